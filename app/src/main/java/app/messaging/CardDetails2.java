/*
 * The state that a GroupThread keeps beside its display fields; GroupThread only stores, compares
 * and hashes it.
 */
package app.messaging;

public final class CardDetails2 {
}
