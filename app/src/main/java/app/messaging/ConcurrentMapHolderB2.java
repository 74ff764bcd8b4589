/*
 * Owns a raw ConcurrentHashMap from CoroutineUtils.newConcurrentMap, obtained when the no-argument
 * constructor runs, so its entries are unchecked Objects.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolderB2 {
    public final ConcurrentHashMap value = CoroutineUtils.newConcurrentMap();

    @NeverInline
    public ConcurrentMapHolderB2() {}
}
