/*
 * Source of a session's flags, held by SessionStateFlagHolder; its callers use no members of it.
 */
package app.messaging;

public interface SessionFlagSource {
}
