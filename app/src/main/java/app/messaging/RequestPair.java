/*
 * Immutable pairing of request data with its RequestOptions; the constructor takes the options
 * first, then the data.
 */
package app.messaging;

import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

public final class RequestPair {
    public final RequestData request;
    public final RequestOptions options;

    public RequestPair(RequestOptions requestOptions, RequestData requestData) {
        this.request = requestData;
        this.options = requestOptions;
    }
}
