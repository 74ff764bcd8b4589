/*
 * Leaf node returning a caption String, as used by TimestampNode.
 */
package app.messaging;

public interface CaptionNode extends GraphQlNodeMarker {
    String getCaption();
}
