/*
 * Maps four text keys to arrays of resource ids and keeps an empty concurrent cache, both built at
 * class load.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TombstoneStringMap {

    public static final Map textIdsByKey;

    public static final ConcurrentHashMap cache;

    static {
        Pair2 titleText = Pair2.of("tombstone_title_text",
                new int[]{2132032071, 2132032069});

        Pair2 messageText = Pair2.of("tombstone_message_text",
                new int[]{2132032070, 2132032068, 2132032073});

        Pair2 gatingTitle = Pair2.of("gating_title",
                new int[]{2132032055, 2132032029});

        // The map gets gating_description with its seven ids directly, plus the title text,
        // message text and gating title pairs built above.
        textIdsByKey = BooleanStringHelper.mapOf("gating_description",
                new int[]{2132032054, 2132032028, 2132032013, 2132032011, 2132032012, 2132032010, 2132032009},
                titleText,
                messageText,
                gatingTitle);

        // Starts empty; nothing here fills it.
        cache = CoroutineErrors.newConcurrentMap();
    }
}
