/*
 * A GridView that, once setExpanded(true) has been called, measures itself to the full height of
 * all its rows instead of a bounded height. When not expanded it measures exactly like GridView.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    /**
     * Starts false, so the view behaves as a plain GridView until setExpanded(true).
     */
    public boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Expanded ExpandableHeightGridView measure
            // calculate spec that means we want our view to be as big as it can be
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Writing the measured height into the layout params makes the parent lay out the full
            // height. getLayoutParams() must be non-null, so the view has to be attached to a
            // parent.
            getLayoutParams().height = getMeasuredHeight();

        } else {
            // Non expanded ExpandableHeightGridView measure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * No layout is requested here, so the change takes effect at the next measure pass.
     */
    public void setExpanded(boolean expanded) {

        this.expanded = expanded;
    }

}
