/*
 * GraphQL response tree for the FETA query. getFetaInfo reads the cached nullable child under the
 * same field id that FetaInfoModelWrapper reads.
 */
package app.messaging;

public final class FetaInfoQueryModel extends GraphQlTree implements FetaInfoHolder {
    public FetaInfoQueryModel(int typeTag, int[] fields) {
        super(typeTag, fields, 0);
    }

    @Override
    public FlagSource getFetaInfo() {
        return (FlagSource) this.getCachedNullableTree(981125349, FetaStatusNode.class, 21369567);
    }
}
