/*
 * A NoteBuilder subclass started with the collection returned by CollectionFactory.newJsonObject().
 */
package app.messaging;

public final class ModelListC extends NoteBuilder {
    public ModelListC() {
        super(CollectionFactory.newJsonObject());
    }
}
