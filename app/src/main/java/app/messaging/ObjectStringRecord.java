/*
 * Pairs a ScrollResultListener with a string; equality compares the string first, then the
 * listener, through areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectStringRecord extends DataClassSuper {
    public ScrollResultListener first;
    public String second;

    public ObjectStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ObjectStringRecord && Preconditions2.areEqual(this.second, ((ObjectStringRecord) array).second) && Preconditions2.areEqual(this.first, ((ObjectStringRecord) array).first);
    }

    @Override
    public int hashCode() {
        // Sums the string's hash from hashString and the listener's hash from safeHashObject, so
        // either field changes the result.
        return CoroutineUtils.hashString(this.second) + StringFormatter3.safeHashObject(this.first);
    }
}
