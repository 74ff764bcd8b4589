/*
 * A view that PhotoUriProvider implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface UriSupplier {
    Object get();
}
