/*
 * Text content with its spans, as a button or a bold run shows it; WrappedNode and
 * BoldContentHolder compare and hash through it. No field of it is read yet.
 */
package app.messaging;

public final class SpanContent {
}
