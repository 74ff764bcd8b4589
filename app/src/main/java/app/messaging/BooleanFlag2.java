/*
 * Boxes one boolean flag that defaults to false. equals compares the flag, and the hash comes from
 * BooleanHashHelper, so equal flags hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class BooleanFlag2 extends DataClassSuper {
    public boolean enabled;
    
    public BooleanFlag2() {
        super(0);
        this.enabled = false;
        // Store fence so the field write is published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BooleanFlag2)) return false;
        BooleanFlag2 o = (BooleanFlag2) other;
        return this.enabled == o.enabled;
    }
    
    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(enabled);
    }
    
    /**
     * Ignores its argument. enabled keeps Java's default false, the same as the no-arg constructor
     * but without the fence.
     */
    public BooleanFlag2(int unused) {
        super(0);
    }
}
