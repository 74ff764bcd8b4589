/*
 * A share target: its id, its share text, its link and the target it points at.
 */
package app.messaging;

public interface collectionContainsInt extends GraphQlNodeMarker {
    String getId();

    UriViewA getShareLink();

    String getShareText();

    UriViewB getShareTarget();
}
