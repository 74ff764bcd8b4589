/*
 * The main record node: its media, thumbnail, items, timestamp, count, extra entity list, link,
 * keywords, badge, sections and label group, beside its id and name. MainRecord implements it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MainContract extends GraphQlNodeMarker {
    MediaSlotContract getMedia();

    TitledContract getThumbnail();

    EntryListContract getItems();

    TimestampContract getTimestampInfo();

    int getCount();

    EntityListContract getExtra();

    LinkRefContract getLinkRef();

    ImmutableList getKeywords();

    CaptionRefContract getBadge();

    ImmutableList getSections();

    LabelListContract getLabelGroup();

    boolean hasCount();

    String getId();

    String getName();
}
