/*
 * The interface that MediaListModel implements under the name MediaListHolder, which the first
 * commit also gives to a class (MediaListHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaListHolder6 {
    String getCaptionText();
    boolean isVisible();
    ImmutableList<MediaHolder5> getMediaList();
    boolean hasMediaList();
}
