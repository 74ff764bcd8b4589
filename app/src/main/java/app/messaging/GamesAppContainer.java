/*
 * Outer layer of the games app chain: holds one GamesAppWrapper child, which in turn leads to
 * GamesAppFields.
 */
package app.messaging;

public final class GamesAppContainer extends TreeJNI implements GamesAppInfoModel {
    @Override
    public GamesAppLegacyModel getAppContainerItem() {
        return (GamesAppLegacyModel) super.getCachedNullableTree(3480, GamesAppWrapper.class, -1538157823);
    }

    public GamesAppContainer(int i, int[] is) {
        super(i, is);
    }
}
