/*
 * Holds one trailer set.
 */
package app.messaging;

public interface TrailerSetHolderView extends GraphQlNodeMarker {
    TrailerSetView getTrailerSet();
}
