/*
 * A view that EmptyCookieJar implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface CookieJar {
    void saveFromResponse(List cookies, HttpUrl url);

    List loadForRequest(HttpUrl url);
}
