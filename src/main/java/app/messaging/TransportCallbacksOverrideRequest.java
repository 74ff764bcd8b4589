/*
 * Wraps a StreamGroupRequest and reports a different TransportCallbacks, while the other five
 * getters call the wrapped request each time. A change seen through the delegate therefore shows
 * up here too. Both fields are final and set once in the constructor.
 */
package app.messaging;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

import java.util.Map;

/**
 * {@link StreamGroupRequest} decorator that swaps in a different {@link TransportCallbacks},
 * delegating every other field to the wrapped request.
 */
public final class TransportCallbacksOverrideRequest implements StreamGroupRequest {
  public final StreamGroupRequest delegate;
  public final TransportCallbacks transportCallbacks;

  public TransportCallbacksOverrideRequest(
      StreamGroupRequest delegate, TransportCallbacks transportCallbacks) {
    this.delegate = delegate;
    this.transportCallbacks = transportCallbacks;
  }

  @Override
  public AuthCredentials getAuth() {
    return delegate.getAuth();
  }

  @Override
  public Map getHeaders() {
    return delegate.getHeaders();
  }

  @Override
  public RequestOptions getOptions() {
    return delegate.getOptions();
  }

  @Override
  public String getServiceId() {
    return delegate.getServiceId();
  }

  @Override
  public StreamGroupTelemetry getTelemetry() {
    return delegate.getTelemetry();
  }

  @Override
  public TransportCallbacks getTransportCallbacks() {
    // The wrapped request's own callbacks are never read here.
    return transportCallbacks;
  }
}
