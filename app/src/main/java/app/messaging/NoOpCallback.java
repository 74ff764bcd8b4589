/*
 * An ErrorCallback3 whose handleResponse ignores every result, shared through the INSTANCE
 * singleton.
 */
package app.messaging;

public final class NoOpCallback implements ErrorCallback3 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void handleResponse(GraphQlResult graphQlResult) {
        // intentionally empty
    }
}
