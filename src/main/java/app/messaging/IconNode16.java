/*
 * Exposes an icon image by building the keyed child tree as an ActorViewNode and casting it to
 * ActorView.
 */
package app.messaging;

public final class IconNode16 extends GraphQLTreeNode implements IconNode16Interface {
    public IconNode16(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ActorView getIconImage() {
        return (ActorView) super.getChildTree(ActorViewNode.class, 971834574);
    }
}
