/*
 * The responder to state changes that an RfHolder keeps.
 */
package app.messaging;

public class StateResponder {
}
