/*
 * Closed in NonBlockingApplication.attachBaseContext and opened by openInitGates once the
 * delegate exists. ActivityThreadHook waits on it before broadcast receivers run.
 */
package app.messaging;

import android.os.ConditionVariable;

public final class ReceiversGate {
    public static final ConditionVariable condition = new ConditionVariable(true);
}
