/*
 * Wraps a tree node and reports its enabled flag as the boolean stored under key -1635218214.
 */
package app.messaging;

public final class StoryFlagsModel extends ReactionEntry implements ToggleInterface {
    @Override
    public boolean isEnabled() {
        return tree.getBooleanValue(-1635218214);
    }

    public StoryFlagsModel(ElementNode treeNode) {
        super(treeNode);
    }
}
