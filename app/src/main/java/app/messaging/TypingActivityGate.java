/*
 * Logger of typing activity held by the composer typing event handler; its callers use no members of it.
 */
package app.messaging;

public interface TypingActivityGate {
}
