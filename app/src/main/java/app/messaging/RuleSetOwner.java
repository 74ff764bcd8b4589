package app.messaging;

/**
 * A GraphQL node with: rule set.
 */
public interface RuleSetOwner extends GraphQlNodeMarker {
    RuleCollection getRuleSet();
}
