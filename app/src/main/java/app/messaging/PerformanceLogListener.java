/*
 * Callback receiving a ContextChain, a LightweightQuickPerformanceLogger and integer flags per log
 * event.
 */
package app.messaging;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public interface PerformanceLogListener
{
    void onLog(ContextChain context, LightweightQuickPerformanceLogger logger, int flags);
}
