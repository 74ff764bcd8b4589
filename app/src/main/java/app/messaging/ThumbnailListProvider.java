/*
 * A page's thumbnail block: ThumbnailListWrapper wraps each item node as a ThumbnailWrapper, and
 * PageWrapper2.getThumbnailBlock returns it under this type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThumbnailListProvider {
    ImmutableList getThumbnails();
}
