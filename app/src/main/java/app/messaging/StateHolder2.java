/*
 * A state holder kept by StateQuadB beside its owner and value; no member of it is read there.
 */
package app.messaging;

public class StateHolder2 {
}
