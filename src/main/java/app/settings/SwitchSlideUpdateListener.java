/*
 * Animator update listener that moves a LabeledSwitch's bounds rectangle along the x axis. It sets
 * left to the animated value and right to left plus getThumbWidth, keeps top and bottom, and then
 * invalidates the view.
 */
package app.settings;

import android.animation.ValueAnimator;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class SwitchSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LabeledSwitch labeledSwitch;

    public SwitchSlideUpdateListener(LabeledSwitch labeledSwitch) {
        this.labeledSwitch = labeledSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value has to be a Float or this cast fails; for example, a value of 12 with
        // a thumb width of 50 sets left 12 and right 62.
        float left = (Float) valueAnimator.getAnimatedValue();
        LabeledSwitch.getBounds(this.labeledSwitch).set(left, LabeledSwitch.getBounds(this.labeledSwitch).top, LabeledSwitch.getThumbWidth(this.labeledSwitch) + left, LabeledSwitch.getBounds(this.labeledSwitch).bottom);
        this.labeledSwitch.invalidate();
    }
}
