/*
 * Wraps a ModelRuntime child as ValueNode4, the middle step between ValueContainer and the integer
 * value; null when absent.
 */
package app.messaging;

public final class ValueHolder15 extends BaseModel2 implements CountHolder11 {
    @Override
    public CountProvider6 getCountProvider() {
        ElementNode node = ModelRuntime.getTreeValue(-1234208220);
        if (node == null) {
            return null;
        }
        return new ValueNode4(node);
    }

    public ValueHolder15(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
