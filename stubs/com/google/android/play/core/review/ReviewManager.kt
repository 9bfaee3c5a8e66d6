// Stand-in for Play Core's in-app review (Play Store lacking here): the request for a review flow
// succeeds, and launching it completes with no dialog, as Play completes it when it shows none.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.tasks.Task

class ReviewManager internal constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun requestReviewFlow(): Task<ReviewInfo> = answer(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = answer(null)

    private fun <T> answer(value: T): Task<T> {
        val task = Task<T>()
        main.post { task.setResult(value) }
        return task
    }
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}

class ReviewInfo internal constructor()
