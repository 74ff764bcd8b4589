/*
 * Stand-in for the maker's UI component framework (not available): which grid index of a node a
 * style sets: where it starts, where it ends, or how many tracks it spans.
 */
package app.messaging;

public enum IndexType {
    START,
    END,
    SPAN
}
