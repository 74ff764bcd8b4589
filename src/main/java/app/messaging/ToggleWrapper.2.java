/*
 * GraphQlNodeMarker node that wraps a BooleanNode returned by getToggle.
 */
package app.messaging;

public interface ToggleWrapper extends GraphQlNodeMarker {
   BooleanNode getToggle();
}
