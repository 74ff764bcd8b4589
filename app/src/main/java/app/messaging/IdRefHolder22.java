/*
 * Pairs a key string with an IdOnly child fetched by getCachedTree. It follows the same shape as
 * IdRefHolder2 but builds a different class.
 */
package app.messaging;

public final class IdRefHolder22 extends GraphQlTree implements IdRefHolder2Model {
    public IdRefHolder22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdOnlyModel getIdInfo() {
        return (IdOnlyModel)this.getCachedTree(IdOnly.class, 1883114776);
    }

    @Override
    public String getKeyText() {
        return this.getKeyString();
    }
}
