package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its choice list.
 */
public interface ChoiceList2Api extends GraphQlNodeMarker {
    ImmutableList getChoiceList();
}
