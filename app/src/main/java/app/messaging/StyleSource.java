/*
 * A node with a style (MetadataNode2, StyleHolder5): its style type, read as getMetadata or
 * getStyle (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface StyleSource {
    default StyleTypeSource getMetadata() {
        return getStyle();
    }

    default StyleTypeSource getStyle() {
        return getMetadata();
    }
}
