package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a group of buttons: the button list, its style and an enabled flag.
 */
public interface ButtonListNode extends GraphQlNodeMarker {
    default ImmutableList getButtonList() {
        return readOptions();
    }

    default SectionKind getButtonListStyle() {
        return readKind();
    }

    default boolean isButtonListEnabled() {
        return isRequired();
    }

    /** The same three fields as EventListNode names them (same keys): each hands on to its pair. */
    default ImmutableList readOptions() {
        return getButtonList();
    }

    default SectionKind readKind() {
        return getButtonListStyle();
    }

    default boolean isRequired() {
        return isButtonListEnabled();
    }
}
