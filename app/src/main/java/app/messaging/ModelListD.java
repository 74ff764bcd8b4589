/*
 * A NoteBuilder whose backing collection comes from CollectionFactory.newJsonObject() at construction.
 */
package app.messaging;

public final class ModelListD extends NoteBuilder {
    public ModelListD() {
        super(CollectionFactory.newJsonObject());
    }
}
