package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a group of buttons: the button list, its style and an enabled flag.
 */
public interface ButtonListNode extends GraphQlNodeMarker {
    ImmutableList getButtonList();

    SectionKind getButtonListStyle();

    boolean isButtonListEnabled();
}
