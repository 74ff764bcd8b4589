/*
 * Color style of StyleNode2 holding one nullable token string, read by a fixed key.
 */
package app.messaging;

public final class ColorNode3 extends GraphQLTreeNode implements TokenSource {
    public ColorNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getToken() {
        return getCachedNullableString(-737588055);
    }
}
