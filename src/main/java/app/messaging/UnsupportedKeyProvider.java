/*
 * KeyClaimProvider whose only operation always throws the exception CollectionFactory builds for
 * "getKey". The stored KeyStore2 is not read here.
 */
package app.messaging;

public final class UnsupportedKeyProvider implements KeyClaimProvider {
    public final KeyStore2 keyStore;

    public UnsupportedKeyProvider(KeyStore2 keyStore2) {
        this.keyStore = keyStore2;
    }

    @Override
    public void onUnsupportedOperation() {
        throw CollectionFactory.unsupportedOperation("getKey");
    }
}
