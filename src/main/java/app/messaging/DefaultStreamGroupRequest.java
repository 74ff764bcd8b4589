/*
 * Plain holder for the six parameters a stream group is created from, exposed through
 * StreamGroupRequest getters that return the fields directly. equals, hashCode and toString all
 * work over the same six fields: equals compares them one by one, hashCode folds them into a
 * single value and toString prints each one with its label.
 */
package app.messaging;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

import java.util.Map;

/** Request parameters for creating a stream group. */
public final class DefaultStreamGroupRequest implements StreamGroupRequest {
  public AuthCredentials auth;
  public RequestOptions options;
  public StreamGroupTelemetry telemetry;
  public TransportCallbacks transportCallbacks;
  public String serviceId;
  public Map headers;

  @Override
  public String getServiceId() {
    return this.serviceId;
  }

  @Override
  public AuthCredentials getAuth() {
    return this.auth;
  }

  @Override
  public Map getHeaders() {
    return this.headers;
  }

  @Override
  public RequestOptions getOptions() {
    return this.options;
  }

  @Override
  public StreamGroupTelemetry getTelemetry() {
    return this.telemetry;
  }

  @Override
  public TransportCallbacks getTransportCallbacks() {
    return this.transportCallbacks;
  }

  @Override
  public boolean equals(Object that) {
    boolean z;
    if (this == that) {
      return true;
    }
    // Other StreamGroupRequest types, such as TransportCallbacksOverrideRequest, never equal this
    // one even when their values match.
    if (that instanceof DefaultStreamGroupRequest) {
      // Each field goes through Preconditions2.areEqual in turn, and the check stops at the first
      // mismatch.
      if (Preconditions2.areEqual(this.serviceId, ((DefaultStreamGroupRequest) that).serviceId)
          && Preconditions2.areEqual(this.auth, ((DefaultStreamGroupRequest) that).auth)
          && Preconditions2.areEqual(this.headers, ((DefaultStreamGroupRequest) that).headers)
          && Preconditions2.areEqual(this.options, ((DefaultStreamGroupRequest) that).options)
          && Preconditions2.areEqual(this.telemetry, ((DefaultStreamGroupRequest) that).telemetry)
          && Preconditions2.areEqual(
              this.transportCallbacks, ((DefaultStreamGroupRequest) that).transportCallbacks)) {
        z = true;
        return z;
      }
    }
    z = false;
    return z;
  }

  @Override
  public int hashCode() {
    // Each field's hash is chained into the running value in the order serviceId, auth, headers,
    // options, telemetry, transportCallbacks, the same fields that equals checks.
    int serviceIdHash = CoroutineUtils.hashOrZero(this.serviceId);
    int authHash = StringFormatter3.combineHash(this.auth, serviceIdHash);
    int optionsHash =
        (StringFormatter3.combineHash(this.headers, authHash)
                + StringFormatter3.hashOfNullable(this.options))
            * 31;
    return StringFormatter3.combineHash(this.telemetry, optionsHash)
        + CoroutineUtils.nullableHash(this.transportCallbacks);
  }

  @Override
  public String toString() {
    String str = this.serviceId;
    AuthCredentials authCredentials = this.auth;
    Map map = this.headers;
    RequestOptions requestOptions = this.options;
    StreamGroupTelemetry streamGroupTelemetry = this.telemetry;
    StringBuilder sb = CollectionFactory.newStringBuilderWith("DefaultStreamGroupRequest(serviceId=", str);
    sb.append(", auth=").append(authCredentials);
    sb.append(", headers=").append(map);
    // The options label comes from BundleKeys.lookupString, not from a literal like the other
    // labels.
    sb.append(BundleKeys.lookupString(31)).append(requestOptions);
    sb.append(", streamGroupTelemetry=").append(streamGroupTelemetry);
    // MessagingUtils2.appendWrapped appends the last field and its label and produces the returned
    // string.
    return MessagingUtils2.appendWrapped(this.transportCallbacks, ", transportCallbacks=", sb);
  }
}
