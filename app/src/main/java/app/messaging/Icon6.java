/*
 * Exposes an icon URI, read through the base-class readUri helper.
 */
package app.messaging;

public final class Icon6 extends GraphQLTreeNode implements IconModel {
    public Icon6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
