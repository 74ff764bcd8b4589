/*
 * Builds a deprecated API descriptor from ApiVersion(0, 0), a SafetyNetClientKey and its name
 * string, and also keeps the key and the version in their own fields.
 */
package app.messaging;

public abstract class SafetyNetApi {
    public static final ApiVersion safetyNetVersion;
    public static final ApiClientKey safetyNetClientKey;
    @Deprecated
    public static final BuilderHolder2 safetyNetApi;

    static {
        ApiVersion version = new ApiVersion(0, 0);
        safetyNetVersion = version;

        SafetyNetClientKey clientKey = new SafetyNetClientKey(0);
        safetyNetClientKey = clientKey;

        BuilderHolder2 api = new BuilderHolder2(clientKey, version, "SafetyNet.API");
        safetyNetApi = api;
    }
}
