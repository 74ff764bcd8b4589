/*
 * Stores a case index with a modifier, a float and two int masks. On invocation it dispatches to
 * one of seven composables by that index, passing each the same modifier, float, normalized
 * changed mask and default flags. The index is final, so a given instance always draws the same
 * composable. Callers pick the composable when they construct the instance.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that can be switched at runtime.
 */
public final class SwitchableFloatLambda extends LambdaBase implements SuspendFunction2 {
  public final int caseIndex;
  /**
   * Declared as Object, but the constructor only ever assigns a Modifier, so every cast in invoke
   * succeeds.
   */
  public final Object modifier;
  public final float dp;
  public final int changed;
  public final int defaultFlags;

  /**
   * The caseIndex argument comes last even though it is the first field assigned.
   */
  public SwitchableFloatLambda(Modifier modifier, float dp, int changed, int defaultFlags, int caseIndex) {
    super(2);
    this.caseIndex = caseIndex;
    this.modifier = modifier;
    this.dp = dp;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object composerObj, Object flagsObj) {
    int index = caseIndex;
    Composer composer = LayoutHelpers.castToComposer(composerObj, flagsObj);
    // Cases 0 to 5 each map to one composable. The float is passed unchanged as the third
    // argument.
    switch (index) {
      case 0:
        ShoppingCartSummary.CartSectionHeader(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      case 1:
        HatchShoppingResults.ShoppingResultsSkeleton(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      case 2:
        HatchShoppingResults.ShoppingResultsHeader(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      case 3:
        HatchThreadDetailsComposables.renderAvatarEditButton(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      case 4:
        DialogKt.DialogSpacer(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      case 5:
        ShimmerComposables.renderShimmer(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
      // Any other index, including negative ones or values above 5, falls through to OverlayScrim.
      default:
        OverlayComposables.OverlayScrim(composer, (Modifier) modifier, dp, ChangeFlags.updateChangedFlags(changed), defaultFlags);
        break;
    }
    return Unit.INSTANCE;
  }
}
