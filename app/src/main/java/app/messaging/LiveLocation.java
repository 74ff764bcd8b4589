/*
 * One live location shared in a thread, as SessionListener4 receives it with the session. Its
 * members come with the callers that use them.
 */
package app.messaging;

public class LiveLocation {
}
