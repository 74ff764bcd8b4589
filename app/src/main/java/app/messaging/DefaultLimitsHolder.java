/*
 * Holds a shared instance and default limits built once in the static block from a LimitsBuilder
 * with min 1 and max Integer.MAX_VALUE, published as the ConstantsHolderB field.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class DefaultLimitsHolder {
    public static final DefaultLimitsHolder instance = new DefaultLimitsHolder(0);
    public static final ConstantsHolderB defaultLimits;

    static {
        LimitsBuilder limitsBuilder = new LimitsBuilder(0);
        limitsBuilder.min = 1;
        limitsBuilder.max = Integer.MAX_VALUE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultLimits = limitsBuilder;
    }

    public DefaultLimitsHolder() {}

    public DefaultLimitsHolder(int i) {}
}
