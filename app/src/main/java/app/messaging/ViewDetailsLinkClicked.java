/*
 * Describes the event named view_details_link_clicked; a null phase, three codes, no visibility
 * list and 112 are its whole configuration.
 */
package app.messaging;

public final class ViewDetailsLinkClicked extends EventDefinition {
    public static final ViewDetailsLinkClicked INSTANCE = new ViewDetailsLinkClicked();

    public ViewDetailsLinkClicked() {
        super(null, IntegerValues.INT_0C, IntegerValues.INT_00, IntegerValues.INT_00, "view_details_link_clicked", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Type-only equality, consistent with the fixed hash, so instances built outside INSTANCE
        // still match it.
        return this == other || (other instanceof ViewDetailsLinkClicked);
    }

    @Override
    public int hashCode() {
        return 788544784;
    }

    @Override
    public String toString() {
        return "ViewDetailsLinkClicked";
    }
}
