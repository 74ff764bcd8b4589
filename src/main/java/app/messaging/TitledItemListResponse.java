/*
 * A view that TitledItemListResponseWrapper implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface TitledItemListResponse {
    TitledItemListPayload getChild();
}
