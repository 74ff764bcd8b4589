/*
 * A feed video's playback settings: whether it plays by itself, and the shared flow of playback
 * actions that the feed's state is read with.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackController4 {
    public static final MutableStateFlow ACTION_FLOW = StateFlowKt.MutableStateFlow(null);

    public boolean autoPlayEnabled;
}
