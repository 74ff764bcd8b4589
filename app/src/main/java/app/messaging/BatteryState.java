/*
 * Holds a battery level and renders it as text. toString prints level=<level> and always prints 0
 * for chargingState and health, because only level is stored here.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BatteryState extends DataClassSuper {
    public int level;

    @Override
    public String toString() {
        return Strings2.concatStringIntStringIntStringIntString(
                "BatteryState(level=",
                ", chargingState=",
                ", health=",
                ")",
                this.level,
                0,
                0);
    }

    public BatteryState() {
        super(0);
    }
}
