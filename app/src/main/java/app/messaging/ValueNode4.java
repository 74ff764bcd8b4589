/*
 * Wraps a tree node and exposes one integer, read from ModelRuntime by key.
 */
package app.messaging;

public final class ValueNode4 extends BaseModel2 implements CountProvider6 {
    @Override
    public int getCountValue() {
        return ModelRuntime.getIntValue(-926360837);
    }

    public ValueNode4(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
