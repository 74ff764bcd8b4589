/*
 * Finds its child through ContinuationHelper.getWrappedTree instead of a field id and wraps it as
 * an AddressModel2, giving null when the helper finds nothing.
 */
package app.messaging;

/**
 * Wrapper for location/address information.
 */
public final class LocationWrapperModel extends BaseModel2 implements LocationWrapper2 {

    @Override
    public AddressInfo getAddressInfo() {
        ElementNode node = ContinuationHelper.getWrappedTree(this);
        AddressInfo result = null;
        if (node != null) {
            result = new AddressModel2(node);
        }
        return result;
    }

    public LocationWrapperModel(ElementNode node) {
        super(node);
    }
}
