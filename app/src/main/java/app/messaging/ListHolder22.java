package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a raw list of values and one LabelSource.
 */
public interface ListHolder22 extends GraphQlNodeMarker {
    ImmutableList getValues();

    LabelSource getLabelSource();
}
