/*
 * A view that TitledItemListPayloadWrapper implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface TitledItemListPayload {
    TitledItemList getChild();
}
