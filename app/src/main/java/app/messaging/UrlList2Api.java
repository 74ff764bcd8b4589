package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its url list.
 */
public interface UrlList2Api extends GraphQlNodeMarker {
    ImmutableList getUrlList();
}
