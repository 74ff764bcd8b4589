/*
 * Holds an optional trailer node.
 */
package app.messaging;

public interface TrailerHolderView extends GraphQlNodeMarker {
    TrailerView getTrailerNode();
}
