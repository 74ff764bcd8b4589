/*
 * Wraps a Set as a value type: equality goes through Preconditions2.areEqual on the sets, the hash
 * is the set's own hash, and the text form is StringSet(values=...).
 */
package app.messaging;

import java.util.Set;

public final class StringSetValue implements ValueType {
    public Set values;

    @Override
    public boolean equals(Object obj) {
        Set set = this.values;
        return (obj instanceof StringSetValue) && Preconditions2.areEqual(set, ((StringSetValue) obj).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("StringSet(values=", this.values);
    }
}
