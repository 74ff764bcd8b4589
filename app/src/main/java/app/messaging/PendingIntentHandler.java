/*
 * Handles an intent that comes back to the app later (AutoComposeAuthorityIntentHandler makes an
 * AuthorityIntentCallback as its handler).
 */
package app.messaging;

public interface PendingIntentHandler {
}
