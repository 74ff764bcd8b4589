/*
 * Holds one callback whose integer kind picks which of many unrelated actions invoke runs, with
 * three untyped slots (element, state, holder) carrying the captured values that action needs. The
 * actions include building status element components, starting an animator, logging and launching
 * an install, notifying item changes, showing an emoji tooltip, toggling mute, dispatching
 * hot-like events and updating a state flow. What each slot holds depends entirely on kind, and
 * each branch casts the slots to the types it expects. invoke either handles a kind inline or
 * passes this object, and sometimes its argument, to a static helper that reads the same slots.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.Animator;
import android.animation.TimeAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.oxygen.preloads.integration.install.fb4a.barcelonasocialproofscreen.PreloadsSocialProofInstallActivity;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeCancelComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeStartComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StatusRenderLambda extends LambdaBase implements Function1 {

    /**
     * Selects the branch in invoke; 0 to 15 and 18 to 23 have their own cases, and every other
     * value, including 16 and 17, goes to the default emoji-click branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, for example StatusRenderContext for kind 11 and
     * InstallRenderState for kinds 6 and 7.
     */
    public final Object state;
    /**
     * Second captured value, cast per kind, for example the List checked for emptiness in kind 9
     * or the callback run in kind 23.
     */
    public final Object holder;
    /**
     * Third captured value, cast per kind, for example the StatusElementModel for kind 11 or the
     * Activity finished in kind 6.
     */
    public final Object element;

    @NeverInline
    public StatusRenderLambda(int kind, Object element, Object state, Object holder) {
        // Passes 1, matching the single argument that Function1.invoke takes.
        super(1);
        this.kind = kind;
        this.element = element;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Picks a component by the concrete subtype of the model in element, reading session, scheme
     * and params from the StatusRenderContext in state. Music, photo and gif components are
     * returned straight from their constructors; activity and location components are filled field
     * by field and returned after the volatile write below.
     */
    public static Object buildStatusElement(Object receiver) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        StatusRenderContext renderContext = (StatusRenderContext) self.state;
        StatusElementModel model = (StatusElementModel) self.element;
        if (model instanceof StatusElementModel$StatusMusicElementModel) {
            FbUserSession session = renderContext.session;
            MigColorScheme scheme = renderContext.scheme;
            // The music component is the only one here that also receives the color scheme; the
            // remaining arguments are fixed literals.
            return new StatusMusicComponent(session, scheme, renderContext.params, null,
                    (StatusElementModel$StatusMusicElementModel) model,
                    null, null, null, null, null, null, true, false);
        }
        if (model instanceof StatusElementModel$StatusPhotoElementModel) {
            FbUserSession session = renderContext.session;
            // Photo and gif components take the same three float arguments, 60f, 8f and 1f.
            return new StatusPhotoComponent(session,
                    (StatusElementModel$StatusPhotoElementModel) model, null, 60f, 8f, 1f);
        }
        BaseComponent component;
        if (model instanceof StatusElementModel$StatusActivityElementModel) {
            FbUserSession session = renderContext.session;
            StatusElementModel$StatusActivityElementModel activity =
                    (StatusElementModel$StatusActivityElementModel) model;
            StringTable6 primaryLabel = StringTable6.get(33);
            StringTable6 secondaryLabel = StringTable6.get(34);
            StateFactory stateA = StateFactory.get(94);
            String activityText = activity.text;
            // The divider flag comes from the text length, with null text counted as length zero
            // so it never throws; text "Run" passes 3, null passes 0.
            boolean showDivider = RuntimeHelpers.isNonZero((activityText == null ? "" : activityText).length());
            boolean compact = renderContext.params.compact;
            StateFactory labelState = StateFactory.get(65);
            StateFactory iconState = StateFactory.get(66);
            StateFactory trailingState = StateFactory.get(67);
            // The session is checked before the component is allocated, so a null session fails
            // before any field is written.
            Preconditions2.checkNotNullAt(session, 0);
            StatusActivityComponent activityComponent = new StatusActivityComponent();
            component = activityComponent;
            activityComponent.session = session;
            activityComponent.model = activity;
            activityComponent.onClick = null;
            activityComponent.onLongClick = null;
            activityComponent.primaryLabel = primaryLabel;
            activityComponent.secondaryLabel = secondaryLabel;
            activityComponent.titleState = stateA;
            activityComponent.titleOverride = null;
            activityComponent.subtitleOverride = null;
            activityComponent.size = 60;
            activityComponent.showDivider = showDivider;
            activityComponent.trackImpression = false;
            activityComponent.enabled = true;
            activityComponent.compact = compact;
            activityComponent.labelState = labelState;
            activityComponent.iconState = iconState;
            activityComponent.footer = null;
            activityComponent.selected = false;
            activityComponent.trailingState = trailingState;
        } else if (model instanceof StatusElementModel$StatusLocationElementModel) {
            StatusElementModel$StatusLocationElementModel location =
                    (StatusElementModel$StatusLocationElementModel) model;
            // A null location fails here before its component is created.
            Preconditions2.checkNotNull(location);
            StatusLocationComponent locationComponent = new StatusLocationComponent();
            component = locationComponent;
            locationComponent.model = location;
        } else if (model instanceof StatusElementModel$StatusGifElementModel) {
            return new StatusGifComponent(
                    (StatusElementModel$StatusGifElementModel) model, null, 60f, 8f, 1f);
        } else if (model instanceof StatusElementModel$StatusEmojiElementModel) {
            // Emoji elements are rejected outright, so callers must render them through another
            // path.
            throw CollectionFactory.illegalState(
                    "Emoji element should not be rendered as a regular element");
        } else {
            // Any subtype not tested above ends here.
            throw CoroutineUtils.unreachable();
        }
        // Publishes the fields written above before the component is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Only the activity and location branches reach this return.
        return component;
    }

    /**
     * On the main thread, creates a TimeAnimator for the controller in element only if none exists
     * yet, then starts it if it is not already started. Off the main thread, posts a task carrying
     * element, holder and state to the main handler instead, so the animator is only touched on
     * the main thread.
     */
    public static Object startAnimator(Object receiver) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        if (MessagingUtils2.isMainThread()) {
            try {
                AnimatorController animatorController = (AnimatorController) self.element;
                // Reusing an existing animator means repeated calls never replace the one already
                // stored in the controller.
                if (DrawableFactory.getAnimator(animatorController) == null) {
                    // On this path holder is unwrapped to the AnimatedAlpha that the time listener
                    // drives; the posted task below casts holder differently.
                    AnimatedAlpha alpha = (AnimatedAlpha) DrawableFactory.unwrap(self.holder);
                    TimeAnimator timeAnimator = new TimeAnimator();
                    timeAnimator.setTimeListener(new SpinnerTimeListener(alpha, 1));
                    animatorController.setValue(timeAnimator);
                }
                // The animator is read back from the controller rather than kept in a local, so
                // this covers both the freshly created one and one stored earlier.
                Animator animator = (Animator) DrawableFactory.getAnimator(animatorController);
                // Skipping a started animator keeps a running animation from being restarted.
                if (animator != null && !animator.isStarted()) {
                    AnimatorStarter.start(animator);
                }
            } catch (Exception e) {
                // Any exception during creation or start is logged and swallowed, and the method
                // still returns Unit.
                Logger4.error(StringTable2.lookupString(274),
                        "Exception during animator initialization", e);
            }
        } else {
            // Not on the main thread: hand the start over to the main handler.
            Handler mainHandler = CollectionFactory.getMainHandler();
            AnimatorController animatorController = (AnimatorController) self.element;
            // state is cast to AnimationRenderer only on this posting path.
            mainHandler.post(new ReactionEmojiAnimationStartTask(animatorController,
                    (MutableStateHolder2) self.holder, (AnimationRenderer) self.state));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs how long the install screen was open, launches the install for the app in state, then
     * finishes the Activity held in element.
     */
    public static Object finishInstallActivity(Object receiver) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        // Milliseconds since the static start time on PreloadsSocialProofInstallActivity, widened
        // to double for the logger.
        double elapsedMs = System.currentTimeMillis() - PreloadsSocialProofInstallActivity.startTime;
        InstallRenderState renderState = (InstallRenderState) self.state;
        FbUserSession session = renderState.session;
        // The event name is the app id followed by "_play_store_install"; app id "abc" gives
        // "abc_play_store_install".
        String eventName =
                Strings2.concatStrings(renderState.info.appId, "_play_store_install");
        // A negative duration, as when the clock moves back and startTime is 500 ms ahead of now,
        // is clamped to 0.
        if (elapsedMs < 0.0) {
            elapsedMs = 0.0;
        }
        // Logging happens before the launch, so the duration is recorded even if launching throws.
        InstallEventLogger.log(session, null, elapsedMs, eventName, -1L);
        InboxStore inboxStore = (InboxStore) ServiceLocator5.getService(82620);
        Activity activity = (Activity) self.element;
        InstallInfo info = renderState.info;
        String resolvedString = StringTable10.getString(102);
        String referrer = info.referrer;
        String source = info.source;
        String appId = info.appId;
        // Referrer, source and app id all come from the same InstallInfo as the event name.
        InboxStore.launchInstall(activity, inboxStore, resolvedString, referrer, source, appId,
                null, 1231245);
        // The activity finishes only after launchInstall returns.
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Runs the request callback first, then reports the item as inserted when the list in holder
     * is empty and as changed otherwise, with identical arguments either way.
     */
    public static Object notifyItemChanges(Object receiver) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        ItemChangeRequest request = (ItemChangeRequest) self.state;
        request.callback.invoke();
        // Emptiness is read after the callback has run.
        boolean emptyState = ((List) self.holder).isEmpty();
        ItemNotifier notifier = (ItemNotifier) ServiceLocator7.get(self.element);
        ConsumptionViewModel vm = request.viewModel;
        EntryOrigin origin = vm.entryOrigin;
        ThemeConfig2 theme = vm.theme;
        boolean isFeatured = vm.isOpen;
        long startTime = request.payload.startTime;
        // The second timestamp is computed from the view model, while the first and third come
        // from payload.startTime and payload.endTime.
        long endTime = ConsumptionViewModel.computeTimestamp(vm);
        long firstTime = request.payload.endTime;
        ConsumptionViewModel vm2 = request.viewModel;
        boolean isEchoed = vm2.isPinned;
        int rank = vm2.position;
        if (emptyState) {
            notifier.notifyInserted(origin, theme, rank, startTime, endTime, firstTime,
                    isFeatured, isEchoed);
        } else {
            notifier.notifyChanged(origin, theme, rank, startTime, endTime, firstTime,
                    isFeatured, isEchoed);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an outer box whose children are, in order, a flexed status box, a centered text
     * button and an install item, using the ComponentContext6 passed as the argument. element
     * supplies the text, state the session and app id, and holder the logger.
     */
    public static Object buildComponentList(Object receiver, Object arg) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        ComponentContext6 ctx = (ComponentContext6) arg;
        // One alignment object is shared by the status box, the button style and the outer result.
        Alignment3 alignment = DrawableFactory.createAlignment(ctx, 0);
        BaseStyle defaultStyle = ComponentBox.DEFAULT_STYLE;
        // The outer box style combines the default style with two values read from the context.
        ComponentBox box = BoxUtils.build(BoxUtils.combine(defaultStyle,
                InternalHelpers.createLongWrapperFromCursor(ctx, 2132410381),
                InternalHelpers.createLongWrapperFromCursor(ctx, 2132410424)));

        StatusTextModel textModel = (StatusTextModel) self.element;
        InstallRenderState installState = (InstallRenderState) self.state;
        InstallEventLogger logger = (InstallEventLogger) self.holder;

        ArrayList result = CollectionFactory.newArrayList();

        ComponentBox statusBox = BoundsReader.flex(
                UiHelpers3.withEffectAtIndex(
                        StyleModifiers.withOffset(
                                BoxUtils.withMargin(
                                        UiFactory.applyCachedSpacingB(defaultStyle, ctx, 2132410689),
                                        StringResolver.getSpacing(ctx)),
                                StringResolver.getOffset(ctx)),
                        ctx, 2132541575),
                alignment);

        ArrayList statusBoxChildren = CollectionFactory.newArrayList();
        // The status box is added with a children list that nothing in this method fills.
        result.add(new ComponentResult(
                statusBox, null, null, null, null, null, null, null, statusBoxChildren, false));

        Integer textVariant = LazyMode.UNLIMITED;
        String text = textModel.text;
        // With no text on the model, the default text from InstallRenderState is resolved through
        // the context.
        if (text == null) {
            text = StringResolver.getString(ctx, InstallRenderState.getDefaultText());
        }
        TextSpec textSpec = TextSpec.of(text, null, textVariant);
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
        ButtonStyleConfig buttonStyleConfig = ButtonStyle.DEFAULT;
        long buttonBackground = StringResolver.getLongValue(ctx);
        ButtonStyle style = (ButtonStyle) ButtonStyle.create(
                buttonStyleConfig,
                InternalHelpers.createLongWrapperFromCursor(ctx, 2132410430),
                Dimension2.fromLong(buttonBackground),
                null).withAlignment(alignment);
        result.add(new ButtonComponentSpec(textAlignment, null, null, null, style, null,
                textSpec, null, null, null, null, null, textVariant, 3932156, false));

        FbUserSession session = installState.session;
        String appId = installState.info.appId;
        // All three checks run before the item exists, so a null app id, session or logger fails
        // before anything is added to the result.
        Preconditions2.checkNotNullString(appId);
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullValue(logger);
        InstallItem installItem = new InstallItem();
        installItem.session = session;
        installItem.logger = logger;
        installItem.appId = appId;
        // The volatile write comes after every field of the item is set and before the item joins
        // the result.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        result.add(installItem);

        // The same alignment as the children is passed to the outer result.
        return new ComponentResult(box, null, null, null, alignment, null, null, null,
                result, false);
    }

    /**
     * Builds an emoji component tree from the EmojiRenderArgs in state, puts it in a view inside a
     * tooltip, and shows that tooltip anchored to the handle in element. Always returns true.
     */
    public static Object renderEmojiTree(Object receiver, Object arg) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        HasEventDispatcher dispatcher = (HasEventDispatcher) arg;
        Preconditions2.checkNotNullAt(dispatcher, 0);
        EmojiRenderArgs renderArgs = (EmojiRenderArgs) self.state;
        ComponentContext3 componentContext = (ComponentContext3) self.holder;
        FbUserSession session = renderArgs.session;
        Emoji emoji = renderArgs.emoji;
        IconLoader registry = renderArgs.registry;
        boolean selected = renderArgs.selected;
        int count = renderArgs.count;
        Integer limit = renderArgs.limit;
        Function0 onDismiss = renderArgs.onDismiss;
        ComponentHandle anchor = (ComponentHandle) self.element;
        // prepare is called on the dispatcher before the handler and icons are read.
        dispatcher.prepare();
        EventHandler6 handler = renderArgs.handler;
        List icons = registry.getIcons(emoji);
        Preconditions2.checkNotNullAt(session, 0);
        // An emoji with no icons fails here, before the tree input is built.
        Preconditions2.checkNotEmpty(icons);
        EmojiTreeInput input = new EmojiTreeInput();
        input.session = session;
        input.loader = registry;
        input.emojis = icons;
        input.selected = selected;
        input.count = count;
        input.limit = limit;
        input.handler = handler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewContext ctx = componentContext.componentContext;
        ComponentTree.Builder treeBuilder = ComponentTree.A02(input, ctx);
        // Asynchronous mode is turned off before A00 builds the tree.
        treeBuilder.setAsync(false);
        ComponentTree tree = treeBuilder.A00();
        Context androidContext = ctx.androidContext;
        LithoView content = UiFactory.createLithoView(androidContext);
        // The built tree is handed to the new view through A15 before the view becomes the tooltip
        // content.
        content.A15(tree);
        Tooltip tooltip = new Tooltip(androidContext, 1, 2132804079);
        tooltip.setContent(content);
        tooltip.setLimit(LazyMode.UNLIMITED);
        tooltip.anchorOffset = -1;
        PopupPresenter.show(ctx, anchor, new TooltipContent(tooltip), 0);
        // onDismiss, when present, runs in the same call right after show returns.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return true;
    }

    /**
     * Handles a click on the mute control: when the overlay flag in state and a mobile config
     * value for the session are both set, it only shows a snackbar on the clicked view; otherwise
     * it flips the player's mute state.
     */
    public static Object toggleMute(Object receiver, Object arg) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        ClickEvent clickEvent = DrawableFactory.asClickEvent(arg);
        VideoMuteProps state = (VideoMuteProps) self.state;
        ComponentContext3 componentContext = (ComponentContext3) self.holder;
        EventDispatcher5 eventDispatcher = state.eventDispatcher;
        VideoMuteController playerController = state.playerController;
        String videoId = state.videoId;
        PlayerOrigin playerOrigin = state.origin;
        boolean showMuteSnackbar = state.showOverlay;
        FbUserSession session = state.session;
        View anchorView = clickEvent.getView();
        MutableStateHolder2 muteState = (MutableStateHolder2) self.element;
        if (showMuteSnackbar && CoroutineUtils.isEnabled(
                CoroutineUtils.getMobileConfig(session), 36319952852172111L)) {
            SnackbarPresenter snackbar =
                    (SnackbarPresenter) ServiceLocator8.getService(
                            componentContext.componentContext.androidContext, 82819);
            snackbar.show(anchorView, RuntimeHelpers.getFlag(),
                    StringResolver.getString(componentContext, 2132038710));
        } else {
            // Mute state is looked up per origin and video id, so different videos keep separate
            // states.
            boolean currentMute = playerController.isMuted(playerOrigin, videoId);
            PlaybackReason reason = PlaybackReason.BY_USER;
            String reasonString = StringTable13.getStringByIndex(38);
            // The event carries the inverse of the current state; a muted video (true) yields an
            // event with false.
            eventDispatcher.dispatch(new MuteToggleEvent(reason, reasonString,
                    "messaging_video_mute_plugin_tap", !currentMute));
            // The value passed here is the one read before the toggle.
            AudienceOptionMapper4.enqueue(muteState, 24, currentMute);
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps the action's ordinal to a composer event: 0 builds a start event with the emoji's
     * drawable, 1 a send event and 2 a cancel event, each wrapped in a new holder and dispatched.
     */
    public static Object dispatchHotLikeEvent(Object receiver, Object arg) {
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        HotLikeAction action = (HotLikeAction) arg;
        Preconditions2.checkNotNullAt(action, 0);
        EmojiTreeInput treeInput = (EmojiTreeInput) self.state;
        IconLoader registry = treeInput.loader;
        Emoji emoji = (Emoji) self.element;
        EventHandler6 handler = treeInput.handler;
        // With no handler nothing is dispatched, and the ordinal is never examined, so an
        // unexpected action does not throw.
        if (handler != null) {
            ComposerEventHolder eventHolder;
            ComposerEvent composerEvent;
            switch (action.ordinal()) {
                case 0: {
                    eventHolder = new ComposerEventHolder(0);
                    Drawable drawable = registry.getDrawable(emoji);
                    HotLikeStartComposerEvent startEvent =
                            new HotLikeStartComposerEvent(drawable, emoji);
                    composerEvent = startEvent;
                    break;
                }
                case 1: {
                    eventHolder = new ComposerEventHolder(0);
                    HotLikeSendComposerEvent sendEvent = new HotLikeSendComposerEvent();
                    sendEvent.emoji = emoji;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerEvent = sendEvent;
                    break;
                }
                case 2: {
                    eventHolder = new ComposerEventHolder(0);
                    HotLikeCancelComposerEvent cancelEvent = new HotLikeCancelComposerEvent();
                    cancelEvent.emoji = emoji;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerEvent = cancelEvent;
                    break;
                }
                default:
                    // Ordinals past 2 throw here.
                    throw CoroutineUtils.unreachable();
            }
            // The event is set on its holder only after the switch has picked it.
            eventHolder.event = composerEvent;
            handler.dispatch(eventHolder);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs only when getAndResetFlag returns true for the AtomicBoolean in element. Then it
     * atomically replaces the view model state with a copy holding an empty update and a resolved
     * limit, and finally calls the callback in holder with null and the argument.
     */
    public static Object updateIfEnabled(Object receiver, Object arg) {
        BiCallback action;
        StatusRenderLambda self = (StatusRenderLambda) receiver;
        Preconditions2.checkNotNullAt(arg, 0);
        boolean active = ProviderFactory.getAndResetFlag((AtomicBoolean) self.element);
        if (active) {
            MutableStateFlow flow = ((ArenaMarketViewModel) self.state).stateFlow;
            Object current;
            ArenaMarketState state;
            ArenaUpdate clearUpdate;
            Integer limit;
            // Retry until the updated state wins the compare-and-set.
            do {
                current = flow.getValue();
                state = (ArenaMarketState) current;
                clearUpdate = ArenaUpdate.EMPTY;
                Integer currentLimit = state.limit;
                // The limit is compared by reference to LazyMode.UNSET and replaced with
                // LazyMode.DEFAULT_VALUE on a match; any other limit is kept.
                limit = currentLimit == LazyMode.UNSET ? LazyMode.DEFAULT_VALUE : currentLimit;
            } while (!flow.compareAndSet(current,
                    ArenaMarketState.copy(state, state.items, clearUpdate, limit)));
            action = (BiCallback) self.holder;
            // The callback runs only after the state update has succeeded.
            action.invoke(null, arg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                ActionRunner6 runner = (ActionRunner6) receiver;
                Preconditions2.checkNotNullAt(runner, 0);
                // The runner is marked active before any binding is registered.
                runner.active = true;
                Dispatcher4 dispatcher = (Dispatcher4) this.holder;
                Object[] holder2 = new Object[1];
                Object[] holder1 = new Object[2];
                Object[] stateHolder0 = new Object[1];
                Object[] stateHolder = new Object[1];
                PathClipComponent pathClip = (PathClipComponent) this.state;
                // The clip flag is copied onto the dispatcher before the bindings, so it takes
                // effect whatever they do.
                dispatcher.clipChildren = pathClip.clipChildren;
                stateHolder[0] = pathClip.path;
                // Each bind receives its own fresh array holding the values for that binding:
                // path, clip shape, background together with the tree, then transition.
                runner.bind(new BindingHelper(pathClip, 98), stateHolder);
                stateHolder0[0] = pathClip.clipShape;
                runner.bind(new BindingHelper(pathClip, 99), stateHolder0);
                holder1[0] = pathClip.background;
                ComponentTree tree = (ComponentTree) this.element;
                holder1[1] = tree;
                runner.bind(new StateRef(tree, pathClip, 36), holder1);
                holder2[0] = pathClip.transition;
                runner.bind(new BindingHelper(pathClip, 100), holder2);
                return Unit.INSTANCE;
            }
            case 1:
                // The receiver is ignored; the helper uses only the captured slots.
                return startAnimator(this);
            case 2: {
                PhotoRetryCallback messageResend = (PhotoRetryCallback) this.element;
                Object composerKey = this.state;
                // The key in state is wrapped into a sheet action and collected on the holder's
                // component context.
                messageResend.collect(((ComponentContext3) this.holder).componentContext,
                        SheetAction2.create(composerKey, 7));
                return Unit.INSTANCE;
            }
            case 3: {
                ComponentList opener = (ComponentList) receiver;
                Preconditions2.checkNotNull(opener);
                // Kinds 3, 4 and 5 do the same thing: add the wrapped element component to the
                // non-null list passed in.
                opener.add(BubbleRenderer.wrap((Component2) this.element));
                return Unit.INSTANCE;
            }
            case 4: {
                ComponentList avatar = (ComponentList) receiver;
                Preconditions2.checkNotNull(avatar);
                avatar.add(BubbleRenderer.wrap((Component2) this.element));
                return Unit.INSTANCE;
            }
            case 5: {
                ComponentList damage = (ComponentList) receiver;
                Preconditions2.checkNotNull(damage);
                damage.add(BubbleRenderer.wrap((Component2) this.element));
                return Unit.INSTANCE;
            }
            case 6:
                return finishInstallActivity(this);
            case 7:
                // Here the argument is the component context the builder uses.
                return buildComponentList(this, receiver);
            case 8:
                StateLinker.link((MutableStateHolder2) this.element,
                        (MutableStateHolder2) this.holder);
                return Unit.INSTANCE;
            case 9:
                return notifyItemChanges(this);
            case 10: {
                StatusActivityComponent model = (StatusActivityComponent) this.state;
                // Tracking runs only when the component's trackImpression flag is set.
                if (model.trackImpression) {
                    ComponentHandle inflNode = (ComponentHandle) this.element;
                    MentionTracker.track(((BubbleWrapper) this.holder).getScope(), inflNode);
                }
                return Unit.INSTANCE;
            }
            case 11:
                return buildStatusElement(this);
            case 12:
                // The receiver only gates the call; with null nothing is coordinated.
                if (receiver != null) {
                    AnimatorController leftAnim = (AnimatorController) this.state;
                    ScreenNavigator rightNav = (ScreenNavigator) this.holder;
                    AnimatorController rightAnim = (AnimatorController) this.element;
                    AnimationCoordinator.coordinate(leftAnim, rightAnim, rightNav);
                }
                return Unit.INSTANCE;
            case 13: {
                ThreadLinkRequest request = (ThreadLinkRequest) this.state;
                ThreadRenderFlags flags = ThreadLinkRequest.DEFAULT_FLAGS;
                FbUserSession session = request.session;
                ViewContext context = ((ComponentContext3) this.holder).componentContext;
                DialogLauncher3 dialogLauncher =
                        (DialogLauncher3) ServiceLocator7.get(this.element);
                String suffix = StringTable12.lookupString(124);
                Uri uri = null;
                try {
                    uri = UriParser.parse(Strings2.concatStrings("fb://", suffix));
                } catch (SecurityException securityException) {
                } catch (UnsupportedOperationException unsupportedOperationException) {
                }
                // If parsing threw SecurityException or UnsupportedOperationException, uri stayed
                // null and no dialog is launched.
                if (uri != null) {
                    dialogLauncher.launch(context.androidContext, uri, session,
                            EntryPoint7.MESSENGER_THREAD);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The label id is read from the ObjectRef captured in holder.
                String labelId = (String) ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element;
                ArenaLoggingHelper loggingHelper = ArenaLoggingHelper.create(
                        this.element, this.state, 119);
                new ArenaLabelSetter(labelId, loggingHelper);
                return Unit.INSTANCE;
            }
            case 15:
                return dispatchHotLikeEvent(this, receiver);
            case 18:
                return renderEmojiTree(this, receiver);
            case 19: {
                MutableStateHolder2 muteToggle = (MutableStateHolder2) this.element;
                // Dispatches a value from the string table to the state holder in element.
                muteToggle.dispatch(StringTable6.get(64));
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateHolder2 muteState = (MutableStateHolder2) this.element;
                ToggleState toggleState = (ToggleState) muteState.getValue();
                AtomicBoolean btnUpdate = toggleState.flag;
                // The flag is set before activate runs, and kind 21 reverses both steps in the
                // opposite order.
                btnUpdate.set(true);
                ToggleState.activate(toggleState);
                return Unit.INSTANCE;
            }
            case 21: {
                ToggleState btnUpdate = (ToggleState) DrawableFactory.unwrap(this.element);
                // Clears the flag that kind 20 set before deactivating.
                btnUpdate.flag.set(false);
                ToggleState.deactivate(btnUpdate);
                return Unit.INSTANCE;
            }
            case 22:
                return toggleMute(this, receiver);
            case 23:
                return updateIfEnabled(this, receiver);
            default: {
                // Handles 16, 17 and any other unlisted kind by dispatching an emoji click, but
                // only when the tree input has a handler.
                EmojiTreeInput treeInput = (EmojiTreeInput) this.state;
                Emoji emoji = (Emoji) this.element;
                EventHandler6 handler = treeInput.handler;
                if (handler != null) {
                    UiHelpers3.dispatchEmojiClick(handler, emoji);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
