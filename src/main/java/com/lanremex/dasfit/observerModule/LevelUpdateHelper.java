/*
 * A singleton that tells registered listeners that a level changed; the event carries no data.
 * Listeners are held in a CopyOnWriteArraySet, so notifyLevelUpdate iterates a snapshot.
 */
package com.lanremex.dasfit.observerModule;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LevelUpdateHelper {
    private static final LevelUpdateHelper ourInstance = new LevelUpdateHelper();

    public static LevelUpdateHelper getInstance() {
        return ourInstance;
    }

    /**
     * Because iteration uses a snapshot, listeners may register or unregister from inside
     * onLevelUpdate, and adding a listener twice has no effect.
     */
    private Set<LevelUpdateListener> levelUpdateListener = new CopyOnWriteArraySet<>();


    public void registerListener(LevelUpdateListener listener) {
        if (!levelUpdateListener.contains(listener)) {
            levelUpdateListener.add(listener);
        }
    }

    public void unRegisterListener(LevelUpdateListener listener) {
        if (levelUpdateListener.contains(listener)) {
            levelUpdateListener.remove(listener);
        }
    }

    public void notifyLevelUpdate() {
        for (LevelUpdateListener listener : levelUpdateListener) {
            listener.onLevelUpdate();
        }
    }

    public interface LevelUpdateListener {
        void onLevelUpdate();
    }
}
