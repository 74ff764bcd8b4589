/*
 * Returns a new PlaybackState3 on each call, combining the controller's autoplay flag, the current
 * paused and foregrounded values read from their state holders, and three flags fixed at
 * construction. Only the two holders and the controller field are read live.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class PlaybackStateFactory extends LambdaBase implements Function0 {
  public final PlaybackController4 controller;
  public final boolean isFeedVisible;
  public final MutableStateHolder2 isForegrounded;
  public final boolean isHandoffBlockingPlayback;
  public final MutableStateHolder2 isPaused;
  public final boolean isMuted;

  public PlaybackStateFactory(
      MutableStateHolder2 dispatcher5,
      MutableStateHolder2 dispatcher52,
      PlaybackController4 playbackController4,
      boolean z,
      boolean z2,
      boolean z3) {
    super(0);
    this.controller = playbackController4;
    this.isPaused = dispatcher5;
    this.isFeedVisible = z;
    this.isForegrounded = dispatcher52;
    this.isHandoffBlockingPlayback = z2;
    this.isMuted = z3;
  }

  @Override
  public Object invoke() {
    PlaybackController4 playbackController4 = this.controller;
    MutableStateFlow actionFlow = PlaybackController4.ACTION_FLOW;
    // Arguments are positional flags, so swapping two of them still compiles but mixes up what
    // each one means.
    return new PlaybackState3(playbackController4.autoPlayEnabled,
        StateUtils.getBooleanState(this.isPaused), this.isFeedVisible,
        StateUtils.getBooleanState(this.isForegrounded), this.isHandoffBlockingPlayback,
        this.isMuted);
  }
}
