/*
 * Forms the outer layer of the confirmed text chain, reading a ConfirmedTextHolder through
 * getTreeField and returning it as ConfirmedTextHolderType.
 */
package app.messaging;

public final class ConfirmedTextContainer extends BaseModelWithTree implements ConfirmedTextContainerType {
    @Override
    public final ConfirmedTextHolderType getConfirmedTextHolder() {
        return (ConfirmedTextHolderType) getTreeField(ConfirmedTextHolder.class, -628873208);
    }

    public ConfirmedTextContainer(int i, int[] iArr) {
        super(i, iArr);
    }
}
