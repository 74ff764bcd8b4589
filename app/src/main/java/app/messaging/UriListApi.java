/*
 * A view that OptionalUriListHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface UriListApi {
    OptionalUriApi getUriList();
}
