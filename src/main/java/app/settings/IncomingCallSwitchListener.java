/*
 * Switch callback that stores the new state under the boolean preference key "inChecked" through
 * the settings activity's shared editor.
 */
package app.settings;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public class IncomingCallSwitchListener implements SwitchChangeCallback {

    public final App_Setting_Activity activity;

    public IncomingCallSwitchListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(LabeledSwitch labeledSwitch, boolean isOn) {

        this.activity.prefsEditor.putBoolean("inChecked", isOn);
        // Committing immediately means each toggle is stored as it happens rather than left
        // pending in the editor.
        this.activity.prefsEditor.commit();
    }
}
