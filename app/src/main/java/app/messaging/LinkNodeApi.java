/*
 * A view that LinkNode30 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkNodeApi {
    NumberApi getNumberNode();

    String getTitle();

    UriListApi getUriHolder();

    String getSummary();
}
