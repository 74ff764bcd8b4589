/*
 * Builds a RequestParams holding exactly the nine keys of PARAM_KEYS, filled from the arguments,
 * and sets its state to 0.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class AvatarSessionParams implements Dispatcher {
    public static final Set PARAM_KEYS = SetFactory2.setOf(new String[]{"avatar_session_id", "collection_id", "collection_page_key", "design_variant", "item_key", "previous_surface", "quest_id", "referral_source", "reward_sticker_metadata"});

    public static final RequestParams create(String avatarSessionId, String str, String str2, String str3, String str4, String str5, Map map) {
        // Only collection_id and quest_id are checked here; the remaining arguments are stored
        // without checks.
        Preconditions2.checkNotNullAt(str, 1);
        Preconditions2.checkNotNullAt(str4, 6);
        // design_variant and previous_surface are always null here, and the metadata map is stored
        // as a single value under its key rather than merged in.
        Map mapOf = MapFactory2.mapOf(Pair2.pairOf("avatar_session_id", avatarSessionId), Pair2.pairOf("collection_id", str), Pair2.pairOf("collection_page_key", str2), Pair2.pairOf("design_variant", null), Pair2.pairOf("item_key", str3), Pair2.pairOf("previous_surface", null), Pair2.pairOf("quest_id", str4), Pair2.pairOf("referral_source", str5), Pair2.pairOf("reward_sticker_metadata", map));
        RequestParams requestParams = new RequestParams();
        requestParams.values.putAll(mapOf);
        requestParams.state = DrawableFactory.integerOf(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return requestParams;
    }
}
