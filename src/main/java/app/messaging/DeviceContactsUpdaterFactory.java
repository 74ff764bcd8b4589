/*
 * Creates a DeviceContactsUpdater wired to a new SyncDependencies for the given context, and takes
 * its event logger from the dependencies' lazy logger.
 */
package app.messaging;

import android.content.Context;

public abstract class DeviceContactsUpdaterFactory {
    public static final DeviceContactsUpdater create(Context context) {
        DeviceContactsUpdater deviceContactsUpdater;
        // A null context fails here, outside the try, so that failure is not turned into a null
        // result.
        Preconditions2.checkNotNull(context);
        try {
            SyncDependencies syncDependencies = new SyncDependencies(context);
            deviceContactsUpdater = new DeviceContactsUpdater();
            deviceContactsUpdater.dependencies = syncDependencies;
            deviceContactsUpdater.eventLogger = (EventLogger9) syncDependencies.eventLoggerLazy.getValue();
        } catch (Exception e) {
            Logger4.softReport("XCCU", e, "Failed to create DeviceContactsUpdater");
            deviceContactsUpdater = null;
        }
        return deviceContactsUpdater;
    }
}
