/*
 * Extends MessageParams with a source TreeSection and a raw list of stylable image types.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaBundleWithSource extends MessageParams, GraphNode {
    TreeSection getSourceTreeSection();
    ImmutableList getStylableImageTypes();
}
