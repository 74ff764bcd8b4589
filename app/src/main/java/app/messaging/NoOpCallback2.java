/*
 * Stateless SourceMarker with no fields or methods of its own.
 */
package app.messaging;

public final class NoOpCallback2 implements SourceMarker {}
