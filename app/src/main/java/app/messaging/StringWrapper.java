/*
 * Wraps a non-null string as a titled value whose title, equality and hash all come from that
 * string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringWrapper extends DataClassSuper implements Titled {
    public final String value;

    public StringWrapper(String str) {
        super(0);
        // Rejecting null here lets hashCode call value.hashCode() without a check.
        Preconditions2.checkNotNull(str);
        this.value = str;
    }

    @Override
    public String getTitle() {
        return this.value;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof StringWrapper) && Preconditions2.areEqual(this.value, ((StringWrapper) obj).value));
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
