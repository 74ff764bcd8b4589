/*
 * Mutable flag holder for a demo toggle, with value equality and a string form built from the
 * single boolean.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SergeantBuckleyDemoConfig {
    /**
     * Mutable and used in hashCode, so changing it after the object is put in a hash-based
     * collection breaks lookups.
     */
    public boolean isSergeantBuckleyDemoEnabled;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SergeantBuckleyDemoConfig) && this.isSergeantBuckleyDemoEnabled == ((SergeantBuckleyDemoConfig) other).isSergeantBuckleyDemoEnabled);
    }

    @Override
    public final int hashCode() {
        return BooleanHashHelper.hash(this.isSergeantBuckleyDemoEnabled);
    }

    @Override
    public final String toString() {
        return ResultWrapper.describeBoolean("SergeantBuckleyDemoPrototypeConfig(isSergeantBuckleyDemoEnabled=", this.isSergeantBuckleyDemoEnabled);
    }

    /**
     * Starts disabled and publishes the write through the store fence.
     */
    public SergeantBuckleyDemoConfig() {
        this.isSergeantBuckleyDemoEnabled = false;
        // store fence: publish the written field before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the flag at the Java default of false and skips the fence.
     */
    public SergeantBuckleyDemoConfig(int ignored) {
    }
}
