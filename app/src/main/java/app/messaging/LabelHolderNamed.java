/*
 * Node interface with prefix and name strings plus a LabelHolderProvider node.
 */
package app.messaging;

public interface LabelHolderNamed extends GraphQlNodeMarker {
    LabelHolderProvider getLabelHolder();
    String getPrefix();
    String getName();
}
