/*
 * Connects the mic-drop send menu to the composer. The constructor registers the fragment, session
 * and thread key with MicDropEventDispatcher under one composer context. Each
 * ActivateMicDropSendMenuEvent is forwarded to MicDropEventDispatcher.dispatch with the second
 * context parameter, the current capabilities, the logger and the send-menu callback.
 * ComposerInitializedEvent is accepted and ignored, and every other type throws.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.micdrop.event.ActivateMicDropSendMenuEvent;

public final class MicDropComposerPluginComposerEventHandler
    extends AbstractThreadEventHandler {

  public final CapabilitiesProvider capabilitiesProvider;
  /**
   * Context used only for the registration in the constructor.
   */
  public final ComposerContext2 micDropContext;
  /**
   * Context handed to dispatch on each send-menu event; it is a separate parameter from the one
   * used for registration.
   */
  public final ComposerContext2 micDropEventStore;
  public final ChatHeadsMenuHelper micDropLogger;
  public final Attachment4 pluginParams;
  public final Fragment fragment;
  public final CallController2 sendMenuState;
  public final FbUserSession userSession;
  public final ThreadKey threadKey;

  public MicDropComposerPluginComposerEventHandler(
      Attachment4 pluginParams,
      ComposerContext2 micDropContext,
      ComposerContext2 micDropEventStore,
      CapabilitiesProvider capabilitiesProvider) {
    // The null checks cover both contexts and the provider; pluginParams is dereferenced right
    // after without a check.
    RuntimeHelpers.checkNotNull3(
        micDropContext,
        micDropEventStore,
        capabilitiesProvider);
    this.micDropContext = micDropContext;
    this.micDropEventStore = micDropEventStore;
    this.capabilitiesProvider = capabilitiesProvider;
    this.pluginParams = pluginParams;
    this.userSession = pluginParams.userSession;
    this.fragment = pluginParams.fragment;
    this.threadKey = pluginParams.threadKey;
    this.sendMenuState = pluginParams.sendMenuState;
    this.micDropLogger = pluginParams.micDropLogger;
    // Registration happens once during construction, so it comes before any event this handler
    // receives.
    MicDropEventDispatcher.register(
        this.fragment,
        this.userSession,
        this.threadKey,
        micDropContext);
  }

  @Override
  public String getHandlerName() {
    return "MicDropComposerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent3 composerEvent,
      String eventType) {
    Preconditions2.checkParameterNotNull(composerEvent);
    Preconditions2.checkArgumentNotNull(eventType);
    if (eventType.equals("com.facebook.xapp.messaging.feature.micdrop.event.ActivateMicDropSendMenuEvent")) {
      ActivateMicDropSendMenuEvent micDropEvent =
          (ActivateMicDropSendMenuEvent) composerEvent;
      ComposerContext2 micDropEventStore = this.micDropEventStore;
      // Capabilities are fetched per event, not cached, so dispatch gets the current capability
      // set.
      Capabilities capabilities = this.capabilitiesProvider.getCapabilities();
      FbUserSession userSession = this.userSession;
      Fragment fragment = this.fragment;
      ThreadKey threadKey = this.threadKey;
      CallController2 callback = this.sendMenuState;
      ChatHeadsMenuHelper logger = this.micDropLogger;
      MicDropEventDispatcher.dispatch(
          fragment,
          userSession,
          threadKey,
          capabilities,
          micDropEventStore,
          logger,
          micDropEvent,
          callback);
      return;
    } else if (eventType.equals("com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent")) {
      // Named here so that initialization does not reach the error below; nothing is done for it.
      return;
    } else {
      throw MessagingUtils2.internalEventError(eventType);
    }
  }
}
