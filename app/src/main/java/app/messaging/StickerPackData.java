/*
 * Value holder for a sticker pack's name, items and extra map. Equality and hashing use exactly
 * these three fields, so equal objects always hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;

public final class StickerPackData extends DataClassSuper {

    public List items;

    public String name;

    public HeterogeneousMap heterogeneousMap;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPackData)) {
            return false;
        }
        StickerPackData stickerPackData = (StickerPackData) obj;
        return Checks.areEqual(this.name, stickerPackData.name) && Checks.areEqual(this.items, stickerPackData.items) && Checks.areEqual(this.heterogeneousMap, stickerPackData.heterogeneousMap);
    }

    @Override
    public int hashCode() {
        // The hash is built from the name first, then the items list, then the map. Null fields
        // are passed to the helpers as they are.
        return CoroutineUtils.combineHash(this.heterogeneousMap, StringFormatter3.hashList(this.items, CoroutineUtils.hashOf(this.name)));
    }

    public StickerPackData() {
        super(0);
    }
}
