/*
 * Handed the list that a task produced, once it has it (see ListResultListener).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TaskRunnable3 {
    void onResult(ImmutableList list);
}
