/*
 * Pairs a string key with a string value. equals and hashCode both read the two fields, so
 * instances that compare equal are built from the same inputs to the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringKeyValue extends DataClassSuper {
    public String key;
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringKeyValue)) return false;
        StringKeyValue other = (StringKeyValue) obj;
        return Preconditions2.areEqual(this.value, other.value)
                && Preconditions2.areEqual(this.key, other.key);
    }

    @Override
    public int hashCode() {
        // The value is hashed first and then serves as the seed for the key, in the same
        // value-then-key order that equals checks them.
        int result = CoroutineUtils.nullableHash(this.value);
        return MessagingHelpers2.hashWithSeed(this.key, result);
    }

    public StringKeyValue() {
        super(0);
    }
}
