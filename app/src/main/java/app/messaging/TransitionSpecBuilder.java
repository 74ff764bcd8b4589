/*
 * Collects one TransitionValue per axis, in insertion order, plus a reflow flag that
 * TransitionStyleFactory reads after the block runs.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionSpecBuilder {
  public final LinkedHashMap<SpecAxis, TransitionValue> values = CoroutineUtils.newLinkedHashMap();
  public boolean reflow = false;

  /**
   * Writes the same value to X, Y, WIDTH and HEIGHT, replacing earlier entries. It also resets
   * reflow to false, so it cancels an earlier setAll(value, true).
   */
  @NeverInline
  public final void setAll(final TransitionValue value) {
      Map<SpecAxis, TransitionValue> map = values;
      SpecAxis[] axes = {SpecAxis.X, SpecAxis.Y, SpecAxis.WIDTH, SpecAxis.HEIGHT};
      for (SpecAxis axis : axes) {
          map.put(axis, value);
      }
      reflow = false;
  }

  /**
   * With reflow true, the resulting spec has WIDTH and HEIGHT set, so TransitionStyleItem will
   * require read tracking.
   */
  public final void setAll(final TransitionValue value, final boolean reflow) {
      Map<SpecAxis, TransitionValue> map = values;
      SpecAxis[] axes = {SpecAxis.X, SpecAxis.Y, SpecAxis.WIDTH, SpecAxis.HEIGHT};
      for (SpecAxis axis : axes) {
          map.put(axis, value);
      }
      this.reflow = reflow;
  }
}
