/*
 * Describes an authentication request: what a payment or mapped request carries to say how the
 * user is to be authenticated. Its callers only hand it on.
 */
package app.messaging;

public final class AuthRequestDescriptor {
}
