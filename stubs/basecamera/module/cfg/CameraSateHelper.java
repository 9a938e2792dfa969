// Stand-in for the vendor's camera module (basecamera.module, not served): tells the registered callbacks
// how a photo came out.
package basecamera.module.cfg;

import java.util.ArrayList;
import java.util.List;

public class CameraSateHelper {

    public interface CameraCallback {

        void onTakePhotoSuccess(String filePathName);

        void onTakePhotoFailure(int code);
    }

    private static final CameraSateHelper INSTANCE = new CameraSateHelper();

    private final List<CameraCallback> callbacks = new ArrayList<>();

    public static CameraSateHelper getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CameraCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unRegisterCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public void notifySuccess(String filePathName) {
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onTakePhotoSuccess(filePathName);
        }
    }

    public void notifyFailure(int code) {
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onTakePhotoFailure(code);
        }
    }
}
