/*
 * Animator update listener that slides a LabeledSwitch's bounds rectangle horizontally. On each
 * frame, left becomes the animated value and right becomes left plus getThumbWidth, while top and
 * bottom stay the same, and then the view is redrawn.
 */
package app.settings;

import android.animation.ValueAnimator;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class SwitchFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LabeledSwitch labeledSwitch;

    public SwitchFadeUpdateListener(LabeledSwitch labeledSwitch) {
        this.labeledSwitch = labeledSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException; for
        // example, a value of 40 with a thumb width of 30 gives left 40 and right 70.
        float left = (Float) valueAnimator.getAnimatedValue();
        LabeledSwitch.getBounds(this.labeledSwitch).set(left, LabeledSwitch.getBounds(this.labeledSwitch).top, LabeledSwitch.getThumbWidth(this.labeledSwitch) + left, LabeledSwitch.getBounds(this.labeledSwitch).bottom);
        this.labeledSwitch.invalidate();
    }
}
