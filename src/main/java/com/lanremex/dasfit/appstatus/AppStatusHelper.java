package com.lanremex.dasfit.appstatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app comes to the foreground (true) or goes to the background
 * (false); ActivityLifecycleListener reports the changes.
 */
public class AppStatusHelper {
    private static final AppStatusHelper instance = new AppStatusHelper();
    private final List<AppStatusListener> listeners = new ArrayList<>();

    public interface AppStatusListener {
        void onStatusChange(boolean isBack);
    }

    public static AppStatusHelper getInstance() {
        return instance;
    }

    public void registerAppStatusListener(AppStatusListener listener) {
        listeners.add(listener);
    }

    void notifyStatusChange(boolean isBack) {
        for (AppStatusListener listener : new ArrayList<>(listeners)) {
            listener.onStatusChange(isBack);
        }
    }
}
