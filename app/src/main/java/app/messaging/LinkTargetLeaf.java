/*
 * A link reference: the media item it targets.
 */
package app.messaging;

public interface LinkTargetLeaf {
    MediaItemSpec getLinkTarget();
}
