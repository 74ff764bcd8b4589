/*
 * The presence that a PendingPresenceState refers to; the state only stores it and compares and
 * hashes it as an object, so the type has no members.
 */
package app.messaging;

public interface PresenceRef {
}
