package app.messaging;

import com.google.common.collect.ImmutableList;

// ─── List with Flag & Text ───

/** List, nullable flag, and text */
public final class ListFlagTextHolder {
    /**
     * enabled is a nullable Boolean; unboxing it while null throws.
     */
    public Boolean enabled;
    public ImmutableList items;
    public String text;
}
