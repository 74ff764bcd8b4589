package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its option list.
 */
public interface PersonaOptionListFields extends GraphQlNodeMarker {
    ImmutableList getOptionList();
}
