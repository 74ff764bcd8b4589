/*
 * Reports one boolean field of the tree node as the clickable flag of ClickableHolder.
 */
package app.messaging;

public final class FlaggedNode2 extends GraphQlTree implements ClickableHolder {

    public FlaggedNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isClickable() {
        return getBooleanValue(-892481550);
    }
}
