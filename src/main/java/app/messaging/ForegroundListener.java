/*
 * A view that MqttKeepAliveListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ForegroundListener {
    void onForegroundChanged(boolean z);
}
