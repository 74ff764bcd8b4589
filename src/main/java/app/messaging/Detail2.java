/*
 * Reads one typed tree value through TreeFieldReader, using two field ids.
 */
package app.messaging;

public final class Detail2 extends BaseModel2 implements DetailApi {
    public Detail2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GraphQlTreeType getValue() {
        // The cast requires the wrapped node to be a TypedElementNode; otherwise a
        // ClassCastException is thrown.
        return TreeFieldReader.readTree((TypedElementNode) this.tree, -1174116827, -1003936475);
    }
}
