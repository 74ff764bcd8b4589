/*
 * Fetches two Provider4 instances from ColorSchemeProvider2 by numeric id and keeps them as final
 * fields.
 */
package app.messaging;

/**
 * Pair of providers
 */
public final class ProviderPair4 {
    public final Provider4 first;
    public final Provider4 second;

    public ProviderPair4() {
        this.first = ColorSchemeProvider2.of(16601);
        this.second = ColorSchemeProvider2.of(131244);
    }
}
