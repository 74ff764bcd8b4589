/*
 * Bundles a _0XG, a Context, a ThreadSummary, a title string and a LazyValue4 as public fields
 * with no logic.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

import X._0XG;

public final class ThreadHeaderState2 {
    public _0XG helper;
    public Context context;
    public ThreadSummary thread;
    public String title;
    public LazyValue4 handler;
}
