/*
 * Wraps a tree node exposing an integer total and an expanded flag, both read from ModelRuntime
 * under separate keys.
 */
package app.messaging;

public final class CountNode6 extends BaseModel2 implements CountLike {
    @Override
    public int getTotal() {
        return ModelRuntime.getIntValue(1250704340);
    }

    @Override
    public boolean isExpanded() {
        return ModelRuntime.getBooleanValue(-221521910);
    }

    public CountNode6(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
