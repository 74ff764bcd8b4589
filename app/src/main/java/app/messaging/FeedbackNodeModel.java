/*
 * The feedback of a story: likers, comments, shares, their counts and the viewer's connection.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedbackNodeModel {
    ListSource5 getLikersTree();

    ListSource6 getCommentsTree();

    ListSource7 getSharesTree();

    ImmutableList getStringList();

    CountHolder2 getCountTree();

    ListSource8 getShareConnection();

    ListSource9 getLikeConnection();

    ListSource10 getViewerConnection();

    String getId();
}
