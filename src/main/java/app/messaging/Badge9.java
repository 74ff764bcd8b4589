/*
 * One badge entry whose getBadgeInfo reads a ReelPairNode through getNodeTree and returns it as
 * Action.
 */
package app.messaging;

public final class Badge9 extends GraphQlTree implements ActionWrapper8 {
    public Badge9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Action getBadgeInfo() {
        return (Action) getNodeTree(ReelPairNode.class, 853256823);
    }
}
