/*
 * Metadata holding a single value, with ADAPTER as its lookup key. Equality compares the value
 * references, and the hash is taken from the value, so value must be set before hashCode is
 * called.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReactionsMetadata extends DataClassSuper {

    public static final MetadataKey ADAPTER = new MetadataKey(ReactionsMetadata.class, null);

    public DataValue value;

    public ReactionsMetadata() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal only when they hold the very same value object.
            if (!(other instanceof ReactionsMetadata) || value != ((ReactionsMetadata) other).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
