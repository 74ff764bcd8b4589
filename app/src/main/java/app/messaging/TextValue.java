/*
 * Metadata that wraps one string and is compared by value: two TextValues are equal when their
 * strings match, and hashCode uses the string's hash, so equal values hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextValue extends DataClassSuper implements MessageMetadata {
    public final String value;

    public TextValue(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextValue) && NullChecks.areEqual(this.value, ((TextValue) obj).value);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
