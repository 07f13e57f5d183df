package org.andengine.engine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndEngine's Engine (a game engine, not rebuilt here): tasks handed to
 * runOnUpdateThread run in order on one update thread of its own.
 */
public class Engine {
    private final ExecutorService updateThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "UpdateThread");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnUpdateThread(Runnable runnable) {
        updateThread.execute(runnable);
    }
}
