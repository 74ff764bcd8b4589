/*
 * The processor type that FlagHolder70 keeps beside its running flag.
 */
package app.messaging;

public interface FeedProcessor {
}
