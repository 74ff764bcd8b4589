package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: labels, description.
 */
public interface LabelListModelType extends GraphQlNodeMarker {
    ImmutableList getLabels();

    String getDescription();
}
