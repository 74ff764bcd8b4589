/*
 * Link entry node: getLinkNode loads a LinkNode16 child through getCachedTreeLink, while the id
 * and name come from inherited text accessors.
 */
package app.messaging;

public final class LinkContainer2 extends GraphQlTree implements LinkEntry2 {
    public LinkContainer2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public UriHolder3Provider getLinkNode() {
        return (UriHolder3Provider) getCachedTreeLink(
                LinkNode16.class,
                -918830859);
    }

    @Override
    public String getId() {
        // The id comes from getAvatarUrlText, not from a keyed field.
        return getAvatarUrlText();
    }

    @Override
    public String getName() {
        return getDisplayNameText();
    }
}
