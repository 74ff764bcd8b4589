/*
 * Stateless ComposerFactory with a shared INSTANCE; both constructors do nothing and the int
 * argument is ignored.
 */
package app.messaging;

public final class DefaultSendPolicy implements ComposerFactory {
    public static final DefaultSendPolicy INSTANCE = new DefaultSendPolicy(0);

    public DefaultSendPolicy() {
    }

    public DefaultSendPolicy(int i) {
    }
}
