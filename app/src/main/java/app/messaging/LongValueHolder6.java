/*
 * Mutable holder for a long of message metadata. It can be filled by the constructor or left at 0.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class LongValueHolder6 extends DataClassSuper implements MessageMetadata3 {

    public long value;

    public LongValueHolder6(long value) {
        super(0);
        // The value is assigned before the DUMMY_VOLATILE write; the no-argument constructor skips
        // both steps and leaves value at 0.
        this.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof LongValueHolder6) && this.value == ((LongValueHolder6) o).value);
    }

    @Override
    public int hashCode() {
        // Depends only on value, in line with equals.
        return ProviderFactory.longHash(this.value);
    }

    public LongValueHolder6() {
        super(0);
    }
}
