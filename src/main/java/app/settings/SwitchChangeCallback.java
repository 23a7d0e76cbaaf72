/*
 * Receives a LabeledSwitch and its new on/off state; the settings switch listeners implement it to
 * store that state under their own preference keys.
 */
package app.settings;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

public interface SwitchChangeCallback {
    void onSwitchChanged(LabeledSwitch labeledSwitch, boolean isOn);
}
