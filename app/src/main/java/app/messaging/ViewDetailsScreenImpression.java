/*
 * Describes the event named view_details_screen_impression; its first two codes match the other
 * screen impression definitions while the third matches view_details_screen_closed.
 */
package app.messaging;

public final class ViewDetailsScreenImpression extends EventDefinition {
    public static final ViewDetailsScreenImpression INSTANCE = new ViewDetailsScreenImpression();

    public ViewDetailsScreenImpression() {
        super(null, IntegerValues.INT_15, IntegerValues.INT_01, IntegerValues.INT_0Y, "view_details_screen_impression", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, matching the constant hash.
        return this == other || (other instanceof ViewDetailsScreenImpression);
    }

    @Override
    public int hashCode() {
        return -1805732046;
    }

    @Override
    public String toString() {
        return "ViewDetailsScreenImpression";
    }
}
