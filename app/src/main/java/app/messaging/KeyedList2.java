/*
 * Immutable pair of a required PaymentCallback2 key and a required list. equals compares both
 * parts, and hashCode seeds the list's hash with the key's.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class KeyedList2 extends DataClassSuper {
    public final PaymentCallback2 key;
    public final List items;
    
    @NeverInline
    public KeyedList2(PaymentCallback2 key, List items) {
        super(0);
        // Both arguments are checked before either is stored, so a failure leaves no partly built
        // object in use.
        Preconditions2.checkNotNull(key);
        Preconditions2.checkNotNullList(items);
        this.key = key;
        this.items = items;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedList2)) return false;
        KeyedList2 o = (KeyedList2) other;
        return Preconditions2.areEqual(key, o.key) && Preconditions2.areEqual(items, o.items);
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashNonNull(key);
        // The key's hash is the seed, so the same list under different keys normally hashes
        // differently.
        return CoroutineUtils.combineHash(items, h);
    }
}
