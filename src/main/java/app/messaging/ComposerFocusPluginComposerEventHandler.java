/*
 * On view creation, posts two events to the composer host in order: an ActivateText choice taken
 * from the expandText flag, then FocusTextEvent. Any other id throws internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;

public final class ComposerFocusPluginComposerEventHandler extends AbstractThreadEventHandler {
  public boolean expandText;
  public FlagHolderGate focusLogger;
  public ComposerContext2 composerHost;

  @Override
  public String getHandlerName() {
    return "ComposerFocusPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent composerEvent,
      String str
  ) {
    NullChecks.checkNotNull(composerEvent);
    NullChecks.checkNotNullValue(str);
    if (!str.equals("com.facebook.xapp.messaging.composer.activity.event.OnCreateViewEvent")) {
      throw ExceptionFactory.internalEventError(str);
    }
    final ComposerContext2 host = this.composerHost;
    final boolean expandText2 = this.expandText;
    NullChecks.checkNotNull(host);
    // expandText true selects EXPAND_TEXT; false keeps DONT_EXPAND_TEXT.
    ActivateText activateText = ActivateText.DONT_EXPAND_TEXT;
    if (expandText2) {
      activateText = ActivateText.EXPAND_TEXT;
    }
    // Activation is posted before the focus request. Swapping these lines changes the order
    // listeners see.
    ComposerEventDispatcher.post(host, activateText);
    ComposerEventDispatcher.post(host, FocusTextEvent.INSTANCE);
  }
}
