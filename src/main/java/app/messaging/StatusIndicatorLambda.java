/*
 * Captures a modifier, a changed mask and three booleans. Each two-argument invoke passes them to
 * ConnectorStatusComposables.ConnectorStatusBadge, with the normalized mask placed before the filled, active and
 * isError flags.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StatusIndicatorLambda extends LambdaBase implements SuspendFunction2 {
  public final boolean $filled;
  public final boolean $active;
  public final boolean $isError;
  public final Modifier $modifier;
  public final int $$changed;

  /**
   * The int parameter is the changed mask. The booleans z, z2 and z3 map to filled, active and
   * isError in that order.
   */
  public StatusIndicatorLambda(Modifier modifier, int i, boolean z, boolean z2, boolean z3) {
    super(2);
    this.$filled = z;
    this.$active = z2;
    this.$isError = z3;
    this.$modifier = modifier;
    this.$$changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = LayoutHelpers.castToComposer(obj, obj2);
    boolean z = this.$filled;
    boolean z2 = this.$active;
    boolean z3 = this.$isError;
    ConnectorStatusComposables.ConnectorStatusBadge(composer, this.$modifier, ChangeFlags.updateChangedFlags(this.$$changed), z, z2, z3);
    return Unit.INSTANCE;
  }
}
