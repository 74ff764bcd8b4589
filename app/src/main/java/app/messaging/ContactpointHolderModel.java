/*
 * Holds one contact-point list, fetched by getCachedReinterpret with ContactpointListModel.class
 * and returned as the ContactpointListShape interface.
 */
package app.messaging;

public final class ContactpointHolderModel extends GraphQLTreeNode implements ContactpointHolderShape {
    public ContactpointHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ContactpointListShape getContactpointList() {
        return (ContactpointListShape) getCachedReinterpret(-2100130119, ContactpointListModel.class, 2040480046);
    }
}
