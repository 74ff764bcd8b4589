/*
 * Hands a subtitle source and user key to one of two listener kinds: a weakly held presence target
 * that receives both, or an adapter that either schedules a subscription task or brings a toggle
 * into line.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public abstract class ListenerDispatcher {
    public boolean dispatch(SubtitleSource source, UserKey other) {
        Object target;
        boolean eq;
        if (this instanceof WeakPresenceListener) {
            // The match is computed before the weak target is read, and it is the return value
            // when the target is still alive.
            eq = RuntimeHelpers.matches(other, source);
            target = ((WeakPresenceListener) this).presenceRef.get();
            // A collected target makes the call return false without updating anything.
            if (target == null) return false;
            ((PresenceBase) target).update(source, other);
            return eq;
        } else {
            ListenerAdapter adapter = (ListenerAdapter) this;
            int kind = adapter.kind;
            target = adapter.target;
            // Nonzero kinds treat the target as a subscription task and run it on the task's own
            // executor.
            if (kind != 0) {
                SubscriptionTask task = (SubscriptionTask) target;
                task.executor.execute(new SubscriptionRunnable(task));
            } else {
                // With kind zero, the toggle is enabled or disabled to agree with shouldToggle,
                // and a toggle that already agrees is left alone; both adapter paths return true.
                eq = ToggleState.shouldToggle((ToggleState) target);
                boolean enabled = ((ToggleState) target).applied;
                ToggleState toggle = (ToggleState) target;
                if (!eq) {
                    if (enabled) {
                        ToggleState.disable(toggle);
                    }
                } else if (!enabled) {
                    ToggleState.enable(toggle);
                }
            }
        }
        return true;
    }
}
