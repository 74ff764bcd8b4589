/*
 * Finds its child with MessengerUtils.getPrimaryTree rather than a keyed read and wraps it as
 * AddressHolder, and a missing child gives null.
 */
package app.messaging;

public final class AddressWrapper extends BaseModel implements AddressWrapperData {
    @Override
    public AddressHolderData getAddressHolder() {
        ElementNode addressHolderNode = MessengerUtils.getPrimaryTree(this);
        if (addressHolderNode != null) {
            return new AddressHolder(addressHolderNode);
        }
        return null;
    }

    public AddressWrapper(ElementNode rootNode) {
        super(rootNode);
    }
}
