package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: heading, footnote, titled items.
 */
public interface TitledItemsAlt extends GraphQlNodeMarker {
    String getHeading();

    String getFootnote();

    ImmutableList getTitledItems();
}
