/*
 * BuildableModel NoteBuilder that always starts from a fresh CollectionUtils2.newJsonObject object.
 */
package app.messaging;

public final class ListItemModelF extends NoteBuilder implements BuildableModel {
    public ListItemModelF() {
        super(CollectionUtils2.newJsonObject());
    }
}
