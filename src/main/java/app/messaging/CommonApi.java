/*
 * Builds a common API descriptor from ApiVersion(0, 0), a CommonClientKey and its name string,
 * following the AuthProxyApi pattern without a callback; the key instance stored in
 * commonClientKey is the same one passed to the descriptor.
 */
package app.messaging;

public abstract class CommonApi {
    public static final ApiVersion commonVersion;
    public static final ApiClientKey commonClientKey;
    public static final BuilderHolder2 commonApi;

    static {
        ApiVersion version = new ApiVersion(0, 0);
        commonVersion = version;

        CommonClientKey clientKey = new CommonClientKey(0);
        commonClientKey = clientKey;

        BuilderHolder2 api = new BuilderHolder2(clientKey, version, "Common.API");
        commonApi = api;
    }
}
