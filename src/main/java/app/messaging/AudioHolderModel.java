/*
 * A view that AudioHolder3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudioHolderModel {
    AudioRefModel getHolder();
}
