/*
 * Exposes an enabled holder, built as an EnabledHolder3 by the inherited getCachedReinterpret
 * helper.
 */
package app.messaging;

public final class OptionNode2 extends GraphQlTree implements FlagHolderM {
    public OptionNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlagHolderL getEnabledHolder() {
        return (FlagHolderL) getCachedReinterpret(1897324968, EnabledHolder3.class, 7289250);
    }
}
