/*
 * Wraps one IdRecord for IdHolderBase through getCachedReinterpret; IdWrapper3.getIdHolder returns
 * it.
 */
package app.messaging;

public final class IdHolder13 extends TreeWithGraphQL implements IdHolderBase {
    public IdHolder13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdHolderBase
    public final IdBase getIdBase() {
        return (IdBase) super.getCachedReinterpret(-2087841009, IdRecord.class, -743495568);
    }
}
