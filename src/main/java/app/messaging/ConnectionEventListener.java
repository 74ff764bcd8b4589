/*
 * Routes MQTT connection callbacks to one of several targets chosen by kind. Kind 0 turns each
 * callback into an event dispatched to a ConnectionManager along with its current state. Kind 1
 * acts only on connecting, by triggering a reconnect. Kind 2 posts events through
 * MqttController.post. Kind 3 and the default kind record numbered connection milestones against
 * an attempt counter and log only the first few attempts. Each callback casts target to the type
 * its kind expects, so the listener must be built with a matching object.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ConnectionEventListener
implements MqttListener {
    public final int kind;
    /**
     * Kind 2 casts this to MqttController in some callbacks and to ConnectionHolder in others, so
     * the object must satisfy every cast its kind uses.
     */
    public final Object target;

    public ConnectionEventListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onConnecting(String string) {
        switch (this.kind) {
            default: {
                MqttClient2 mqttClient2 = (MqttClient2)this.target;
                // Logging is capped by the attempt counter; for example, attempt 2 logs
                // "mqtt_connecting_2", and attempts above 5 log nothing.
                if (mqttClient2.attempts <= 5) {
                    mqttClient2.logEvent(EventLogger3.forContext((MetricEmitter)ServiceLocator7.resolve(mqttClient2.serviceProvider)), Strings2.concatStringInt("mqtt_connecting_", mqttClient2.attempts));
                }
                return;
            }
            case 3: {
                MqttRetryState mqttRetryState = (MqttRetryState)this.target;
                if (mqttRetryState.attempts <= 5) {
                    // Kind 3 records through MqttRetryState's helper instead of building a logger
                    // itself.
                    MqttRetryState.recordAttempt(mqttRetryState, "mqtt_connecting_", mqttRetryState.attempts);
                }
                return;
            }
            case 2: {
                MqttController mqttController = (MqttController)this.target;
                ConnectRetryEvent connectRetryEvent = new ConnectRetryEvent(mqttController, string);
                MqttController.post(mqttController, connectRetryEvent);
                return;
            }
            case 1: {
                // Kind 1 reacts only to connecting; all its other callbacks return at once.
                ReconnectHandler.reconnect((ReconnectHandler)this.target);
                return;
            }
            case 0: 
        }
        ConnectionManager connectionManager = (ConnectionManager)this.target;
        ConnectionState7 connectionState7 = connectionManager.state;
        // The event carries the manager's current state and the callback string and is dispatched
        // with mode 2, as in the other kind-0 callbacks.
        ConnectionManager.dispatch(connectionManager, new ConnectedEvent(connectionState7, connectionManager, null, null, string, 2, 1), 2);
    }

    @Override
    public void onConnected() {
        switch (this.kind) {
            default: {
                MqttClient2 mqttClient2 = (MqttClient2)this.target;
                // connected is set before the capped logging, so it stays accurate after the fifth
                // attempt.
                mqttClient2.connected = true;
                if (mqttClient2.attempts <= 5) {
                    mqttClient2.logEvent(EventLogger3.forContext((MetricEmitter)ServiceLocator7.resolve(mqttClient2.serviceProvider)), Strings2.concatStringInt("mqtt_connected_", mqttClient2.attempts));
                }
                return;
            }
            case 3: {
                MqttRetryState mqttRetryState = (MqttRetryState)this.target;
                if (mqttRetryState.attempts <= 5) {
                    MqttRetryState.recordAttempt(mqttRetryState, "mqtt_connected_", mqttRetryState.attempts);
                }
                return;
            }
            case 2: {
                ConnectionHolder connectionHolder = (ConnectionHolder)this.target;
                // Kind 2 posts only while the holder has a client; otherwise the callback is
                // dropped.
                if (connectionHolder.client != null) {
                    ConnectedCallback connectedCallback = new ConnectedCallback(connectionHolder, 4);
                    MqttController.post(connectionHolder, connectedCallback);
                }
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
        // The session check runs before the manager is read or the event is dispatched.
        AppContext2.getSession();
        ConnectionManager connectionManager = (ConnectionManager)this.target;
        ConnectionState7 connectionState7 = connectionManager.state;
        ConnectionManager.dispatch(connectionManager, new ConnectingEvent(connectionState7, connectionManager, null, null, 2, -1, -1, -1), 2);
    }

    @Override
    public void onError(String string) {
        switch (this.kind) {
            default: {
                // Errors are ignored for kinds 1, 3 and the default kind.
                return;
            }
            case 2: {
                Preconditions2.checkMessage(string);
                MqttController mqttController = (MqttController)this.target;
                // A single event type covers three callbacks with different codes: errors post 5,
                // connect failures 4 and disconnects 3.
                DisconnectEvent disconnectEvent = new DisconnectEvent(string, mqttController, 5);
                MqttController.post(mqttController, disconnectEvent);
                return;
            }
            case 0: 
        }
        Preconditions2.checkMessage(string);
        ConnectionManager connectionManager = (ConnectionManager)this.target;
        ConnectionState7 connectionState7 = connectionManager.state;
        // Kind 0 builds its error event from the manager's state rather than the manager itself.
        ConnectionManager.dispatch(connectionManager, new DisconnectEvent(string, connectionState7, 1), 2);
    }

    @Override
    public void onConnectFailed(String string) {
        switch (this.kind) {
            default: {
                MqttClient2 mqttClient2 = (MqttClient2)this.target;
                mqttClient2.connected = false;
                if (mqttClient2.attempts <= 5) {
                    mqttClient2.logEvent(EventLogger3.forContext((MetricEmitter)ServiceLocator7.resolve(mqttClient2.serviceProvider)), Strings2.concatStringInt("mqtt_disconnected_", mqttClient2.attempts));
                    // The default kind only increments while within the cap, so the counter stops
                    // at 6; for example, at 5 it logs "mqtt_disconnected_5", becomes 6, and from
                    // then on stays at 6.
                    mqttClient2.attempts++;
                }
                return;
            }
            case 3: {
                MqttRetryState mqttRetryState = (MqttRetryState)this.target;
                if (mqttRetryState.attempts <= 5) {
                    MqttRetryState.recordAttempt(mqttRetryState, "mqtt_disconnected_", mqttRetryState.attempts);
                }
                // Kind 3 increments on every failure, so only its logging stops after attempt 5.
                mqttRetryState.attempts++;
                return;
            }
            case 2: {
                Preconditions2.checkMessage(string);
                ConnectionHolder connectionHolder = (ConnectionHolder)this.target;
                if (connectionHolder.client != null) {
                    DisconnectEvent disconnectEvent = new DisconnectEvent(string, connectionHolder, 4);
                    MqttController.post(connectionHolder, disconnectEvent);
                }
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
        FbUserSession fbUserSession = AppContext2.getSession();
        ConnectionManager connectionManager = (ConnectionManager)this.target;
        ConnectionState7 connectionState7 = connectionManager.state;
        // The fixed tag "connect_failed" sits where onDisconnected puts the callback string, and
        // the callback string moves one slot later.
        ConnectionManager.dispatch(connectionManager, new ConnectionFailedEvent(fbUserSession, connectionState7, connectionManager, null, null, "connect_failed", string, null, 2, -1), 2);
    }

    @Override
    public void onDisconnected(String string) {
        switch (this.kind) {
            default: {
                MqttClient2 mqttClient2 = (MqttClient2)this.target;
                // Both connect failure and disconnect clear connected and share the
                // "mqtt_disconnected_" name.
                mqttClient2.connected = false;
                if (mqttClient2.attempts <= 5) {
                    mqttClient2.logEvent(EventLogger3.forContext((MetricEmitter)ServiceLocator7.resolve(mqttClient2.serviceProvider)), Strings2.concatStringInt("mqtt_disconnected_", mqttClient2.attempts));
                    mqttClient2.attempts++;
                }
                return;
            }
            case 3: {
                MqttRetryState mqttRetryState = (MqttRetryState)this.target;
                if (mqttRetryState.attempts <= 5) {
                    MqttRetryState.recordAttempt(mqttRetryState, "mqtt_disconnected_", mqttRetryState.attempts);
                }
                mqttRetryState.attempts++;
                return;
            }
            case 2: {
                Preconditions2.checkMessage(string);
                MqttController mqttController = (MqttController)this.target;
                DisconnectEvent disconnectEvent = new DisconnectEvent(string, mqttController, 3);
                MqttController.post(mqttController, disconnectEvent);
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
        Preconditions2.checkMessage(string);
        FbUserSession fbUserSession = AppContext2.getSession();
        ConnectionManager connectionManager = (ConnectionManager)this.target;
        ConnectionState7 connectionState7 = connectionManager.state;
        // This is the same event type as for a connect failure, but with the callback string in
        // the first text slot and no fixed tag.
        ConnectionManager.dispatch(connectionManager, new ConnectionFailedEvent(fbUserSession, connectionState7, connectionManager, null, null, string, null, null, 2, -1), 2);
    }

    @Override
    public void onEvent(int n, String string) {
    }
}
