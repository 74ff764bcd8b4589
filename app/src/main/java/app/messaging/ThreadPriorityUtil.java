/*
 * Sets the calling thread's priority; the token names the call site in traces.
 */
package app.messaging;

import android.os.Process;

public final class ThreadPriorityUtil {

    public static void setThreadPriority(int priority, int token) {
        Process.setThreadPriority(priority);
    }

    /** Sets the priority of the thread tid (not only the calling one). */
    public static void setPriority(int tid, int priority, int token) {
        Process.setThreadPriority(tid, priority);
    }
}
