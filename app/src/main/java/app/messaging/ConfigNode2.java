/*
 * Extra child of ConfigWrapper2 with two optional children read by separate keys: SettingsNode
 * access settings and a ValueNode7 value block.
 */
package app.messaging;

public final class ConfigNode2 extends GraphQLTreeNode implements ItemGroupsExtended {
    public ConfigNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemAccess getSettings() {
        return (ItemAccess) getCachedNullableTree(3076010, SettingsNode.class, 392217171);
    }

    @Override
    public SizedBlockProvider getValue() {
        return (SizedBlockProvider) getCachedNullableTree(797984391, ValueNode7.class, -711097261);
    }
}
