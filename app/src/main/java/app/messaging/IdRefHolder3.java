/*
 * Pairs a key string with an IdOnly2 child fetched by getCachedTree, in the same shape as
 * IdRefHolder2 and IdRefHolder22.
 */
package app.messaging;

public final class IdRefHolder3 extends GraphQlTree implements IdRefHolder3Model {
    public IdRefHolder3(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdOnly2Model getIdInfo() {
        return (IdOnly2Model)this.getCachedTree(IdOnly2.class, 1534400837);
    }

    @Override
    public String getKeyText() {
        return this.getKeyString();
    }
}
