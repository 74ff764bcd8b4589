/*
 * Exposes one boolean field of a tree node as the toggled state.
 */
package app.messaging;

public final class ToggleNode6 extends ReactionEntry implements ToggleLike {

    @Override
    public boolean isToggled() {
        return tree.getBooleanField(-2020490193);
    }

    public ToggleNode6(ElementNode treeNode) {
        super(treeNode);
    }
}
