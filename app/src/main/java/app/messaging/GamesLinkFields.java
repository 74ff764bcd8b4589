/*
 * Exposes one child, the games service status, as a GamesUserStatusFields view read from the
 * TreeJNI node under a fixed field key.
 */
package app.messaging;

public final class GamesLinkFields extends TreeJNI implements GamesLinkModel {
    @Override
    public GamesUserStatusModel getGamesService() {
        return (GamesUserStatusModel) super.getCachedNullableTree(879968211, GamesUserStatusFields.class, 506320738);
    }

    public GamesLinkFields(int i, int[] is) {
        super(i, is);
    }
}
