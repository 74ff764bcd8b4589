/*
 * Builds a fresh state or helper object for a GarvoriaScreenQuery template, chosen by the query's
 * integer typeId. dispatch is the entry point. With kind 0 it renders through a handler found from
 * the context. With kind 1 it either hands the work to Runner or calls createComponent directly.
 * createComponent tests several id groups through BottomSheetHelper2 in a fixed order, and a group
 * that yields null lets the id fall through to the next group. createByType and the small create*
 * helpers build the individual objects.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbavatar.cdsavatareditor.richavatarretextureview.impl.AvatarRetextureSparkPreviewController;
import com.facebook.litho.ComponentTree;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance serves one behaviour, picked by kind when dispatch runs. The builders are static
 * and keep no state of their own apart from the shared IdCounter and Registry2 they touch.
 */
public final class ComponentFactory6 implements Dispatcher5 {
    /**
     * Chooses the branch in dispatch: 0 renders through a handler, 1 builds a component, and any
     * other value makes dispatch return null.
     */
    public final int kind;

    public ComponentFactory6(int i2) {
        this.kind = i2;
    }

    /**
     * Builds a StateHolder7 that keeps the given context and two services fetched from
     * ServiceLocator8 by their numeric keys. Used by createComponent for its own id only.
     */
    @NeverInline
    public static final StateHolder7 createState(GarvoriaContext garvoriaContext) {
        StateHolder7 stateHolder = new StateHolder7();
        stateHolder.environment = garvoriaContext;
        stateHolder.frontDeviceActivityGating = ServiceLocator8.getService(98465);
        stateHolder.callStartLogger = ServiceLocator8.getService(230918);
        return stateHolder;
    }

    /**
     * Returns null when the query has no string or an empty one, which makes createComponent's
     * switch fall through to the special-case group. Otherwise it keeps the text and records the
     * index of each literal character. For example, "##-##" records only index 2, and "####"
     * records nothing. The pattern field starts as null.
     */
    public static final StringMask createMask(GarvoriaScreenQuery garvoriaScreenQuery) {
        String stringValue = garvoriaScreenQuery.getStringValue();
        if (stringValue == null || stringValue.length() <= 0) {
            return null;
        }
        StringMask stringMask = new StringMask();
        stringMask.text = stringValue;
        stringMask.builder = CollectionFactory.newList();
        int length = stringMask.text.length();
        // Remember every position that is not a '#' placeholder
        for (int i = 0; i < length; i++) {
            if (stringMask.text.charAt(i) != '#') {
                CollectionFactory.appendIndex(stringMask.builder, i);
            }
        }
        stringMask.pattern = null;
        return stringMask;
    }

    /**
     * Captures the platform touch slop for the context's display so later touch handling can
     * compare movement against it. The index starts at -1, before any real position is set.
     */
    @NeverInline
    public static final IndexHolder createIndex(GarvoriaContext garvoriaContext) {
        int touchSlop = ViewHelpers4.getTouchSlop(garvoriaContext.context);
        IndexHolder indexHolder = new IndexHolder();
        indexHolder.touchSlop = touchSlop;
        indexHolder.index = -1;
        return indexHolder;
    }

    /**
     * A null string yields null, so the caller falls through. Otherwise the value is read a second
     * time, and that second read is checked non-null before it is stored as the name.
     */
    @NeverInline
    public static final NameHolder5 createName(GarvoriaScreenQuery garvoriaScreenQuery) {
        String stringValue = garvoriaScreenQuery.getStringValue();
        if (stringValue == null) {
            return null;
        }
        String stringValue2 = garvoriaScreenQuery.getStringValue();
        Preconditions2.checkNotNull(stringValue2);
        NameHolder5 nameHolder5 = new NameHolder5();
        nameHolder5.name = stringValue2;
        return nameHolder5;
    }

