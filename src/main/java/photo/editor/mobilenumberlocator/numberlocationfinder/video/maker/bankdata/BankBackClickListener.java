package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata;

import android.view.View;

public class BankBackClickListener implements View.OnClickListener {

    public final Bank_Activity activity;

    public BankBackClickListener(Bank_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through onBackPressed, so it behaves like the system back key.
        activity.onBackPressed();
    }
}
