/*
 * Reads one nullable heading; BadgeTextNode reads the same field key as its subtitle.
 */
package app.messaging;

public final class OrderNoteNode extends GraphQlTree implements TitleHolder4 {

    public OrderNoteNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getHeading() {
        return getCachedNullableString(1814466875);
    }
}
