/*
 * KeyClaimProvider whose only operation always throws the exception CollectionFactory builds for
 * "isClaimed". The stored ClaimSource is not read here.
 */
package app.messaging;

public final class UnsupportedClaimProvider implements KeyClaimProvider {
    public final ClaimSource claimSource;

    public UnsupportedClaimProvider(ClaimSource claimSource2) {
        this.claimSource = claimSource2;
    }

    @Override
    public void onUnsupportedOperation() {
        throw CollectionFactory.unsupportedOperation("isClaimed");
    }
}
