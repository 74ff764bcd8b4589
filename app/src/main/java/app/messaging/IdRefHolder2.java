/*
 * Pairs a key string with an IdHolder17 child, which getIdInfo fetches through getCachedTree.
 */
package app.messaging;

public final class IdRefHolder2 extends GraphQlTree implements IdRefHolderModel {
    public IdRefHolder2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdHolderModel getIdInfo() {
        return (IdHolderModel)this.getCachedTree(IdHolder17.class, -1955903199);
    }

    @Override
    public String getKeyText() {
        return this.getKeyString();
    }
}
