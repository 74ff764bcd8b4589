/*
 * Maps a MissedCallHandler and raw ImmutableList to a new raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The transformers name it transform; sortItems reads it, and a transformer that gives none
 * leaves the list as it is.
 */
public interface ItemTransformer {
    default ImmutableList sortItems(MissedCallHandler missedCallHandler, ImmutableList immutableList) { return transform(missedCallHandler, immutableList); }
    default ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) { return immutableList; }
}
