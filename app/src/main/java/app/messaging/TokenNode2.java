/*
 * Exposes one token string, read by the inherited readTokenString, as a LabelSource2.
 */
package app.messaging;

public final class TokenNode2 extends GraphQlTree implements LabelSource2 {
    public TokenNode2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getToken() {
        return readTokenString();
    }
}
