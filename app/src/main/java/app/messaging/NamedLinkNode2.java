/*
 * Leaf pairing a nullable link text with the name from readName; reached from
 * LinkHolder12.getNamedLink.
 */
package app.messaging;

public final class NamedLinkNode2 extends GraphQLTreeNode implements NamedLinkSource {
    public NamedLinkNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLinkText() {
        return getCachedNullableString(-174080651);
    }

    @Override
    public String getName() {
        return readName();
    }
}
