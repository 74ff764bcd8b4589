/*
 * Leaf of the service chain, holding a title and a description, each read as a string from its own
 * field key.
 */
package app.messaging;

public final class ServiceItem extends GraphQLTreeNode implements ServiceItemType {
    public ServiceItem(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getServiceTitle() {
        return getCachedNullableString(1331805594);
    }

    @Override
    public String getServiceDescription() {
        return getCachedNullableString(1782139044);
    }
}
