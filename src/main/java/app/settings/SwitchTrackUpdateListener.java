/*
 * Animator update listener that shifts a LabeledSwitch's bounds rectangle horizontally. It writes
 * the animated value as left and left plus getThumbWidth as right, leaves top and bottom
 * unchanged, and invalidates the view to redraw it.
 */
package app.settings;

import android.animation.ValueAnimator;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class SwitchTrackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LabeledSwitch labeledSwitch;

    public SwitchTrackUpdateListener(LabeledSwitch labeledSwitch) {
        this.labeledSwitch = labeledSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs Float animated values; for example, a value of 100 with a thumb width of
        // 36 yields left 100 and right 136.
        float left = (Float) valueAnimator.getAnimatedValue();
        LabeledSwitch.getBounds(this.labeledSwitch).set(left, LabeledSwitch.getBounds(this.labeledSwitch).top, LabeledSwitch.getThumbWidth(this.labeledSwitch) + left, LabeledSwitch.getBounds(this.labeledSwitch).bottom);
        this.labeledSwitch.invalidate();
    }
}
