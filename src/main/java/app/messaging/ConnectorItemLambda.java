/*
 * Draws a simple button labelled with a connector name. Its click handler is built from the
 * navigator through LambdaFactory3 with code 27. Its content is a composable lambda that wraps a
 * ConnectorSection built from the local flag and the connector id. When the flag check fails, only
 * FAX is called.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectorItemLambda extends LambdaBase implements SuspendFunction2 {
  public final String $connectorName;
  public final ChatNavigator $navigator;
  public final Modifier $modifier;
  public final boolean $local;
  public final String $connectorId;

  /**
   * The first String is the connector name and the second is the connector id. Swapping them
   * changes which text labels the button.
   */
  public ConnectorItemLambda(
      Modifier modifier, ChatNavigator chatNavigator, String str, String str2, boolean z) {
    super(2);
    this.$connectorName = str;
    this.$navigator = chatNavigator;
    this.$modifier = modifier;
    this.$local = z;
    this.$connectorId = str2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changedFlags = CollectionFactory.toInt(obj2);
    if (LayoutHelpers.flagBit(
        composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
      String str = this.$connectorName;
      ChatNavigator chatNavigator = this.$navigator;
      boolean changed = composer.changedInstance(chatNavigator);
      Composer composerImpl = (Composer) composer;
      Object rememberedValue = composerImpl.rememberedValue();
      // A new handler is built only when the navigator changed or A0L returned
      // ComposerEmpty.EMPTY. Otherwise the earlier Function0 is reused.
      Function0 onClick =
          (Function0) (changed || rememberedValue == ComposerEmpty.EMPTY
              ? LambdaFactory3.create(composerImpl, chatNavigator, 27)
              : rememberedValue);
      ActionButtons2.buildSimpleButton(
          composer,
          this.$modifier,
          str,
          onClick,
          ComposableHelpers.composableLambda(
              composer, new ConnectorSection(this.$local, this.$connectorId), 1458289317));
    } else {
      composer.endReplaceGroup();
    }
    return Unit.INSTANCE;
  }
}
