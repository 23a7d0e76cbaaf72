// Stands in for TedPermission's PermissionListener (2.x API): onPermissionGranted(), onPermissionDenied(denied).
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
