/*
 * Stand-in for the maker's UI component framework (not available): how the lists of a component
 * tree scroll, which the tree's configuration (FeatureFlags5.scrollPolicy) hands to the list specs
 * that lazy collections build. Callers only hand it on; a tree that configures none has null, and
 * its lists scroll in their own way.
 */
package app.messaging;

public interface ScrollPolicy {
}
