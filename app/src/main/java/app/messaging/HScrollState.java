/*
 * Three ActionTarget hooks, each doing nothing by default, so implementers override only what they
 * need.
 */
package app.messaging;

public interface HScrollState
{
    default void onState(ActionTarget state) {
    }

    default void onItemClicked(ActionTarget target) {
    }

    default void onEvent(ActionTarget actionTarget) {
    }
}
