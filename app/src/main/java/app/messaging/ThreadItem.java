package app.messaging;

/**
 * An item of a thread's list, told apart by its item type (ItemTypeFifty is 50, handlers act on 49).
 */
public interface ThreadItem {
    int getItemType();
}
