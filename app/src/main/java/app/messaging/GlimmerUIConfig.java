/*
 * Holds a mutable glimmer row count, 4 by default, with equality and hashing on that count alone.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class GlimmerUIConfig {
    public int numOfGlimmerRows;

    public GlimmerUIConfig() {
        this.numOfGlimmerRows = 4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GlimmerUIConfig) && this.numOfGlimmerRows == ((GlimmerUIConfig) obj).numOfGlimmerRows;
        }
        return true;
    }

    public int hashCode() {
        return this.numOfGlimmerRows * 31;
    }

    public String toString() {
        // The profile-photo row count is not a field, so it always prints as 0.
        return Strings2.concatWithTwoInts("GlimmerUIConfig(numOfGlimmerRows=", ", numOfProfilePhotoGlimmerRows=", ")", this.numOfGlimmerRows, 0);
    }

    /**
     * Ignores its argument and leaves numOfGlimmerRows at 0, not 4.
     */
    public GlimmerUIConfig(int i) {
    }
}
