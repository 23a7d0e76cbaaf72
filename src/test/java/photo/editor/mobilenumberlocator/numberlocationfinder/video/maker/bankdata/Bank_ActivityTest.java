/*
 * Opens Bank_Activity and checks that its ten-item grid is fully laid out with one TextView per
 * entry. Tapping an item must start ACTION_DIAL with that entry's tel: number, and the back arrow
 * must finish the activity.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class Bank_ActivityTest extends AppTestBase {

    @Test
    public void gridDialsTheTappedBankAndBackArrowLeaves() {
        Bank_Activity bank = Robolectric.buildActivity(Bank_Activity.class).setup().get();
        idle();
        ExpandableHeightGridView grid = bank.findViewById(R.id.bank_grid);
        assertEquals(10, grid.getAdapter().getCount());
        // A child count equal to the adapter count shows every item is laid out, not only a
        // visible part.
        assertEquals(10, grid.getChildCount());
        assertEquals("ICICI Bank", ((TextView) grid.getChildAt(2)).getText().toString());

        // Position 2 and id 2 match the child passed, so the listener sees the same item whichever
        // argument it reads.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent dial = shadowOf(bank).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, so the test needs no call permission.
        assertEquals("tel:9594612612", dial.getDataString());

        bank.findViewById(R.id.Iv_back5).performClick();
        assertTrue(bank.isFinishing());
    }
}
