/*
 * The options of a thread that a ContextThreadKeyHolder keeps beside its thread key; the holder
 * only stores them.
 */
package app.messaging;

public interface ThreadOptions {
}
