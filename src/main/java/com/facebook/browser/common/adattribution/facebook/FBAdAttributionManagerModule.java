/*
 * Supplies the FBClickIDLifecycleManager by fetching it from ServiceLocator6 under a fixed integer
 * key and casting it; any other registered type throws ClassCastException.
 */
package com.facebook.browser.common.adattribution.facebook;

import app.messaging.ServiceLocator6;
import app.messaging.TitleProvider;

import com.facebook.ui.browser.clickidconfig.FBClickIDLifecycleManager;

public final class FBAdAttributionManagerModule {
    public static final FBClickIDLifecycleManager provideAdAttributionManager(TitleProvider apiServiceConfig) {
        return (FBClickIDLifecycleManager) ServiceLocator6.getService(82953);
    }
}
