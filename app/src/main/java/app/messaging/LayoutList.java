/*
 * A list of Layout4 layouts.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LayoutList {
    default ImmutableList getLayouts() { return null; }
    default ImmutableList getStats() { return null; }
}
