/*
 * Wraps one app node, read through getCachedNullableConcreteReinterpret, which takes two integer
 * keys before the GamesAppFields class.
 */
package app.messaging;

public final class GamesAppWrapper extends TreeJNI implements GamesAppLegacyModel {
    @Override
    public GamesAppWithoutStatusModel getApp() {
        return (GamesAppWithoutStatusModel) super.getCachedNullableConcreteReinterpret(935978801, 2645995, GamesAppFields.class, 2122948877);
    }

    public GamesAppWrapper(int i, int[] is) {
        super(i, is);
    }
}
