/*
 * Holds buffer tuning as public mutable fields: target and minimum buffer, minimum playable media
 * duration, projection checkpoints per segment, a recovery curve string with its enable flag, and
 * startup and prefetch hold settings with two ramp times. The full constructor takes the curve
 * first, then six longs, then three booleans, in an order that differs from field declaration
 * order, so same-typed arguments must be matched by position with care.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class BufferConfig2 implements Serializable {
  public long targetBufferMs;
  public long minimumBufferMs;
  public long minimumPlayableMediaDurationMs;
  public long maximumProjectionCheckpointsPerSegment;
  public boolean isRecoveryEnvelopeEnabled;
  public String recoveryCurve;
  public boolean isStartupBufferHoldEnabled;
  public long startupBufferRampTimeMs;
  public long startupTargetRampTimeMs;
  public boolean isPrefetchBufferHoldEnabled;

  public BufferConfig2(
      String recoveryCurve,
      long targetBufferMs,
      long minimumBufferMs,
      long minimumPlayableMediaDurationMs,
      long maximumProjectionCheckpointsPerSegment,
      long startupBufferRampTimeMs,
      long startupTargetRampTimeMs,
      boolean isRecoveryEnvelopeEnabled,
      boolean isStartupBufferHoldEnabled,
      boolean isPrefetchBufferHoldEnabled) {
    this.targetBufferMs =
        targetBufferMs;
    this.minimumBufferMs = minimumBufferMs;
    this.minimumPlayableMediaDurationMs = minimumPlayableMediaDurationMs;
    this.maximumProjectionCheckpointsPerSegment =
        maximumProjectionCheckpointsPerSegment;
    this.isRecoveryEnvelopeEnabled = isRecoveryEnvelopeEnabled;
    this.recoveryCurve = recoveryCurve;
    this.isStartupBufferHoldEnabled =
        isStartupBufferHoldEnabled;
    this.startupBufferRampTimeMs = startupBufferRampTimeMs;
    this.startupTargetRampTimeMs =
        startupTargetRampTimeMs;
    this.isPrefetchBufferHoldEnabled = isPrefetchBufferHoldEnabled;
    // store fence: publishes the field writes before the object is shared
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }
  
  /**
   * The defaults trace as: the recovery curve literal, target 1000 ms, minimum 0, minimum playable
   * 100 ms, 16 checkpoints, startup buffer ramp 500 ms, startup target ramp 8000 ms, and the
   * recovery envelope and both holds off.
   */
  public BufferConfig2() {
    this(
        "0,0;1,1",
        1000,
        0,
        100,
        16,
        500,
        8_000,
        false,
        false,
        false);
  }

  /**
   * Leaves all fields at Java defaults, with recoveryCurve null, and writes no fence.
   */
  public BufferConfig2(int unused) {}
}
