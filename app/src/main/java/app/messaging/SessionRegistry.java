/*
 * A registry of a session's listeners, as SessionRegistryHolder makes one for each holder. Its
 * members come with the callers that use them.
 */
package app.messaging;

public class SessionRegistry {
}
