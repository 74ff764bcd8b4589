/*
 * Builds an AnalyticsLogger5 from the gateway's resolution of "fb_secure_result" with the fixed
 * argument 102.
 */
package app.messaging;

public abstract class SecureResultFactory {
    public static AnalyticsLogger5 createSecureResult(ApiGateway gateway) {
        return new AnalyticsLogger5(gateway.resolve("fb_secure_result"), 102);
    }
}
