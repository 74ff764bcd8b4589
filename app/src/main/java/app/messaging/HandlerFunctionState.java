/*
 * Groups an Android Handler, a HandlerTask, a SoftReportLogger, a LazyValue, a Function0 callback
 * and an enabled flag.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class HandlerFunctionState {
    public Handler handler;
    public HandlerTask first;
    public SoftReportLogger reporter;
    public LazyValue value;
    public Function0 callback;
    public boolean enabled;
}
