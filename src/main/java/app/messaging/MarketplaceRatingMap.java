/*
 * Holds a bidirectional map from marketplace rating keys to integer ratings, so a rating can be
 * turned back into its key through the inverse view.
 */
package app.messaging;

import com.google.common.collect.HashBiMap;

public abstract class MarketplaceRatingMap {
    public static final HashBiMap ratingMap;

    static {
        // HashBiMap rejects a value already bound to a different key, so every rating value here
        // must stay unique.
        HashBiMap map = HashBiMap.create();
        map.put("marketplace_1_of_5_rating", ProviderHelpers.getIntegerOne());
        map.put("marketplace_2_of_5_rating", ProviderHelpers.getIntegerTwo());
        map.put("marketplace_3_of_5_rating", ResultWrapper.getIntegerThree());
        map.put("marketplace_4_of_5_rating", 4);
        map.put("marketplace_5_of_5_rating", 5);
        ratingMap = map;
    }
}
