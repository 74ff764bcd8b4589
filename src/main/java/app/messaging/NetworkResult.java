/*
 * Outcome of a network request: the request, its response, any IOException and a status code, all
 * fixed at construction.
 */
package app.messaging;

import java.io.IOException;

public final class NetworkResult {
    public final IOException exception;
    public final NetworkRequest request;
    public final NetworkResponse response;
    public final int statusCode;

    /**
     * Stores each argument without checks, so any object field holds null if null was passed.
     */
    public NetworkResult(NetworkRequest networkRequest, NetworkResponse networkResponse, IOException iOException, int i) {
        this.request = networkRequest;
        this.response = networkResponse;
        this.exception = iOException;
        this.statusCode = i;
    }
}
