/*
 * Screenshot detector for the application context that responds to a detected screenshot by
 * calling stopAll on every Stoppable registered in screenshotListeners. Listeners sit in a
 * weak-reference set wrapped with Collections.synchronizedSet.
 */
package com.facebook.messaging.screenshotdetection;

import app.messaging.AppContextProvider;
import app.messaging.Preconditions2;
import app.messaging.ScreenshotDetector;
import app.messaging.Stoppable;
import X.WeakReferenceSet;

import android.app.Application;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ThreadScreenshotDetector extends ScreenshotDetector {
    /**
     * A WeakReferenceSet wrapped by Collections.synchronizedSet, so single add and remove calls
     * are synchronized.
     */
    public final Set screenshotListeners;

    @NeverInline
    public ThreadScreenshotDetector() {
        // Uses the cached AppContextProvider.application when set, otherwise asks
        // AppContextProvider.get().
        super(AppContextProvider.application == null ? AppContextProvider.get() : AppContextProvider.application);
        Set set = Collections.synchronizedSet(new WeakReferenceSet());
        Preconditions2.checkNotNull(set);
        this.screenshotListeners = set;
    }

    @Override // X.ScreenshotDetector
    public void notifySubscribers() {
        // Each listener that is still present gets stopAll.
        Iterator it = this.screenshotListeners.iterator();
        while (it.hasNext()) {
            ((Stoppable) it.next()).stopAll();
        }
    }

    @Override // X.ScreenshotDetector
    public String getLogTag() {
        return "ThreadScreenshotDetector";
    }
}
