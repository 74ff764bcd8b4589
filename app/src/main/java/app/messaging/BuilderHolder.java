package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Mutable holder for an ImmutableList.Builder and a string.
 */
public final class BuilderHolder {
    public final ImmutableList.Builder builder;
    public String text;

    public BuilderHolder() {
        // Final reference, but the builder accumulates elements; text starts null.
        this.builder = ImmutableList.builder();
    }
}
