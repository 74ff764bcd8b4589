/*
 * Wraps a NameTextHolderAlt status, as a type distinct from its siblings.
 */
package app.messaging;

public interface StatusHolderBeta extends GraphQlNodeMarker {
    NameTextHolderAlt getStatus();
}
