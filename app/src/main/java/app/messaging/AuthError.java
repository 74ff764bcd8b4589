/*
 * Why a connector sign-in did not finish; the auth activity finishes with it.
 */
package app.messaging;

public enum AuthError {
    UNKNOWN
}
