/*
 * A Marker112 type with no fields. INSTANCE is shared, and the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class DefaultProviderB implements Marker112 {
    public static final DefaultProviderB INSTANCE = new DefaultProviderB(0);

    public DefaultProviderB() {}

    public DefaultProviderB(int i) {}
}
