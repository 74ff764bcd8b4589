/*
 * Drives the overflow grid tray's visibility from composer lifecycle and input events. Two holders
 * made at construction, expandedState and overflowVisibility, are shared across events: activation
 * hands both to OverflowTrayActions.activate, the close and destroy branches read
 * overflowVisibility through OverflowTrayChecks.isExpanded, and the keyboard timeout passes both
 * to shouldCollapse. Most branches end by calling updateVisibility with false, using a
 * FeatureToggle fetched from the event store at that moment. Unmatched event types throw
 * internalEventError.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.OverflowGridTrayKeyboardTimeoutEvent;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.UpdateOverflowGridTrayHeightEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;

import kotlin.jvm.functions.Function0;

public final class OverflowGridTrayPluginComposerEventHandler
    extends AbstractThreadEventHandler {

  public final ComposerContext2 overflowContext;
  public final CapabilityRegistry overflowEventStore;
  public final OverflowPluginParams pluginParams;
  public final FbUserSession userSession;
  public final ThreadKey threadKey;
  /**
   * Passed to activate only; the handler itself never invokes it.
   */
  public final Function0 keyboardCallback;
  /**
   * Starts from CollectionUtils2.defaultValue() and is shared between activate and the
   * keyboard-timeout check.
   */
  public final ValueHolder12 expandedState;
  /**
   * Read by isExpanded to decide whether closing the thread or destroying the activity must hide
   * the tray.
   */
  public final ValueHolder12 overflowVisibility;

  public OverflowGridTrayPluginComposerEventHandler(
      CapabilityRegistry overflowEventStore,
      ComposerContext2 overflowContext,
      OverflowPluginParams pluginParams) {
    Preconditions2.checkParameterNotNull(overflowContext);
    Preconditions2.checkArgumentNotNull(overflowEventStore);
    this.overflowContext = overflowContext;
    this.overflowEventStore = overflowEventStore;
    this.pluginParams = pluginParams;
    this.userSession = pluginParams.userSession;
    this.threadKey = pluginParams.threadKey;
    this.keyboardCallback = pluginParams.keyboardCallback;
    this.expandedState = ValueHolder12.of(CollectionUtils2.defaultValue());
    this.overflowVisibility = ResultWrapper.newHolder();
  }

  @Override
  public String getHandlerName() {
    return "OverflowGridTrayPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent3 composerEvent,
      String eventType) {
    switch (StateUtils.eventHash(composerEvent, eventType)) {
      case -1431312761: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
          break;
        }
        CapabilityRegistry overflowEventStore = this.overflowEventStore;
        FeatureToggle overflowGridTrayServices =
            InternalHelpers.getFeatureToggle(overflowEventStore);
        ValueHolder12 overflowVisibility = this.overflowVisibility;
        Preconditions2.checkValueNotNull(overflowVisibility);
        // The tray is hidden only when it is expanded, so a collapsed tray gets no visibility
        // update when the thread closes.
        boolean shouldShowOverflowTray =
            OverflowTrayChecks.isExpanded(overflowVisibility);
        if (!shouldShowOverflowTray) {
          return;
        }
        OverflowTrayActions.updateVisibility(
            overflowEventStore,
            overflowGridTrayServices,
            false);
        return;
      }
      // Back-press handling, including whether the tray reacts at all, is left entirely to
      // onBackPress.
      case 147872414:
        if (eventType.equals("com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent")) {
          OverflowTrayActions.onBackPress(
              this.overflowEventStore,
              this.overflowContext,
              InternalHelpers.getFeatureToggle(this.overflowEventStore));
          return;
        }
        break;
      // Same as the thread-closed branch: destroying the activity hides an expanded tray and
      // otherwise does nothing.
      case 281689866: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
          break;
        }
        CapabilityRegistry overflowEventStore = this.overflowEventStore;
        FeatureToggle overflowGridTrayServices =
            InternalHelpers.getFeatureToggle(overflowEventStore);
        ValueHolder12 overflowVisibility = this.overflowVisibility;
        Preconditions2.checkValueNotNull(overflowVisibility);
        boolean shouldShowOverflowTray =
            OverflowTrayChecks.isExpanded(overflowVisibility);
        if (!shouldShowOverflowTray) {
          return;
        }
        OverflowTrayActions.updateVisibility(
            overflowEventStore,
            overflowGridTrayServices,
            false);
        return;
      }
      case -744047297:
        if (eventType.equals("com.facebook.xapp.messaging.composer.overflowgridtray.event.ActivateOverflowGridTrayEvent")) {
          // Unlike the other branches, this one reads the toggle with getService directly; it
          // passes both shared holders plus the keyboard callback.
          OverflowTrayActions.activate(
              this.userSession,
              this.threadKey,
              this.overflowEventStore,
              this.overflowContext,
              (FeatureToggle) this.overflowEventStore.getService(FeatureToggle.class),
              this.expandedState,
              this.overflowVisibility,
              this.keyboardCallback);
          return;
        }
        break;
      case 1631881042:
        if (eventType.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
          CapabilityRegistry overflowEventStore = this.overflowEventStore;
          FeatureToggle overflowGridTrayServices =
              InternalHelpers.getFeatureToggle(overflowEventStore);
          ValueHolder12 overflowVisibility = this.overflowVisibility;
          Preconditions2.checkHolderNotNull(overflowVisibility);
          OverflowTrayChecks.isExpanded(overflowVisibility);
          // A drawer activation leaves the tray as it is; any other activation can be claimed by
          // the toggle's handler before the tray is hidden.
          if (composerEvent instanceof ActivateDrawerEvent) {
            return;
          } else {
            ComposerEventCallback eventFilter =
                overflowGridTrayServices.handler;
            // A handler that returns true consumes the activation and keeps the tray; a null
            // handler or any other result falls through to hiding it.
            if (eventFilter != null
                && CollectionFactory.isTrue(
                    eventFilter.invoke(composerEvent, overflowEventStore))) {
              return;
            } else {
              OverflowTrayActions.updateVisibility(
                  overflowEventStore,
                  overflowGridTrayServices,
                  false);
              return;
            }
          }
        }
        break;
      case 1249272936:
        if (eventType.equals("com.facebook.xapp.messaging.composer.overflowgridtray.event.OverflowGridTrayKeyboardTimeoutEvent")) {
          OverflowGridTrayKeyboardTimeoutEvent timeoutEvent =
              (OverflowGridTrayKeyboardTimeoutEvent) composerEvent;
          ComposerContext2 overflowContext = this.overflowContext;
          CapabilityRegistry overflowEventStore = this.overflowEventStore;
          FeatureToggle overflowFlag =
              (FeatureToggle) overflowEventStore.getService(FeatureToggle.class);
          ValueHolder12 state = this.expandedState;
          ValueHolder12 uiState = this.overflowVisibility;
          Preconditions2.checkParameterNotNull(overflowContext);
          Preconditions2.checkStateNotNull(state);
          Preconditions2.checkResultNotNull(uiState);
          OverflowTrayChecks instance = OverflowTrayChecks.INSTANCE;
          // Decides from the two shared holders and the event's timeoutMillis whether the tray
          // should collapse.
          boolean shouldCollapseValue =
              instance.shouldCollapse(
                  state,
                  uiState,
                  timeoutEvent.timeoutMillis);
          // Both conditions must hold, so a tray that is already hidden is left alone; only a real
          // collapse posts ActivateText.EXPAND_TEXT to the context after hiding.
          if (shouldCollapseValue && overflowFlag.visible) {
            OverflowTrayActions.updateVisibility(
                overflowEventStore,
                overflowFlag,
                false);
            EventBus.post(
                overflowContext,
                ActivateText.EXPAND_TEXT);
            return;
          } else {
            return;
          }
        }
        break;
      case -1862077459:
        if (eventType.equals("com.facebook.xapp.messaging.composer.edit.event.SetMessageEditEvent")) {
          CapabilityRegistry overflowEventStore = this.overflowEventStore;
          FeatureToggle overflowGridTrayServices =
              InternalHelpers.getFeatureToggle(overflowEventStore);
          // Starting a message edit hides the tray every time, with no expanded check.
          OverflowTrayActions.updateVisibility(
              overflowEventStore,
              overflowGridTrayServices,
              false);
          return;
        }
        break;
      case 560011394:
        if (eventType.equals("com.facebook.xapp.messaging.composer.overflowgridtray.event.UpdateOverflowGridTrayHeightEvent")) {
          UpdateOverflowGridTrayHeightEvent heightEvent =
              (UpdateOverflowGridTrayHeightEvent) composerEvent;
          CapabilityRegistry overflowEventStore = this.overflowEventStore;
          FeatureToggle overflowGridTrayServices =
              InternalHelpers.getFeatureToggle(overflowEventStore);
          // Height changes are passed on unchanged together with the current toggle.
          OverflowTrayActions.onHeightUpdate(
              overflowEventStore,
              heightEvent,
              overflowGridTrayServices);
          return;
        }
        break;
    }
    // Reached by unknown types and by hash matches whose name check fails.
    throw MessagingUtils2.internalEventError(eventType);
  }
}
