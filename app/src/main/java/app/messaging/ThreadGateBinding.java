/*
 * Immutable pairing of a thread key with the AddToGroupGate that decides the feature for that
 * thread; it holds the pair without evaluating the gate.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadGateBinding {
    public final ThreadKey threadKey;
    public final AddToGroupGate featureGate;

    public ThreadGateBinding(ThreadKey threadKey, AddToGroupGate featureGate) {
        this.featureGate = featureGate;
        this.threadKey = threadKey;
    }
}
