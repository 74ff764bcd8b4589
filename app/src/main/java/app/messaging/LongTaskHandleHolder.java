/*
 * Pairs a long time with a coroutine Job stored as taskHandle, null at first.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class LongTaskHandleHolder {
    public long time;
    public Job taskHandle;
}
