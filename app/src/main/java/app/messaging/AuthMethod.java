/*
 * Enumerates the ways a user may be asked to authenticate, including none.
 */
package app.messaging;

public enum AuthMethod {
    NOT_REQUIRED,
    PIN,
    FINGERPRINT,
    CLIENT_AUTH_TOKEN,
    PASSWORD,
    PLATFORM_TRUST_TOKEN
}
