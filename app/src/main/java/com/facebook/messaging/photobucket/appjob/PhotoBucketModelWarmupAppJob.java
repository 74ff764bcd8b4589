/*
 * Holds two handles that are fetched by numeric key when the object is built, one from
 * ServiceLocator8.lazyService and one from ProviderFactory2.lazyProvider; the empty constructor
 * does nothing else.
 */
package com.facebook.messaging.photobucket.appjob;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import dalvik.annotation.optimization.NeverInline;

public final class PhotoBucketModelWarmupAppJob {
    public final ServiceLocator7 primaryModelProvider = ServiceLocator8.lazyService(196777);
    public final ServiceLocator7 secondaryModelProvider = ProviderFactory2.lazyProvider(66083);

    @NeverInline
    public PhotoBucketModelWarmupAppJob() {
    }
}
