/*
 * Mutable holder for one String of message metadata, with equality and hashing based on that
 * string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class StringHolder18 extends DataClassSuper implements MessageMetadata3 {

    public String value;

    @NeverInline
    public StringHolder18(String value) {
        super(0);
        this.value = value;
        // DUMMY_VOLATILE is written after value is assigned; the no-argument constructor performs
        // neither step and leaves value null.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof StringHolder18) && Preconditions2.areEqual(this.value, ((StringHolder18) o).value));
    }

    @Override
    public int hashCode() {
        // Dereferences value, so this throws on an instance made by the no-argument constructor.
        return this.value.hashCode();
    }

    public StringHolder18() {
        super(0);
    }
}
