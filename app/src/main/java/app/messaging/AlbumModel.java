package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: creation time, entries, id, options, tag.
 */
public interface AlbumModel extends GraphQlNodeMarker {
    long getCreationTime();

    ImmutableList getEntries();

    String getId();

    ThreadSettingsInterface getOptions();

    TagModel2 getTag();
}
