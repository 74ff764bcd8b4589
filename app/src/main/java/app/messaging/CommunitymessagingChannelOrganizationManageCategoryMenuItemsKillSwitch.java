/*
 * Returns a cached true, tagged with the version it was set for, and traces each refresh under a
 * long label naming the category menu items.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingChannelOrganizationManageCategoryMenuItemsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // A change of version, such as 10 after 9, forces one refresh, one counter increment and
        // one trace section.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.channelorganization.managecategorymenuitems.CommunitymessagingChannelorganizationManagecategorymenuitemsKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Filled by the branch whenever it was null, so unboxing here is free of null.
        return cachedValue;
    }
}
