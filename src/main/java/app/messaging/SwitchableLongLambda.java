/*
 * Stores a case index, a modifier, a long colour and two int masks. On invocation it picks one of
 * three composables by the index. Index 0 shows a loading spinner, index 1 a date label, and any
 * other value the voice options. Each receives the modifier, the normalized changed mask and the
 * default flags, with the colour passed last.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that can be switched at runtime.
 */
public final class SwitchableLongLambda extends LambdaBase implements SuspendFunction2 {
  public final int caseIndex;
  public final Object modifier;
  public final long color;
  public final int changed;
  public final int defaultFlags;

  public SwitchableLongLambda(Modifier modifier, int changed, int defaultFlags, int caseIndex, long color) {
    super(2);
    // Both branches store the same colour and modifier values. Only the assignment order differs,
    // so the stored state never depends on caseIndex.
    switch (caseIndex) {
      case 0:
      case 1:
        this.color = color;
        this.modifier = modifier;
        break;
      default:
        this.modifier = modifier;
        this.color = color;
        break;
    }
    this.caseIndex = caseIndex;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object composerObj, Object flagsObj) {
    int index = caseIndex;
    Composer composer = LayoutHelpers.castToComposer(composerObj, flagsObj);
    switch (index) {
      case 0:
        ChatComposeUtils.showLoadingSpinner(composer, (Modifier) modifier, ChangeFlags.updateChangedFlags(changed), defaultFlags, color);
        break;
      case 1:
        ComposeWidgets.showDateLabel(composer, (Modifier) modifier, ChangeFlags.updateChangedFlags(changed), defaultFlags, color);
        break;
      // Every index other than 0 or 1, including negative ones, renders the voice options.
      default:
        Modifier modifier0 = (Modifier) modifier;
        VoiceOptionsContent.renderVoiceOptions(composer, modifier0, ChangeFlags.updateChangedFlags(changed), defaultFlags, color);
        break;
    }
    return Unit.INSTANCE;
  }
}
