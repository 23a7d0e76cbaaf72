/*
 * Feeds the call-recording list. Each CallRecord becomes a row, and a row whose date differs from
 * the one above it uses a layout with a date header. Binding looks up the contact name for the
 * number and attaches a row click listener and a delete listener. The adapter also holds every
 * piece of player-dialog state as public fields: the dialog, its views, the MediaPlayer, the
 * banner ad, a Handler and the progress runnable. The separate listener classes read and change
 * those fields, so showPlayerDialog must have run before any player listener fires.
 */
package app.callrecord.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class RecordingAdapter extends RecyclerView.Adapter {
    public Dialog dialog;
    public NativeAdLayout adContainer;
    public NativeBannerAd nativeAd;
    /**
     * Name from the most recent onBindViewHolder lookup; empty when the number matched no contact.
     */
    public String contactName;
    public SeekBar seekBar;
    public ImageView playButton;
    public MediaPlayer mediaPlayer;
    public Button closeButton;
    /**
     * Set by DeleteClickListener and read by DeleteConfirmListener; holds the path of the
     * recording waiting for delete confirmation.
     */
    public String filePath;
    /**
     * Created without a looper argument, so it binds to the thread that built the adapter, and the
     * progress runnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * One shared ProgressUpdater instance, reposted both by itself and by PlayPauseListener.
     */
    public Runnable progressRunnable = new ProgressUpdater(this);
    /**
     * Backing list, removed from in place by DeleteConfirmListener; its order alone decides where
     * date headers appear.
     */
    public List<CallRecord> records;
    public Context context;
    public SharedPreferences preferences;

    public RecordingAdapter(List<CallRecord> records, Context context) {
        this.records = records;
        this.context = context;
        // Default preferences, which the shown code reads only to log the "date" key.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);

    }

    /**
     * Builds a fresh dialog, banner ad and MediaPlayer on every call. The fields are overwritten,
     * so the listeners always act on the latest dialog; the previous player is released first.
     */
    public final void showPlayerDialog(String path, String number, String contactName) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, while the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.player_dialog);


        // A new banner ad for each dialog; PlayerAdListener reads adContainer when the load
        // callback fires, and that field is assigned a few lines below.
        nativeAd = new NativeBannerAd(context, context.getResources()
                .getString(R.string.FB_Native_Banner));

        NativeAdListener nativeAdListener = new PlayerAdListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());



        adContainer = dialog.findViewById(R.id.native_banner_ad_container);


        seekBar = dialog.findViewById(R.id.seekBar);
        closeButton = dialog.findViewById(R.id.iv_close);
        playButton = dialog.findViewById(R.id.iv_play);
        TextView titleText = dialog.findViewById(R.id.songname);


        // contactName must not be null here. An empty name shows just "Unknown" without the
        // number; otherwise the name and number go on two lines.
        if (contactName.equalsIgnoreCase("")) {
            titleText.setText("Unknown");
        } else {
            titleText.setText(contactName + "\n" + number);
        }


        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        int duration;
        try {
            // prepare loads the file synchronously, and the bar's maximum becomes the duration in
            // milliseconds, e.g. 90000 for a 90 s call, the same unit ProgressUpdater writes.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            seekBar.setMax(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each listener keeps the adapter rather than the views, so it uses whatever fields are
        // current when it fires.
        playButton.setOnClickListener(new PlayPauseListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));


        dialog.show();
        // Sizing after show makes the dialog span the full width and wrap its height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder myViewHolder = (RecordViewHolder) holder;
        final CallRecord record = records.get(position);
        String phoneNumber = record.phoneNumber;


        // Looks up the number in the contacts phone-lookup table and takes the display name of the
        // first match.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};

        String name = "";

        Cursor cursor = context.getContentResolver().query(uri, projection,
                null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }

        // A null name from the cursor is turned into an empty string, so "no contact" is always
        // represented by the empty value.
        if (name == null || name.equals("")) {
            name = "";
        }
        // Stored on the shared field, overwriting the name from the row bound before.
        contactName = name;
        Log.d("Names", "onBindViewHolder: " + contactName);

        myViewHolder.layout.setOnClickListener(new RecordClickListener(this, record));
        // A new listener is built on every bind and captures this record and position;
        // DeleteConfirmListener later removes the list entry at that position.
        myViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, record, position));


        int viewType = 0;

        Log.d("Adapter", "getItemViewType: " + record.date);
        // The stored "date" preference is only logged; whether a header is shown depends on list
        // order alone.
        Log.d("Adapter", "getItemViewType: " + preferences.getString("date", ""));
        try {
            // Same test as getItemViewType, run again here so binding matches the layout that was
            // inflated.
            if (position == 0 || !record.date.equalsIgnoreCase(records.get(position - 1).date)) {
                Log.d("Adapter", "getItemViewType: in else condition" + preferences.getString("date", ""));
                viewType = 2;
            } else {
                Log.d("Adapter", "getItemViewType: in if condition" + preferences.getString("date", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null date on this row throws inside equalsIgnoreCase and is treated as a header
            // row.
            viewType = 2;
        }


        // Only header rows fill the date text. Both cases show the contact name in the
        // primary-dark colour, or "Unknown" in red, followed by the number and time.
        switch (viewType) {
            case 2:
                myViewHolder.dateText.setText(records.get(position).date);
                if (contactName != null && !contactName.equals("")) {
                    myViewHolder.nameText.setText(contactName);
                    myViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

                } else {
                    myViewHolder.nameText.setText("Unknown");
                    myViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.red));

                }
                myViewHolder.numberText.setText(records.get(position).phoneNumber);
                myViewHolder.timeText.setText(records.get(position).time);
                break;

            case 0:
                if (contactName != null && !contactName.equals("")) {
                    myViewHolder.nameText.setText(contactName);
                    myViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    myViewHolder.nameText.setText("Unknown");
                    myViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.red));

                }
                myViewHolder.numberText.setText(records.get(position).phoneNumber);
                myViewHolder.timeText.setText(records.get(position).time);
                break;


        }


    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecordViewHolder myHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem;
        // 2: first record of a date, shown with a date header; 0: plain record row
        switch (viewType) {
            case 2:
                listItem = inflater.inflate(R.layout.date_layout, parent, false);
                myHolder = new RecordViewHolder(listItem);
                break;
            case 0:
                listItem = inflater.inflate(R.layout.record_list, parent, false);
                myHolder = new RecordViewHolder(listItem);
                break;
        }
        // getItemViewType only returns 0 or 2, so one case always runs and the holder is never
        // null.
        return myHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Dates A, A, B give types 2, 0, 2: position 0 always starts a group, position 1 matches
        // the row above, and position 2 differs from it; the comparison ignores case.
        int viewType = 0;
        CallRecord record = records.get(position);
        Log.d("Adapter", "getItemViewType: " + record.date);
        Log.d("Adapter", "getItemViewType: " + preferences.getString("date", ""));
        try {
            if (position == 0 || !record.date.equalsIgnoreCase(records.get(position - 1).date)) {
                Log.d("Adapter", "getItemViewType: in else condition" + preferences.getString("date", ""));
                viewType = 2;
            } else {
                Log.d("Adapter", "getItemViewType: in if condition" + preferences.getString("date", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null date on this row throws and falls back to the header layout, as binding does.
            viewType = 2;
        }
        return viewType;
    }

    /**
     * One holder class serves both the date-header and the plain layout; binding writes dateText
     * only for header rows.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText, nameText, numberText, timeText;
        public RelativeLayout layout;
        public ImageView deleteButton;

        public RecordViewHolder(View v) {
            super(v);
            dateText = v.findViewById(R.id.date1);
            nameText = v.findViewById(R.id.name1);
            numberText = v.findViewById(R.id.num);
            timeText = v.findViewById(R.id.time1);
            layout = v.findViewById(R.id.text_lay);
            deleteButton = v.findViewById(R.id.delete);
        }
    }

}
