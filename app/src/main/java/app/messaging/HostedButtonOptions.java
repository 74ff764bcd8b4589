/*
 * The options bound with the hosted button view's class key: whether the new render mode is
 * active for it.
 */
package app.messaging;

public final class HostedButtonOptions {
    public boolean enabled;
}
