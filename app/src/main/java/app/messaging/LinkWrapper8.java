/*
 * Wraps a location read by getLocationTree as LinkNode15, whose getUri gives the URI string.
 */
package app.messaging;

public final class LinkWrapper8 extends GraphQLTreeNode implements LocationHolder2 {
    public LinkWrapper8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationProvider2 getLocation() {
        return (LocationProvider2) getLocationTree(LinkNode15.class, -2034513193);
    }
}
