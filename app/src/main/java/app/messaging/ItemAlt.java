/*
 * Action entry for ItemBase with the same body as ActionItem6; isEnabled delegates to
 * RectFactory.isEnabledFor(this) rather than making a keyed read.
 */
package app.messaging;

public final class ItemAlt extends TreeWithGraphQL implements ItemBase {
    public ItemAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemBase
    public final String getActionLabel() {
        return super.getActionLabel();
    }

    @Override // app.messaging.ItemBase
    public final boolean isEnabled() {
        return RectFactory.isEnabledFor(this);
    }
}
