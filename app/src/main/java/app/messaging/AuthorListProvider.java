package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its authors.
 */
public interface AuthorListProvider extends GraphQlNodeMarker {
    ImmutableList getAuthors();
}
