// Stand-in for BlurView's BlurAlgorithm: blurs everything a view draws by a radius, or stops.
package eightbitlab.com.blurview

import android.view.View

interface BlurAlgorithm {
    /** Blurs what [view] draws by [radius] pixels, or removes the blur when [radius] is null. */
    fun applyTo(view: View, radius: Float?)
}
