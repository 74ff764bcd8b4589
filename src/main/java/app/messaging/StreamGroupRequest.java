/*
 * A view that TransportCallbacksOverrideRequest, DefaultStreamGroupRequest implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;
import java.util.Map;

public interface StreamGroupRequest {
    AuthCredentials getAuth();

    Map getHeaders();

    RequestOptions getOptions();

    String getServiceId();

    StreamGroupTelemetry getTelemetry();

    TransportCallbacks getTransportCallbacks();
}
