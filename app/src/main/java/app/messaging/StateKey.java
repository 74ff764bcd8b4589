/*
 * The key of a state, kept by ServiceTripleB; no member of it is read there.
 */
package app.messaging;

public class StateKey {
}
