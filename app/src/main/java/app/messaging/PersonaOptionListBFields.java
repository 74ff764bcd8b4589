package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its option list.
 */
public interface PersonaOptionListBFields extends GraphQlNodeMarker {
    ImmutableList getOptionList();
}
