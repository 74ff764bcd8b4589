/*
 * Wraps a NameTextHolderAlt status; it is one of four identical status holders.
 */
package app.messaging;

public interface StatusHolderGamma extends GraphQlNodeMarker {
    NameTextHolderAlt getStatus();
}
