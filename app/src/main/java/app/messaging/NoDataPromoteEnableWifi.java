/*
 * Describes the event named no_data_promote_enable_wifi, passing a null phase, three IntegerValues
 * codes, no visibility list and 112 to EventDefinition.
 */
package app.messaging;

public final class NoDataPromoteEnableWifi extends EventDefinition {
    public static final NoDataPromoteEnableWifi INSTANCE = new NoDataPromoteEnableWifi();

    public NoDataPromoteEnableWifi() {
        super(null, IntegerValues.INT_06, IntegerValues.INT_0C, IntegerValues.INT_01, "no_data_promote_enable_wifi", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals INSTANCE, consistent with the constant hash.
        return this == other || (other instanceof NoDataPromoteEnableWifi);
    }

    @Override
    public int hashCode() {
        return 3818221;
    }

    @Override
    public String toString() {
        return "NoDataPromoteEnableWifi";
    }
}
