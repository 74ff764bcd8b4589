/*
 * The metadata that LongHolder5 holds beside a TimeSpan, a SpanController and its start and end;
 * no caller yet reaches a member of it, so it names the type alone.
 */
package app.messaging;

public interface SpanMetadata {
}
