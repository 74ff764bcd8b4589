/*
 * The outcome of a network call that answers with a status and a value: on failure the status is
 * an ErrorHolder and the value null, on success the status of the result and its value.
 */
package app.messaging;

public final class StatusResult {
    public Object status;
    public Object value;

    public StatusResult(int unused) {
    }
}
