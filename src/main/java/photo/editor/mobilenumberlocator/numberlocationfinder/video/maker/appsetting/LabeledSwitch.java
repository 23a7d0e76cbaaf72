package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.settings.SwitchChangeCallback;
import app.settings.SwitchFadeUpdateListener;
import app.settings.SwitchSlideUpdateListener;
import app.settings.SwitchThumbUpdateListener;
import app.settings.SwitchTrackUpdateListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * On/off switch drawn as a rounded track, a round thumb and an "ON"/"OFF" label. A tap toggles it
 * and reports to the listener; setOn only shows a state.
 */
public class LabeledSwitch extends View {
    public boolean isOn;
    public SwitchChangeCallback onToggledListener;
    // Thumb position; the Switch*UpdateListener classes move it along x.
    public RectF thumbBounds = new RectF();
    public float thumbWidth;
    public float padding;
    public RectF trackBounds = new RectF();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public static RectF getBounds(LabeledSwitch labeledSwitch) {
        return labeledSwitch.thumbBounds;
    }

    public static float getThumbWidth(LabeledSwitch labeledSwitch) {
        return labeledSwitch.thumbWidth;
    }

    public void setOnToggledListener(SwitchChangeCallback listener) {
        this.onToggledListener = listener;
    }

    public void setOn(boolean on) {
        this.isOn = on;
        // Before layout there is no size yet; onSizeChanged places the thumb then.
        if (getWidth() > 0) {
            animateThumb(on ? new SwitchThumbUpdateListener(this) : new SwitchTrackUpdateListener(this));
        }
    }

    public final void animateThumb(ValueAnimator.AnimatorUpdateListener listener) {
        // Same end points as onSizeChanged, so an animation ends where a relayout would place the
        // thumb.
        float target = isOn ? getWidth() - padding - thumbWidth : padding;
        ValueAnimator animator = ValueAnimator.ofFloat(thumbBounds.left, target);
        animator.setDuration(250);
        animator.addUpdateListener(listener);
        animator.start();
    }

    @Override
    public boolean performClick() {
        // Keeps accessibility click events and any attached OnClickListener working.
        super.performClick();
        isOn = !isOn;
        animateThumb(isOn ? new SwitchSlideUpdateListener(this) : new SwitchFadeUpdateListener(this));
        // The listener runs at once, while the thumb is still moving. setOn never reaches it.
        if (onToggledListener != null) {
            onToggledListener.onSwitchChanged(this, isOn);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so the later events of the gesture still arrive; only ACTION_UP
        // toggles.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 64x30 dp. resolveSize keeps an exact parent size and caps at an at-most one.
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // h=30 gives padding 3 and thumbWidth 24. With w=64 the thumb's left is 3 when off and 37
        // when on.
        padding = h / 10f;
        thumbWidth = h - 2 * padding;
        trackBounds.set(0, 0, w, h);
        float left = isOn ? w - padding - thumbWidth : padding;
        thumbBounds.set(left, padding, left + thumbWidth, padding + thumbWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(isOn ? getResources().getColor(R.color.colorPrimaryDark) : Color.GRAY);
        canvas.drawRoundRect(trackBounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbBounds.centerX(), thumbBounds.centerY(), thumbWidth / 2, paint);
        // The label sits in the free part of the track, beside the thumb.
        paint.setTextSize(getHeight() * 0.35f);
        // On, the label is centred in [0, thumb left]; off, in [thumb right, width]. With w=64,
        // h=30 off gives (27+64)/2=45.5.
        float labelX = isOn ? thumbBounds.left / 2 : (thumbBounds.right + getWidth()) / 2;
        // ascent is negative, so this puts the text's middle on the track's centre line.
        float labelY = radius - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(isOn ? "ON" : "OFF", labelX, labelY, paint);
    }
}
