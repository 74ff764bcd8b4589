/*
 * Cookie jar that ignores every cookie it is given and returns an empty list for every request.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyCookieJar implements CookieJar {
    public EmptyCookieJar() {
    }

    public EmptyCookieJar(int i) {
    }

    @Override
    public void saveFromResponse(List cookies, HttpUrl url) {
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        return EmptyList.INSTANCE;
    }
}
