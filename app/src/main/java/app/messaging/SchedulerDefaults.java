/*
 * Each instance creates its own DGWConnectSchedulerConfig with fixed arguments; the field stays
 * reassignable.
 */
package app.messaging;

import com.facebook.distribgw.client.DGWConnectSchedulerConfig;

public final class SchedulerDefaults {
    public DGWConnectSchedulerConfig connectSchedulerConfig = new DGWConnectSchedulerConfig(2, 100, 100, 500, 300, 40000, true, 0, 0);
}
