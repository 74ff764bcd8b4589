/*
 * Groups startup and prefetch TimeTargets with a PrefetchFeedAllowance and a start-threshold flag,
 * all as public mutable fields.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class PlayerStartupConfig implements Serializable {
  public TimeTargets startup;
  public TimeTargets prefetch;
  public PrefetchFeedAllowance prefetchFeedDistance;
  public boolean usePlayerStartThreshold;

  public PlayerStartupConfig() {
    // Each default builds fresh objects whose values match the no-argument constructors of
    // PrefetchFeedAllowance and TimeTargets, so two defaulted configs do not share them.
    this(
      new PrefetchFeedAllowance(3, "3,200; 4,600; 5,1200", false, 5),
          new TimeTargets(1000, 800, 1000),
          new TimeTargets(1000, 800, 1000),
          false);
  }
  
  public PlayerStartupConfig(
    PrefetchFeedAllowance prefetchFeedDistance,
    TimeTargets startup,
    TimeTargets prefetch,
    boolean usePlayerStartThreshold) {
    this.startup = startup;
    this.prefetch = prefetch;
    this.prefetchFeedDistance = prefetchFeedDistance;
    this.usePlayerStartThreshold = usePlayerStartThreshold;
    // store fence: publishes the field writes before the object is shared
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * Leaves every field at its Java default, null references and false, and writes no fence.
   */
  public PlayerStartupConfig(int unused) {}
}
