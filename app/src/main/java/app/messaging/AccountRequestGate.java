/*
 * The gates asked while the logged-in session's authenticator request is built: while one is off,
 * the request carries the profile picture and partial-account flag, or the account's custom keys.
 */
package app.messaging;

public enum AccountRequestGate {
    PARTIAL_ACCOUNT,
    CUSTOM_KEYS
}
