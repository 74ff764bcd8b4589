/*
 * The messaging app's Application (the manifest names it). NonBlockingApplication does the start:
 * it makes MessengerApplicationImpl, the delegate, through the init tasks and hands it the
 * application's callbacks.
 */
package com.facebook.messenger.app;

import android.app.Application;

import app.messaging.Logger4;
import app.messaging.NonBlockingApplication;
import app.messaging.SectionTracer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessengerApplication extends NonBlockingApplication {
    /** Set by the SetupAsyncForegroundServices init task: foreground services start off the main thread. */
    public static volatile boolean asyncForegroundServices;

    public final SectionTracer sectionTracer = new SectionTracer();

    @Override
    public boolean isMessageQueueWrappingDisabled() {
        return false;
    }

    public static void setupAsyncForegroundServices(Application application) {
        asyncForegroundServices = true;
    }

    /**
     * Hears of each native library that could not be loaded: it is logged and kept in
     * failedLibraries, and the start goes on without it.
     */
    public static final class MessengerSharedLibrariesErrorDelegate {
        public final MessengerApplication application;
        public final List<String> failedLibraries = new CopyOnWriteArrayList<>();

        public MessengerSharedLibrariesErrorDelegate(MessengerApplication application) {
            this.application = application;
        }

        public void onLoadFailed(String libraryName, Throwable error) {
            failedLibraries.add(libraryName);
            Logger4.logError("MessengerSharedLibraries", "Could not load native library " + libraryName, error);
        }
    }
}
