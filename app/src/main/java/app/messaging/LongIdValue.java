/*
 * Immutable wrapper for a long id.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongIdValue extends DataClassSuper implements MessageMetadata3 {
    public final long id;

    public LongIdValue(long id) {
        super(0);
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof LongIdValue) && this.id == ((LongIdValue) o).id);
    }

    @Override
    public int hashCode() {
        // Hash comes only from id, matching the single field that equals compares.
        return ProviderFactory.longHash(this.id);
    }
}
