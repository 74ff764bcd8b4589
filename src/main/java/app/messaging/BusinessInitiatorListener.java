/*
 * Starts a performance marker when a one-to-one thread with business-initiator metadata is
 * updated, tagging which folder the thread came from and whether the other party is a page. A
 * shared stateless instance is exposed for registration. The summary must be non-null, have a
 * one-to-one key, pass ThreadSummaryUtils.isSupported and carry the metadata; otherwise nothing is
 * logged. Only threads whose folder ordinal is 1, 2 or 3 reach the marker calls, and every other
 * folder returns without logging.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.businessthreadinitiator.BusinessThreadInitiatorMetadata;

public final class BusinessInitiatorListener implements ThreadListener3 {
  public static final BusinessInitiatorListener instance = new BusinessInitiatorListener();

    @Override
    public final void onThreadUpdated(ThreadSummary threadSummary) {
        if (threadSummary != null && ThreadKey.isOneToOneKey(threadSummary.threadKey) && ThreadSummaryUtils.isSupported(threadSummary)
                && threadSummary.getMetadata().get(BusinessThreadInitiatorMetadata.typeToken) != null) {
            ThreadFolder threadFolder = threadSummary.folder;
            if (threadFolder != null) {
                EntryPointTypes initClass = EntryPointTypes.$redex_init_class;
                // Folder ordinals map to entry points as follows: 1 to FIRST, 2 to SECOND and 3 to
                // THIRD. For example, a thread in the folder with ordinal 3 is annotated with the
                // name of LazyMode.THIRD.
                int ordinal = threadFolder.ordinal();
                Integer entryPoint;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 1) {
                            return;
                        }
                        entryPoint = LazyMode.FIRST;
                    } else {
                        entryPoint = LazyMode.THIRD;
                    }
                } else {
                    entryPoint = LazyMode.SECOND;
                }
                // The marker is started and then annotated under the same marker id, so
                // markerStart must come before the two markerAnnotate calls.
                boolean isPage = SessionChecks.evaluate(ProviderFactory.current(), false);
                MarkerLoggerHolder loggerHolder = (MarkerLoggerHolder) ServiceLocator6.get(82883);
                MarkerLoggerHolder.loggerOf(loggerHolder).markerStart(421070823);
                MarkerLoggerHolder.loggerOf(loggerHolder).markerAnnotate(421070823, "entry_point", IteratorUtil.toText(EntryPointNames.nameOf(entryPoint)));
                MarkerLoggerHolder.loggerOf(loggerHolder).markerAnnotate(421070823, "is_non_initiator_a_page", isPage);
            }
        }
    }
}
