/*
 * Reads a flag, two integers and a StatusKind, each under its own fixed key, straight from the
 * provider.
 */
package app.messaging;

public final class StatusModel2 extends BaseModel2 implements app.messaging.StatusModel2Fields {
    @Override public boolean isEnabled() { return resourceProvider.readBoolean(270940796); }
    @Override public int getCount() { return resourceProvider.readInt(-462657065); }
    @Override public int getTotal() { return resourceProvider.readInt(-1140089659); }
    /**
     * readEnum is passed StatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key, and its
     * result is cast to StatusKind.
     */
    @Override public app.messaging.StatusKind getStatus() { return (app.messaging.StatusKind) resourceProvider.readEnum(-1877500571, app.messaging.StatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }

    public StatusModel2(app.messaging.ElementNode node) { super(node); }
}
