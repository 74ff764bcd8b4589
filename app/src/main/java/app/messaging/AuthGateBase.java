package app.messaging;

/**
 * Common base of the auth gate's config and requests.
 */
public abstract class AuthGateBase {
}
