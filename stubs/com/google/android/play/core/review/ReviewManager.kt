// Stand-in for Play Core's in-app review (Play Store lacking here): the request for a review flow
// succeeds, and launching it completes with no dialog, as Play completes it when it shows none.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.answer

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = answer(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = answer(null)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}

class ReviewInfo internal constructor()
