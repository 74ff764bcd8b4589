/*
 * A set of thumbnails as a GraphQL model gives it: its kind and the thumbnails.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThumbnailSetFields {
    String getThumbnailKind();

    ImmutableList getThumbnails();
}
