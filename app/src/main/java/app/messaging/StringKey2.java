/*
 * A LegalLinkTarget identified by a string key, compared to other StringKey2 instances through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringKey2 extends DataClassSuper implements LegalLinkTarget {
    public String key;

    public StringKey2() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringKey2) || !Preconditions2.areEqual(this.key, ((StringKey2) obj).key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the key with String.hashCode, which needs a non-null key and matches the equality
        // on key.
        return this.key.hashCode();
    }
}
