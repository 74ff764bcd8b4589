/*
 * A NoteBuilder whose backing collection comes from CollectionFactory.create() at construction.
 */
package app.messaging;

public final class ModelListD extends NoteBuilder {
    public ModelListD() {
        super(CollectionFactory.create());
    }
}
