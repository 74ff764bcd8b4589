/*
 * The base of the fallback that a clickable span's view holder is given.
 */
package app.messaging;

public abstract class SpanFallbackBase {
}
