/*
 * Shows a popup window with the caller's contact name, number, operator, region and operator icon.
 * onCreate places the window by the "pos" setting, reads the "phonenumber" extra, looks the number
 * up in the contacts, then calls resolveOperator. resolveOperator cuts a prefix from the number
 * and either queries OperatorDatabase with it or, for Pakistani numbers, maps a two-digit code to
 * a fixed name and icon. State passes between the steps through fields: contactName is set before
 * resolveOperator reads it, and isPakistanNumber and numberPrefix are set by the prefix step and
 * read by the display step. The views must be bound before resolveOperator runs, because it writes
 * to them.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.CloseClickListener;
import app.settings.OperatorDatabase;
import app.settings.OperatorInfo;

import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Call_Popup_Information extends AppCompatActivity {
    public Integer[] operatorIcons;
    public Context context;
    public OperatorDatabase operatorDatabase;
    public TextView operatorNameText, stateNameText, contactNumberText, contactNameText;
    public ImageView operatorIcon, closeImage;
    public String contactName;

    /**
     * The indexes are fixed by the codes in resolveOperator: "30" uses 1, "34" uses 2, "33" uses
     * 3, "32" uses 4, "31" uses 5, and "35" uses 0.
     */
    public Integer[] pakistanIcons;

    /**
     * Four characters for the Indian-style branches and three for the "+1", "+001" and "+92"
     * branches. For Pakistani numbers it is cut to two characters before the code lookup.
     */
    public String numberPrefix;

    /**
     * Only the two "92" branches set this to true. Pakistani numbers then skip the database query.
     */
    public Boolean isPakistanNumber = false;

    public List<OperatorInfo> operators;

    /**
     * Positions in these arrays are icon indexes. operatorIcons is indexed by
     * OperatorInfo.iconValue from the database, so entries must not be reordered.
     */
    public Call_Popup_Information() {
        operatorIcons = new Integer[]{
                R.drawable.invalid, //0
                R.drawable.aircel, //1
                R.drawable.airtel, //2
                R.drawable.bsnlcdma, //3
                R.drawable.bsnlgsm, //4
                R.drawable.datacom, //5
                R.drawable.mtnldolphin, //6
                R.drawable.etisalatindia, //7
                R.drawable.idea, //8
                R.drawable.loopmobile, //9
                R.drawable.mtsindia, //10
                R.drawable.pingcdma, //11
                R.drawable.reliancemobilecdma, //12
                R.drawable.reliancemobilegsm, //13
                R.drawable.spicecommunications, //14
                R.drawable.stel, //15
                R.drawable.ttewntyfour, //16
                R.drawable.tatadocomo, //17
                R.drawable.tataindicom, //18
                R.drawable.uninor, //19
                R.drawable.virginmobilecdma, //20
                R.drawable.virginmobilegsm, //21
                R.drawable.vodafone, //22
                R.drawable.videoconmobile, //23
                R.drawable.reliancejio //24
        };

        pakistanIcons = new Integer[]{
                R.drawable.invalid, //0
                R.drawable.moblink, //1
                R.drawable.telenor, //2
                R.drawable.ufone, //3
                R.drawable.warid, //4
                R.drawable.zong //5
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.caller_screen_popup);
        // The window sits where Settings put it: "pos" 0, 1, 2 is top, centre, bottom.
        int[] gravities = {Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM};
        // A "pos" that is not numeric or lies outside 0..2 throws here, before any view is bound.
        getWindow().setGravity(gravities[Integer.parseInt(getSharedPreferences("myPrefs", MODE_PRIVATE).getString("pos", "0"))]);

        // The call state listener is created but never registered
        new CallStateListener();

        // Set before the contact query and resolveOperator, which both use context.
        context = this;

        operatorIcon = findViewById(R.id.toast_operator_icon);
        contactNameText = findViewById(R.id.toast_txt_contact_name);
        contactNumberText = findViewById(R.id.toast_txt_contact_no);
        operatorNameText = findViewById(R.id.toast_txt_operator_name);
        stateNameText = findViewById(R.id.toast_txt_state_name);

        try {
            //Get Number from Call
            String number = getIntent().getStringExtra("phonenumber");
            // Numbers containing "*", "#" or a space skip both lookups, so the popup keeps its
            // layout's default texts. A missing extra makes number null; the call throws here, and
            // the outer catch logs it.
            if (number.contains("*") || number.contains("#") || number.contains(" ")) {
            } else {
                try {
                    // Uri.encode escapes characters such as "+" so the number survives as one path
                    // segment of the filter URI.
                    Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
                    // Only the first matching contact is used. With no match, contactName stays
                    // null and later shows as "Unknown".
                    if (cursor.moveToFirst()) {
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                    }
                    cursor.close();
                } catch (Exception ex) {
                    // Any failure of the contact query is treated the same as no match.
                    contactName = null;
                }
                // pass number into Resolver
                try {
                    // Exceptions from resolveOperator are dropped; the popup keeps whatever it had
                    // already set.
                    resolveOperator(number);
                } catch (Exception ex) {
                }
            }
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            e.printStackTrace();
        }

        //closePopup
        closeImage = findViewById(R.id.img_close);
        closeImage.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Works in three steps: cut a prefix from the number, look it up, then fill the views. For
     * example, "+919876543210" queries "9876", while "+923001234567" skips the query and shows
     * Mobilink with region "Pakistan".
     */
    public void resolveOperator(String number) {
        String operatorCode = "";

        // Check String by its format
        if (number.length() > 0 && number.length() > 4) {
            // A number too short for its branch, such as "+9112", makes substring throw.
            // numberPrefix then stays null.
            try {
                // Branch order decides the prefix. "+919876543210" gives "9876" and
                // "+923001234567" gives "300". "09876543210" reaches the "0" branch and gives
                // "9876". "0019876543" matches the "001" branch, which is tested before the "0"
                // branch, and gives "987". A leading "91" or "92" counts as the country code only
                // on numbers longer than ten digits: "9198765432" gives "9198".
                if (number.contains("+91")) {
                    numberPrefix = number.substring(3, 7);
                } else if (number.contains("+1")) {
                    numberPrefix = number.substring(2, 5);
                } else if (number.contains("+001")) {
                    numberPrefix = number.substring(4, 7);
                } else if (number.contains("+92")) {
                    numberPrefix = number.substring(3, 6);
                    isPakistanNumber = true;
                } else if (number.length() > 10 && number.substring(0, 2).contains("91")) {
                    numberPrefix = number.substring(2, 6);
                } else if (number.length() > 10 && number.substring(0, 2).contains("92")) {
                    isPakistanNumber = true;
                    numberPrefix = number.substring(2, 5);
                } else if (number.substring(0, 1).contains("1")) {
                    numberPrefix = number.substring(1, 4);
                } else if (number.substring(0, 3).contains("001")) {
                    numberPrefix = number.substring(3, 6);
                } else if (number.substring(0, 1).contains("0")) {
                    numberPrefix = number.substring(1, 5);
                } else if (number.substring(0, 1).contains("+")) {
                    numberPrefix = number.substring(1, 5);
                } else {
                    // Plain local numbers keep their first four digits: "9876543210" gives "9876".
                    numberPrefix = number.substring(0, 4);
                }
            } catch (Exception ex) {
            }
        }

        // Get & Search number in database.
        try {
            // A new OperatorDatabase is made on each call. If making it or querying it throws,
            // operators is null and the Pakistan path below is tried.
            operatorDatabase = new OperatorDatabase(context);

            if (isPakistanNumber) {
                operators = null;
            } else {
                operators = operatorDatabase.queryNumber(numberPrefix);
            }

        } catch (Exception ex) {
            operators = null;
        }

        // Show number's information. Name and number show even when no operator is found.
        contactNameText.setText(contactName == null ? "Unknown" : contactName);
        contactNumberText.setText(number);
        try {
            if (operators != null && operators.size() > 0) {
                // Every row writes to the same views, so when several rows match, the last one is
                // what shows.
                for (OperatorInfo info : operators) {
                    Log.d("Name: ","OperatorName: " + info.operatorName + " ,State Name: " + info.stateName + " ,Icon Val: "+ info.iconValue);
                    if (contactName == null) {
                        operatorNameText.setText(info.operatorName);
                        stateNameText.setText(info.stateName);
                        contactNameText.setText("Unknown");
                        contactNumberText.setText(number);
                    } else {
                        operatorNameText.setText(info.operatorName);
                        stateNameText.setText(info.stateName);
                        contactNameText.setText(contactName);
                        contactNumberText.setText(number);
                    }
                    // iconValue must lie within 0..24, or the exception is swallowed and the icon
                    // is left unchanged.
                    operatorIcon.setImageResource(operatorIcons[info.iconValue]);
                }
            } else {
                //Check for Pakistan number
                if (isPakistanNumber) {
                    // "300" becomes "30". This line can only run when a "92" branch matched, and
                    // those branches give a three-character prefix.
                    numberPrefix = numberPrefix.substring(0, 2);
                    operatorCode = numberPrefix;

                    // Codes outside "30"..."35" leave the operator, region and icon views
                    // unchanged. Only the name and number set above show.
                    if (operatorCode.equals("31") || operatorCode.equals("32") || operatorCode.equals("33") || operatorCode.equals("34") || operatorCode.equals("35") || operatorCode.equals("30")) {
                        String operatorName = "";
                        if (operatorCode.equals("30")) {
                            operatorName = "Mobilink";
                            operatorIcon.setImageResource(pakistanIcons[1]);
                        } else if (operatorCode.equals("31")) {
                            operatorName = "ZONG";
                            operatorIcon.setImageResource(pakistanIcons[5]);
                        } else if (operatorCode.equals("32")) {
                            operatorName = "Warid";
                            operatorIcon.setImageResource(pakistanIcons[4]);
                        } else if (operatorCode.equals("33")) {
                            operatorName = "Ufone";
                            operatorIcon.setImageResource(pakistanIcons[3]);
                        } else if (operatorCode.equals("34")) {
                            operatorName = "Telenor";
                            operatorIcon.setImageResource(pakistanIcons[2]);
                        } else if (operatorCode.equals("35")) {
                            operatorName = "SCOM";
                            // SCOM has no icon of its own here and uses the index-0 entry.
                            operatorIcon.setImageResource(pakistanIcons[0]);
                        }
                        if (contactName == null) {
                            operatorNameText.setText(operatorName);
                            stateNameText.setText("Pakistan");
                            contactNameText.setText("Unknown");
                            contactNumberText.setText(number);
                        } else {
                            operatorNameText.setText(operatorName);
                            stateNameText.setText("Pakistan");
                            contactNameText.setText(contactName);
                            contactNumberText.setText(number);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Closes the popup once a call goes idle or is answered; ringing only logs.
     */
    private class CallStateListener extends PhoneStateListener {
        public String TAG="Call outgoing";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e("DEBUG", "IDLE");
                    Log.i(TAG, "OFFHOOK State : " + state);
                    Log.i(TAG, "OFFHOOK");
                    // Qualified with the outer class because finish must act on the popup
                    // activity, not on the listener.
                    Call_Popup_Information.this.finish();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.e("DEBUG", "OFFHOOK");
                    Log.i(TAG, "OFFHOOK State : " + state);
                    Log.i(TAG, "OFFHOOK");
                    Call_Popup_Information.this.finish();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e("DEBUG", "RINGING");
                    break;

            }
        }
    }//end of state listener


}
