/*
 * Mutable boolean holder used as thread metadata, with a static ClassKey naming this type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanValue4 extends DataClassSuper implements ThreadMetadata2 {

    /**
     * Built from this class and a null second argument; shared by all instances.
     */
    public static final ClassKey KEY = new ClassKey(BooleanValue4.class, null);

    /**
     * Starts false; equals and hashCode read only this field.
     */
    public boolean value;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof BooleanValue4) && this.value == ((BooleanValue4) o).value);
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.booleanHash(this.value);
    }

    public BooleanValue4() {
        super(0);
    }
}
