// Stand-in for the YCPermission library (ycpermission.runchinaup.core, not served): requests the permissions
// through the platform and reports granted or denied to the callback; held permissions report at once.
package ycpermission.runchinaup.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ycpermission.runchinaup.core.callback.PermissionCallback;

public class YCPermissionRequester {

    private static final int REQUEST_CODE = 0x5943;

    private final RequestPermissionInfo permissionInfo;

    public YCPermissionRequester(RequestPermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public RequestPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void requestPermission(Activity activity, PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        boolean rationale = false;
        for (String permission : permissionInfo.getPermissionArr()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGetAllPermission();
            return;
        }
        String[] perms = denied.toArray(new String[0]);
        if (!rationale) {
            ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(permissionInfo.getPermissionTitle())
                .setMessage(permissionInfo.getPermissionMessage())
                .setPositiveButton(permissionInfo.getPermissionSureText(), (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE))
                .setNegativeButton(permissionInfo.getPermissionCancelText(), (dialog, which) -> callback.onPermissionsDenied(REQUEST_CODE, denied))
                .show();
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied);
        } else {
            callback.onGetAllPermission();
        }
    }

    /** Offers the app's settings page when a denied permission may no longer be asked for. */
    public boolean checkDeniedPermissionsNeverAskAgain(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                new AlertDialog.Builder(activity)
                        .setTitle(permissionInfo.getPermissionTitle())
                        .setMessage(permissionInfo.getAgainPermissionMessage())
                        .setPositiveButton(permissionInfo.getAgainPermissionSureText(), (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(permissionInfo.getAgainPermissionCancelText(), null)
                        .show();
                return true;
            }
        }
        return false;
    }
}
