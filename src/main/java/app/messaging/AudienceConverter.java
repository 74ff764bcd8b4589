/*
 * Translates between the social-messenger audience selection model and the quicksnap audience
 * option model in both directions. toQuicksnapAudienceOption maps the selection type to an
 * audience kind and carries over the list key, title, subtitle and count. It also turns member ids
 * into bare audience entries. toAudienceType maps a kind back to a selection type.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class AudienceConverter {
    public static final MsgrQuicksnapAudienceOption toQuicksnapAudienceOption(AudienceSelection audienceSelection) {
        AudienceKind audienceKind;
        // Branching on ordinal ties this mapping to the declaration order of AudienceType:
        // ordinals 0 and 3 have no quicksnap counterpart and give null, and any ordinal above 4
        // throws.
        switch (audienceSelection.type.ordinal()) {
            case 0:
            case 3:
                return null;
            case 1:
                audienceKind = AudienceKind.CLOSE_FRIENDS;
                break;
            case 2:
                audienceKind = AudienceKind.FRIENDS;
                break;
            case 4:
                audienceKind = AudienceKind.CUSTOM_LIST;
                break;
            default:
                throw CoroutineUtils.unexpectedValue();
        }
        String str = audienceSelection.listKey;
        String str2 = audienceSelection.title;
        String str3 = audienceSelection.subtitle;
        List members = audienceSelection.members;
        // Only the first three members are carried over as placeholder audiences
        List firstMembers = ListUtils.take(members == null ? EmptyList.INSTANCE : members, 3);
        // Each kept member id becomes an audience with only its id set; e.g. five members yield
        // three entries, and a null member list yields none.
        ArrayList audiences = CollectionFactory.sizedFor(firstMembers);
        for (String memberId : (List<String>) firstMembers) {
            audiences.add(new MsgrQuicksnapAudience(memberId, null, null, null, false));
        }
        // The count is dropped for FRIENDS, so that kind always carries a null count.
        return new MsgrQuicksnapAudienceOption(audienceKind, audienceKind == AudienceKind.FRIENDS ? null : audienceSelection.count, str, str2, str3, audiences);
    }

    public static final AudienceType toAudienceType(AudienceKind audienceKind) {
        // Cases are the ordinals returned by ordinalChecked: 1 has no selection type and returns
        // null, and anything past 3 throws.
        switch (MessagingHelpers2.ordinalChecked(audienceKind, 0)) {
            case 0:
                return AudienceType.CUSTOM_LIST;
            case 1:
                return null;
            case 2:
                return AudienceType.CLOSE_FRIENDS;
            case 3:
                return AudienceType.FRIENDS;
            default:
                throw CoroutineUtils.unexpectedValue();
        }
    }
}
