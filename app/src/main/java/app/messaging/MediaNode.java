/*
 * Media record view made of six nested list fields, a count and a string tag list, each read under
 * its own key. Every nested getter returns null when its node is missing and a fresh wrapper
 * otherwise. Each of the six lists ends in Timestamp items; they differ only in their wrapper
 * chain. The id comes from ModelHelper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode extends BaseModel2 implements MediaInfo6 {
    @Override
    public ListSource5 getMediaList() {
        ElementNode node = delegate.getNode(590637870);
        // Each item reaches a StoryNode via OptionalTimestampNode, then TimestampNode, then
        // TimestampNode.getTimestamp, with a null check at every step.
        return node != null ? new TimestampNodeList(node) : null;
    }

    @Override
    public ListSource6 getMediaHolderList() {
        ElementNode node = delegate.getNode(-1369023353);
        return node != null ? new TimestampHolderList(node) : null;
    }

    @Override
    public ListSource7 getMediaValueList() {
        ElementNode node = delegate.getNode(1188513102);
        return node != null ? new TimestampValueList(node) : null;
    }

    @Override
    public ImmutableList getMediaTags() {
        return delegate.getStringList(1589901281);
    }

    @Override
    public CountHolder2 getMediaCount() {
        ElementNode node = delegate.getNode(316101218);
        return node != null ? new CountNode(node) : null;
    }

    @Override
    public ListSource8 getMediaCounterList() {
        ElementNode node = delegate.getNode(-1090862160);
        return node != null ? new TimestampCounterList(node) : null;
    }

    @Override
    public ListSource9 getMediaMarkerList() {
        ElementNode node = delegate.getNode(480331273);
        return node != null ? new TimestampMarkerList(node) : null;
    }

    @Override
    public ListSource10 getMediaStampList() {
        ElementNode node = delegate.getNode(301848144);
        return node != null ? new TimestampStampList(node) : null;
    }

    @Override
    public String getId() {
        return ModelHelper.getId(this);
    }

    public MediaNode(ElementNode node) {
        super(node);
    }
}
