/*
 * Maps a ThreadSummary and a DrawerFolderCallback to a ThreadNameOutcome; each implementer
 * supplies its own way of finding the name.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * What StandardThreadNameChooser, StandardThreadNameProvider, StandardThreadNameResolver,
 * TakedownThreadNameResolver implement: findThreadName.
 */
public interface ThreadNameProvider {
    ThreadNameOutcome findThreadName(DrawerFolderCallback drawerFolderCallback, ThreadSummary threadSummary);
}
