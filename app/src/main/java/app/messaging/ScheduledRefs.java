/*
 * Groups a ScheduledExecutorService, a Context, a raw Set of items and a ScheduledHelper.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRefs {
    public ScheduledHelper helper;
    public java.util.Set items;
    public ScheduledExecutorService scheduler;
    public Context context;
}
