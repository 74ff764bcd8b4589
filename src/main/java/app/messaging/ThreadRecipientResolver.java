/*
 * Computes the set of source keys that an entry from a ThreadEntryRegistry resolves to, using the
 * tracked state of its key. resolveRecipients works under the state's lock, the same lock
 * ThreadEntryListener takes when it moves recipient generations. It combines a set chosen by the
 * entry's kind with the sources of each tracked recipient.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

//
// ThreadRecipientResolver — builds the set of source keys a thread
// entry resolves to, from the entry's kind and the tracked state of
// its key.
//
public final class ThreadRecipientResolver {

    public ThreadEntryRegistry registry;

    public ConcurrentHashMap<MailboxThreadSourceKey, ThreadStateHolder> states;

    public CopyOnWriteArraySet observers;

    public final RecipientOutcome resolveRecipients(ThreadEntry entry,
                                                    MailboxThreadSourceKey key) {
        // A key with no state holder, or a holder without state, gives NoRecipientResult.
        ThreadStateHolder stateWrapper = states.get(key);

        if (stateWrapper != null) {
            ThreadState state = stateWrapper.state;
            if (state != null) {
                long entryGeneration = entry.generation;
                Number entryKind = entry.kind;
                ThreadSourceKey entrySource = entry.source;

                synchronized (state.lock) {
                    HashSet recipients = CollectionUtils2.newHashSet();
                    int kindValue = entryKind.intValue();
                    // SOCIAL adds the entry's source (or the default one),
                    // UNKNOWN adds every known source, NOT_SOCIAL adds none.
                    if (kindValue == 1) {
                        recipients.add(entrySource == null ? ThreadSourceKey.DEFAULT : entrySource);
                    } else if (kindValue == 2) {
                        recipients.addAll(state.sources);
                    } else if (kindValue != 0) {
                        throw CoroutineUtils.noBranchMatched();
                    }

                    // Every tracked recipient adds its own source, plus its
                    // collected sources when it belongs to this generation.
                    for (RecipientEntry recipient : (Collection<RecipientEntry>) MapHelpers.valuesOf(state.recipientEntries)) {
                        Number generation = recipient.generation;
                        // Example: the entry has generation 5. A recipient with generation 5,
                        // source s1 and sources {s2} adds s1 and s2. A recipient with generation 3
                        // and source s3 adds only s3.
                        Set matched = generation != null && generation.longValue() == entryGeneration
                                ? recipient.sources
                                : EmptySet.INSTANCE;
                        ThreadSourceKey source = recipient.source;
                        recipients.addAll(SetOps.union(
                                source != null ? Collections.singleton(source) : EmptySet.INSTANCE, matched));
                    }

                    // A non-empty set is returned as a result. An empty set gives
                    // NoRecipientResult while the state still has tracked entries, and gives the
                    // shared empty set only when it has none.
                    if (!recipients.isEmpty()) {
                        RecipientSet recipientSet = new RecipientSet();
                        recipientSet.sources = recipients;
                        RecipientResult result = new RecipientResult();
                        result.recipients = recipientSet;
                        return result;
                    }
                    if (!ThreadState.trackedEntries(state).isEmpty()) {
                        return NoRecipientResult.INSTANCE;
                    }
                    RecipientResult result = new RecipientResult();
                    result.recipients = RecipientSet.EMPTY;
                    return result;
                }
            }
        }
        return NoRecipientResult.INSTANCE;
    }
}
