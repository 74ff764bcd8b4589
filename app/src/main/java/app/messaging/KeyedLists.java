/*
 * Immutable record of a required PaymentCallback2 key and two required lists, a primary and a
 * secondary one. equals compares all three in order, and hashCode chains them with the key as the
 * seed.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class KeyedLists extends DataClassSuper {
    public final PaymentCallback2 key;
    public final List primaryItems;
    public final List secondaryItems;
    
    @NeverInline
    public KeyedLists(PaymentCallback2 key, List primaryItems, List secondaryItems) {
        super(0);
        // Checks all three arguments in one call before any field is assigned.
        BooleanUtils2.checkNotNullTriple(key, primaryItems, secondaryItems);
        this.key = key;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedLists)) return false;
        KeyedLists o = (KeyedLists) other;
        // Lists are compared by position, so swapping primaryItems and secondaryItems gives an
        // unequal object unless both lists are equal.
        return Preconditions2.areEqual(key, o.key)
                && Preconditions2.areEqual(primaryItems, o.primaryItems)
                && Preconditions2.areEqual(secondaryItems, o.secondaryItems);
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashNonNull(key);
        // The primary list is folded in before the secondary one, matching the field order that
        // equals uses.
        h = StringFormatter3.hashObjectSeeded(primaryItems, h);
        return CoroutineUtils.combineHash(secondaryItems, h);
    }
}
