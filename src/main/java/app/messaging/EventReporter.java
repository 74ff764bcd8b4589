/*
 * Keeps the send tracker's list of sent items and its queued events in step with key changes, send
 * completions and pruning. Items are matched only by timestamp. updateItemByTimestamp derives that
 * key from a base value, and pruneStaleItems and updateItemByTimestamp both end in
 * markItemRemoved. markItemRemoved queues an update for the timestamp and, for the types in
 * ALLOWED_END_REASONS, an EvictionEvent. The tracker's engineState and pendingEvents are the
 * shared state, and they change in place or are replaced.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EventReporter {
    /** Reports an event of the trace traceId (see MessagingHelpers2.report). */
    public abstract void report(String traceId, String event);

    /**
     * Only items of these two types produce an EvictionEvent when they are removed.
     */
    public static final Set ALLOWED_END_REASONS = SetFactory2.createSet(new SendEventType[]{SendEventType.FILES_QUARANTINED, SendEventType.ITEMS_EVICTED});

    /**
     * A null keyCode does nothing. A removed keyCode removes the item, and any other keyCode is
     * stored on the matching item.
     */
    public static final void updateItemByTimestamp(KeyCode keyCode, SendTracker sendTracker, long j) {
        if (keyCode != null) {
            long j3 = SendTracker.ID_STRIDE;
            // The lookup key is j * ID_STRIDE + 1; for example, j = 5 gives 5 * ID_STRIDE + 1.
            long j4 = (j * j3) + 1;
            boolean z = keyCode.removed;
            if (!z) {
                EngineState2 engineState2 = sendTracker.engineState;
                List list = engineState2.items;
                List copy = ListCopier2.copy(engineState2.items);
                for (SendItem sendItem : (List<SendItem>) list) {
                    long timestamp = sendItem.timestamp;
                    if (timestamp == j4) {
                        SendEventType type = sendItem.type;
                        String str = sendItem.tag;
                        MsgrQuicksnapEndReason endReason = sendItem.endReason;
                        Preconditions2.checkNotNull(type);
                        // A matching item is rebuilt with the new key code, keeping its type, end
                        // reason, tag and timestamp.
                        sendItem = new SendItem(keyCode, type, endReason, str, timestamp);
                    }
                    copy.add(sendItem);
                }
                // The new list goes into a fresh engine state through withItems, and the tracker's
                // state is replaced.
                sendTracker.engineState = EngineState2.withItems(engineState2, copy);
                return;
            }
            markItemRemoved(sendTracker, j4);
        }
    }

    public static final void recordSendEnd(SendEventType sendEventType, MsgrQuicksnapEndReason msgrQuicksnapEndReason, MsgrQuicksnapSendFile msgrQuicksnapSendFile, SendTracker sendTracker) {
        // The end event is serialized to JSON and recorded at the file's sentAt time, not at the
        // current time.
        sendTracker.addEvent(sendEventType, SendEventSerializer.toJsonString(sendEventType, msgrQuicksnapEndReason, msgrQuicksnapSendFile, 59), msgrQuicksnapSendFile.sentAt);
    }

    /**
     * Acts only on the first item whose timestamp equals j; with no match, nothing is queued.
     */
    public static final void markItemRemoved(SendTracker sendTracker, long j) {
        SendItem sendItem;
        Iterator it = sendTracker.engineState.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                sendItem = null;
                break;
            }
            sendItem = (SendItem) it.next();
            if (sendItem.timestamp == j) {
                break;
            }
        }
        if (sendItem != null) {
            sendTracker.addUpdate(new LongComparisonFunction(j, 3));
            Set set = ALLOWED_END_REASONS;
            SendEventType sendEventType = sendItem.type;
            if (set.contains(sendEventType)) {
                EvictionEvent evictionEvent = new EvictionEvent();
                // evicted is true for ITEMS_EVICTED and false for FILES_QUARANTINED, the only
                // other allowed type.
                evictionEvent.evicted = CollectionFactory.isEqual(sendEventType, SendEventType.ITEMS_EVICTED);
                sendTracker.pendingEvents.add(evictionEvent);
            }
        }
    }

    /**
     * Collects the timestamps of the given list, gathers tracker items through addIfMissing
     * against that set, then removes each gathered item by timestamp. A null list fails the check
     * at the start.
     */
    public static final void pruneStaleItems(SendTracker sendTracker, List list) {
        Preconditions2.checkNotNull(list);
        HashSet newHashSet = CollectionFactory.newHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProviderFactory.addBoxed(newHashSet, ((SendItem) it.next()).timestamp);
        }
        Iterator it2 = sendTracker.engineState.items.iterator();
        ArrayList newArrayList = CollectionFactory.newArrayList();
        while (it2.hasNext()) {
            SendItem sendItem = (SendItem) it2.next();
            AudienceStoreAccessor.addIfMissing(sendItem.timestamp, sendItem, newHashSet, newArrayList);
        }
        Iterator it3 = newArrayList.iterator();
        while (it3.hasNext()) {
            markItemRemoved(sendTracker, ((SendItem) it3.next()).timestamp);
        }
    }
}
