/*
 * Mutable ValueMarker3 that holds a single SyncState in a public field.
 */
package app.messaging;

public final class SyncStateHolder implements ValueMarker3 {
   public SyncState value;
}
