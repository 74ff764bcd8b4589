/*
 * Stateless icon provider shared as one instance; NumericPairSelector returns it.
 */
package app.messaging;

public final class DefaultFactory3 implements MessageIconProvider {
    public static final DefaultFactory3 INSTANCE = new DefaultFactory3(0);

    public DefaultFactory3() {
    }

    public DefaultFactory3(int unused) {
    }
}
