/*
 * The encoding that a session payload names; the payload only keeps it.
 */
package app.messaging;

public interface EncodingRef {
}
