package app.messaging;

import com.google.common.collect.ImmutableList;

/** Immutable list with source and text */
public final class ImmutableSourceHolder {
    /**
     * items cannot be mutated in place; replace the field to change it.
     */
    public ImmutableList items;
    public ListSource source;
    public String first;
    public String second;
}
