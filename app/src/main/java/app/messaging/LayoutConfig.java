/*
 * The layout configuration that ProviderFactory5 creates a message's metadata against. Callers
 * only hold it.
 */
package app.messaging;

public final class LayoutConfig {
}
