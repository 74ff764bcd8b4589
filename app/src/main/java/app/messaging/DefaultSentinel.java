/*
 * A stateless Sentinel with a shared DEFAULT instance; neither constructor stores anything, so all
 * instances behave alike.
 */
package app.messaging;

public final class DefaultSentinel implements Sentinel {
    public static final DefaultSentinel DEFAULT = new DefaultSentinel(0);

    public DefaultSentinel() {
    }

    public DefaultSentinel(int unused) {
    }
}
