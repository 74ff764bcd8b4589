/*
 * Adapts AddToGroupGate to the StatusProvider interface for one fixed thread and reports
 * LazyMode.ENABLED or LazyMode.DISABLED as its status code.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AddToGroupStatusProvider implements StatusProvider {
    public final ThreadKey threadKey;
    public final AddToGroupGate featureGate;

    @Override
    public Integer getStatusCode() {
        AddToGroupGate addToGroupGate2 = this.featureGate;
        ThreadKey threadKey2 = this.threadKey;
        // The gate is asked again on every call and nothing is cached here, so the status follows
        // whatever the gate answers at that moment.
        return addToGroupGate2.isEnabledForThread(threadKey2) ? LazyMode.ENABLED : LazyMode.DISABLED;
    }

    public AddToGroupStatusProvider(ThreadKey threadKey, AddToGroupGate featureGate) {
        this.featureGate = featureGate;
        this.threadKey = threadKey;
    }
}
