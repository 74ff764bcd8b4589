/*
 * Creates one generated id for each redirect kind on first request and returns that same stored id
 * on later calls, so one instance hands back stable ids.
 */
package app.messaging;

import java.util.Map;

public final class RedirectIdCache {
    public static final RedirectIdCache INSTANCE = new RedirectIdCache();
    public final Map redirectIds = CollectionFactory.newHashMap();

    /**
     * type must be non-null, because it is unboxed. 0 selects "profile_redirect" and any other
     * value selects "link_redirect".
     */
    public String getRedirectId(Integer type) {
        String key;
        Map map = this.redirectIds;
        int intValue = type.intValue();
        if (intValue != 0) {
            key = "link_redirect";
        } else {
            key = "profile_redirect";
        }
        if (!map.containsKey(key)) {
            String id = ProviderFactory.generateId();
            // The ternary repeats the key choice above, so the put uses the same key that was just
            // checked.
            map.put(intValue != 0 ? "link_redirect" : "profile_redirect", id);
            return id;
        }
        return CollectionFactory.getString(key, map);
    }
}
