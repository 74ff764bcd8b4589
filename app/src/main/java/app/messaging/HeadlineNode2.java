/*
 * Reads a header block: a nullable caption, a list of attachment types, a pinned flag, an author
 * role and a sponsored flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HeadlineNode2 extends GraphQlTree implements ItemFooter {

    public HeadlineNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(338683180);
    }

    /**
     * getCachedEnumList gets the UNSET_OR_UNRECOGNIZED_ENUM_VALUE of AttachmentType as its default
     * argument, and the list is typed directly by the enum.
     */
    @Override
    public ImmutableList<AttachmentType> getAttachments() {
        return getCachedEnumList(1830375435, AttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(1440627951);
    }

    /**
     * Passes AuthorRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument and casts the
     * result back.
     */
    @Override
    public AuthorRole getAuthor() {
        return (AuthorRole) getCachedEnum(-1205184890, AuthorRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Read under a field key separate from the pinned flag, so the two booleans are independent.
     */
    @Override
    public boolean isSponsored() {
        return getBooleanValue(232864739);
    }
}
