package app.messaging;

/**
 * Marks the content of a list entry that carries a source (SourceHolder) or none (NoOpCallback2).
 */
public interface SourceMarker extends Marker49 {
}
