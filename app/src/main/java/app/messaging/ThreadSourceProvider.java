/*
 * Creates a BinaryOperator2, a ThreadSettingsFunction and a ThreadDataListener per ThreadKey
 * through three independent factory methods.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadSourceProvider {
    default BinaryOperator2 createOperator(ThreadKey threadKey) {
        return null;
    }

    default ThreadSettingsFunction createProvider(ThreadKey threadKey) {
        return null;
    }

    default ThreadDataListener createListener(ThreadKey threadKey) {
        return null;
    }

    default ThreadSettingsFunction createSource(ThreadKey key) {
        return null;
    }
}
