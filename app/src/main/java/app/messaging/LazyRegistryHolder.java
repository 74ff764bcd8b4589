package app.messaging;

/**
 * Starts with ColorSchemeProvider2.lazyOf(245784) in a field that callers may later replace.
 */
public final class LazyRegistryHolder {
    public Provider4 registry = ColorSchemeProvider2.lazyOf(245784);
}
