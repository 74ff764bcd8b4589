/*
 * The store of per-session device information that the account recovery worker and the auth data
 * factory get from the service locator.
 */
package app.messaging;

public interface DeviceInfoStore {
}
