/*
 * A view that LifeEventNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LifeEventHolder {
    UriSource4 getSubject();

    ItemsHolder getItemList();
}
