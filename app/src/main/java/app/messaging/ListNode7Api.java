/*
 * A list node: its timed list (a TimedItemBase).
 */
package app.messaging;

public interface ListNode7Api {
    TimedItemBase getList();
}
