/*
 * A NoteBuilder subclass started with the collection returned by CollectionFactory.create().
 */
package app.messaging;

public final class ModelListA extends NoteBuilder {
    public ModelListA() {
        super(CollectionFactory.create());
    }
}
