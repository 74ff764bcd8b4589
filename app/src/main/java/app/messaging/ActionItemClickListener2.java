/*
 * Delivers one ActionItem to the implementer, with no return value.
 */
package app.messaging;

/** Action item callback. */
public interface ActionItemClickListener2 {
  void onActionItem(ActionItem item);

    default void onItemClick(ActionItem8 actionItem) {
    }
}
