/*
 * Mutable KeyedEntry holding a single Payload reference, with no behavior.
 */
package app.messaging;

public final class PayloadHolder3 implements KeyedEntry3 {
    public Payload payload;
}
