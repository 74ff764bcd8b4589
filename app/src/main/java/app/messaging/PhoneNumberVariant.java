/*
 * Value object carrying a PhoneNumberKind, with equality and hash code based only on that kind, so
 * two variants of the same kind are interchangeable as lookup values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PhoneNumberVariant extends DataClassSuper implements MessageMetadata3 {
    public final PhoneNumberKind type;

    public PhoneNumberVariant(PhoneNumberKind kind) {
        super(0);
        this.type = kind;
    }

    @Override 
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PhoneNumberVariant) {
                PhoneNumberVariant other = (PhoneNumberVariant) o;
                if (this.type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        return this.type.hashCode();
    }
}
