/*
 * Converts ParticipantInfo records into ParticipantRow display rows and returns them sorted with
 * ParticipantComparator. Each row gets a UserKey from the processed raw id and a flag for whether
 * it is the current user. It also gets a display name with a string-resource fallback, an optional
 * subtitle and an optional member count.
 */
package app.messaging;

import android.content.Context;

import com.facebook.user.model.UserKey;

import java.util.AbstractCollection;
import java.util.List;

public abstract class ParticipantListBuilder {
    public static final List buildParticipantList(Context context, String selfId, List list) {
        Preconditions2.requireNonNull(list);
        TraceUtils.checkNonNullArgs(selfId, context);
        AbstractCollection rows = CollectionUtils2.newArrayList();
        for (ParticipantInfo participantInfo : (List<ParticipantInfo>) list) {
            String participantId = IteratorUtil.trimToString(participantInfo.rawId);
            UserKey userKey = ProviderFactory.userKeyFromString(participantId);
            // Self detection compares selfId with the processed id string, not with the raw value.
            boolean isSelf = selfId.equals(participantId);
            String displayName = participantInfo.displayName;
            String subtitle = null;
            // A null or blank name is replaced by a localized fallback string.
            if (displayName == null || StringUtils.isBlank(displayName)) {
                displayName = context.getString(2132027817);
            }
            Integer unreadCount = participantInfo.unreadCount;
            Number count = participantInfo.count;
            Integer memberCount = null;
            // A zero or negative memberCount leaves memberCount null on the row.
            if (participantInfo.memberCount > 0) {
                memberCount = Integer.valueOf(participantInfo.memberCount);
            }
            // The subtitle is formatted only when both counts exist and count is positive; for
            // example, unreadCount 2 and count 5 fill the resource's two arguments.
            if (unreadCount != null && count != null && count.intValue() > 0) {
                subtitle = context.getString(2132027811, unreadCount, count);
            }
            ParticipantRow participantRow = new ParticipantRow();
            participantRow.memberCount = memberCount;
            participantRow.userKey = userKey;
            participantRow.name = displayName;
            participantRow.subtitle = subtitle;
            participantRow.isSelf = isSelf;
            rows.add(participantRow);
        }
        return ListUtils2.sortedCopy(rows, new ParticipantComparator(3));
    }
}
