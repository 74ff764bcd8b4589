/*
 * A GraphNode with one no-argument refresh method.
 */
package app.messaging;

public interface Refresher extends GraphNode {
    void refresh();
}
