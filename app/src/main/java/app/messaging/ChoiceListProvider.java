package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its choices.
 */
public interface ChoiceListProvider extends GraphQlNodeMarker {
    ImmutableList getChoices();
}
