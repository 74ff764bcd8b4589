/*
 * A Marker122 type with no fields. INSTANCE is shared, and the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class DefaultProviderC implements Marker122 {
    public static final DefaultProviderC INSTANCE = new DefaultProviderC(0);

    public DefaultProviderC() {}

    public DefaultProviderC(int i) {}
}
