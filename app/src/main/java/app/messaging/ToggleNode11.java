/*
 * Marks a tree node as a RefreshStateRef without adding any members.
 */
package app.messaging;

public final class ToggleNode11 extends GraphQLTreeNode implements RefreshStateRef {
    public ToggleNode11(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
