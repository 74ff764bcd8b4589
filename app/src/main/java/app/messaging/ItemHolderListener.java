/*
 * Notified either with no item through onEmpty or with one Item through onItem.
 */
package app.messaging;

public interface ItemHolderListener
{
    void onEmpty();
    void onItem(Item item);
}
