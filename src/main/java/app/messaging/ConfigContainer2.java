/*
 * Entry point for the config chain, returning its ConfigList through the base class's tree-value
 * lookup.
 */
package app.messaging;

public final class ConfigContainer2 extends GraphQLTreeNode implements BadgeData {
    public ConfigContainer2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BadgeStoriesNode getConfigContainer() {
        return (BadgeStoriesNode) getTreeValue(ConfigList.class, -692671503);
    }
}
