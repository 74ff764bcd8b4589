/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The kind given at
 * construction picks a case of invoke, and the three capture slots carry that case's objects,
 * which the case casts to the types it expects. Instances are made through create or the
 * constructor and passed to player, touch, form, viewer, send and layout code, which later calls
 * invoke with an event, scope, list or boxed value. A case either returns its own value (a
 * component, a bitmap, a log event) or breaks out of the switch and returns Unit.INSTANCE. The
 * instance itself keeps no mutable state, so state lives in the captured objects: throttles,
 * trackers, MutableState holders and lock-guarded registries.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.profilephoto.FDSProfilePhoto;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One-argument function shared by many call sites; {@code kind} selects which body runs
 * and the three captures hold that body's state.
 */
public final class MultiLambda2 extends LambdaBase implements Function1 {
    /**
     * Chooses the case of invoke that runs, and never changes after construction. Kinds with no
     * case of their own, such as 11, 12 or any value above 63, fall to the default body, which
     * expects a CaptureController in capture2.
     */
    public final int kind;
    /**
     * The three captures have no fixed type. Each case casts them to what its body needs, so
     * pairing a kind with the wrong objects fails with a ClassCastException only when invoke runs,
     * not when the instance is built. Some cases read only one or two of them, and case 8 passes
     * all three unchanged to a kind-7 instance.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * Passes 1 to LambdaBase to match the single argument invoke accepts. The fields are final, so
     * an instance's behavior is fixed once it is built.
     */
    public MultiLambda2(int kind, Object capture0, Object capture1, Object capture2) {
        super(1);
        this.kind = kind;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    /**
     * Same as the constructor with kind moved last: create(a, b, c, 7) builds new MultiLambda2(7,
     * a, b, c). Case 8 uses it to nest a kind-7 instance.
     */
    public static MultiLambda2 create(Object capture0, Object capture1, Object capture2, int kind) {
        return new MultiLambda2(kind, capture0, capture1, capture2);
    }

    /**
     * The type of arg0 depends on kind (a ScrollMetrics, MotionEvent, list, boxed number and so
     * on) and is cast without checks. A case either returns its own value or breaks out of the
     * switch, and then the call ends with Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                // Autoplay by visibility, kind 0: a paused player starts once at least 90% of the
                // width is visible, and a playing one pauses once visibility drops below 90%. At
                // 95% while paused an autoplay play request is sent, and at 80% while playing a
                // pause request. At 80% while paused, or 95% while playing, nothing is sent.
                ScrollMetrics metrics = (ScrollMetrics) arg0;
                NullChecks.checkNotNull(metrics);
                FbUserSession scope = ((PlayerScopeHolder) this.capture1).scope;
                PlayerManager playerManager = ViewUtils.playerManager(scope);
                PlayerRequestHolder holder = (PlayerRequestHolder) this.capture2;
                String videoId = holder.videoId;
                PlayerOrigin origin = (PlayerOrigin) this.capture0;
                // The player is looked up by origin and by the holder's video id on each call.
                // When it reports no current state, no request is sent.
                PlayerStateType state = playerManager.findPlayer(origin, videoId).currentState();
                if (state != null) {
                    PlayerStateUpdate update;
                    if (!state.isPlaying()) {
                        // Because this test is a negated comparison, it also breaks out for a NaN
                        // width, so NaN never starts playback. The pause test below also breaks
                        // out on NaN.
                        if (!(metrics.visibleWidthPercent >= 90.0f)) {
                            break;
                        }
                        update = new PlayerRequest(PlayerReason.BY_AUTOPLAY, -1);
                    } else {
                        if (!(metrics.visibleWidthPercent < 90.0f)) {
                            break;
                        }
                        update = ViewUtils.pauseRequest(PlayerReason.BY_AUTOPLAY);
                    }
                    // The player manager is fetched again from the same session scope for
                    // dispatch, rather than reusing the one from the lookup.
                    PlayerRequestHolder.dispatch(holder, origin, ViewUtils.playerManager(scope), update);
                }
                break;
            }
            case 1: {
                // The argument is consumed and ignored. Every invocation sends a user-initiated
                // play request, and the PlayerManager is resolved from capture1 through
                // ServiceLocator each time.
                KtxHelpers.consume(arg0);
                PlayerRequestHolder holder = (PlayerRequestHolder) this.capture2;
                PlayerRequest request = new PlayerRequest(PlayerReason.BY_USER, -1);
                PlayerRequestHolder.dispatch(holder, (PlayerOrigin) this.capture0, (PlayerManager) ServiceLocator.resolve(this.capture1), request);
                break;
            }
            case 2: {
                // Touch handler, kind 2: it first runs action 41 with empty arguments, then,
                // independently, action 45 with a map describing the touch. Either, both or
                // neither may run, depending on which actions the component defines.
                MotionEvent motionEvent = (MotionEvent) arg0;
                NullChecks.checkNotNull(motionEvent);
                ActionComponent component = (ActionComponent) this.capture1;
                NullChecks.checkNotNull(component);
                ComponentAction action = component.getAction(41);
                if (action != null) {
                    ActionRunner.run(component, (GarvoriaContext) this.capture0, ActionArguments.EMPTY, action);
                }
                NullChecks.checkNotNull(component);
                ComponentAction touchAction = component.getAction(45);
                if (touchAction != null) {
                    GarvoriaContext garvoriaContext = (GarvoriaContext) this.capture0;
                    ContentHost content = (ContentHost) this.capture2;
                    ArgumentsBuilder arguments = BuilderHelpers.argumentsBuilder(component);
                    arguments.setContext(garvoriaContext);
                    Context context = ViewExtensions.contextOf(garvoriaContext);
                    AbstractMap map = CoroutineUtils.newHashMap();
                    // All six values are converted to dp through PixelConverter, using the context
                    // taken from the GarvoriaContext. They are touch x and y, the content host's
                    // width and height, and the display width and height; the last two go under
                    // keys taken from StringTable.
                    map.put("x", PixelConverter.toDp(context, motionEvent.getX()));
                    map.put("y", PixelConverter.toDp(context, motionEvent.getY()));
                    map.put("content_width", PixelConverter.toDp(context, ViewExtensions.widthOf(content)));
                    map.put("content_height", PixelConverter.toDp(context, ViewExtensions.heightOf(content)));
                    Integer screenWidth = PixelConverter.toDp(context, MiscHelpers.displayMetrics(context).widthPixels);
                    map.put(StringTable.get(40), screenWidth);
                    Integer screenHeight = PixelConverter.toDp(context, MiscHelpers.displayMetrics(context).heightPixels);
                    map.put(StringTable.get(105), screenHeight);
                    // The map is merged into the arguments built from the component, which already
                    // carry the context set above.
                    arguments.putAll(map, 2);
                    ActionRunner.run(component, garvoriaContext, arguments.build(), touchAction);
                }
                break;
            }
            case 3: {
                // Kind 3 has the same shape as kind 2 but reads actions 43 and 44. Its argument
                // map uses the same keys and dp conversions.
                MotionEvent motionEvent = (MotionEvent) arg0;
                NullChecks.checkNotNull(motionEvent);
                ActionComponent component = (ActionComponent) this.capture1;
                NullChecks.checkNotNull(component);
                ComponentAction action = component.getAction(43);
                if (action != null) {
                    ActionRunner.run(component, (GarvoriaContext) this.capture0, ActionArguments.EMPTY, action);
                }
                NullChecks.checkNotNull(component);
                ComponentAction touchAction = component.getAction(44);
                if (touchAction != null) {
                    GarvoriaContext garvoriaContext = (GarvoriaContext) this.capture0;
                    ContentHost content = (ContentHost) this.capture2;
                    ArgumentsBuilder arguments = BuilderHelpers.argumentsBuilder(component);
                    arguments.setContext(garvoriaContext);
                    Context context = ViewExtensions.contextOf(garvoriaContext);
                    AbstractMap map = CoroutineUtils.newHashMap();
                    map.put("x", PixelConverter.toDp(context, motionEvent.getX()));
                    map.put("y", PixelConverter.toDp(context, motionEvent.getY()));
                    map.put("content_width", PixelConverter.toDp(context, ViewExtensions.widthOf(content)));
                    map.put("content_height", PixelConverter.toDp(context, ViewExtensions.heightOf(content)));
                    Integer screenWidth = PixelConverter.toDp(context, MiscHelpers.displayMetrics(context).widthPixels);
                    map.put(StringTable.get(40), screenWidth);
                    Integer screenHeight = PixelConverter.toDp(context, MiscHelpers.displayMetrics(context).heightPixels);
                    map.put(StringTable.get(105), screenHeight);
                    arguments.putAll(map, 2);
                    ActionRunner.run(component, garvoriaContext, arguments.build(), touchAction);
                }
                break;
            }
            case 4: {
                // Runs the component's primary action, if it has one, with empty arguments; arg0
                // is not read. The null checks on both captures fail before any action lookup.
                GarvoriaContext garvoriaContext = (GarvoriaContext) this.capture0;
                ActionComponent component = (ActionComponent) this.capture1;
                NullChecks.checkNotNullValue(garvoriaContext);
                NullChecks.checkNotNullArgument(component);
                ComponentAction action = component.primaryAction();
                if (action != null) {
                    ActionRunner.run(component, garvoriaContext, ActionArguments.EMPTY, action);
                }
                break;
            }
            case 5: {
                // Takes the timestamp from the argument and returns whatever AnimationFactory
                // builds from the captured layer style, component and context.
                long timestamp = ((TimestampHolder4) arg0).timestamp;
                ActionComponent component = (ActionComponent) this.capture2;
                return AnimationFactory.create((LayerStyle) this.capture1, component, (GarvoriaContext) this.capture0, timestamp);
            }
            case 6:
                // Haptic feedback is performed first. Then the argument and capture1 are wrapped
                // in a kind-9 PairLambda and handed to ResultHandler; this kind returns Unit.
                HapticFeedback.INSTANCE.perform((Context) this.capture0, ((HapticRequest) this.capture2).type);
                ResultHandler.handle(PairLambda.create(arg0, this.capture1, 9));
                break;
            case 7: {
                // Builds a section list with a "Points" section built from capture1 and an
                // "Annotations" section built from capture0. Both take their session from the
                // SessionHolder in capture2, and the argument is only null-checked.
                NullChecks.checkParameterNotNull(arg0, 0);
                SessionHolder holder = (SessionHolder) this.capture2;
                Object pointsSource = this.capture1;
                Object annotationsSource = this.capture0;
                StyleModifierCompanion companion = StyleModifier.COMPANION;
                ArrayList sections = CollectionHelpers.newArrayList();
                FbUserSession session = holder.session;
                SectionContent pointsContent = new SectionContent(pointsSource, 11);
                NullChecks.checkParameterNotNull(session, 0);
                SectionSpec points = new SectionSpec();
                points.session = session;
                points.title = "Points";
                points.content = pointsContent;
                // This volatile write follows the stores to points and acts as a store fence
                // before the spec is added to the list and shared. The same is done for
                // annotations below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sections.add(points);
                FbUserSession annotationsSession = holder.session;
                CaptureLambda annotationsContent = CaptureLambda.create(annotationsSource, 28);
                NullChecks.checkParameterNotNull(annotationsSession, 0);
                SectionSpec annotations = new SectionSpec();
                annotations.session = annotationsSession;
                annotations.title = "Annotations";
                annotations.content = annotationsContent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Only the points section goes into the list. The annotations section is passed to
                // buildSectionList separately, together with the list and false.
                return InternalHelpers.buildSectionList(companion, annotations, sections, false);
            }
            case 8: {
                ComponentScope composeScope = (ComponentScope) arg0;
                // The container gets the design background color. Its content is a new kind-7
                // instance built from these same captures, so a kind-8 instance must carry the
                // annotations source, the points source and a SessionHolder in the order kind 7
                // expects.
                StyleModifier modifier = ModifierFactory.finish(ComposeHelpers.backgroundColor(KtxHelpers.modifierCompanion(composeScope, 0), DesignTokens.backgroundColor()));
                MultiLambda2 sections = create(this.capture0, this.capture1, this.capture2, 7);
                // The same unspecified spacing value is used for both spacing parameters of the
                // lazy container.
                long unspecified = SpacingFactory.unspecified();
                return LazyContainer.create(composeScope, modifier, sections, unspecified, unspecified);
            }
            case 9: {
                List list = (List) arg0;
                NullChecks.checkNotNull(list);
                ParticipantsController controller = (ParticipantsController) this.capture2;
                // Hands the non-null participant list to the controller's callback, along with the
                // captured thread key and Integer.
                ParticipantsController.deliver(controller.callback, controller, (ThreadKey) this.capture1, (Integer) this.capture0, list);
                break;
            }
            case 10:
                // Applies the primary color of the resolver's palette to the captured component
                // and returns the result.
                return ((FdsComponent) this.capture1).apply(((ColorResolver) ((ObjectHolder) this.capture0).value).palette().primaryColor());
            case 13:
            case 14: {
                // Throttled dispatch, kinds 13 and 14: when the mobile config flag is on, an event
                // that arrives within the window from MathUtils.scaled of the last emitted event
                // is dropped. With a window of 2000 and lastEmitTime 10000, an event at 11500 is
                // dropped, while one at 12000 is dispatched and becomes the new lastEmitTime. With
                // the flag off, every event is dispatched and lastEmitTime is left alone.
                NullChecks.checkParameterNotNull(arg0, 0);
                if (CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107682517054L)) {
                    long now = ServiceLocator.now((ServiceLocator) this.capture1);
                    Throttle throttle = (Throttle) this.capture2;
                    if (now - throttle.lastEmitTime < MathUtils.scaled(CoroutineUtils.getLong(MobileConfigProvider.mobileConfig(), 72620582659162125L), 1000L)) {
                        break;
                    }
                    // lastEmitTime advances only for events that pass, so a steady stream of
                    // dropped events cannot push the window forward.
                    throttle.lastEmitTime = now;
                }
                ((EventHandler) this.capture0).dispatch((new Object[]{arg0})[0]);
                break;
            }
            case 15: {
                // Kind 15 applies the same throttle with the same config keys. Instead of an
                // EventHandler, it passes the argument to the captured function through
                // FunctionHelpers.
                NullChecks.checkNotNull(arg0);
                if (CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107682517054L)) {
                    long now = ServiceLocator.now((ServiceLocator) this.capture1);
                    Throttle throttle = (Throttle) this.capture2;
                    if (now - throttle.lastEmitTime < MathUtils.scaled(CoroutineUtils.getLong(MobileConfigProvider.mobileConfig(), 72620582659162125L), 1000L)) {
                        break;
                    }
                    throttle.lastEmitTime = now;
                }
                FunctionHelpers.invoke(this.capture0, arg0);
                break;
            }
            case 16:
                // Renders the captured profile photo with the scope's render context and wraps the
                // result in an FdsComponent.
                return FdsComponent.wrap(((FDSProfilePhoto) this.capture1).render(((ComponentScope) this.capture0).context));
            case 17: {
                ShareEvent shareEvent = (ShareEvent) arg0;
                // Dispatches the share event to the controller's target, with a kind-1
                // ShareCallback carrying capture1, capture0 and the controller.
                NullChecks.checkNotNull(shareEvent);
                ShareSheetController controller = (ShareSheetController) this.capture2;
                EventTarget target = controller.target;
                EventDispatch.dispatch(target, shareEvent, new ShareCallback(1, this.capture1, this.capture0, controller));
                break;
            }
            case 18: {
                // The listener is read from the component at call time, so a listener set or
                // cleared later is picked up. With no listener, the text is dropped.
                Function1 listener = ((TextInputComponent) this.capture2).onTextChanged;
                if (listener != null) {
                    listener.invoke(arg0);
                }
                break;
            }
            case 19: {
                NullChecks.checkParameterNotNull(arg0, 0);
                // Sub-navigation bar, kind 19: it resolves the bar height, selection state,
                // callbacks, corner radius and colors, then picks one of eight layouts from three
                // switches. lazyItems chooses lazy or eager items, horizontalScroll chooses a
                // scrolling row or a horizontal lazy list, and gate.isEnabled chooses between
                // building inline now and handing a renderer to gate.trace under a named trace.
                PerfGateHolder gateHolder = (PerfGateHolder) this.capture2;
                ComponentScope scope = (ComponentScope) this.capture0;
                RenderContext renderContext = scope.context;
                ResolvedTheme theme = ResolvedTheme.from(renderContext);
                float barHeight = theme.getSizeDip(SizeKey.SUB_NAVIGATION_HEIGHT);
                // Groups are closed only where the caller expects it; a failure closes one group and rethrows.
                scope.startGroup(-1711545618);
                Throwable failure;
                failed: {
                    MutableState selectionState;
                    try {
                        // The remembered selection state starts at SubNavInitialState.INITIAL and
                        // is shared with every item builder below.
                        selectionState = ComposeHelpers.rememberState(scope, SubNavInitialState.INITIAL);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The boolean is turned into 1 or 0 and back through intToBoolean, so
                    // horizontalScroll simply equals the config flag.
                    boolean horizontalScroll = CollectionUtils2.intToBoolean(CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107684745286L) ? 1 : 0);
                    boolean itemsExperiment = CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107684941896L);
                    boolean lazyItems = CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107686187085L);
                    boolean cachedBackground = CoroutineUtils.getBoolean(MobileConfigProvider.mobileConfig(), 72339107685204041L);
                    scope.startGroup(-1711545617);
                    BiCallback onSelect;
                    try {
                        Object[] keys = {itemsExperiment, theme};
                        // onSelect is remembered with itemsExperiment and the theme as keys, so a
                        // new factory result is produced only when either of them changes.
                        onSelect = (BiCallback) RememberHelper.remember(scope, new SubNavStateFactory(0, gateHolder, scope, theme, itemsExperiment), keys);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.endGroup();
                    scope.startGroup(-1711545616);
                    int cornerRadius;
                    try {
                        CornerKey cornerKey = CornerKey.SUB_NAV_ACTION_CORNER_RADIUS;
                        cornerRadius = ThemeResolver.cornerRadius(ThemeSource.fromContext(renderContext), cornerKey, scope);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.endGroup();
                    SubNavigationBar bar = (SubNavigationBar) this.capture1;
                    // Only a TabsState counts as having tabs. Without one, both selection colors
                    // resolve the transparent role, no item backgrounds are made and the tab list
                    // is never read.
                    boolean hasTabs = bar.tabs instanceof TabsState;
                    scope.startGroup(-1711545615);
                    int selectedColor;
                    try {
                        selectedColor = ThemeResolver.color(hasTabs ? SubNavigationBar.selectionColors(gateHolder, bar, true).role : ColorRole.ALWAYS_TRANSPARENT,
                                renderContext, scope);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.startGroup(-1711545614);
                    int unselectedColor;
                    try {
                        unselectedColor = ThemeResolver.color(hasTabs ? SubNavigationBar.selectionColors(gateHolder, bar, false).role : ColorRole.ALWAYS_TRANSPARENT,
                                renderContext, scope);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.startGroup(-1711545613);
                    ColorRole backgroundRole;
                    try {
                        // The container background starts as the transparent role and is
                        // prefetched before the bar style may replace it.
                        backgroundRole = ColorRole.ALWAYS_TRANSPARENT;
                        ThemeResolver.prefetchColor(backgroundRole, ThemeSource.fromContext(renderContext), scope);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.endGroup();
                    GradientBackground selectedBackground;
                    GradientBackground unselectedBackground;
                    if (hasTabs) {
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        selectedBackground = new GradientBackground(orientation, null);
                        selectedBackground.setColor(selectedColor);
                        float radius = cornerRadius;
                        selectedBackground.setCornerRadius(radius);
                        unselectedBackground = new GradientBackground(orientation, null);
                        unselectedBackground.setColor(unselectedColor);
                        unselectedBackground.setCornerRadius(radius);
                    } else {
                        selectedBackground = null;
                        unselectedBackground = null;
                    }
                    // The style's ordinal picks the container role: 3 gives the de-emphasized
                    // bottom-sheet background, 4 gives the card background, and every other
                    // ordinal, 0 included, keeps the transparent role. Reordering the style enum
                    // would change this mapping.
                    int ordinal = bar.style.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                backgroundRole = ColorRole.CARD_BACKGROUND;
                            }
                        } else {
                            backgroundRole = ColorRole.BOTTOM_SHEET_BACKGROUND_DEEMPHASIZED;
                        }
                    }
                    scope.startGroup(-1711545612);
                    int backgroundColor;
                    try {
                        backgroundColor = ThemeResolver.color(backgroundRole, renderContext, scope);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    scope.startGroup(-1711545611);
                    GradientBackground containerBackground;
                    try {
                        Object[] keys = {bar.style, null, backgroundRole, cachedBackground};
                        // The drawable is remembered under the style, the role and the
                        // cachedBackground flag, so a change to any of them builds a new one.
                        containerBackground = ViewUtils.rememberDrawable(scope, new ContainerBackgroundFactory(gateHolder, backgroundColor, 0, cachedBackground), keys);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // With cachedBackground on, the remembered drawable must be non-null. With it
                    // off, a new drawable is built on every call: directly when the gate is
                    // enabled, and through a traced factory otherwise.
                    if (cachedBackground) {
                        NullChecks.checkNotNullExpression(containerBackground);
                    } else {
                        ExperimentGate backgroundGate = gateHolder.gate;
                        Object uncached;
                        if (backgroundGate.isEnabled()) {
                            GradientBackground solid = KtxHelpers.newGradientDrawable();
                            uncached = solid;
                            solid.setColor(backgroundColor);
                        } else {
                            uncached = backgroundGate.trace("sub_navigation_bar_create_container_background_uncached",
                                    new SolidBackgroundFactory(backgroundColor, 3));
                        }
                        containerBackground = (GradientBackground) uncached;
                    }
                    ExperimentGate gate;
                    Function0 renderer;
                    String traceName;
                    // In the lazy branch, the list or row itself creates the items from the
                    // selection state and backgrounds, so the tab list is not walked here.
                    if (lazyItems) {
                        gate = gateHolder.gate;
                        boolean inline = gate.isEnabled();
                        if (horizontalScroll) {
                            if (inline) {
                                StyleModifierCompanion companion = StyleModifier.COMPANION;
                                StyleModifier modifier = BackgroundModifiers.background(containerBackground, companion);
                                ArrayList children = CollectionHelpers.newArrayList();
                                ComposeHelpers.addHorizontalScroll(scope, ModifierFactory.then(SpacingFactory.height(companion, barHeight), LayoutUtils.padding(theme, SpacingKey.CONTENT_PADDING)),
                                        children, new SubNavHorizontalContent(theme, gateHolder, bar, selectionState, selectedBackground, unselectedBackground, onSelect, hasTabs, itemsExperiment));
                                // The inline result is a column whose background is the container
                                // drawable and whose only child is the scrolling row added to
                                // children.
                                return new ColumnComponent(modifier, null, null, null, null, null, null, null,
                                        null, children, false);
                            }
                            // The 0 passed here and the 1 passed in the lazy-list branch tell
                            // SubNavLazyRenderer which of the two layouts to build.
                            renderer = new SubNavLazyRenderer(theme, gateHolder, bar, scope, selectionState, containerBackground, selectedBackground, unselectedBackground, onSelect, barHeight, 0,
                                    hasTabs, itemsExperiment);
                            traceName = "sub_navigation_bar_create_horizontal_scroll_lazy";
                        } else {
                            if (inline) {
                                StyleModifierCompanion companion = StyleModifier.COMPANION;
                                StyleModifier modifier = BackgroundModifiers.background(containerBackground, companion);
                                ArrayList children = CollectionHelpers.newArrayList();
                                StyleModifier listModifier = ModifierFactory.then(SpacingFactory.height(companion, barHeight), LayoutUtils.padding(theme, SpacingKey.CONTENT_PADDING));
                                ScrollState scrollState = LayoutUtils.rememberScrollState(theme, scope);
                                long unspecified = SpacingFactory.unspecified();
                                LazyListKey orientation = LazyListDefaults.HORIZONTAL;
                                FeatureFlags5 settings = renderContext.treeConfig;
                                ScrollPolicy scrollConfig = settings.scrollPolicy;
                                boolean nestedScrolling = settings.incrementalMountEnabled;
                                boolean overScroll = settings.visibilityProcessingEnabled;
                                Integer mode = IntEnums.DEFAULT;
                                LazyListBuilder builder = KtxHelpers.newLazyListBuilder(renderContext);
                                // Items are added only when there are tabs. When hasTabs is true
                                // both backgrounds were built above, so the null checks only
                                // exclude the no-tabs case.
                                if (hasTabs && selectedBackground != null && unselectedBackground != null) {
                                    LazyListBuilder.addItems(builder, ((TabsState) bar.tabs).items, ItemKeys.DEFAULT,
                                            new SubNavItemBinder(0, theme, bar, gateHolder, unselectedBackground, selectedBackground, onSelect, selectionState, itemsExperiment));
                                }
                                ScrollBehavior behavior = ScrollBehaviors.create(renderContext, scrollConfig, SpacingFactory.scrollSpec(renderContext, 1, unspecified), nestedScrolling, overScroll);
                                ChildrenList items = builder.children;
                                children.add(new LazyList(orientation, scrollState, null, null, null, listModifier, null, behavior, items,
                                        null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, mode, null, null, null,
                                        null, null, true, true, true, true, false));
                                return new ColumnComponent(modifier, null, null, null, null, null, null, null,
                                        null, children, false);
                            }
                            renderer = new SubNavLazyRenderer(theme, gateHolder, bar, scope, selectionState, containerBackground, selectedBackground, unselectedBackground, onSelect, barHeight, 1,
                                    hasTabs, itemsExperiment);
                            traceName = "sub_navigation_bar_create_lazy_list_lazy";
                        }
                    } else {
                        // Unlike the lazy branch, the eager branch yields no component at all when
                        // there are no tabs.
                        if (!hasTabs) {
                            return null;
                        }
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        // The eager path builds its own pair of item backgrounds from the same
                        // colors and radius, separate from the pair made above.
                        GradientBackground selectedItemBackground = new GradientBackground(orientation, null);
                        selectedItemBackground.setColor(selectedColor);
                        float radius = cornerRadius;
                        selectedItemBackground.setCornerRadius(radius);
                        GradientBackground unselectedItemBackground = new GradientBackground(orientation, null);
                        unselectedItemBackground.setColor(unselectedColor);
                        unselectedItemBackground.setCornerRadius(radius);
                        List tabs = ((TabsState) bar.tabs).items;
                        ArrayList items = ListSizing.newListFor(tabs);
                        int index = 0;
                        for (Object item : tabs) {
                            int next = index + 1;
                            // The index can only go negative after Integer.MAX_VALUE items, and
                            // that case is reported as an index overflow.
                            if (index < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            TabItem tab = (TabItem) item;
                            TabsState tabsState = (TabsState) bar.tabs;
                            int selectedIndex = tabsState.selectedIndex;
                            boolean selected = false;
                            GradientBackground itemBackground = unselectedItemBackground;
                            // One item is marked selected by comparing its index with
                            // tabsState.selectedIndex. With four tabs and selectedIndex 2, the
                            // third item gets the selected drawable and the other three share one
                            // unselected drawable instance. An out-of-range index leaves every
                            // item unselected.
                            if (index == selectedIndex) {
                                selected = true;
                                itemBackground = selectedItemBackground;
                            }
                            // Each item also receives its index, the total tab count and whether
                            // it is the first index.
                            items.add(SubNavigationBar.createItem(theme, gateHolder, tab, bar, scope, selectionState, itemBackground, onSelect, index,
                                    tabsState.items.size(), selected, itemsExperiment, MiscHelpers.isFirstIndex(index)));
                            index = next;
                        }
                        gate = gateHolder.gate;
                        boolean inline = gate.isEnabled();
                        if (horizontalScroll) {
                            if (inline) {
                                long spacing = ViewHelpers.dimension(theme, SpacingKey.ITEM_SPACING);
                                StyleModifierCompanion companion = StyleModifier.COMPANION;
                                StyleModifier modifier = BackgroundModifiers.background(containerBackground, companion);
                                ArrayList children = CollectionHelpers.newArrayList();
                                ComposeHelpers.addHorizontalScroll(scope, ModifierFactory.then(SpacingFactory.height(companion, barHeight), LayoutUtils.padding(theme, SpacingKey.CONTENT_PADDING)),
                                        children, new SpacedRowContent(spacing, items, 1));
                                return new ColumnComponent(modifier, null, null, null, null, null, null, null,
                                        null, children, false);
                            }
                            renderer = new SubNavEagerRenderer(theme, bar, scope, containerBackground, items, barHeight, 0);
                            traceName = "sub_navigation_bar_create_horizontal_scroll_eager";
                        } else {
                            if (inline) {
                                StyleModifierCompanion companion = StyleModifier.COMPANION;
                                StyleModifier modifier = BackgroundModifiers.background(containerBackground, companion);
                                ArrayList children = CollectionHelpers.newArrayList();
                                StyleModifier listModifier = ModifierFactory.then(SpacingFactory.height(companion, barHeight), LayoutUtils.padding(theme, SpacingKey.CONTENT_PADDING));
                                ScrollState scrollState = LayoutUtils.rememberScrollState(theme, scope);
                                long unspecified = SpacingFactory.unspecified();
                                FeatureFlags5 settings = renderContext.treeConfig;
                                ScrollPolicy scrollConfig = settings.scrollPolicy;
                                boolean nestedScrolling = settings.incrementalMountEnabled;
                                boolean overScroll = settings.visibilityProcessingEnabled;
                                Integer mode = IntEnums.DEFAULT;
                                LazyListBuilder builder = KtxHelpers.newLazyListBuilder(renderContext);
                                // Item keys come from a kind-63 CaptureLambda over the same list
                                // of prebuilt items.
                                LazyListBuilder.addItems(builder, items, CaptureLambda.create(items, 63), ItemRenderers.DEFAULT);
                                ScrollBehavior behavior = ScrollBehaviors.create(renderContext, scrollConfig, SpacingFactory.scrollSpec(renderContext, 1, unspecified), nestedScrolling, overScroll);
                                ChildrenList listChildren = builder.children;
                                children.add(new LazyList(null, scrollState, null, null, null, listModifier, null, behavior, listChildren,
                                        null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, mode, null, null, null,
                                        null, null, true, true, true, true, false));
                                return new ColumnComponent(modifier, null, null, null, null, null, null, null,
                                        null, children, false);
                            }
                            renderer = new SubNavEagerRenderer(theme, bar, scope, containerBackground, items, barHeight, 1);
                            traceName = "sub_navigation_bar_create_lazy_list_eager";
                        }
                    }
                    // The non-inline paths build nothing themselves. The chosen renderer runs
                    // inside gate.trace under traceName, and its result is what this kind returns.
                    return gate.trace(traceName, renderer);
                }
                // Reached only when a step above failed. Exactly one group is closed and the
                // failure is rethrown unchanged through sneakyThrow.
                scope.endGroup();
                throw sneakyThrow(failure);
            }
            case 20: {
                // Text builder, kind 20: the text and font spec are required and throw
                // IllegalStateException when null, while a missing emoji renderer makes the kind
                // return null. Each later step either runs inline, when the gate is enabled, or is
                // wrapped in gate.trace under a fds_text_ name.
                NullChecks.checkParameterNotNull(arg0, 0);
                PerfGateHolder gateHolder = (PerfGateHolder) this.capture2;
                TextComponent text = (TextComponent) this.capture1;
                CharSequence content = text.text;
                if (content == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                FontSpec fontSpec = text.fontSpec;
                if (fontSpec == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                EmojiRenderer emojiRenderer = (EmojiRenderer) text.emojiSupport().rendererRef.get();
                if (emojiRenderer == null) {
                    return null;
                }
                ColorResolver colors = (ColorResolver) this.capture0;
                ResolvedTheme theme = colors.theme;
                ExperimentGate gate = gateHolder.gate;
                boolean inline = gate.isEnabled();
                Object sizeResult;
                if (inline) {
                    NullChecks.checkNotNull(theme);
                    NullChecks.checkNotNullValue(fontSpec);
                    float baseSize = FontMetrics.textSize(theme, fontSpec).value;
                    // The base size from the theme and font spec is scaled by the component's
                    // sizeScaling and by the context's font scale.
                    sizeResult = TextScaling.scaledSize(text.sizeScaling, baseSize, ViewHelpers.fontScale(((FdsComponent) text).componentContext));
                } else {
                    sizeResult = gate.trace("fds_text_calculate_size", TripleLambda.create(fontSpec, theme, text, 15));
                }
                float textSize = CoroutineUtils.toFloat(sizeResult);
                // With useSpUnits, the size is converted through TypedValue.applyDimension with
                // unit 2 and rounded to whole pixels. Otherwise the resource resolver converts it.
                int textSizePx = CollectionFactory.unboxInt(inline
                        ? Integer.valueOf(text.useSpUnits
                        ? Math.round(TypedValue.applyDimension(2, textSize, UiFactory.displayMetrics(((FdsComponent) text).componentContext)))
                        : ((FdsComponent) text).resourceResolver.sizeToPixels(textSize))
                        : gate.trace("fds_text_size_to_pixels", new TextSizeConverter(text, textSize, 4)));
                Typeface typeface = (Typeface) (inline ? FontMetrics.typeface(((FdsComponent) text).componentContext.androidContext, theme, fontSpec)
                        : gate.trace("fds_text_get_typeface", TripleLambda.create(fontSpec, theme, text, 16)));
                ContentType contentType = (ContentType) (inline ? text.parentContentType()
                        : gate.trace("fds_text_get_parent_content_type", SingleLambda.create(text, 73)));
                ContentProtection protection = (ContentProtection) (inline ? TextComponent.contentProtectionFor(contentType)
                        : gate.trace("fds_text_get_content_protection", PairLambda.create(contentType, text, 39)));
                // With skipEmojiProcessing set, the original text is used; otherwise the emoji
                // renderer processes the content at the pixel size.
                CharSequence processed = (CharSequence) (inline
                        ? text.options.skipEmojiProcessing ? text.text : emojiRenderer.process(textSizePx, content)
                        : gate.trace("fds_text_emoji_processing", new TextTransform(textSizePx, 2, text, content, emojiRenderer)));
                Object builderResult;
                if (inline) {
                    // The builder gets either the pixel size or the unconverted size, matching how
                    // textSizePx was derived above. Font padding is always turned off.
                    TextBuilder newBuilder = TextAttributes.newBuilder(((FdsComponent) text).componentContext, 0);
                    builderResult = newBuilder;
                    newBuilder.text(processed);
                    if (text.useSpUnits) {
                        newBuilder.textSizePx(textSizePx);
                    } else {
                        newBuilder.textSize(textSize);
                    }
                    newBuilder.includeFontPadding(false);
                    boolean clip;
                    // Clipping applies only when clipWhenProtected is set and the protection's
                    // shadow radius is at most 1. A radius of 0.5 clips and 2 does not; a NaN
                    // radius does not clip either, because the test is negated.
                    if (text.options.clipWhenProtected) {
                        float shadowRadius = protection.shadowRadius;
                        clip = true;
                        if (!(shadowRadius <= 1.0F)) {
                            clip = false;
                        }
                    } else {
                        clip = false;
                    }
                    newBuilder.clipText(clip);
                    TextAttributes attributes = newBuilder.attributes;
                    // The highlight color starts at 0 and is replaced further down only when the
                    // text has clickable links.
                    attributes.highlightColor = 0;
                    attributes.linkColor = colors.resolve(ColorRole.BLUE_LINK);
                    newBuilder.typeface(typeface);
                    NullChecks.checkNotNull(colors);
                    TextOptions options = text.options;
                    ColorRole primary = ColorRole.PRIMARY_TEXT;
                    CustomColor customColor = options.customColor;
                    // A custom color, when set, wins over the primary text role.
                    newBuilder.textColor(customColor == null ? colors.resolve(primary) : colors.resolveCustom(customColor));
                    TextOptions styleOptions = text.options;
                    TextOptionsApplier.apply(styleOptions, newBuilder, attributes);
                    // Letter spacing is converted to pixels only after TextOptionsApplier has
                    // applied the remaining options to the same builder and attributes.
                    attributes.letterSpacing = KtxHelpers.toPixels(newBuilder, styleOptions.letterSpacing);
                    TextOptions layoutOptions = text.options;
                    attributes.maxLines = layoutOptions.maxLines;
                    attributes.ellipsize = layoutOptions.ellipsize;
                } else {
                    builderResult = gate.trace("fds_text_create_builder",
                            new TextBuilderFactory(typeface, colors, protection, text, processed, textSize, textSizePx));
                }
                TextBuilder builder = (TextBuilder) builderResult;
                Object lineHeightResult;
                if (inline) {
                    // The line height is the font's line height plus a dimension read from
                    // resources. It is then scaled with the same sizeScaling and font scale as the
                    // text size.
                    float baseLineHeight = FontMetrics.lineHeight(theme, gateHolder, fontSpec)
                            + ((FdsComponent) text).resourceResolver.getDimension(R.integer.integer_0x7f0c0015);
                    lineHeightResult = TextScaling.scaledLineHeight(text.sizeScaling, baseLineHeight, ViewHelpers.fontScale(((FdsComponent) text).componentContext));
                } else {
                    lineHeightResult = gate.trace("fds_text_calculate_line_height", QuadLambda.create(gateHolder, fontSpec, text, theme, 7));
                }
                float lineHeight = CoroutineUtils.toFloat(lineHeightResult);
                if (inline) {
                    // When line height is ignored, line spacing extra is set to zero pixels
                    // instead. Otherwise the line height is applied, as sp or as a plain value.
                    if (!text.ignoreLineHeight) {
                        if (text.useSpUnits) {
                            float lineHeightPx = TypedValue.applyDimension(2, lineHeight,
                                    UiFactory.displayMetrics(((FdsComponent) text).componentContext));
                            builder.attributes.lineHeightPx = lineHeightPx;
                        } else {
                            builder.lineHeight(lineHeight);
                        }
                    } else {
                        builder.attributes.lineSpacingExtra = KtxHelpers.toPixels(builder, 0.0F);
                    }
                    TextOptions options = text.options;
                    TextAlignment alignment = options.alignment;
                    if (alignment != null) {
                        builder.attributes.alignment = alignment;
                    }
                    TruncationMode truncation = options.truncation;
                    if (truncation != null) {
                        builder.attributes.truncation = truncation;
                    }
                    // Links become clickable only for Spanned content with linksClickable set. The
                    // pressed highlight color then replaces the 0 set earlier.
                    if (content instanceof Spanned && options.linksClickable) {
                        TextAttributes attributes = builder.attributes;
                        attributes.clickableSpans = true;
                        attributes.spanPressedAlpha = options.spanPressedAlpha;
                        attributes.highlightColor = colors.resolve(ColorRole.NON_MEDIA_PRESSED);
                        LayoutUtils.applyClickableSpans((Spanned) content, builder, content);
                    }
                    // Cap-height spacing needs a typeface, so a null typeface skips the top and
                    // bottom spacing adjustments.
                    if (typeface != null) {
                        CapHeightSpacing.apply(typeface, builder, textSizePx, text.topSpacing, text.bottomSpacing);
                    }
                    float shadowRadius = protection.shadowRadius;
                    // A shadow or outline is added only for positive values. The shadow is
                    // centered, with zero offsets on both axes.
                    if (shadowRadius > 0.0F) {
                        int shadowColor = ViewHelpers.resolveColor(0, protection.shadowColor);
                        TextAttributes attributes = builder.attributes;
                        attributes.shadowColor = shadowColor;
                        ComponentResources resources = ((ComponentBuilderBase) builder).resources;
                        attributes.shadowDx = resources.dpToPx(0.0F);
                        attributes.shadowDy = resources.dpToPx(0.0F);
                        builder.shadowRadius(shadowRadius);
                    }
                    float outlineWidth = protection.outlineWidth;
                    if (outlineWidth > 0.0F) {
                        TextAttributes attributes = builder.attributes;
                        attributes.outlineWidth = KtxHelpers.toPixels(builder, outlineWidth);
                        attributes.outlineColor = ViewHelpers.resolveColor(0, protection.outlineColor);
                    }
                    Boolean accessible = text.accessible;
                    if (accessible != null) {
                        builder.accessible(accessible);
                    }
                    return builder;
                }
                // The traced path applies the same groups of settings as separate traced steps, in
                // this fixed order, all on the one builder that is returned.
                gate.trace("fds_text_apply_line_height", new LineHeightApplier(builder, text, lineHeight, 3));
                gate.trace("fds_text_apply_touch_options", PairLambda.create(builder, text, 37));
                gate.trace("fds_text_apply_spannable_options", QuadLambda.create(colors, content, text, builder, 6));
                gate.trace("fds_text_apply_cap_height_spacing", new TextTransform(textSizePx, 1, text, typeface, builder));
                gate.trace("fds_text_apply_background", PairLambda.create(builder, text, 38));
                gate.trace("fds_text_apply_content_protection", TripleLambda.create(protection, builder, text, 14));
                return builder;
            }
            case 21:
            case 22: {
                // Dismisses the captured popup when there is one. A null capture is allowed and
                // does nothing.
                KtxHelpers.asViewEvent(arg0).getView();
                PopupController popup = (PopupController) this.capture0;
                if (popup != null) {
                    popup.dismiss();
                }
                break;
            }
            case 23: {
                GamingLoginNativeToSComponent component = (GamingLoginNativeToSComponent) this.capture2;
                // The terms URL is passed as null when the provider has no terms.
                Context context = UiFactory.contextOf(this.capture1);
                TermsInfo terms = ((TermsProvider) this.capture0).getTerms();
                GamingLoginNativeToSComponent.launchTerms(context, component,
                        terms != null ? terms.getUrl() : null);
                break;
            }
            case 24: {
                // Form field edit, kind 24: the text is trimmed of leading and trailing whitespace
                // and stored as the label. For "  ab " the loop moves start from 0 to 2, then
                // moves end from 4 to 3 and stops, leaving indices 2 and 3, which cover "ab". An
                // empty string skips the loop with end at -1, and all-whitespace text leaves start
                // past end.
                TextChangeEvent changeEvent = (TextChangeEvent) arg0;
                NullChecks.checkNotNull(changeEvent);
                String raw = changeEvent.text;
                NullChecks.checkNotNullExpression(raw);
                FormFields fields = ((FormController) this.capture2).fields;
                MutableState enabledState = (MutableState) this.capture0;
                // The enabled flag is read before the field changes, so only a real change in
                // isEnabled triggers a state update.
                boolean wasEnabled = BooleanStates.isTrue(enabledState);
                int end = StringHelpers.lastIndex(raw);
                int start = 0;
                boolean trimmingEnd = false;
                while (start <= end) {
                    // One index is tested per pass: start while leading whitespace is skipped,
                    // then end once the first non-whitespace character has been found.
                    boolean whitespace = CharHelpers.isWhitespace(raw, !trimmingEnd ? start : end);
                    if (!trimmingEnd) {
                        if (!whitespace) {
                            trimmingEnd = true;
                        } else {
                            start++;
                        }
                    } else if (!whitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                String trimmed = CharHelpers.substring(end, start, raw);
                NullChecks.checkNotNull(trimmed);
                fields.label = trimmed;
                if (wasEnabled != fields.isEnabled()) {
                    // The update object receives the old enabled value.
                    enabledState.update(new EnabledStateUpdate(wasEnabled, 0));
                }
                break;
            }
            case 25: {
                // Same trim and enabled-state check as kind 24, storing the result as the
                // subtitle.
                TextChangeEvent changeEvent = (TextChangeEvent) arg0;
                NullChecks.checkNotNull(changeEvent);
                String raw = changeEvent.text;
                NullChecks.checkNotNullExpression(raw);
                FormFields fields = ((FormController) this.capture2).fields;
                MutableState enabledState = (MutableState) this.capture0;
                boolean wasEnabled = BooleanStates.isTrue(enabledState);
                int end = StringHelpers.lastIndex(raw);
                int start = 0;
                boolean trimmingEnd = false;
                while (start <= end) {
                    boolean whitespace = CharHelpers.isWhitespace(raw, !trimmingEnd ? start : end);
                    if (!trimmingEnd) {
                        if (!whitespace) {
                            trimmingEnd = true;
                        } else {
                            start++;
                        }
                    } else if (!whitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                String trimmed = CharHelpers.substring(end, start, raw);
                NullChecks.checkNotNull(trimmed);
                fields.subtitle = trimmed;
                if (wasEnabled != fields.isEnabled()) {
                    enabledState.update(new EnabledStateUpdate(wasEnabled, 0));
                }
                break;
            }
            case 26: {
                // Same trim and enabled-state check as kind 24, storing the result as the caption.
                TextChangeEvent changeEvent = (TextChangeEvent) arg0;
                NullChecks.checkNotNull(changeEvent);
                String raw = changeEvent.text;
                NullChecks.checkNotNullExpression(raw);
                FormFields fields = ((FormController) this.capture2).fields;
                MutableState enabledState = (MutableState) this.capture0;
                boolean wasEnabled = BooleanStates.isTrue(enabledState);
                int end = StringHelpers.lastIndex(raw);
                int start = 0;
                boolean trimmingEnd = false;
                while (start <= end) {
                    boolean whitespace = CharHelpers.isWhitespace(raw, !trimmingEnd ? start : end);
                    if (!trimmingEnd) {
                        if (!whitespace) {
                            trimmingEnd = true;
                        } else {
                            start++;
                        }
                    } else if (!whitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                String trimmed = CharHelpers.substring(end, start, raw);
                NullChecks.checkNotNull(trimmed);
                fields.caption = trimmed;
                if (wasEnabled != fields.isEnabled()) {
                    enabledState.update(new EnabledStateUpdate(wasEnabled, 0));
                }
                break;
            }
            case 27: {
                // Same trim and enabled-state check as kind 24; like kind 25, it stores the result
                // as the subtitle.
                TextChangeEvent changeEvent = (TextChangeEvent) arg0;
                NullChecks.checkNotNull(changeEvent);
                String raw = changeEvent.text;
                NullChecks.checkNotNullExpression(raw);
                FormFields fields = ((FormController) this.capture2).fields;
                MutableState enabledState = (MutableState) this.capture0;
                boolean wasEnabled = BooleanStates.isTrue(enabledState);
                int end = StringHelpers.lastIndex(raw);
                int start = 0;
                boolean trimmingEnd = false;
                while (start <= end) {
                    boolean whitespace = CharHelpers.isWhitespace(raw, !trimmingEnd ? start : end);
                    if (!trimmingEnd) {
                        if (!whitespace) {
                            trimmingEnd = true;
                        } else {
                            start++;
                        }
                    } else if (!whitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                String trimmed = CharHelpers.substring(end, start, raw);
                NullChecks.checkNotNull(trimmed);
                fields.subtitle = trimmed;
                if (wasEnabled != fields.isEnabled()) {
                    enabledState.update(new EnabledStateUpdate(wasEnabled, 0));
                }
                break;
            }
            case 28: {
                // Approval events, kind 28: showing a request opens the approval, and showing one
                // with a message opens a chat-sourced sheet whose result goes through onResult.
                // Completion or dismissal closes the approval with the captured context, and any
                // other event type throws.
                ApprovalEvent approvalEvent = (ApprovalEvent) arg0;
                NullChecks.checkNotNull(approvalEvent);
                FragmentHandle fragmentHandle = ((Fragment) this.capture1).getParentFragmentManager();
                Context context = (Context) this.capture0;
                // onResult is created before the event type is known, and only the message variant
                // uses it.
                CaptureLambda onResult = CaptureLambda.create(this.capture2, 89);
                NullChecks.checkNotNullArgument(context);
                if (approvalEvent instanceof ShowApproval) {
                    ApprovalRequest request = ((ShowApproval) approvalEvent).request;
                    NullChecks.checkNotNullValue(request);
                    HatchHitlApprovalController.showApproval(fragmentHandle, request);
                } else if (approvalEvent instanceof ShowApprovalWithMessage) {
                    ShowApprovalWithMessage show = (ShowApprovalWithMessage) approvalEvent;
                    ApprovalRequest request = show.request;
                    String message = show.message;
                    ForwardingLambda callback = ForwardingLambda.create(onResult, 12);
                    NullChecks.checkNotNullValue(request);
                    HatchHitlApprovalController.showApprovalSheet(fragmentHandle, ApprovalSource.CHAT, request, message, SharedLambdas.create(52), callback, true);
                } else if (approvalEvent instanceof ApprovalCompleted) {
                    NullChecks.checkNotNullValue(((ApprovalCompleted) approvalEvent).request);
                    HatchHitlApprovalController.close(context);
                } else if (approvalEvent.equals(ApprovalDismissed.INSTANCE)) {
                    HatchHitlApprovalController.close(context);
                } else {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                return Unit.INSTANCE;
            }
            case 29:
                // Runs only when capture2 is not true: capture1 is invoked first, then
                // SharedLambdas applies entry 73 to the MutableState.
                if (!CollectionUtils2.isTrue(this.capture2)) {
                    KtxHelpers.invokeFunction(this.capture1);
                    SharedLambdas.applyTo((MutableState) this.capture0, 73);
                }
                break;
            case 30: {
                MediaViewer viewer = (MediaViewer) this.capture2;
                ViewerKey viewerKey = MediaViewer.KEY;
                // Forwards the captured placement's media id and position, capture0 and the
                // argument to the viewer's four-argument callback.
                Function4 onMediaEvent = viewer.onMediaEvent;
                BumperPlacement placement = (BumperPlacement) this.capture1;
                onMediaEvent.invoke(placement.mediaId, placement.position, this.capture0, arg0);
                break;
            }
            case 31:
                NullChecks.checkParameterNotNull(arg0, 0);
                // The callback runs only when tryConsume succeeds on the shared AtomicBoolean. Any
                // Exception it throws is logged and swallowed, while an Error still propagates.
                if (ContextUtil.tryConsume((AtomicBoolean) this.capture0)) {
                    Function1 callback = (Function1) this.capture1;
                    try {
                        callback.invoke(arg0);
                    } catch (Exception e) {
                        Logger4.error("CFNegativeActionSender", "Negative action completion callback failed", e);
                    }
                }
                break;
            case 32: {
                List list = (List) arg0;
                CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.capture2;
                // Navigation does not run on the calling thread. A NavigateTask carrying the list
                // is handed to the executor obtained from the navigation's provider.
                ExecutorHandle executor = ServiceLocator.executorFor(navigation.executorProvider);
                FeedItem item = (FeedItem) this.capture1;
                FragmentHandle fragmentHandle = (FragmentHandle) this.capture0;
                executor.execute(new NavigateTask(fragmentHandle, item, navigation, list));
                break;
            }
            case 33: {
                ChildListScope listScope = (ChildListScope) arg0;
                StyleModifierCompanion companion = KtxHelpers.modifierCompanion(listScope, 0);
                RoundedItem item = (RoundedItem) this.capture2;
                // The container is sized and rounded by item.size, fills the width and is shifted
                // up by the captured offset (an offset of 12 becomes -12). It is not clipped.
                StyleModifier modifier = BackgroundModifiers.clip(LayoutModifiers.offsetY(LayoutModifiers.fillWidth(SpacingFactory.rounded(ComposeHelpers.sized(companion, item.size), item.size)),
                        Dimension2.ofFloat(-((OffsetSpec) this.capture1).offset)), false);
                // Clicks go to a kind-92 CaptureFunction over capture0.
                CaptureFunction onClick = CaptureFunction.create(this.capture0, 92);
                ViewHelpers.addChild(new Container(modifier, null, null, onClick), listScope, null);
                break;
            }
            case 34: {
                ChildListScope listScope = (ChildListScope) arg0;
                NullChecks.checkParameterNotNull(listScope, 0);
                // Inline autoplay video, kind 34: it is muted, looping and without controls, fills
                // its parent with zero margins and is tagged with the video id. Volume is set to
                // 1.0 while the player is muted.
                VideoPlayerBuilder builder = VideoPlayerComponent.create(listScope.context);
                InlineVideoItem item = (InlineVideoItem) this.capture2;
                VideoConfig videoConfig = InlineVideoItem.VIDEO_CONFIG;
                builder.session(item.session);
                builder.clickHandler((EventHandler) this.capture1);
                builder.videoConfig(InlineVideoItem.VIDEO_CONFIG);
                builder.tag(item.video.getVideoId());
                builder.aspectRatio(InlineVideoItem.ASPECT_RATIO);
                builder.muted(true);
                builder.looping(true);
                builder.playerType(SourceType.INLINE_PLAYER);
                PlayerReason reason = PlayerReason.BY_AUTOPLAY;
                VideoPlayerComponent component = builder.component;
                // playReason and showControls are written straight onto the component that the
                // builder will build.
                component.playReason = reason;
                builder.playerOrigin((PlayerSource) this.capture0);
                builder.volume(1.0F);
                component.showControls = false;
                builder.style(InlineVideoItem.STYLE);
                builder.autoplay(true);
                builder.fillParent();
                builder.margin(Edge.ALL, 0.0F);
                ViewHelpers.addChild(builder.build(), listScope, null);
                break;
            }
            case 35: {
                ScrollMetrics metrics = (ScrollMetrics) arg0;
                // Visibility tracking, kind 35: the item counts as visible while any part of it
                // shows on both axes. onVisible fires once when the item becomes visible while
                // enabled. notified resets whenever the item is hidden or tracking is disabled, so
                // leaving and re-entering fires it again.
                NullChecks.checkParameterNotNull(metrics, 0);
                VisibilityTracker tracker = (VisibilityTracker) this.capture0;
                float width = metrics.visibleWidthPercent;
                tracker.visible = width > 0.0F && metrics.visibleHeightPercent > 0.0F;
                if (tracker.visible && tracker.enabled) {
                    if (!tracker.notified) {
                        tracker.notified = true;
                        tracker.onVisible.invoke();
                    }
                } else {
                    tracker.notified = false;
                }
                ReadReceiptTracker readTracker = (ReadReceiptTracker) this.capture1;
                MessageItemComponent item = (MessageItemComponent) this.capture2;
                MessageItemCompanion companion = MessageItemComponent.COMPANION;
                String messageId = item.message.id;
                // Read receipts need at least 66% visibility on both axes: 70 by 66 qualifies, 70
                // by 65.9 does not.
                boolean fullyVisible = metrics.visibleWidthPercent >= 66.0F && metrics.visibleHeightPercent >= 66.0F;
                Function1 onRead = item.onRead;
                NullChecks.checkParameterNotNull(messageId, 0);
                readTracker.fullyVisible = fullyVisible;
                ReadReceiptTracker.update(readTracker, messageId, onRead);
                break;
            }
            case 36: {
                ViewerController controller = (ViewerController) this.capture2;
                ConcurrentHashMap cache = ViewerController.CACHE;
                BiCallback callback = controller.onViewerEvent;
                if (callback != null) {
                    // The key is "viewer" joined with the state id. The MutableState is updated
                    // with it before the callback runs, and nothing happens when no callback is
                    // set.
                    String key = ViewExtensions.join("viewer", controller.state.id);
                    MutableState state = (MutableState) this.capture1;
                    StateUpdates.apply(state, key, 13);
                    Object payload = controller.state.payload;
                    ViewerCallback viewerCallback = new ViewerCallback(state, this.capture0, key, 9);
                    callback.invoke(payload, viewerCallback);
                }
                break;
            }
            case 37: {
                // Backup options sheet, kind 37: a weighted column holding a centered title and
                // subtitle, a radio group of backup locations and a footer with a confirm button.
                ComponentScope composeScope = (ComponentScope) arg0;
                StyleModifierCompanion companion = KtxHelpers.modifierCompanion(composeScope, 0);
                Float weight = 1.0F;
                StyleModifier root = LayoutModifiers.weight(companion, null, weight, null, null);
                BackupOptionsSheet sheet = (BackupOptionsSheet) this.capture2;
                FbUserSession userSession = (FbUserSession) this.capture0;
                MutableState selection = (MutableState) this.capture1;
                ArrayList children = CollectionHelpers.newArrayList();
                HorizontalAlignment center = HorizontalAlignment.CENTER;
                StyleModifier headerAligned = LayoutModifiers.align(companion, center);
                Spacing medium = Spacing.MEDIUM;
                StyleModifier headerModifier = LayoutExtensions.paddingVertical(headerAligned, medium);
                ArrayList headerChildren = CollectionHelpers.newArrayList();
                // The title is a single-line, bold, centered headline with a large top margin and
                // a small bottom margin. Below it comes a centered body subtitle in the secondary
                // color, and both use the sheet's color scheme.
                TextComponentBuilder title = TextComponentFactory.create(composeScope.getAndroidContext(), 0);
                title.flexGrow(1.0F);
                title.singleLine(true);
                title.bold(true);
                BuilderHelpers.setTextRes(title, composeScope, 2132018286);
                title.headline();
                title.centerAligned();
                title.colorScheme(sheet.colorScheme);
                title.alignCenter();
                Spacing large = Spacing.LARGE;
                InternalHelpers.marginTop(title, large);
                Spacing small = Spacing.SMALL;
                UiFactory.marginBottom(title, small);
                BuilderExtensions.buildInto(title, headerChildren);
                TextComponentBuilder subtitle = TextComponentFactory.create(composeScope.getAndroidContext(), 0);
                BuilderHelpers.setTextRes(subtitle, composeScope, 2132018277);
                subtitle.colorScheme(sheet.colorScheme);
                subtitle.alignCenter();
                subtitle.bodyStyle();
                subtitle.secondaryColor();
                UiFactory.marginBottom(subtitle, small);
                LayoutExtensions.margins(subtitle, medium, large);
                BuilderExtensions.buildInto(subtitle, headerChildren);
                children.add(new ColumnLayout(headerModifier, null, null, null, null, null, null, null, headerChildren, false));
                RadioGroupBuilder group = RadioGroups.factory().create(composeScope.getAndroidContext(), sheet.colorScheme);
                BackupLocation current = sheet.selected;
                // The options list the available locations other than the current one first, in
                // ALL_LOCATIONS order. They always end with the current location, even when it is
                // not in the available set.
                List currentList = Collections.singletonList(current);
                List all = BackupOptionsSheet.ALL_LOCATIONS;
                AbstractCollection others = CollectionHelpers.newArrayList();
                for (Object location : all) {
                    if (location != current && sheet.available.contains(location)) {
                        others.add(location);
                    }
                }
                Iterator iterator = ListUtils.plus(others, currentList).iterator();
                while (iterator.hasNext()) {
                    int ordinal = ((BackupLocation) iterator.next()).ordinal();
                    Object value;
                    BackupLocation location;
                    IconType iconName;
                    int titleRes;
                    int subtitleRes;
                    int selectorKind;
                    // Each ordinal maps to a location, an icon, title and subtitle strings and a
                    // selector kind. An ordinal outside 0 to 3 adds no option.
                    if (ordinal == 1) {
                        value = selection.getValue();
                        location = BackupLocation.Gdrive;
                        iconName = IconType.CLOUD_UPLOAD;
                        titleRes = 2132018283;
                        subtitleRes = 2132018282;
                        selectorKind = 3;
                    } else if (ordinal == 2) {
                        value = selection.getValue();
                        location = BackupLocation.StoreLocally;
                        iconName = IconType.MOBILE;
                        titleRes = 2132018279;
                        subtitleRes = 2132018278;
                        selectorKind = 5;
                    } else if (ordinal == 0) {
                        value = selection.getValue();
                        location = BackupLocation.Pin;
                        iconName = IconType.PASSCODE;
                        titleRes = 2132018285;
                        subtitleRes = 2132018284;
                        selectorKind = 4;
                    } else if (ordinal == 3) {
                        value = selection.getValue();
                        location = BackupLocation.FortyDigitCode;
                        iconName = IconType.TEXT;
                        titleRes = 2132018281;
                        subtitleRes = 2132018280;
                        selectorKind = 2;
                    } else {
                        continue;
                    }
                    // An option is selected when the MutableState's value equals its location; the
                    // radio colors use the same comparison.
                    boolean selected = CollectionHelpers.isEqual(value, location);
                    RadioStyle style = RadioStyle.REGULAR;
                    Integer role = IntEnums.DEFAULT;
                    IconDrawable icon = BackupOptionsSheet.icon(iconName, sheet);
                    String optionTitle = ScopeResources.getString(composeScope, titleRes);
                    String optionSubtitle = ScopeResources.getString(composeScope, subtitleRes);
                    // Options are disabled while the sheet is busy.
                    boolean enabled = !sheet.busy;
                    BackupOptionSelector onSelect = new BackupOptionSelector(selection, sheet, selectorKind);
                    RadioColors radioColors = RadioColors.create(sheet.colorScheme, null, 2, CollectionHelpers.isEqual(value, location));
                    group.addOption(new RadioOption(icon, null, onSelect, radioColors, style, optionTitle, optionSubtitle, null, null, role,
                            "android.widget.RadioButton", null, 0L, enabled, false, true, selected));
                }
                // The list height is the large spacing in pixels times 4 for each available
                // location, so 16 px spacing with 3 available locations gives 192 px. When the
                // current location is not available, it adds an option but no height.
                int listHeight = large.toPixels() * 4 * sheet.available.size();
                StyleModifier listModifier = ViewUtils.height(LayoutExtensions.paddingTop(LayoutModifiers.weight(companion, null, weight, LayoutDefaults.fillCrossAxis(), null),
                        Spacing.XLARGE), listHeight);
                ArrayList options = CollectionHelpers.newArrayList();
                RadioGroupBuilder.buildInto(group, options);
                children.add(new ColumnLayout(listModifier, null, null, null, null, null, null, null, options, false));
                VerticalAlignment centerVertical = VerticalAlignment.CENTER;
                StyleModifier footerModifier = ModifierFactory.padding(LayoutModifiers.align(companion, center), Dimension2.ofSpacing(large), Dimension2.ofSpacing(large));
                ArrayList footer = CollectionHelpers.newArrayList();
                ButtonStyle buttonStyle = ConfirmButton.DEFAULT_STYLE;
                MigColorScheme scheme = sheet.colorScheme;
                boolean busy = sheet.busy;
                String label = ScopeResources.getString(composeScope, 2132032812);
                BackupConfirmAction confirm = new BackupConfirmAction(sheet, 30);
                // The button receives busy and is enabled only when the sheet is not busy.
                // BackupConfirmAction carries the sheet.
                footer.add(new ConfirmButton(confirm, userSession, scheme, label, null, busy, !busy));
                children.add(new ColumnLayout(footerModifier, null, null, null, center, centerVertical, null, null, footer, false));
                return new ColumnLayout(root, null, null, null, null, null, null, null, children, false);
            }
            case 38: {
                // Profile tap, kind 38: an unread or close-friends-unread ring with captured
                // stories logs a story-ring tap, opens the stories and stops there. Every other
                // case logs a user-profile tap and opens the profile.
                ProfileHeader header = (ProfileHeader) this.capture0;
                StoryRing ring = header.ring;
                if ((ring != null ? ring.type : null) == RingType.RingUnread
                        || (ring != null ? ring.type : null) == RingType.RingCloseFriendsUnread) {
                    StoryRing stories = (StoryRing) this.capture1;
                    if (stories != null) {
                        ImmersiveProfileV2ActionHandler handler = ((ProfileActionTarget) this.capture2).handler;
                        String userId = header.userId;
                        String storyId = stories.storyId;
                        NullChecks.checkNotNull(userId);
                        NullChecks.checkNotNullValue(storyId);
                        ProfileLogger logger = handler.logger;
                        ProfileSection section = ProfileSection.FRIENDS_SECTION;
                        logger.logTap(ProfileTarget.STORY_RING, section, null, userId);
                        // With the config flag on, stories open for this user through the
                        // StoryViewerLauncher, which is prepared first. Otherwise they open
                        // through openStory with the story id.
                        if (CoroutineUtils.getBoolean(ContextUtil.mobileConfigOf(handler.session), 72344433428872627L)) {
                            StoryViewerLauncher launcher = (StoryViewerLauncher) ServiceLocator.getInstance(handler.session, 149226);
                            launcher.prepare();
                            launcher.open(Collections.singletonList(userId), CaptureFunction.create(handler, 152));
                            break;
                        }
                        ImmersiveProfileV2ActionHandler.openStory(handler, storyId);
                        break;
                    }
                }
                ImmersiveProfileV2ActionHandler handler = ((ProfileActionTarget) this.capture2).handler;
                String userId = header.userId;
                NullChecks.checkNotNull(userId);
                ProfileLogger logger = handler.logger;
                ProfileSection section = ProfileSection.FRIENDS_SECTION;
                logger.logTap(ProfileTarget.USER_PROFILE, section, null, userId);
                ActivityHost host = ImmersiveProfileV2ActionHandler.findHost(handler);
                // The profile launches only when an activity host is found, but the tap is logged
                // either way.
                if (host != null) {
                    ProfileLauncher launcher = (ProfileLauncher) ServiceLocator8.get(114709);
                    FbUserSession session = handler.session;
                    launcher.launch(handler.context, EntryPoint.MSGR_SETTINGS, ProfileReferrer.UNKNOWN, session, host, userId);
                }
                break;
            }
            case 39: {
                NullChecks.checkParameterNotNull(arg0, 0);
                GrowthPromotionHscrollViewBinderImplementation binder = (GrowthPromotionHscrollViewBinderImplementation) this.capture2;
                PromotionItem item = (PromotionItem) this.capture1;
                Object source = this.capture0;
                NullChecks.checkParameterNotNull(item, 0);
                NullChecks.checkNotNullArgument(source);
                // The carousel is collapsed before the item is bound, with a kind-169 PairLambda
                // over capture0 and the argument.
                CarouselController carousel = binder.carouselController;
                CarouselController.setExpanded(carousel, false);
                CarouselController.bind(carousel, item, PairLambda.create(source, arg0, 169));
                break;
            }
            case 40: {
                String message = (String) arg0;
                StoryRingFlowLauncher launcher = (StoryRingFlowLauncher) this.capture2;
                // Reports only for the current flow session. A logged-out account reports
                // DISABLED. Otherwise a non-null message reports DEFAULT with that message, and a
                // null message reports ALTERNATE.
                if (launcher.tracker.isCurrent((FlowSession) this.capture0)) {
                    Integer result;
                    if (((FlowState) this.capture1).account.isLoggedOut()) {
                        result = IntEnums.DISABLED;
                    } else {
                        if (message != null) {
                            StoryRingFlowLauncher.report(launcher, IntEnums.DEFAULT, message);
                            break;
                        }
                        result = IntEnums.ALTERNATE;
                    }
                    StoryRingFlowLauncher.report(launcher, result, null);
                }
                break;
            }
            case 41: {
                // Launcher tap, kind 41: haptic feedback and a click event are issued first, and a
                // launch is then attempted only when the host is active.
                ViewEvent viewEvent = KtxHelpers.asViewEvent(arg0);
                HapticHelper.perform(viewEvent.getView(), HapticType.SELECTION);
                FabContext fabContext = (FabContext) this.capture0;
                UnreadState unreadState = (UnreadState) this.capture1;
                NullChecks.checkNotNull(unreadState);
                SurfaceHandler surfaceHandler = fabContext.logger;
                // The extras hold has_unread and whether the badge count has a value, both as
                // strings. The event is stamped with elapsedRealtime.
                String hasBadge = String.valueOf(CollectionHelpers.hasValue(unreadState.badgeCount));
                KeyValue badgeEntry = KeyValue.of(StringTable.get(682), hasBadge);
                Map extras = MapHelpers.mapOf("has_unread", String.valueOf(unreadState.hasUnread), badgeEntry);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String surface = StringTable.get(159);
                surfaceHandler.log(new SurfaceEvent("click", surface, null, null, "muse_fab", null, null, extras,
                        elapsedRealtime));
                View view = viewEvent.getView();
                ActivityHost host = FragmentHostFinder.find(viewEvent.getView());
                FabHost fabHost = (FabHost) this.capture2;
                FbUserSession fbUserSession = fabHost.session;
                Function1 onLaunch = fabHost.onLaunch;
                int requestCode = PrimaryActionHelper.REQUEST_CODE;
                NullChecks.checkNotNullArgument(fbUserSession);
                if (host.isActive()) {
                    ComposeLauncher composeLauncher = (ComposeLauncher) InternalHelpers.getInstance(553);
                    LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
                    // The compose launcher is used only when onLaunch, the launcher and the view's
                    // lifecycle owner are all present; otherwise the fallback opens directly. A
                    // FabFallbackAction over the same view, session and host is also passed to the
                    // launcher.
                    if (onLaunch != null && composeLauncher != null && lifecycleOwner != null) {
                        Context context = ValueHelpers.contextOf(view);
                        SessionCallback sessionCallback = new SessionCallback(fbUserSession, onLaunch, 50);
                        composeLauncher.launch(context, lifecycleOwner, fbUserSession, null, new FabFallbackAction(view, fbUserSession, host), sessionCallback);
                    } else {
                        PrimaryActionHelper.openFallback(view, fbUserSession, host);
                    }
                }
                break;
            }
            case 42: {
                BiCallback onAction = ((ActionHolder) this.capture2).onAction;
                // Both captures are unwrapped, then passed in order to the holder's two-argument
                // callback.
                Object first = KtxHelpers.unwrap(this.capture0);
                Object second = KtxHelpers.unwrap(this.capture1);
                onAction.invoke(first, second);
                break;
            }
            case 43: {
                ViewEvent viewEvent = (ViewEvent) arg0;
                NullChecks.checkParameterNotNull(viewEvent, 0);
                LinkRow row = (LinkRow) this.capture2;
                ComponentScope scope = (ComponentScope) this.capture1;
                FbUserSession session = row.session;
                View.OnClickListener onClickListener = row.listener;
                String linkId = row.linkId;
                String linkType = row.linkType;
                String surface = row.surface;
                View view = viewEvent.getView();
                ClickLogger clickLogger = (ClickLogger) KtxHelpers.unwrap(this.capture0);
                ServiceLocator8.get(115047);
                // The row's own click listener runs before the click is logged with the logger
                // from capture0 and recorded in ClickEvents.
                onClickListener.onClick(view);
                clickLogger.log(scope.context.androidContext, session, linkId, linkType, surface, false);
                ClickEvents.log(session, IntEnums.CLICKED, surface);
                break;
            }
            case 44: {
                String url = (String) arg0;
                // A null URL reports NOT_FOUND to the callback right away. Otherwise the resolver
                // receives the same callback together with the session and the URL.
                if (url == null) {
                    ((Function1) this.capture1).invoke(ResolveResult.NOT_FOUND);
                    break;
                }
                LinkResolver resolver = (LinkResolver) this.capture2;
                LinkResolver.resolve((FbUserSession) this.capture0, resolver, url, (Function1) this.capture1);
                break;
            }
            case 45: {
                // Registry cleanup, kind 45: a null argument is ignored while the weak handle
                // still points at something. Otherwise the entry is removed under the registry
                // lock, but only when the key still maps to this very handle, compared by
                // identity, so a newer registration under the same key survives.
                if (arg0 == null && ((WeakHandle) this.capture0).get() != null) {
                    break;
                }
                Registry registry = (Registry) this.capture2;
                Object lock = registry.lock;
                Object key = this.capture1;
                Object value = this.capture0;
                synchronized (lock) {
                    Map entries = registry.entries;
                    if (entries.get(key) == value) {
                        entries.remove(key);
                        // The pending record for the key is dropped together with the entry.
                        registry.pending.remove(key);
                    }
                }
                break;
            }
            case 46: {
                NullChecks.checkNotNull(arg0);
                View view = (View) this.capture1;
                // Styling needs both a view and a color scheme; if either capture is null, the
                // text is ignored.
                if (view != null) {
                    MigColorScheme scheme = (MigColorScheme) this.capture0;
                    if (scheme != null) {
                        LabelStyler.apply(view, (LabelStyler) this.capture2, scheme, arg0.toString());
                    }
                }
                break;
            }
            case 47: {
                // The captured action runs first. Then the action type's value is logged in the
                // PYMM container for the trigger's session, surface and log context.
                BuilderHelpers.invokeAction(this.capture1);
                PymmTrigger trigger = (PymmTrigger) this.capture2;
                FbUserSession session = trigger.session;
                Surface surface = trigger.surface;
                LogContext logContext = trigger.logContext;
                String value = ((ActionType) this.capture0).value;
                PymmLogger.logAction(null, logContext, ContainerType.PYMM_CONTAINER, session, surface, null, value);
                break;
            }
            case 48: {
                // Confetti, kind 48: reactions are counted per emoji and the three most frequent
                // are kept. About 30 particles are split among those emojis, spread across the
                // captured horizontal bounds and emitted in shuffled order.
                ConfettiView confetti = (ConfettiView) arg0;
                NullChecks.checkParameterNotNull(confetti, 0);
                ServiceLocator8.get(230868);
                LazyInstance emojiProvider = LazyInstance.of(83368);
                // The view is set up so it does not start by itself and takes no clicks or focus.
                // reset clears earlier state before new particles are emitted.
                confetti.setAutoStart(false);
                confetti.setClickable(false);
                confetti.setFocusable(false);
                confetti.reset();
                List reactions = ((MsgrQuicksnapArchive) this.capture1).reactions;
                NullChecks.checkParameterNotNull(reactions, 0);
                ArrayList emojis = ListSizing.newListFor(reactions);
                for (MsgrQuicksnapArchiveReaction reaction : (List<MsgrQuicksnapArchiveReaction>) reactions) {
                    emojis.add(reaction.getEmoji());
                }
                ArrayList presentEmojis = CollectionHelpers.newArrayList();
                Iterator emojiIterator = emojis.iterator();
                while (emojiIterator.hasNext()) {
                    LayoutExtensions.addNext(presentEmojis, emojiIterator);
                }
                AbstractMap counts = CoroutineUtils.newHashMap();
                for (Object emoji : presentEmojis) {
                    Object existing = counts.get(emoji);
                    // A fresh counter is made only for an emoji with no entry, and each occurrence
                    // increments the counter stored under it.
                    if (existing == null && !counts.containsKey(emoji)) {
                        existing = new IntHolder(0);
                    }
                    IntHolder counter = (IntHolder) existing;
                    counter.value++;
                    counts.put(emoji, counter);
                }
                Iterator entryIterator = CollectionHelpers.entryIterator(counts);
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CollectionHelpers.nextEntry(entryIterator);
                    NullChecks.checkNotNullMessage(entry, StringPool.get(3));
                    // Counters are replaced by their plain values before the entries are sorted.
                    TypeCasts.asMutableEntry(entry).setValue(((IntHolder) entry.getValue()).value);
                }
                // EntrySorter sorts the entries in descending order, and only the first three are
                // taken.
                List topEntries = ListUtils.take(EntrySorter.sortedDescending(TypeCasts.asMutableMap(counts).entrySet(), 19), 3);
                ArrayList topEmojis = ListSizing.newListFor(topEntries);
                Iterator topIterator = topEntries.iterator();
                while (topIterator.hasNext()) {
                    topEmojis.add(AudienceStoreAccessor.nextEntryKey(topIterator));
                }
                // bounds holds the left and right x and a top y. Particles start half an emoji
                // size below that y.
                int[] bounds = (int[]) this.capture0;
                float left = bounds[0];
                float right = bounds[1];
                float startY = (float) bounds[2] + ((ComponentScope) this.capture2).resolveDimension(ReactionStyle.EMOJI_SIZE) / 2;
                AbstractCollection selectedEmojis = CollectionHelpers.newArrayList();
                Iterator selectedIterator = topEmojis.iterator();
                while (selectedIterator.hasNext()) {
                    LayoutExtensions.addNext(selectedEmojis, selectedIterator);
                }
                if (!selectedEmojis.isEmpty()) {
                    // With three emojis each gets 10 particles, and with one it gets 30. The floor
                    // of 1 keeps the do-while count positive.
                    int perEmoji = 30 / selectedEmojis.size();
                    if (perEmoji < 1) {
                        perEmoji = 1;
                    }
                    ArrayList particles = CoreHelpers.newArrayListWithCapacity(selectedEmojis.size() * perEmoji);
                    for (String emoji : (AbstractCollection<String>) selectedEmojis) {
                        int i = 0;
                        do {
                            float startX;
                            if (perEmoji > 1) {
                                // Particles are spaced evenly from left to right: with 10 per
                                // emoji, particle i starts at left + (right - left) * i / 9. A
                                // single particle starts at the center.
                                startX = (right - left) * i / (perEmoji - 1) + left;
                            } else {
                                startX = (left + right) / 2.0F;
                            }
                            Drawable drawable = ViewUtils.emojiDrawable((EmojiRenderer) emojiProvider.get(), emoji);
                            // An emoji without a drawable produces no particle, so fewer than
                            // perEmoji particles may be emitted for it.
                            if (drawable != null) {
                                DrawableParticle particle = new DrawableParticle(drawable);
                                // These fixed zero values are overwritten below, since this block
                                // runs only once a drawable exists.
                                particle.velocityY = new FixedValue(0.0F);
                                particle.scale = new FixedValue(0.0F);
                                particle.startX = new FixedValue(0.0F);
                                particle.accelerationX = new FixedValue(0.0F);
                                // Upward velocity is drawn from a range between the dp values of
                                // -700 and -750.
                                float minVelocityY = Dimensions.dp(-700.0F);
                                float maxVelocityY = Dimensions.dp(-750.0F);
                                float offset = startX - (left + right) / 2.0F;
                                float halfWidth = (right - left) / 2.0F;
                                float spread = 0.0F;
                                if (halfWidth > 0.0F) {
                                    // spread is the start position relative to the center, from -1
                                    // at the left edge to 1 at the right. Zero width leaves it at
                                    // 0.
                                    spread = MathUtils.clamp(offset / halfWidth, -1.0F, 1.0F);
                                }
                                // Horizontal velocity and acceleration lean outward with spread.
                                // At the right edge, velocity X falls in 50 to 150 and
                                // acceleration X in 1100 to 1300; at the center they fall in -50
                                // to 50 and -100 to 100.
                                float velocityX = spread * 100.0F;
                                float minVelocityX = velocityX - 50.0F;
                                float maxVelocityX = velocityX + 50.0F;
                                float accelerationX = spread * 1200.0F;
                                float minAccelerationX = accelerationX - 100.0F;
                                float maxAccelerationX = accelerationX + 100.0F;
                                particle.velocityY = new RandomRange(minVelocityY, maxVelocityY);
                                particle.scale = new RandomRange(0.5F, 1.2F);
                                particle.startX = new FixedValue(startX);
                                ((Particle) particle).startY = new FixedValue(startY);
                                particle.rotation = new RandomRange(-45.0F, 45.0F);
                                ((Particle) particle).rotationVelocity = new RandomRange(-1080.0F, 1080.0F);
                                particle.velocityX = new RandomRange(minVelocityX, maxVelocityX);
                                particle.accelerationX = new RandomRange(minAccelerationX, maxAccelerationX);
                                particle.accelerationY = new RandomRange(-500.0F, 0.0F);
                                ((Particle) particle).delay = 10L;
                                particles.add(particle);
                            }
                        } while (++i < perEmoji);
                    }
                    if (!particles.isEmpty()) {
                        // Shuffling mixes the emojis so they are not emitted in blocks.
                        Collections.shuffle(particles);
                        Iterator particleIterator = particles.iterator();
                        while (particleIterator.hasNext()) {
                            confetti.emit((Particle) particleIterator.next());
                        }
                    }
                }
                break;
            }
            case 49: {
                ChildListScope listScope = (ChildListScope) arg0;
                NullChecks.checkParameterNotNull(listScope, 0);
                // Recap preview, kind 49: four children are added to the list scope in this order.
                // They are the media (or a placeholder while loading), a gradient covering the top
                // 33.2% of the height, a full overlay and the title.
                RecapPreview preview = (RecapPreview) this.capture2;
                Component media;
                if (preview.loading) {
                    FbUserSession session = preview.session;
                    StyleModifier modifier = UiFactory.fillWidthPercent(StyleModifier.COMPANION, 100.0F);
                    media = new LoadingPlaceholder(session, modifier, null, false, false);
                } else {
                    MsgrQuicksnapMedia quicksnapMedia = preview.recap.media;
                    String url = quicksnapMedia.url;
                    int position = preview.position;
                    RenderContext renderContext = listScope.context;
                    MigColorScheme scheme = preview.colorScheme;
                    Integer mode = IntEnums.ACTIVE;
                    String previewUrl = quicksnapMedia.previewUrl;
                    String mediaId = quicksnapMedia.mediaId;
                    // When not loading, preview.recap.media must be present. The media view is
                    // active and gets the recap's URL, preview URL, media id and position.
                    media = MediaViewFactory.create(preview.session, renderContext, scheme, mode, null, url, previewUrl, mediaId, MediaLambdas.create(91),
                            IndexedLambdas.create(82), position, false, true);
                }
                List children = listScope.children;
                BuilderHelpers.addChild(media, listScope, null, children);
                StyleModifierCompanion companion = StyleModifier.COMPANION;
                StyleModifier gradientSize = LayoutModifiers.absolute(ModifierFactory.heightPercent(ModifierFactory.widthPercent(companion, 100.0F), 33.2F));
                StyleModifier gradientModifier = LayoutModifiers.position(LayoutModifiers.fillWidth(BackgroundModifiers.background((Drawable) this.capture1, gradientSize)), null, null, null,
                        null, null, null, LayoutExtensions.roundedCorners(), null, null);
                ArrayList gradientChildren = CollectionHelpers.newArrayList();
                BuilderHelpers.addChild(new ColumnLayout(gradientModifier, null, null, null, null, null, null, null, gradientChildren, false),
                        listScope, null, children);
                StyleModifier fullSize = UiFactory.fillWidthPercent(companion, 100.0F);
                StyleModifier overlayModifier = BackgroundModifiers.background((Drawable) this.capture0, fullSize);
                ArrayList overlayChildren = CollectionHelpers.newArrayList();
                BuilderHelpers.addChild(new ColumnLayout(overlayModifier, null, null, null, null, null, null, null, overlayChildren, false),
                        listScope, null, children);
                String title = preview.title;
                TextStyle2 textStyle = TextStyle2.BODY_2_EMPHASIZED;
                MigColorScheme scheme = preview.colorScheme;
                TextColor textColor = TextColor.WHITE;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                StyleModifier titleBase = LayoutModifiers.fillWidth(companion);
                long spacing = DesignTokens.spacingMedium();
                // The title is positioned with medium spacing on three sides and ellipsized at the
                // end.
                StyleModifier titleModifier = LayoutModifiers.position(titleBase, null, null, null, Dimension2.ofLong(spacing), null, Dimension2.ofLong(spacing),
                        Dimension2.ofLong(spacing), null, null);
                TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                TruncationMode truncation = TextDefaults.TRUNCATION;
                VerticalGravity gravity = VerticalGravity.TOP;
                BuilderHelpers.addChild(new TextSpec(alignment, at, truncation, null, titleModifier, null, gravity, textColor, null, textStyle, scheme,
                        null, null, title, null, null, 1.0F, 1.5F, Float.MAX_VALUE,
                        Integer.MAX_VALUE, -1728053248, -1, true, false, true, false, false,
                        false, false), listScope, null, children);
                break;
            }
            case 50: {
                SceneEnvironment sceneEnvironment = (SceneEnvironment) arg0;
                NullChecks.checkNotNull(sceneEnvironment);
                MsgrQuicksnapRecapPreviewFragment fragment = (MsgrQuicksnapRecapPreviewFragment) this.capture2;
                // Returns the story launch result for the fragment's session, the captured recap
                // data and entry point, and the new scene environment.
                return MsgrQuicksnapRecapStoryLauncher.launch(fragment, fragment.fbUserSession, (RecapData) this.capture1,
                        (RecapEntryPoint) this.capture0, sceneEnvironment, ContextUtil.defaultValue());
            }
            case 51: {
                Uri uri = (Uri) arg0;
                // Thumbnail lookup, kind 51: a cached bitmap for the URI is returned as it is. On
                // a miss, the image is decoded with size 320 and scaled, and the decoded original
                // is recycled; only the scaled bitmap is cached and returned.
                NullChecks.checkNotNull(uri);
                LruCache cache = ((ThumbnailCache) this.capture0).cache;
                Object cached = cache.get(uri);
                if (cached == null) {
                    Bitmap bitmap = ThumbnailDecoder.INSTANCE.decode((Context) this.capture1, uri, (DecodeOptions) this.capture2, 320);
                    if (bitmap != null) {
                        Bitmap scaled = BitmapScaler.scale(bitmap, SizeHelpers.targetSize(320), 320);
                        bitmap.recycle();
                        cache.put(uri, scaled);
                        return scaled;
                    }
                    // A failed decode returns null and caches nothing, so the next call for the
                    // URI tries again.
                    return null;
                }
                return cached;
            }
            case 52: {
                ViewEvent viewEvent = (ViewEvent) arg0;
                NullChecks.checkParameterNotNull(viewEvent, 0);
                // Press feedback is set with a kind-57 CaptureCallback over capture0 before the
                // menu opens.
                ViewClickHelper.setPressedFeedback(viewEvent.getView(), CaptureCallback.create(this.capture0, 57), false);
                MenuHost menuHost = (MenuHost) this.capture2;
                MenuAnchor anchor = menuHost.anchor;
                View view = viewEvent.getView();
                // The menu anchor rectangle is built from the view's on-screen location.
                int[] location = ViewUtils.locationOnScreen(view);
                Rect rect = LayoutUtils.boundsOf(view, location, location[0]);
                MenuItems items = (MenuItems) this.capture1;
                MenuStyle style = MenuStyle.STANDARD;
                MenuRequest request = new MenuRequest(rect, items, null, style, null, null, "", "", null, null, true,
                        false, true, false);
                ContextMenus.show(menuHost.presenter, anchor, request);
                break;
            }
            case 53: {
                NullChecks.checkNotNull(arg0);
                // The captured function receives the argument before onEdited receives capture0.
                FunctionHelpers.invoke(this.capture1, arg0);
                Function1 onEdited = ((EditorController) this.capture2).onEdited;
                onEdited.invoke(this.capture0);
                break;
            }
            case 54: {
                boolean visible = CollectionFactory.unboxBoolean(arg0);
                ViewerNavigator navigator = (ViewerNavigator) this.capture2;
                // A null next item or a missing viewer fragment returns null. Otherwise the
                // transition result is returned, with the boxed argument passed as its visibility
                // flag.
                ViewerItem item = ViewerNavigator.nextItem((ViewerItem) this.capture0, navigator, (NavigationDirection) this.capture1);
                if (item != null) {
                    MsgrQuicksnapViewerFragment fragment = ViewerNavigator.viewerFragment(navigator);
                    if (fragment != null) {
                        return ViewerTransitions.showItem(fragment, item, visible);
                    }
                }
                return null;
            }
            case 55: {
                // Press handling, kind 55: on ACTION_DOWN (0) the press starts unless capture0
                // returns true. On ACTION_UP (1) it ends and records whether it was a long press,
                // and on ACTION_CANCEL (3) it ends as a short press. The result is always false,
                // so this handler never consumes the event.
                TouchEvent touchEvent = (TouchEvent) arg0;
                boolean handled = false;
                NullChecks.checkParameterNotNull(touchEvent, 0);
                MotionEvent motionEvent = touchEvent.getMotionEvent();
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    boolean longPress = true;
                    if (actionMasked != 1) {
                        if (actionMasked == 3) {
                            ((PressController) this.capture2).release(false);
                        }
                        return handled;
                    }
                    BooleanHolder longPressHolder = (BooleanHolder) this.capture1;
                    // The long-press threshold is the system timeout minus 300 ms, but at least
                    // 200 ms: a 500 ms timeout gives 200 and a 600 ms timeout gives 300. A 250 ms
                    // hold counts as long in the first case and short in the second.
                    if (motionEvent.getEventTime() - motionEvent.getDownTime()
                            < Math.max(200, ViewConfiguration.getLongPressTimeout() - 300)) {
                        longPress = false;
                    }
                    // The flag is left for the kind-56 click handler that shares this
                    // BooleanHolder.
                    longPressHolder.element = longPress;
                    ((PressController) this.capture2).release(longPress);
                    return handled;
                }
                if (!MiscHelpers.invokeBoolean((Function0) this.capture0)) {
                    ((PressController) this.capture2).press();
                }
                return handled;
            }
            case 56: {
                ViewEvent viewEvent = (ViewEvent) arg0;
                NullChecks.checkParameterNotNull(viewEvent, 0);
                BooleanHolder longPressHolder = (BooleanHolder) this.capture1;
                // A click right after a long press, while the view still shows as pressed, is
                // swallowed once and clears the flag. Later clicks go to capture2 unless capture0
                // returns true.
                if (longPressHolder.element && viewEvent.getView().isPressed()) {
                    longPressHolder.element = false;
                    break;
                }
                if (!MiscHelpers.invokeBoolean((Function0) this.capture0)) {
                    FunctionHelpers.invoke(this.capture2, viewEvent);
                }
                break;
            }
            case 57: {
                // Viewer page touch, kind 57: ACTION_DOWN starts a hold that may pause progress,
                // and ACTION_CANCEL undoes the hold. ACTION_UP decides between a center tap,
                // closing the reply, a play or pause toggle and advancing. The kind returns true
                // in most cases and false only to refuse an ACTION_DOWN.
                TouchEvent touchEvent = (TouchEvent) arg0;
                boolean released = false;
                NullChecks.checkParameterNotNull(touchEvent, 0);
                MotionEvent motionEvent = touchEvent.getMotionEvent();
                int actionMasked = motionEvent.getActionMasked();
                boolean holdDefault = false;
                Boolean falseResult = false;
                if (actionMasked == 0) {
                    ViewerPage page = (ViewerPage) this.capture2;
                    ViewerPageCompanion companion = ViewerPage.COMPANION;
                    // A down is refused while an overlay sheet is visible, so the touch is not
                    // taken.
                    if (page.overlay != null && KtxHelpers.stateValue(((ViewerState) this.capture1).overlayState.visibleSheet) != null) {
                        return falseResult;
                    }
                }
                boolean handled = true;
                if (actionMasked == 0) {
                    ViewerPage page = (ViewerPage) this.capture2;
                    ViewerPageCompanion companion = ViewerPage.COMPANION;
                    PressController press = page.pressController;
                    // A down is also refused while a press is still registered and interaction is
                    // disabled.
                    if (press != null && StateChecks.isSet(press.pressedState) && !MiscHelpers.invokeBoolean(page.isInteractionEnabled)) {
                        return falseResult;
                    }
                }
                ViewerPage page = (ViewerPage) this.capture2;
                ViewerPageCompanion companion = ViewerPage.COMPANION;
                boolean isVideo = CollectionHelpers.isEqual(page.item.media.type, MsgrQuicksnapMediaType.VIDEO);
                int canPause;
                // Holding can pause playback only for a video outside composer preview, with a
                // player present.
                if (!page.isComposerPreview && isVideo) {
                    PlayerSource player = ((ViewerState) this.capture1).flags.player;
                    canPause = 1;
                    if (player == null) {
                        canPause = 0;
                    }
                } else {
                    canPause = 0;
                }
                Boolean touchOverride;
                if (page.lockController != null) {
                    // With a lock controller, the page decides itself whether to take the touch;
                    // otherwise isInteractionEnabled decides.
                    touchOverride = ViewerPage.shouldHandleTouch(((ViewerState) this.capture1).touchState, page);
                } else {
                    touchOverride = null;
                }
                Function0 isInteractionEnabled = page.isInteractionEnabled;
                int interactive;
                // Outside composer preview, the page counts as interactive only while the menu or
                // the reply is open. In composer preview it always is.
                if (!page.isComposerPreview) {
                    ViewerState state = (ViewerState) this.capture1;
                    if (!BooleanStates.isTrue(state.flags.isMenuOpen)) {
                        boolean replyOpen = BooleanStates.isTrue(state.flags.isReplyOpen);
                        interactive = 0;
                        if (replyOpen) {
                            interactive = 1;
                        }
                    } else {
                        interactive = 1;
                    }
                } else {
                    interactive = 1;
                }
                int shouldHandle = 1;
                NullChecks.checkParameterNotNull(isInteractionEnabled, 1);
                if (!(touchOverride == null ? (Boolean) isInteractionEnabled.invoke() : touchOverride) || interactive == 0) {
                    shouldHandle = 0;
                }
                int holding;
                // A non-down event counts as part of a hold when a press start time was recorded.
                if (actionMasked != 0) {
                    long pressStart = ViewHelpers.getLong(((ViewerState) this.capture1).flags.pressStartTime);
                    holding = 1;
                    if (pressStart <= 0L) {
                        holding = 0;
                    }
                } else {
                    holding = 0;
                }
                // When the touch is neither handled nor part of a hold, it is reported as handled
                // without any action.
                if (shouldHandle == 0 && holding == 0) {
                    return handled;
                }
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        // Cancel clears the press time and the hold pause. It resumes progress
                        // only when progress is started, visible, resumed and not finished, and it
                        // releases the press as a short press.
                        if (actionMasked == 3) {
                            ViewerState state = (ViewerState) this.capture1;
                            ViewUtils.setLong(state.flags.pressStartTime, 0L);
                            state.flags.isPausedByHold.set(falseResult);
                            ProgressController progress = state.progress;
                            progress.isHeld = false;
                            if (progress.isStarted && progress.isVisible && progress.isResumed && !progress.isFinished) {
                                Function0 onResume = progress.onResume;
                                if (onResume != null) {
                                    onResume.invoke();
                                }
                            }
                            PressController press = page.pressController;
                            if (press != null) {
                                press.release(released);
                                return handled;
                            }
                        }
                        // Events other than down, up and cancel, such as moves, change nothing.
                        return handled;
                    }
                    Function0 onCenterTap = page.onCenterTap;
                    ViewerState state;
                    if (onCenterTap != null && page.isComposerPreview) {
                        View view = touchEvent.getView();
                        float x = motionEvent.getX() / ViewExtensions.widthOf(view);
                        float y = motionEvent.getY() / ViewExtensions.heightOf(view);
                        // In composer preview, a tap inside the central box (x from 25% to 75% of
                        // the width, y from 30% to 70% of the height) advances and calls
                        // onCenterTap. On a 1000 by 2000 view, a tap at (500, 1000) gives (0.5,
                        // 0.5) and counts; a tap at (100, 1000) gives x 0.1 and does not.
                        if (0.25F <= x && x <= 0.75F && 0.3F <= y && y <= 0.7F) {
                            state = (ViewerState) this.capture1;
                            state.progress.advance();
                            PressController press = page.pressController;
                            if (press != null) {
                                press.release(false);
                            }
                            onCenterTap.invoke();
                            ViewUtils.setLong(state.flags.pressStartTime, 0L);
                            return handled;
                        }
                    }
                    state = (ViewerState) this.capture1;
                    Object source = this.capture0;
                    ViewerFlags flags = state.flags;
                    long pressStart = ViewHelpers.getLong(flags.pressStartTime);
                    int hasLock = 1;
                    boolean wasLongPress;
                    if (pressStart > 0L) {
                        long duration = SystemClock.elapsedRealtime() - pressStart;
                        // A press controller lowers the threshold to the system long-press timeout
                        // minus 300 ms, but at least 200 ms; without one, the full timeout
                        // applies. A missing press start time means a short press.
                        int threshold = page.pressController != null
                                ? Math.max(200, ViewConfiguration.getLongPressTimeout() - 300)
                                : ViewConfiguration.getLongPressTimeout();
                        wasLongPress = true;
                        if (duration < threshold) {
                            wasLongPress = false;
                        }
                    } else {
                        wasLongPress = false;
                    }
                    ProgressController progress = state.progress;
                    Integer currentState = progress.state;
                    Integer idle = IntEnums.DEFAULT;
                    // An idle progress becomes visible and moves to ALTERNATE, so the toggle
                    // checks below see the new state.
                    if (currentState == idle) {
                        progress.progressBar.setAlpha(1.0F);
                        BuilderHelpers.setAlpha(progress.overlay, 1.0F);
                        ProgressController.setState(progress, IntEnums.ALTERNATE);
                    }
                    LockController lock = page.lockController;
                    Integer newState = progress.state;
                    // Toggling needs a state other than idle or FINISHED. Without a lock
                    // controller, progress.isFinished must also be false.
                    int canToggle = (lock == null
                            ? newState != idle && newState != IntEnums.FINISHED && !progress.isFinished
                            : newState != idle && newState != IntEnums.FINISHED) ? 1 : 0;
                    boolean pausedByHold = BuilderExtensions.booleanValue(flags.isPausedByHold);
                    if (lock == null) {
                        hasLock = 0;
                    }
                    int pausedWithoutLock;
                    // A hold pause blocks the toggle only when there is no lock controller.
                    if (pausedByHold) {
                        pausedWithoutLock = 1;
                        if (hasLock != 0) {
                            pausedWithoutLock = 0;
                        }
                    } else {
                        pausedWithoutLock = 0;
                    }
                    PressController press = page.pressController;
                    if (press != null) {
                        press.release(wasLongPress);
                    }
                    MutableState replyOpen = flags.isReplyOpen;
                    // An open reply takes priority: the six panel flags are reset and progress
                    // advances instead of toggling.
                    if (BooleanStates.isTrue(replyOpen)) {
                        IndexedLambdas.apply(flags.isMenuOpen, 109);
                        IndexedLambdas.apply(replyOpen, 110);
                        IndexedLambdas.apply(flags.isSheetOpen, 111);
                        IndexedLambdas.apply(flags.isKeyboardOpen, 112);
                        IndexedLambdas.apply(flags.isReactionOpen, 113);
                        IndexedLambdas.apply(flags.isShareOpen, 114);
                        progress.advance();
                    } else if (!wasLongPress && canToggle != 0 && pausedWithoutLock == 0) {
                        Function0 toggle;
                        // The toggle uses the page's primary and secondary handlers when both are
                        // set; otherwise it uses a simpler kind-59 action on the state.
                        if (page.primaryHandler != null && page.secondaryHandler != null) {
                            toggle = TripleLambda.create(source, state, page, 129);
                        } else {
                            toggle = CaptureAction.create(state, 59);
                        }
                        LockController lockController = page.lockController;
                        LockHandler lockHandler = state.flags.lockHandler;
                        if (lockController != null && lockHandler != null) {
                            BiCallback lockGesture = lockController.lockGesture;
                            TripleLambda onLockTap = TripleLambda.create(toggle, state, page, 132);
                            CaptureAction onLockRelease = CaptureAction.create(state, 61);
                            NullChecks.checkParameterNotNull(lockGesture, 0);
                            // Any cleanup from an earlier lock gesture is cleared and then run
                            // before the new one is registered, so each lock handler keeps at most
                            // one pending cleanup.
                            Function0 previousCleanup = lockHandler.cleanup;
                            lockHandler.cleanup = null;
                            if (previousCleanup != null) {
                                previousCleanup.invoke();
                            }
                            // A fresh flag-backed token ties the new cleanup and both gesture
                            // callbacks together.
                            BoundLambda token = BoundLambda.create(MiscFactories.newFlag(), lockHandler, 12);
                            lockHandler.cleanup = ComposedLambda.create(onLockRelease, token, 35);
                            lockGesture.invoke(ComposedLambda.create(onLockTap, token, 36), ComposedLambda.create(onLockRelease, token, 37));
                        } else {
                            toggle.invoke();
                        }
                    } else {
                        progress.advance();
                    }
                    // Every path that reaches this point on an up clears the press start time, so
                    // the next event is not treated as part of a hold.
                    ViewUtils.setLong(state.flags.pressStartTime, 0L);
                    return handled;
                }
                ViewerState state = (ViewerState) this.capture1;
                // A down records the hold start, which later decides between a tap and a long
                // press.
                ViewUtils.setLong(state.flags.pressStartTime, SystemClock.elapsedRealtime());
                int sheetOpen;
                if (!BooleanStates.isTrue(state.flags.isSheetOpen) && !BooleanStates.isTrue(state.flags.isKeyboardOpen) && !BooleanStates.isTrue(state.flags.isReactionOpen)) {
                    boolean replyOpen = BooleanStates.isTrue(state.flags.isReplyOpen);
                    sheetOpen = 0;
                    if (replyOpen) {
                        sheetOpen = 1;
                    }
                } else {
                    sheetOpen = 1;
                }
                // The hold pauses playback only when pausing is allowed and no sheet, keyboard,
                // reaction picker or reply is open.
                ViewUtils.setBoolean(state.flags.isPausedByHold, canPause != 0 && sheetOpen == 0 ? true : holdDefault);
                ProgressController progress = state.progress;
                progress.isHeld = true;
                // A progress in the PAUSED state is paused through ProgressController and then set
                // to ACTIVE.
                if (progress.state == IntEnums.PAUSED) {
                    ProgressController.pause(progress);
                    ProgressController.setState(progress, IntEnums.ACTIVE);
                }
                PressController press = page.pressController;
                if (press != null) {
                    press.press();
                    return handled;
                }
                return handled;
            }
            case 58: {
                Function0 onAction = (Function0) arg0;
                NullChecks.checkParameterNotNull(onAction, 0);
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) this.capture2;
                // Snackbar, kind 58: nothing happens without a context. Any Throwable thrown while
                // building or showing the snackbar is reported instead of propagated.
                Context context = fragment.getContext();
                if (context != null) {
                    ViewGroup container = (ViewGroup) this.capture1;
                    ViewGroup anchor = (ViewGroup) this.capture0;
                    try {
                        SpannableString snackText = MsgrQuicksnapComposerFragment.styledText(context,
                                fragment, context.getString(2132030547), 13.0F);
                        SpannableString linkText = MsgrQuicksnapComposerFragment.styledText(context,
                                fragment, context.getString(2132030545), 18.0F);
                        String verbatim = context.getString(2132030546);
                        // The verbatim TtsSpan covers the whole link text, so speech reads the
                        // captured verbatim string instead of the styled text.
                        StringHelpers.setSpanFully(linkText, new TtsSpan.VerbatimBuilder(verbatim).build());
                        // A null container or anchor skips the snackbar. A missing scrim skips
                        // only the layout setup, and the snackbar is still shown.
                        if (container != null && anchor != null) {
                            View scrim = container.findViewById(R.id.id_0x7f0b0c6a);
                            if (scrim != null) {
                                ViewGroup.LayoutParams layoutParams = scrim.getLayoutParams();
                                // The scrim takes the anchor's height and is made clickable, so
                                // touches on it do not reach the views below.
                                layoutParams.height = anchor.getHeight();
                                scrim.setLayoutParams(layoutParams);
                                StateChecks.applyBackground(scrim, InternalHelpers.colorScheme(fragment.colorSchemeProvider));
                                scrim.setClickable(true);
                                // The bottom padding is 8 dp plus the navigation inset in
                                // edge-to-edge mode. At density 3 the 8 dp is 24 px, and with a 48
                                // px inset the padding becomes 72 px.
                                int padding = FunctionHelpers.dpToPx(8.0F, container.getResources().getDisplayMetrics().density);
                                boolean edgeToEdge = fragment.isEdgeToEdge;
                                int bottomInset = 0;
                                if (edgeToEdge) {
                                    RootInsets insets = RootInsetsReader.read(container);
                                    if (insets != null) {
                                        InsetValues navigationInsets = insets.impl.getInsets(2);
                                        if (navigationInsets != null) {
                                            bottomInset = navigationInsets.bottom;
                                        }
                                    }
                                }
                                LayoutUtils.setBottomPadding(container, bottomInset + padding);
                                if (fragment.isEdgeToEdge) {
                                    // In edge-to-edge mode, an insets listener keeps the padding
                                    // up to date after this first pass.
                                    InsetsListeners.set(container, new BottomInsetListener(padding, 1));
                                }
                                container.setVisibility(View.VISIBLE);
                                container.setOnHierarchyChangeListener(new ComposerHierarchyListener(scrim, container, anchor,
                                        fragment));
                            }
                            // Each snackbar gets the next value of the fragment's counter, which
                            // the dismiss callback receives together with onAction.
                            int requestId = ++fragment.snackbarCount;
                            SnackbarPresenter presenter = (SnackbarPresenter) ServiceLocator8.getWithContext(context, 82819);
                            MigColorScheme scheme = InternalHelpers.colorScheme(fragment.colorSchemeProvider);
                            presenter.show(SnackbarStyle.DEFAULT, container, null, scheme,
                                    new SnackbarDismissCallback(fragment, onAction, requestId), snackText, linkText, -2, 0,
                                    true);
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }
                break;
            }
            case 59: {
                // Builds the send end event from the boxed duration in milliseconds, the captured
                // context and end reason, and the send file's session id.
                long durationMs = CollectionFactory.unboxLong(arg0);
                SendContext sendContext = (SendContext) this.capture0;
                String sessionId = ((MsgrQuicksnapSendFile) this.capture2).sessionId;
                MsgrQuicksnapEndReason reason = (MsgrQuicksnapEndReason) this.capture1;
                return new SendEndEvent(null, sendContext, reason, sessionId, durationMs);
            }
            case 60: {
                // Viewer log event, kind 60: the boxed argument is the item index and capture1 is
                // the count. The set marks whether media, audience and reactions were viewed.
                // Without playback progress, the position is -1 and the playing and muted values
                // are null.
                int index = CollectionFactory.unboxInt(arg0);
                Boolean flag = CollectionFactory.defaultBoolean();
                int count = KtxHelpers.intValue(this.capture1);
                java.util.Set set = (java.util.Set) this.capture0;
                Boolean hasMedia = set.contains(ViewedContent.MEDIA);
                Boolean hasAudience = set.contains(ViewedContent.AUDIENCE);
                Boolean hasReactions = set.contains(ViewedContent.REACTIONS);
                PlaybackProgress progress = (PlaybackProgress) this.capture2;
                int position;
                Boolean muted;
                Boolean playing;
                if (progress != null) {
                    position = (int) MathUtils.round(progress.position);
                    playing = progress.isPlaying;
                    muted = progress.isMuted;
                } else {
                    position = -1;
                    muted = null;
                    playing = null;
                }
                String source = StringPool.get(287);
                return new ViewerLogEvent(flag, null, hasMedia, hasAudience, hasReactions, playing, muted, null, null, source, null, index, -1, count, position,
                        -1);
            }
            case 61: {
                int instanceKey = CollectionFactory.unboxInt(arg0);
                QuickPerformanceLogger logger = ((StepLogger) this.capture2).performanceLogger;
                // Nothing is logged unless the marker is on for this instance key. The point name
                // starts with step_error_ when capture0 holds an error and with step_end_
                // otherwise, followed by the step value in lower case; a step valued UPLOAD with
                // no error gives step_end_upload.
                if (logger.isMarkerOn(553066561, instanceKey)) {
                    logger.markerPoint(553066561, instanceKey,
                            StringConcat.concat(this.capture0 != null ? "step_error_" : "step_end_",
                            StdlibHelpers.lowercase(((SendStep) this.capture1).value)));
                }
                break;
            }
            case 62: {
                AudienceResult input = (AudienceResult) arg0;
                // Audience merge, kind 62: fetched lists come first, followed by cached lists
                // whose id is missing from the fetch. Overrides then replace a list, or drop it
                // when mapped to null, and the result is filtered against the selected set.
                // Fetched A and B with cached B and C merge to A, B, C, and an override of B to
                // null leaves A, C.
                NullChecks.checkNotNull(input);
                List lists = input.lists;
                AbstractMap byId = CoroutineUtils.newLinkedHashMap(ListSizing.mapCapacity(lists));
                // The id map is used only to test membership, so duplicate fetched ids all stay in
                // the merged list.
                for (Object item : lists) {
                    byId.put(((MsgrQuicksnapAudienceList) item).id, item);
                }
                List cached = ((AudienceCache) this.capture2).lists;
                AbstractCollection missing = CollectionHelpers.newArrayList();
                for (Object item : cached) {
                    if (!byId.containsKey(((MsgrQuicksnapAudienceList) item).id)) {
                        missing.add(item);
                    }
                }
                AbstractCollection merged = ListUtils.plus(ListUtils.copyOf(lists), missing);
                Map overrides = (Map) this.capture1;
                ArrayList resolved = CollectionHelpers.newArrayList();
                Iterator iterator = merged.iterator();
                while (iterator.hasNext()) {
                    MsgrQuicksnapAudienceList audienceList = ViewExtensions.nextAudienceList(iterator);
                    Object value = audienceList;
                    String id = audienceList.id;
                    // containsKey tells a null override, which drops the list, apart from an id
                    // with no override at all.
                    if (overrides.containsKey(id)) {
                        value = overrides.get(id);
                        if (value == null) {
                            continue;
                        }
                    }
                    resolved.add(value);
                }
                java.util.Set selected = (java.util.Set) this.capture0;
                ArrayList filtered = CollectionHelpers.newArrayList();
                Iterator resolvedIterator = resolved.iterator();
                while (resolvedIterator.hasNext()) {
                    Object item = resolvedIterator.next();
                    MiscFactories.addIfPresent(((MsgrQuicksnapAudienceList) item).id, item, filtered, selected);
                }
                boolean hasMore = input.hasMore;
                AudienceResult result = new AudienceResult();
                result.lists = filtered;
                result.hasMore = hasMore;
                // This volatile write follows the stores to result and acts as a store fence
                // before the result is returned and shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            case 63: {
                boolean cancelled = CollectionFactory.unboxBoolean(arg0);
                // Send completion, kind 63, runs under the owner's lock. The operation's pending
                // record is removed, and what happens to its batch depends on whether the send was
                // cancelled and whether another operation still shares the batch.
                MsgrQuicksnapSendOperationOwner owner = (MsgrQuicksnapSendOperationOwner) this.capture2;
                Object lock = owner.lock;
                SendOperation operation = (SendOperation) this.capture1;
                SendFileInfo sendFile = (SendFileInfo) this.capture0;
                synchronized (lock) {
                    PendingSends pendingSends = owner.pendingSends;
                    String operationId = operation.operationId;
                    NullChecks.checkNotNull(operationId);
                    AbstractMap byOperation = pendingSends.byOperation;
                    PendingSend removed = (PendingSend) byOperation.remove(operationId);
                    SendBatch batch;
                    resolved: {
                        if (removed != null) {
                            batch = removed.batch;
                            if (batch != null) {
                                // On success the batch is added to the list, and the removal below
                                // takes it out again unless another operation shares it, so after
                                // a success batch always ends up null.
                                if (!cancelled) {
                                    pendingSends.batches.add(batch);
                                }
                                Collection remaining = StdlibHelpers.values(byOperation);
                                stillPending: {
                                    // While any other pending operation still refers to the same
                                    // batch, the batch stays in the list and no replacement is
                                    // made.
                                    if (!remaining.isEmpty()) {
                                        Iterator iterator = remaining.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break stillPending;
                                            }
                                        } while (!NullChecks.areEqual(((PendingSend) iterator.next()).batch, batch));
                                        // Another operation still uses this batch.
                                        batch = null;
                                        break resolved;
                                    }
                                }
                                // Otherwise the batch is removed from the list. batch stays
                                // non-null only when the send was cancelled and the batch is
                                // unshared and not in the list, which is the one case that
                                // installs a replacement below.
                                if (pendingSends.batches.remove(batch)) {
                                    batch = null;
                                }
                            } else {
                                batch = null;
                            }
                        } else {
                            batch = null;
                        }
                    }
                    // The thread state is looked up by the operation's thread key. With none, no
                    // controller is touched and nothing is refreshed.
                    ThreadSendState threadState = (ThreadSendState) owner.threadStates.get(operation.threadKey);
                    if (threadState != null) {
                        ThreadSendController controller;
                        if (!cancelled) {
                            // On success, the controller's active batch is cleared when its id
                            // matches the send file's pending id.
                            String pendingId = sendFile.pendingId;
                            if (pendingId != null) {
                                controller = threadState.controller;
                                if (controller != null) {
                                    SendBatch active = controller.activeBatch;
                                    if (pendingId.equals(active != null ? active.id : null)) {
                                        controller.activeBatch = null;
                                    }
                                }
                            }
                        } else if (batch != null) {
                            controller = threadState.controller;
                            if (controller != null) {
                                long now = ViewUtils.currentTimeMs(owner);
                                SendBatch active = controller.activeBatch;
                                // On cancellation, a replacement with the same id and count,
                                // expiring 1500 ms from now, becomes active. This happens only
                                // when no batch is active or the active one has the same id.
                                if (active == null || NullChecks.areEqual(active.id, batch.id)) {
                                    String batchId = batch.id;
                                    int count = batch.count;
                                    NullChecks.checkNotNull(batchId);
                                    SendBatch replacement = new SendBatch();
                                    replacement.id = batchId;
                                    replacement.count = count;
                                    replacement.expiresAt = now + 1500L;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    controller.activeBatch = replacement;
                                }
                            }
                        }
                        // The thread state is refreshed after either branch.
                        MsgrQuicksnapSendOperationOwner.refresh(threadState, owner);
                    }
                }
                break;
            }
            default: {
                // Reads the state value, then closes the session's handle when resources exist.
                // This body serves every kind without its own case and always returns
                // Unit.INSTANCE.
                CaptureSession session = ((CaptureController) this.capture2).session;
                ((MutableState) this.capture0).getValue();
                CaptureResources resources = ((DefaultCaptureSession) session).resources;
                if (resources != null) {
                    try {
                        DefaultCaptureSession.close(resources.handle);
                    } catch (Exception e) {
                        // Closing is best effort.
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Shared exit for every case that breaks out of the switch.
        return Unit.INSTANCE;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(failure); the method never returns.
        throw (T) thrown;
    }
}
