package app.messaging;

/**
 * What MqttKeepAliveListener implements: onForegroundChanged.
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean z);
}
