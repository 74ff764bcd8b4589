package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL listing node: thread items, thread title, header, footer items, title text, subtitle,
 * meta level, badge, render state, extras, locked and archived flags, and id.
 */
public interface ListingConnectionFields extends GraphQlNodeMarker {
    ImmutableList getThreadItems();

    String getThreadTitle();

    NamedFields getHeaderRef();

    ImmutableList getFooterItems();

    String getTitleText();

    String getSubtitle();

    Level getMeta();

    Empty getBadgeRef();

    RenderTypeEnum getState();

    ImmutableList getExtras();

    boolean isLocked();

    boolean isArchived();

    String getId();
}
