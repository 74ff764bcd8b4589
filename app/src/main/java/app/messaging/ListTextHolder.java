/*
 * Holds a list that must not be null and a text that is never null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class ListTextHolder {
    public final ImmutableList list;
    public final String text;

    @NeverInline
    public ListTextHolder(ImmutableList list, String textOrNull) {
        Preconditions2.checkArgumentNotNull(list);
        this.list = list;
        // A null text is replaced by the empty string.
        this.text = textOrNull != null ? textOrNull : "";
    }
}
