/*
 * A setting node that holds a ConfigApi.
 */
package app.messaging;

public interface SettingApi {
    ConfigApi getConfig();
}
