/*
 * Graph node holding a status string and an active flag.
 */
package app.messaging;

public interface StatusHolder7 extends GraphQlNodeMarker {
   String getStatus();

   boolean isActive();
}
