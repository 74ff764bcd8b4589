package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Describes an item through its id and name, with separate holder types for its subject, name,
 * URI, summary, counts, owners and tags, and raw lists of attachments and recipients.
 */
public interface ItemDetailsHolder extends GraphQlNodeMarker {
    ImmutableList getAttachments();

    CountedListHolder getCounts();

    String getId();

    LabelHolder5 getSubject();

    String getName();

    NameHolder6 getNameHolder();

    ImmutableList getRecipients();

    TagListHolderAlt getOwners();

    TagListHolder2 getTagsHolder();

    EnumKind2 getTimestamp();

    UriHolder10 getUri();

    ImageWrapper2 getSummary();
}
