/*
 * Outermost link, where getNestedWrapper, getListWrapper, getListHolder and getItems reach the
 * list in four steps.
 */
package app.messaging;

/**
 * Deep nested wrapper for triple-layered list access.
 */
public interface DeepWrapper extends GraphNode {
    NestedListWrapper getNestedWrapper();
}
