/*
 * Holds sync state for one component: a source store, a target, a key and two shared AtomicBoolean
 * flags. applyState ignores every update, so these fields change only when callers assign them
 * directly.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncStateHolder4 extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SeenStateStore source;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public SyncTarget target;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String key;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicBoolean started;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicBoolean cancelled;

  public SyncStateHolder4() {
    super(0);
  }

  @Override
  public void applyState(SurfaceState2 update) {
  }

  /**
   * The int argument is ignored, so this behaves exactly like the no-argument constructor.
   */
  public SyncStateHolder4(int unused) {
    super(0);
  }
}
