/*
 * Story record view returned by TimestampNode.getTimestamp. It reads an actor list, a hidden flag,
 * title, tags, message, URL, two long time fields and an id from the wrapped node, each on demand.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryNode extends BaseModel2 implements Timestamp {
    @Override
    public ListSource11 getStoryActors() {
        ElementNode node = delegate.getNode(1137102760);
        // Null when no actor node is present. Otherwise each actor still passes through
        // OptionalActorNode before reaching ActorNode.
        return node != null ? new ActorNodeList(node) : null;
    }

    @Override
    public boolean isStoryHidden() {
        return delegate.getBoolean(-1402931637);
    }

    @Override
    public String getStoryTitle() {
        return delegate.getString(1523404155);
    }

    @Override
    public ImmutableList getStoryTags() {
        return delegate.getStringList(3552281);
    }

    @Override
    public String getStoryMessage() {
        return delegate.getString(-2085058148);
    }

    @Override
    public long getStoryPublishTime() {
        return delegate.getLong(-2084574021);
    }

    @Override
    public String getStoryUrl() {
        return delegate.getString(110371416);
    }

    @Override
    public long getCreationTime() {
        return delegate.getLong(1932333101);
    }

    @Override
    public String getId() {
        return ModelHelper.getId(this);
    }

    public StoryNode(ElementNode node) {
        super(node);
    }
}
