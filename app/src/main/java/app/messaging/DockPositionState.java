/*
 * Serializable dock state made of a docked flag plus side and position strings, with public
 * mutable fields that start as false, null and null. Equality and hash both go position, side,
 * docked. A static Companion instance is created once, when the class is loaded.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.repository.dock.GadgetPetDockPositionPrefs$StoredDockPosition$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class DockPositionState extends DataClassSuper {
    /**
     * Built once in the static initializer with argument 0 and shared as the class-level
     * Companion.
     */
    public static final GadgetPetDockPositionPrefs$StoredDockPosition$Companion Companion = new GadgetPetDockPositionPrefs$StoredDockPosition$Companion(0);
    public boolean docked;
    public String side;
    public String position;

    public DockPositionState() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DockPositionState)) return false;
        DockPositionState other = (DockPositionState) obj;
        // position is compared first and docked last, the same order the hash uses.
        return Preconditions2.areEqual(this.position, other.position) &&
                Preconditions2.areEqual(this.side, other.side) &&
                this.docked == other.docked;
    }

    @Override
    public int hashCode() {
        // The position hash seeds the chain, side is mixed in next, and docked is folded into the
        // result.
        int h1 = CoroutineUtils.stringHash(this.position);
        int h2 = StringFormatter3.mixStringHash(this.side, h1);
        return BooleanHashHelper.hashBooleanInto(this.docked, h2);
    }
}
