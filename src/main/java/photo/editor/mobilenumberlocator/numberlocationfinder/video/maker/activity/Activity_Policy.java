/*
 * Shows the privacy policy page, whose URL comes from a native method, in a WebView set to fit the
 * page width and allow zoom; without a network it shows a toast and loads nothing.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

public class Activity_Policy extends Activity {

    public WebView webView;
    public String privacyUrl;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);

        privacyUrl = SplashActivity.stringPhotoEditorJNIPrivacy();

        if (isNetworkAvailable()) {

            // The WebView is looked up only when online, so webView stays null offline and
            // refreshWebView must not be called then.
            webView = findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            // Wide viewport with overview mode zooms out so the page's full width fits the screen.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);

            refreshWebView(webView);

        } else {

            Toast.makeText(getApplicationContext(),
                    "Please Check Your Network Connection",
                    Toast.LENGTH_SHORT).show();
        }

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return connectionManager.getActiveNetworkInfo().isAvailable() && connectionManager.getActiveNetworkInfo().isConnected();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The view argument is not used; the page always reloads from privacyUrl into the webView
     * field.
     */
    public void refreshWebView(View v) {
        webView.loadUrl(privacyUrl);
    }
}
