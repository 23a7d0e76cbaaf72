/*
 * Closes the player dialog; playback is only paused, not released, so the adapter's player lives
 * on until the next dialog replaces it.
 */
package app.callrecord.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final RecordingAdapter adapter;

    public CloseClickListener(RecordingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.mediaPlayer.pause();

        adapter.dialog.dismiss();
    }
}
