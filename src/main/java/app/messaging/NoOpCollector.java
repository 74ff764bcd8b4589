package app.messaging;

import kotlin.Unit;

/**
 * A no-op collector that completely discards all emissions.
 */
public final class NoOpCollector implements FlowSink {
  /**
   * It holds no state, so a single shared instance serves every caller.
   */
  public static final NoOpCollector INSTANCE = new NoOpCollector();

  @Override
  public final Object emit(Object value, SuspendContinuation continuation) {
    return Unit.INSTANCE;
  }
}
