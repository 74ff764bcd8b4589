/*
 * Wraps a NameTextHolderAlt status; three sibling types share this shape.
 */
package app.messaging;

public interface StatusHolder3 extends GraphQlNodeMarker {
    NameTextHolderAlt getStatus();
}
