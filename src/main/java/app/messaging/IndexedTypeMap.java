/*
 * Maps the integer keys 0 through 7 to eight singleton INSTANCE objects, one per key, built once
 * by MapFactory2.ofEntries.
 */
package app.messaging;

import java.util.Map;

public abstract class IndexedTypeMap {
    
    public static final Map typeMap;
    
    static {
        // The second key comes from ProviderHelpers.getIntegerOne() instead of an Integer.valueOf
        // literal like the others.
        typeMap = MapFactory2.mapOf(Pair2.of(Integer.valueOf(0), IndexedTypeZero.INSTANCE), Pair2.of(ProviderHelpers.getIntegerOne(), IndexedTypeOne.INSTANCE), Pair2.of(Integer.valueOf(2), IndexedTypeTwo.INSTANCE), Pair2.of(Integer.valueOf(3), IndexedTypeThree.INSTANCE), Pair2.of(Integer.valueOf(4), IndexedTypeFour.INSTANCE), Pair2.of(Integer.valueOf(5), IndexedTypeFive.INSTANCE), Pair2.of(Integer.valueOf(6), IndexedTypeSix.INSTANCE), Pair2.of(Integer.valueOf(7), IndexedTypeSeven.INSTANCE));
    }
}
