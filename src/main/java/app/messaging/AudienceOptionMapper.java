/*
 * Converts an audience list into a MsgrQuicksnapAudienceOption carrying a kind, a member count,
 * the list's id, subtitle and name, and a member list. The kind comes from flags tested in a fixed
 * order: close friends, then family, then friends list. A list with several flags set takes the
 * first match, and one with none set becomes CUSTOM_LIST.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AudienceOptionMapper {
    public static final MsgrQuicksnapAudienceOption toAudienceOption(MsgrQuicksnapAudienceList msgrQuicksnapAudienceList) {
        AudienceKind audienceKind;
        if (msgrQuicksnapAudienceList.isCloseFriends) {
            audienceKind = AudienceKind.CLOSE_FRIENDS;
        } else if (msgrQuicksnapAudienceList.isFamily) {
            audienceKind = AudienceKind.FAMILY;
        } else if (msgrQuicksnapAudienceList.isFriendsList) {
            audienceKind = AudienceKind.FRIENDS;
        } else {
            audienceKind = AudienceKind.CUSTOM_LIST;
        }
        List list = msgrQuicksnapAudienceList.members;
        List listTriple = ViewHelpers.getListTriple(list);
        String str = msgrQuicksnapAudienceList.id;
        String str2 = msgrQuicksnapAudienceList.subtitle;
        String str3 = msgrQuicksnapAudienceList.name;
        // FRIENDS options carry a null count; every other kind gets the size of members.
        Integer num = audienceKind == AudienceKind.FRIENDS ? null : ComposeHelpers2.sizeOf(list);
        // A CUSTOM_LIST with exactly one member keeps listTriple as returned. Every other case
        // rebuilds it from a copy, passing each entry to CardUpdater.addItem.
        if (audienceKind != AudienceKind.CUSTOM_LIST || list.size() != 1) {
            ArrayList copyOf = ListCopier2.copyOf(listTriple);
            Iterator it = listTriple.iterator();
            while (it.hasNext()) {
                CardUpdater.addItem((MsgrQuicksnapAudience) it.next(), null, copyOf);
            }
            listTriple = copyOf;
        }
        return new MsgrQuicksnapAudienceOption(audienceKind, num, str, str2, str3, listTriple);
    }
}
