/*
 * An endpoint of a connection, as its thrift struct carries it: the user, the device, and the
 * app with its version and build number.
 */
package app.messaging;

public final class Endpoint {
    public Long userId;
    public String deviceId;
    public Long appId;
    public String appVersion;
    public String appBuildNumber;
}
