/*
 * The interface that StoryNode10 implements under the name StoryFields, which the first commit
 * also gives to a class (StoryFields.java); it stands here under its own name.
 */
package app.messaging;

public interface StoryFields2 {
    HasActorList getActorList();
    ItemListFields3 getItemList();
    PostListFields getPostList();
    ReactionType getReactionType();
    StoryType getStoryType();
    String getAvatarUrl();
    String getId();
    String getLabel();
    String getStoryText();
    String getStoryTitle();
    TimestampFields getTimestampNode();
    TypeRefFields getTypeRef();
    boolean hasRank();
    boolean hasStoryCount();
    boolean hasStoryTime();
    int getRank();
    int getStoryCount();
    long getStoryTime();
}
