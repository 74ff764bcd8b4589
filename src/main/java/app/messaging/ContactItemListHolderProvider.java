/*
 * A view that ContactItemListHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ContactItemListHolderProvider {
    ContactItemListProvider getContactItemListHolder();
}
