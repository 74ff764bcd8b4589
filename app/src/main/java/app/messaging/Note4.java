/*
 * Holds a note whose only exposed value is its id, from readId.
 */
package app.messaging;

public final class Note4 extends GraphQLTreeNode implements NoteModel {
    public Note4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return readId();
    }
}
