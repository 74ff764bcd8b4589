/*
 * Feeds composer events into a typing-indicator controller. Two holders are shared by every
 * branch: typingActive, which starts as false, and typingPending, which the tray-close branches
 * compare with a TypingSurface and reset to null. The constructor replaces null optional params
 * with TypingDefaults values and calls TypingDefaults.init with both holders, the store's context
 * and the controller. After that, each event either goes to a TypingDefaults helper or, for the
 * tray-close events, clears typingPending inline. Send-message and thread-close events push a new
 * typing flag only while typingPending is non-null.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent;

public final class TypingIndicatorChatStatePluginComposerEventHandler
    extends AbstractThreadEventHandler {

  /**
   * Passed together with typingUsers to onActivate; the default set is used when params give null.
   */
  public final java.util.Set blockedUsers;
  public final CapabilityRegistry eventStore;
  public final EnabledChecker chatStateSource;
  public final EnabledFlag enabledGate;
  public final TypingParams typingParams;
  public final java.util.Set typingUsers;
  public final ThreadFilter typingController;
  public final ValueHolder12 typingActive;
  public final ValueHolder12 typingPending;

  public TypingIndicatorChatStatePluginComposerEventHandler(
      CapabilityRegistry eventStore,
      TypingParams typingParams) {
    Preconditions2.checkNotNullAt(eventStore, 0);
    this.eventStore = eventStore;
    this.typingParams = typingParams;
    this.typingController = typingParams.filter;
    EnabledChecker options = typingParams.options;
    // This and each optional parameter below fall back to their TypingDefaults value when null, so
    // branches use the default instead of a null from params.
    this.chatStateSource =
        options != null
            ? options
            : TypingDefaults.DEFAULT_CHECKER;
    java.util.Set users = typingParams.userIds;
    this.typingUsers = users != null ? users : TypingDefaults.DEFAULT_USER_IDS;
    java.util.Set excluded = typingParams.excludedIds;
    this.blockedUsers =
        excluded != null ? excluded : TypingDefaults.DEFAULT_EXCLUDED;
    EnabledFlag selection = typingParams.selection;
    this.enabledGate =
        selection != null ? selection : TypingDefaults.DEFAULT_ENABLED;
    // Both holders exist before init runs, because init receives them.
    this.typingActive = ValueHolder12.of(false);
    this.typingPending = ResultWrapper.newHolder();
    // Runs once during construction with the same holders that every branch reads later.
    TypingDefaults.init(
        this.typingActive,
        this.typingPending,
        CapabilityRegistry.contextOf(eventStore),
        this.typingController);
  }

  @Override
  public String getHandlerName() {
    return "TypingIndicatorChatStatePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent3 composerEvent,
      String eventType) {
    switch (StateUtils.eventHash(composerEvent, eventType)) {
      case 2075429242:
        // Accepted and ignored so that initialization does not reach the error at the end.
        if (eventType.equals("com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent")) {
          return;
        } else {
          break;
        }
      case 1351451854:
        if (eventType.equals("com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent")) {
          CapabilityRegistry store = this.eventStore;
          ComposerScope scope = CapabilityRegistry.contextOf(store);
          ThreadFilter typing = this.typingController;
          ValueHolder12 active = this.typingActive;
          ValueHolder12 pending = this.typingPending;
          // Pause is handled by the helper, using both holders and a context that is rebuilt from
          // the store on each call.
          TypingDefaults.onPause(
              active,
              pending,
              scope,
              typing);
          return;
        } else {
          break;
        }
      case -854425366:
        if (eventType.equals("com.facebook.xapp.messaging.composer.text.event.SendTextEvent")) {
          ThreadFilter typing = this.typingController;
          EnabledFlag selection = this.enabledGate;
          ValueHolder12 typingActive = this.typingActive;
          ValueHolder12 pendingTyping = this.typingPending;
          Preconditions2.checkParameterNotNull(typing);
          ParameterChecks.checkNotNullFrom(
              1,
              selection,
              typingActive,
              pendingTyping);
          // Returns early when isNull holds for typingActive's value; otherwise the gate's current
          // isEnabled result is passed to setTyping.
          if (Preconditions2.isNull(typingActive.value)) {
            return;
          }
          boolean enabled = selection.isEnabled();
          TypingDefaults.setTyping(
              pendingTyping,
              typing,
              enabled);
          return;
        } else {
          break;
        }
      case 430843962: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent")) {
          break;
        }
        ThreadFilter typing = this.typingController;
        ValueHolder12 pending = this.typingPending;
        Preconditions2.checkParameterNotNull(typing);
        Preconditions2.checkArgumentNotNull(pending);
        TypingSurface gallerySurface = TypingSurface.GALLERY;
        // Clears only when the gallery is the pending surface, so closing the gallery does not
        // cancel typing started from the expression tray.
        if (pending.value != gallerySurface) {
          return;
        }
        pending.value = null;
        typing.setActive(false);
        return;
      }
      case 1456299753: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent")) {
          break;
        }
        GalleryOpenedEvent event = (GalleryOpenedEvent) composerEvent;
        ThreadFilter typing = this.typingController;
        EnabledChecker surface = this.chatStateSource;
        ValueHolder12 typingState = this.typingActive;
        ValueHolder12 pendingState = this.typingPending;
        MessagingHelpers2.checkThreeNotNull(
            typing,
            surface,
            typingState);
        Preconditions2.checkStateNotNull(pendingState);
        // A gallery that opens with a selection leaves typing alone; only one without a selection
        // is reported as a GALLERY change.
        if (event.hasSelection) {
          return;
        }
        TypingSurface gallerySurface = TypingSurface.GALLERY;
        TypingDefaults.onGalleryChanged(
            typingState,
            pendingState,
            surface,
            gallerySurface,
            typing);
        return;
      }
      case 1631881042: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
          break;
        }
        ActivateEvent activateEvent = (ActivateEvent) composerEvent;
        ThreadFilter typing = this.typingController;
        java.util.Set participants = this.typingUsers;
        java.util.Set blocked = this.blockedUsers;
        EnabledChecker checker = this.chatStateSource;
        ValueHolder12 activeState = this.typingActive;
        ValueHolder12 pendingState = this.typingPending;
        // Activation passes the participant and excluded sets along with the checker and both
        // holders.
        TypingDefaults.onActivate(
            activateEvent,
            activeState,
            pendingState,
            checker,
            typing,
            participants,
            blocked);
        return;
      }
      case 1669447555: {
        if (!eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent")) {
          break;
        }
        ThreadFilter typing = this.typingController;
        EnabledChecker surface2 = this.chatStateSource;
        ValueHolder12 activeState = this.typingActive;
        ValueHolder12 pendingState = this.typingPending;
        MessagingUtils2.checkFourNotNull(
            typing,
            surface2,
            activeState,
            pendingState);
        // Unlike the gallery-open branch, opening the expression tray has no selection check
        // before EXPRESSIONS is reported.
        TypingSurface surface = TypingSurface.EXPRESSIONS;
        TypingDefaults.onGalleryChanged(
            activeState,
            pendingState,
            surface2,
            surface,
            typing);
        return;
      }
      case 378730098: {
        if (!AnimationUtils2.isDataSourceEvent(eventType)) {
          break;
        }
        DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) composerEvent;
        Object payload = dataSourceEvent.data;
        // Only ComposerDataSourceItem payloads reach the helper; any other payload is ignored
        // without error.
        if (payload instanceof ComposerDataSourceItem) {
          ComposerDataSourceItem item = (ComposerDataSourceItem) payload;
          ThreadFilter typing = this.typingController;
          ValueHolder12 active = this.typingActive;
          ValueHolder12 pending = this.typingPending;
          TypingDefaults.onDataSource(
              active,
              pending,
              typing,
              item);
        }
        return;
      }
      case -548159820:
        if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent")) {
          ThreadFilter typing = this.typingController;
          ValueHolder12 pending = this.typingPending;
          Preconditions2.checkParameterNotNull(typing);
          Preconditions2.checkArgumentNotNull(pending);
          TypingSurface expressionsSurface = TypingSurface.EXPRESSIONS;
          // Mirrors the gallery-close branch for EXPRESSIONS; e.g. with GALLERY pending this
          // returns and the gallery's pending value stays.
          if (pending.value != expressionsSurface) {
            return;
          }
          pending.value = null;
          typing.setActive(false);
          return;
        } else {
          break;
        }
      case -1649434904:
        if (eventType.equals("com.facebook.xapp.messaging.feature.typingindicator.event.UserCancelTypingEvent")) {
          ThreadFilter typing = this.typingController;
          ValueHolder12 typingState = this.typingActive;
          // Cancelling works only through the active holder; typingPending is not touched here.
          TypingDefaults.clearTypingFor(
              typingState,
              typing);
          return;
        } else {
          break;
        }
      case -1431312761:
        if (eventType.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
          ThreadFilter typing = this.typingController;
          ValueHolder12 pendingState = this.typingPending;
          // Computed before the null check, so the permission helper runs even when nothing is
          // pending.
          boolean isTyping =
              RuntimeHelpers.hasTypingPermission(
                  typing,
                  pendingState);
          // When no surface is pending, closing the thread has nothing to update.
          if (pendingState.value == null) {
            return;
          }
          TypingDefaults.setTyping(
              pendingState,
              typing,
              isTyping);
          return;
        } else {
          break;
        }
      case 173003131:
        if (eventType.equals("com.facebook.xapp.messaging.composer.send.event.SendMessageEvent")) {
          ThreadFilter typing = this.typingController;
          EnabledFlag selection = this.enabledGate;
          ValueHolder12 pendingState = this.typingPending;
          RuntimeHelpers.checkNotNull3(
              typing,
              selection,
              pendingState);
          // Same guard as on thread close, but the flag comes from the enabled gate instead of the
          // permission check.
          if (pendingState.value == null) {
            return;
          }
          boolean enabled = selection.isEnabled();
          TypingDefaults.setTyping(
              pendingState,
              typing,
              enabled);
          return;
        } else {
          break;
        }
    }
    // Unknown types, and hash matches whose name check fails, end here.
    throw MessagingUtils2.internalEventError(eventType);
  }
}
