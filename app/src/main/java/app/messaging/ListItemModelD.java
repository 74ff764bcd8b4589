/*
 * NoteBuilder that can only start from a fresh CollectionUtils2.newJsonObject object.
 */
package app.messaging;

public final class ListItemModelD extends NoteBuilder {
    public ListItemModelD() {
        super(CollectionUtils2.newJsonObject());
    }
}
