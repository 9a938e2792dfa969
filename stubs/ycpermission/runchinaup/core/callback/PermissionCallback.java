// Stand-in for the YCPermission library (ycpermission.runchinaup.core, not served): the result of a request.
package ycpermission.runchinaup.core.callback;

import java.util.List;

public interface PermissionCallback {

    void onGetAllPermission();

    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
