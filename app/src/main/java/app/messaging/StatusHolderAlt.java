/*
 * Wraps a NameTextHolderAlt status, in the same shape as StatusHolder3.
 */
package app.messaging;

public interface StatusHolderAlt extends GraphQlNodeMarker {
    NameTextHolderAlt getStatus();
}
