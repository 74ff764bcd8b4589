package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its labels.
 */
public interface LabelListContract extends GraphQlNodeMarker {
    ImmutableList getLabels();
}
