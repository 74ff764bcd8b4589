/*
 * Runs one of many small, unrelated pieces of behaviour behind a single Function0. The integer
 * kind given at construction picks the behaviour, and it is applied to the stored target. The
 * behaviours build view model factories and repositories from fragment arguments and held state,
 * create drawables from a component context, read fields out of UI state objects, and forward
 * clicks to callbacks stored on the target. The static helpers only construct a dispatcher and
 * either return it or pass it on. Some cases create further dispatchers of other kinds around a
 * related target, as 102 hands out 101 and 93 hands out 103. Kind and target are final and invoke
 * writes no field, so each call recomputes its result from the target's current state.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;
import com.meta.metaai.imagine.cameraroll.model.CanvasCameraRollParams;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.creation.model.EntrypointContextParams;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.creation.model.MEmuClientInteractionParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.shared.feedback.data.MetaAIFeedbackNetworkService;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared body for many small lambdas; {@link #kind} selects which one runs on {@link #invoke()}.
 */
public final class ImagineLambdaDispatcher extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke. A kind with no case of its own, such as 4, 19 or 22,
     * falls through to the default branch, which treats the target as a view model store owner.
     */
    public final int kind;
    /**
     * The object the selected case works on. Its required type depends on kind: for example a
     * fragment, a ComponentContext3, a state holder, a Function1 or a Reference. A mismatch shows
     * up only as a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Stores kind and target without checking that they fit together. The pairing is only tested
     * by the casts inside invoke, so a wrong pair is accepted here and fails later.
     */
    public ImagineLambdaDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Resolves the camera roll parameters anew on each call by casting target to Fragment and
     * reading the navigator's current paramsState value. Cases 82, 84, 85 and 86 each read one
     * field of the result, so they see whatever value that state holds at invoke time, not a
     * snapshot from construction.
     */
    public static CanvasCameraRollParams getCameraRollParams(ImagineLambdaDispatcher dispatcher) {
        return (CanvasCameraRollParams) DefaultNavigator.forFragment((Fragment) dispatcher.target).paramsState.getValue();
    }

    /**
     * The dispatcher is built with the given kind and handed to SpacingFactory.remember together with
     * args.
     */
    public static Object invokeWithArgs(ComponentContext3 context, Object target, Object[] args, int kind) {
        // Target and kind are passed through unchanged, so the caller must pair a target with a
        // kind whose case accepts that target's type.
        return SpacingFactory.remember(context, new ImagineLambdaDispatcher(target, kind), args);
    }

    public static LazyValue4 createFlow(Integer key, Object target, int kind) {
        // This method does not call invoke itself, so a target that does not suit the kind is not
        // detected here.
        return LazyFactory2.create(key, new ImagineLambdaDispatcher(target, kind));
    }

    public static ImagineLambdaDispatcher createDispatcher(Object target, int kind) {
        // Also used inside invoke to hand out nested providers: kind 101 from 102, 103 from 93,
        // 126 from 127, 152 from 153, and 108, 109, 110, 112 and 113 from cases 111 and 114.
        return new ImagineLambdaDispatcher(target, kind);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Declared outside the switch because only cases 72 and 73 assign them and then break to
        // the shared tail after the switch. Every other case returns directly, so the tail never
        // sees them unassigned.
        GradientDrawable gradientDrawable;
        float[] radii;
        // Most branches cast target to the type they expect and return at once. Branches that run
        // only for their effect return Unit.INSTANCE or CommonUtils.unit() as the Function0
        // result.
        switch (this.kind) {
            case 0:
                {
                    // The same fragment is passed as both arguments to
                    // LaunchFragmentBinder.create.
                    LaunchFragment fragment = (LaunchFragment) this.target;
                    return LaunchFragmentBinder.create(fragment, fragment);
                }
            case 1:
                {
                    SessionFragment fragment = (SessionFragment) this.target;
                    // The holder gets the fragment's Application, the Context from requireContext
                    // and the session from getTitleProvider. requireContext throws
                    // IllegalStateException when the fragment is not attached, so this kind must
                    // only be invoked on an attached fragment.
                    Application application = ImagineArgs.getApplication(fragment);
                    UserSession session = fragment.getTitleProvider();
                    Context context = fragment.requireContext();
                    return new SessionContextHolder(application, context, session);
                }
            // Kinds 2, 17, 20, 29, 90, 95, 129, 133, 137, 141 and 146 return the target itself.
            // Each is followed by a kind (3, 18, 21, …) that returns the default factory for the
            // same target. The kind after that (4, 19, 22, …) has no case, so it reaches the
            // default branch and returns the target's view model store.
            case 2:
            case 17:
            case 20:
            case 29:
            case 90:
            case 95:
            case 129:
            case 133:
            case 137:
            case 141:
            case 146:
                return this.target;
            // The factory is looked up through FragmentHelpers.getDefaultFactory on the unchanged
            // target. No cast happens here, so any type that helper accepts is allowed.
            case 3:
            case 18:
            case 21:
            case 30:
            case 91:
            case 96:
            case 130:
            case 134:
            case 138:
            case 142:
            case 147:
                return FragmentHelpers.getDefaultFactory(this.target);
            case 5:
                {
                    SessionFragment fragment = (SessionFragment) this.target;
                    // The environment is read from the host state cast to HostStateHolder. It is
                    // checked with Bridge.checkNotNull only after the lifecycle scope and session
                    // have been fetched, but still before the factory is created.
                    HostEnvironment environment = ((HostStateHolder) fragment.getHostState()).state.environment;
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    UserSession session = fragment.getTitleProvider();
                    Bridge.checkNotNull(environment);
                    HostViewModelFactory factory = new HostViewModelFactory();
                    factory.environment = environment;
                    factory.scope = lifecycleScope;
                    factory.session = session;
                    // Writes a volatile field after the factory fields are set. Under the Java
                    // memory model, earlier stores cannot be moved past a volatile write, so the
                    // filled fields are ordered before the factory is returned. The same write
                    // appears in the other cases that fill an object field by field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 6:
                // Kinds 6, 47, 54, 57, 63, 165 and 166 all pass the target to ViewHelpers.reset
                // and return Unit.INSTANCE. They differ only in the kind number used to create
                // them.
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 7:
                {
                    // The view model comes from the buttons target. Its state is read through
                    // stateFlow.getValue() separately for the prompt, the template id and later
                    // the session id, so each read sees the state current at that moment.
                    ImageViewerViewModel viewModel = ((ImageViewerButtons) this.target).viewModel;
                    ImagineLogger logger = viewModel.logger;
                    ViewState stateFlow = viewModel.stateFlow;
                    String prompt = ((ImageViewerState) stateFlow.getValue()).displayPrompt;
                    String templateId = ((ImageViewerState) stateFlow.getValue()).templateId;
                    // The event is created, typed and filled through ImagineLogger.logEvent with
                    // the display prompt. template_id is added only when the state has one, and
                    // always before send is called.
                    AnalyticsEvent analyticsEvent = AnalyticsEventFactory.create(logger.analyticsLogger);
                    analyticsEvent.setType("102");
                    ImagineLogger.logEvent(logger, analyticsEvent, "image_viewer_send_to_chat", prompt);
                    if (templateId != null) {
                        analyticsEvent.putString("template_id", templateId);
                    }
                    analyticsEvent.send();
                    LifecycleCoroutineScope scope = viewModel.scope;
                    DispatcherType dispatcher = DispatcherHolder.DEFAULT;
                    // The coroutine is launched in the view model's scope first. The onSendToChat
                    // callback runs after that, with the session id read from the current state.
                    CoroutineLauncher.launch(viewModel, null, LaunchOptions.DEFAULT, scope, 23);
                    viewModel.callbacks.onSendToChat.invoke(((ImageViewerState) stateFlow.getValue()).sessionId);
                    return Unit.INSTANCE;
                }
            case 8:
            case 9:
                {
                    // Kinds 8 and 9 build the same drawable. Shape 0 is
                    // GradientDrawable.RECTANGLE, filled with the BUTTON_FILL color and rounded by
                    // CORNER_RADIUS resolved against the context.
                    GradientDrawable drawable = ViewHelpers.createDrawable();
                    ComponentContext3 context = (ComponentContext3) this.target;
                    drawable.setShape(0);
                    ColorResolver.applyColor(drawable, context, ColorToken.BUTTON_FILL);
                    DrawableBuilders.applyCornerRadius(drawable, context, ImageViewerButtons.CORNER_RADIUS);
                    return drawable;
                }
            case 10:
                {
                    // Two-layer border: layer 0 draws the outer stroke and layer 1 the inner
                    // stroke. LayerDrawable paints layers in array order, so the inner layer is
                    // drawn on top of the outer one.
                    GradientDrawable[] layers = new GradientDrawable[2];
                    GradientDrawable outer = ViewHelpers.createDrawable();
                    layers[0] = outer;
                    ComponentContext3 context = (ComponentContext3) this.target;
                    outer.setShape(0);
                    long outerStrokeWidth = ImageViewerButtons.OUTER_STROKE_WIDTH;
                    outer.setStroke(context.toPx(outerStrokeWidth), ColorResolver.resolveColor(context, ColorToken.OUTER_STROKE, null));
                    DrawableBuilders.applyCornerRadius(outer, context, ImageViewerButtons.OUTER_CORNER_RADIUS);
                    GradientDrawable inner = DrawableBuilders.createGradientShape(0);
                    layers[1] = inner;
                    inner.setStroke(context.toPx(ImageViewerButtons.INNER_STROKE_WIDTH), ColorResolver.resolveColor(context, ColorToken.INNER_STROKE, null));
                    DrawableBuilders.applyCornerRadius(inner, context, ImageViewerButtons.INNER_CORNER_RADIUS);
                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                    // The inner layer is inset on all four sides by the outer stroke width in
                    // pixels, so its bounds sit inside the outer stroke. For example, an outer
                    // width that converts to 2 px shrinks each inner edge by 2 px.
                    int inset = context.toPx(outerStrokeWidth);
                    layerDrawable.setLayerInset(1, inset, inset, inset, inset);
                    return layerDrawable;
                }
            case 11:
                {
                    // The host's store may be absent. In that case nothing is selected, and Unit
                    // is still returned.
                    SelectionController controller = HomeHostFragment.forFragment((Fragment) this.target).store;
                    if (controller != null) {
                        controller.selectAll();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Returns the controller's isSelected result, or null rather than false when
                    // no controller exists. Callers must therefore handle three answers: true,
                    // false and null.
                    SelectionController controller = HomeHostFragment.forFragment((Fragment) this.target).store;
                    if (controller != null) {
                        return controller.isSelected();
                    }
                    return null;
                }
            case 13:
                {
                    // Cases 13 and 27 are identical: the home params must be present per
                    // Bridge.checkNotNull, and forceDarkMode picks ForceDarkMode, otherwise
                    // Default. Case 23 makes the same choice from the host's stateHolder, and case
                    // 115 from the create params' forceDark flag.
                    AiStudioHomeParams params = HomeArgs.getAiStudioHomeParams((Fragment) this.target);
                    Bridge.checkNotNull(params);
                    if (params.forceDarkMode) {
                        return HomeTheme.ForceDarkMode;
                    }
                    return HomeTheme.Default;
                }
            case 14:
                {
                    // Cases 14 and 28 build the same click logger. It is bound to the logger that
                    // SessionLoggers gives for the source session, which must be non-null first.
                    UserSession session = HomeArgs.getSourceValue((HomeSessionFragment) this.target);
                    Bridge.checkNotNull(session);
                    MediaClickLogger mediaLogger = new MediaClickLogger();
                    mediaLogger.logger = SessionLoggers.forSession(session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaLogger;
                }
            case 15:
                {
                    HomeSessionFragment fragment = (HomeSessionFragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    AiStudioHomeParams params = HomeArgs.getAiStudioHomeParams(fragment);
                    HomeRepository repository = (HomeRepository) HomeHostFragment.forFragment(fragment).repositoryState.getValue();
                    UserSession session = HomeArgs.getSourceValue(fragment);
                    Bridge.checkNotNull(session);
                    // Services come from ServiceLocator under key 132085, the same key case 16
                    // uses. Cases 24 and 26 return services under two other keys directly.
                    HomeServices services = (HomeServices) ServiceLocator.get(session, 132085);
                    // The params, repository and services are checked together after every lookup
                    // has run, and before the factory object is created.
                    TripleChecks.requireAll(params, repository, services);
                    ImagineViewModelFactory factory = new ImagineViewModelFactory();
                    factory.application = application;
                    factory.params = params;
                    factory.repository = repository;
                    factory.services = services;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 16:
                {
                    HomeSessionFragment fragment = (HomeSessionFragment) this.target;
                    // The layout, repository, ui state and services are all looked up first.
                    // Bridge.checkFirst and TripleChecks.requireEach then check them before the
                    // edit factory is built. The repository and ui state come from separate
                    // HomeHostFragment.forFragment calls.
                    HomeLayout homeLayout = HomeArgs.getAiStudioHomeParams(fragment).homeLayout;
                    HomeRepository repository = (HomeRepository) HomeHostFragment.forFragment(fragment).repositoryState.getValue();
                    HomeUiState uiState = (HomeUiState) HomeHostFragment.forFragment(fragment).uiState.getValue();
                    UserSession session = HomeArgs.getSourceValue(fragment);
                    Bridge.checkNotNull(session);
                    HomeServices services = (HomeServices) ServiceLocator.get(session, 132085);
                    Bridge.checkFirst(homeLayout);
                    TripleChecks.requireEach(repository, uiState, services);
                    ImagineEditViewModelFactory factory = new ImagineEditViewModelFactory();
                    factory.layout = homeLayout;
                    factory.repository = repository;
                    factory.uiState = uiState;
                    factory.services = services;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 23:
                {
                    // The params come from the host fragment's stateHolder rather than the
                    // fragment arguments used by cases 13 and 27. The theme rule is the same.
                    AiStudioHomeParams params = (AiStudioHomeParams) ((HomeHostFragment) this.target).stateHolder.getValue();
                    Bridge.checkNotNull(params);
                    if (params.forceDarkMode) {
                        return HomeTheme.ForceDarkMode;
                    }
                    return HomeTheme.Default;
                }
            case 24:
                // Cases 24 and 26 each return a service for the fragment's session, looked up
                // under their own fixed key.
                return ServiceLocator.get(((SessionFragment) this.target).getTitleProvider(), 132086);
            case 25:
                // Kinds 25, 87, 100, 107, 124 and 151 all return CanvasArgs.getHostValue for the
                // target.
                return CanvasArgs.getHostValue(this.target);
            case 26:
                return ServiceLocator.get(((SessionFragment) this.target).getTitleProvider(), 132087);
            case 27:
                {
                    AiStudioHomeParams params = HomeArgs.getAiStudioHomeParams((Fragment) this.target);
                    Bridge.checkNotNull(params);
                    if (params.forceDarkMode) {
                        return HomeTheme.ForceDarkMode;
                    }
                    return HomeTheme.Default;
                }
            case 28:
                {
                    UserSession session = HomeArgs.getSourceValue((HomeSessionFragment) this.target);
                    Bridge.checkNotNull(session);
                    MediaClickLogger mediaLogger = new MediaClickLogger();
                    mediaLogger.logger = SessionLoggers.forSession(session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaLogger;
                }
            case 32:
                {
                    // Has the same shape as case 15 but without services. The params go through
                    // Bridge.checkParams and the repository through Bridge.checkFirst before
                    // construction.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    AiStudioHomeParams params = HomeArgs.getAiStudioHomeParams(fragment);
                    HomeRepository repository = (HomeRepository) HomeHostFragment.forFragment(fragment).repositoryState.getValue();
                    Bridge.checkParams(params);
                    Bridge.checkFirst(repository);
                    AiStudioHomeViewModelFactory factory = new AiStudioHomeViewModelFactory();
                    factory.application = application;
                    factory.params = params;
                    factory.repository = repository;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 33:
                {
                    FeedSection section = (FeedSection) this.target;
                    // A next-page load runs only when the section shows its loading-next state and
                    // the autoplay coordinator is not active. For example, showLoadingNext true
                    // with an active coordinator does nothing and returns Unit.
                    if (section.showLoadingNext && !section.autoplayCoordinator.isActive()) {
                        section.onLoad.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 34:
                // Kinds 34, 49 and 65 return FeedMetrics.countOf for the feed page, the tab list
                // and the grid items respectively.
                return FeedMetrics.countOf(((FeedSection) this.target).pageFeed);
            case 35:
            case 50:
            case 66:
                {
                    // Kinds 35, 50 and 66 build a bottom-to-top gradient with five color stops.
                    // Stops 1 and 2 resolve the same resource, so the middle of the gradient holds
                    // one color across two stops.
                    int[] colors = new int[5];
                    ComponentContext3 context = (ComponentContext3) this.target;
                    long defaultRadius = FeedMetrics.DEFAULT_RADIUS;
                    Bridge.checkParameter(context, 0);
                    long cornerRadius = ColorResolver.resolveDimension(context, DimensionToken.CARD_RADIUS);
                    GradientDrawable drawable = DrawableBuilders.createGradientShape(0);
                    drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    colors[0] = StringResolver.resolve(context, 2132345568);
                    colors[1] = StringResolver.resolve(context, 2132345569);
                    colors[2] = StringResolver.resolve(context, 2132345569);
                    colors[3] = StringResolver.resolve(context, 2132345570);
                    colors[4] = StringResolver.resolve(context, 2132345571);
                    drawable.setColors(colors);
                    float bottomRightX = context.toPx(cornerRadius);
                    float bottomRightY = context.toPx(cornerRadius);
                    float bottomLeftX = context.toPx(cornerRadius);
                    float bottomLeftY = context.toPx(cornerRadius);
                    // GradientDrawable reads radii as four x/y pairs in the order top-left,
                    // top-right, bottom-right, bottom-left. After filling with zero, only indices
                    // 4 to 7 are set, so just the two bottom corners are rounded, each by the card
                    // radius converted to pixels.
                    float[] cornerRadii = new float[8];
                    RadiusArrays.fill(cornerRadii, 0.0F);
                    cornerRadii[4] = bottomRightX;
                    cornerRadii[5] = bottomRightY;
                    cornerRadii[6] = bottomLeftX;
                    cornerRadii[7] = bottomLeftY;
                    drawable.setCornerRadii(cornerRadii);
                    return drawable;
                }
            case 36:
                // Returns the section's index as held on the state.
                return ((SectionState) this.target).sectionIndex;
            case 37:
                {
                    // Keeps only the SectionItem entries from the primary page, in page order,
                    // then copies them into a new collection sized for them. An empty page, or one
                    // with no section items, gives an empty collection.
                    List items = ((SectionState) this.target).primaryPage;
                    ArrayList sectionItems = CommonUtils.newArrayList();
                    for (Object item : items) {
                        if (item instanceof SectionItem) {
                            sectionItems.add(item);
                        }
                    }
                    AbstractCollection collection = ListCapacity.newListSized(sectionItems);
                    Iterator iterator = sectionItems.iterator();
                    while (iterator.hasNext()) {
                        collection.add(iterator.next());
                    }
                    return collection;
                }
            case 38:
            case 39:
                // Kinds 38 and 39 return a round-rect drawable in the PILL_BACKGROUND color. Case
                // 70 does the same with BADGE_BACKGROUND.
                return RoundRectDrawables.createRoundRectDrawable(ColorResolver.resolveColor((ComponentContext3) this.target, ColorToken.PILL_BACKGROUND, null));
            case 40:
                {
                    // Filters the carousel items down to CarouselItem instances and returns
                    // ListUtils2.firstOrNull of that list. Entries of other types before the first
                    // carousel item are skipped.
                    List items = ((CarouselState) this.target).items;
                    ArrayList carouselItems = CommonUtils.newArrayList();
                    for (Object item : items) {
                        if (item instanceof CarouselItem) {
                            carouselItems.add(item);
                        }
                    }
                    return ListUtils2.firstOrNull(carouselItems);
                }
            case 41:
                {
                    // Cases 41 to 43 accept a null item. Case 41 answers false when the item or
                    // its status is missing, and case 42 answers LoadState.Loading in the same
                    // situation. Case 43 returns NoValue.EMPTY when the item, its thumbnails or
                    // their first image is missing.
                    CarouselItem item = (CarouselItem) this.target;
                    ItemStatus status;
                    boolean ready;
                    if (item != null && (status = item.status) != null) {
                        ready = status.ready;
                    } else {
                        ready = false;
                    }
                    return ready;
                }
            case 42:
                {
                    CarouselItem item = (CarouselItem) this.target;
                    if (item != null) {
                        ItemStatus status = item.status;
                        if (status != null) {
                            return status.loadState;
                        }
                    }
                    return LoadState.Loading;
                }
            case 43:
                {
                    CarouselItem item = (CarouselItem) this.target;
                    if (item != null) {
                        ImageList thumbnails = item.thumbnails;
                        if (thumbnails != null) {
                            ImageRef image = ImmutableListFactory.first(thumbnails);
                            if (image != null) {
                                return image;
                            }
                        }
                    }
                    return NoValue.EMPTY;
                }
            case 44:
                // Returns the carousel's selected value as stored.
                return ((CarouselState) this.target).selected;
            case 45:
                {
                    // Builds a drawable from the first entry of the item's colors, read as a
                    // Number and converted with intValue. A null item, a null list or a null first
                    // value gives null instead of a drawable.
                    MediaItem item = (MediaItem) this.target;
                    if (item != null) {
                        ImageList colors = item.colors;
                        if (colors != null) {
                            Number color = (Number) ListUtils2.firstOrNull(colors);
                            if (color != null) {
                                return RoundRectDrawables.createRoundRectDrawable(color.intValue());
                            }
                        }
                    }
                    return null;
                }
            case 46:
                {
                    // Linear search for the selected tab. It returns the position of the first tab
                    // whose id equals selectedId, or -1 when none match or the list is empty. For
                    // tab ids a, b, c and selectedId b it returns 1.
                    TabState tabState = (TabState) this.target;
                    Iterator iterator = tabState.tabs.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            // equals is called on each tab's id with selectedId as the argument,
                            // so a null selectedId matches no tab.
                            if (!((ListItem) iterator.next()).id.equals(tabState.selectedId)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        return index;
                    }
                }
            case 47:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 48:
                // Returns the pager state held on the tab state.
                return ((TabState) this.target).pagerState;
            case 49:
                return FeedMetrics.countOf(((TabState) this.target).tabs);
            case 51:
            case 52:
                {
                    // Cases 51 and 52 run the media click callback first. They then log the click
                    // with the tile's id, media type, position as a string, source and section id.
                    LSK mediaTile = (LSK) this.target;
                    Function1 onMediaClick = mediaTile.onMediaClick;
                    MediaEntry item = mediaTile.item;
                    onMediaClick.invoke(item);
                    MediaClickLogger mediaInfo = mediaTile.mediaInfo;
                    String id = ((ListItem) item).id;
                    String mediaIdText = item.mediaIdText;
                    if (mediaIdText != null) {
                        Long.parseLong(mediaIdText);
                    }
                    mediaInfo.logClick(id, item.mediaType, String.valueOf(item.position), item.source, mediaTile.sectionId);
                    return Unit.INSTANCE;
                }
            case 53:
                {
                    // Passes the tile's item to the gallery click callback.
                    GalleryTile galleryTile = (GalleryTile) this.target;
                    galleryTile.onGalleryClick.invoke(galleryTile.item);
                    return Unit.INSTANCE;
                }
            case 54:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            // Kinds 55 and 62 set the player controller state to the value 4.
            case 55:
            case 62:
                ((PlayerController) this.target).setState((short) 4);
                return Unit.INSTANCE;
            case 56:
            case 60:
            case 61:
                {
                    // Kinds 56, 60 and 61 start a RefreshJob in the scope from
                    // ViewModelKt.getViewModelScope, which AndroidX cancels when the prompt view
                    // model is cleared.
                    PromptViewModel viewModel = ((PromptBar) this.target).viewModel;
                    CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLaunch.start(new RefreshJob(viewModel, null, 3, true), viewModelScope);
                    return Unit.INSTANCE;
                }
            case 57:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 58:
                // Passes the target to DrawableFactory.dismissTarget.
                DrawableFactory.dismissTarget(this.target);
                return Unit.INSTANCE;
            // Clears the prompt bar's text field by setting an empty string.
            case 59:
                ((PromptBar) this.target).textField.setText("");
                return Unit.INSTANCE;
            case 63:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 64:
                // Returns the grid's scroll state object.
                return ((GridState) this.target).scrollState;
            case 65:
                return FeedMetrics.countOf(((GridState) this.target).items);
            case 67:
                {
                    // Passes the tile's draft to the tile's click callback.
                    DraftTile draftTile = (DraftTile) this.target;
                    draftTile.onClick.invoke(draftTile.draft);
                    String.valueOf(draftTile.draft.count);
                    return Unit.INSTANCE;
                }
            // Kinds 68 and 69 forward to the dialog's confirm and cancel callbacks respectively,
            // with no arguments.
            case 68:
                {
                    ((ConfirmDialog) this.target).onConfirm.invoke();
                    return Unit.INSTANCE;
                }
            case 69:
                {
                    ((ConfirmDialog) this.target).onCancel.invoke();
                    return Unit.INSTANCE;
                }
            case 70:
                return RoundRectDrawables.createRoundRectDrawable(ColorResolver.resolveColor((ComponentContext3) this.target, ColorToken.BADGE_BACKGROUND, null));
            case 71:
                // Resolves the icon for the ICON request, tinted with ICON_TINT, against the
                // context.
                return ColorResolver.resolveIcon((ComponentContext3) this.target, ColorRequest.ICON, ColorToken.ICON_TINT);
            case 72:
                {
                    // Kinds 72 and 73 build an edge fade from the same FADE_COLORS. Case 72 runs
                    // bottom to top with the BOTTOM radii, and 73 runs top to bottom with the TOP
                    // radii. Both leave the switch with break, so the radii are applied after it.
                    CarouselEdgeFade fade = (CarouselEdgeFade) this.target;
                    float[] defaultRadii = CarouselEdgeFade.TOP_SINGLE_RADII;
                    gradientDrawable = GradientDrawables.create();
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    gradientDrawable.setColors(CarouselEdgeFade.FADE_COLORS);
                    int index = fade.index;
                    int isLast = 0;
                    boolean isFirst = CommonUtils.isZero(index);
                    int count = fade.count;
                    if (index == count - 1) {
                        isLast = 1;
                    }
                    radii = null;
                    // The checks run in order. A single item (count 1) takes the SINGLE radii even
                    // though it is also first and last. Otherwise the first item takes FIRST, the
                    // last takes LAST, and any middle item leaves radii null. For count 3, index 0
                    // gives FIRST, index 2 gives LAST and index 1 keeps null.
                    if (count == 1) {
                        radii = CarouselEdgeFade.BOTTOM_SINGLE_RADII;
                        break;
                    }
                    if (isFirst) {
                        radii = CarouselEdgeFade.BOTTOM_FIRST_RADII;
                        break;
                    }
                    if (isLast != 0) {
                        radii = CarouselEdgeFade.BOTTOM_LAST_RADII;
                    }
                    break;
                }
            case 73:
                {
                    CarouselEdgeFade fade = (CarouselEdgeFade) this.target;
                    float[] defaultRadii = CarouselEdgeFade.TOP_SINGLE_RADII;
                    gradientDrawable = GradientDrawables.create();
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gradientDrawable.setColors(CarouselEdgeFade.FADE_COLORS);
                    int index = fade.index;
                    int isLast = 0;
                    boolean isFirst = CommonUtils.isZero(index);
                    int count = fade.count;
                    if (index == count - 1) {
                        isLast = 1;
                    }
                    radii = null;
                    // Uses the same order of checks as case 72, so count 1 wins over the first and
                    // last tests.
                    if (count == 1) {
                        radii = CarouselEdgeFade.TOP_SINGLE_RADII;
                        break;
                    }
                    if (isFirst) {
                        radii = CarouselEdgeFade.TOP_FIRST_RADII;
                        break;
                    }
                    if (isLast != 0) {
                        radii = CarouselEdgeFade.TOP_LAST_RADII;
                    }
                    break;
                }
            case 74:
                {
                    // The holder's session must be non-null before ExecutorFactory.create receives
                    // it.
                    UserSession session = ((SessionHolder) this.target).session;
                    Bridge.checkNotNull(session);
                    return ExecutorFactory.create(session);
                }
            // Kinds 75 to 80 all call the target, a Function1, with ActionResult.DONE.
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                {
                    ((Function1) this.target).invoke(ActionResult.DONE);
                    return Unit.INSTANCE;
                }
            case 81:
                {
                    // Focus is cleared through FocusHelper.clear(null). Then the preview player is
                    // released if the current camera roll state has a picker with a player. Either
                    // may be absent, and then only the focus step runs.
                    CameraRollState state = (CameraRollState) ((CameraRollFragment) this.target).stateState.getValue();
                    FocusHelper.clear(null);
                    PickerHandle picker = state.picker;
                    if (picker != null) {
                        PreviewPlayer player = ((PickerSession) picker).player;
                        if (player != null) {
                            player.release();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 82:
                return getCameraRollParams(this).source;
            case 83:
                {
                    CameraRollFragment fragment = (CameraRollFragment) this.target;
                    // hasSelection takes whatever StringUtils.isEmptyString returns for the
                    // pending selection. The new state's onDismiss is a CallbackFactory3 callback
                    // bound to the fragment with 152.
                    boolean hasSelection = StringUtils.isEmptyString(fragment.pendingSelection);
                    CameraRollState state = new CameraRollState(0);
                    state.hasSelection = hasSelection;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.onDismiss = CallbackFactory3.create(fragment, 152);
                    return state;
                }
            case 84:
                return getCameraRollParams(this).maxSelection;
            case 85:
                return getCameraRollParams(this).mediaFilter;
            case 86:
                return getCameraRollParams(this).entryPoint;
            case 87:
                return CanvasArgs.getHostValue(this.target);
            case 88:
                {
                    HomeSessionFragment fragment = (HomeSessionFragment) this.target;
                    // Starts from the host's current title bar config. Adds an action built with
                    // the PRIMARY color request, ACTION_ICON tint, TRAILING alignment and a fresh
                    // FunctionDispatcher, then sets the TOOLBAR_ICON token and the title read from
                    // resources.
                    TitleBarConfig config = CanvasArgs.getTitleBarConfig(fragment.hostState);
                    String title = fragment.requireContext().getString(2132029146);
                    ColorToken iconToken = ColorToken.TOOLBAR_ICON;
                    ColorRequest colorRequest = ColorRequest.PRIMARY;
                    ColorToken actionToken = ColorToken.ACTION_ICON;
                    Integer mode = IntConstants.DEFAULT;
                    ContentAlignment alignment = ContentAlignment.TRAILING;
                    FunctionDispatcher dispatcher = FunctionDispatcher.create();
                    return TitleBarConfig.withAction(config, new TitleBarAction(colorRequest, actionToken, null, null, null, alignment, null, mode, dispatcher, 2132028943), iconToken,
                            title, 1073739454, true);
                }
            case 89:
                // True when the canvas params' botType is the same as ImagineFlavor.AI_BOT
                // according to CommonUtils.isSame.
                return CommonUtils.isSame(CanvasArgs.getImagineCanvasParams(CanvasLauncherFragment.forFragment((Fragment) this.target).canvasParams).botType, ImagineFlavor.AI_BOT);
            case 93:
                {
                    // Gathers every input for the canvas launcher factory from the launcher
                    // returned by CanvasLauncherFragment.forFragment, called again for each value.
                    // The callbacks wrap that launcher: wrapWithIndex with 19 and 20 for the
                    // primary and secondary actions, wrapWithIndexN with 37 for results, and a
                    // FragmentRunnable with 3 for close.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = CanvasLauncherFragment.forFragment(fragment).getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(CanvasLauncherFragment.forFragment(fragment).canvasParams);
                    CanvasAnalytics analytics = (CanvasAnalytics) CanvasLauncherFragment.forFragment(fragment).analyticsState.getValue();
                    KeyboardVisibilityFlow keyboardFlow = ((CanvasFlags) CanvasLauncherFragment.forFragment(fragment).flagHolderState.getValue()).visibleFlow;
                    FragmentAction primaryAction = CanvasArgs.wrapWithIndex(CanvasLauncherFragment.forFragment(fragment), 19);
                    CanvasLauncherFragment launcher = CanvasLauncherFragment.forFragment(fragment);
                    FragmentRunnable onClose = new FragmentRunnable(launcher, 3);
                    PickerDelegate pickerDelegate = CanvasLauncherFragment.forFragment(fragment).pickerDelegate;
                    FragmentResultAction onResult = CanvasArgs.wrapWithIndexN(CanvasLauncherFragment.forFragment(fragment), 37);
                    FragmentAction secondaryAction = CanvasArgs.wrapWithIndex(CanvasLauncherFragment.forFragment(fragment), 20);
                    MediaPlayback playback = (MediaPlayback) CanvasLauncherFragment.forFragment(fragment).playbackState.getValue();
                    // The result provider is a nested dispatcher of kind 103 around
                    // WeakRefs.of(launcher). Case 103 reads the launcher through Reference.get, so
                    // the provider falls back to CanvasResult.DEFAULT once the reference is
                    // cleared.
                    ImagineLambdaDispatcher resultProvider = createDispatcher(WeakRefs.of(CanvasLauncherFragment.forFragment(fragment)), 103);
                    // Params, analytics, picker delegate and playback are checked only after all
                    // lookups are done, and before the factory is constructed.
                    Bridge.checkFirst(params);
                    Bridge.checkSecond(analytics);
                    Bridge.checkThird(pickerDelegate);
                    Bridge.checkFourth(playback);
                    CanvasLauncherViewModelFactory factory = new CanvasLauncherViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.params = params;
                    factory.analytics = analytics;
                    factory.keyboardFlow = keyboardFlow;
                    factory.onPrimaryAction = primaryAction;
                    factory.onClose = onClose;
                    factory.pickerDelegate = pickerDelegate;
                    factory.onResult = onResult;
                    factory.onSecondaryAction = secondaryAction;
                    factory.playback = playback;
                    factory.resultProvider = resultProvider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 94:
                {
                    HomeSessionFragment fragment = (HomeSessionFragment) this.target;
                    TitleBarConfig config = CanvasArgs.getTitleBarConfig(fragment.hostState);
                    String title = fragment.requireContext().getString(2132029149);
                    // Copies the host's title bar config with a medium padding box and the title
                    // from resources. The remaining arguments are passed as null, zero or false.
                    return TitleBarConfig.copy(null, BoxUtils.withPadding(ComponentBox.EMPTY, Spacing.medium()), null, null, config, null, null, null, title, null,
                            null, null, 1073740798, 0L, false, false, false, false, false, false, false);
                }
            case 98:
                {
                    // Session, params, analytics and the action come from the parent launcher
                    // found by findParentLauncher. onClose is a FragmentRunnable with 4, bound to
                    // this child fragment itself rather than the launcher.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = CanvasIcebreakersLauncherFragment.findParentLauncher(fragment).getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(CanvasIcebreakersLauncherFragment.findParentLauncher(fragment).canvasParams);
                    CanvasAnalytics analytics = (CanvasAnalytics) CanvasIcebreakersLauncherFragment.findParentLauncher(fragment).analyticsState.getValue();
                    FragmentRunnable onClose = new FragmentRunnable(fragment, 4);
                    FragmentAction onAction = CanvasArgs.wrapWithIndex(CanvasIcebreakersLauncherFragment.findParentLauncher(fragment), 22);
                    Bridge.checkFirst(params);
                    Bridge.checkSecond(analytics);
                    IcebreakersViewModelFactory factory = new IcebreakersViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.params = params;
                    factory.analytics = analytics;
                    factory.onClose = onClose;
                    factory.onAction = onAction;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 99:
                {
                    // Cases 99, 105 and 150 build a helper the same way, from a launcher's session
                    // and canvas params plus a logging context made from the params'
                    // loggingParams. Case 120 does the same through createWithFlag from create
                    // params.
                    CanvasIcebreakersLauncherFragment launcher = (CanvasIcebreakersLauncherFragment) this.target;
                    UserSession session = launcher.getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(launcher.canvasParams);
                    return CanvasLauncherHelper.create(session, params, LoggingContexts.create(session, params.loggingParams));
                }
            case 100:
                return CanvasArgs.getHostValue(this.target);
            case 101:
                {
                    // Cases 101, 108, 109, 112, 126 and 152 find the window's content view.
                    // getView is null before the fragment's view exists or after it is destroyed,
                    // and then null is returned. Otherwise the root view, if it is a ViewGroup, is
                    // searched for android.R.id.content.
                    View view = ((Fragment) this.target).getView();
                    View rootView;
                    if (view != null) {
                        rootView = view.getRootView();
                    } else {
                        rootView = null;
                    }
                    if (rootView instanceof ViewGroup && rootView != null) {
                        return rootView.findViewById(android.R.id.content);
                    }
                    return null;
                }
            case 102:
                {
                    // Kinds 102, 127 and 153 build an immersive launcher from the target's
                    // lifecycle, context, session, lifecycle scope and the source enum's name. The
                    // content view provider is a nested dispatcher of kind 101, 126 or 152 around
                    // the same target, and the second provider is null.
                    ImmersiveLauncher immersiveLauncher = DefaultKey.LAUNCHER;
                    CanvasIcebreakersLauncherFragment launcher = (CanvasIcebreakersLauncherFragment) this.target;
                    Lifecycle lifecycle = CanvasArgs.requireLifecycle(launcher);
                    Context context = launcher.requireContext();
                    UserSession session = launcher.getSession();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(launcher);
                    ImagineLambdaDispatcher contentViewProvider = createDispatcher(launcher, 101);
                    return immersiveLauncher.build(context, lifecycle, session, CanvasArgs.getImagineCanvasParams(launcher.canvasParams).source.name(), contentViewProvider, null, lifecycleScope);
                }
            case 103:
                {
                    // The target here is a Reference. A cleared referent and a null resultState
                    // value both lead to CanvasResult.DEFAULT.
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) ((Reference) this.target).get();
                    if (launcher != null) {
                        Object value = launcher.resultState.getValue();
                        if (value != null) {
                            return value;
                        }
                    }
                    return CanvasResult.DEFAULT;
                }
            case 104:
                {
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) this.target;
                    boolean enabled;
                    // Enabled only when the canvas params allow inspiration and CanvasGating does
                    // not report the session as disabled. Allowed and not disabled gives true;
                    // allowed and disabled gives false; not allowed gives false without consulting
                    // the gating check.
                    if (CanvasArgs.getImagineCanvasParams(launcher.canvasParams).inspirationEnabled) {
                        boolean disabled = CanvasGating.isDisabled(launcher.getTitleProvider());
                        enabled = true;
                        if (disabled) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    return enabled;
                }
            case 105:
                {
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) this.target;
                    UserSession session = launcher.getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(launcher.canvasParams);
                    return CanvasLauncherHelper.create(session, params, LoggingContexts.create(session, params.loggingParams));
                }
            case 106:
                {
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) this.target;
                    // Shows the canvas, passing a CallbackFactory3 callback bound to the launcher
                    // with 161.
                    CanvasLauncherFragment.showCanvas(launcher, CallbackFactory3.create(launcher, 161));
                    return Unit.INSTANCE;
                }
            case 107:
                return CanvasArgs.getHostValue(this.target);
            case 108:
            case 109:
            case 112:
                {
                    View view = ((Fragment) this.target).getView();
                    View rootView;
                    if (view != null) {
                        rootView = view.getRootView();
                    } else {
                        rootView = null;
                    }
                    if (rootView instanceof ViewGroup && rootView != null) {
                        return rootView.findViewById(android.R.id.content);
                    }
                    return null;
                }
            // Kinds 110 and 113 return null. They serve as the second provider handed out by cases
            // 111 and 114.
            case 110:
            case 113:
                return null;
            case 111:
                {
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) this.target;
                    // When isEmptyString reports true for launchMode, the launcher is built with
                    // buildWithFlag, content provider 108, no second provider and false. Otherwise
                    // it is built with build, content provider 109 and second provider 110.
                    boolean useFlag = StringUtils.isEmptyString(launcher.launchMode);
                    ImmersiveLauncher immersiveLauncher = DefaultKey.LAUNCHER;
                    Lifecycle lifecycle = CanvasArgs.requireLifecycle(launcher);
                    Context context = launcher.requireContext();
                    UserSession session = launcher.getSession();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(launcher);
                    if (useFlag) {
                        ImagineLambdaDispatcher contentViewProvider = createDispatcher(launcher, 108);
                        return immersiveLauncher.buildWithFlag(context, lifecycle, session, CanvasArgs.getImagineCanvasParams(launcher.canvasParams).source.name(), contentViewProvider, null, lifecycleScope,
                                false);
                    }
                    ImagineLambdaDispatcher contentViewProvider = createDispatcher(launcher, 109);
                    return immersiveLauncher.build(context, lifecycle, session, CanvasArgs.getImagineCanvasParams(launcher.canvasParams).source.name(), contentViewProvider, createDispatcher(launcher, 110),
                            lifecycleScope);
                }
            case 114:
                {
                    CanvasLauncherFragment launcher = (CanvasLauncherFragment) this.target;
                    // Returns the current playbackState value when isEmptyString reports true for
                    // launchMode. Only otherwise does it build a launcher with buildWithFlag,
                    // providers 112 and 113, and true.
                    if (StringUtils.isEmptyString(launcher.launchMode)) {
                        return launcher.playbackState.getValue();
                    }
                    ImmersiveLauncher immersiveLauncher = DefaultKey.LAUNCHER;
                    Lifecycle lifecycle = CanvasArgs.requireLifecycle(launcher);
                    Context context = launcher.requireContext();
                    UserSession session = launcher.getSession();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(launcher);
                    ImagineLambdaDispatcher contentViewProvider = createDispatcher(launcher, 112);
                    return immersiveLauncher.buildWithFlag(context, lifecycle, session, CanvasArgs.getImagineCanvasParams(launcher.canvasParams).source.name(), contentViewProvider, createDispatcher(launcher, 113),
                            lifecycleScope, true);
                }
            case 115:
                {
                    ImagineCreateParams params = ImagineArgs.getCreateParams(((ImagineCreateFragment) this.target).createParams);
                    Bridge.checkNotNull(params);
                    if (params.forceDark) {
                        return HomeTheme.ForceDarkMode;
                    }
                    return HomeTheme.Default;
                }
            case 116:
                {
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    // The preview repository gets the application, the fragment's current network
                    // service and logging context, the create params' aspect ratio and the
                    // fragment's lifecycle scope.
                    ImagineNetworkService networkService = (ImagineNetworkService) fragment.networkService.getValue();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    LazyValue4 createParams = fragment.createParams;
                    ImageAspectRatio aspectRatio = ImagineArgs.getCreateParams(createParams).aspectRatio;
                    CreateLoggingContext loggingContext = (CreateLoggingContext) fragment.loggingContext.getValue();
                    createParams.getValue();
                    return new ImagePreviewRepository(application, loggingContext, aspectRatio, networkService, lifecycleScope);
                }
            case 117:
                {
                    ImagineCreateParams params = ImagineArgs.getCreateParams(((ImagineCreateFragment) this.target).createParams);
                    // Wraps the current create params in a new holder. Each invoke creates a
                    // separate holder.
                    return new CreateParamsHolder(params);
                }
            case 118:
                {
                    // Builds the network service from the context, the session and the create
                    // params' source, request id and thread id. Each of these is read through its
                    // own getCreateParams call.
                    NetworkServiceCompanion companion = ImagineNetworkService.Companion;
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    Context context = fragment.requireContext();
                    UserSession session = fragment.getTitleProvider();
                    LazyValue4 createParams = fragment.createParams;
                    ImagineSource source = ImagineArgs.getCreateParams(createParams).source;
                    String requestId = ImagineArgs.getCreateParams(createParams).requestId;
                    String threadId = ImagineArgs.getCreateParams(createParams).threadId;
                    return new ImagineNetworkService(context, session, source, requestId, threadId);
                }
            case 119:
                {
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    // The scope passed to the repository belongs to the hosting activity's
                    // lifecycle, not the fragment's. It stays active for as long as the activity
                    // lifecycle does.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment.requireActivity());
                    UserSession session = fragment.getTitleProvider();
                    Application application = HomeArgs.requireApplication(fragment);
                    ImagineNetworkService networkService = (ImagineNetworkService) fragment.networkService.getValue();
                    LazyValue4 createParams = fragment.createParams;
                    ImageAspectRatio aspectRatio = ImagineArgs.getCreateParams(createParams).aspectRatio;
                    CreateLoggingContext loggingContext = (CreateLoggingContext) fragment.loggingContext.getValue();
                    UserSession feedbackSession = fragment.getTitleProvider();
                    MetaAIFeedbackNetworkService feedbackService = new MetaAIFeedbackNetworkService(feedbackSession);
                    boolean streamingEnabled = ImagineArgs.getCreateParams(createParams).streamingEnabled;
                    boolean upscaleEnabled = ImagineArgs.getCreateParams(createParams).upscaleEnabled;
                    PromptParams promptParams = ImagineArgs.getCreateParams(createParams).promptParams;
                    // prompt is null when the params carry no promptParams. isSticker is true only
                    // when the feature is the same as STICKER_CREATION. interaction is null when
                    // there are no clientInteraction params. A new feedback network service is
                    // created for the same session on each call.
                    String prompt = promptParams != null ? promptParams.text : null;
                    boolean animationEnabled = ImagineArgs.getCreateParams(createParams).animationEnabled;
                    boolean editEnabled = ImagineArgs.getCreateParams(createParams).editEnabled;
                    boolean isSticker = CommonUtils.isSame(ImagineArgs.getCreateParams(createParams).feature, ImagineFeature.STICKER_CREATION);
                    boolean remixEnabled = ImagineArgs.getCreateParams(createParams).remixEnabled;
                    MEmuClientInteractionParams interactionParams = ImagineArgs.getCreateParams(createParams).clientInteraction;
                    ClientInteraction interaction = interactionParams != null ? interactionParams.interaction : null;
                    EntrypointContextParams entrypointContext = ImagineArgs.getCreateParams(createParams).entrypointContext;
                    return new ImagineGenerationImageRepository(application, interaction, session, loggingContext, entrypointContext, aspectRatio, networkService,
                            feedbackService, prompt, lifecycleScope, streamingEnabled, upscaleEnabled, animationEnabled, editEnabled, isSticker, remixEnabled);
                }
            case 120:
                {
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    UserSession session = fragment.getTitleProvider();
                    ImagineCreateParams params = ImagineArgs.getCreateParams(fragment.createParams);
                    return CanvasLauncherHelper.createWithFlag(session, params, LoggingContexts.create(session, params.loggingParams));
                }
            case 121:
                {
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    LazyValue4 createParams = fragment.createParams;
                    // Returns an interaction logger only when clientInteraction params are present
                    // and carry a non-null interaction; otherwise it returns null. A null thread
                    // id becomes an empty string, while the entry point name is passed as is.
                    MEmuClientInteractionParams interactionParams = ImagineArgs.getCreateParams(createParams).clientInteraction;
                    if (interactionParams != null) {
                        UserSession session = fragment.getTitleProvider();
                        InteractionSurface surface = InteractionSurfaces.forSource(ImagineArgs.getCreateParams(createParams).source);
                        ClientInteraction interaction = interactionParams.interaction;
                        if (interaction != null) {
                            String threadId = ImagineArgs.getCreateParams(createParams).threadId;
                            String threadIdOrEmpty = threadId == null ? "" : threadId;
                            String entryPointName = ImagineArgs.getCreateParams(createParams).entryPointName;
                            InteractionEntry entry = interactionParams.entry;
                            ImagineFlavor botType = interactionParams.botType;
                            String requestId = interactionParams.requestId;
                            InteractionLogger interactionLogger = new InteractionLogger();
                            interactionLogger.session = session;
                            interactionLogger.surface = surface;
                            interactionLogger.interaction = interaction;
                            interactionLogger.threadId = threadIdOrEmpty;
                            interactionLogger.entryPointName = entryPointName;
                            interactionLogger.entry = entry;
                            interactionLogger.botType = botType;
                            interactionLogger.requestId = requestId;
                            interactionLogger.logger = SessionLoggers.forSession(session);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return interactionLogger;
                        }
                    }
                    return null;
                }
            case 122:
                // Does nothing and returns Unit.
                return Unit.INSTANCE;
            case 123:
                {
                    SessionFragment fragment = (SessionFragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = fragment.getTitleProvider();
                    // Builds a new NUX repository for the application and session on each call.
                    return new MetaAINuxRepository(application, session);
                }
            case 124:
                return CanvasArgs.getHostValue(this.target);
            case 125:
                {
                    LazyValue4 createParams = ((ImagineCreateFragment) this.target).createParams;
                    // The logging context takes the source's value string together with the
                    // request id, thread id and entry point name from the create params.
                    String source = ImagineArgs.getCreateParams(createParams).source.value;
                    String requestId = ImagineArgs.getCreateParams(createParams).requestId;
                    String threadId = ImagineArgs.getCreateParams(createParams).threadId;
                    String entryPointName = ImagineArgs.getCreateParams(createParams).entryPointName;
                    return new CreateLoggingContext(source, requestId, threadId, entryPointName);
                }
            case 126:
                {
                    View view = ((Fragment) this.target).getView();
                    View rootView;
                    if (view != null) {
                        rootView = view.getRootView();
                    } else {
                        rootView = null;
                    }
                    if (rootView instanceof ViewGroup && rootView != null) {
                        return rootView.findViewById(android.R.id.content);
                    }
                    return null;
                }
            case 127:
                {
                    ImmersiveLauncher immersiveLauncher = DefaultKey.LAUNCHER;
                    ImagineCreateFragment fragment = (ImagineCreateFragment) this.target;
                    Lifecycle lifecycle = CanvasArgs.requireLifecycle(fragment);
                    Context context = fragment.requireContext();
                    UserSession session = fragment.getSession();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    ImagineLambdaDispatcher contentViewProvider = createDispatcher(fragment, 126);
                    return immersiveLauncher.build(context, lifecycle, session, ImagineArgs.getCreateParams(fragment.createParams).source.name(), contentViewProvider, null, lifecycleScope);
                }
            case 128:
                {
                    // Builds a new ImagineCreateFragment. Params, onCreate, onClose and onDismiss
                    // are checked first. The params are then stored as a parcelable argument under
                    // "fragment_props" and the three callbacks are set. The provider keeps the
                    // fragment in provider.fragment, so each invoke replaces the previous
                    // reference.
                    CreateFragmentProvider provider = (CreateFragmentProvider) this.target;
                    ImagineCreateParams params = provider.params;
                    Function1 onCreate = provider.onCreate;
                    Function1 onClose = provider.onClose;
                    Function1 onDismiss = provider.onDismiss;
                    Preconditions2.checkBoth(params, onCreate);
                    Bridge.checkFirst(onClose);
                    Bridge.checkSecond(onDismiss);
                    ImagineCreateFragment fragment = new ImagineCreateFragment();
                    FragmentArgs.putParcelable(fragment, "fragment_props", params);
                    fragment.onCreate = onCreate;
                    fragment.onClose = onClose;
                    fragment.onDismiss = onDismiss;
                    provider.fragment = fragment;
                    return fragment;
                }
            case 132:
                {
                    // Grid factory: every input comes from the parent ImagineCreateFragment, found
                    // again by findParent for each value. onSelect and onRetry are FragmentToggle
                    // instances with 2 and 3; open and share use wrapWithIndex 23 and 24; results
                    // use wrapWithIndexN 38. interactionLogger is not among the checked values.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = ImagineCreateFragment.findParent(fragment).getTitleProvider();
                    ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) ImagineCreateFragment.findParent(fragment).repository
                            .getValue();
                    ImagineCreateParams params = ImagineArgs.getCreateParams(ImagineCreateFragment.findParent(fragment).createParams);
                    GenerationResultStore resultStore = (GenerationResultStore) ImagineCreateFragment.findParent(fragment).resultStore.getValue();
                    CreateParamsHolder paramsHolder = (CreateParamsHolder) ImagineCreateFragment.findParent(fragment).paramsHolder.getValue();
                    CreateLoggingContext loggingContext = (CreateLoggingContext) ImagineCreateFragment.findParent(fragment).loggingContext.getValue();
                    InteractionLogger interactionLogger = (InteractionLogger) ImagineCreateFragment.findParent(fragment).interactionLogger.getValue();
                    ImagineCreateFragment createFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentToggle onSelect = new FragmentToggle(createFragment, 2);
                    FragmentAction onOpen = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 23);
                    ImagineCreateFragment retryFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentToggle onRetry = new FragmentToggle(retryFragment, 3);
                    FragmentAction onShare = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 24);
                    FragmentResultAction onResult = CanvasArgs.wrapWithIndexN(ImagineCreateFragment.findParent(fragment), 38);
                    Bridge.checkFirst(repository);
                    Bridge.checkSecond(params);
                    TripleChecks.requireEach(resultStore, paramsHolder, loggingContext);
                    CreateGridViewModelFactory factory = new CreateGridViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.repository = repository;
                    factory.params = params;
                    factory.resultStore = resultStore;
                    factory.paramsHolder = paramsHolder;
                    factory.loggingContext = loggingContext;
                    factory.interactionLogger = interactionLogger;
                    factory.onSelect = onSelect;
                    factory.onOpen = onOpen;
                    factory.onRetry = onRetry;
                    factory.onShare = onShare;
                    factory.onResult = onResult;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 136:
                {
                    // Preview factory: the preview repository takes the place of the generation
                    // repository. onClose is a FragmentRunnable with 7 on the parent, and results
                    // use wrapWithIndexN 39.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = ImagineCreateFragment.findParent(fragment).getTitleProvider();
                    ImagePreviewRepository previewRepository = (ImagePreviewRepository) ImagineCreateFragment.findParent(fragment).previewRepository.getValue();
                    ImagineCreateParams params = ImagineArgs.getCreateParams(ImagineCreateFragment.findParent(fragment).createParams);
                    GenerationResultStore resultStore = (GenerationResultStore) ImagineCreateFragment.findParent(fragment).resultStore.getValue();
                    CreateParamsHolder paramsHolder = (CreateParamsHolder) ImagineCreateFragment.findParent(fragment).paramsHolder.getValue();
                    CreateLoggingContext loggingContext = (CreateLoggingContext) ImagineCreateFragment.findParent(fragment).loggingContext.getValue();
                    ImagineCreateFragment createFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentRunnable onClose = new FragmentRunnable(createFragment, 7);
                    FragmentResultAction onResult = CanvasArgs.wrapWithIndexN(ImagineCreateFragment.findParent(fragment), 39);
                    Bridge.checkFirst(previewRepository);
                    Bridge.checkSecond(params);
                    TripleChecks.requireEach(resultStore, paramsHolder, loggingContext);
                    CreatePreviewViewModelFactory factory = new CreatePreviewViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.previewRepository = previewRepository;
                    factory.params = params;
                    factory.resultStore = resultStore;
                    factory.paramsHolder = paramsHolder;
                    factory.loggingContext = loggingContext;
                    factory.onClose = onClose;
                    factory.onResult = onResult;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 140:
                {
                    // Edit factory: adds the parent's options, checked by Bridge.checkThird after
                    // the triple check. Actions use wrapWithIndex 25, 26 and 27, results 40, and
                    // onSelect is a FragmentToggle with 4.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = ImagineCreateFragment.findParent(fragment).getTitleProvider();
                    ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) ImagineCreateFragment.findParent(fragment).repository
                            .getValue();
                    ImagineCreateParams params = ImagineArgs.getCreateParams(ImagineCreateFragment.findParent(fragment).createParams);
                    GenerationResultStore resultStore = (GenerationResultStore) ImagineCreateFragment.findParent(fragment).resultStore.getValue();
                    CreateParamsHolder paramsHolder = (CreateParamsHolder) ImagineCreateFragment.findParent(fragment).paramsHolder.getValue();
                    CreateLoggingContext loggingContext = (CreateLoggingContext) ImagineCreateFragment.findParent(fragment).loggingContext.getValue();
                    CreateOptions options = ImagineCreateFragment.findParent(fragment).options;
                    FragmentAction onOpen = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 25);
                    FragmentResultAction onResult = CanvasArgs.wrapWithIndexN(ImagineCreateFragment.findParent(fragment), 40);
                    ImagineCreateFragment createFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentToggle onSelect = new FragmentToggle(createFragment, 4);
                    FragmentAction onShare = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 26);
                    FragmentAction onSave = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 27);
                    Bridge.checkFirst(repository);
                    Bridge.checkSecond(params);
                    TripleChecks.requireEach(resultStore, paramsHolder, loggingContext);
                    Bridge.checkThird(options);
                    CreateEditViewModelFactory factory = new CreateEditViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.repository = repository;
                    factory.params = params;
                    factory.resultStore = resultStore;
                    factory.paramsHolder = paramsHolder;
                    factory.loggingContext = loggingContext;
                    factory.options = options;
                    factory.onOpen = onOpen;
                    factory.onResult = onResult;
                    factory.onSelect = onSelect;
                    factory.onShare = onShare;
                    factory.onSave = onSave;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 144:
                {
                    // Sticker factory: also takes the NUX repository. Params, result store,
                    // holder, logging context and options are checked together by
                    // AnimationUtils2.requireFive. Actions use 28 to 31, results 41 and finish 42,
                    // and the toggles use 5 and 6.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = ImagineCreateFragment.findParent(fragment).getTitleProvider();
                    ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) ImagineCreateFragment.findParent(fragment).repository
                            .getValue();
                    MetaAINuxRepository nuxRepository = (MetaAINuxRepository) ImagineCreateFragment.findParent(fragment).nuxRepository.getValue();
                    ImagineCreateParams params = ImagineArgs.getCreateParams(ImagineCreateFragment.findParent(fragment).createParams);
                    GenerationResultStore resultStore = (GenerationResultStore) ImagineCreateFragment.findParent(fragment).resultStore.getValue();
                    CreateParamsHolder paramsHolder = (CreateParamsHolder) ImagineCreateFragment.findParent(fragment).paramsHolder.getValue();
                    CreateLoggingContext loggingContext = (CreateLoggingContext) ImagineCreateFragment.findParent(fragment).loggingContext.getValue();
                    CreateOptions options = ImagineCreateFragment.findParent(fragment).options;
                    FragmentAction onOpen = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 28);
                    FragmentResultAction onResult = CanvasArgs.wrapWithIndexN(ImagineCreateFragment.findParent(fragment), 41);
                    ImagineCreateFragment createFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentToggle onSelect = new FragmentToggle(createFragment, 5);
                    FragmentAction onShare = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 29);
                    FragmentAction onSave = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 30);
                    FragmentAction onDownload = CanvasArgs.wrapWithIndex(ImagineCreateFragment.findParent(fragment), 31);
                    ImagineCreateFragment retryFragment = ImagineCreateFragment.findParent(fragment);
                    FragmentToggle onRetry = new FragmentToggle(retryFragment, 6);
                    FragmentResultAction onFinish = CanvasArgs.wrapWithIndexN(ImagineCreateFragment.findParent(fragment), 42);
                    Bridge.checkFirst(repository);
                    Bridge.checkSecond(nuxRepository);
                    AnimationUtils2.requireFive(params, resultStore, paramsHolder, loggingContext, options);
                    CreateStickerViewModelFactory factory = new CreateStickerViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.repository = repository;
                    factory.nuxRepository = nuxRepository;
                    factory.params = params;
                    factory.resultStore = resultStore;
                    factory.paramsHolder = paramsHolder;
                    factory.loggingContext = loggingContext;
                    factory.options = options;
                    factory.onOpen = onOpen;
                    factory.onResult = onResult;
                    factory.onSelect = onSelect;
                    factory.onShare = onShare;
                    factory.onSave = onSave;
                    factory.onDownload = onDownload;
                    factory.onRetry = onRetry;
                    factory.onFinish = onFinish;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 145:
                {
                    HomeSessionFragment fragment = (HomeSessionFragment) this.target;
                    // Replaces the title on the host's current config with a string from
                    // resources. The other arguments are null, a fixed int, zero and false.
                    return TitleBarConfig.withTitle(CanvasArgs.getTitleBarConfig(fragment.hostState), null, fragment.requireContext().getString(2132029149), 1073741822, 0L,
                            false);
                }
            case 149:
                {
                    // Inputs come from CanvasInspirationLauncher.findParentLauncher, while onClose
                    // is a FragmentRunnable with 8 bound to this child fragment. Params, analytics
                    // and flags are checked together, and playback separately, before the factory
                    // is built.
                    Fragment fragment = (Fragment) this.target;
                    Application application = HomeArgs.requireApplication(fragment);
                    UserSession session = CanvasInspirationLauncher.findParentLauncher(fragment).getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(CanvasInspirationLauncher.findParentLauncher(fragment).canvasParams);
                    CanvasAnalytics analytics = (CanvasAnalytics) CanvasInspirationLauncher.findParentLauncher(fragment).analyticsState.getValue();
                    CanvasFlags flags = (CanvasFlags) CanvasInspirationLauncher.findParentLauncher(fragment).flagHolderState.getValue();
                    FragmentRunnable onClose = new FragmentRunnable(fragment, 8);
                    FragmentAction onAction = CanvasArgs.wrapWithIndex(CanvasInspirationLauncher.findParentLauncher(fragment), 34);
                    MediaPlayback playback = (MediaPlayback) CanvasInspirationLauncher.findParentLauncher(fragment).playbackState.getValue();
                    RuntimeHelpers.checkNotNull3(params, analytics, flags);
                    Bridge.checkThird(playback);
                    InspirationViewModelFactory factory = new InspirationViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.params = params;
                    factory.analytics = analytics;
                    factory.flags = flags;
                    factory.onClose = onClose;
                    factory.onAction = onAction;
                    factory.playback = playback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 150:
                {
                    CanvasInspirationLauncher launcher = (CanvasInspirationLauncher) this.target;
                    UserSession session = launcher.getTitleProvider();
                    ImagineCanvasParams params = CanvasArgs.getImagineCanvasParams(launcher.canvasParams);
                    return CanvasLauncherHelper.create(session, params, LoggingContexts.create(session, params.loggingParams));
                }
            case 151:
                return CanvasArgs.getHostValue(this.target);
            case 152:
                {
                    View view = ((Fragment) this.target).getView();
                    View rootView;
                    if (view != null) {
                        rootView = view.getRootView();
                    } else {
                        rootView = null;
                    }
                    if (rootView instanceof ViewGroup && rootView != null) {
                        return rootView.findViewById(android.R.id.content);
                    }
                    return null;
                }
            case 153:
                {
                    ImmersiveLauncher immersiveLauncher = DefaultKey.LAUNCHER;
                    CanvasInspirationLauncher launcher = (CanvasInspirationLauncher) this.target;
                    Lifecycle lifecycle = CanvasArgs.requireLifecycle(launcher);
                    Context context = launcher.requireContext();
                    UserSession session = launcher.getSession();
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(launcher);
                    ImagineLambdaDispatcher contentViewProvider = createDispatcher(launcher, 152);
                    return immersiveLauncher.build(context, lifecycle, session, CanvasArgs.getImagineCanvasParams(launcher.canvasParams).source.name(), contentViewProvider, null, lifecycleScope);
                }
            case 154:
                // Returns the gating object for the base fragment's session.
                return CanvasGating.forSession(((ImagineBaseFragment) this.target).session);
            case 155:
                // Cases 155 and 156 call updateComposer with the two boolean flags swapped: true
                // then false for 155, false then true for 156.
                ImagineComposerFragment.updateComposer((ImagineComposerFragment) this.target, null, true, false);
                return Unit.INSTANCE;
            case 156:
                ImagineComposerFragment.updateComposer((ImagineComposerFragment) this.target, null, false, true);
                return Unit.INSTANCE;
            case 157:
                {
                    // Composer factory: params, result store and logging context are checked
                    // together, and paramsHolder and playback separately. attachments is passed on
                    // without a check.
                    ImagineComposerFragment composer = (ImagineComposerFragment) this.target;
                    Application application = composer.getAppContext();
                    UserSession session = ((ImagineBaseFragment) composer).session;
                    ImagineCreateParams params = composer.createParams;
                    GenerationResultStore resultStore = composer.resultStore;
                    CreateLoggingContext loggingContext = composer.loggingContext;
                    CreateParamsHolder paramsHolder = composer.paramsHolder;
                    KeyboardVisibilityFlow keyboardFlow = composer.keyboardFlow;
                    // If keyboardFlow has not been set, its name is reported through
                    // Bridge.throwUninitialized and the case throws, so no factory is built; case
                    // 158 does the same.
                    if (keyboardFlow == null) {
                        Bridge.throwUninitialized("keyboardFlow");
                        throw ThrowHelper.createAndThrow();
                    }
                    ComposerAttachments attachments = composer.attachments;
                    MediaPlayback playback = composer.playback;
                    RuntimeHelpers.checkNotNull3(params, resultStore, loggingContext);
                    Bridge.checkValue(paramsHolder);
                    Bridge.checkHolder(playback);
                    ComposerViewModelFactory factory = new ComposerViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.params = params;
                    factory.resultStore = resultStore;
                    factory.loggingContext = loggingContext;
                    factory.paramsHolder = paramsHolder;
                    factory.keyboardFlow = keyboardFlow;
                    factory.attachments = attachments;
                    factory.playback = playback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 158:
                {
                    ImagineComposerFragment composer = (ImagineComposerFragment) this.target;
                    Application application = composer.getAppContext();
                    UserSession session = ((ImagineBaseFragment) composer).session;
                    ImagineEditParams editParams = composer.editParams;
                    CreateLoggingContext loggingContext = composer.loggingContext;
                    KeyboardVisibilityFlow keyboardFlow = composer.keyboardFlow;
                    if (keyboardFlow == null) {
                        Bridge.throwUninitialized("keyboardFlow");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Accept and reject are CallbackFactory3 callbacks bound to the composer with
                    // 168 and 169. Edit params, logging context and playback are checked before
                    // construction.
                    CallbackFactory3 onAccept = CallbackFactory3.create(composer, 168);
                    CallbackFactory3 onReject = CallbackFactory3.create(composer, 169);
                    NoOpListener listener = NoOpListener.INSTANCE;
                    MediaPlayback playback = composer.playback;
                    Bridge.checkFirst(editParams);
                    Bridge.checkSecond(loggingContext);
                    Bridge.checkThird(playback);
                    EditComposerViewModelFactory factory = new EditComposerViewModelFactory(application);
                    factory.application = application;
                    factory.session = session;
                    factory.editParams = editParams;
                    factory.loggingContext = loggingContext;
                    factory.keyboardFlow = keyboardFlow;
                    factory.onAccept = onAccept;
                    factory.onReject = onReject;
                    factory.playback = playback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return factory;
                }
            case 159:
                {
                    ImagineComposerFragment composer = (ImagineComposerFragment) this.target;
                    Application application = composer.getAppContext();
                    UserSession session = ((ImagineBaseFragment) composer).session;
                    ImagineCreateParams params = composer.createParams;
                    ResponseSource responseSource = params.responseSource;
                    // An explicit responseSource in the params is used as is. When there is none,
                    // a feature ordinal of 3 or 4 selects IMAGINE_EDIT_BACKDROP and any other
                    // ordinal selects IMAGINE. For example, ordinal 4 gives the backdrop source
                    // and ordinal 0 gives IMAGINE.
                    if (responseSource == null) {
                        int ordinal = params.feature.ordinal();
                        if (ordinal != 4 && ordinal != 3) {
                            responseSource = ResponseSource.IMAGINE;
                        } else {
                            responseSource = ResponseSource.IMAGINE_EDIT_BACKDROP;
                        }
                    }
                    String source = params.source.toString();
                    String requestId = params.requestId;
                    MetaAILoggingParams loggingParams = params.loggingParams;
                    ResponseLabels responseLabels = composer.responseLabels;
                    NoOpListener listener = NoOpListener.INSTANCE;
                    boolean immersive = composer.immersive;
                    // The dark flag comes from DisplayModes.isDark on the base fragment's host
                    // context. The immersive flag is read from the composer.
                    boolean dark = DisplayModes.isDark(((ImagineBaseFragment) composer).hostContext);
                    return new ComposerResponseLogger(application, session, responseLabels, loggingParams, responseSource, null, source, requestId, null, 20992, false, immersive, dark);
                }
            case 160:
                // Kinds 160 and 162 log an action through ImagineBaseFragment.logAction, with 116
                // and 121 respectively.
                ImagineBaseFragment.logAction((ImagineBaseFragment) this.target, 116);
                return CommonUtils.unit();
            case 161:
                {
                    // Cases 161 and 163 need linkHelper to be set. A null value is reported
                    // through LateinitErrors.reportMissing and then thrown, before any content is
                    // built or link opened.
                    PrivacyLinkHelper linkHelper = ((ImagineComposerFragment) this.target).linkHelper;
                    if (linkHelper == null) {
                        LateinitErrors.reportMissing();
                        throw ThrowHelper.createAndThrow();
                    }
                    return linkHelper.buildContent();
                }
            case 162:
                ImagineBaseFragment.logAction((ImagineBaseFragment) this.target, 121);
                return CommonUtils.unit();
            case 163:
                {
                    PrivacyLinkHelper linkHelper = ((ImagineComposerFragment) this.target).linkHelper;
                    if (linkHelper == null) {
                        LateinitErrors.reportMissing();
                        throw ThrowHelper.createAndThrow();
                    }
                    // Opens a fixed address string through the default link launcher. It uses the
                    // context of the helper's host fragment and the helper's source.
                    FoaLinkLauncher.DEFAULT_LAUNCHER.launch(FragmentHelpers.requireContextOf(linkHelper.host), linkHelper.source, IntConstants.ALTERNATE, IntConstants.DEFAULT,
                            "https://www.platform.example/privacy/genai");
                    return Unit.INSTANCE;
                }
            case 164:
                {
                    // nuxViewModel must be initialized, otherwise the case throws. When it is set,
                    // the NUX is hidden and unit is returned.
                    NuxViewModel nuxViewModel = ((ImagineComposerFragment) this.target).nuxViewModel;
                    if (nuxViewModel == null) {
                        Bridge.throwUninitialized("nuxViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    nuxViewModel.setVisible(false);
                    return CommonUtils.unit();
                }
            case 165:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 166:
                ViewHelpers.reset(this.target);
                return Unit.INSTANCE;
            case 167:
                {
                    SuggestionList suggestions = (SuggestionList) this.target;
                    // offset starts at 1 when SuggestionList.hasHeader is true and gains 1 more
                    // when the entries hold at least one SectionHeaderEntry, so it ranges from 0
                    // to 2.
                    int offset = SuggestionList.hasHeader(suggestions) ? 1 : 0;
                    List entries = suggestions.entries;
                    // A section header entry shifts the alternating row backgrounds by one.
                    countHeader: {
                        // The scan is skipped for an empty list. It stops at the first
                        // SectionHeaderEntry, so several header entries still add only 1.
                        if (!(entries instanceof Collection) || !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break countHeader;
                                }
                            } while (!(iterator.next() instanceof SectionHeaderEntry));
                            offset++;
                        }
                    }
                    List items = suggestions.entries;
                    ArrayList rows = ListCapacity.newListSized(items);
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // index turns negative only after more than Integer.MAX_VALUE entries. The
                        // guard then throws instead of computing parity from a wrapped value.
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        SuggestionEntry entry = (SuggestionEntry) item;
                        ComponentBox box;
                        if (!(entry instanceof DividerEntry)) {
                            // Parity counts from the offset, and Java's remainder keeps the sign
                            // of the left operand. With offset 1, index 0 gives -1, which is not 0
                            // and takes the odd background, while index 1 gives 0 and takes the
                            // even one. Divider entries get no background but still use up an
                            // index.
                            int parity = (index - offset) % 2;
                            ComponentBox emptyBox = ComponentBox.EMPTY;
                            BoxPadding padding = Spacing.small();
                            box = parity == 0 ? BoxUtils.withEvenBackground(emptyBox, padding) : BoxUtils.withOddBackground(emptyBox, padding);
                        } else {
                            box = ComponentBox.EMPTY;
                        }
                        ComponentBox rowBox = BoxUtils.fillWidth(box);
                        // Each row is added under its entry's key, and the list returned is
                        // ProviderFactory.immutableCopy of the rows.
                        ListAdds.addMeasured(entry.key, rowBox, rows);
                        index = nextIndex;
                    }
                    return ProviderFactory.immutableCopy(rows);
                }
            case 168:
                {
                    // Selects again the prompt currently held in the canvas creation state.
                    CanvasCreationViewModel viewModel = ((CanvasCreationBinder) this.target).viewModel;
                    viewModel.selectPrompt(((CanvasCreationState) viewModel.uiState.getValue()).prompt);
                    return Unit.INSTANCE;
                }
            // Sends CanvasResetEvent.INSTANCE to the binder's view model.
            case 169:
                ((CanvasCreationBinder) this.target).viewModel.dispatch(CanvasResetEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind without its own case, including 4, 19, 22, 31, 92, 97, 131, 135, 139,
                // 143 and 148, treats the target as a view model store owner through
                // OwnerCasts.asStoreOwner and returns its store.
                return OwnerCasts.asStoreOwner(this.target).getViewModelStore();
        }
        // Reached only from cases 72 and 73, which set both locals. radii is null here for a
        // middle carousel item.
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }
}
