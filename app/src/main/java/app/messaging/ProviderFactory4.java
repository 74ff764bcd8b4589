/*
 * Stateless icon provider shared as one instance; DetailsRuleSelector returns it.
 */
package app.messaging;

public final class ProviderFactory4 implements MessageIconProvider {
    public static final ProviderFactory4 INSTANCE = new ProviderFactory4(0);

    public ProviderFactory4() {
    }

    public ProviderFactory4(int unused) {
    }
}
