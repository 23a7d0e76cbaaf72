/*
 * Saves the recording switch's state as the "switchOn" boolean through the activity's editor. Each
 * toggle is committed immediately, and nothing else reacts to the change here.
 */
package app.callrecord.ui;

import app.settings.SwitchChangeCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;

public class SwitchSaveListener implements SwitchChangeCallback {
    public final CallRecording_Main activity;

    public SwitchSaveListener(CallRecording_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(LabeledSwitch labeledSwitch, boolean isOn) {
        activity.editor.putBoolean("switchOn", isOn);
        activity.editor.commit();

    }
}
