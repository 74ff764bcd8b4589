/*
 * Leaf holding one nullable display-text string; reached from LinkHolder12.getLink.
 */
package app.messaging;

public final class LinkNode12 extends GraphQLTreeNode implements DisplayTextSource {
    public LinkNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDisplayText() {
        return getCachedNullableString(-1383249261);
    }
}
