/*
 * Intercept ignores both the response and the chain and always returns null, supplying no request.
 */
package app.messaging;

public final class NullResponseInterceptor implements Interceptor {
    public NullResponseInterceptor() {
    }

    @Override
    public Request2 intercept(Response response, Chain chain) {
        return null;
    }

    public NullResponseInterceptor(int i) {
        this();
    }
}
