package app.messaging;

/**
 * A node that holds its rule e.
 */
public interface RuleHolderE extends GraphQlNodeMarker {
    StoryCountSpec getRuleE();
}
