/*
 * Builds the message composer's UI tree for one thread from a large, immutable bundle of state
 * objects, controllers and flags fixed at construction. render first sets up hook-managed state
 * slots, focus handles and memoized controllers, each inside its own keyed scope group. It then
 * derives layout decisions: colors, which buttons show, whether the send button and quick actions
 * appear, whether a tray opens, and tooltip dismissal and eligibility. If a panel is active it
 * returns a panel-only component. Otherwise it assembles start, input, send and end sections, an
 * optional tray and an optional suggestion row into one row layout. A layout-start event is posted
 * before that branch, and a layout-end event is posted just before the row is returned.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutStart;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Holds every input the composer needs, with no mutable fields of its own. All per-render state
 * lives in hook slots obtained from the RenderScope, so a new ComposerView can be built for each
 * render without losing that state.
 */
public final class ComposerView extends BaseComponent {
   public final FbUserSession session;
   public final ComposerBannerState bannerState;
   public final ComposerCallbacks callbacks;
   public final ComposerStateRegistry stateRegistry;
   public final SecondaryPanelState secondaryPanelState;
   public final ComposerEditState editState;
   public final ComposerPanelState panelState;
   public final ComposerStyleState styleState;
   public final SuggestionState suggestionState;
   public final QuickReplyState quickReplyState;
   public final VoiceState voiceState;
   public final CameraState cameraState;
   public final EmojiTrayState emojiTrayState;
   public final MentionState mentionState;
   public final AttachmentState attachmentState;
   public final FocusState focusState;
   public final LinkPreviewState linkPreviewState;
   public final ReplyState replyState;
   public final KeyboardState keyboardState;
   public final DrawerState drawerState;
   public final ComposerDimensions dimensions;
   public final GalleryState galleryState;
   public final GifState gifState;
   public final MediaSelectionState mediaSelectionState;
   public final TypingState typingState;
   public final ThreadSettingsState threadSettingsState;
   public final ExtensionState extensionState;
   public final ComposerModeState modeState;
   public final ComposerTextState textState;
   /**
    * One of the three triggers handed unchanged to the input section. The constructor requires the
    * primary and tertiary triggers to be non-null but does not check the secondary one.
    */
   public final ComposerTrigger primaryTrigger;
   public final ComposerTrigger secondaryTrigger;
   public final ComposerTrigger tertiaryTrigger;
   public final ThreadKey threadKey;
   public final Capabilities capabilities;
   /**
    * Full button list, required non-null. render filters it through a memo and falls back to this
    * list whenever the filtered result is empty.
    */
   public final List buttons;
   public final SendButtonState sendButtonState;
   public final Emoji quickEmoji;
   /**
    * May be null. A non-null controller is one of the conditions for the half-screen drawer tray
    * and for the redesigned-drawer check. It is also passed to the input, send and end sections.
    */
   public final EmojiDrawerController emojiDrawerController;
   public final ButtonConfig buttonConfig;
   public final boolean isInputEnabled;
   public final ComposerListener listener;
   public final ComposerEnvironment environment;
   public final PendingMediaState pendingMediaState;
   public final ThreadParticipants participants;
   public final EphemeralState ephemeralState;
   public final InviteState inviteState;
   public final boolean isSendEnabled;
   /**
    * May be null. render then passes a null draft reference to the input section.
    */
   public final DraftHolder draftHolder;
   public final float textSize;
   public final int maxLines;
   public final boolean traysDisabled;
   public final boolean isCompact;
   public final boolean isLandscape;
   /**
    * Tray height used when the half-screen tray mode is off. It may be null, and in half-screen
    * mode it is replaced by half the display height.
    */
   public final Integer trayHeight;
   public final Fragment fragment;
   public final boolean isInBubble;
   public final boolean isTrayExpanded;
   public final boolean showEmojiButton;
   public final TooltipState tooltipState;
   public final NuxState nuxState;
   public final ComposerSession composerSession;
   public final SendState sendState;
   public final StickerTrayState stickerTrayState;
   /**
    * May be null. render reads its open flag and height only after a null check, and treats null
    * as a closed tray.
    */
   public final ExpandedTrayState expandedTrayState;
   public final GameTrayState gameTrayState;
   public final MediaTrayState mediaTrayState;
   public final ComposerToolbar toolbar;
   public final ComposerAccessibility accessibility;
   public final AiTrayState aiTrayState;
   public final ComponentBox style;
   public final ActionCallback firstCallback;
   public final ActionCallback secondCallback;
   public final boolean showExtensions;
   public final boolean showCameraButton;
   public final Function0 onDismiss;
   public final FbUserSession secondarySession;
   public final boolean isCommunity;

