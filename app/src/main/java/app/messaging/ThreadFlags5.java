/*
 * Leaf node of the thread-state chain, reporting only the isMuted boolean.
 */
package app.messaging;

public interface ThreadFlags5 extends GraphQlNodeMarker {
   boolean isMuted();
}
