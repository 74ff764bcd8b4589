/*
 * A view that ProductWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HasProduct {
    HasDetail getProduct();
}
