/*
 * The interface that MediaNode17 implements under the name MediaFields, which the first commit
 * also gives to a class (MediaFields.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaFields3 {
    HasAttachment getAttachment();
    ImmutableList getLinks();
    String getCaption();
    String getThumbnailUrl();
    boolean hasEnabled();
    boolean isEnabled();
}
