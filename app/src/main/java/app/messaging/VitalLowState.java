/*
 * An alert that one meter has gone low, identified only by the MeterKind it names.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VitalLowState extends DataClassSuper implements NudgeReason {
    public MeterKind meter;

    public VitalLowState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VitalLowState)) {
            return false;
        }
        VitalLowState that = (VitalLowState) other;
        // Meters are compared by identity, so equality needs the same MeterKind instance.
        if (this.meter != that.meter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.meter.hashCode();
    }

    @Override
    public String toString() {
        // Prints as VitalLow(meter=...), which is the same prefix that VitalLowValue uses.
        return MessagingUtils2.formatWithParen("VitalLow(meter=", this.meter);
    }

}
