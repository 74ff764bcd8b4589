/*
 * Login condition a worker can require; only LOGGED_IN exists.
 */
package app.messaging;

public enum LoginState2 {
    LOGGED_IN,
}
