/*
 * Links a source, a player, two StateFlowHolder signals and two ActionFlow fields. None of these
 * are wired together by this class.
 */
package app.messaging;

public final class TrackState {
    public ConcurrentCacheHolder5 source;
    public ActiveCallInfo player;
    public StateFlowHolder startSignal;
    public StateFlowHolder endSignal;
    public ActionFlow first;
    public ActionFlow second;
}
