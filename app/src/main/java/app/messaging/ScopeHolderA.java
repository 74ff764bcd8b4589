package app.messaging;

/**
 * The view of a model that TypeEnumLeaf and Visibility share.
 */
public interface ScopeHolderA {
    ChurnState getScopeA();
}

