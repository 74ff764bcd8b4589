/*
 * The common base of the state holders that a call keeps; the holders add their own fields.
 */
package app.messaging;

public abstract class CallStateBase {
}
