/*
 * Holds a temperature reading for display; toString prints temperature=<temperature> followed by
 * health=0, because no health value is stored in this class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThermalState extends DataClassSuper {
    public int temperature;

    @Override
    public String toString() {
        return Strings2.concatStringIntStringIntString(
                "ThermalState(temperature=",
                ", health=",
                ")",
                this.temperature,
                0);
    }

    public ThermalState() {
        super(0);
    }
}
