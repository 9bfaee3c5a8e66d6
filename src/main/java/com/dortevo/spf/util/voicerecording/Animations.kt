/*
 * Slides, scales and fades views. The floating helpers run a 600 ms linear translationY animator
 * whose distance is the on-screen y of a second view, together with a scale tween loaded from
 * resources. The full fades run through YoYo and also set visibility, while the half fades only
 * play resource tweens. A fade-out hides its view only if no fade-in was started on that view
 * after it, which the shared fadingOut map tracks.
 */
package com.dortevo.spf.util.voicerecording

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.dortevo.spf.R
import java.util.WeakHashMap

class Animations {
    companion object {
        // Views whose fade-out hides them when it ends; a fade-in started meanwhile takes the view
        // out, so it stays shown.
        private val fadingOut = WeakHashMap<View, Boolean>()

        /**
         * Lifts view from its layout position by the on-screen y of viewToPositioning while the
         * scale-down tween plays. For example, if that view's top is at y 400, translationY goes
         * from 0 to -400 over 600 ms.
         */
        fun floatingUpAnimation(context: Context, view : View, viewToPositioning : View){
            val imageLoc = IntArray(2)
            viewToPositioning.getLocationOnScreen(imageLoc)

            val yToMove: Float = 0f - imageLoc[1]

            val animatorSet = AnimatorSet()
            // Glider.glide wraps the animator with linear easing over 600 ms, and the AnimatorSet
            // duration below is set to the same 600 so the two agree.
            animatorSet.playTogether(Glider.glide(Skill.Linear, 600f,
                ObjectAnimator.ofFloat(view, "translationY", 0f, yToMove)))
            animatorSet.setDuration(600).start()
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.voice_recording_scale_down))
        }

        /**
         * Mirror of floatingUpAnimation: translationY starts at minus viewToPositioning's
         * on-screen y and returns to 0 with the scale-up tween. Given the same viewToPositioning,
         * it undoes the lift.
         */
        fun floatingDownAnimation(context: Context, view : View, viewToPositioning : View){
            val imageLoc = IntArray(2)
            viewToPositioning.getLocationOnScreen(imageLoc)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(Glider.glide(Skill.Linear, 600f,
                ObjectAnimator.ofFloat(view, "translationY", 0f - imageLoc[1], 0f)))
            animatorSet.setDuration(600).start()
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.voice_recording_scale_up))
        }

        /**
         * Same slide and scale as floatingDownAnimation, then also fades the Lottie view in, which
         * clears any pending fade-out on it.
         */
        fun floatingDownForLottieAnimation(context: Context, view : LottieAnimationView, viewToPositioning : View){
            val imageLoc = IntArray(2)
            viewToPositioning.getLocationOnScreen(imageLoc)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(Glider.glide(Skill.Linear, 600f,
                ObjectAnimator.ofFloat(view, "translationY", 0f - imageLoc[1], 0f)))
            animatorSet.setDuration(600).start()
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.voice_recording_scale_up))
            fadeInAnimation(view)
        }

        fun fadeInAnimation(view : View){
            // Dropping the entry first stops an earlier fade-out's end callback from setting GONE
            // after this fade-in.
            fadingOut.remove(view)
            YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .playOn(view)
            // Visibility is set right after the fade starts, so a view left GONE by a finished
            // fade-out is shown for the fade.
            view.visibility = View.VISIBLE
        }

        fun fadeOutAnimation(view : View){
            fadingOut[view] = true
            YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .onEnd { if (fadingOut.remove(view) == true) view.visibility = View.GONE }
                .playOn(view)
        }

        /**
         * The half fades play resource tweens and touch neither visibility nor the fadingOut map.
         */
        fun halfFadeInAnimation(context: Context, view : View){
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.half_fade_in_animation))
        }

        fun halfFadeOutAnimation(context: Context, view : View){
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.half_fade_out_animation))
        }
    }
}
