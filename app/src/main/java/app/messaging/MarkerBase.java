/*
 * The common type of PendingMarker and ReadyMarker.
 */
package app.messaging;

public abstract class MarkerBase {
}
