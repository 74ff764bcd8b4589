/*
 * Mutable pair of Strings stored as message metadata. It compares and hashes both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TwoStringValue extends DataClassSuper implements MessageMetadata3 {

    public String second;

    public String first;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks first before second; both use null-tolerant comparison.
        if (!(o instanceof TwoStringValue) || !Preconditions2.areEqual(this.first, ((TwoStringValue) o).first) || !Preconditions2.areEqual(this.second, ((TwoStringValue) o).second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of first becomes the seed for the hash of second, so swapping the two strings
        // generally changes the result.
        int hash = CoroutineUtils.stringHash(this.first);
        return MessagingHelpers2.hashWithSeed(this.second, hash);
    }

    public TwoStringValue() {
        super(0);
    }
}
