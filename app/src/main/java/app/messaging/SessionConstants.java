/*
 * Holds one shared reference to the mobile config service, looked up at class load.
 */
package app.messaging;

public abstract class SessionConstants {
    public static final ServiceLocator7 MOBILE_CONFIG_REF = ResultWrapper.getMobileConfig();
}
