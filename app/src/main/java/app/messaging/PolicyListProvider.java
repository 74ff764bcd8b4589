package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list of policies.
 */
public interface PolicyListProvider extends GraphQlNodeMarker {
    ImmutableList getPolicies();
}
