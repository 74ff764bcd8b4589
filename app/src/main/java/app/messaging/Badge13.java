/*
 * Exposes a badge URI through readUri; Widget reads this node under key 2074606664.
 */
package app.messaging;

public final class Badge13 extends GraphQLTreeNode implements BadgeModel3 {
    public Badge13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
