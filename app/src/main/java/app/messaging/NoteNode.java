/*
 * Reads a note, a description and a hint. The first two use getCachedNullableString with field
 * keys; the hint uses the inherited getHintValue, which takes no key.
 */
package app.messaging;

public final class NoteNode extends GraphQlTree implements NoteHolder {

    public NoteNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getNote() {
        return getCachedNullableString(3029410);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(191375780);
    }

    @Override
    public String getHint() {
        return getHintValue();
    }
}
