package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: targets.
 */
public interface TargetListType extends GraphQlNodeMarker {
    ImmutableList getTargets();
}
