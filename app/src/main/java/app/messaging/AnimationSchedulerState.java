/*
 * Plain mutable holder that groups an animator tracker, an untyped entry list and a scheduled
 * executor, with no logic of its own.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class AnimationSchedulerState {
    public AnimatorTracker tracker;
    public List entries;
    public ScheduledExecutorService executor;
}
