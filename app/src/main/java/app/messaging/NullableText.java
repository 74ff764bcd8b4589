/*
 * Wraps one optional string. Equality and hash depend only on that string, and a null string
 * hashes to 0.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableText extends DataClassSuper {
    public String value;
    
    public NullableText() {
        super(0);
        this.value = null;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableText)) return false;
        NullableText o = (NullableText) other;
        return Preconditions2.areEqual(value, o.value);
    }
    
    @Override
    public int hashCode() {
        String s = value;
        if (s == null) return 0;
        return s.hashCode();
    }
    
    /**
     * Ignores its argument and does not assign value, which leaves it null, the same as the no-arg
     * constructor.
     */
    public NullableText(int unused) {
        super(0);
    }
}
