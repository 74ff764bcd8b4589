/*
 * Image request decorator: decorate copies the incoming request through ImageRequestFactory2.from,
 * sets one fixed CacheControl(20, 2.0F, 1291845632) on the builder, and returns the rebuilt
 * request.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDecorator extends DecoratorBase {
    public FbUserSession session;

    public SessionDecorator(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public CacheKeyHelper decorate(CacheKeyHelper cacheKeyHelper) {
        ImageRequestFactory2 from = ImageRequestFactory2.from(cacheKeyHelper);
        from.cacheControl = new CacheControl(20, 2.0F, 1291845632);
        return from.build();
    }

    public SessionDecorator() {
    }
}
