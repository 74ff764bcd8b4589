/*
 * The per-user context (bound under id 82411) against which settings and encrypted-backups pref
 * keys are resolved; the key helpers take it with the key.
 */
package app.messaging;

public final class UserContext3 {
}
