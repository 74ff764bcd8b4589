/*
 * Maps a MissedCallHandler and raw ImmutableList to a new raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemTransformer {
    ImmutableList sortItems(MissedCallHandler missedCallHandler, ImmutableList immutableList);
}
