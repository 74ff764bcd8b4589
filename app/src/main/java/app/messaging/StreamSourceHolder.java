/*
 * Wraps the StreamSource passed to the constructor in a final field.
 */
package app.messaging;

public final class StreamSourceHolder {

    public final StreamSource value;

    public StreamSourceHolder(StreamSource streamSource) {
        this.value = streamSource;
    }
}
