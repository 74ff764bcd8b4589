/*
 * Renders a row of exactly six status cells for a short text value, with composer and changed
 * flags arriving as invoke's two arguments. The enabled flag and the shake animatable are kept in
 * an ActionLambda4 from which the row modifier is selected. A layout node is created, and each
 * cell is then drawn through ConnectorStatusBadge.render with its filled state, its focus state
 * and the shared isError flag. When the flag check fails, only FAX is called and nothing is drawn.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import X.Gem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShakingTextFieldLambda extends LambdaBase implements SuspendFunction2 {
  public final AnimatableValue $shake;
  public final boolean $enabled;
  public final String $value;
  public final boolean $isError;
  public final MutableState $isFocused$delegate;

  public ShakingTextFieldLambda(
      AnimatableValue animatableValue, MutableState mutableState, String value, boolean enabled, boolean isError) {
    super(2);
    this.$shake = animatableValue;
    this.$enabled = enabled;
    this.$value = value;
    this.$isError = isError;
    this.$isFocused$delegate = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changedFlags = CollectionFactory.toInt(obj2);
    if (LayoutHelpers.flagBit(
        composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier tokens = Modifiers.defaultTokens;
      AnimatableValue shakeValue = this.$shake;
      // The action is rebuilt and stored with A10 when enabled or the shake reference changed, or
      // when A0L returned ComposerEmpty.EMPTY. Otherwise the stored action is reused.
      boolean orChangedBool = LayoutHelpers.orChangedBool(composer, this.$enabled, composer.changedInstance(shakeValue));
      AnimatableValue shake = this.$shake;
      boolean enabled = this.$enabled;
      Composer composerImpl = (Composer) composer;
      Object rememberedShake = composerImpl.rememberedValue();
      if (orChangedBool
          || rememberedShake == ComposerEmpty.EMPTY) {
        Object actionLambda4 = new ActionLambda4(12, shake, enabled);
        composerImpl.updateRememberedValue(actionLambda4);
        rememberedShake = actionLambda4;
      }
      Modifier shakeModifier = ModifierSelector.select(tokens, rememberedShake);
      LayoutMeasure layoutMeasure = AlignmentTokens.defaultMeasurePolicy();
      String value = this.$value;
      boolean isError = this.$isError;
      MutableState delegate = this.$isFocused$delegate;
      MeasurePolicy measurePolicy = ColumnMeasure.rememberPaddingCached(layoutMeasure, composer, AlignmentTokens.defaultKey, 6);
      int keyHash = ComposeHelpers.hashLongField(composerImpl);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier resolved = ModifierCompositor.materialize(composer, shakeModifier);
      Function0 emptyAction = ColorDefaults.emptyAction;
      // When getApplier() is null, reportMissingApplier runs and an exception is thrown, so no cells are
      // drawn without it.
      if (composerImpl.getApplier() != null) {
        UiHelpers2.createNode(composer, composerImpl, emptyAction);
        LayoutNodes.createNode(composer, measurePolicy, localMap, resolved, keyHash);
        Gem rowScope = Gem.A00;
        composer.startReplaceGroup(-285900703);
        int i = 0;
        boolean filled;
        // The loop always runs six times, for i from 0 to 5, whatever the length of value. An
        // empty value therefore still draws six unfilled cells.
        do {
          // Filled comes from AnalyticsLoggerFactory.isLessThan(i, length), comparing each cell
          // index with the number of characters.
          filled = AnalyticsLoggerFactory.isLessThan(i, value.length());
          int length = value.length();

          // The focused cell is the current input position while the field is focused
          boolean isFocused = false;
          if (MutableStates.A0Z(delegate)) {
            // Map input length to grid position (0 to 5)
            int cursorPosition = length > 5 ? 5 : length;
            isFocused = (i == cursorPosition);
          }

          // Every cell gets the same alpha-1 modifier from the row scope, a zero changed mask and
          // the shared isError flag.
          ConnectorStatusBadge.render(composer, ModifierAlpha.alpha(rowScope.FMu(modifierCompanion, true), 1.0F), 0, filled, isFocused, isError);
          i++;
        } while (i < 6);
        UiComposerImpl.endGroup(composerImpl, false);
        UiComposerImpl.endGroup(composerImpl, true);
        return Unit.INSTANCE;
      }
      ConnectorGuard.invalidApplier();
      throw ExceptionFactory.createAndThrow();
    }
    composer.endReplaceGroup();
    return Unit.INSTANCE;
  }
}
