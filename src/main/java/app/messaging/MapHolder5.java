/*
 * Builds value from the ID 16879 service set and a fresh map builder; construction completes only
 * when that set has no elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class MapHolder5 {
    public final ImmutableMap value;

    public MapHolder5() {
        java.util.Set set = AppUtils.getServiceSet(16879);
        ImmutableMap.Builder builder = RectFactory.newMapBuilder();

        // Any registered entry is rejected
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            // Throwing here leaves the holder unconstructed, so value is never seen half-built.
            throw CollectionFactory.newException("getTargetAttachmentStyle");
        }

        this.value = ThreadViewHelper.buildImmutableMap(builder);
    }
}
