/*
 * A view that ConnectionEventListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MqttListener {
    void onConnecting(String string);

    void onConnected();

    void onError(String string);

    void onConnectFailed(String string);

    void onDisconnected(String string);

    void onEvent(int n, String string);
}
