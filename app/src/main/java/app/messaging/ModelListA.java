/*
 * A NoteBuilder subclass started with the collection returned by CollectionFactory.newJsonObject().
 */
package app.messaging;

public final class ModelListA extends NoteBuilder {
    public ModelListA() {
        super(CollectionFactory.newJsonObject());
    }
}
