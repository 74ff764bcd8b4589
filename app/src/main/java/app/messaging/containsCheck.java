package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A media collection (MediaCollectionNode): its photos, its videos, a flag and an id.
 */
public interface containsCheck {
    ImmutableList getPhotoList();
    ImmutableList getVideoList();
    FlagInterface getFlag();
    String getId();
}
