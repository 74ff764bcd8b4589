/*
 * Graph node interface that gives access to the ThreadFlags5 node.
 */
package app.messaging;

public interface ThreadFlagsHolder extends GraphQlNodeMarker {
   ThreadFlags5 getThreadFlags();
}
