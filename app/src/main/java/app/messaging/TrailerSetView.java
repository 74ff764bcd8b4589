/*
 * A trailer set: its trailer holder.
 */
package app.messaging;

public interface TrailerSetView extends GraphQlNodeMarker {
    TrailerHolderView getTrailerHolder();
}
