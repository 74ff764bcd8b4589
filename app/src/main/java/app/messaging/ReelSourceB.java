/*
 * A node as ReelPairNode.getSecondary returns it. Its members are the ones that ReelNodeB
 * implements.
 */
package app.messaging;

public interface ReelSourceB extends GraphQlNodeMarker {
    IdNamedSourceB getCover();

    String getSummary();

    String getHeadline();

    String getFooter();

    CoordinateSourceB getBounds();

    int getCount();

    String getDescription();

    String getKind();

    UriSourceC getVideo();

    boolean isEnabled();

    long getCreationTime();
}