   public ComposerView(
      Fragment fragment,
      FbUserSession session,
      FbUserSession secondarySession,
      ComposerTrigger primaryTrigger,
      ComposerTrigger secondaryTrigger,
      ComposerTrigger tertiaryTrigger,
      ComponentBox style,
      MediaTrayState mediaTrayState,
      ThreadKey threadKey,
      ThreadParticipants participants,
      SendState sendState,
      GameTrayState gameTrayState,
      StickerTrayState stickerTrayState,
      ComposerToolbar toolbar,
      ComposerBannerState bannerState,
      Emoji quickEmoji,
      Capabilities capabilities,
      ComposerModeState modeState,
      InviteState inviteState,
      PendingMediaState pendingMediaState,
      ComposerEditState editState,
      DraftHolder draftHolder,
      GifState gifState,
      TypingState typingState,
      ComposerStateRegistry stateRegistry,
      ComposerCallbacks callbacks,
      SuggestionState suggestionState,
      ReplyState replyState,
      QuickReplyState quickReplyState,
      KeyboardState keyboardState,
      EmojiTrayState emojiTrayState,
      ButtonConfig buttonConfig,
      EmojiDrawerController emojiDrawerController,
      VoiceState voiceState,
      MentionState mentionState,
      AttachmentState attachmentState,
      FocusState focusState,
      LinkPreviewState linkPreviewState,
      ExpandedTrayState expandedTrayState,
      ExtensionState extensionState,
      ComposerEnvironment environment,
      ComposerSession composerSession,
      ComposerPanelState panelState,
      DrawerState drawerState,
      AiTrayState aiTrayState,
      ComposerDimensions dimensions,
      GalleryState galleryState,
      CameraState cameraState,
      MediaSelectionState mediaSelectionState,
      ComposerTextState textState,
      ComposerStyleState styleState,
      ComposerAccessibility accessibility,
      EphemeralState ephemeralState,
      SecondaryPanelState secondaryPanelState,
      SendButtonState sendButtonState,
      ComposerListener listener,
      NuxState nuxState,
      TooltipState tooltipState,
      ThreadSettingsState threadSettingsState,
      Integer trayHeight,
      List buttons,
      ActionCallback firstCallback,
      ActionCallback secondCallback,
      Function0 onDismiss,
      float textSize,
      int maxLines,
      boolean isInputEnabled,
      boolean isSendEnabled,
      boolean traysDisabled,
      boolean isCompact,
      boolean isLandscape,
      boolean isInBubble,
      boolean isTrayExpanded,
      boolean showEmojiButton,
      boolean showExtensions,
      boolean showCameraButton,
      boolean isCommunity
   ) {
      // Only primaryTrigger, tertiaryTrigger and buttons are checked before the superclass call.
      // Every other reference is stored as given, so render has to guard the ones it allows to be
      // null, such as expandedTrayState, stickerTrayState and draftHolder.
      Preconditions2.requireNonNullAt(primaryTrigger, 29);
      Preconditions2.requireNonNullAt(tertiaryTrigger, 31);
      Preconditions2.requireNonNullAt(buttons, 34);
      super(0);
      // Plain field copies with no defensive copying, so the state objects and the buttons list
      // are shared with the caller.
      this.session = session;
      this.bannerState = bannerState;
      this.callbacks = callbacks;
      this.stateRegistry = stateRegistry;
      this.secondaryPanelState = secondaryPanelState;
      this.editState = editState;
      this.panelState = panelState;
      this.styleState = styleState;
      this.suggestionState = suggestionState;
      this.quickReplyState = quickReplyState;
      this.voiceState = voiceState;
      this.cameraState = cameraState;
      this.emojiTrayState = emojiTrayState;
      this.mentionState = mentionState;
      this.attachmentState = attachmentState;
      this.focusState = focusState;
      this.linkPreviewState = linkPreviewState;
      this.replyState = replyState;
      this.keyboardState = keyboardState;
      this.drawerState = drawerState;
      this.dimensions = dimensions;
      this.galleryState = galleryState;
      this.gifState = gifState;
      this.mediaSelectionState = mediaSelectionState;
      this.typingState = typingState;
      this.threadSettingsState = threadSettingsState;
      this.extensionState = extensionState;
      this.modeState = modeState;
      this.textState = textState;
      this.primaryTrigger = primaryTrigger;
      this.secondaryTrigger = secondaryTrigger;
      this.tertiaryTrigger = tertiaryTrigger;
      this.threadKey = threadKey;
      this.capabilities = capabilities;
      this.buttons = buttons;
      this.sendButtonState = sendButtonState;
      this.quickEmoji = quickEmoji;
      this.emojiDrawerController = emojiDrawerController;
      this.buttonConfig = buttonConfig;
      this.isInputEnabled = isInputEnabled;
      this.listener = listener;
      this.environment = environment;
      this.pendingMediaState = pendingMediaState;
      this.participants = participants;
      this.ephemeralState = ephemeralState;
      this.inviteState = inviteState;
      this.isSendEnabled = isSendEnabled;
      this.draftHolder = draftHolder;
      this.textSize = textSize;
      this.maxLines = maxLines;
      this.traysDisabled = traysDisabled;
      this.isCompact = isCompact;
      this.isLandscape = isLandscape;
      this.trayHeight = trayHeight;
      this.fragment = fragment;
      this.isInBubble = isInBubble;
      this.isTrayExpanded = isTrayExpanded;
      this.showEmojiButton = showEmojiButton;
      this.tooltipState = tooltipState;
      this.nuxState = nuxState;
      this.composerSession = composerSession;
      this.sendState = sendState;
      this.stickerTrayState = stickerTrayState;
      this.expandedTrayState = expandedTrayState;
      this.gameTrayState = gameTrayState;
      this.mediaTrayState = mediaTrayState;
      this.toolbar = toolbar;
      this.accessibility = accessibility;
      this.aiTrayState = aiTrayState;
      this.style = style;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.showExtensions = showExtensions;
      this.showCameraButton = showCameraButton;
      this.onDismiss = onDismiss;
      this.secondarySession = secondarySession;
      this.isCommunity = isCommunity;
   }

