package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entries, has version, name, version.
 */
public interface ResourceList extends GraphQlNodeMarker {
    ImmutableList getEntries();

    boolean hasVersion();

    String getName();

    int getVersion();
}
