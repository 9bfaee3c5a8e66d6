/*
 * Cross-fades views by alpha when Conductor swaps controllers: the incoming view rises to full
 * opacity and the outgoing one fades to 0, except on a push, where it is left untouched.
 */
package com.sydedex.conductor.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class SimpleDialogChangeHandler extends AnimatorChangeHandler {

    public SimpleDialogChangeHandler() {
        // 150 is the duration in ms; false makes removesFromViewOnPush return false, so on push
        // the view beneath is kept and not faded.
        super(150, false);
    }

    @Override
    protected Animator getAnimator(@NonNull ViewGroup container,
            @Nullable View from, @Nullable View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animator = new AnimatorSet();
        if (to != null) {
            // A view already in the container starts from its current alpha, avoiding a jump to 0.
            float start = toAddedToContainer ? 0.0f : to.getAlpha();
            animator.play(ObjectAnimator.ofFloat(to, View.ALPHA, start, 1.0f));
        }
        if (from != null) {
            if (isPush && !removesFromViewOnPush()) {
                // do nothing
            } else {
                animator.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0.0f));
            }
        }
        return animator;
    }

    @Override
    protected void resetFromView(@NonNull View from) {
        // Restores full opacity so a view faded out here is not left invisible when shown again.
        from.setAlpha(1.0f);
    }

    @Override
    @NonNull
    public ControllerChangeHandler copy() {
        return new SimpleDialogChangeHandler();
    }
}
