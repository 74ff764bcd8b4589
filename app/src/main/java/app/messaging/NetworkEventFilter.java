/*
 * Declares no members of its own; it only extends NetworkEventBase.
 */
package app.messaging;

public interface NetworkEventFilter extends NetworkEventBase {
}
