/*
 * Sets the calling thread's priority; the token names the call site in traces.
 */
package app.messaging;

import android.os.Process;

public final class ThreadPriorityUtil {

    public static void setThreadPriority(int priority, int token) {
        Process.setThreadPriority(priority);
    }
}
