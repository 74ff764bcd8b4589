/*
 * A view that PropertyMap implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PropertyStore {
    Object get(PropertyKey key);

    void put(PropertyKey key, Object obj);
}
