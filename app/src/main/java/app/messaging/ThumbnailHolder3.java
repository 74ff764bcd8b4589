/*
 * A score entry whose thumbnail source carries the score it is ordered by; null when absent.
 */
package app.messaging;

public interface ThumbnailHolder3 extends GraphQlNodeMarker {
    ThumbnailSource getThumbnailSource();
}
