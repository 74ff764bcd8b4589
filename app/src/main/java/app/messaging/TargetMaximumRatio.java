/*
 * Immutable pair of a target and a maximum ratio; the no-argument constructor gives 0.5 and 1.0.
 */
package app.messaging;

import java.io.Serializable;

public final class TargetMaximumRatio implements Serializable  {
  public final double target;
  public final double maximum;

  public TargetMaximumRatio() {
    this(0.5, 1.0);
  }

  public TargetMaximumRatio(double target, double maximum) {
    this.target = target;
    this.maximum =  maximum;
  }
}
