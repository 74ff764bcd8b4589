package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: caption, titled items, subtitle.
 */
public interface TitledListVariantProvider extends GraphQlNodeMarker {
    String getCaption();

    ImmutableList getTitledItems();

    String getSubtitle();
}
