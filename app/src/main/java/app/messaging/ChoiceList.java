package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its choices.
 */
public interface ChoiceList extends GraphQlNodeMarker {
    ImmutableList getChoices();
}
