/*
 * Groups a SpanMetadata, a TimeSpan and a SpanController with boxed Long start and end.
 */
package app.messaging;

public final class LongHolder5 {
    public SpanMetadata helper;
    public TimeSpan service;
    public SpanController controller;
    public Long start;
    public Long end;
}
