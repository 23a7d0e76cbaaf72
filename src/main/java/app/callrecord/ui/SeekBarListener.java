/*
 * Seeks the player when the user drags the seek bar. Changes made by ProgressUpdater arrive with
 * fromUser false and are skipped, so playback updates never feed back into seeks.
 */
package app.callrecord.ui;

import android.widget.SeekBar;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RecordingAdapter adapter;

    public SeekBarListener(RecordingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            adapter.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
