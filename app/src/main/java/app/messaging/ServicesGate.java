/*
 * Closed in NonBlockingApplication.attachBaseContext and opened by openInitGates once the
 * delegate exists. ActivityThreadHook waits on it before services are created or started.
 */
package app.messaging;

import android.os.ConditionVariable;

public final class ServicesGate {
    public static final ConditionVariable condition = new ConditionVariable(true);
}
