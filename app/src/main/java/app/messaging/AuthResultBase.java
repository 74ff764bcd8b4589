/*
 * The result of a user authentication: AuthenticationSuccess (with the verification result and
 * level) or AuthenticationFailure (with the error).
 */
package app.messaging;

public abstract class AuthResultBase {
}
