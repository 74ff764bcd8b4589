/*
 * Only onItemEvent is abstract. onEvent does nothing by default, and both boolean queries return
 * false unless they are overridden.
 */
package app.messaging;

public interface ItemEventListener {
    void onItemEvent(ItemEvent itemEvent, MessageThreadInfo threadInfo, int index);

    default void onEvent(ItemKind2 event) {
    }

    default boolean isGridExpanded() {
        return false;
    }

    default boolean isPayloadVisible() {
        return false;
    }
}
