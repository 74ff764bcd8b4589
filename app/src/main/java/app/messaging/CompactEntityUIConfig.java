/*
 * Config with no fields: every instance equals every other, and toString always reports
 * enableDescriptionExpansion as false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CompactEntityUIConfig {
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CompactEntityUIConfig;
    }

    public CompactEntityUIConfig() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        return BooleanHashHelper.defaultHash();
    }

    public String toString() {
        return Strings2.concatStringBooleanString("CompactEntityUIConfig(enableDescriptionExpansion=", ")", false);
    }

    /**
     * Ignores its argument and skips the volatile write.
     */
    public CompactEntityUIConfig(int i) {
    }
}
