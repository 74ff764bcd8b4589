/*
 * Reads a single subtitle string from a tree node through the inherited cached nullable-string
 * lookup, keyed by an integer.
 */
package app.messaging;

public final class SubtitleNode9 extends GraphQLTreeNode implements SubtitleNode9Interface {
    public SubtitleNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSubtitle() {
        return super.getCachedNullableString(3629208);
    }
}
