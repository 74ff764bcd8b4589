/*
 * A snapshot of one participant's state in a call, as a CallStateListener4 is told of it. Held as
 * it is handed on.
 */
package app.messaging;

public class CallStateSnapshot2 {
}
