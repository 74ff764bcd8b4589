/*
 * Reads one typed tree value through TreeReaders, using two field ids.
 */
package app.messaging;

public final class Detail2 extends BaseModel2 implements DetailApi {
    public Detail2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GraphQlTreeType getValue() {
        return TreeReaders.readTreeField(this.tree, -1174116827, -1003936475);
    }
}
