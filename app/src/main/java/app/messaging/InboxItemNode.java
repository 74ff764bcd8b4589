package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from InboxItem through this type. */
public interface InboxItemNode {
    ImmutableList getBadges();

    String getTitle();

    InboxLinkNode getLink();
}
