/*
 * A view that AudioContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudioContainerApi {
    AudioHolderApi getAudioHolder();
}
