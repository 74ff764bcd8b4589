/*
 * Holds one nullable caption string, read from the tree under a single field key.
 */
package app.messaging;

public final class Caption12 extends GraphQLTreeNode implements AiBotTextHolder {
    public Caption12(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getCaptionText() {
        return getCachedNullableString(601564825);
    }
}
