/*
 * A reel: its cover, thumbnail, video and bounds, its summary, headline, footer and kind, whether
 * it is enabled, and when it was created.
 */
package app.messaging;

public interface ReelSourceA extends GraphQlNodeMarker {
    IdNamedSource getCover();

    UriSourceA getThumbnail();

    UriSourceB getVideo();

    CoordinateSourceA getBounds();

    String getSummary();

    String getHeadline();

    String getFooter();

    String getKind();

    boolean isEnabled();

    long getCreationTime();
}
