/*
 * Pairs a ValueType with a string, giving them value equality: both fields decide equals, and both
 * feed hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedStringHolder extends DataClassSuper {
    public ValueType type;
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TypedStringHolder) && ObjectChecks.areEqual(this.type, ((TypedStringHolder) obj).type) && ObjectChecks.areEqual(this.value, ((TypedStringHolder) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from type and then folds in value, the reverse of the field order in
        // equals.
        return StringHashes.hashTail(this.value, HashHelpers.hashHead(this.type));
    }

    public TypedStringHolder() {
        super(0);
    }
}
