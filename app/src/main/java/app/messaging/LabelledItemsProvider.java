package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: heading, subheading, labelled items, footer.
 */
public interface LabelledItemsProvider extends GraphQlNodeMarker {
    String getHeading();

    String getSubheading();

    ImmutableList getLabelledItems();

    String getFooter();
}
