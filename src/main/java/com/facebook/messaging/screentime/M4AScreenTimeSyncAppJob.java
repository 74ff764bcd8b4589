/*
 * App job holding two executor providers, a store provider and a sync callback bound to this job.
 */
package com.facebook.messaging.screentime;

import X.AppJob;
import app.messaging.ThreadViewHelper;
import X.ScreenTimeSyncCallback;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class M4AScreenTimeSyncAppJob extends AppJob {
    public final ServiceLocator7 screenTimeExecutor = ProviderFactory2.create(16437);
    public final ServiceLocator7 syncExecutor = ProviderFactory2.create(16430);
    public final ServiceLocator7 screenTimeStore = ThreadViewHelper.getCoreProvider();
    /**
     * Field initializers run in textual order, so the three providers above are assigned before
     * this callback receives the job.
     */
    public final ScreenTimeSyncCallback syncCallback = new ScreenTimeSyncCallback(this);
}
