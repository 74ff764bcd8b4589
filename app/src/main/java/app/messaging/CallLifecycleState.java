package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Where a call stands in its lifecycle; each kind of state says so by its subclass. Every state
 * carries the key of the thread the call belongs to (null when the call has none).
 */
public abstract class CallLifecycleState {
    public ThreadKey threadKey;
}
