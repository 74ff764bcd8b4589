/*
 * Pairs a kotlinx.coroutines Job with a LazyValue4 named owner.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class TaskRef {
    public Job task;
    public LazyValue4 owner;
}
