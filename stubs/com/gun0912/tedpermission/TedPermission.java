// Stands in for TedPermission (2.x API): TedPermission.with(context) gives the builder, check() checks the permissions.
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private PermissionListener listener;
        private String[] permissions;
        private CharSequence denyTitle;
        private CharSequence denyMessage;
        private CharSequence settingButtonText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        // The stand-in shows no rationale dialog.
        public Builder setRationaleTitle(CharSequence rationaleTitle) {
            return this;
        }

        public Builder setDeniedTitle(CharSequence denyTitle) {
            this.denyTitle = denyTitle;
            return this;
        }

        public Builder setDeniedMessage(CharSequence denyMessage) {
            this.denyMessage = denyMessage;
            return this;
        }

        public Builder setGotoSettingButtonText(CharSequence settingButtonText) {
            this.settingButtonText = settingButtonText;
            return this;
        }

        // All granted: onPermissionGranted(). Else the denied dialog (its button opens the app's settings) and
        // onPermissionDenied(denied).
        public void check() {
            // This stub only reads the current grant state and never asks the user for missing
            // permissions, and it calls onPermissionDenied while the dialog is still open.
            // TedPermission instead requests any permission not yet granted and reports the
            // outcome only after the user answers.
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(denyTitle)
                    .setMessage(denyMessage)
                    .setPositiveButton(settingButtonText, (dialog, which) -> context.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + context.getPackageName()))))
                    .show();
            listener.onPermissionDenied(denied);
        }
    }
}
