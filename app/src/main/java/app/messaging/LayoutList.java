/*
 * A list of Layout4 layouts.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LayoutList {
    ImmutableList getLayouts();
    default ImmutableList getStats() { return null; }
}
