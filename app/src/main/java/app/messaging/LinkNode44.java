/*
 * A link record with an id and a name plus two children: the meta as ReadyNode via
 * getCachedNodeOfClass, and the link as UriNodeD3 the same way. Both calls take only a class
 * and an int. FeedItemNode3 returns this node as its attachments.
 */
package app.messaging;

public final class LinkNode44 extends GraphQlTree implements LinkSource {
    public LinkNode44(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ReadySource getMeta() {
        return (ReadySource) super.getCachedNodeOfClass(ReadyNode.class, 918904684);
    }

    @Override
    public UriSourceD getLink() {
        return (UriSourceD) super.getCachedNodeOfClass(UriNodeD3.class, 1826492289);
    }

    @Override
    public String getId() {
        return super.readId();
    }

    @Override
    public String getName() {
        return super.readName();
    }
}
