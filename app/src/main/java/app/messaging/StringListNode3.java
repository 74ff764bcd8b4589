/*
 * Exposes a list of strings and an optional label, each read from the backing tree by a fixed key
 * through inherited accessor helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringListNode3 extends GraphQlTree implements PaymentOptionsData {

    public StringListNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getStringList() {
        return getCachedStringList(1203480039);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(1729455531);
    }
}
