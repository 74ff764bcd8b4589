package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: label a, label b, labels.
 */
public interface LabelNodeProvider extends GraphQlNodeMarker {
    String getLabelA();

    String getLabelB();

    ImmutableList getLabels();
}
