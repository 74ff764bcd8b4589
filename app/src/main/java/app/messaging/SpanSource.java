/*
 * Source that a SourceSpan covers from start to end; its callers use no members of it.
 */
package app.messaging;

public interface SpanSource {
}
