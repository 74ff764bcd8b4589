/*
 * Immutable wrapper for one long value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValue3 extends DataClassSuper implements MessageMetadata3 {

    public final long value;

    public LongValue3(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof LongValue3) && this.value == ((LongValue3) o).value);
    }

    @Override
    public int hashCode() {
        // Hash comes only from the long, which is consistent with equals comparing only value.
        return ProviderFactory.longHash(this.value);
    }
}
