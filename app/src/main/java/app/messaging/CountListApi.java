package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: counts, visible, editable, required.
 */
public interface CountListApi extends GraphQlNodeMarker {
    ImmutableList getCounts();

    boolean isVisible();

    boolean isEditable();

    boolean isRequired();
}
