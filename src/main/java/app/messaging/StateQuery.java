package app.messaging;

/**
 * Per-thread state: a ContentProvider2 for the item state and whether that state is set.
 */
public interface StateQuery {
    ContentProvider2 getItemState(MessageThreadInfo messageThreadInfo);

    boolean isStateSet(MessageThreadInfo messageThreadInfo);
}
