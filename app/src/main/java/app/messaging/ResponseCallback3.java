/*
 * Receives a QueryParams response, or the Throwable when the request errors.
 */
package app.messaging;

public interface ResponseCallback3 {
    void onResponse(QueryParams searchQuery);

    void onError(Throwable error);
}
