/*
 * A view that DefaultStreamGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package com.facebook.distribgw.experimental.kotlin.client;

import app.messaging.ConnectionState;
import app.messaging.StreamCallback;
import com.facebook.distribgw.experimental.kotlin.client.ConnectionState;
import java.util.Map;

public interface IStreamGroup {
    long getId();

    void initialize();

    void shutdown(String reason);

    void establishStream(Map headers, StreamConnector connector, byte[] inputData, StreamCallback callback);

    ConnectionState getConnectionState();
}
