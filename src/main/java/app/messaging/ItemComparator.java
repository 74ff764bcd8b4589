package app.messaging;

import com.facebook.presence.note.models.shared.MentionData;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * kind picks the ordering. Kinds 1 and 3 pass their arguments reversed, giving descending order.
 * An unknown kind reports every pair as equal.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Long l;
        String timestampText;
        switch (this.kind) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                MessagePayload payload = (MessagePayload) pair2.first;
                AttachmentProto attachmentProto = (AttachmentProto) pair2.second;
                // The native payload timestamp wins even when an attachment is present. Otherwise
                // the attachment timestamp is parsed as base 10, and a missing or unparsable one
                // gives null.
                if (payload != null) {
                    l = Long.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetTimestampMsNative(PayloadHandles.getNativeHandle(payload)));
                } else {
                    if (attachmentProto == null || (timestampText = attachmentProto.getTimestampText()) == null) {
                        l = null;
                    } else {
                        l = LongParser.parseLongOrNull(timestampText, 10);
                    }
                }
                Pair2 pair22 = (Pair2) obj2;
                MessagePayload payload2 = (MessagePayload) pair22.first;
                AttachmentProto attachmentProto2 = (AttachmentProto) pair22.second;
                Long otherTimestamp = payload2 != null ? Long.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetTimestampMsNative(PayloadHandles.getNativeHandle(payload2))) : (attachmentProto2 == null || (timestampText = attachmentProto2.getTimestampText()) == null) ? null : LongParser.parseLongOrNull(timestampText, 10);
                return CollectionFactory.compareValues(l, otherTimestamp);
            case 1:
                // Arguments are swapped, so pairs sort by their second element in descending
                // order.
                return CollectionFactory.compareValues((Long) ((Pair2) obj2).second, (Long) ((Pair2) obj).second);
            case 2:
                return CollectionFactory.compareValues(Integer.valueOf(((MentionData) obj).offset), Integer.valueOf(((MentionData) obj2).offset));
            case 3:
                // Swapped as well: descending by sortKey.
                return CollectionFactory.compareValues(((RankedItem) obj2).sortKey, ((RankedItem) obj).sortKey);
            case 4:
                PriorityEntry entry = (PriorityEntry) obj;
                PriorityEntry entry2 = (PriorityEntry) obj2;
                List list = PriorityEntries.ALL;
                // Ascending by priority. The subtraction stays correct only while the difference
                // fits in an int.
                return entry.priority - entry2.priority;
            case 5:
                return CollectionFactory.compareValues(Integer.valueOf(((DispatcherCallback) obj).dispatcher.config.displayPriority), Integer.valueOf(((DispatcherCallback) obj2).dispatcher.config.displayPriority));
            case 6:
                String name = ((ComposerMessage) obj).name;
                Preconditions2.checkValueNotNull(name);
                // Case-insensitive compare using Locale.ROOT, so the order does not depend on the
                // device locale. A null name throws.
                String lowerName = name.toLowerCase(Locale.ROOT);
                String otherName = ((ComposerMessage) obj2).name;
                Preconditions2.checkValueNotNull(otherName);
                return CollectionFactory.compareValues(lowerName, otherName.toLowerCase(Locale.ROOT));
            default:
                return 0;
        }
    }
}
