/*
 * Implements ActionBundle by handing each getter's key and target class (MessageInfo2, ItemList16,
 * Metrics2, ImageList5) to inherited accessors. Only the extra info depends on a query variable.
 */
package app.messaging;

public final class ActionBundle4 extends GraphQlTree implements ActionBundle {
    public ActionBundle4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionBundle
    public ItemHistory getExtraInfo() {
        // When the include_infos variable equals CollectionFactory.falseFlag(), null is returned
        // and the reinterpret lookup is never made; any other value falls through to that lookup.
        if (CollectionFactory.falseFlag().equals(getBooleanVariable("include_infos"))) {
            return null;
        }
        return (ItemHistory) super.getCachedNullableReinterpret(-1554384986, MessageInfo2.class, 1782006037);
    }

    @Override // app.messaging.ActionBundle
    public OptionListHolder getActionList() {
        return (OptionListHolder) super.getCachedNullableTree(-2081656194, ItemList16.class, -1267093193);
    }

    @Override // app.messaging.ActionBundle
    public Metrics getMetrics() {
        return (Metrics) super.getCachedNullableTree(1270658872, Metrics2.class, 1699461475);
    }

    @Override // app.messaging.ActionBundle
    public MenuListHolder getImageList() {
        return (MenuListHolder) super.getCachedNullableTree(-1127287935, ImageList5.class, 527575514);
    }
}
