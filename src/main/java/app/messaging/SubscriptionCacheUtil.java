/*
 * Holds a name-to-constant map for SubscriptionEnum and builds the per-user preference key for the
 * ranked products cache.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SubscriptionCacheUtil {
    private static final String RANKING_CACHE_RANKED_PRODUCTS = "ranked_products";
    private static final String RANKING_CACHE_TABLE = "msgr_subscriptions_ranking_cache";
    public static final Map enumByName;

    static {
        // Enum constants by name, in declaration order
        SubscriptionEnum[] values = SubscriptionEnum.values();
        int size = values.length;
        int capacity = MapFactory.capacityFor(size);
        // Keeps at least 16 buckets, and the LinkedHashMap iterates in the enum's declaration
        // order.
        capacity = capacity < 16 ? 16 : capacity;

        Map enumMap = new LinkedHashMap<>(capacity);

        for (SubscriptionEnum subscriptionEnum : values) {
            enumMap.put(subscriptionEnum.name(), subscriptionEnum);
        }

        enumByName = enumMap;
    }

    public static final PrefKey2 createRankingCache(FbUserSession fbUserSession) {
        // The session is cast to FbUserSessionImpl, so any other implementation fails with
        // ClassCastException; its A00 value scopes the key to one user.
        String userId = ((FbUserSessionImpl) fbUserSession).userId;

        return new PrefKey2(new PrefKey(RANKING_CACHE_TABLE), userId, false).scoped(RANKING_CACHE_RANKED_PRODUCTS);
    }
}
