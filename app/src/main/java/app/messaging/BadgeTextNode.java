/*
 * Reads one nullable subtitle under the same field key that OrderNoteNode reads as its heading.
 */
package app.messaging;

public final class BadgeTextNode extends GraphQlTree implements SubtitleHolder {

    public BadgeTextNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1814466875);
    }
}
