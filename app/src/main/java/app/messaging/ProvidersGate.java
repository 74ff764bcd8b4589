/*
 * Closed in NonBlockingApplication.attachBaseContext and opened by openInitGates once the
 * delegate exists. ActivityThreadHook waits on it before content providers are created.
 */
package app.messaging;

import android.os.ConditionVariable;

public final class ProvidersGate {
    public static final ConditionVariable condition = new ConditionVariable(true);
}
