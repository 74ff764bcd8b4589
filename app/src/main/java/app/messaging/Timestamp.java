package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A story's timestamp node as the BaseModel2 models read it (StoryNode): its actors, hidden flag,
 * title, tags, message, publish time, URL, creation time and id. MediaNodeModel is the same node
 * read by the GraphQlTree models, under other getter names.
 */
public interface Timestamp extends GraphQlNodeMarker {
    ListSource11 getStoryActors();

    boolean isStoryHidden();

    String getStoryTitle();

    ImmutableList getStoryTags();

    String getStoryMessage();

    long getStoryPublishTime();

    String getStoryUrl();

    long getCreationTime();

    String getId();
}
