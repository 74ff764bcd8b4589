package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its features.
 */
public interface FeatureGroupLike extends GraphQlNodeMarker {
    ImmutableList getFeatures();
}
