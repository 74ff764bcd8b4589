/*
 * Reads the child under the same key that BankHolder uses and wraps it as AddressListWrapper,
 * returning null when the child is absent.
 */
package app.messaging;

public final class AddressHolder extends BaseModel implements AddressHolderData {
    @Override
    public AddressListWrapperData getAddressList() {
        ElementNode addressListNode = this.modelRuntime.getTreeValue(-1788489720);
        if (addressListNode != null) {
            return new AddressListWrapper(addressListNode);
        }
        return null;
    }

    public AddressHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
