/*
 * Holds a processor, preview data and a consumer; only the processor goes through
 * Preconditions2.checkNotNull, so the other two may be stored as null.
 */
package app.messaging;

/**
 * Three handlers holder
 */
public final class ThreeHandlers {
    public final HandlerProcessor first;
    public final PreviewData second;
    public final HandlerConsumer third;

    public ThreeHandlers(HandlerProcessor processor, PreviewData handler, HandlerConsumer consumer) {
        Preconditions2.checkNotNull(processor);
        this.first = processor;
        this.second = handler;
        this.third = consumer;
    }
}