    /**
     * The id groups are tried in this order: the non-four-id group (two tree ids, then tracked ids
     * via createByType), the four-id group, the other-listed switch, then the special-case ids.
     * Ids outside every group return null. A group that claims an id without building anything for
     * it throws the exception from noImplementationForKey.
     */
    public static Object createComponent(GarvoriaTemplate garvoriaTemplate, GarvoriaContext garvoriaContext) {
        // Registry2 is initialised here when it has no instance, before any BottomSheetHelper2
        // group test runs.
        if (Registry2.instance == null) {
            Registry2.init();
        }
        // The template must be a GarvoriaScreenQuery; anything else throws ClassCastException.
        GarvoriaScreenQuery garvoriaScreenQuery = (GarvoriaScreenQuery) garvoriaTemplate;
        // Checks the context argument through Preconditions2 before any object is built for it.
        Preconditions2.checkArg(garvoriaContext, 0);
        int typeId = garvoriaScreenQuery.typeId;
        // For ids outside the four-id group, a null result from either branch does not return. It
        // drops through to the later groups, so an id can still be handled there.
        if (!BottomSheetHelper2.isFourIdMatch(typeId)) {
            // Ids 16071 and 16181 go straight to ComponentTreeProvider. Other tracked ids are
            // routed to createByType. Untracked ids get null here.
            Object createByType = (typeId == 16071 || typeId == 16181) ? ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false) : BottomSheetHelper2.isTrackedId(typeId) ? createByType(garvoriaContext, garvoriaScreenQuery, typeId) : null;
            if (createByType != null) {
                return createByType;
            }
        } else if (typeId != 13326) {
            // 13326 is left to the following groups
            if (typeId == 13336) {
                return new EmptyPlaceholder2();
            }
            if (typeId == 16586) {
                return new LayerStyle(5, 10);
            }
            if (typeId != 16927) {
                // Every four-id member other than the three handled above and 13326 ends here with
                // an exception rather than null.
                throw MessagingUtils2.noImplementationForKey(typeId);
            }
            // Binds a no-op callback to the holder context that ViewUtils2 derives from the
            // Garvoria context.
            Context holderContext = ViewUtils2.getHolderContext(garvoriaContext);
            NoopCallback noopCallback = NoopCallback.instance;
            return new ContextBinder(holderContext, noopCallback);
        }
        // Checked again because control reaches this point from both branches above.
        if (Registry2.instance == null) {
            Registry2.init();
        }
        if (BottomSheetHelper2.isOtherListedId(typeId)) {
            Object obj = null;
            // Cases that return build their object unconditionally. Cases that assign obj may
            // leave it null, for example createMask with an empty string. Cases that only break
            // leave obj null on purpose. Any null here continues to the special-case group below.
            switch (typeId) {
                case 13313:
                    return new IntHolder7(0);
                case 13337:
                    obj = createMask(garvoriaScreenQuery);
                    break;
                case 13538:
                    // Takes the value of the shared LazyValue2 instance rather than building a new
                    // object.
                    obj = LazyValue2.instance.getValue();
                    break;
                case 13566:
                case 13656:
                case 13712:
                case 16515:
                case 16566:
                case 16913:
                case 16952:
                case 23426:
                    break;
                case 13615:
                    return new CurrencyInputState();
                case 13688:
                    // The binder is filled from the query before it is returned.
                    ValueBinder2 valueBinder2 = new ValueBinder2(0);
                    valueBinder2.bind(garvoriaScreenQuery);
                    return valueBinder2;
                case 13762:
                    return new ZeroSpec(0);
                case 13768:
                    return new OptionHolder4(0);
                case 13774:
                    return new BasicSpec();
                case 13914:
                    return new ListSpec();
                case 13981:
                    return new SimpleSpec();
                case 14001:
                    return new CounterSpec(0);
                case 15833:
                    return new FlagSpec();
                case 16172:
                    obj = createName(garvoriaScreenQuery);
                    break;
                case 16310:
                    // The binder keeps both the context and the query, unlike most cases here,
                    // which use only one of them.
                    return new ItemBinder(garvoriaContext, garvoriaScreenQuery);
                case 16332:
                    return new SizeSpec3(0);
                case 16529:
                    return new LayoutSpec(0);
                case 16807:
                    obj = createState(garvoriaContext);
                    break;
                case 25940:
                    obj = createIndex(garvoriaContext);
                    break;
                // An id that isOtherListedId accepts but this switch does not list throws instead
                // of falling through.
                default:
                    throw MessagingUtils2.noImplementationForKey(typeId);
            }
            if (obj != null) {
                return obj;
            }
        }
        Registry2.init();
        // Ids that reach this point and are not special-case ids, including those whose earlier
        // group produced null, end with null.
        if (!BottomSheetHelper2.isSpecialCaseId(typeId)) {
            return null;
        }
        // These special-case ids are known and deliberately produce no object.
        if (typeId == 13318 || typeId == 13322 || typeId == 13330 || typeId == 13332 || typeId == 13340 || typeId == 15775 || typeId == 15976 || typeId == 16526) {
            return null;
        }
        if (typeId == 24727) {
            return new LayerStyle(5, 10);
        }
        if (typeId != 25546) {
            throw MessagingUtils2.noImplementationForKey(typeId);
        }
        // On API levels below 33 this id yields null instead of an SdkSpec.
        if (Build.VERSION.SDK_INT >= 33) {
            return new SdkSpec(null, null, null, 3);
        }
        return null;
    }

    /**
     * Builds the object for a tracked id; createComponent only calls it after
     * BottomSheetHelper2.isTrackedId accepts the id. A null return means no object for this id and
     * lets createComponent continue with its later groups. Ids the switch does not list throw.
     */
    public static Object createByType(GarvoriaContext garvoriaContext, GarvoriaScreenQuery garvoriaScreenQuery, int i2) {
        switch (i2) {
            case 13317: {
                // Read so that the controller's defaults are initialised first
                ViewGroup.MarginLayoutParams defaultLayoutParams = OverlayController.defaultLayoutParams;
                OverlayParams2 overlayParams2 = new OverlayParams2();
                ParcelableHolder2 parcelableHolder2 = new ParcelableHolder2(0);
                // The offset is derived from the query by ArraysUtil9 and passed to the controller
                // with fresh params and a holder.
                int computeOffset = ArraysUtil9.computeOffset(garvoriaScreenQuery);
                return new OverlayController(overlayParams2, parcelableHolder2, garvoriaContext, garvoriaScreenQuery, computeOffset);
            }
            // These tracked ids have no object of their own here, so createComponent goes on to
            // test them against the later groups.
            case 13320:
            case 13329:
            case 13334:
            case 13335:
            case 13666:
            case 13982:
            case 14093:
            case 15728:
            case 15753:
            case 15778:
            case 15981:
            case 16164:
            case 16260:
            case 16534:
            case 16554:
            case 16675:
            case 17096:
            case 17184:
            case 17190:
            case 23990:
            case 24145:
            case 25261:
                return null;
            case 13323:
                return new ViewSpec();
            case 13327: {
                // Reads the query's boolean, defaulting to false, and wraps it in a new holder.
                boolean z2 = garvoriaScreenQuery.getBoolean(false);
                BooleanHolder6 booleanHolder6 = new BooleanHolder6();
                booleanHolder6.value = z2;
                return booleanHolder6;
            }
            // Each of these ids maps to the component tree keyed by the query's key, with false as
            // the third argument, as in the other tree-based cases.
            case 13447:
            case 13653:
            case 13654:
            case 13693:
            case 13694:
            case 13695:
            case 13814:
            case 14150:
            case 15761:
            case 15776:
            case 15907:
            case 16140:
            case 16244:
            case 16308:
            case 22690:
            case 23164:
            case 24672:
            case 25138:
            case 25794:
                return ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
            case 13588:
            case 13608:
            case 13744:
            case 13778:
            case 13826:
                // Pairs the keyed tree with a newly created component handle; the next case stores
                // the same two values in a MontageRefreshKeys instead.
                return ResultWrapper.pairOf(ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false), RectFactory.createComponentHandle());
            case 13634:
            case 13942:
            case 14081: {
                ComponentTree componentTree = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                ComponentHandle component = RectFactory.createComponentHandle();
                return new MontageRefreshKeys(componentTree, component);
            }
            case 13691: {
                ComponentTreeHolder2 componentTreeHolder2 = new ComponentTreeHolder2(0);
                componentTreeHolder2.componentTree = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                return componentTreeHolder2;
            }
            case 13708: {
                // The popup is focusable and outside-touchable, has no animation style, and uses a
                // drawable built from 0 as its background. Its layout listener is bound to the
                // popup itself. The holder's dismissFunction is created from the holder with
                // selector 11 and the default LazyMode.
                PopupHolder2 popupHolder3 = new PopupHolder2();
                popupHolder3.environment = garvoriaContext;
                Context holderContext = ViewUtils2.getHolderContext(garvoriaContext);
                PopupMenu2 popupMenu2 = new PopupMenu2(holderContext);
                popupMenu2.layoutListener = new LayoutChangeRunnable(popupMenu2, 0);
                popupMenu2.setContentView(new PopupContent(holderContext));
                popupMenu2.setInputMethodMode(2);
                popupMenu2.setBackgroundDrawable(DrawableFactory.createDrawable(0));
                popupMenu2.setAnimationStyle(0);
                popupMenu2.setFocusable(true);
                popupMenu2.setOutsideTouchable(true);
                popupHolder3.popup = popupMenu2;
                Integer num2 = LazyMode.defaultMode;
                popupHolder3.dismissFunction = ImageSourceFunctionFactory.createFunction(num2, popupHolder3, 11);
                return popupHolder3;
            }
            case 13717:
            case 13732:
            case 13850:
            case 13979: {
                ComponentTree componentTree2 = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                ComponentHandle component2 = RectFactory.createComponentHandle();
                TreeBinding treeBinding = new TreeBinding();
                treeBinding.componentTree = componentTree2;
                treeBinding.handle = component2;
                return treeBinding;
            }
            case 13745: {
                GarvoriaWebViewParams garvoriaWebViewParams = new GarvoriaWebViewParams(0);
                garvoriaWebViewParams.presenter = new ListenerImpl();
                return garvoriaWebViewParams;
            }
            case 13797: {
                AtomicInteger atomicInteger = IdCounter.counter;
                // Both values come from the shared counter, one after the other, so the second is
                // larger than the first unless the counter wraps. If the counter holds 5 and no
                // other thread increments it in between, the pair is (6, 7).
                return ResultWrapper.pairOf(atomicInteger.incrementAndGet(), atomicInteger.incrementAndGet());
            }
            case 15768: {
                ComponentTree componentTree2 = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                ComponentTreeHolder componentTreeHolder = new ComponentTreeHolder();
                componentTreeHolder.componentTree = componentTree2;
                return componentTreeHolder;
            }
            case 16111: {
                Context context = ViewUtils2.getHolderContext(garvoriaContext);
                PopupHolder popupHolder4 = new PopupHolder();
                // Unlike the case above, this is a plain PopupWindow with no focus, outside-touch
                // or animation settings, and a different input method mode.
                PopupWindow popupWindow = new PopupWindow(context);
                popupWindow.setBackgroundDrawable(DrawableFactory.createDrawable(0));
                popupWindow.setContentView(new PopupContent(context));
                popupWindow.setInputMethodMode(1);
                popupHolder4.popup = popupWindow;
                return popupHolder4;
            }
            case 16160: {
                // Reads float slot 49 from the query, defaulting to 0.0f.
                float fraction = garvoriaScreenQuery.getFloat(49, 0.0f);
                FloatScale floatScale = new FloatScale();
                // Scale the fraction to the int range
                floatScale.scaledValue = (int) (fraction * 2.1474836E09F);
                return floatScale;
            }
            case 16278: {
                FullscreenState fullscreenState = new FullscreenState();
                fullscreenState.environment = garvoriaContext;
                Context holderContext2 = ViewUtils2.getHolderContext(garvoriaContext);
                fullscreenState.context = holderContext2;
                // The activity is found from the holder context rather than from the Garvoria
                // context itself.
                Activity findActivity = ActivityFinder.findActivity(holderContext2);
                // Fullscreen state needs an activity for its decor view, window and configuration,
                // so a context without one fails here.
                if (findActivity == null) {
                    throw CollectionFactory.createException("Rendering fullscreen without an activity");
                }
                fullscreenState.activity = findActivity;
                // Takes the starting rectangle from the activity's current decor view; the two
                // RectF fields below start empty, and visibility starts as UNSET.
                fullscreenState.decorRect = RectFactory.createRectFromDecor(ViewHelpers4.getDecorView2(findActivity));
                fullscreenState.frameLayout = ViewHelpers2.createFrameLayout(holderContext2);
                fullscreenState.visibility = VisibilityEnum.UNSET;
                fullscreenState.screenRect = ViewUtils2.newRectF();
                fullscreenState.visibleRect = ViewUtils2.newRectF();
                fullscreenState.imageView = new ImageView(holderContext2);
                fullscreenState.orientation = AtomicFlags.getConfiguration(findActivity).orientation;
                Window window = findActivity.getWindow();
                // Tests bit 1024 of the window's layout flags.
                boolean fullscreenFlag = CollectionFactory.hasFlag(window.getAttributes().flags & 1024);
                // Tests bit 4 of the decor view's system UI visibility.
                boolean fullscreenUi = CollectionFactory.bitsEqual(window.getDecorView().getSystemUiVisibility() & 4, 4);
                boolean z;
                // The result is true only when both tests are false. If either bit is set,
                // statusBarVisible is false.
                if (!fullscreenFlag) {
                    z = true;
                    if (fullscreenUi) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                fullscreenState.statusBarVisible = z;
                // The navigation bar counts as visible while bit 2 of the decor view's system UI
                // visibility is clear.
                fullscreenState.navBarVisible = (ViewHelpers4.getDecorView2(findActivity).getSystemUiVisibility() & 2) == 0;
                return fullscreenState;
            }
            case 16444: {
                SetupHolder setupHolder = new SetupHolder();
                setupHolder.environment = garvoriaContext;
                Integer num3 = LazyMode.defaultMode;
                // Both functions are built from the query with the default LazyMode, using
                // selectors 13 and 12. The lazy value wraps a callback that refers to the holder
                // itself.
                setupHolder.primaryFunction = ImageSourceFunctionFactory.createFunction(num3, garvoriaScreenQuery, 13);
                setupHolder.secondaryFunction = ImageSourceFunctionFactory.createFunction(num3, garvoriaScreenQuery, 12);
                setupHolder.lazyValue = LazyFactory2.create(num3, ActionCallbacks.createCallback(garvoriaScreenQuery, setupHolder, 4));
                return setupHolder;
            }
            case 16556: {
                // Builds an effects holder only when the key string is exactly "GROUP_EFFECTS" and
                // the query also has a string value. Any other key, or a missing value, yields
                // null.
                String keyString = garvoriaScreenQuery.getKeyString();
                if (keyString != null) {
                    String stringValue = garvoriaScreenQuery.getStringValue();
                    if (stringValue != null && keyString.equals("GROUP_EFFECTS")) {
                        EffectsHolder effectsHolder = new EffectsHolder(0);
                        effectsHolder.environment = garvoriaContext;
                        effectsHolder.effectId = stringValue;
                        // The listener is bound to the holder it belongs to.
                        effectsHolder.listener = new EffectListener2(effectsHolder, 0);
                        return effectsHolder;
                    }
                }
                return null;
            }
            case 16584:
                return new PlainSpec();
            case 16682:
                return new ZeroOption(0);
            case 16705:
                return new ViewStateTracker();
            case 16801: {
                // The session is read from the context by a resource id and cast; a value of
                // another type would throw ClassCastException here.
                FbUserSession session = (FbUserSession) garvoriaContext.getValueById(R.id.id_0x7f0b0251);
                SessionHolder9 sessionHolder9 = new SessionHolder9();
                sessionHolder9.session = session;
                // Each service is fetched from ServiceLocator6 by its numeric key and cast to its
                // expected type.
                sessionHolder9.serviceA = (ServiceA) ServiceLocator6.getService(164475);
                sessionHolder9.serviceB = (ServiceB) ServiceLocator6.getService(164476);
                sessionHolder9.previewService = (PreviewService) ServiceLocator6.getService(180546);
                // The controller gets the session holder and a fresh ControllerHelper before it is
                // returned.
                AvatarRetextureSparkPreviewController avatarRetextureSparkPreviewController = new AvatarRetextureSparkPreviewController();
                avatarRetextureSparkPreviewController.sessionHolder = sessionHolder9;
                avatarRetextureSparkPreviewController.helper = new ControllerHelper();
                return avatarRetextureSparkPreviewController;
            }
            case 16910:
                return new CountSpec(0);
            case 16944: {
                // All five value slots start as null.
                EmptyState2 emptyState2 = new EmptyState2(0);
                emptyState2.currentValue = null;
                emptyState2.previousValue = null;
                emptyState2.pendingValue = null;
                emptyState2.cachedValue = null;
                emptyState2.resultValue = null;
                return emptyState2;
            }
            case 16974: {
                ComponentTree componentTree3 = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                ComponentHandle component2 = RectFactory.createComponentHandle();
                ScheduleState scheduleState = new ScheduleState();
                scheduleState.componentTree = componentTree3;
                scheduleState.handle = component2;
                // The tree and handle are filled, both texts start empty, and the count starts at
                // 0.
                scheduleState.text = "";
                scheduleState.count = 0;
                scheduleState.secondaryText = "";
                return scheduleState;
            }
            case 17134: {
                MutableIntHolder mutableIntHolder = new MutableIntHolder(0);
                // The value starts at -1, before any real value is stored.
                mutableIntHolder.value = -1;
                return mutableIntHolder;
            }
            case 24077: {
                CallbackFunction1 num = garvoriaScreenQuery.getCallback();
                // This id binds only the primary callback; the secondary callback is null, unlike
                // case 25469, which reads both from the query.
                CallbackFunction1 callbackFunction1 = null;
                BindingHolder2 bindingHolder2 = new BindingHolder2();
                bindingHolder2.environment = garvoriaContext;
                bindingHolder2.query = garvoriaScreenQuery;
                bindingHolder2.callback = num;
                bindingHolder2.secondaryCallback = callbackFunction1;
                return bindingHolder2;
            }
            case 24657: {
                RangeSpec rangeSpec = new RangeSpec(0);
                // Both bounds start at -1, before any range is set.
                rangeSpec.min = -1;
                rangeSpec.max = -1;
                return rangeSpec;
            }
            case 24673: {
                ComponentTree componentTree4 = ComponentTreeProvider.getComponentTree(garvoriaContext, garvoriaScreenQuery.key, false);
                MotionState motionState = new MotionState();
                motionState.componentTree = componentTree4;
                // Starts with an empty reference, a flag created as false, a layout number of 0
                // and a new list.
                motionState.ref = new AtomicReference<>();
                motionState.flag = CoroutineUtils.createFlag(false);
                motionState.layoutNumber = new AtomicLong(0L);
                motionState.videoWidget = CollectionFactory.createList();
                return motionState;
            }
            case 25469: {
                CallbackFunction1 num = garvoriaScreenQuery.getCallback();
                // Reads both callbacks from the query into the same holder type that case 24077
                // builds.
                CallbackFunction1 callbackFunction1 = garvoriaScreenQuery.getSecondaryCallback();
                BindingHolder2 bindingHolder2 = new BindingHolder2();
                bindingHolder2.environment = garvoriaContext;
                bindingHolder2.query = garvoriaScreenQuery;
                bindingHolder2.callback = num;
                bindingHolder2.secondaryCallback = callbackFunction1;
                return bindingHolder2;
            }
            default:
                throw MessagingUtils2.noImplementationForKey(i2);
        }
    }

    /**
     * The template and context are passed on unchanged in every branch.
     */
    @Override
    public Object dispatch(GarvoriaTemplate garvoriaTemplate, GarvoriaContext garvoriaContext) {
        switch (this.kind) {
            case 0: {
                // Renders through the handler held by the context's Provider3 holder, with the
                // plain Android context.
                HandlerHolder handlerHolder = Provider3.getHolder(garvoriaContext).handlerHolder;
                Context context = garvoriaContext.context;
                return handlerHolder.handler.render(context, garvoriaTemplate);
            }
            case 1:
                // When AccessChecker allows it, the build is wrapped in a RunnableTask3 that
                // carries the context, the template and this dispatcher, and handed to Runner.run.
                // Its return value is returned as the result.
                if (AccessChecker.isAllowed(garvoriaContext)) {
                    return Runner.run(1, new RunnableTask3(1, garvoriaContext, garvoriaTemplate, this));
                }
                // Without that permission, the component is built directly on the calling thread.
                return createComponent(garvoriaTemplate, garvoriaContext);
            default:
                return null;
        }
    }
}
