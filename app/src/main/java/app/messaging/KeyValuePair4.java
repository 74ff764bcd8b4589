/*
 * Immutable pair of a required PaymentCallback2 key and an arbitrary value that may be null. Both
 * equals and hashCode use both parts.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class KeyValuePair4 extends DataClassSuper {
    public final PaymentCallback2 key;
    public final Object value;
    
    /**
     * NeverInline tells the Android runtime's optimizer to keep this constructor as a separate
     * call.
     */
    @NeverInline
    public KeyValuePair4(PaymentCallback2 key, Object value) {
        super(0);
        // Only the key is required. value is stored unchecked.
        Preconditions2.checkNotNull(key);
        this.key = key;
        this.value = value;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyValuePair4)) return false;
        KeyValuePair4 o = (KeyValuePair4) other;
        return Preconditions2.areEqual(key, o.key) && Preconditions2.areEqual(value, o.value);
    }
    
    @Override
    public int hashCode() {
        // Adds the two hashes without a multiplier, so the key and value contribute symmetrically.
        return CoroutineUtils.hashNonNull(key) + StringFormatter3.hashOrZero(value);
    }
}
