/*
 * Switch callback that stores the new state under the boolean preference key "outChecked" through
 * the settings activity's shared editor.
 */
package app.settings;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class OutgoingCallSwitchListener implements SwitchChangeCallback {

    public final App_Setting_Activity activity;

    public OutgoingCallSwitchListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(LabeledSwitch labeledSwitch, boolean isOn) {

        this.activity.prefsEditor.putBoolean("outChecked", isOn);
        // Committing on every change stores the toggle at once instead of leaving it pending in
        // the editor.
        this.activity.prefsEditor.commit();
    }
}
