/*
 * The browser extension that PromoExtensionFactory makes for a promotion page: it holds the claim
 * provider registered for the page while the page is open, and lets go of it when destroyed.
 */
package app.messaging;

public final class ClaimSource implements Extension {
    public UnsupportedClaimProvider provider;

    @Override
    public void destroy() {
        this.provider = null;
    }
}
