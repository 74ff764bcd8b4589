/*
 * The payload of a composer call to action: the dialog it opens, its entries by key, the key of its
 * value, its items, its tags and a code. Two payloads with equal parts are equal; EMPTY has no
 * dialog, no entries, no items and no tags.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

public final class CtaPayload {
    public static final CtaPayload EMPTY =
        new CtaPayload(null, HeterogeneousMap.create(), null, ImmutableList.of(), ImmutableSet.of(), 0);

    public final DialogParams dialogParams;
    public final HeterogeneousMap map;
    public final ValueKey valueKey;
    public final ImmutableList items;
    public final Set tags;
    public final int code;

    public CtaPayload(DialogParams dialogParams, HeterogeneousMap map, ValueKey valueKey, ImmutableList items, Set tags, int code) {
        this.dialogParams = dialogParams;
        this.map = map;
        this.valueKey = valueKey;
        this.items = items;
        this.tags = tags;
        this.code = code;
    }

    public HeterogeneousMap getMap() {
        return this.map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CtaPayload)) {
            return false;
        }
        CtaPayload that = (CtaPayload) other;
        return this.code == that.code
            && Objects.equals(this.dialogParams, that.dialogParams)
            && Objects.equals(this.map, that.map)
            && Objects.equals(this.valueKey, that.valueKey)
            && Objects.equals(this.items, that.items)
            && Objects.equals(this.tags, that.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.dialogParams, this.map, this.valueKey, this.items, this.tags, this.code);
    }
}
