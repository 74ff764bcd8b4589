/*
 * Exposes a target's URI, read through the base-class readUri helper.
 */
package app.messaging;

public final class Target4 extends GraphQLTreeNode implements TargetModel3 {
    public Target4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
