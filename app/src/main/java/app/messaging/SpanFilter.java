/*
 * The filter that an EditableSpanProvider applies to the spans it finds in an Editable. Its
 * callers only hand it on.
 */
package app.messaging;

public interface SpanFilter {
}
