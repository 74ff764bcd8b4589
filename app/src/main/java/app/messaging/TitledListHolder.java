/*
 * Reaches a TitledList node, which pairs a title string with items.
 */
package app.messaging;

/**
 * Holder for a titled list of string items.
 */
public interface TitledListHolder extends GraphNode {
    TitledList getTitledList();
}
