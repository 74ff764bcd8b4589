/*
 * A Guava Function whose behavior is chosen by kind. Kind 0 formats a KeyValuePair as its key, a
 * colon and space, then its value. Kind 1 returns an ItemRecord's label, and any other kind
 * returns null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the input type does not match the kind.
                KeyValuePair pair = (KeyValuePair) input;
                Format2 fmt = Format2.DEFAULT;
                return Strings2.concatThreeStrings(pair.key, ": ", pair.value);
            }
            case 1: {
                ItemRecord item = (ItemRecord) input;
                ItemKey key = ItemKey.DEFAULT;
                return item.label;
            }
            default:
                return null;
        }
    }
}
