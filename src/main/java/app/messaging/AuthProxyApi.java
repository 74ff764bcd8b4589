/*
 * Builds an API descriptor named by a string from a zero version and a client key, and also
 * creates a callback object.
 */
package app.messaging;

public abstract class AuthProxyApi {
    public static final ApiVersion authVersion;
    public static final ApiClientKey authClientKey;
    public static final BuilderHolder2 authProxyApi;
    public static final ProxyCallback authProxyCallback;

    static {
        ApiVersion version = new ApiVersion(0, 0);
        authVersion = version;

        AuthProxyClientKey clientKey = new AuthProxyClientKey(0);
        authClientKey = clientKey;

        // The same clientKey instance is stored in authClientKey and inside authProxyApi, so both
        // refer to one key object.
        BuilderHolder2 api = new BuilderHolder2(clientKey, version, "Auth.PROXY_API");
        authProxyApi = api;

        AuthProxyCallback callback = new AuthProxyCallback(0);
        authProxyCallback = callback;
    }
}
