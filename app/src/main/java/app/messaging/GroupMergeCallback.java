/*
 * Merges the current ItemGroupMerger using a Kotlin Function0 and returns a merger.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface GroupMergeCallback
{
    ItemGroupMerger merge(ItemGroupMerger current, Function0 mapper);
}
