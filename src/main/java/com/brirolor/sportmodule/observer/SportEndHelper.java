/*
 * Process-wide singleton that passes on a sport-ended event: listeners register and unregister on
 * the shared instance, and notifySportEnd calls onSportEnd on each one. The copy-on-write set
 * ignores duplicate registrations and lets a listener unregister during notification without
 * breaking the loop.
 */
package com.brirolor.sportmodule.observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SportEndHelper {
    private static final SportEndHelper ourInstance = new SportEndHelper();

    public static SportEndHelper getInstance() {
        return ourInstance;
    }

    private Set<SportEndListener> sportEndListener = new CopyOnWriteArraySet<>();

    public void registerListener(SportEndListener listener) {
        sportEndListener.add(listener);
    }

    public void unRegisterListener(SportEndListener listener) {
        sportEndListener.remove(listener);
    }

    public void notifySportEnd() {
        for (SportEndListener listener : sportEndListener) {
            listener.onSportEnd();
        }
    }

    public interface SportEndListener {
        void onSportEnd();
    }
}
