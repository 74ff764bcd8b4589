/*
 * Links a source, a player, two StateFlowHolder signals and two ActionFlow fields. None of these
 * are wired together by this class.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TrackState {
    public ConcurrentCacheHolder5 source;
    public ActiveCallInfo player;
    public MutableStateFlow startSignal;
    public MutableStateFlow endSignal;
    public MutableStateFlow first;
    public MutableStateFlow second;
}
