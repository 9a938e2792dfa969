/*
 * A singleton that broadcasts a target string to registered TargetListener instances through
 * notify(String).
 */
package com.lanremex.dasfit.observerModule;

import java.util.HashSet;

public class TargetHelper {

    private static final TargetHelper ourInstance = new TargetHelper();

    public static TargetHelper getInstance() {
        return ourInstance;
    }

    private HashSet<TargetListener> targetListeners = new HashSet<>();

    private TargetHelper() {
    }


    public void registerListener(TargetListener listener) {
        if (!targetListeners.contains(listener)) {
            targetListeners.add(listener);
        }
    }

    public void unRegisterListener(TargetListener listener) {
        if (targetListeners.contains(listener)) {
            targetListeners.remove(listener);
        }
    }

    /**
     * This overloads Object.notify() rather than overriding it. The string goes unchanged to each
     * listener, and because the set is a HashSet, listeners must not register or unregister while
     * it runs.
     */
    public void notify(String targetObj) {
        for (TargetListener listener : targetListeners) {
            listener.onCurrentTarget(targetObj);
        }
    }

    public interface TargetListener {
        void onCurrentTarget(String targetObj);
    }
}
