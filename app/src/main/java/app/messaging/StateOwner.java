/*
 * The owner of a state, kept as the third handle of PairState and StateQuadB; no member of it is read there.
 */
package app.messaging;

public class StateOwner {
}
