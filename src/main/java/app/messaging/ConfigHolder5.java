/*
 * A GraphNode returning its ConfigNode.
 */
package app.messaging;

public interface ConfigHolder5 extends GraphNode {
    ConfigNode getConfig();
}
