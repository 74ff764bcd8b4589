/*
 * Exposes the footer fields of an item, read directly from ModelRuntime: a caption, two booleans,
 * an AuthorKind enum and a list of AttachmentType values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Option3 extends BaseModel2 implements ItemFooter {

    @Override
    public String getCaption() {
        return ModelRuntime.getString(338683180);
    }

    @Override
    public ImmutableList getAttachments() {
        // The enum list is returned as ModelRuntime gives it. AttachmentType's
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed to the lookup.
        return ModelRuntime.getEnumList(1830375435, AttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isPinned() {
        return ModelRuntime.getBoolean(1440627951);
    }

    @Override
    public AuthorRole getAuthor() {
        return (AuthorRole) ModelRuntime.getEnum(-1205184890, AuthorRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isSponsored() {
        return ModelRuntime.getBoolean(232864739);
    }

    public Option3(ElementNode elementNode) {
        super(elementNode);
    }
}
