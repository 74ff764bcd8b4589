/*
 * A view that DetailHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface DetailHolderModel {
    countTimestampProvider getDetail();
}
