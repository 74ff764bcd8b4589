/*
 * Schedules class preloading for the reply composer by handing this object to a PreloadScheduler
 * that is looked up lazily. preloadClasses is empty, so startPreload only registers this preloader
 * with the scheduler.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.composer;

import app.messaging.ClassPreloader;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.PreloadScheduler;

public final class MsgrQuicksnapReplyComposerClassPreloader extends ClassPreloader {
    public final ServiceLocator7 preloaderLazy = ProviderFactory2.A00(66298);

    @Override
    public void preloadClasses() {
    }

    private final PreloadScheduler getPreloader() {
        // The scheduler is resolved from preloaderLazy on each call and cast to PreloadScheduler.
        return (PreloadScheduler) ServiceLocator7.A0G(this.preloaderLazy);
    }

    public final void startPreload() {
        getPreloader().A01(null, this);
    }
}
