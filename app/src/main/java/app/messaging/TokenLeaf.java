/*
 * Exposes one token string as a LabelSource22, the child that MediaRootNode3.getBadge builds.
 */
package app.messaging;

public final class TokenLeaf extends GraphQlTree implements LabelSource22 {
    public TokenLeaf(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getToken() {
        return readTokenString();
    }
}
