/*
 * A view that AudioEntry implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudioEntryModel {
    AudioHolderModel getEntry();
}
