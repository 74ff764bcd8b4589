/*
 * Holds a coroutine Job handle, null until a caller stores one.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class TaskHandleHolder {
    public Job taskHandle;
}
