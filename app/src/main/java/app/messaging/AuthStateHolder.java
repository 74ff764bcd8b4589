/*
 * The auth state that the login and logout step listeners (AuthComplete, BeforeLogout, ...) keep
 * beside their collective listener.
 */
package app.messaging;

public class AuthStateHolder {
}
