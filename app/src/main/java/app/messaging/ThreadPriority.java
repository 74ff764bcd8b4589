/*
 * The priorities that the app's threads, handler threads and executors run at, each with the
 * android.os.Process thread priority that a thread made for it is given.
 */
package app.messaging;

import android.os.Process;

public enum ThreadPriority {
    URGENT(Process.THREAD_PRIORITY_DISPLAY),
    FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND),
    NORMAL(Process.THREAD_PRIORITY_DEFAULT),
    BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

    public final int androidThreadPriority;

    ThreadPriority(int androidThreadPriority) {
        this.androidThreadPriority = androidThreadPriority;
    }
}
