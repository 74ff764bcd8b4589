/*
 * A nested reference fragment, read from NestedRefNode's reference field.
 */
package app.messaging;

public final class NestedRefFragmentNode extends GraphQlTree implements NestedRefFragment {
    public NestedRefFragmentNode(int i, int[] values) {
        super(i, values);
    }
}
