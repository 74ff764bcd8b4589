/*
 * Logout broadcast receiver that passes one shared config and the action names ACTION_MQTT_NO_AUTH
 * and TIGON_RESPONSE_NO_AUTH to BaseLogoutReceiver.
 */
package com.facebook.messaging.login;

import X.BaseLogoutReceiver;
import X.LogoutReceiverConfig;

public final class RemoteLogoutBroadcastReceiver extends BaseLogoutReceiver {
    /**
     * One static config instance, shared by every receiver and passed as both of the first two
     * super arguments.
     */
    public static final LogoutReceiverConfig logoutConfig = new LogoutReceiverConfig(0);

    public RemoteLogoutBroadcastReceiver() {
        super(logoutConfig, logoutConfig, "ACTION_MQTT_NO_AUTH", "TIGON_RESPONSE_NO_AUTH");
    }
}
