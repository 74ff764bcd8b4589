/*
 * Marker wrapper around an ElementNode with no accessors beyond BaseModel2.
 */
package app.messaging;

public final class PlaceholderNode
    extends BaseModel2
    implements AiBotItemMarkerAlt
{
    public PlaceholderNode(ElementNode node) {
        super(node);
    }
}
