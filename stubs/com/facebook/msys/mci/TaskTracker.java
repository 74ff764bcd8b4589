/*
 * Stand-in for msys' task tracker (com.facebook.msys.mci.TaskTracker), the maker's native runtime
 * that can't be had. Its native side hands 64-bit values over as two 32-bit halves;
 * nativeGetLong joins them again.
 */
package com.facebook.msys.mci;

public final class TaskTracker {
    private TaskTracker() {
    }

    /** The long whose high 32 bits are hi and low 32 bits are lo. */
    public static long nativeGetLong(int hi, int lo) {
        return ((long) hi << 32) | (lo & 0xffffffffL);
    }
}
