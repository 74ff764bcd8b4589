/*
 * Creates a BinaryOperator2, a ThreadSettingsFunction and a ThreadDataListener per ThreadKey
 * through three independent factory methods.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadSourceProvider {
    BinaryOperator2 createOperator(ThreadKey threadKey);

    ThreadSettingsFunction createProvider(ThreadKey threadKey);

    ThreadDataListener createListener(ThreadKey threadKey);

    default ThreadSettingsFunction createSource(ThreadKey key) {
        return null;
    }
}
