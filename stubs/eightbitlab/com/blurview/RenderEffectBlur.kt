// Stand-in for BlurView's RenderEffectBlur (API 31+): blurs with the platform's RenderEffect.
package eightbitlab.com.blurview

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
class RenderEffectBlur : BlurAlgorithm {
    override fun applyTo(view: View, radius: Float?) {
        view.setRenderEffect(radius?.let { RenderEffect.createBlurEffect(it, it, Shader.TileMode.CLAMP) })
    }
}
