/*
 * Switch callback that stores the new on/off state under the boolean preference key "switchOn"
 * through the settings activity's shared editor.
 */
package app.settings;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class CallRecorderSwitchListener implements SwitchChangeCallback {

    public final App_Setting_Activity activity;

    public CallRecorderSwitchListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(LabeledSwitch labeledSwitch, boolean isOn) {
        this.activity.prefsEditor.putBoolean("switchOn", isOn);
        // Committing right after each put stores the state on every toggle instead of leaving it
        // pending in the editor.
        this.activity.prefsEditor.commit();
    }
}
