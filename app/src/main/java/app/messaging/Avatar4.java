/*
 * Exposes an avatar URI, read through the base-class readUri helper.
 */
package app.messaging;

public final class Avatar4 extends GraphQLTreeNode implements AvatarModel {
    public Avatar4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
