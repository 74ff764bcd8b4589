/*
 * A typed reference fragment, read from TypedRefNode's reference field.
 */
package app.messaging;

public final class TypedRefFragmentNode extends GraphQlTree implements TypedRefFragment {
    public TypedRefFragmentNode(int i, int[] values) {
        super(i, values);
    }
}
