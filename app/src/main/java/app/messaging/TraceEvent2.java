/*
 * An entry of a trace key-value store, as the store hands it out by key.
 */
package app.messaging;

public interface TraceEvent2 {
}
