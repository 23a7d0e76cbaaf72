/*
 * Checks that launching the splash screen and letting its timer run past five seconds, through
 * AppStart.launch, ends on Home_Activity.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void splashLeadsToHome() {
        assertTrue(AppStart.launch() instanceof Home_Activity);
    }
}
