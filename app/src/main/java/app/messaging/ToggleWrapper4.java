/*
 * GraphQlNodeMarker node that wraps a BooleanNode returned by getToggle.
 */
package app.messaging;

public interface ToggleWrapper4 extends GraphQlNodeMarker {
   BooleanNode getToggle();
}
