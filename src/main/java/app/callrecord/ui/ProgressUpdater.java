/*
 * Keeps the seek bar in step with playback. Each run copies the player's position in milliseconds
 * to the bar and reposts itself 100 ms later. Once playback stops, the run does nothing and the
 * loop ends.
 */
package app.callrecord.ui;

public class ProgressUpdater implements Runnable {
    public final RecordingAdapter adapter;

    public ProgressUpdater(RecordingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.mediaPlayer.isPlaying()) {
            int currentPos = adapter.mediaPlayer.getCurrentPosition();
            adapter.seekBar.setProgress(currentPos);
            adapter.handler.postDelayed(adapter.progressRunnable, 100);
        }
    }
}
