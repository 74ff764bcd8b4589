/*
 * Adds one or more messages to a thread's multi-selection state, then reports how many entries are
 * selected through a bulk-delete event. The thread's selection holder is looked up through a
 * selection store from the service locator. Message ids come from a multi-message container, from
 * grouped forward metadata or from the message itself, and each id gets a selection entry written
 * as a freshly copied map. Afterwards every selected entry in the thread is counted, and the count
 * is dispatched together with the active flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.EnterBulkDeleteEvent;
import com.facebook.xapp.messaging.threadview.model.groupedmessages.GroupedMessageForwardMetadata;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MessageForwarder {
    public FbUserSession userSession;
    public ServiceLocator7 provider;

    public final void forwardMessages(ThreadKey threadKey, EventBus3 eventBus, MessageThreadInfo messageInfo, boolean isActive) {
        // messageInfo, threadKey and eventBus must all be non-null.
        RuntimeHelpers.checkNotNull3(messageInfo, threadKey, eventBus);
        ServiceLocator7 locator = this.provider;
        SelectionStore store = (SelectionStore) ServiceLocator7.get(locator);
        ThreadSummary3 summary = store.getSelectionFor(threadKey);
        WeakValueHolder selectionHolder = summary.selectionHolder;
        // A thread summary without a selection holder fails here, before any state changes.
        Preconditions2.checkNotNullValue(selectionHolder);
        boolean isMulti = messageInfo instanceof MultiMessageInfo;
        List ids;
        if (isMulti) {
            MultiMessageInfo multiInfo = (MultiMessageInfo) messageInfo;
            AbstractCollection messages = multiInfo.messages;
            ArrayList idList = ListCopier2.copyToArrayList(messages);
            ids = idList;
            Iterator iter = messages.iterator();
            // For a multi-message info, each contained message's id is appended to ids.
            while (iter.hasNext()) {
                MessageThreadInfo msg = (MessageThreadInfo) iter.next();
                String id = msg.getId();
                ids.add(id);
            }
        } else {
            // A single message may carry grouped forward metadata that lists several message ids.
            GroupedMessageForwardMetadata metadata = (GroupedMessageForwardMetadata) messageInfo.findByKey(ForwardMetadataKey.KEY);
            if (metadata != null) {
                List forwardIds = metadata.messageIds;
                if (forwardIds != null) {
                    // When the metadata list is absent or copyOrNull gives null, the message's own
                    // id is used; for example, metadata listing a and b gives two entries, and no
                    // metadata gives just the message id.
                    ids = ListUtils.copyOrNull(forwardIds);
                    if (ids == null) {
                        String id = messageInfo.getId();
                        ids = Collections.singletonList(id);
                    }
                } else {
                    String id = messageInfo.getId();
                    ids = Collections.singletonList(id);
                }
            } else {
                String id = messageInfo.getId();
                ids = Collections.singletonList(id);
            }
        }
        // Reply eligibility and archive state are read once and shared by every entry written
        // below.
        boolean isReplyable = ReplyEligibility.isReplyable(messageInfo);
        boolean isArchived = messageInfo.isArchived();
        Iterator iter = ids.iterator();
        while (iter.hasNext()) {
            Object id = iter.next();
            // State is read again for each id rather than cached, so each write starts from
            // whatever selectionRef holds at that moment; a missing state counts as empty.
            Object state = summary.selectionRef.get();
            if (state == null) {
                state = SelectionState2.EMPTY;
            }
            SelectionEntry newEntry = new SelectionEntry();
            newEntry.selected = isActive;
            newEntry.replyable = isReplyable;
            newEntry.archived = isArchived;
            // Every entry points at the same messageInfo, even when the ids came from a container
            // or from metadata.
            newEntry.message = messageInfo;
            // Store fence so the entry's fields are published before it is shared.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Map oldMap = ((SelectionState2) state).entries;
            AbstractMap newMap;
            // An empty map starts fresh; otherwise a LinkedHashMap copy keeps the existing
            // insertion order and leaves the old map untouched.
            if (oldMap.isEmpty()) {
                newMap = CoroutineUtils.newMap();
            } else {
                newMap = new LinkedHashMap(oldMap);
            }
            // A null id adds nothing, yet the state is still rewritten below.
            if (id != null) {
                newMap.put(id, newEntry);
            }
            // The holder receives a copy of newMap wrapped in a new SelectionState2, never the
            // working map itself.
            Map copy = MapFactory2.copyOf(newMap);
            selectionHolder.setValue(new SelectionState2(copy));
        }
        Object latest = summary.selectionRef.get();
        java.util.Map entries;
        // A missing state or entry map counts as no selection and gives a count of zero.
        if (latest == null || (entries = ((SelectionState2) latest).entries) == null) {
            entries = Collections.emptyMap();
        }
        int activeCount = 0;
        // Counts all selected entries in the thread, not only those written in this call; for
        // example, two entries already selected plus one new active id give 3, while isActive
        // false for one of the two gives 1.
        if (!entries.isEmpty()) {
            Iterator iter2 = CollectionFactory.iteratorOf(entries);
            while (iter2.hasNext()) {
                Object entry = RuntimeHelpers.nextValue(iter2);
                boolean sel = ((SelectionEntry) entry).selected;
                if (sel) {
                    activeCount++;
                }
            }
        }
        EnterBulkDeleteEvent event = new EnterBulkDeleteEvent();
        event.count = activeCount;
        // The event carries the total selected count alongside the flag the caller passed in.
        event.enabled = isActive;
        // Same fence as above, publishing count and enabled before dispatch.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus.dispatchEvent(event);
    }
}
