/*
 * The interface that StoryCardModel implements under the name StoryCard, which the first commit
 * also gives to a class (StoryCard.java); it stands here under its own name.
 */
package app.messaging;

import com.facebook.messaging.montage.forked.viewer.model.StoryCardTextModel;
import com.google.common.collect.ImmutableList;

public interface StoryCard3 {
    ImmutableList getOverlays();
    StoryCardActions getActions();
    StoryCardMetadata getStoryMetadata();
    StoryCardTextModel getTextModel();
    String getId();
    String getUserId();
    long getExpirationTime();
}
