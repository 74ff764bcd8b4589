/*
 * Builds a new read-only map on every get, keyed by the four passkey request classes; each value
 * is a MontageRefreshKeys pair holding an integer resource value and ProviderFactory's zero
 * default.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Collections;

public final class ResourceIdMapSupplier implements Supplier2 {
    public static final ResourceIdMapSupplier INSTANCE = new ResourceIdMapSupplier();

    @Override
    public Object get() {
        AbstractMap abstractHashMap = CollectionFactory.newMap();
        Integer defaultValue = ProviderFactory.getIntegerZero();
        abstractHashMap.put(PasskeyDeleteRequest.class, new MontageRefreshKeys(2132869467, defaultValue));
        abstractHashMap.put(PasskeyCreateRequest.class, new MontageRefreshKeys(2132869464, defaultValue));
        abstractHashMap.put(PasskeyGetRequest.class, new MontageRefreshKeys(2132869404, defaultValue));
        // The pair order is reversed here: the default comes first and the integer second, unlike
        // the three entries above.
        abstractHashMap.put(PasskeyListRequest.class, new MontageRefreshKeys(defaultValue, 2132805315));
        // Wrapping the map makes any later put on the returned map throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(abstractHashMap);
    }
}
