package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its rules.
 */
public interface RuleCollection extends GraphQlNodeMarker {
    ImmutableList getRules();
}
