/*
 * A NoteBuilder whose backing collection comes from CollectionFactory.newJsonObject() at construction.
 */
package app.messaging;

public final class ModelListB extends NoteBuilder {
    public ModelListB() {
        super(CollectionFactory.newJsonObject());
    }
}
