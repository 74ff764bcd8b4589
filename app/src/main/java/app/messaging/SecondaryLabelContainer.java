/*
 * A node holding a secondary label, as SecondaryLabelContainerNode reads it.
 */
package app.messaging;

public interface SecondaryLabelContainer extends GraphQlNodeMarker {
    SecondaryLabelHolder getSecondaryLabelHolder();
}