   @Override
   public Component2 render(RenderScope scope) {
      // The scope supplies hook storage, the render context and pixel conversion. Every hook below
      // depends on it.
      Preconditions2.requireNonNullAt(scope, 0);
      // Each hook call is wrapped in a start/end group pair with its own key. endGroup sits in a
      // finally block so the group nesting stays balanced even if a hook throws.
      scope.startGroup(275271671, 0);
      Object[] noDeps;
      StateHolder firstRenderState;
      try {
         StateInitializer firstRenderInitializer = new StateInitializer(18);
         // The same empty dependency array is used for all seven state slots. Their initializers
         // therefore run only once per composer position, and the values persist across renders.
         noDeps = Deps.NONE;
         firstRenderState = StateHooks.useState(scope, firstRenderInitializer, noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271672, 0);
      StateHolder secondarySentState;
      try {
         // Read only in the secondary tooltip checks. A true value there suppresses both the
         // dismissal logging and the tag-based eligibility.
         secondarySentState = StateHooks.useState(scope, new StateInitializer(19), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271673, 0);
      StateHolder secondaryTypingState;
      try {
         // Although it carries a typing name, the tooltip block writes this slot with whether the
         // secondary tooltip should show. The same block reads it as the condition for the
         // secondary dismissal logging.
         secondaryTypingState = StateHooks.useState(scope, new StateInitializer(20), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271674, 0);
      StateHolder sentState;
      try {
         // Blocks the primary tooltip dismissal paths whenever it reads true.
         sentState = StateHooks.useState(scope, new StateInitializer(15), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271675, 0);
      StateHolder typingState;
      try {
         // This local slot shadows the typingState field. Its value goes to the start section as
         // typing, while the field itself goes to the input section.
         typingState = StateHooks.useState(scope, new StateInitializer(17), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271676, 0);
      StateHolder tooltipDismissState;
      try {
         // Set through StateUpdater(2) when the tooltip is dismissed on a message update. Its
         // value reaches the start section as tooltipDismissed.
         tooltipDismissState = StateHooks.useState(scope, new StateInitializer(16), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271677, 0);
      StateHolder overlayState;
      try {
         // The holder itself goes to the input section and the root click handler, so both can
         // change it. Only its current value goes to the start section.
         overlayState = StateHooks.useState(scope, new StateInitializer(14), noDeps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271678, 0);
      FocusHandles focusHandles;
      try {
         // Index 0 becomes the input section's focus handle and index 1 the start section's. Each
         // is passed only while the focus state reports focused.
         focusHandles = FocusHooks.useFocusHandles(scope);
      } finally {
         scope.endGroup();
      }

      FocusHandle primaryFocus = FocusHandles.at(focusHandles, 0);
      FocusHandle secondaryFocus = FocusHandles.at(focusHandles, 1);
      FocusState focusState = this.focusState;
      boolean focused = focusState.focused;

      scope.startGroup(275271679, 0);
      FbUserSession session;
      ComposerCallbacks callbacks;
      ComposerInputController inputController;
      try {
         session = this.session;
         callbacks = this.callbacks;
         Object[] deps = {session, callbacks};
         // Rebuilt only when the session or callbacks identity changes. The same controller
         // instance is shared by the start and input sections.
         inputController = (ComposerInputController) MemoHooks.useMemo(scope, new ComposerStateFactory(this, 19), deps);
      } finally {
         scope.endGroup();
      }

      scope.startGroup(275271680, 0);
      ComposerOverlayController overlayController;
      try {
         Object[] deps = {session, callbacks};
         // Same dependencies as the input controller. This controller is used only by the root
         // click handler.
         overlayController = (ComposerOverlayController) MemoHooks.useMemo(scope, new ComposerStateFactory(this, 18), deps);
      } finally {
         scope.endGroup();
      }

      // Injected providers are resolved with get() at several points below. The LazyInstance
      // providers are resolved only when the start and input sections are built.
      Injected analyticsProvider = new Injected(82375);
      LazyInstance emojiRepositoryProvider = new LazyInstance(82537);
      LazyInstance featureGateProvider = new LazyInstance(82386);
      Injected configProvider = new Injected(82480);
      ThreadKey threadKey = this.threadKey;
      boolean showTextHint;
      // The hint flag can only be true when A1B() is false and the composer text is empty. It then
      // comes from a session config flag. On every other path it is false without touching the
      // config.
      if (!threadKey.A1B() && ComposerText.isEmpty(this.textState.getText())) {
         configProvider.get();
         Preconditions2.requireNonNullAt(session, 0);
         showTextHint = ((MobileConfigUnsafeContext) MobileConfigs.getSessionConfig()).B1R(36316929215638923L);
      } else {
         showTextHint = false;
      }

      Injected perfLoggerProvider = new Injected(82961);
      // The hash of A16() tags the start event. The same hash is computed again for the end event,
      // so a listener can pair the two.
      int layoutStartHash = threadKey.A16().hashCode();
      ThreadEvents.post(null, new ComposerOnCreateLayoutStart(layoutStartHash));
      ComposerStyleState styleState = this.styleState;
      ComposerColorScheme colorScheme = (ComposerColorScheme) styleState.colorScheme;
      ComposerPanelState panelState = this.panelState;
      ComposerPanel activePanel = panelState.panel;
      // An explicit background color overrides the scheme's BACKGROUND token. For example, an
      // override of 0xFF000000 is used as-is whatever the scheme says.
      Number backgroundOverride = styleState.backgroundColor;
      int backgroundColor;
      if (backgroundOverride != null) {
         backgroundColor = backgroundOverride.intValue();
      } else {
         backgroundColor = colorScheme.getColor(ColorToken.BACKGROUND);
      }

      int defaultInputColor = styleState.inputBackgroundColor;
      int trayInputColor = colorScheme.getColor(ColorToken.TRAY_BACKGROUND);
      ExpandedTrayState expandedTrayState = this.expandedTrayState;
      // A null expanded tray counts as closed.
      boolean expandedTrayOpen = expandedTrayState != null && expandedTrayState.open;
      EmojiTrayState emojiTrayState = this.emojiTrayState;
      boolean emojiTrayOpen = emojiTrayState.open;
      // True if any of four things holds: the emoji tray is open, an edit is in progress, the
      // drawer is open, or the expanded tray is open. It feeds the layout-info memo and the input
      // section.
      boolean trayOpen = emojiTrayOpen || this.editState.editing || this.drawerState.open || expandedTrayOpen;

      scope.startGroup(-56512712, 0);
      DrawerState drawerState;
      ComposerLayoutInfo layoutInfo;
      try {
         drawerState = this.drawerState;
         Object[] deps = {defaultInputColor, trayInputColor, trayOpen, drawerState};
         // Recomputed when either input color, trayOpen or the drawer state changes. The factory
         // also receives this view.
         layoutInfo = (ComposerLayoutInfo) MemoHooks.useMemo(
            scope, new LayoutInfoFactory(this, defaultInputColor, trayInputColor, trayOpen), deps
         );
      } finally {
         scope.endGroup();
      }

      MediaSelectionState mediaSelectionState = this.mediaSelectionState;
      boolean mediaSelectionActive = mediaSelectionState.active;
      boolean showPendingMedia;
      // Pending media is shown only during an active media selection, and only when the pending
      // state exists, is enabled, is visible and has at least one item.
      if (mediaSelectionActive) {
         PendingMediaState pendingMediaState = this.pendingMediaState;
         showPendingMedia = pendingMediaState != null
            && pendingMediaState.enabled
            && pendingMediaState.visible
            && !pendingMediaState.items.isEmpty();
      } else {
         showPendingMedia = false;
      }

      scope.startGroup(-56512711, 0);
      List buttons;
      List visibleButtons;
      try {
         buttons = this.buttons;
         Object[] deps = {showPendingMedia, buttons};
         // Filters the buttons for the current pending-media condition. It is recomputed only when
         // that flag or the list identity changes.
         visibleButtons = (List) MemoHooks.useMemo(scope, new ComposerListFactory(2, this, showPendingMedia), deps);
      } finally {
         scope.endGroup();
      }

      // An active panel replaces the whole composer layout.
      if (activePanel != null) {
         // Returning here skips everything below. That includes the button-layout memo, the tray
         // decision, tooltip handling and the layout-end event.
         return new PanelComposer(
            session, this.style, threadKey, colorScheme, activePanel, callbacks, this.environment, panelState, styleState, backgroundColor
         );
      }

      // Shared by the send section and the tray section.
      int primaryColor = colorScheme.getColor(ColorToken.PRIMARY);
      ComposerStateRegistry stateRegistry = this.stateRegistry;
      Preconditions2.requireNonNullAt(stateRegistry, 0);
      // These checks read states looked up by class from the registry, not the matching fields of
      // this view, so the two can disagree. A missing registry entry counts as inactive.
      PendingMediaState registeredPendingMedia = (PendingMediaState) stateRegistry.getState(PendingMediaState.class);
      boolean hasPendingMedia = registeredPendingMedia != null
         && registeredPendingMedia.enabled
         && !registeredPendingMedia.items.isEmpty();
      MediaSelectionState registeredSelection = (MediaSelectionState) stateRegistry.getState(MediaSelectionState.class);
      boolean hasSelection = registeredSelection != null && registeredSelection.hasSelection;
      int inputColor;
      // Pending media or a selection forces the default input color. Otherwise the tray color is
      // used if the registry shows the emoji tray, the drawer or the expanded tray open. For
      // example, with no pending media, no selection and the drawer open, inputColor becomes
      // trayInputColor.
      if (!hasPendingMedia && !hasSelection) {
         EmojiTrayState registeredEmojiTray = (EmojiTrayState) stateRegistry.getState(EmojiTrayState.class);
         if (registeredEmojiTray == null || !registeredEmojiTray.open) {
            DrawerState registeredDrawer = (DrawerState) stateRegistry.getState(DrawerState.class);
            if (registeredDrawer == null || !registeredDrawer.open) {
               ExpandedTrayState registeredExpandedTray = (ExpandedTrayState) stateRegistry.getState(ExpandedTrayState.class);
               if (registeredExpandedTray == null || !registeredExpandedTray.open) {
                  inputColor = defaultInputColor;
               } else {
                  inputColor = trayInputColor;
               }
            } else {
               inputColor = trayInputColor;
            }
         } else {
            inputColor = trayInputColor;
         }
      } else {
         inputColor = defaultInputColor;
      }

      AttachmentState attachmentState = this.attachmentState;
      boolean hasAttachments = false;
      Preconditions2.requireNonNullAt(attachmentState, 0);
      // Any positive attachment count counts as having attachments. A count of 0 or below does
      // not.
      if (attachmentState.count > 0) {
         hasAttachments = true;
      }

      // The small icon size converted to pixels. It sizes the end-section width and the send
      // section's icons.
      int iconSize = scope.toPixels(Dimensions.fromResource(scope, IconSize.SMALL.sizeRes));
      RenderContext renderContext = scope.context;
      ComposerDimensions dimensions = this.dimensions;
      Context context = renderContext.androidContext;
      // The end-section width is derived from the icon size and the input height for this context,
      // session and dimensions.
      int endSectionWidth = ComposerMetrics.computeEndWidth(
         renderContext, iconSize, ComposerSizes.getInputHeight(context, session, dimensions)
      );
      SecondaryPanelState secondaryPanelState = this.secondaryPanelState;
      ComposerPanel secondaryPanel = secondaryPanelState.panel;
      // A trace mark is recorded only for thread keys where A1U() holds.
      if (threadKey.A1U()) {
         ComposerTrace.mark();
      }

      boolean noVisibleButtons = visibleButtons.isEmpty();
      boolean hasVisibleButtons = !noVisibleButtons;
      // When filtering leaves no buttons, the full list is used instead, and hasVisibleButtons
      // records that the filter found none. For example, a filtered result of [] from [a, b] gives
      // visibleButtons = [a, b] and hasVisibleButtons = false.
      if (noVisibleButtons) {
         visibleButtons = buttons;
      }

      SuggestionState suggestionState = this.suggestionState;
      ComposerEditState editState = this.editState;
      Preconditions2.requireNonNullAt(suggestionState, 0);
      Preconditions2.requireNonNullAt(editState, 1);
      ImmutableList suggestions = suggestionState.suggestions;
      // Suggestions affect the button layout only when there are some and no edit is in progress.
      // The suggestion row below is governed separately by suggestionState.visible.
      boolean showSuggestions = !suggestions.isEmpty() && !editState.editing;

      scope.startGroup(-56512710, 0);
      ButtonLayout buttonLayout;
      try {
         Object[] deps = {this.buttonConfig, showSuggestions, visibleButtons};
         // Recomputed when the button config, showSuggestions or the chosen button list changes.
         buttonLayout = (ButtonLayout) MemoHooks.useMemo(
            scope, new ButtonLayoutFactory(0, visibleButtons, this, showSuggestions), deps
         );
      } finally {
         scope.endGroup();
      }

      // Editing always hides send. During an active media selection, send also needs the filter to
      // have produced buttons. For example, if editing is false, the selection is active and the
      // filter is empty, send is hidden.
      boolean showSendButton = !editState.editing && (!mediaSelectionActive || !noVisibleButtons);
      MediaSelectionState selectionForActions = (MediaSelectionState) stateRegistry.getState(MediaSelectionState.class);
      boolean hideQuickActions;
      // Quick actions are hidden if, according to the registry, a selection exists, an edit is in
      // progress, or the pending media has a selection.
      if (selectionForActions == null || !selectionForActions.hasSelection) {
         ComposerEditState registeredEditState = (ComposerEditState) stateRegistry.getState(ComposerEditState.class);
         if ((registeredEditState == null || !registeredEditState.editing)
            && !SelectionChecks.hasSelection((PendingMediaState) stateRegistry.getState(PendingMediaState.class))) {
            stateRegistry.getState(ComposerModeState.class);
            hideQuickActions = false;
         } else {
            hideQuickActions = true;
         }
      } else {
         hideQuickActions = true;
      }

      boolean drawerOpen = drawerState.open;
      boolean useHalfScreenTray;
      boolean showTray;
      // Half-screen mode needs three things: the drawer is open, an emoji drawer controller
      // exists, and two app config flags are on. This path sets showTray without consulting
      // traysDisabled.
      if (drawerOpen
         && this.emojiDrawerController != null
         && ((MobileConfigUnsafeContext) MobileConfigs.getAppConfig()).B1R(72340413341439659L)
         && ConfigUtil.getBoolean(MobileConfigs.getAppConfig(), 72340413341374122L)) {
         useHalfScreenTray = true;
         showTray = true;
      } else {
         useHalfScreenTray = false;
         // With trays disabled and no half-screen mode, no tray is shown whatever state is open.
         if (!this.traysDisabled) {
            // An open drawer shows the tray when it is expanded, or when a controller exists and
            // Settings.redesignedEmojiDrawer, given a session config flag, returns true. An open
            // emoji tray always shows it.
            if (drawerOpen
                  && (drawerState.expanded
                     || this.emojiDrawerController != null
                        && Settings.redesignedEmojiDrawer(
                           ((MobileConfigUnsafeContext) MobileConfigs.getSessionConfig()).B1R(36320416708509435L)
                        ))
               || emojiTrayOpen) {
               showTray = true;
            } else {
               GalleryState galleryState = this.galleryState;
               // Each remaining tray is checked in turn, and the first open one wins. The gallery
               // also needs to be enabled and quick replies need to be available. Null sticker,
               // game, media and AI tray states count as closed.
               if (galleryState.enabled && galleryState.open || this.voiceState.active || this.gifState.active) {
                  showTray = true;
               } else {
                  QuickReplyState quickReplyState = this.quickReplyState;
                  if (quickReplyState.available && quickReplyState.open || this.cameraState.active) {
                     showTray = true;
                  } else {
                     StickerTrayState stickerTrayState = this.stickerTrayState;
                     if (stickerTrayState != null && stickerTrayState.open || expandedTrayOpen) {
                        showTray = true;
                     } else {
                        GameTrayState gameTrayState = this.gameTrayState;
                        if (gameTrayState == null || !gameTrayState.open) {
                           MediaTrayState mediaTrayState = this.mediaTrayState;
                           if (mediaTrayState == null || !mediaTrayState.open) {
                              AiTrayState aiTrayState = this.aiTrayState;
                              if (aiTrayState == null || !aiTrayState.open) {
                                 showTray = false;
                              } else {
                                 showTray = true;
                              }
                           } else {
                              showTray = true;
                           }
                        } else {
                           showTray = true;
                        }
                     }
                  }
               }
            }
         } else {
            showTray = false;
         }
      }

      Capabilities capabilities = this.capabilities;
      ComposerTextState textState = this.textState;
      ReplyState replyState = this.replyState;
      ThreadParticipants participants = this.participants;
      ThreadSettingsState threadSettingsState = this.threadSettingsState;
      ComposerAnalytics analytics = (ComposerAnalytics) analyticsProvider.get();
      boolean isInputEnabled = this.isInputEnabled;
      boolean isCompact = this.isCompact;
      // Bundles what the input section needs in one object, including the memoized layout info and
      // button layout.
      ComposerInputProps inputProps = new ComposerInputProps(
         session,
         analytics,
         layoutInfo,
         threadKey,
         participants,
         capabilities,
         callbacks,
         replyState,
         buttonLayout,
         drawerState,
         mediaSelectionState,
         textState,
         threadSettingsState,
         isInputEnabled
      );
      // All tooltip handling, including the write to the secondary slot at the end, runs only for
      // thread keys where A1g() holds.
      if (threadKey.A1g()) {
         TooltipState tooltipState = this.tooltipState;
         Preconditions2.requireNonNullAt(configProvider.get(), 3);
         Injected tooltipLoggerProvider = new Injected(82968);
         if (tooltipState != null) {
            int displayCount = tooltipState.displayCount;
            // A tooltip counts as under the limit for up to 4 displays. A count of 4 keeps it
            // true, and 5 makes it false.
            boolean underDisplayLimit = true;
            if (displayCount > 4L) {
               underDisplayLimit = false;
            }

            // A visible, non-persistent tooltip only has its dismissal logged when typing starts
            // before anything is sent. Unlike the branch below, this does not update the dismiss
            // slot.
            if (tooltipState.visible && !tooltipState.persistent && States.isTrue(typingState) && !States.isTrue(sentState)) {
               TooltipLogger tooltipLogger = (TooltipLogger) tooltipLoggerProvider.get();
               long threadId = threadKey.A12();
               TooltipLogger.log(tooltipLogger, tooltipState.tooltipId, "dismissed_on_typing", threadId, 6L, 1L, false);
            } else if (tooltipState.dismissOnMessageUpdate
               && String.valueOf(tooltipState.senderId).equals(((FbUserSessionImpl) session).userId)
               && underDisplayLimit
               && States.isTrue(typingState)
               && !States.isTrue(sentState)) {
               tooltipDismissState.update(new StateUpdater(2));
               TooltipLogger tooltipLogger = (TooltipLogger) tooltipLoggerProvider.get();
               long threadId = threadKey.A12();
               TooltipLogger.log(tooltipLogger, tooltipState.tooltipId, "dismissed_on_message_update", threadId, 6L, 1L, false);
            }

            if (tooltipState.expiration != null) {
               System.currentTimeMillis();
            }

            if (tooltipState.configOverride != null) {
               ((MobileConfigUnsafeContext) MobileConfigs.getSessionConfig()).BoV(36602222397954236L);
            }
         }

         if (!CommonUtils.nonNull(secondaryPanel)
            && !States.isTrue(sentState)
            && tooltipState != null
            && !tooltipState.visible
            && !tooltipState.hidden
            && !tooltipState.blocked
            && !tooltipState.muted) {
            String.valueOf(tooltipState.senderId);
         }

         boolean showSecondaryTooltip = false;
         typingState.read();
         firstRenderState.read();
         Preconditions2.requireNonNullAt(configProvider.get(), 3);
         Injected secondaryLoggerProvider = Injected.of(82968);
         // Eligibility is computed from the display count, with 0 used when there is no tooltip
         // state.
         boolean eligible = TooltipEligibility.INSTANCE.isEligible(tooltipState != null ? tooltipState.displayCount : 0);
         ConfigSource appConfig = MobileConfigs.getAppConfig();
         MobileConfigOptions options = MobileConfigOptions.DEFAULT;
         // Mirrors the primary dismissal logic with the secondary slots, behind an app config
         // flag. It logs only, with different arguments, and never updates the dismiss slot.
         if (ConfigUtil.getBooleanWithOptions(options, appConfig, 72341912282998310L) && tooltipState != null) {
            if (tooltipState.visible
               && !tooltipState.persistent
               && States.isTrue(secondaryTypingState)
               && !States.isTrue(secondarySentState)) {
               TooltipLogger tooltipLogger = (TooltipLogger) secondaryLoggerProvider.get();
               long threadId = threadKey.A12();
               TooltipLogger.log(tooltipLogger, tooltipState.tooltipId, "dismissed_on_typing", threadId, 6L, 3L, true);
            } else if (tooltipState.dismissOnMessageUpdate
               && eligible
               && States.isTrue(secondaryTypingState)
               && !States.isTrue(secondarySentState)) {
               TooltipLogger tooltipLogger = (TooltipLogger) secondaryLoggerProvider.get();
               long threadId = threadKey.A12();
               TooltipLogger.log(tooltipLogger, tooltipState.tooltipId, "dismissed_on_message_update", threadId, 6L, 3L, true);
            }
         }

         // Tag-based eligibility runs only when nothing has been sent on the secondary slot and
         // the tooltip exists, is not visible, blocked or seen, and is eligible by display count.
         if (!States.isTrue(secondarySentState)
            && tooltipState != null
            && !tooltipState.visible
            && !tooltipState.blocked
            && !tooltipState.seen
            && eligible) {
            // The tag list is read from app config as a comma-separated string and must be
            // non-null.
            String tagList = ((MobileConfigUnsafeContext) MobileConfigs.getAppConfig()).getString(options, 72904862236869066L);
            Preconditions2.requireNonNull(tagList);
            List tagEntries = TextSplitter.split(tagList, ",", 0);
            // If the split produces no entries, the loop is skipped and the flag stays false.
            if (!(tagEntries instanceof Collection) || !tagEntries.isEmpty()) {
               Iterator iterator = tagEntries.iterator();
               while (iterator.hasNext()) {
                  String tagEntry = CommonUtils.nextString(iterator);
                  // Entries are upper-cased with Locale.ROOT so the match does not depend on the
                  // device locale. Tooltip tags therefore match only in upper case. For example,
                  // the list "foo,bar" with tags {"BAR"} fails on FOO, matches BAR and stops.
                  if (tooltipState.tags.contains(tagEntry.toUpperCase(Locale.ROOT))) {
                     // A matching tag still sets the flag only if this config check also passes.
                     // The loop ends at the first match either way.
                     if (MobileConfigUnsafeContext.A06(72341912282998310L)) {
                        showSecondaryTooltip = true;
                     }
                     break;
                  }
               }
            }
         }

         // This is written on every render that reaches this block, so a stale true is cleared
         // once the conditions fail. When A1g() is false the slot keeps its previous value.
         secondaryTypingState.set(showSecondaryTooltip);
      }

      StyleCompanion styleCompanion = ComponentBox.Companion;
      ComponentBox backgroundStyle = Styles.backgroundColor(styleCompanion, backgroundColor);
      boolean interactive = editState.interactive;
      // The background comes first, then a click handler using the overlay state and controller,
      // enabled according to editState.interactive. The caller's style is appended last.
      ComponentBox rootStyle = Styles.clickable(
            backgroundStyle, new ComposerClickHandler(0, overlayState, scope, overlayController, this), interactive
         )
         .plus(this.style);
      // Children are laid out in insertion order: start, input, send and end, then the optional
      // tray and suggestion row.
      ArrayList children = new ArrayList<>();
      ComposerOverlayState overlayValue = (ComposerOverlayState) overlayState.getValue();
      // Unboxing these slot values requires them to hold non-null Booleans, or a
      // NullPointerException is thrown here.
      boolean typing = (Boolean) typingState.getValue();
      boolean tooltipDismissed = (Boolean) tooltipDismissState.getValue();
      ComposerAnalytics startAnalytics = (ComposerAnalytics) analyticsProvider.get();
      ComposerFeatureGate featureGate = (ComposerFeatureGate) featureGateProvider.get();
      ConfigProvider config = (ConfigProvider) configProvider.get();
      ComposerPerfLogger perfLogger = (ComposerPerfLogger) perfLoggerProvider.get();
      // The start section receives the secondary focus handle only while focused, and the current
      // overlay value rather than its holder.
      children.add(
         new ComposerStartSection(
            this.fragment,
            session,
            this.secondarySession,
            startAnalytics,
            focused ? secondaryFocus : null,
            config,
            threadKey,
            perfLogger,
            this.toolbar,
            this.bannerState,
            secondaryPanel,
            capabilities,
            this.modeState,
            this.inviteState,
            this.pendingMediaState,
            overlayValue,
            editState,
            this.gifState,
            stateRegistry,
            callbacks,
            replyState,
            this.quickReplyState,
            inputController,
            this.keyboardState,
            emojiTrayState,
            this.voiceState,
            attachmentState,
            focusState,
            this.linkPreviewState,
            this.extensionState,
            this.environment,
            this.composerSession,
            dimensions,
            this.galleryState,
            this.cameraState,
            mediaSelectionState,
            styleState,
            this.accessibility,
            this.ephemeralState,
            featureGate,
            secondaryPanelState,
            this.nuxState,
            this.tooltipState,
            this.firstCallback,
            this.secondCallback,
            this.showExtensions,
            typing,
            tooltipDismissed,
            this.showCameraButton,
            this.isCommunity
         )
      );
      FocusHandle inputFocus = null;
      if (focused) {
         inputFocus = primaryFocus;
      }

      EmojiDrawerController emojiDrawerController = this.emojiDrawerController;
      boolean compactDimensions = dimensions.compact;
      ComposerAnalytics inputAnalytics = (ComposerAnalytics) analyticsProvider.get();
      EmojiRepository emojiRepository = (EmojiRepository) emojiRepositoryProvider.get();
      MigColorScheme migColorScheme = colorScheme.migColorScheme;
      EphemeralState ephemeralState = this.ephemeralState;
      // A null ephemeral state counts as off.
      boolean ephemeral = ephemeralState != null && ephemeralState.enabled;
      DraftHolder draftHolder = this.draftHolder;
      AtomicReference draftReference = draftHolder != null ? draftHolder.getDraftReference() : null;
      // This receives the visible button list after fallback, both input colors plus the chosen
      // one, and the typingState field rather than the local hook slot.
      children.add(
         new ComposerInputSection(
            session,
            inputAnalytics,
            inputProps,
            this.primaryTrigger,
            this.secondaryTrigger,
            this.tertiaryTrigger,
            inputFocus,
            overlayState,
            buttonLayout,
            emojiRepository,
            threadKey,
            migColorScheme,
            this.quickEmoji,
            colorScheme,
            capabilities,
            this.inviteState,
            this.pendingMediaState,
            editState,
            this.typingState,
            callbacks,
            suggestionState,
            replyState,
            inputController,
            emojiDrawerController,
            this.mentionState,
            mediaSelectionState,
            textState,
            styleState,
            this.accessibility,
            this.listener,
            visibleButtons,
            draftReference,
            this.textSize,
            defaultInputColor,
            trayInputColor,
            this.maxLines,
            inputColor,
            mediaSelectionActive,
            compactDimensions,
            showTextHint,
            hasAttachments,
            hasVisibleButtons,
            trayOpen,
            showSendButton,
            this.showEmojiButton,
            expandedTrayOpen,
            this.isSendEnabled,
            isCompact,
            this.isLandscape,
            this.isInBubble,
            hideQuickActions,
            ephemeral
         )
      );
      SendButtonState sendButtonState = this.sendButtonState;
      // Send is always added. Whether the button appears is decided inside the input section
      // through showSendButton.
      children.add(
         new ComposerSendSection(
            session, this.sendState, colorScheme, callbacks, emojiDrawerController, drawerState, dimensions, sendButtonState, primaryColor, iconSize
         )
      );
      // Sized by the end width computed earlier from the icon size and input height.
      children.add(
         new ComposerEndSection(
            session,
            threadKey,
            callbacks,
            this.quickReplyState,
            emojiDrawerController,
            dimensions,
            this.galleryState,
            styleState,
            sendButtonState,
            this.onDismiss,
            endSectionWidth,
            this.isInBubble
         )
      );
      if (showTray) {
         boolean isTrayExpanded = this.isTrayExpanded;
         // In half-screen mode the height is half the display height, for example 1200 px on a
         // 2400 px-tall screen. Otherwise the configured trayHeight is used, which may be null.
         Integer trayHeight = useHalfScreenTray
            ? Integer.valueOf(context.getResources().getDisplayMetrics().heightPixels / 2)
            : this.trayHeight;
         int trayOffset = dimensions.trayOffset;
         // Null when there is no expanded tray state.
         Integer expandedTrayHeight = expandedTrayState != null ? expandedTrayState.height : null;
         children.add(
            new ComposerTraySection(
               session, trayHeight, expandedTrayHeight, backgroundColor, primaryColor, trayOffset, drawerOpen, isTrayExpanded, emojiTrayOpen, expandedTrayOpen
            )
         );
      }

      // The row depends only on the visible flag, not on showSuggestions. It can therefore appear
      // during an edit while the button layout treats suggestions as off.
      if (suggestionState.visible) {
         int dividerColor = colorScheme.getColor(ColorToken.DIVIDER);
         // The row uses the surface color and a height derived from the input height. It gets
         // separate click and long-click handlers, each tied to this view and scope.
         ComponentBox suggestionStyle = GestureStyles.withLongClick(
            GestureStyles.withClick(
               SizeStyles.height(
                  Styles.backgroundColor(styleCompanion, colorScheme.getColor(ColorToken.SURFACE)),
                  ComposerSizes.getInputHeight(context, session, dimensions) | 0x7ff9000000000000L
               ),
               new SuggestionHandler(scope, this, 2),
               0.0F,
               0.0F
            ),
            new SuggestionHandler(scope, this, 3),
            0.0F,
            0.0F
         );
         children.add(new ComposerSuggestionRow(session, suggestionStyle, callbacks, suggestions, dividerColor));
      }

      // Every child is placed in a single row styled by rootStyle. The other slots are left null.
      RowLayout row = new RowLayout(rootStyle, null, null, null, null, null, null, null, children, false);
      int layoutEndHash = threadKey.A16().hashCode();
      // Posted only on this full-layout path, right before the row is returned.
      ThreadEvents.post(null, new ComposerOnCreateLayoutEnd(layoutEndHash));
      return row;
   }
}
