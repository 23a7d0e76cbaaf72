package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final Audio_Setting activity;

    public BackClickListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed so the screen's own back handling runs, not a bare finish.
        activity.onBackPressed();
    }
}
