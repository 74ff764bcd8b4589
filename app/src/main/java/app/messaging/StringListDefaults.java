/*
 * Mutable holder for a list and two strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringListDefaults {
    public ImmutableList items;
    public String first;
    public String second;

    /**
     * Starts with an empty immutable list and empty strings, while the int constructor leaves all
     * three fields null.
     */
    public StringListDefaults() {
        this.items = ImmutableList.of();
        this.first = "";
        this.second = "";
    }

    public StringListDefaults(int i) {
    }
}
