/*
 * Exposes a shared instance and the default style token as static constants.
 */
package app.messaging;

public final class DefaultStyleHolder {
    public static final DefaultStyleHolder INSTANCE = new DefaultStyleHolder(0);
    public static final StyleToken defaultStyle = StyleToken.DEFAULT;

    public DefaultStyleHolder() {
    }

    public DefaultStyleHolder(int i) {
    }
}
