/*
 * Read-only graph node contract with one string accessor; nothing here sets the value.
 */
package app.messaging;

/**
 * Represents a node that holds a string of data.
 */
public interface DataHolder extends GraphNode {
    String getData();
}
