/*
 * Builds the message composer for one thread as a tree of layout components, choosing from its
 * public state fields which trailing button, leading controls, menus, suggestion rows, banners,
 * input row and trays to show. render first memoizes helper values in numbered profiling sections:
 * gesture state, two input backgrounds, an event bus, attachment callbacks and drag state. It then
 * binds the composer transitions and either returns a reply preview in place of the whole composer
 * or stacks the chosen rows into one column. dispatchComposerEvent posts composer events to the
 * composer context; before a send it may let onAction consume the event or switch out of a
 * thinking AI mode. Every field that render reads must be set before render runs.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.AiModeChangedEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutStart;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Works as a props holder: render reads the public fields on each call and builds a fresh
 * component tree. Most fields are dereferenced without null checks, so those must be non-null; the
 * few that are checked are noted where they are read.
 */
public final class ThreadComposerComponent extends BaseComponent {
    /**
     * When non-null, added as a row in place of the placeholder component, so a caller-supplied
     * body wins over placeholderState.
     */
    public Component prebuiltComponent;
    /**
     * Passed to the recording bar as its start trigger; trailingTransition becomes its middle
     * trigger and centerTransition its end trigger.
     */
    public Invoker leadingTransition;
    public Invoker trailingTransition;
    public Invoker centerTransition;
    /**
     * Applied to the final wrapped column and also to the reply preview that can replace the
     * composer.
     */
    public Style outerStyle;
    /**
     * Supplies the nullable iconColor and backgroundColor overrides read by the reply preview and
     * the send button; it must be non-null on those paths.
     */
    public Dimensions dimensions;
    /**
     * Must be non-null; render uses it for the thread-type performance events, the channel and
     * encryption checks, and every feature, hint and theme lookup.
     */
    public ThreadKey threadKey;
    /**
     * A media button is added to the leading controls only when this is non-null and enabled.
     */
    public MediaState mediaState;
    public ActionParams actionHandler;
    /**
     * Listener handed to the mode, end-call, voice, send, mic and suggestion components and to the
     * text input.
     */
    public OpenCloseListener2 interactionHandler;
    public Capabilities capabilities;
    /**
     * When non-null and enabled in an unencrypted thread, the trailing slot becomes a mode button,
     * unless hands-free recording is active.
     */
    public ComposerMode composerMode;
    public ExtraContent extraContent;
    /**
     * Drives the leading AI mode picker; it is separate from sendState, which render reads as the
     * bot state.
     */
    public AiBotState aiBotState;
    /**
     * Read as call state: inCall, showEndCall, muted, micAvailable and minimized pick the end-call
     * and mic buttons, the hint text and the input background. Null means no call.
     */
    public InviteState editState;
    /**
     * Read into the local botState; null means no bot. When set, it enables four transitions
     * instead of two and supplies button colors, suggestion settings, the bot name for the hint
     * and the call flag.
     */
    public SendState2 sendState;
    /**
     * Source of the attachments; a non-empty list turns on send mode and the attachments tray.
     */
    public ComposerLoggerSource attachmentState;
    /**
     * Must be non-null; recording and handsFree decide between the text input, the trash and stop
     * buttons and the recording bar.
     */
    public ComposerState8 recordingState;
    public ExtraState extraState;
    public ComposerContext2 composerContext;
    /**
     * Must be non-null; its shortcuts feed the shortcuts button, and expanded adds the suggestion
     * tray at the bottom.
     */
    public DrawerTrayState suggestionState;
    /**
     * Its banner is shown only while callState is active.
     */
    public MessageSendHelper typographyState;
    /**
     * Must be non-null; keyboardOpen gates the keyboard spacer, the disabled tint and the
     * placeholder's interactivity.
     */
    public ThreadFlags3 featureFlags;
    public ReactionState reactionState;
    /**
     * Must be non-null; when visible and there is no placeholder, the AI image menu row is added
     * and the pill row is suppressed.
     */
    public PillState shortcutState;
    /**
     * Must be non-null; gives the pill content, its label and whether to show a pill placeholder
     * instead.
     */
    public PillStatus textState;
    public MessageSuggestions suggestionsProvider;
    /**
     * Must be non-null; its item is a reply preview that can replace the whole composer, and mode
     * selects how that preview is judged.
     */
    public ActionItem3 inputState;
    /**
     * Must be non-null; visible, after the encryption check, becomes showVoice, which tints
     * several controls and shapes the layout.
     */
    public DrawerState2 voiceInputState;
    /**
     * Distinct from composerContext: active forces send mode and shows the banner, and expanded
     * stops the media tray from collapsing.
     */
    public ComposerContext2 callState;
    public TextInput composerAnimation;
    /**
     * Must be non-null; provides the theme colors (which must be ThemeColors), icon and border
     * colors, and the optional background override. It is also the key for both memoized input
     * backgrounds.
     */
    public ThreadStateData composerInputState;
    /**
     * When non-null and enabled, an "ask anything" chip is put first in the suggestions and the
     * whole composer input row is left out.
     */
    public EventState2 aiModeState;
    public GroupState placeholderState;
    public ActivationState unusedState;
    /**
     * When non-null, supplies the leading and trailing toolbar actions of the text input.
     */
    public ActionRegistry shadowState;
    public ModelPairHolder3 aiModeHolder;
    /**
     * The keyboard-height spacer row is added only while this is false and the keyboard is open.
     */
    public boolean layoutDone;
    /**
     * When true, the voice-enabled feature check is skipped, so a voice button then needs a bot or
     * isPaused.
     */
    public boolean forceVoice;
    public boolean showIndicator;
    /**
     * Forces the alternate layout without asking the feature provider.
     */
    public boolean isLarge;
    /**
     * Adds the AI mode toggle to the leading controls when no call is in progress.
     */
    public boolean showRecent;
    public boolean isPaused;
    /**
     * When true, the trailing slot is the send button, just as in send mode.
     */
    public boolean isDisabled;
    /**
     * When true, the placeholder is dropped, which also re-enables the pill and the AI image menu.
     */
    public boolean hideInput;
    public FbUserSession userSession;
    /**
     * Together with the session, selects the saved keyboard height for the spacer row.
     */
    public Integer pendingCount;
    public LifecycleOwner lifecycleOwner;
    /**
     * Must be non-null; if it and the tray shortcuts are both empty, no shortcuts button is built.
     */
    public List extraItems;
    /**
     * Checked before each send in dispatchComposerEvent, where a true result consumes the event;
     * also given to the shortcuts button.
     */
    public Function0 onAction;

    /**
     * Returns null when enabled is false, so callers can drop disabled entries with a not-null
     * filter. Otherwise it resolves the surface, primary, accent and primary-text colors and tints
     * the icon with the accent color before building the item.
     */
    public static final SparklesItem buildSparklesItem(FbUserSession session, IconType icon, IconProvider2 icons,
            ColorResolver colors, EventBus3 eventBus, AiMediaKind kind, Integer titleRes, Integer count,
            int descriptionRes, boolean enabled) {
        if (enabled) {
            int backgroundColor = colors.resolveColor(Tokens.SURFACE);
            int primaryColor = ColorResolver.primaryColor(colors);
            Integer accentToken = Tokens.ACCENT;
            int accentColor = colors.resolveColor(accentToken);
            int textColor = colors.resolveColor(Tokens.PRIMARY_TEXT);
            // Resolves the accent token again to tint the icon, giving the same color as
            // accentColor above.
            Drawable drawable = icons.getIconDrawable(icon, colors.resolveColor(accentToken));
            return new SparklesItem(drawable, session, null, eventBus, kind, null, titleRes, count, descriptionRes,
                    backgroundColor, primaryColor, accentColor, textColor, true, false, true);
        }
        return null;
    }

    /**
     * Posts composerEvent to the composer context, with two chances to act before a send. If
     * onAction returns true, the send is consumed and nothing is posted. If a holder and bot state
     * are given and the current mode is THINKING while the holder's controller is playing, a mode
     * change is posted before the send. Every other case ends with one plain post.
     */
    public static final void dispatchComposerEvent(ThreadComposerComponent component, AiBotState botState,
            ComposerContext2 composer, ComposerEvent composerEvent, ModelPairHolder3 holder) {
        boolean isSend = composerEvent instanceof SendTextEvent;
        if (isSend) {
            Function0 onSend = component.onAction;
            if (onSend != null && BooleanUtils2.invokeBoolean(onSend)) {
                return;
            }
        }
        // Needs botState.modeInfo to be non-null whenever both holder and botState are given with
        // a send event.
        if (holder != null && botState != null && isSend) {
            AiModeInfo current = botState.modeInfo;
            if (current.mode == AiMode.THINKING) {
                // Sending while in thinking mode switches back to the fallback mode first
                AiModeInfo fallback = holder.defaultMode;
                if (fallback == null) {
                    AiMode fast = AiMode.FAST;
                    ColorRequest icon = ColorRequest.FAST;
                    // Built only when the holder has no default mode, so a send always has a
                    // concrete mode to switch to.
                    fallback = new AiModeInfo(icon, fast, "Fast", "", 0L, false);
                }
                AiModeController controller = holder.controller;
                // The mode is changed only while the controller is playing; if it is not, control
                // falls through and the send is posted once at the end, unchanged.
                if (controller.isPlaying()) {
                    AiModeChangedEvent modeEvent = new AiModeChangedEvent();
                    // The mode change goes out before the send event so that receivers see the new
                    // mode first; then the controller is played and the method returns so that the
                    // event is not posted twice.
                    modeEvent.mode = fallback;
                    modeEvent.selected = false;
                    EventBus.post(composer, modeEvent);
                    EventBus.post(composer, composerEvent);
                    controller.play(ConstantLambda.create(94));
                    return;
                }
            }
        }
        EventBus.post(composer, composerEvent);
    }

