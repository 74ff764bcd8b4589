/*
 * A view that StandardThreadNameChooser, StandardThreadNameProvider, StandardThreadNameResolver,
 * TakedownThreadNameResolver implement. It holds only the methods that the implementers mark
 * @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadNameProvider {
    ThreadNameOutcome findThreadName(DrawerFolderCallback drawerFolderCallback, ThreadSummary threadSummary);
}
