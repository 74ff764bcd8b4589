/*
 * Boolean flag plus two children: a NodeHolderB through getSpec, and a TypeView.
 */
package app.messaging;

public interface SpecFlagHolder extends GraphNode {
    NodeHolderB getSpec();
    TypeView getTypeView();
    boolean isFlagged();
}
