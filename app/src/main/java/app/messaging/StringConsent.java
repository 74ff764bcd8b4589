/*
 * A ConsentBase keyed by a string, equal to another StringConsent whose key matches through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringConsent extends DataClassSuper implements ConsentBase {
    public String key;

    public StringConsent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringConsent) || !Preconditions2.areEqual(this.key, ((StringConsent) obj).key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the key's String hash, so the key must be set before hashing; equal keys always
        // hash alike.
        return this.key.hashCode();
    }
}
