/*
 * Animator update listener that repositions a LabeledSwitch's bounds rectangle on each frame. Left
 * takes the animated value, right is left plus getThumbWidth, top and bottom are kept, and the
 * switch is redrawn.
 */
package app.settings;

import android.animation.ValueAnimator;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class SwitchThumbUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LabeledSwitch labeledSwitch;

    public SwitchThumbUpdateListener(LabeledSwitch labeledSwitch) {
        this.labeledSwitch = labeledSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must supply Float values for this cast to succeed; for example, a value of
        // 0 with a thumb width of 24 gives left 0 and right 24.
        float left = (Float) valueAnimator.getAnimatedValue();
        LabeledSwitch.getBounds(this.labeledSwitch).set(left, LabeledSwitch.getBounds(this.labeledSwitch).top, LabeledSwitch.getThumbWidth(this.labeledSwitch) + left, LabeledSwitch.getBounds(this.labeledSwitch).bottom);
        this.labeledSwitch.invalidate();
    }
}
