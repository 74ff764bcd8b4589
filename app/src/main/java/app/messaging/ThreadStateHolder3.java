/*
 * Top of the chain ThreadStateHolder3, ThreadFlagsWrapper, ThreadFlagsHolder and ThreadFlags5 that
 * leads to isMuted.
 */
package app.messaging;

public interface ThreadStateHolder3 extends GraphQlNodeMarker {
   ThreadFlagsWrapper getThreadState();
}
