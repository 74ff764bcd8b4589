/*
 * Three flags of a node.
 */
package app.messaging;

public interface NodeFlagsSource extends GraphQlNodeMarker {
    boolean isNodeFlagA();

    boolean isNodeFlagB();

    boolean isNodeFlagC();
}
