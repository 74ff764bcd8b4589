/*
 * Wraps one IdHolder13 for IdWrapperBase, read with getTypedTree; IdList.getMedia lists these
 * wrappers.
 */
package app.messaging;

public final class IdWrapper3 extends TreeWithGraphQL implements IdWrapperBase {
    public IdWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdWrapperBase
    public final IdHolderBase getIdHolder() {
        return (IdHolderBase) super.getTypedTree(IdHolder13.class, 428898543);
    }
}
