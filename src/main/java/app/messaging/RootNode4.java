/*
 * Entry point for the config tree: four children, each built as a fixed class under its own keys.
 * They lead to ConfigNode3, ConfigEntry2, FlagNode14 and StatsHolder2, which in turn reaches
 * StatsNode2.
 */
package app.messaging;

public final class RootNode4 extends GraphQlTree implements RootLike {
    public RootNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ScoreProvider getConfigRoot() {
        return (ScoreProvider) getCachedNullableTree(3480, ConfigNode3.class, -1244260969);
    }

    @Override
    public ItemCollaborators getIconRoot() {
        return (ItemCollaborators) getCachedNullableTree(3599307, ConfigEntry2.class, 90966875);
    }

    @Override
    public EnabledProvider3 getFlagRoot() {
        return (EnabledProvider3) getCachedNullableTree(48314632, FlagNode14.class, 1019466070);
    }

    @Override
    public SettingProvider2 getStatsRoot() {
        return (SettingProvider2) getCachedNullableTree(-578835181, StatsHolder2.class, -117676795);
    }
}
