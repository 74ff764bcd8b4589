/*
 * Node whose timestamp is a CaptionNode holding a caption string.
 */
package app.messaging;

public interface TimestampNode6 extends GraphQlNodeMarker {
    CaptionNode getTimestamp();
}
