/*
 * RowBase header row holding one label string, compared by that label.
 */
package app.messaging;

public final class HeaderRow2 extends RowBase {
    public String label;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HeaderRow2) {
                final HeaderRow2 other = (HeaderRow2) o;
                return Preconditions2.areEqual(label, other.label);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls label.hashCode directly, so a null label throws NullPointerException.
        return label.hashCode();
    }
}
