/*
 * Stateless RetryPolicyBase subtype with a shared INSTANCE; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class NoAuthState extends RetryPolicyBase {
    public static final NoAuthState INSTANCE = new NoAuthState(0);

    public NoAuthState() {
        super();
    }

    public NoAuthState(int marker) {
        super();
    }
}
