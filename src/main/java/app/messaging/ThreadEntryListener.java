/*
 * Keeps the recipient entries tracked by a ThreadRecipientResolver in step with ThreadEntry
 * changes reported by the registry. Both callbacks look up the key's state holder in the resolver
 * and then work under the state's lock. They first collect the matching recipient entries, then
 * update them. ThreadEntryRegistry.closeThread calls onAdded with the entry it removed.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Listener that carries ThreadEntry changes over to the tracked
 * recipient entries of the ThreadRecipientResolver.
 */
public final class ThreadEntryListener implements ThreadSourceListener {

    public final ThreadRecipientResolver owner;

    public ThreadEntryListener(ThreadRecipientResolver owner) {
        this.owner = owner;
    }

    // Moves recipient entries that still carry the old entry's generation
    // over to the generation of the key's current entry.
    @Override
    public void onAdded(ThreadEntry thread, MailboxThreadSourceKey sourceKey) {
        ThreadRecipientResolver resolver = owner;
        // Does nothing unless the registry holds an entry for the key at call time. The entry
        // passed in supplies only the old generation.
        ThreadEntry currentEntry = resolver.registry.entries.get(sourceKey);

        if (currentEntry != null) {
            ThreadStateHolder stateWrapper = resolver.states.get(sourceKey);

            if (stateWrapper != null) {
                ThreadState state = stateWrapper.state;
                if (state != null) {
                    // Example: the passed entry has generation 4 and the current entry has
                    // generation 7. Recipients with a source and generation 4 become generation 7
                    // and add their source to their sources. Recipients with generation 3 or null
                    // are unchanged.
                    long expectedGeneration = thread.generation;
                    long actualGeneration = currentEntry.generation;

                    // The resolver takes this same lock when it builds recipient sets, so a build
                    // never sees a group that is only partly moved.
                    synchronized (state.lock) {
                        Collection<RecipientEntry> recipients =
                                MapHelpers.valuesOf(state.recipientEntries);

                        ArrayList<RecipientEntry> matching = CollectionFactory.newArrayList();
                        for (RecipientEntry e : recipients) {
                            if (e.source != null) {
                                Number genNumber = e.generation;
                                if (genNumber != null && genNumber.longValue() == expectedGeneration) {
                                    matching.add(e);
                                }
                            }
                        }

                        for (RecipientEntry e : matching) {
                            e.generation = actualGeneration;

                            ThreadSourceKey src = e.source;
                            if (src != null) {
                                e.sources.add(src);
                            }
                        }
                    }
                }
            }
        }
    }

    // Detaches every recipient entry that has a source from the given
    // entry's generation.
    @Override
    public void onRemoved(ThreadEntry thread, MailboxThreadSourceKey sourceKey) {
        ThreadStateHolder stateWrapper = owner.states.get(sourceKey);

        if (stateWrapper != null) {
            ThreadState state = stateWrapper.state;
            if (state != null) {
                long removedGeneration = thread.generation;

                synchronized (state.lock) {
                    Collection<RecipientEntry> recipients =
                            MapHelpers.valuesOf(state.recipientEntries);

                    ArrayList<RecipientEntry> matching = CollectionFactory.newArrayList();
                    // Unlike onAdded, no generation filter applies here. Every entry with a source
                    // is given the removed generation, and entries without a source are skipped.
                    for (RecipientEntry e : recipients) {
                        if (e.source != null) {
                            matching.add(e);
                        }
                    }

                    for (RecipientEntry e : matching) {
                        e.detachGeneration(removedGeneration);
                    }
                }
            }
        }
    }
}
