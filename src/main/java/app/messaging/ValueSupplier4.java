/*
 * Supplies a value by type: type 2 asks the ValueProvider source for one, and any other type reads
 * the "extra" entry from the event data's extras.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function, Function0 {
    public final int type;
    public final Object source;

    public ValueSupplier4(Object pSource, int pType) {
        this.type = pType;
        this.source = pSource;
    }

    @Override
    public final Object invoke() {
        // 2 - type is 0 only for type 2, so every other type, negative ones included, takes the
        // default branch.
        switch (2 - this.type) {
            case 0:
                return ((ValueProvider)this.source).provide();
            default:
                return EventDataReader.readExtras((EventData3)this.source).get("extra");
        }
    }
}
