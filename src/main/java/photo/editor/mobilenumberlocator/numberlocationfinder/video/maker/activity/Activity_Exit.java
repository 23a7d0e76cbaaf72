/*
 * Exit screen with yes, no and rate buttons plus a grid of other apps fetched from a server.
 * onCreate reads the endpoint from a native method and, when a network is up, starts LoadAppsTask.
 * The task posts this package name, parses the reply into apps, copies them in random order into
 * shuffledApps and sends message 1 to the handler, or 99 if anything throws. The grid is filled
 * through showApps and populateGrid on the main thread. apps, shuffledApps, response and
 * randomIndices are written on the task's worker thread and read later on the main thread.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import app.listeners.ExitDialogClickListener;
import app.listeners.ExitHandler;
import app.listeners.ExitHomeClickListener;
import app.listeners.ExitSlideDialogListener;
import app.listeners.PlayStoreDialogClickListener;
import app.listeners.RateClickListener;

import app.model.AppItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

@SuppressLint({"NewApi"})
public class Activity_Exit extends Activity
{


    public GridView gridView;
    public LinearLayout exitLayout;
    public TextView btnYes, btnNo, btnRate;
    public String exitUrl;
    public String response;
    public String packageName;
    // Filled by fetchAppList on the task thread and never cleared here, so each fetch appends to
    // what is already present.
    public ArrayList<AppItem> apps = new ArrayList<>();
    public ArrayList<AppItem> shuffledApps = new ArrayList<>();
    public Context context;
    // Overwritten by every getView call; the per-row copy lives in each row view's tag.
    public ExitItemHolder holder;
    public ArrayList<Integer> randomIndices;
    public Dialog dialog;
    // Receives the task's result messages: what 1 after a fetch, 99 after an exception.
    public Handler handler = new ExitHandler(this);


    public void onBackPressed() {
        // Back only reveals the hidden exit panel with a slide-in animation; once the panel is
        // visible, Back does nothing because super is never called.
        if (this.exitLayout.getVisibility() == View.GONE) {
            this.exitLayout.setVisibility(View.VISIBLE);
            this.exitLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_slide));
            return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.videoeditormixerzone_exit);

        exitUrl = SplashActivity.stringPhotoEditorJNIExit();

        this.context = this;
        this.exitLayout = findViewById(R.id.exit_lay);

        this.btnYes = findViewById(R.id.btnYes);
        this.btnYes.setOnClickListener(new ExitDialogClickListener(this));

        this.btnNo = findViewById(R.id.btnNo);
        this.btnNo.setOnClickListener(new ExitHomeClickListener(this));

        this.btnRate = findViewById(R.id.btnRate);
        this.btnRate.setOnClickListener(new RateClickListener(new ExitDialogClickListener(this)));

        // Offline, no request is made and only the alert is shown, so the grid is never given an
        // adapter.
        if (isNetworkAvailable()) {
            // The constructor argument is not used; the task runs doInBackground on a worker
            // thread.
            new LoadAppsTask(null).execute(new Void[0]);

        } else showAlert("Please Connect Internet !!!!");
    }

    // Runs on the task's worker thread. It posts one form field, packagename, and expects a JSON
    // object whose data array holds objects with AppName, PkgName and AppIcon. For example, three
    // entries where the second names this app leave two items in apps. A JSONException or
    // IOException stops the loop but keeps whatever was added before it; a failed request returns
    // before any parsing.
    public static void fetchAppList(Activity_Exit exit) {

        if (!exit.exitUrl.equals("")) {
            DefaultHttpClient client = new DefaultHttpClient();
            // Relaxes the calling thread's policy so the blocking network call below is not
            // flagged by StrictMode.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost postRequest = new HttpPost(exit.exitUrl);
            try {
                ArrayList<BasicNameValuePair> pairs = new ArrayList<>(3);
                pairs.add(new BasicNameValuePair("packagename", exit.context.getPackageName()));
                postRequest.setEntity(new UrlEncodedFormEntity(pairs));

                try {
                    // A failed request is logged and leaves the list empty; nothing is parsed.
                    exit.response = EntityUtils.toString(client.execute(postRequest).getEntity());
                } catch (Exception e) {
                    Log.e("Activity_Exit", "App list request failed", e);
                    return;
                }
                // A missing data key or a malformed reply throws JSONException, caught below with
                // nothing added.
                JSONArray appArray = new JSONObject(exit.response).getJSONArray("data");
                for (int i = 0; i < appArray.length(); i++) {
                    JSONObject appObject = appArray.getJSONObject(i);
                    String appName = appObject.getString("AppName");
                    String pkName = appObject.getString("PkgName");
                    String appIcon = appObject.getString("AppIcon");

                    // Exact match: only a PkgName equal to this package name is filtered out.
                    exit.packageName = exit.getApplicationContext().getPackageName().trim();
                    // Skip this app itself
                    if (!pkName.equals(exit.packageName)) {
                        AppItem app = new AppItem();
                        app.name = appName;
                        app.packageName = pkName;
                        app.iconUrl = appIcon;
                        exit.apps.add(app);
                        AppItem.refreshList(exit.apps);
                    }
                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    // Touches views, so it must run on the main thread; each call builds a fresh adapter over the
    // given list.
    public final void populateGrid(ArrayList<AppItem> apps) {
        if (apps.size() >= 0) {

            this.gridView = findViewById(R.id.gridview_exit);
            ItemAdapter adapter = new ItemAdapter(this, R.layout.videoeditormixerzone_front_item, apps);
            this.gridView.setAdapter(adapter);
        }
    }

    public static void showApps(Activity_Exit exit, ArrayList<AppItem> apps) {
        exit.populateGrid(apps);
    }

    public static Handler getHandler(Activity_Exit exit) {
        return exit.handler;
    }

    @SuppressLint({"NewApi"})
    public boolean isNetworkAvailable() {
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return connectionManager.getActiveNetworkInfo().isAvailable() && connectionManager.getActiveNetworkInfo().isConnected();
    }

    public void showAlert(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        // Not cancelable, so the dialog closes only through the OK button's listener.
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new ExitSlideDialogListener(this, alertDialog));
        alertDialog.show();
    }

    // Caches one row's views so a recycled row skips findViewById.
    static class ExitItemHolder {

        public ImageView icon;
        public TextView name;
        public CardView card;

        public ExitItemHolder() {
        }
    }

    public class ItemAdapter extends ArrayAdapter<AppItem> {
        public int layoutRes;
        public Context context;
        public ArrayList<AppItem> items = new ArrayList<>();

        public ItemAdapter(Context context, int layoutRes, ArrayList<AppItem> items) {
            super(context, layoutRes, items);
            this.layoutRes = layoutRes;
            this.context = context;
            this.items = items;
        }

        /**
         * Inflates and tags a new row when there is no view to recycle, otherwise reuses the
         * tagged holder; it then binds the icon URL through Glide and the name, and wires the card
         * click with this adapter and the row position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View item;
            if (convertView == null) {
                Activity activity = (Activity) this.context;
                item = activity.getLayoutInflater().inflate(this.layoutRes, parent, false);
                holder = new ExitItemHolder();
                holder.icon = item.findViewById(R.id.bottom_icon);
                holder.name = item.findViewById(R.id.bottom_name);
                holder.card = item.findViewById(R.id.card_view);
                item.setTag(holder);
            } else {
                item = convertView;
                holder = (ExitItemHolder) convertView.getTag();
            }

            AppItem app = this.items.get(position);

            Glide.with(Activity_Exit.this)
                    .load(app.iconUrl)
                    .into(holder.icon);

            holder.name.setText(app.name);
            // A TextView only runs a marquee while selected, so this lets long names scroll if the
            // layout uses marquee ellipsizing.
            holder.name.setSelected(true);
            holder.card.setOnClickListener(new PlayStoreDialogClickListener(this, position));
            return item;
        }
    }

    private class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        private LoadAppsTask(ExitHandler handler) {
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            try {
                fetchAppList(Activity_Exit.this);
                // Builds a random permutation by rejection: draw an index in range and keep it
                // only if it is unseen. With three apps, draws 2, 2, 0, 1 give shuffledApps =
                // apps[2], apps[0], apps[1], the second 2 being rejected. Repeats grow as the list
                // fills, about 5.5 draws on average for three.
                if (Activity_Exit.this.apps.size() > 0) {
                    // Copy the apps in random order, picking each index once
                    Random random = new Random();
                    Activity_Exit.this.shuffledApps = new ArrayList<>(Activity_Exit.this.apps.size());
                    // Indices already copied; contains is a linear scan over this list.
                    Activity_Exit.this.randomIndices = new ArrayList<>(Activity_Exit.this.apps.size());
                    int i = 0;
                    while (i < Activity_Exit.this.apps.size()) {
                        int index = random.nextInt(Activity_Exit.this.apps.size());
                        if (Activity_Exit.this.randomIndices.contains(index)) {
                            Activity_Exit.this.randomIndices.contains(index);
                        } else {
                            Activity_Exit.this.randomIndices.add(index);
                            AppItem app = Activity_Exit.this.apps.get(index);

                            Activity_Exit.this.shuffledApps.add(app);
                            i++;
                        }
                    }
                }
                // Sent even when no apps came back, so message 1 does not mean the list is
                // non-empty.
                Activity_Exit.getHandler(Activity_Exit.this).sendMessage(Activity_Exit.getHandler(Activity_Exit.this).obtainMessage(1));
            } catch (Exception e) {
                // Any exception from the fetch or the shuffle that escapes ends here with message
                // 99.
                Activity_Exit.getHandler(Activity_Exit.this).sendMessage(Activity_Exit.getHandler(Activity_Exit.this).obtainMessage(99));
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
