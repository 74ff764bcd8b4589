/*
 * The node that a LengthHolder's offset and length point into.
 */
package app.messaging;

public interface LengthNode extends GraphNode {
}
