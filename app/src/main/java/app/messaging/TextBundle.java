/*
 * Bundle of three nested nodes: TextItemsSub, a UrlPair and a TextSubtitle, each separately
 * readable.
 */
package app.messaging;

public interface TextBundle extends GraphQlNodeMarker {
    TextItemsSub getTextItems();
    UrlPair getNameTarget();
    TextSubtitle getTextValue();
}
