package app.callrecord.ui;

import app.settings.SwitchChangeCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;

public class SwitchSaveListener implements SwitchChangeCallback {
    public final CallRecording_Main activity;

    public SwitchSaveListener(CallRecording_Main main) {
        this.activity = main;
    }

    @Override
    public void onSwitchChanged(LabeledSwitch s, boolean on) {
        // Persists the switch state under "switchOn". commit() writes synchronously, so the value
        // is saved before the callback returns.
        activity.editor.putBoolean("switchOn", on);
        activity.editor.commit();

    }
}
