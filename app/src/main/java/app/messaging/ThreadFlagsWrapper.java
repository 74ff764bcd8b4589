/*
 * Adds one wrapping level above ThreadFlagsHolder on the way to the thread flags.
 */
package app.messaging;

public interface ThreadFlagsWrapper extends GraphQlNodeMarker {
   ThreadFlagsHolder getThreadFlagsWrapper();
}
