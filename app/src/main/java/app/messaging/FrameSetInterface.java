package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: frame, tags.
 */
public interface FrameSetInterface extends GraphQlNodeMarker {
    StickerSetInterface getFrame();

    ImmutableList getTags();
}
