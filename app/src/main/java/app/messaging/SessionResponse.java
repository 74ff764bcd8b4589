/*
 * A response that a session hands to SessionCallback3.onResponse.
 */
package app.messaging;

public interface SessionResponse {
}
