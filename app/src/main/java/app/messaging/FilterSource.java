/*
 * The source of a marketplace inbox filter (a secondary media node, a filter state); the tree nodes
 * that stand for it implement it.
 */
package app.messaging;

public interface FilterSource {
    FilterList getFilter();
}
