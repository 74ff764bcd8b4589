/*
 * Holds a status label and an active flag, and FlagList2 returns it.
 */
package app.messaging;

public interface StatusText2 extends GraphQlNodeMarker {
   boolean isStatusActive();

   String getStatusLabel();
}
