/*
 * Exposes only the wrapped tree's id, read through FieldReaders.readId.
 */
package app.messaging;

public final class IdNode12 extends BaseModel2 implements IdFields2 {
    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public IdNode12(ElementNode tree) {
        super(tree);
    }
}
