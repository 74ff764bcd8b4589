/*
 * Holds one RequestListSource, fixed at construction in a final field.
 */
package app.messaging;

public final class RequestListSourceHolder {
    public final RequestListSource source;

    public RequestListSourceHolder(final RequestListSource source) {
        this.source = source;
    }
}
