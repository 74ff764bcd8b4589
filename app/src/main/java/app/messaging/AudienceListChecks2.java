/*
 * Recognizes audience lists with reserved ids: the built-in entries such as close friends, family
 * and practice round, plus friends-audience and reply lists identified by id prefix.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import java.util.ArrayList;

public abstract class AudienceListChecks2 {
    public static final boolean isSpecialAudienceList(MsgrQuicksnapAudienceList msgrQuicksnapAudienceList) {
        Preconditions2.checkNotNullParam(msgrQuicksnapAudienceList);
        // The nested ternary maps 1 to 5 to fixed ids and any other value to practice_round, so
        // the built set depends on what firstN yields.
        Integer[] firstN = LazyMode.firstN(6);
        ArrayList newArrayListWithCapacity = CollectionFactory.newArrayListWithCapacity(firstN.length);
        for (Integer num : firstN) {
            newArrayListWithCapacity.add(num.intValue() != 1 ? num.intValue() != 2 ? num.intValue() != 3 ? num.intValue() != 4 ? num.intValue() != 5 ? "practice_round" : "family" : "create_family" : "close_friends" : "create_close_friends" : "select_friends");
        }
        // Exact string match against the set, which is rebuilt on every call.
        return newArrayListWithCapacity.contains(msgrQuicksnapAudienceList.id);
    }

    public static final boolean isSpecialOrReplyAudience(MsgrQuicksnapAudienceList msgrQuicksnapAudienceList) {
        // The prefix checks catch generated ids that the fixed set cannot list, e.g. any id
        // beginning with reply_audience_.
        return isSpecialAudienceList(msgrQuicksnapAudienceList) || LayoutHelpers.startsWithPrefix(msgrQuicksnapAudienceList.id, "qsfriendsaud:") || LayoutHelpers.startsWithPrefix(msgrQuicksnapAudienceList.id, "reply_audience_");
    }
}
