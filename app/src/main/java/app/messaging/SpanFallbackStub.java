/*
 * A concrete SpanFallbackBase subclass that adds no members.
 */
package app.messaging;

public final class SpanFallbackStub extends SpanFallbackBase {}
