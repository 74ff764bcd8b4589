/*
 * Pairs a TrackedTask with an AtomicBoolean flag, both null initially.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedTaskFlagHolder {
    public TrackedTask task;
    public AtomicBoolean flag;
}
