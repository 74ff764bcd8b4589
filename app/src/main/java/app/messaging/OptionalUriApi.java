/*
 * A view that OptionalUriHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface OptionalUriApi {
    UriApi getUriNode();
}
