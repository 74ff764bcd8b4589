/*
 * A view that ProfileNode14 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ProfileApi {
    TextHolderE getTextNode();

    UriHolderApi getUriHolderNode();

    String getId();

    String getName();
}
