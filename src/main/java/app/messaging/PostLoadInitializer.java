/*
 * Walks a FilterNode tree depth-first, handing every ContextualFilterHolder at a node to the
 * FilterInitializer before descending into that node's children. A failure in one filter is
 * soft-reported through the error reporter and the walk carries on, so one bad filter does not
 * stop the rest of the tree from being initialized.
 */
package app.messaging;

import java.util.List;

/**
 * Critical post-load initializer for contextual filters
 */
public final class PostLoadInitializer {
    public FilterInitializer initializers;
    public ServiceLocator7 errorReporter;

    // Recursively initialize the filter tree
    public static final void initializeTree(PostLoadInitializer initializer,
                                          QuickPromotionState2 state,
                                          FilterNode node) {
        // Initialize all contextual filters, reporting failures without aborting
        for (ContextualFilterHolder filter : (List<ContextualFilterHolder>) CoroutineUtils.requireList(node.filters)) {
            // Catching Throwable here keeps one failing filter from skipping its siblings and the
            // whole subtree below this node.
            try {
                initializer.initializers.initialize(filter);
            } catch (Throwable t) {
                // The message names the failing filter's contextual filter type, built from "Error
                // initializing " followed by that type's name.
                ServiceLocator7.get(initializer.errorReporter)
                    .softReport("CriticalPostLoadInitializer",
                               Strings2.concatStrings("Error initializing ",
                                             filter.contextualFilter.type.name()),
                               t);
            }
        }

        // Recursively initialize children
        for (FilterNode child : (List<FilterNode>) CoroutineUtils.requireList(node.children)) {
            // Recursion depth equals tree depth; the state argument is only passed along and never
            // read in this method.
            initializeTree(initializer, state, child);
        }
    }
}
