/*
 * Describes the event named progress_screen_impression, whose first two codes equal those of
 * install_screen_impression and whose third code differs.
 */
package app.messaging;

public final class ProgressScreenImpression extends EventDefinition {
    public static final ProgressScreenImpression INSTANCE = new ProgressScreenImpression();

    public ProgressScreenImpression() {
        super(null, IntegerValues.INT_15, IntegerValues.INT_01, IntegerValues.INT_01, "progress_screen_impression", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, so hashing by a constant is consistent.
        return this == other || (other instanceof ProgressScreenImpression);
    }

    @Override
    public int hashCode() {
        return 1100402242;
    }

    @Override
    public String toString() {
        return "ProgressScreenImpression";
    }
}
