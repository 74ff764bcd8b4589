/*
 * Id, name, text, int index and a SpecNode child, all read-only.
 */
package app.messaging;

public interface SpecIdHolder extends GraphNode {
    SpecNode getSpec();
    String getName();
    String getText();
    int getIndex();
    String getId();
}
