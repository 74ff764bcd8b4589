/*
 * Top of the config chain: its optional ConfigNode2 leads on to SettingsNode and ValueNode7.
 */
package app.messaging;

public final class ConfigWrapper2 extends GraphQLTreeNode implements ExtraSource {
    public ConfigWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemGroupsExtended getExtra() {
        return (ItemGroupsExtended) getCachedNullableTree(-313937395, ConfigNode2.class, 297180429);
    }
}
