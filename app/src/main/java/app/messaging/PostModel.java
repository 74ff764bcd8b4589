/*
 * A post node as Post4 reads it from the tree: its id and creation time, caption and subtitle,
 * the comment and item lists, and its child trees (two name holders, a media list, a holder and a
 * block of strings).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PostModel {
    ImmutableList getCommentList();

    ImmutableList getItemsList();

    NameHolderModel getNameValue();

    TextList2Model getMediaList();

    String getCaptionText();

    HolderModel getHolder();

    NameHolder2Model getNameHolder();

    String getSubtitle();

    StringsModel getStrings();

    boolean hasCreationTime();

    long getCreationTime();

    String getId();
}
