/*
 * Holds per-item call-to-action overrides and applies queued state updates to them. Type 0, sent
 * by XmaTemplateCtaHandler.onAckResult, stores params[1] under the sortKey of the XmaItem in
 * params[0]. Type 1 clears the whole map.
 */
package app.messaging;

import java.util.Map;

public final class CtaOverridesUpdate extends ComponentStateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map overrides;

    @Override
    public final void applyUpdate(SurfaceState2 surfaceState2) {
        Object[] params = surfaceState2.params;
        int type = surfaceState2.type;
        if (type == 0) {
            ValueHolder valueHolder = new SimpleValueHolder(0);
            valueHolder.value = this.overrides;
            XmaItem item = (XmaItem) params[0];
            Object override = params[1];
            Preconditions2.checkParameterNotNull(item, 1);
            Map map = (Map) valueHolder.value;
            // The map is created on the first override. A later override with the same sortKey
            // replaces the earlier one.
            if (map == null) {
                map = CollectionFactory.newMap();
            }
            map.put(item.sortKey, override);
            valueHolder.value = map;
            this.overrides = map;
            return;
        }
        // Any type other than 0 or 1 leaves the map unchanged.
        if (type != 1) {
            return;
        }
        ValueHolder valueHolder2 = new SimpleValueHolder(0);
        valueHolder2.value = this.overrides;
        valueHolder2.value = null;
        this.overrides = null;
    }

    public CtaOverridesUpdate() {
        super(0);
    }

    public CtaOverridesUpdate(int i) {
        super(0);
    }
}
