/*
 * Toggles playback of the dialog's player and swaps the button icon between play and pause.
 */
package app.callrecord.ui;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class PlayPauseListener implements View.OnClickListener {
    public final RecordingAdapter adapter;

    public PlayPauseListener(RecordingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mediaPlayer.isPlaying()) {


            adapter.mediaPlayer.pause();
            adapter.playButton.setVisibility(View.VISIBLE);
            adapter.playButton.setImageResource(R.drawable.play2);
            // Posting the progress updater here runs it once more; it finds the player paused and
            // stops reposting itself.
            adapter.handler.postDelayed(adapter.progressRunnable, 100);


        } else {
            adapter.mediaPlayer.start();
            // Starting playback restarts the progress loop, which moves the seek bar every 100 ms
            // while sound plays.
            adapter.handler.postDelayed(adapter.progressRunnable, 100);
            adapter.playButton.setImageResource(R.drawable.pause2);
        }
    }
}
