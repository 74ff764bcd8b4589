/*
 * A view that MultiuserMqttCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MqttServiceCallback {
    void reportSoftError(String tag, String message, Throwable throwable);

    void notifyClientFailed(Throwable throwable);

    void notifyConnecting();

    void notifyEstablished();

    void onConnectResult(ConnectResultHolder result);

    void onDestroy();

    void onStart();

    void onMessageReceived(MqttMessageContext topic, Long topicReceived, String _topic, byte[] topicUtf8, int _dup, long _messageId);

    void onPublish(long retain, String messageId, boolean dup);

    boolean isConnectionReady();

    void onConnectSent();
}
