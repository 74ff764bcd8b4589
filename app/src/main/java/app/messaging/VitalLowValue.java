/*
 * A pet-health state naming a meter together with an int value. The meter and the int both define
 * equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VitalLowValue extends DataClassSuper implements PetHealthState {
    public int value;
    public MeterKind meter;

    public VitalLowValue() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VitalLowValue)) {
            return false;
        }
        VitalLowValue that = (VitalLowValue) other;
        // meter is compared by identity first, then value is compared as a plain int.
        if (this.meter != that.meter) {
            return false;
        }
        if (this.value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value is added unscaled to the meter's seeded hash.
        return HashCodes.objectSeed(this.meter) + this.value;
    }

    @Override
    public String toString() {
        // Uses the VitalLow(meter= prefix shared with VitalLowState, so the text alone does not
        // tell the two types apart.
        return MixedHelper.appendLastInt(", value=", StringBuilders.startWithObject(this.meter, "VitalLow(meter="), this.value);
    }

}
