/*
 * Describes one reward entry with image, titles and date; type defaults to UNKNOWN and router to
 * null.
 */
package com.dortevo.spf.model

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.enums.REWARD_TYPE
import java.io.Serializable

data class Reward(
    var image: Int = 0,
    var id: String = "",
    var type: REWARD_TYPE = REWARD_TYPE.UNKNOWN,
    var title: String = "",
    var subtitle: String = "",
    var date: String = "",
    var router: Router? = null
) : Serializable {
}