    /**
     * Null-safe on the source, but expects its attachments list to be non-null.
     */
    public static final boolean hasAttachments(ComposerLoggerSource source) {
        return source != null && !source.attachments.isEmpty();
    }

    /**
     * Builds the tree in a fixed order: memoized helpers, transitions, an optional early return
     * with a reply preview, the trailing button, the mic button, the leading group, and then the
     * stacked rows. Each memo step runs inside a numbered profiling section, and on any throw the
     * section is closed before the exception is rethrown.
     */
    @Override
    public Component render(ComponentContext3 c) {
        c.startSection(-962798310, 0);
        Object[] noArgs;
        ServiceLocator7 gestureSource;
        try {
            // Resolves a seed value with an empty argument array. It is then used to build
            // gestureState, whose value is read later as the current RecordingGesture by the
            // hands-free indicator and the trash button.
            ValueProvider initialValue = ValueProvider.create(87);
            noArgs = ArgsHolder.EMPTY;
            gestureSource = ResultWrapper.resolve(c, initialValue, noArgs);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        Object gestureSeed = gestureSource.getValue();
        c.startSection(-962798309, 0);
        ServiceLocator7 gestureState;
        try {
            gestureState = UiFactory.createCachedList(c, ComponentLambdaFactory.bindWith(gestureSeed, 33), noArgs);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.startSection(-962798308, 0);
        ThreadStateData inputData;
        GradientDrawable defaultBackground;
        try {
            Object[] args = new Object[1];
            // Read once here and reused as the key for both memoized backgrounds and as the source
            // of every color below.
            inputData = composerInputState;
            args[0] = inputData;
            // The default text-input background; it is memoized against inputData alone, so it is
            // rebuilt only when that object changes.
            defaultBackground = (GradientDrawable) MemoLambdaFactory.runTask(c, this, args, 53);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798307, 0);
        GradientDrawable alternateBackground;
        try {
            // The alternate background, used for a minimized call, for the alternate layout
            // without voice or attachments, and behind the alternate recording bar.
            alternateBackground = (GradientDrawable) ComponentLambdaFactory.create(c, this, new Object[]{inputData}, 38);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798306, 0);
        try {
            Object[] emptyArgs = new Object[0];
            // Runs an effect with an empty key array, unlike the keyed memos around it.
            EffectRunner.run(c, ValueProvider.create(86), emptyArgs);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798305, 0);
        FbUserSession session;
        EventBus3 eventBus;
        ComposerContext2 composer;
        try {
            Object[] args = new Object[2];
            session = userSession;
            args[0] = session;
            composer = composerContext;
            args[1] = composer;
            // The event bus is derived from both the session and the composer context and is later
            // handed to the AI image menu, the pill and the banner.
            eventBus = (EventBus3) ComponentLambdaFactory.create(c, this, args, 35);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798304, 0);
        StateRef attachmentLongPressRef;
        try {
            // Holds the long-press callback that the attachments tray reads when it is built.
            attachmentLongPressRef = (StateRef) ComponentLambdaFactory.create(c, this, new Object[]{composer}, 39);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798303, 0);
        StateRef attachmentClickRef;
        try {
            attachmentClickRef = (StateRef) ComponentLambdaFactory.create(c, this, new Object[]{composer}, 37);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798302, 0);
        DragState dragState;
        try {
            // Keyed on session and composer; passed with gestureState to the root gesture handler.
            dragState = (DragState) ComponentLambdaFactory.create(c, this, new Object[]{session, composer}, 34);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.startSection(-962798301, 0);
        SendState2 botState;
        float weight;
        TransitionScope localScope;
        try {
            // From here on, botState means sendState, and null means there is no bot.
            botState = sendState;
            Transition inputTransition = Transitions.createForKeys("TEXT_INPUT_TRANSITION_KEY", "MIC_BUTTON_TRANSITION_KEY");
            AnimatedProperty bounds = AnimatedProperties.BOUNDS;
            // The float returned here is reused as the flex argument of most buttons and rows
            // below, as well as the mic and text transitions' value.
            weight = TypographyHelpers.bindProperty(inputTransition, bounds);
            TransitionHelpers.setInterpolator(new StandardInterpolator(), inputTransition, 200);
            localScope = TransitionScope.LOCAL;
            // Local-scope transition on alpha and scale, shared under one key with the text-input
            // wrapper style so that the input fades and scales in and out.
            Transition componentTransition = Transitions.create(localScope, "thread_composer_component_transition");
            AnimatedProperty[] properties = new AnimatedProperty[2];
            AnimatedProperty alpha = properties[0] = AnimatedProperties.ALPHA;
            AnimatedProperty scale = properties[1] = AnimatedProperties.SCALE;
            componentTransition.animateAll(properties);
            TransitionHelpers.setInterpolator(new StandardInterpolator(), componentTransition, 250);
            Transition[] transitions;
            // With a bot, four parallel transitions are bound: voice button (alpha and scale,
            // 250), mic button (150, accelerate-decelerate), text input bounds (200) and the
            // component transition. Without a bot, only the text-input bounds transition and the
            // component transition are bound.
            if (botState != null) {
                transitions = new Transition[4];
                Transition micTransition = LayoutHelpers.createTransition(localScope, "MIC_BUTTON_TRANSITION_KEY");
                micTransition.withValue(weight);
                TransitionHelpers.setInterpolator(new AccelerateDecelerateInterpolator(), micTransition, 150);
                Transition voiceTransition = Transitions.create(localScope, "VOICE_BUTTON_TRANSITION_KEY");
                transitions[0] = voiceTransition;
                transitions[1] = micTransition;
                voiceTransition.animateAll(alpha, scale);
                TransitionHelpers.setInterpolator(new AccelerateDecelerateInterpolator(), voiceTransition, 250);
                Transition textTransition = Transitions.createForKeys("TEXT_INPUT_TRANSITION_KEY", "MIC_BUTTON_TRANSITION_KEY");
                transitions[2] = textTransition;
                transitions[3] = componentTransition;
                textTransition.animate(bounds);
                textTransition.withValue(weight);
                TransitionHelpers.setInterpolator(new StandardInterpolator(), textTransition, 200);
            } else {
                transitions = new Transition[]{inputTransition, componentTransition};
            }
            TransitionBinder.bind(c, Transitions.parallel(transitions));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        // The service lookups are lazy; each value is fetched only on the branch that needs it.
        // The theme provider is the only one scoped to the session.
        LazyProvider4 iconProviderRef = IconInjector.get();
        LazyProvider4 hintProviderRef = ServiceLocator6.get(82537);
        LazyProvider4 deviceInfoRef = ServiceLocator6.get(82386);
        LazyProvider4 featuresRef = ComposerInjector.featuresProvider();
        LazyProvider4 configRef = ServiceLocator.get(65554);
        LazyProvider4 suggestionsHelperRef = ServiceLocator.get(82961);
        LazyProvider4 emojiFeaturesRef = ServiceLocator.get(81986);
        LazyProvider4 themeProviderRef = ServiceLocator.get(session, 81958);
        LazyProvider4 voiceFeaturesRef = ServiceLocator.get(82395);
        ThreadKey key = threadKey;
        int threadType = CommonUtils.threadTypeOf(key);
        // Start marker for the layout timing, paired with the end event before the final return;
        // the reply-preview return exits before emitting that end event.
        PerfEvents.emit(null, new ComposerOnCreateLayoutStart(threadType));
        ColorResolver colors = inputData.colors;
        // Assumes the input colors are ThemeColors; a different resolver would make this cast
        // throw.
        ThemeColors theme = (ThemeColors) colors;
        ActionItem3 pending = inputState;
        ReplyPreview preview = pending.item;
        int mode = pending.mode;
        // A preview counts as empty only when mode is not 5 and title, subtitle, attachment and
        // message id are all missing. For example, mode 2 with a blank title and subtitle, no
        // attachment and a null message id gives empty = true, so the normal composer is built.
        if (preview != null) {
            boolean empty = false;
            if (mode != 5) {
                CharSequence title = preview.getTitle();
                if (title == null || TextUtils2.isBlank(title)) {
                    CharSequence subtitle = preview.subtitle;
                    if ((subtitle == null || TextUtils2.isBlank(subtitle)) && preview.attachment == null) {
                        empty = preview.messageId == null;
                    }
                }
            }
            // A non-empty reply preview replaces the whole composer
            if ((botState == null || mode != 5) && !empty) {
                Style style = outerStyle;
                ComponentScopeInfo scopeInfo = ComponentScopes.of(c.scope);
                // Click-handler slot 46 becomes the preview's dismiss handler; the preview
                // receives the same dimension overrides as the send button.
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 46);
                EventHandler onDismiss = new EventHandler(null, null, handler);
                Dimensions colorsOverride = dimensions;
                Integer iconColor = colorsOverride.iconColor;
                Integer backgroundColor = colorsOverride.backgroundColor;
                EmptyStyle emptyStyle = Style.EMPTY;
                return LayoutHelpers.wrap(new ReplyPreviewComponent(session, onDismiss, emptyStyle, theme, preview,
                        inputData, iconColor, backgroundColor, mode), style, scopeInfo);
            }
        }
        int iconColor = inputData.iconColor;
        Integer disabledToken = Tokens.DISABLED;
        int disabledColor = theme.resolve(disabledToken);
        boolean channel = key.isChannel();
        int backgroundColor;
        // Channels get a background of 0, which is fully transparent in ARGB, when both config
        // flags are on. Otherwise the custom background or the composer token is used, unless the
        // features force the default background and the voice config flag is on, in which case the
        // token is always used.
        if (channel && ConfigUtils.getBoolean(LazyProvider4.getConfig(configRef), 36320919219945868L)
                && ConfigUtils.getBoolean(MobileConfigProvider.getDefault(), 36320919220208015L)) {
            backgroundColor = 0;
        } else if (!((ComposerFeatures) LazyProvider4.getInstance(featuresRef)).forcesDefaultBackground(session, key)
                || !ConfigUtils.getBoolean(LazyProvider4.getUserConfig(voiceFeaturesRef), 72340688219806237L)) {
            Number custom = inputData.backgroundColor;
            if (custom != null) {
                backgroundColor = custom.intValue();
            } else {
                backgroundColor = theme.resolve(Tokens.COMPOSER_BACKGROUND);
            }
        } else {
            backgroundColor = theme.resolve(Tokens.COMPOSER_BACKGROUND);
        }
        boolean keyboardOpen = featureFlags.keyboardOpen;
        // Media and trash buttons switch to the disabled color while the keyboard is open or a
        // recording runs.
        boolean useDisabledColor = keyboardOpen || recordingState.recording;
        ReplyPreview placeholder = placeholderState.placeholder;
        if (hideInput) {
            placeholder = null;
        }
        PillStatus pillStatus = textState;
        PillContent pillContent = pillStatus.content;
        BannerInfo banner = typographyState.banner;
        ComposerContext2 callContext = callState;
        boolean bannerActive = callContext.active;
        boolean sendMode;
        // Send mode is forced while the call context is active or a recording runs; otherwise it
        // depends only on whether attachments are present.
        if (!bannerActive && !recordingState.recording) {
            sendMode = hasAttachments(attachmentState);
        } else {
            sendMode = true;
        }
        ComposerState8 recording = recordingState;
        boolean isRecording = recording.recording;
        // One gate instance is shared by the recording bar's showSend flag and the recording send
        // button, so both answer the same isEnabled call.
        ComposerGate gate = new ComposerGate(false);
        boolean alternate;
        // The alternate layout is taken from the features unless isLarge forces it; it moves the
        // trailing controls into the text input's leading group.
        if (!isLarge) {
            alternate = ((ComposerFeatures) LazyProvider4.getInstance(featuresRef)).useAlternateLayout(session, key);
        } else {
            alternate = true;
        }
        DrawerState2 voiceInput = voiceInputState;
        boolean voiceVisible = voiceInput.visible;
        boolean encrypted = key.isEncryptedLike();
        boolean voiceAllowed;
        // In encrypted-like threads, voice is allowed only if a session config flag permits it;
        // elsewhere it is always allowed.
        if (encrypted) {
            voiceAllowed = ConfigUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 72343484241622423L);
        } else {
            voiceAllowed = true;
        }
        boolean showVoice = voiceVisible && voiceAllowed;
        boolean handsFree = recording.handsFree;
        Component trailingButton;
        // Trailing-slot priority: hands-free gives an empty padded row; an enabled mode in an
        // unencrypted thread gives the mode button; outside send mode and when neither disabled
        // nor a channel, an end-call, voice or like button or nothing; otherwise the send button.
        if (handsFree) {
            Style style = SpacingHelpers.withPadding(Style.EMPTY, Spacing.XSMALL);
            ArrayList children = Objs.newArrayList();
            trailingButton = new Row(style, null, null, null, null, null, null, null, null, children, false);
        } else {
            ComposerMode modeState = composerMode;
            if (modeState != null && modeState.enabled && !encrypted) {
                OpenCloseListener2 listener = interactionHandler;
                // The background resource is chosen by layout; the same pair of resources is
                // reused by the voice, send and mic buttons.
                int backgroundRes = alternate ? 2132410394 : 2132410370;
                Style style = LayoutHelpers.withMargin(Styles.flex(Style.EMPTY, null, null, weight, null), Edges.zero());
                ComposerModeButton modeButton = new ComposerModeButton();
                trailingButton = modeButton;
                modeButton.session = session;
                modeButton.composer = composer;
                modeButton.style = style;
                modeButton.colors = theme;
                modeButton.listener = listener;
                modeButton.backgroundRes = backgroundRes;
            } else if (!sendMode && !isDisabled && !channel) {
                InviteState call = editState;
                // During a call whose end-call control is shown, the end-call button takes the
                // slot. It is compact and wrapped in a rounded animated container for a bot call,
                // and plain with an end margin otherwise.
                if (call != null && call.inCall && call.showEndCall) {
                    OpenCloseListener2 listener = interactionHandler;
                    boolean botCall = botState != null && botState.callActive;
                    EmptyStyle emptyStyle = Style.EMPTY;
                    Style flexStyle = Styles.flex(emptyStyle, null, null, weight, null);
                    ComponentScope scope = c.scope;
                    Style buttonStyle = Styles.fillWidth(UiFactory.withBackground(scope, flexStyle, 2132410377));
                    float endMargin = 8.0F;
                    // For a bot call, the wrapper gets an 8-unit margin on all sides and rounded
                    // corners, and its border uses the secondary icon color.
                    if (botCall) {
                        Style wrapperStyle = StyleModifiers.cornerRadius(TransitionKeys.withTransitionKey(scope,
                                LayoutHelpers.withMargin(emptyStyle, Edges.of(8.0F)), localScope,
                                "END_CALL_BUTTON_TRANSITION_KEY"), ComponentUtils.dimen(scope, 2132410395));
                        int iconTint = theme.resolve(Tokens.BUTTON_ICON);
                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                        IconColor glyphColor = IconColor.WHITE;
                        MigColorScheme scheme = theme.colorScheme;
                        TextStyle2 textStyle = TextStyle2.TITLE_1;
                        EndCallButton endCall = new EndCallButton();
                        endCall.session = session;
                        endCall.composer = composer;
                        endCall.style = buttonStyle;
                        endCall.colors = theme;
                        endCall.listener = listener;
                        endCall.compact = true;
                        endCall.iconTint = iconTint;
                        endCall.scaleType = scaleType;
                        endCall.glyphColor = glyphColor;
                        endCall.textStyle = textStyle;
                        endCall.colorScheme = scheme;
                        endCall.backgroundRes = 2132410370;
                        Integer borderColor = theme.resolve(Tokens.SECONDARY_ICON);
                        trailingButton = new AnimatedButton(endCall, wrapperStyle, borderColor, 2132410370);
                    } else {
                        int backgroundRes = 2132410394;
                        // The plain end-call button keeps the end margin of 8 in the alternate
                        // layout and widens it to 16 in the standard layout, switching background
                        // resource as well.
                        if (!alternate) {
                            backgroundRes = 2132410370;
                            endMargin = 16.0F;
                        }
                        Style wrapperStyle = UiFactory.withBackground(scope,
                                TransitionKeys.withTransitionKey(scope, StyleModifiers.margin(emptyStyle, Margin.end(endMargin)),
                                        localScope, "END_CALL_BUTTON_TRANSITION_KEY"), backgroundRes);
                        int iconTint = theme.resolve(Tokens.BUTTON_ICON);
                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                        IconColor glyphColor = IconColor.WHITE;
                        MigColorScheme scheme = theme.colorScheme;
                        TextStyle2 textStyle = TextStyle2.TITLE_1;
                        EndCallButton endCall = new EndCallButton();
                        trailingButton = endCall;
                        endCall.session = session;
                        endCall.composer = composer;
                        endCall.style = wrapperStyle;
                        endCall.colors = theme;
                        endCall.listener = listener;
                        endCall.compact = false;
                        endCall.iconTint = iconTint;
                        endCall.scaleType = scaleType;
                        endCall.glyphColor = glyphColor;
                        endCall.textStyle = textStyle;
                        endCall.colorScheme = scheme;
                        endCall.backgroundRes = backgroundRes;
                    }
                } else if (botState == null || botState.callActive) {
                    VoiceFeatures voiceFeatures = (VoiceFeatures) LazyProvider4.getInstance(voiceFeaturesRef);
                    Provider featuresProvider = featuresRef.provider;
                    featuresProvider.get();
                    boolean voiceForced = forceVoice;
                    boolean hasBot = Objs.isNonNull(botState);
                    boolean paused = isPaused;
                    // Evaluated as (not forced and voice enabled) or bot present or paused. For
                    // example, forceVoice true with no bot and not paused gives false, so control
                    // moves on to the like-button branch.
                    if (!voiceForced && voiceFeatures.isVoiceEnabled(session, key) || hasBot || paused) {
                        OpenCloseListener2 listener = interactionHandler;
                        boolean botActive = Objs.isNonNull(botState);
                        EmptyStyle emptyStyle = Style.EMPTY;
                        Style flexStyle = Styles.flex(emptyStyle, null, null, weight, null);
                        ComponentScope scope = c.scope;
                        Style buttonStyle = Styles.fillWidth(UiFactory.withBackground(scope, flexStyle, 2132410377));
                        int backgroundRes = 2132410370;
                        if (alternate) {
                            backgroundRes = 2132410394;
                        }
                        Style wrapperStyle = TransitionKeys.withTransitionKey(scope,
                                UiFactory.withBackground(scope, LayoutHelpers.withMargin(emptyStyle, Edges.zero()), backgroundRes),
                                localScope, "VOICE_BUTTON_TRANSITION_KEY");
                        int iconTint = theme.resolve(Tokens.BUTTON_ICON);
                        // Tap is bound to the composer and listener; long press uses click slot
                        // 46, the same slot as the reply preview's dismiss.
                        MemoLambdaFactory onClick = MemoLambdaFactory.bindWith(composer, listener, 52);
                        ActionLambdaFactory onLongPress = ActionLambdaFactory.create(composer, listener, this, 46);
                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                        MigColorScheme scheme = theme.colorScheme;
                        TextStyle2 textStyle = TextStyle2.TITLE_1;
                        VoiceButton voiceButton = new VoiceButton(scaleType, session, buttonStyle, textStyle, scheme,
                                onClick, onLongPress, iconTint, false, botActive, false);
                        Number customColor;
                        int borderColor;
                        // The animated border takes the bot's button color when one is set, and
                        // the send background token otherwise.
                        if (botState != null && (customColor = botState.buttonColor) != null) {
                            borderColor = customColor.intValue();
                        } else {
                            borderColor = theme.resolve(Tokens.SEND_BACKGROUND);
                        }
                        Integer boxedColor = borderColor;
                        trailingButton = new AnimatedButton(voiceButton, wrapperStyle, boxedColor, backgroundRes);
                    } else if (!alternate) {
                        featuresProvider.get();
                        if (!ComposerFeatures.isQuickReactionDisabled(session)) {
                            ComponentScope scope = c.scope;
                            ReactionState reaction = reactionState;
                            Emoji emoji = reaction.emoji;
                            Drawable drawable = reaction.drawable;
                            ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 47);
                            EventHandler onClick = new EventHandler(null, null, handler);
                            // Clamps the configured cooldown so that a negative config value such
                            // as -5 becomes 0.
                            long cooldown = Math.max(0L, ConfigUtils.getLong(MobileConfigProvider.getDefault(), 36598962518102762L));
                            trailingButton = LikeButtons.create(drawable, scope, onClick, emoji, null, ButtonSize.DEFAULT,
                                    iconColor, cooldown, false, true);
                        } else {
                            trailingButton = null;
                        }
                    } else {
                        trailingButton = null;
                    }
                } else {
                    trailingButton = null;
                }
            } else {
                // The send button starts with the scheme's disabled color and takes an active
                // color only in send mode, preferring the dimension override, then the bot's
                // button color, then the send background token.
                int buttonColor = theme.colorScheme.getDisabledButtonColor();
                OpenCloseListener2 listener = interactionHandler;
                ComposerLoggerSource attachments = attachmentState;
                boolean highlight;
                // The indicator highlight appears only when requested, not recording and in the
                // standard layout.
                if (showIndicator && !isRecording) {
                    highlight = !alternate;
                } else {
                    highlight = false;
                }
                InviteState call = editState;
                boolean inCall = call != null && call.inCall;
                Dimensions colorsOverride = dimensions;
                Integer iconColorOverride = colorsOverride.iconColor;
                Number backgroundOverride = colorsOverride.backgroundColor;
                if (sendMode) {
                    if (backgroundOverride != null) {
                        buttonColor = backgroundOverride.intValue();
                    } else if (botState != null) {
                        Number botColor = botState.buttonColor;
                        if (botColor != null) {
                            buttonColor = botColor.intValue();
                        } else {
                            buttonColor = colors.resolveColor(Tokens.SEND_BACKGROUND);
                        }
                    } else {
                        buttonColor = colors.resolveColor(Tokens.SEND_BACKGROUND);
                    }
                }
                int backgroundRes = 2132410370;
                if (alternate) {
                    backgroundRes = 2132410394;
                }
                EmptyStyle emptyStyle = Style.EMPTY;
                Style marginStyle = LayoutHelpers.withMargin(emptyStyle, Edges.zero());
                ComponentScope scope = c.scope;
                Style wrapperStyle = StyleExtensions.testKey(TransitionKeys.withTransitionKey(scope,
                        Styles.flex(UiFactory.withBackground(scope, marginStyle, backgroundRes), null, null, weight, null),
                        localScope, "SEND_BUTTON_TRANSITION_KEY"), "send_button");
                int tint = IntConstants.intOrZero(iconColorOverride);
                boolean recordingNow = recording.recording;
                boolean withAttachments = hasAttachments(attachments);
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 45);
                EventHandler onSend = new EventHandler(null, null, handler);
                boolean callHighlight;
                // The call highlight comes from the bot only during a call; without a bot or a
                // call it is off.
                if (inCall && botState != null) {
                    callHighlight = botState.showSendHighlight;
                } else {
                    callHighlight = false;
                }
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                // Tap goes to click slot 45. The flags tell the button whether a recording runs,
                // whether send mode is on and whether attachments exist, so it can vary its look.
                SendButton sendButton = SendButtons.create(Icons.get(scope.androidContext, IconType.SEND, Tokens.PRIMARY),
                        scaleType, session, scope, onSend,
                        StyleExtensions.cornerRadius(Styles.fillWidth(UiFactory.withBackground(scope, emptyStyle, 2132410377)),
                                ComponentUtils.dimen(scope, 2132410395)), listener,
                        ButtonSize.DEFAULT, tint, tint, recordingNow, sendMode, false, withAttachments, highlight, callHighlight);
                Integer boxedColor = buttonColor;
                trailingButton = new AnimatedButton(sendButton, wrapperStyle, boxedColor, backgroundRes);
            }
        }
        InviteState call = editState;
        MicButton micButton;
        // The mic button exists only during a call whose end-call control is shown. It is enabled
        // when not muted and highlighted when the mic is available and the call is not minimized.
        if (call != null && call.inCall && call.showEndCall) {
            OpenCloseListener2 listener = interactionHandler;
            boolean muted = call.muted;
            boolean micHighlighted = call.micAvailable && !call.minimized;
            boolean botCall = botState != null && botState.callActive;
            int backgroundRes = alternate ? 2132410394 : 2132410370;
            // The end margin is 8 in a bot call and 16 otherwise, matching the end-call button
            // beside it.
            Style marginStyle = StyleModifiers.margin(Style.EMPTY, Margin.end(botCall ? 8.0F : 16.0F));
            Style style = Styles.flex(TransitionKeys.withTransitionKey(c.scope, marginStyle, localScope,
                    "MIC_BUTTON_TRANSITION_KEY"), null, null, weight, null);
            micButton = new MicButton();
            micButton.session = session;
            micButton.composer = composer;
            micButton.style = style;
            micButton.colors = colors;
            micButton.enabled = !muted;
            micButton.highlighted = micHighlighted;
            micButton.listener = listener;
            micButton.backgroundRes = backgroundRes;
            micButton.alternate = alternate;
        } else {
            micButton = null;
        }
        MediaState media = mediaState;
        Provider featuresProvider = featuresRef.provider;
        ComposerFeatures features = (ComposerFeatures) featuresProvider.get();
        boolean showRecentFlag = showRecent;
        AiBotState bot = aiBotState;
        MicButton leadingMic = null;
        Component alternateTrailing = null;
        // In the alternate layout, the mic and trailing buttons move into the leading group; in
        // the standard layout, they are appended after the input row instead.
        if (alternate) {
            leadingMic = micButton;
            alternateTrailing = trailingButton;
        }
        ArrayList leadingItems = Objs.newArrayList();
        boolean modePickerSupported = features.supportsModePicker(session, key);
        MediaTray mediaTray = null;
        // The mode picker needs feature support, no call in progress, and an AI bot state whose
        // picker is enabled and whose mode info is set. It uses the accent color while voice shows
        // and the disabled color otherwise.
        if (modePickerSupported && (call == null || !call.inCall) && bot != null) {
            AiModeInfo modeInfo = bot.modeInfo;
            if (bot.modePickerEnabled && modeInfo != null) {
                EmptyStyle emptyStyle = Style.EMPTY;
                int pickerColor = colors.resolveColor(showVoice ? Tokens.ACCENT : disabledToken);
                ComponentLambdaFactory onSelect = ComponentLambdaFactory.bindWith(composer, 30);
                boolean compact = showVoice && alternate;
                AiModePicker picker = new AiModePicker();
                picker.style = emptyStyle;
                picker.modeInfo = modeInfo;
                picker.color = pickerColor;
                picker.onSelect = onSelect;
                picker.colors = colors;
                picker.compact = compact;
                leadingItems.add(picker);
            }
        }
        // The AI mode toggle is hidden during calls; its toggle action is bound to the recording
        // state and the composer.
        if (showRecentFlag && (call == null || !call.inCall)) {
            EmptyStyle emptyStyle = Style.EMPTY;
            ActionLambdaFactory onToggle = ActionLambdaFactory.create(recording, composer, this, 47);
            AiModeToggle toggle = new AiModeToggle();
            toggle.session = session;
            toggle.style = emptyStyle;
            toggle.colors = colors;
            toggle.onToggle = onToggle;
            toggle.highlighted = showVoice;
            leadingItems.add(toggle);
        }
        if (leadingMic != null) {
            leadingItems.add(leadingMic);
        }
        if (alternateTrailing != null) {
            leadingItems.add(alternateTrailing);
        }
        ArrayList mediaItems = Objs.newArrayList();
        // The media button uses the disabled tint while the keyboard is open or a recording runs.
        if (media != null && media.enabled) {
            Style style = Styles.flex(Style.EMPTY, null, null, weight, null);
            Style buttonStyle = LayoutHelpers.withDefaultBackground(c.scope, style);
            ComponentLambdaFactory onClick = ComponentLambdaFactory.bindWith(composer, 31);
            int tint = useDisabledColor ? disabledColor : iconColor;
            mediaItems.add(new MediaButton(session, buttonStyle, onClick, tint));
        }
        Component leadingGroup;
        // The group is null when there is nothing to lead with. A lone item without a media tray
        // is used as-is. Otherwise a centered row is built.
        if (leadingItems.isEmpty() && mediaItems.isEmpty()) {
            leadingGroup = null;
        } else {
            // The media tray uses the input's custom background or the composer token, and it can
            // collapse unless the call context is expanded.
            if (!mediaItems.isEmpty()) {
                Number custom = inputData.backgroundColor;
                int trayColor = custom != null ? custom.intValue() : colors.resolveColor(Tokens.COMPOSER_BACKGROUND);
                int borderColor = inputData.borderColor;
                boolean collapsible = !callContext.expanded;
                ComponentLambdaFactory onToggle = ComponentLambdaFactory.bindWith(composer, 32);
                int duration = AnimationSpeed.SHORTER_IN.duration();
                mediaTray = new MediaTray();
                mediaTray.items = mediaItems;
                mediaTray.backgroundColor = trayColor;
                mediaTray.borderColor = borderColor;
                mediaTray.collapsible = collapsible;
                mediaTray.onToggle = onToggle;
                mediaTray.duration = duration;
            }
            if (leadingItems.size() == 1 && mediaTray == null) {
                leadingGroup = (Component) Collections2.first(leadingItems);
            } else {
                Align center = Align.CENTER;
                EmptyStyle emptyStyle = Style.EMPTY;
                ArrayList children = Objs.newArrayList();
                ArrayList others = Objs.newArrayList();
                // Drops the trailing button by identity so that it can be re-added after the tray.
                // For example, alternate items picker, mic and trailing with media produce the row
                // picker, mic, tray, trailing.
                for (Object item : leadingItems) {
                    if (item != alternateTrailing) {
                        others.add(item);
                    }
                }
                Iterator iterator = others.iterator();
                while (iterator.hasNext()) {
                    ComponentUtils.addNext(children, iterator);
                }
                // Media tray and the trailing button always come last
                if (mediaTray != null) {
                    children.add(mediaTray);
                }
                if (alternateTrailing != null) {
                    children.add(alternateTrailing);
                }
                leadingGroup = new Row(emptyStyle, null, null, null, null, center, null, null, null, children, false);
            }
        }
        // Content is pushed to the end only in the alternate layout while voice shows.
        Justify justify = alternate && showVoice ? Justify.FLEX_END : Justify.FLEX_START;
        Style outer = outerStyle;
        ComponentScope scope = c.scope;
        ComponentScopeInfo outerScope = ComponentScopes.of(scope);
        EmptyStyle empty = Style.EMPTY;
        // The root takes the computed background color and a gesture handler built from
        // gestureState and dragState at slot 18; handsFree is passed along with it.
        Style rootStyle = StyleExtensions.gestures(StyleExtensions.backgroundColor(empty, backgroundColor),
                GestureFactory.create(gestureState, dragState, this, c, 18), handsFree);
        // Rows are stacked in this order: AI image menu, prebuilt or placeholder, suggestions,
        // extra banner, pill, call banner, recording indicator, composer row, keyboard spacer,
        // suggestion tray.
        ArrayList rows = Objs.newArrayList();
        PillState pill = shortcutState;
        boolean pillVisible = pill.visible;
        // The AI image menu shares its visibility rule with the pill: it shows when the pill is
        // visible and there is no placeholder.
        if (pillVisible && placeholder == null) {
            ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 49);
            EventHandler onClick = new EventHandler(null, null, handler);
            int surfaceColor = theme.resolve(Tokens.SURFACE);
            int dividerColor = theme.resolve(Tokens.DIVIDER);
            IconProvider2 icons = ComposerInjector.getIconProvider(iconProviderRef);
            ComposerFeatures imagineFeatures = (ComposerFeatures) featuresProvider.get();
            Capabilities caps = capabilities;
            ComposerInjector.requireAll(eventBus, imagineFeatures, caps);
            ImagineConfig config = ImagineConfigs.getInstance().current();
            LazyProvider4 sessionFlagsRef = ServiceLocator.get(82362);
            SparklesItem imagineItem = null;
            Integer count = 0;
            // The two entries are built only when an image config exists; each is null when its
            // feature check fails, and the not-null filter below drops it, so the menu may end up
            // empty.
            if (config != null) {
                boolean enabled = imagineFeatures.isImagineEnabled(session, key, caps,
                        SessionFlags.isEnabled(session, sessionFlagsRef), false);
                Integer titleRes = 2132026160;
                AiMediaKind kind = AiMediaKind.AI_IMAGE;
                imagineItem = buildSparklesItem(session, IconType.PHOTO_SPARKLES, icons, colors, eventBus, kind,
                        titleRes, count, 2132026161, enabled);
            }
            SparklesItem imagineMeItem;
            if (config != null) {
                boolean enabled = imagineFeatures.isImagineMeEnabled(session, key, caps);
                Integer titleRes = 2132026166;
                AiMediaKind kind = AiMediaKind.AI_IMAGE_ME;
                imagineMeItem = buildSparklesItem(session, IconType.IN_CALL_REACTION, icons, colors, eventBus, kind,
                        titleRes, count, 2132026167, enabled);
            } else {
                imagineMeItem = null;
            }
            List items = Arrays2.listOfNotNull(new SparklesItem[]{imagineItem, imagineMeItem});
            EmptyState emptyState = EmptyState.INSTANCE;
            MenuItems menu = new MenuItems(emptyState, items);
            ImagineMenu imagineMenu = new ImagineMenu(0);
            imagineMenu.pill = pill;
            imagineMenu.items = menu;
            imagineMenu.overlayColor = -7829368;
            imagineMenu.backgroundColor = surfaceColor;
            imagineMenu.dividerColor = dividerColor;
            imagineMenu.onClick = onClick;
            imagineMenu.anchor = null;
            rows.add(imagineMenu);
        }
        Component prebuilt = prebuiltComponent;
        if (prebuilt == null) {
            // The placeholder component is interactive only when voice is hidden and the keyboard
            // is closed; its tap goes to click slot 50.
            if (placeholder != null) {
                MigColorScheme scheme = theme.colorScheme;
                Integer customBackground = inputData.backgroundColor;
                boolean interactive;
                if (!voiceVisible) {
                    interactive = !keyboardOpen;
                } else {
                    interactive = false;
                }
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 50);
                EventHandler onClick = new EventHandler(null, null, handler);
                prebuilt = new PlaceholderComponent(session, onClick, key, scheme, placeholder, customBackground, interactive);
                rows.add(prebuilt);
            }
        } else {
            rows.add(prebuilt);
        }
        MessageSuggestions suggestions = suggestionsProvider;
        if (suggestions != null) {
            SuggestionsData data = suggestions.data;
            if (data != null) {
                List suggestionList = data.suggestions;
                // Suggestions need a non-empty list; voice hidden or a bot present; no call in
                // progress; and, when there is a bot, suggestions enabled and not hidden.
                if (suggestionList != null && !suggestionList.isEmpty() && (!voiceVisible || botState != null)
                        && (call == null || !call.inCall)
                        && (botState == null || botState.suggestionsEnabled && !botState.suggestionsHidden)) {
                    EventState2 askAnything = aiModeState;
                    List displayed;
                    // The "ask anything" chip is put first in a new immutable list, leaving the
                    // provider's list unchanged.
                    if (askAnything != null && askAnything.enabled) {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        String label = Resources2.getString(c, 2132019220);
                        SuggestionType type = SuggestionType.AI_BOT_ASK_ANYTHING;
                        Integer primary = Tokens.PRIMARY;
                        builder.add(new SuggestionItem(null, null, null, type, null, primary, null, null, label, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                -1, 0L));
                        builder.addAll(suggestionList);
                        displayed = ListUtils2.build(builder);
                    } else {
                        displayed = suggestionList;
                    }
                    featuresProvider.get();
                    boolean compactChips = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getDefault(), 36316929198730561L);
                    Orientation orientation = Orientation.HORIZONTAL;
                    Provider helperProvider = suggestionsHelperRef.provider;
                    // The initial index is computed from the provider's list, without the
                    // prepended chip.
                    Integer initialIndex = ((SuggestionsHelper) helperProvider.get()).getInitialIndex(session, key, suggestionList);
                    SuggestionsHelper helper = (SuggestionsHelper) helperProvider.get();
                    Context androidContext = scope.androidContext;
                    boolean askAnythingEnabled = askAnything != null && askAnything.enabled;
                    boolean hasTint;
                    Integer tint;
                    // Whenever a bot exists, its suggestion tint is passed on; hasTint is true
                    // only when that tint is non-null.
                    if (botState != null && botState.suggestionTint != null) {
                        hasTint = true;
                        tint = botState.suggestionTint;
                    } else {
                        hasTint = false;
                        if (botState == null) {
                            tint = null;
                        } else {
                            tint = botState.suggestionTint;
                        }
                    }
                    SuggestionsConfig suggestionsConfig = SuggestionsHelper.createConfig(androidContext, session, key,
                            helper, null, inputData, tint, suggestionList, askAnythingEnabled, hasTint, false, false);
                    SuggestionsLogger logger = (SuggestionsLogger) LazyProvider4.getInstance(
                            ((LoggerHolder) ServiceLocator8.get(83389)).provider);
                    boolean suggestionsEnabled = ((ComposerFeatures) featuresProvider.get()).isSuggestionsEnabled(session, key, true);
                    boolean hasBot = false;
                    boolean expanded;
                    // Suggestions are expanded only with a bot whose suggestions are not
                    // collapsed; without a bot they stay collapsed.
                    if (botState != null) {
                        hasBot = true;
                        expanded = !botState.suggestionsCollapsed;
                    } else {
                        expanded = false;
                    }
                    OpenCloseListener2 listener = interactionHandler;
                    MigColorScheme scheme = theme.colorScheme;
                    SuggestionLambdaFactory onSelect = SuggestionLambdaFactory.create(this, 70);
                    rows.add(new SuggestionsBar(session, null, null, logger, key, orientation, suggestionsConfig, scheme,
                            colors, listener, null, null, null, initialIndex, null, displayed, null, null, null, null,
                            null, null, onSelect, null, null, compactChips, false, false, hasBot, suggestionsEnabled,
                            hasBot, expanded, false, false, false, false, false));
                }
            }
        }
        ExtraContent extra = extraContent;
        if (extra != null) {
            ExtraBanner extraBanner = extra.banner;
            if (extraBanner != null) {
                ExtraBannerComponent bannerComponent = new ExtraBannerComponent();
                bannerComponent.banner = extraBanner;
                bannerComponent.colors = colors;
                rows.add(bannerComponent);
            }
        }
        Component pillComponent;
        // The pill replaces nothing else: it shows only when the menu pill is not visible and
        // there is no placeholder. With a bot, it is wrapped in a column painted with the composer
        // background. Otherwise, a pill placeholder can be shown if requested.
        if (pillContent != null && !pillVisible && placeholder == null) {
            ThreadThemeProvider themeProvider = (ThreadThemeProvider) LazyProvider4.getInstance(themeProviderRef);
            ActionParams params = actionHandler;
            boolean sessionEnabled = SessionChecks.isEnabled(session);
            LifecycleOwner owner = lifecycleOwner;
            boolean hasBot = Objs.isNonNull(botState);
            CharSequence label = pillStatus.label;
            Size defaultSize = PillComponent.DEFAULT_SIZE;
            MigColorScheme scheme = theme.colorScheme;
            ThreadTheme threadTheme = themeProvider.get(key);
            pillComponent = new PillComponent(owner, session, session, params, scheme, eventBus, pillContent,
                    threadTheme, null, label, null, null, null, iconColor, sessionEnabled);
            if (hasBot) {
                Style columnStyle = StyleExtensions.backgroundColor(empty, theme.resolve(Tokens.COMPOSER_BACKGROUND));
                ArrayList columnChildren = CommonUtils.listOf(pillComponent);
                pillComponent = new Column(columnStyle, null, null, null, null, null, null, null, columnChildren, false);
            }
            rows.add(pillComponent);
        } else if (pillStatus.showPlaceholder) {
            MigColorScheme scheme = theme.colorScheme;
            deviceInfoRef.get();
            // The pill placeholder is told whether the device is low end.
            boolean lowEnd = DeviceInfo.isLowEnd();
            pillComponent = new PillPlaceholder(session, scheme, eventBus, lowEnd);
            rows.add(pillComponent);
        }
        // The call banner needs both a banner and an active call context; its icon resource
        // depends on whether the scheme is the dark one.
        if (banner != null && bannerActive) {
            MigColorScheme scheme = theme.colorScheme;
            boolean hasPill = Objs.isPresent(pillContent);
            int surfaceColor = scheme.getSurfaceColor();
            boolean dark = scheme instanceof DarkColorScheme;
            Context context = scope.androidContext;
            Drawable icon = context.getDrawable(dark ? 2132541567 : 2132541566);
            int titleColor = scheme.getPrimaryTextColor();
            TextStyle2 titleStyle = TextStyle2.BODY_1_EMPHASIZED;
            long titleSize = TypographyHelpers.textSize(titleStyle);
            Typeface titleTypeface = UiFactory.loadTypeface(context, titleStyle);
            int bodyColor = scheme.getPrimaryTextColor();
            TextStyle2 bodyStyle = TextStyle2.BODY_1;
            long bodySize = TypographyHelpers.textSize(bodyStyle);
            Typeface bodyTypeface = UiFactory.loadTypeface(context, bodyStyle);
            long verticalPadding = LayoutHelpers.dpSize(Spacing.XSMALL);
            Spacing medium = Spacing.MEDIUM;
            long horizontalPadding = LayoutHelpers.dpSize(medium);
            int captionColor = scheme.getSecondaryTextColor();
            long captionSize = TypographyHelpers.textSize(bodyStyle);
            Typeface captionTypeface = UiFactory.loadTypeface(context, bodyStyle);
            ButtonBuilder buttonBuilder = Button.create(scope);
            TransitionHelpers.applyDefaults(buttonBuilder);
            buttonBuilder.colorScheme(scheme);
            Builders.applyStyle(buttonBuilder, Styles.matchWidth(empty));
            buttonBuilder.textRes(2132039838);
            buttonBuilder.flexShrink(weight);
            Button buttonProps = buttonBuilder.button;
            // The banner's button is built disabled and small, with medium padding and full width.
            buttonProps.enabled = false;
            UiFactory.setPadding(buttonBuilder, medium);
            buttonProps.size = Size.SMALL;
            Button button = buttonBuilder.build();
            int buttonColor = scheme.getButtonColor();
            int buttonTextColor = scheme.getButtonTextColor();
            long cornerRadius = Metrics.cornerRadius();
            long margin = LayoutHelpers.dpSize(medium);
            BannerStyle bannerStyle = new BannerStyle();
            bannerStyle.hasPill = hasPill;
            bannerStyle.backgroundColor = surfaceColor;
            bannerStyle.icon = icon;
            bannerStyle.titleColor = titleColor;
            bannerStyle.titleSize = titleSize;
            bannerStyle.titleTypeface = titleTypeface;
            bannerStyle.bodyColor = bodyColor;
            bannerStyle.bodySize = bodySize;
            bannerStyle.bodyTypeface = bodyTypeface;
            bannerStyle.verticalPadding = verticalPadding;
            bannerStyle.horizontalPadding = horizontalPadding;
            bannerStyle.captionColor = captionColor;
            bannerStyle.captionSize = captionSize;
            bannerStyle.captionTypeface = captionTypeface;
            bannerStyle.button = button;
            bannerStyle.buttonColor = buttonColor;
            bannerStyle.buttonTextColor = buttonTextColor;
            bannerStyle.cornerRadius = cornerRadius;
            bannerStyle.margin = margin;
            // The icon spacing reuses the corner-radius metric, and the banner height is fixed at
            // 70 dp.
            bannerStyle.iconSpacing = cornerRadius;
            bannerStyle.heightDp = 70.0F;
            rows.add(new BannerComponent(session, banner, eventBus, bannerStyle));
        }
        // In hands-free recording, a full-width indicator row shows the current gesture read from
        // gestureState.
        if (isRecording && handsFree) {
            Style indicatorStyle = StyleModifiers.size(Styles.fillHeight(empty), SpacingHelpers.fullWidth());
            ArrayList indicatorChildren = Objs.newArrayList();
            RecordingGesture gesture = (RecordingGesture) gestureState.getValue();
            indicatorChildren.add(new RecordingIndicator(gesture));
            rows.add(new Row(indicatorStyle, null, null, null, null, null, null, null, null, indicatorChildren, false));
        }
        EventState2 askAnything = aiModeState;
        // The whole composer row, with input, recording controls and trailing button, is built
        // only when "ask anything" is off.
        if (askAnything == null || !askAnything.enabled) {
            Align end = Align.FLEX_END;
            Float boxedWeight = weight;
            Style wrapStyle = Styles.wrap(Styles.flex(empty, null, null, boxedWeight, null));
            Spacing medium = Spacing.MEDIUM;
            Style composerStyle = StyleModifiers.padding(SpacingHelpers.withHorizontalPadding(wrapStyle, medium, medium.value()),
                    Resources2.insets(c));
            ArrayList composerChildren = Objs.newArrayList();
            // The trash button appears only while recording in the standard layout; it switches to
            // its cancel look when the gesture equals HOVER_CANCEL, and its tap goes to click slot
            // 51.
            if (isRecording && !alternate) {
                Provider iconsProvider = iconProviderRef.provider;
                IconProvider2 icons = (IconProvider2) iconsProvider.get();
                IconType trash = IconType.TRASH;
                int trashIcon = icons.getIconResId(trash);
                boolean hoverCancel = Objs.areEqual(gestureState.getValue(), RecordingGesture.HOVER_CANCEL);
                int secondaryColor = theme.resolve(Tokens.SECONDARY_ICON);
                int activeTrashIcon = ((IconProvider2) iconsProvider.get()).getIconResId(trash);
                int tint = useDisabledColor ? disabledColor : iconColor;
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 51);
                EventHandler onClick = new EventHandler(null, null, handler);
                Style trashStyle = StyleModifiers.marginWithRadius(
                        Styles.flex(LayoutHelpers.withDefaultBackground(scope, empty), null, null, boxedWeight, null),
                        Margin.start(Spacing.XSMALL), ComponentUtils.dimen(scope, 2132410381));
                composerChildren.add(new RecordingTrashButton(onClick, trashStyle, recording, iconColor, tint,
                        secondaryColor, trashIcon, activeTrashIcon, hoverCancel));
            }
            float endMargin = 8.0F;
            // In the alternate layout, recording shows a stop button bound to slot 36 instead of
            // the trash button.
            if (isRecording && alternate) {
                Style stopStyle = Styles.flex(Styles.fillHeight(StyleModifiers.innerPadding(empty, LayoutHelpers.dp(8.0F))),
                        null, null, boxedWeight, null);
                ComponentLambdaFactory onStop = ComponentLambdaFactory.bindWith(this, 36);
                String label = Resources2.getString(c, 2132021330);
                StopRecordingButton stopButton = new StopRecordingButton();
                stopButton.session = session;
                stopButton.style = stopStyle;
                stopButton.colors = colors;
                stopButton.onClick = onStop;
                stopButton.label = label;
                composerChildren.add(stopButton);
            }
            if (!isRecording) {
                GradientDrawable inputBackground;
                // A minimized call, or the alternate layout with no voice and no attachments, uses
                // the alternate background; all other cases use the default one.
                if (call != null && call.minimized) {
                    inputBackground = alternateBackground;
                } else if (alternate && !showVoice && !hasAttachments(attachmentState)) {
                    inputBackground = alternateBackground;
                } else {
                    inputBackground = defaultBackground;
                }
                // The 8-unit end margin survives only in the alternate layout without voice; every
                // other case sets it to 0.
                if (!alternate || showVoice) {
                    endMargin = 0.0F;
                }
                Float one = 1.0F;
                Style inputStyle = StyleModifiers.outerMargin(StyleExtensions.background(inputBackground,
                        TransitionKeys.withTransitionKey(scope, Styles.flex(empty, null, one, one, null), localScope,
                                "thread_composer_component_transition")), Margin.end(endMargin));
                ArrayList inputChildren = Objs.newArrayList();
                TextInput animation = composerAnimation;
                OpenCloseListener2 listener = interactionHandler;
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 54);
                EventHandler onTextEvent = new EventHandler(null, null, handler);
                ActionRegistry registry = shadowState;
                ToolbarActions leadingActions;
                ToolbarActions trailingActions;
                if (registry != null) {
                    leadingActions = registry.getActions(true, true);
                    trailingActions = registry.getActions(false, true);
                } else {
                    leadingActions = null;
                    trailingActions = null;
                }
                // In the standard layout, the send background depends on mode-picker support; the
                // alternate layout always uses the picker variant.
                int sendBackgroundRes;
                if (!alternate) {
                    boolean pickerSupported = ((ComposerFeatures) featuresProvider.get()).supportsModePicker(session, key);
                    sendBackgroundRes = 2132410395;
                    if (pickerSupported) {
                        sendBackgroundRes = 2132410393;
                    }
                } else {
                    sendBackgroundRes = 2132410393;
                }
                Align center = Align.CENTER;
                Capabilities caps = capabilities;
                Map flags = composer.flagMap;
                // Flags are looked up by class; a missing focused or expanded flag counts as
                // false.
                FocusedFlag focused = (FocusedFlag) flags.get(FocusedFlag.class);
                boolean focusedValue = focused != null ? focused.value : false;
                boolean inCall;
                Boolean minimized;
                // Minimized is null when there is no call state. minimizedCall is true only for a
                // boxed true, so both null and false allow a hint.
                if (call != null && call.inCall) {
                    inCall = true;
                    minimized = call.minimized;
                } else {
                    inCall = false;
                    if (call == null) {
                        minimized = null;
                    } else {
                        minimized = call.minimized;
                    }
                }
                ExpandedFlag expandedFlag = (ExpandedFlag) flags.get(ExpandedFlag.class);
                boolean expandedValue;
                if (expandedFlag != null) {
                    expandedValue = expandedFlag.value;
                } else {
                    expandedValue = false;
                }
                boolean minimizedCall = BooleanUtils2.isEqual(minimized, true);
                // The hint stays empty for a minimized call or when the provider hides it.
                // Business AI threads outside calls get a fixed hint. A named bot outside calls
                // gets a formatted hint with its name. All other cases ask the provider, passing a
                // default that depends on call state and channel.
                String hint = "";
                if (!minimizedCall) {
                    Provider hintProvider = hintProviderRef.provider;
                    if (!((HintProvider) hintProvider.get()).shouldHideHint(session, key, inCall, focusedValue, expandedValue)) {
                        int hintRes;
                        if (key.isBizAiAgentOrLegacy() && !inCall) {
                            hintRes = 2132032990;
                            hint = Resources2.getString(c, hintRes);
                        } else {
                            String botName;
                            int defaultHintRes;
                            if (botState != null && (botName = botState.botName) != null) {
                                if (!inCall) {
                                    hint = StringLocaleUtil.format(Resources2.getString(c, 2132032991), botName);
                                } else {
                                    defaultHintRes = 2132032992;
                                    hintRes = ((HintProvider) hintProvider.get()).getHintRes(session, key, caps,
                                            defaultHintRes, inCall, expandedValue);
                                    hint = Resources2.getString(c, hintRes);
                                }
                            } else {
                                if (!inCall) {
                                    if (channel) {
                                        ServiceLocator.load(231037);
                                        defaultHintRes = 2132032993;
                                    } else {
                                        defaultHintRes = 2132033001;
                                    }
                                } else {
                                    defaultHintRes = 2132032992;
                                }
                                hintRes = ((HintProvider) hintProvider.get()).getHintRes(session, key, caps,
                                        defaultHintRes, inCall, expandedValue);
                                hint = Resources2.getString(c, hintRes);
                            }
                        }
                    }
                }
                DrawerTrayState tray = suggestionState;
                List extras = extraItems;
                boolean tintShortcuts = voiceVisible && alternate;
                boolean noShortcuts = tray.shortcuts.isEmpty();
                Integer noTint = null;
                ShortcutsButton shortcutsButton;
                // No shortcuts button is built when the tray has no shortcuts and there are no
                // extra items; its tint is the primary text color only when voice is visible in
                // the alternate layout.
                if (noShortcuts && extras.isEmpty()) {
                    shortcutsButton = null;
                } else {
                    Integer tint = tintShortcuts ? ColorResolver.resolveBoxedColor(colors, Tokens.PRIMARY_TEXT) : noTint;
                    Function0 action = onAction;
                    shortcutsButton = new ShortcutsButton();
                    shortcutsButton.session = session;
                    shortcutsButton.style = empty;
                    shortcutsButton.colors = colors;
                    shortcutsButton.composer = composer;
                    shortcutsButton.tint = tint;
                    shortcutsButton.voiceVisible = voiceVisible;
                    shortcutsButton.showVoice = showVoice;
                    shortcutsButton.backgroundRes = 2132410394;
                    shortcutsButton.onAction = action;
                }
                int inputBackgroundRes = 2132410370;
                if (alternate) {
                    inputBackgroundRes = 2132410424;
                }
                ComposerLoggerSource attachments = attachmentState;
                // In the alternate layout, the attachments tray is limited to 14; otherwise it has
                // no limit.
                Integer maxLines = alternate ? Integer.valueOf(14) : null;
                List attachmentList;
                AttachmentsTray attachmentsTray;
                // The tray is built only when attachments exist and a list is returned; its tap
                // and long-press callbacks come from the two memoized refs.
                if (hasAttachments(attachments) && attachments != null
                        && (attachmentList = attachments.getAttachmentList()) != null) {
                    Object clickCallback = attachmentClickRef.get();
                    Function1 onAttachmentClick = (Function1) clickCallback;
                    Object longPressCallback = attachmentLongPressRef.get();
                    attachmentsTray = AttachmentsTrays.create(maxLines, null, attachmentList, null, null,
                            onAttachmentClick, (Function1) longPressCallback, null, null, 0, false);
                } else {
                    attachmentsTray = null;
                }
                boolean emojiEnabled = ((EmojiFeatures) LazyProvider4.getInstance(emojiFeaturesRef)).isEnabled(session, key);
                int leadingRes = 0;
                if (alternate) {
                    leadingRes = 2132410382;
                }
                int cornerRes = 2132410395;
                if (botState != null) {
                    cornerRes = 2132410388;
                }
                Style textStyle = TransitionKeys.withTransitionKey(scope, empty, localScope, "TEXT_INPUT_TRANSITION_KEY");
                boolean voiceInline = showVoice && alternate;
                int trailingPaddingRes;
                if (alternate) {
                    // Trailing padding is applied only in the alternate layout without
                    // attachments.
                    trailingPaddingRes = hasAttachments(attachments) ? 0 : 2132410381;
                } else {
                    trailingPaddingRes = 0;
                }
                Boolean notFocused = false;
                String[] mimeTypes = ComposerTextInput.MIME_TYPES;
                // The leading group built above is embedded here, so in the alternate layout the
                // mic and trailing buttons appear inside the text input; the input's text events
                // go to click slot 54.
                inputChildren.add(new ComposerTextInput(leadingActions, trailingActions, session, shortcutsButton,
                        leadingGroup, attachmentsTray, null, scope, onTextEvent, textStyle, listener, composer, null,
                        callContext, animation, inputData, center, notFocused, null, null, null, null, hint, "", null,
                        mimeTypes, leadingRes, 0, 0, 0, 2132410377, 2132410395, sendBackgroundRes, 0, cornerRes,
                        2132410395, 2132410372, 2132410393, 16384, 1073741830, inputBackgroundRes, trailingPaddingRes,
                        0, 0, emojiEnabled, false, false, false, false, voiceInline, false, false, true, false));
                Row inputRow = new Row(inputStyle, null, null, null, null, null, null, null, null, inputChildren, false);
                Component inputComponent;
                // A minimized call wraps the input row at full width in a fade wrapper.
                if (call != null && call.minimized) {
                    Style fadeStyle = UiFactory.widthPercent(empty, 100.0F);
                    inputComponent = new FadeWrapper(inputRow, fadeStyle);
                } else {
                    inputComponent = inputRow;
                }
                composerChildren.add(inputComponent);
            }
            if (isRecording) {
                Align center = Align.CENTER;
                Style alignStyle = Styles.alignSelf(empty, center);
                Float one = 1.0F;
                Style barStyle = alternate
                        ? StyleModifiers.padding(StyleExtensions.background(alternateBackground,
                        StyleModifiers.outerMargin(Styles.flex(alignStyle, null, one, null, null),
                                SpacingHelpers.paddingOf(Spacing.SMALL))),
                        Resources2.dimen(c, 2132410424)) : Styles.flex(alignStyle, null, one, null, null);
                ArrayList barChildren = Objs.newArrayList();
                RecordingBarProps props = new RecordingBarProps();
                RecordingBarBuilder barBuilder = new RecordingBarBuilder(scope, props);
                RecordingBarProps barProps = barBuilder.props;
                barProps.session = session;
                BitSet required = barBuilder.required;
                // Required-prop bits 0 to 3 are set as their props are assigned, so the builder
                // sees every mandatory prop before build.
                required.set(2);
                barBuilder.widthPercent(100.0F);
                barBuilder.backgroundRes(2132410389);
                barProps.startTrigger = leadingTransition;
                barProps.middleTrigger = trailingTransition;
                barProps.endTrigger = centerTransition;
                ClickHandlerFactory handler = ClickHandlerFactory.create(c, this, 52);
                barProps.onCancel = new EventHandler(null, null, handler);
                barBuilder.testKey(StringPool.get(868));
                barProps.colors = theme;
                required.set(3);
                barProps.inputData = inputData;
                required.set(0);
                barProps.alternate = alternate;
                boolean showSend;
                // In hands-free mode the bar never shows send; otherwise the shared gate decides,
                // and the same check adds a separate send button at slot 53.
                if (!handsFree) {
                    showSend = gate.isEnabled(session, key);
                } else {
                    showSend = false;
                }
                barProps.showSend = showSend;
                barProps.handsFree = handsFree;
                barProps.composer = composer;
                required.set(1);
                barChildren.add(barBuilder.build());
                if (!handsFree && gate.isEnabled(session, key)) {
                    ClickHandlerFactory sendHandler = ClickHandlerFactory.create(c, this, 53);
                    EventHandler onSend = new EventHandler(null, null, sendHandler);
                    RecordingSendButton sendButton = new RecordingSendButton();
                    sendButton.session = session;
                    sendButton.backgroundRes = 2132410389;
                    sendButton.inputData = inputData;
                    sendButton.onSend = onSend;
                    barChildren.add(sendButton);
                }
                // In the alternate layout, the trailing button also joins the recording bar, since
                // it is not appended after the input there.
                if (alternate && trailingButton != null) {
                    barChildren.add(trailingButton);
                }
                composerChildren.add(new Row(barStyle, null, null, null, null, center, null, null, null, barChildren, false));
            }
            // In the alternate layout the trailing buttons live in the leading group instead
            if (!alternate) {
                if (call != null && call.inCall && call.showEndCall && micButton != null) {
                    composerChildren.add(micButton);
                }
                Style trailingStyle = Styles.flex(StyleExtensions.wrapWidth(empty), null, null, boxedWeight, null);
                ArrayList trailingChildren = ComponentUtils.listOf(trailingButton);
                composerChildren.add(new Row(trailingStyle, null, null, null, null, null, null, null, null, trailingChildren, false));
            }
            rows.add(new Row(composerStyle, null, null, null, null, end, null, null, null, composerChildren, false));
        }
        // Reserves the keyboard's height while the keyboard is open and layout is not done; the
        // saved height is used if present, and the device default otherwise.
        if (!layoutDone && keyboardOpen) {
            Style spacerBase = StyleExtensions.backgroundColor(empty, backgroundColor);
            Number savedHeight = KeyboardHeights.get(session, pendingCount);
            Style spacerStyle = StyleModifiers.alpha(TypographyHelpers.height(spacerBase, savedHeight != null
                    ? savedHeight.intValue() : KeyboardHeightDefaults.get(scope.androidContext, session, voiceInput)), 100.0F);
            ArrayList spacerChildren = Objs.newArrayList();
            rows.add(new Column(spacerStyle, null, null, null, null, null, null, null, spacerChildren, false));
        }
        DrawerTrayState tray = suggestionState;
        // The expanded tray takes the default keyboard height on the wash color, with swipe
        // handled at slot 55 and long press at slot 48.
        if (tray.expanded) {
            int surfaceColor = theme.resolve(Tokens.SURFACE);
            ImmutableList shortcuts = tray.shortcuts;
            Style trayStyle = GestureModifiers.onLongPress(GestureModifiers.onSwipe(TypographyHelpers.height(
                    StyleExtensions.backgroundColor(empty, theme.resolve(Tokens.WASH)),
                    KeyboardHeightDefaults.get(scope.androidContext, session, voiceInput)),
                    ClickHandlerFactory.create(c, this, 55), 0.0F, 0.0F), ClickHandlerFactory.create(c, this, 48), 0.0F, 0.0F);
            rows.add(new SuggestionTray(session, trayStyle, composer, shortcuts, surfaceColor));
        }
        // Wraps the stacked rows with the outer style, then emits the end timing marker before
        // returning.
        WrappedComponent result = LayoutHelpers.wrap(new Column(rootStyle, null, null, null, null, justify, null, null,
                rows, false), outer, outerScope);
        int endThreadType = CommonUtils.threadTypeOf(key);
        PerfEvents.emit(null, new ComposerOnCreateLayoutEnd(endThreadType));
        return result;
    }

    public ThreadComposerComponent() {
        // Passes 0 to the base component.
        super(0);
    }
}
