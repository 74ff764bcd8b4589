/*
 * ConcreteRefFragment view over a GraphQlTree node, the class that ConcreteRefNode reinterprets its
 * concrete ref into; it adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class ConcreteRefFragmentNode extends GraphQlTree implements ConcreteRefFragment {
    public ConcreteRefFragmentNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
