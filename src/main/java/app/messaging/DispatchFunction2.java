/*
 * Packs many unrelated one-argument callbacks into one Function1 whose behaviour is picked by an
 * integer case id fixed at construction. Each instance captures up to three objects in primary,
 * secondary and tertiary, and invoke casts them to whatever types the chosen case expects, so the
 * case id and the captured objects must always be supplied together and match. Most cases run a
 * side effect, such as logging an analytics event, launching a link or share target, or updating
 * state, and then return Unit. A few build and return a UI component or read a preference. Some
 * cases create further instances as callbacks: the place sheet case 53 wires cases 50, 51 and 52
 * to its buttons, and case 48 hands a case 47 instance to the bottom sheet it shows.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.powerups.events.OnTapPowerUpInThread;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * The arity passed to super is one, so invoke receives a single argument; several cases ignore it
 * and work only from the captured fields.
 */
public final class DispatchFunction2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values without a matching case, such as 14, 15 or anything
     * above 53, fall through to the default branch, which reads primary as a state holder and
     * tertiary as a component context.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: for example a Context in the share, link and place cases, or a
     * MutableStateHolder2 in the list, timer and quiz cases.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * The two-argument constructors leave this null, and they only create cases 23 and 47, which
     * read primary and secondary alone.
     */
    public final Object tertiary;

    /**
     * Builds the case 47 callback, which shares the string it receives through the given title
     * provider. Case 48 creates one of these for the bottom sheet it opens.
     */
    public DispatchFunction2(Context context, TitleProvider titleProvider) {
        super(1);
        this.caseId = 47;
        this.primary = context;
        this.secondary = titleProvider;
        this.tertiary = null;
    }

    /**
     * General constructor used by create and withHandler. The caller must pass a caseId whose
     * branch in invoke expects obj, obj2 and obj3 in primary, secondary and tertiary.
     */
    @NeverInline
    public DispatchFunction2(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Builds the case 23 callback, which launches the share target's target with the string the
     * callback receives.
     */
    public DispatchFunction2(Context context, ShareTarget shareTarget) {
        super(1);
        this.caseId = 23;
        this.primary = context;
        this.secondary = shareTarget;
        this.tertiary = null;
    }

    /**
     * Both switch arms store the same three fields, so every caseId gets the context in primary,
     * the helper in secondary and the state in tertiary. Case 53 calls this with 50, 51 and 52 to
     * create the open-maps, call and website callbacks.
     */
    public DispatchFunction2(Context context, PlaceSheetHelper placeSheetHelper, PlaceState placeState, int i) {
        super(1);
        this.caseId = i;
        switch (i) {
            case 50:
            case 51:
            case 52:
                this.secondary = placeSheetHelper;
                this.primary = context;
                this.tertiary = placeState;
                break;
            default:
                this.tertiary = placeState;
                this.secondary = placeSheetHelper;
                this.primary = context;
                break;
        }
    }

    /**
     * Attaches a new instance as a handler on the given box. The case id comes last in this
     * signature but first in the general constructor.
     */
    public static ComponentBox withHandler(ComponentBox box, Object obj, Object obj2, Object obj3, int i) {
        return BackgroundBuilder.withHandler(box, new DispatchFunction2(i, obj, obj2, obj3));
    }

    /**
     * Factory with the same argument order as withHandler; it returns the instance without
     * attaching it anywhere.
     */
    public static DispatchFunction2 create(Object obj, Object obj2, Object obj3, int i) {
        return new DispatchFunction2(i, obj, obj2, obj3);
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseId) {
            // Builds one sticker search result item. The argument's value must be a non-null
            // Emoji, secondary supplies the component's session, logger, span count and
            // placeholder flag, primary is the component scope and tertiary is the StickerSearch
            // whose long value is passed on.
            case 0: {
                ResultHolder resultHolder = (ResultHolder) obj;
                Preconditions2.requireNonNull(resultHolder);
                WrapperBuilder build = new WrapperBuilder(0);
                StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.secondary;
                long searchTabMargin = StickerSearchComponent.SEARCH_TAB_MARGIN;
                FbUserSession fbUserSession = stickerSearchComponent.userSession;
                Object value = resultHolder.value;
                Preconditions2.requireNonNullValue(value);
                Emoji emoji = (Emoji) value;
                int emojiSpanCount = stickerSearchComponent.emojiSpanCount;
                StickerEventLogger eventLogger = stickerSearchComponent.eventLogger;
                boolean showSearchPlaceholder = stickerSearchComponent.showSearchPlaceholder;
                // The resolved integer is handed to the item alongside the emoji span count.
                int resolvedInt = stickerSearchComponent.resourceResolver.resolveInt(LazyMode.defaultIndex);
                ComponentScope componentScope = (ComponentScope) this.primary;
                // The item's action is bound with code 20 against the scope and the component.
                BindUtils boundAction = BindUtils.bindWithCode(componentScope, stickerSearchComponent, 20);
                long longValue = StringResolver.getLongValue((StickerSearch) this.tertiary);
                // The item is wrapped using a fresh WrapperBuilder created with 0.
                return ViewHelpers.createBoundWrapper(new StickerSearchItem(fbUserSession, emoji, componentScope, eventLogger, boundAction, emojiSpanCount, resolvedInt, longValue, showSearchPlaceholder), build);
            }
            // Builds a list of action rows from one page of a paged list. Tertiary is the list of
            // pages, primary holds the current page index and secondary supplies the colour scheme
            // and the divider and header flags. When there are at least two pages, a divider and a
            // trailing More row are appended after the page's rows.
            case 1: {
                BubbleWrapper bubbleWrapper = (BubbleWrapper) obj;
                Preconditions2.requireNonNullAt(bubbleWrapper, 0);
                List list = (List) this.tertiary;
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.primary;
                ListRenderState listRenderState = (ListRenderState) this.secondary;
                BaseStyle baseStyle = ComponentBox.EMPTY;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                // Takes the page whose index is the int read from the state holder. For example,
                // with pages [[a, b], [c]] and an index of 1, only c is rendered.
                List list2 = (List) list.get(UiHelpers.unboxInt(mutableStateHolder2));
                // True when there are two or more pages. It decides both whether any page row can
                // be marked last and whether the More row is added.
                boolean hasMore = list.size() > 1;
                int i = 0;
                for (Object obj4 : list2) {
                    int next = i + 1;
                    // A negative index is treated as an iteration error and aborts the build by
                    // throwing.
                    if (i < 0) {
                        IterationGuard.checkIteration();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ActionItem actionItem = (ActionItem) obj4;
                    MigColorScheme migColorScheme = listRenderState.colorScheme;
                    boolean dividerEnabled = listRenderState.dividerEnabled;
                    boolean headerEnabled = listRenderState.headerEnabled;
                    boolean isFirstItem = CollectionFactory.isFirstItem(i);
                    boolean isLastItem;
                    // With a single page, only the page's final item is marked last; with several
                    // pages, no page item is last because the More row closes the list. For a
                    // three-item page, index 2 is last only when there is one page.
                    if (!hasMore) {
                        isLastItem = i == CoroutineUtils.lastIndex(list2);
                    } else {
                        isLastItem = false;
                    }
                    Preconditions2.requireNonNullAt(actionItem, 0);
                    Preconditions2.requireNonNullAt(migColorScheme, 1);
                    ActionItemView actionItemView = new ActionItemView();
                    actionItemView.item = actionItem;
                    actionItemView.colorScheme = migColorScheme;
                    actionItemView.icon = null;
                    actionItemView.dividerEnabled = dividerEnabled;
                    actionItemView.headerEnabled = headerEnabled;
                    actionItemView.isFirst = isFirstItem;
                    actionItemView.isLast = isLastItem;
                    // Adds the row and takes the next index from the helper, which is given next =
                    // i + 1.
                    i = ViewHelpers.addAndReturnInt(actionItemView, newArrayList, next);
                }
                if (hasMore) {
                    MigColorScheme migColorScheme2 = listRenderState.colorScheme;
                    // The divider uses the scheme's line colour, no padding and a weight of 0.5,
                    // and it separates the page rows from the More row.
                    ItemBuilder3 build2 = ItemFactory.createItem(bubbleWrapper.getBubbleList());
                    build2.setColor(migColorScheme2.getLineColor());
                    build2.setPadding(0);
                    build2.setWeight(0.5f);
                    ViewHelpers.buildInto(build2, newArrayList);
                    // The More action is bound to the state holder and the whole page list with
                    // code 33.
                    BindUtils onMore = BindUtils.bindWithCode(mutableStateHolder2, list, 33);
                    ActionSourceType actionSourceType = ActionSourceType.MORE;
                    Integer num = 2132029940;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Synthetic item of type MORE with a string resource id, no data and an empty
                    // list; the final true flag is passed straight into ActionItem.
                    ActionItem actionItem2 = new ActionItem(actionSourceType, num, null, null, emptyList, onMore, true);
                    Drawable moreIcon = InternalHelpers.getIconGetter().getIcon(IconType.MORE, migColorScheme2.getPrimaryTextColor());
                    boolean dividerEnabled = listRenderState.dividerEnabled;
                    boolean headerEnabled = listRenderState.headerEnabled;
                    ActionItemView actionItemView2 = new ActionItemView();
                    actionItemView2.item = actionItem2;
                    actionItemView2.colorScheme = migColorScheme2;
                    actionItemView2.icon = moreIcon;
                    actionItemView2.dividerEnabled = dividerEnabled;
                    actionItemView2.headerEnabled = headerEnabled;
                    // The More row is never first and always last, whatever the page size.
                    actionItemView2.isFirst = false;
                    actionItemView2.isLast = true;
                    // Volatile write used as a store fence after the row's fields are set and
                    // before the row is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newArrayList.add(actionItemView2);
                }
                // The collected rows become one list component on the empty base style, with the
                // flag off.
                return UiFactory.createListComponentFlagged(baseStyle, newArrayList, false);
            }
            // Ignores the argument. Posts the runnable unwrapped from tertiary after 4000 ms and
            // the one from primary after 20 ms on the same handler, skipping either one when it
            // unwraps to null.
            case 2: {
                Runnable unwrapRunnable = UiHelpers.unwrapRunnable(this.tertiary);
                if (unwrapRunnable != null) {
                    ((HandlerHolder) this.secondary).handler.postDelayed(unwrapRunnable, 4000L);
                }
                Runnable unwrapRunnable2 = UiHelpers.unwrapRunnable(this.primary);
                if (unwrapRunnable2 != null) {
                    ((HandlerHolder) this.secondary).handler.postDelayed(unwrapRunnable2, 20L);
                }
                break;
            }
            // Ignores the argument. Removes the pairing of the key in secondary with the value in
            // primary from the holder's map; both must be non-null.
            case 3: {
                MultiMapHolder multiMapHolder = (MultiMapHolder) this.tertiary;
                Object key = this.secondary;
                Object value = this.primary;
                Preconditions2.requireNonNull(key);
                Preconditions2.requireNonNullArg(value);
                multiMapHolder.map.remove(key, value);
                break;
            }
            // Handles a click on a mention attachment. It renders the binding into the clicked
            // view, logs an error describing the binding when rendering reports failure, and
            // dispatches the call-to-action click whatever the render result was.
            case 4: {
                ClickEvent shareEvent2 = (ClickEvent) obj;
                Preconditions2.requireNonNullAt(shareEvent2, 0);
                XmaMentionHolder xmaMentionHolder = (XmaMentionHolder) this.secondary;
                View view = shareEvent2.getView();
                ContentSubtype contentSubtype = (ContentSubtype) this.primary;
                Binding binding = ((MentionPayload) this.tertiary).content.binding;
                // Extra value for the call-to-action dispatch, always 0 here.
                Integer num2 = 0;
                if (!xmaMentionHolder.renderer.renderInto(view, binding, contentSubtype)) {
                    Logger4.logError("StoryMentionsCustomTemplateXmaRenderer", DataReader.describe(binding));
                }
                ViewHelpers.dispatchCtaClick(binding, xmaMentionHolder.resultSink, contentSubtype, num2);
                break;
            }
            // Ignores the argument and fills the thread's mention text field with a randomly
            // chosen sample name. If the list given to nextInt is empty, nextInt throws
            // IllegalArgumentException because its bound must be positive.
            case 5: {
                ViewHelpers.getFutureValue(this.primary);
                List copyOf = ListCopier2.copyOf(SampleData.sampleNames);
                String sampleName = CoroutineUtils.getElementAt(copyOf, new Random().nextInt(copyOf.size()));
                TextFieldProps.setText(((ComponentContext3) this.tertiary).componentContext, ((MentionSource) this.secondary).threadKey, sampleName);
                break;
            }
            // On a view tap, logs an OnTapPowerUpInThread event that carries the power-up from
            // tertiary, which must be non-null, and then calls the feature gate's isEnabled with
            // the view's context.
            case 6: {
                View view2 = (View) obj;
                Preconditions2.requireNonNull(view2);
                EventLogger15 eventLogger15 = ((EventHolder) this.secondary).eventLogger;
                PowerupType powerupType = ((PowerupHolder) this.tertiary).powerup;
                Preconditions2.requireNonNull(powerupType);
                OnTapPowerUpInThread onTapPowerUpInThread = new OnTapPowerUpInThread();
                onTapPowerUpInThread.powerUp = powerupType;
                // Store fence after the event's field is set and before the event is handed to the
                // logger.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventLogger15.logEvent(onTapPowerUpInThread);
                ((FeatureGate2) this.primary).isEnabled(view2.getContext());
                break;
            }
            // Cases 7 to 9 read music sticker preferences from the FbSharedPreferences in primary,
            // with keys built by the key factory looked up through tertiary. Case 7 returns an
            // impression count as a long, case 8 returns whether the entry point was tapped (false
            // when unset), and case 9 returns the stored last-impression timestamp string.
            case 7:
                // Consumes the argument before reading; cases 8 and 9 ignore their argument
                // entirely.
                DrawableFactory.consumeItem(obj);
                return CoroutineUtils.getSharedLong((FbSharedPreferences) this.primary,
                        ((PrefKeyFactory) ServiceLocator7.getService(this.tertiary)).forKey("music_sticker_sparkle_animation_impression_count"));
            case 8:
                return ((FbSharedPreferences) this.primary)
                        .getBoolean(((PrefKeyFactory) ServiceLocator7.getService(this.tertiary)).forKey("user_has_tapped_on_music_sticker_entrypoint"),
                        false);
            case 9:
                return ((FbSharedPreferences) this.primary)
                        .getString(((PrefKeyFactory) ServiceLocator7.getService(this.tertiary))
                        .forKey("music_sticker_sparkle_animation_last_impression_epoch_timestamp"));
            // Ignores the argument. Fires the event trigger registered under the fixed id for the
            // component handle with a new PressEvent(0), and does nothing when no trigger is
            // found.
            case 10: {
                ComponentContext3 componentContext3 = (ComponentContext3) this.tertiary;
                ComponentHandle componentHandle = (ComponentHandle) this.primary;
                Invoker eventTrigger = Component2.getEventTrigger(componentContext3.componentContext, -162684467, componentHandle);
                if (eventTrigger != null) {
                    MessagingHelpers2.invokeNoArgs(eventTrigger, new PressEvent(0));
                }
                break;
            }
            case 11: {
                // Binds the clicked view using the Android context from primary and the context
                // reference from tertiary.
                ClickEvent asShareEvent = DrawableFactory.asShareEvent(obj);
                ((BinderHolder) this.secondary).binder.bind(((ComponentContext) this.primary).androidContext, asShareEvent.getView(), (ComponentContextRef) this.tertiary);
                break;
            }
            // Cases 12 and 13 both open the artwork full screen from the tapped view, using the
            // captured context, player data and artwork component.
            case 12: {
                View view3 = (View) obj;
                Preconditions2.requireNonNull(view3);
                ArtworkComponent artworkComponent = (ArtworkComponent) this.secondary;
                ArtworkComponent.openFullscreen(view3, (ComponentContext3) this.tertiary, (MusicPlayerData) this.primary, artworkComponent);
                break;
            }
            case 13: {
                View view4 = (View) obj;
                Preconditions2.requireNonNull(view4);
                ArtworkComponent artworkComponent = (ArtworkComponent) this.secondary;
                ArtworkComponent.openFullscreen(view4, (ComponentContext3) this.tertiary, (MusicPlayerData) this.primary, artworkComponent);
                break;
            }
            // Ignores the argument. When the holder has a retry callback, calls it with the
            // component context and a callback created from primary with code 128.
            case 16: {
                PhotoRetryCallback callback = ((PhotoRetryHolder) this.secondary).callback;
                if (callback != null) {
                    callback.collect(((ComponentContext3) this.tertiary).componentContext, CallbackFactory.createCallbackFor(this.primary, 128));
                }
                break;
            }
            // Requires a non-null result. It first stores the value unwrapped from tertiary, which
            // may be null, into the state holder with code 132, and then forwards the result to
            // the optional onResult callback.
            case 17: {
                Preconditions2.requireNonNull(obj);
                Object unwrapOrNull = DrawableFactory.unwrapOrNull(this.tertiary);
                CallbackFactory.dispatchValue((MutableStateHolder2) this.primary, unwrapOrNull, 132);
                Function1 function1 = ((CallbackHolder) this.secondary).onResult;
                if (function1 != null) {
                    function1.invoke(obj);
                }
                break;
            }
            // Writes the elapsed time into the state holder's text. The text is empty while the
            // timer is paused; otherwise the argument is taken as seconds and negative values are
            // clamped to 0, so 75 becomes 01:15 and -5 becomes 00:00.
            case 18: {
                long asLong = CollectionFactory.asLong(obj);
                MutableStateHolder2 mutableStateHolder22 = (MutableStateHolder2) this.primary;
                String formatElapsedTime;
                if (((TimerState) this.secondary).timer.isPaused) {
                    formatElapsedTime = "";
                } else {
                    if (asLong > 0L) {
                        formatElapsedTime = DateUtils.formatElapsedTime(asLong);
                    } else {
                        formatElapsedTime = DateUtils.formatElapsedTime(0L);
                    }
                    // Only the running branch is checked for a non-empty string; the paused branch
                    // sets the empty text without this check.
                    Preconditions2.requireNonEmpty(formatElapsedTime);
                }
                mutableStateHolder22.setText(formatElapsedTime);
                break;
            }
            // Re-handles the render result for the clicked view only when a render config was
            // captured and its shouldRender flag is set; otherwise the click does nothing.
            case 19: {
                ClickEvent asShareEvent2 = DrawableFactory.asShareEvent(obj);
                RenderConfig renderConfig = (RenderConfig) this.primary;
                if (renderConfig != null) {
                    XmaStandardRenderer xmaStandardRenderer = (XmaStandardRenderer) this.secondary;
                    ContentSubtype contentSubtype2 = (ContentSubtype) this.tertiary;
                    if (renderConfig.shouldRender) {
                        XmaStandardRenderer.handleRenderResult(asShareEvent2.getView(), contentSubtype2.binding, contentSubtype2, xmaStandardRenderer, null);
                    }
                }
                break;
            }
            // Binds the clicked view through the view model binder only when both the binder and
            // the context reference were captured; a null in either makes the click a no-op.
            case 20: {
                ClickEvent asShareEvent3 = DrawableFactory.asShareEvent(obj);
                ViewModelBinder viewModelBinder = (ViewModelBinder) this.primary;
                if (viewModelBinder != null) {
                    ComponentContextRef componentContextRef = (ComponentContextRef) this.tertiary;
                    if (componentContextRef != null) {
                        viewModelBinder.bind(DrawableFactory.asContext(this.secondary), asShareEvent3.getView(), componentContextRef);
                    }
                }
                break;
            }
            // Returns two press animations, one for the inbox pill and one for the image, keyed in
            // the local section. It returns null instead when the animation is disabled or the
            // state holder is not active.
            case 21: {
                InboxPillAnimation inboxPillAnimation = (InboxPillAnimation) this.secondary;
                long durationMs = InboxPillAnimation.DURATION_MS;
                if (inboxPillAnimation.isEnabled && StateUtils.isActive((MutableStateHolder2) this.tertiary)) {
                    PressAnimation[] animations = new PressAnimation[2];
                    SectionKeys local = SectionKeys.LOCAL;
                    PressAnimation pillAnimation = AnimationFactory.createKey(local, "META_AI_THREAD_SUMMARY_INBOX_PILL_ANIMATION_KEY");
                    animations[0] = pillAnimation;
                    FloatProperty[] properties = AnimationType2.PROPERTIES;
                    // Arrays.copyOf with length 4 truncates the array or pads it with nulls, so
                    // each animation gets its own array holding the first four shared properties.
                    pillAnimation.setValues(Arrays.copyOf(properties, 4));
                    ThreadRenderFlags threadRenderFlags = (ThreadRenderFlags) this.primary;
                    pillAnimation.setStyle(threadRenderFlags);
                    PressAnimation imageAnimation = AnimationFactory.createKey(local, "IMAGE_ANIMATION_KEY");
                    animations[1] = imageAnimation;
                    imageAnimation.setValues(Arrays.copyOf(properties, 4));
                    imageAnimation.setStyle(threadRenderFlags);
                    return AnimationFactory.createAnimations(animations);
                }
                return null;
            }
            // Ignores the argument and resets the animator in tertiary. If that animator is still
            // active after the reset and the one in primary is not, primary is started with the
            // value returned by the component's onAction.
            case 22: {
                AnimatorController animatorController = (AnimatorController) this.tertiary;
                animatorController.reset();
                ActionButtonsComponent4 actionButtonsComponent4 = (ActionButtonsComponent4) this.secondary;
                boolean isRunning = ListUtils.isActive(animatorController);
                AnimatorController otherController = (AnimatorController) this.primary;
                if (isRunning && !ListUtils.isActive(otherController)) {
                    otherController.start(actionButtonsComponent4.onAction.invoke());
                }
                break;
            }
            case 23: {
                String asString = ResultWrapper.asString(obj);
                ShareLauncher.launch((Context) this.primary, ((ShareTarget) this.secondary).target, asString);
                break;
            }
            // Launches a calendar event link for the received string. The follow-up is a
            // ThreadActionTask built with code 7 from the same context, the title provider,
            // secondary and the string. The title provider sits in tertiary here but in secondary
            // for case 25.
            case 24: {
                String asString = ResultWrapper.asString(obj);
                Context context = (Context) this.primary;
                TitleProvider titleProvider = (TitleProvider) this.tertiary;
                Object obj8 = this.secondary;
                CalendarEventLinkLauncher.launchCalendarEvent(context, titleProvider, asString, new ThreadActionTask(context, titleProvider, obj8, asString, 7));
                break;
            }
            // Performs the same launch as case 24, but reads the title provider from secondary and
            // uses as the follow-up a SwitchedThunk with code 13 that holds the string and
            // tertiary.
            case 25: {
                String asString2 = ResultWrapper.asString(obj);
                Context context2 = (Context) this.primary;
                TitleProvider titleProvider = (TitleProvider) this.secondary;
                Object obj11 = this.tertiary;
                CalendarEventLinkLauncher.launchCalendarEvent(context2, titleProvider, asString2, new SwitchedThunk(asString2, obj11, 13));
                break;
            }
            // Ignores the argument and calls the holder's two-argument action with tertiary first
            // and primary second.
            case 26:
                ((ActionHolder) this.secondary).action.invoke(this.tertiary, this.primary);
                break;
            // Builds an analytics event with the extras from tertiary and the session's
            // attributes, logs it, and finishes the share session. Only then does it launch the
            // share for the session's thread key with the received string and the session payload.
            case 27: {
                String asString3 = ResultWrapper.asString(obj);
                AnalyticsEvent createEvent = EventFactory.createEvent(LazyMode.initialValue);
                ExtrasBuilder.applyExtras(createEvent, (ExtrasBuilder) this.tertiary);
                ShareSession shareSession = (ShareSession) this.secondary;
                createEvent.putExtras(shareSession.attributes);
                createEvent.log();
                ShareSession.finish(shareSession);
                ShareLauncher.launcher.launchWithSource((Context) this.primary, shareSession.threadKey, asString3, shareSession.payload);
                break;
            }
            // Launches with a source and logs nothing. Cases 28 and 31 use the session's thread
            // key and take the source from tertiary, while cases 33 and 46 take the title provider
            // from tertiary and the source from secondary.
            case 28: {
                String asString = ResultWrapper.asString(obj);
                ShareLauncher.launcher.launchWithSource((Context) this.primary, ((ShareSession) this.secondary).threadKey, asString, (ClassIterables) this.tertiary);
                break;
            }
            case 29: {
                Iterator it = ClassIterables.iteratorOf(AnalyticsLogger.class, (ClassIterables) this.secondary);
                // Advances until the first matching entry.
                while (it.hasNext() && !ViewHelpers2.isEntryAssignable(AnalyticsLogger.class, it)) {}
                break;
            }
            // Finds the first entry whose key is assignable to StringListener and notifies its
            // value with the thread key when that value is a StringListener. The loop stops at
            // that first match even if its value is not a listener, so later matches are never
            // notified.
            case 30: {
                Iterator it2 = ClassIterables.iteratorOf(StringListener.class, (ClassIterables) this.secondary);
                while (it2.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(it2);
                    StableKeyed stableKeyed = DrawableFactory.toStableKeyed(entry);
                    Object entryValue = entry.getValue();
                    if (ViewHelpers.isAssignableFromType(StringListener.class, stableKeyed)) {
                        StringListener stringListener = (StringListener) (entryValue instanceof StringListener ? entryValue : null);
                        if (stringListener != null) {
                            stringListener.onChanged(((FlagsHolder) (FlagsProvider) this.tertiary).threadKey);
                        }
                        break;
                    }
                }
                break;
            }
            case 31: {
                String asString = ResultWrapper.asString(obj);
                ShareLauncher.launcher.launchWithSource((Context) this.primary, ((ShareSession) this.secondary).threadKey, asString, (ClassIterables) this.tertiary);
                break;
            }
            // Opens an image card. If the media kind maps to a themed icon that has an overlay
            // drawable, it calls the card's onSelect with the Android context, first building a
            // PlaceholderCallback when onSelect is null. Without such an icon nothing happens.
            case 32: {
                ImageCardModel imageCardModel = (ImageCardModel) this.secondary;
                MediaKind mediaKind = imageCardModel.mediaKind;
                ComponentContext3 componentContext32 = (ComponentContext3) this.tertiary;
                LambdaDispatcher3 create = LambdaDispatcher3.create(this.primary, 6);
                Function1 function12 = imageCardModel.onSelect;
                Preconditions2.requireNonNull(mediaKind);
                ZeroPlaceholderParams buildThemedIcon = ThemedIconFactory.buildThemedIcon(mediaKind);
                if (buildThemedIcon != null && buildThemedIcon.overlayDrawable != null) {
                    if (function12 == null) {
                        ServiceLocator7 serviceById = ServiceLocator8.getServiceById(133364);
                        String string;
                        // The placeholder string is chosen by the media kind's ordinal. Ordinals 5
                        // and 6 return Unit without invoking anything, and any other unlisted
                        // ordinal throws an illegal-state exception.
                        switch (mediaKind.ordinal()) {
                            case 0:
                                string = "semi_free_messenger_placeholder";
                                break;
                            case 1:
                                string = StringTable11.getString(23);
                                break;
                            case 2:
                                string = StringTable11.getString(10);
                                break;
                            case 3:
                                string = StringTable11.getString(25);
                                break;
                            case 4:
                                string = StringTable11.getString(99);
                                break;
                            case 5:
                            case 6:
                                return Unit.INSTANCE;
                            default:
                                throw CoroutineUtils.createIllegalState();
                        }
                        function12 = new PlaceholderCallback(mediaKind, create, serviceById, string, 9);
                    }
                    function12.invoke(componentContext32.componentContext.androidContext);
                }
                break;
            }
            case 33: {
                String asString = ResultWrapper.asString(obj);
                ShareLauncher.launcher.launchWithSource((Context) this.primary, (TitleProvider) this.tertiary, asString, (ClassIterables) this.secondary);
                break;
            }
            // Ignores the argument and notifies the listener in secondary, if one was captured,
            // with the thread key from primary.
            case 34: {
                StringListener stringListener2 = (StringListener) this.secondary;
                if (stringListener2 != null) {
                    stringListener2.onChanged(((FlagsHolder) this.primary).threadKey);
                }
                break;
            }
            // Primary is consumed only when tertiary unwraps to null; otherwise this case does
            // nothing.
            case 35:
                if (DrawableFactory.unwrapOrNull(this.tertiary) == null) {
                    long defaultTimeout = RenderChannels.DEFAULT_TIMEOUT;
                    ResultWrapper.consume(this.primary);
                }
                break;
            // When a listener was captured, passes it the context, the received string and the
            // media's mime type, using video/mp4 when the media has none. Without a listener the
            // case does nothing.
            case 36: {
                String asString4 = ResultWrapper.asString(obj);
                ContextPairListener contextPairListener = (ContextPairListener) this.tertiary;
                if (contextPairListener != null) {
                    Context asContext = DrawableFactory.asContext(this.primary);
                    SyncSession syncSession = (SyncSession) this.secondary;
                    Map map = SyncSession.MIME_TYPES;
                    String str = syncSession.media.mimeType;
                    contextPairListener.onPicked(asContext, asString4, str == null ? "video/mp4" : str);
                }
                break;
            }
            // Logs a place card click event with the source and place id, then forwards the place
            // to the holder's onClick when it is set. The event is logged even when there is no
            // onClick.
            case 37: {
                AnalyticsEvent createEvent = EventFactory.createEvent(PlaceCardHolder.EVENT_NAME);
                EventTags.setSource(createEvent, "place_card");
                PlaceEntity placeEntity = (PlaceEntity) this.primary;
                EventTags.setPlaceId(createEvent, placeEntity.placeId);
                EventSource2.attachSource(createEvent, this.tertiary);
                createEvent.log();
                Function1 function13 = ((PlaceCardHolder) this.secondary).onClick;
                if (function13 != null) {
                    function13.invoke(placeEntity);
                }
                break;
            }
            case 38:
                throw new NullPointerException("getTarget");
            // Same flow as case 37 for the map tap event, except that the holder's extras are
            // added before logging.
            case 39: {
                AnalyticsEvent createEvent2 = EventFactory.createEvent(MapPlaceHolder.EVENT_MAP_TAP);
                EventTags.setSource(createEvent2, "place_card");
                PlaceEntity placeEntity2 = (PlaceEntity) this.primary;
                EventTags.setPlaceId(createEvent2, placeEntity2.placeId);
                EventSource2.attachSource(createEvent2, this.tertiary);
                MapPlaceHolder mapPlaceHolder = (MapPlaceHolder) this.secondary;
                createEvent2.putExtras(mapPlaceHolder.extras);
                createEvent2.log();
                Function1 function14 = mapPlaceHolder.onClick;
                if (function14 != null) {
                    function14.invoke(placeEntity2);
                }
                break;
            }
            case 40: {
                Iterator it3 = ClassIterables.iteratorOf(AnalyticsLogger.class, (ClassIterables) this.tertiary);
                // Advances until the first matching entry.
                while (it3.hasNext() && !ViewHelpers2.isEntryAssignable(AnalyticsLogger.class, it3)) {}
                break;
            }
            // Handles a quiz answer at the received index. The index is always stored in the state
            // holder first; then, if a listener is set, a response is sent for the thread. Picking
            // the index that is already selected sends null rather than the index: with 2
            // selected, tapping 2 sends null and tapping 3 sends 3.
            case 41: {
                int asInt = CollectionFactory.asInt(obj);
                GridSpec.setIndex((MutableStateHolder2) this.primary, asInt, 17);
                IntegerListener2 integerListener2 = (IntegerListener2) this.secondary;
                if (integerListener2 != null) {
                    Number selectedIndex = ((QuizState) this.tertiary).selectedIndex;
                    Integer response;
                    if (selectedIndex != null && selectedIndex.intValue() == asInt) {
                        response = null;
                    } else {
                        response = asInt;
                    }
                    // The listener must be a ThreadSummaryViewController; any other
                    // IntegerListener2 fails this cast with a ClassCastException.
                    ThreadSummaryViewController controller = (ThreadSummaryViewController) integerListener2;
                    ThreadSummaryPresenter presenter = controller.presenter;
                    StateKey instanceKey = ThreadSummaryPresenter.INSTANCE_KEY;
                    FbUserSession session = presenter.session;
                    // The thread state store is looked up by service id for the presenter's
                    // session. The message state must be non-null and the controller must hold a
                    // quiz, or the checks below stop the send.
                    ThreadStateStore threadStateStore = (ThreadStateStore) ServiceLocator4.getForSession(session, 82149);
                    ThreadKey threadKey = controller.threadKey;
                    ThreadState threadState = threadStateStore.getThreadState(threadKey);
                    MessageState messageState = threadState.messageState;
                    long threadId = threadKey.getCanonicalId();
                    Preconditions2.requireNonNullArg(messageState);
                    QuizModel quiz = controller.quizHolder.quiz;
                    Preconditions2.requireNonNull(quiz);
                    QuizResponseSender.send(session, quiz, messageState, threadState, CallbackFactory.createCallbackFor(response, 75), threadId);
                    // Only a non-null response notifies the presenter's listener with the quiz's
                    // response id; a repeated tap still sends its null response but skips this
                    // notification.
                    if (response != null) {
                        presenter.listener.onResponseUpdated(quiz.responseId);
                    }
                }
                break;
            }
            // Logs the start of the link launch only when the atomic flag is set. Case 44 does the
            // same for a LinkRequest2.
            case 42:
                if (RuntimeHelpers.isSet((AtomicBoolean) this.primary)) {
                    LinkTracker.logStart(((LinkRequest) this.secondary).linkInfo, (LinkCallback) this.tertiary);
                }
                break;
            // Ignores the argument and launches the request's URL through the default link
            // launcher, then logs the outcome. The logged result is the default value unless
            // launchLink returns true, in which case the launched value is logged. If launching
            // throws, a failure result is logged first and the same exception is rethrown.
            case 43: {
                Context asContext2 = DrawableFactory.asContext(this.tertiary);
                LinkRequest linkRequest = (LinkRequest) this.secondary;
                TitleProvider titleProvider = linkRequest.titleProvider;
                LinkInfo linkInfo = linkRequest.linkInfo;
                LinkCallback linkCallback = (LinkCallback) this.primary;
                RuntimeHelpers.logLaunch(asContext2, titleProvider, linkInfo);
                Preconditions2.requireNonNullCheck(linkCallback);
                Integer result = LazyMode.defaultIndex;
                String str2 = linkInfo.url;
                try {
                    LinkLauncher launcher = FoaLinkLauncher.DEFAULT_LAUNCHER;
                    Integer limit = LazyMode.defaultLimit;
                    Integer launched = LazyMode.primaryValue;
                    if (launcher.launchLink(asContext2, titleProvider, limit, launched, str2)) {
                        result = launched;
                    }
                } catch (Exception e) {
                    LinkTracker.logResult(linkInfo, linkCallback, LazyMode.failureValue);
                    // rethrow lets any exception from launchLink, checked ones included, escape
                    // invoke, which declares none.
                    throw rethrow(e);
                }
                LinkTracker.logResult(linkInfo, linkCallback, result);
                break;
            }
            case 44:
                if (RuntimeHelpers.isSet((AtomicBoolean) this.primary)) {
                    LinkTracker.logStart(((LinkRequest2) this.secondary).linkInfo, (LinkCallback) this.tertiary);
                }
                break;
            // Same flow as case 43 for a LinkRequest2, with the same failure logging before the
            // rethrow.
            case 45: {
                Context asContext3 = DrawableFactory.asContext(this.tertiary);
                LinkRequest2 linkRequest2 = (LinkRequest2) this.secondary;
                TitleProvider titleProvider2 = linkRequest2.titleProvider;
                LinkInfo linkInfo2 = linkRequest2.linkInfo;
                LinkCallback linkCallback2 = (LinkCallback) this.primary;
                RuntimeHelpers.logLaunch(asContext3, titleProvider2, linkInfo2);
                Preconditions2.requireNonNullCheck(linkCallback2);
                Integer result2 = LazyMode.defaultIndex;
                String str3 = linkInfo2.url;
                try {
                    LinkLauncher launcher = FoaLinkLauncher.DEFAULT_LAUNCHER;
                    Integer limit = LazyMode.defaultLimit;
                    Integer launched = LazyMode.primaryValue;
                    if (launcher.launchLink(asContext3, titleProvider2, limit, launched, str3)) {
                        result2 = launched;
                    }
                } catch (Exception e) {
                    LinkTracker.logResult(linkInfo2, linkCallback2, LazyMode.failureValue);
                    throw rethrow(e);
                }
                LinkTracker.logResult(linkInfo2, linkCallback2, result2);
                break;
            }
            case 46: {
                String asString5 = ResultWrapper.asString(obj);
                ShareLauncher.launcher.launchWithSource((Context) this.primary, (TitleProvider) this.tertiary, asString5, (ClassIterables) this.secondary);
                break;
            }
            case 47: {
                String asString = ResultWrapper.asString(obj);
                ShareLauncher.launch((Context) this.primary, (TitleProvider) this.secondary, asString);
                break;
            }
            // Handles a tap on a search summary. A tap event targeting search_summary is always
            // logged first. The holder's onTapAction wins when set; otherwise the embedded screens
            // launcher is used when enabled and its inputs are present, and the fallback is a
            // bottom sheet of sections.
            case 48: {
                AnalyticsEvent createEvent3 = EventFactory.createEvent(SearchSummaryHolder.EVENT_NAME);
                AnalyticsKey target = AnalyticsKey.Target;
                createEvent3.put(target, "search_summary");
                ComponentContext3 componentContext3 = (ComponentContext3) this.tertiary;
                EventSource2.attachContext(componentContext3, createEvent3);
                createEvent3.log();
                SearchSummaryHolder searchSummaryHolder = (SearchSummaryHolder) this.secondary;
                Function0 function0 = searchSummaryHolder.onTapAction;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                SearchConfig searchConfig = searchSummaryHolder.config;
                // The embedded path needs the config flag and a sections state. If those are
                // present but the title provider is missing, the tap ends after logging without
                // opening anything.
                if (searchConfig != null && searchConfig.enableEmbeddedScreensChainOfThought) {
                    SectionsState sectionsState = searchSummaryHolder.sectionsState;
                    if (sectionsState != null) {
                        TitleProvider titleProvider3 = searchSummaryHolder.titleProvider;
                        if (titleProvider3 != null) {
                            FragmentManager fragmentHost = (FragmentManager) this.primary;
                            Context context = componentContext3.componentContext.androidContext;
                            ClassIterables items = searchSummaryHolder.items;
                            LauncherFactory launcherFactory = searchSummaryHolder.launcherFactory;
                            Preconditions2.requireNonNullAt(context, 0);
                            Preconditions2.requireNonNullCheck(items);
                            List sectionItems = sectionsState.items;
                            // Section keys are collected in order. Null keys are kept in the list
                            // but skipped by the name matching below.
                            ArrayList keys = ListCopier2.newSizedList(sectionItems);
                            for (SectionItem sectionItem : (List<SectionItem>) sectionItems) {
                                keys.add(sectionItem.key);
                            }
                            Integer launchMode = LazyMode.defaultIndex;
                            String selectedKey = null;
                            // The initial section is the first key equal to steps ignoring case,
                            // else the first equal to sources, else the last key. For example,
                            // keys [sources, Steps] pick Steps and keys [a, b] pick b.
                            for (Object key : keys) {
                                String str4 = (String) key;
                                if (str4 != null && str4.equalsIgnoreCase("steps")) {
                                    selectedKey = str4;
                                    break;
                                }
                            }
                            if (selectedKey == null) {
                                for (Object key : keys) {
                                    String str6 = (String) key;
                                    if (str6 != null && str6.equalsIgnoreCase("sources")) {
                                        selectedKey = str6;
                                        break;
                                    }
                                }
                                if (selectedKey == null) {
                                    selectedKey = (String) ListUtils.getLast(keys);
                                }
                            }
                            SearchLauncher.launchSearch(context, fragmentHost, titleProvider3, searchConfig, launchMode, null, selectedKey, sectionsState, items, launcherFactory, false);
                        }
                        break;
                    }
                }
                // Fallback path, reached when the config or the sections state is missing or the
                // flag is off. It requires a title provider and throws an illegal-state exception
                // without one.
                Context context = componentContext3.componentContext.androidContext;
                TitleProvider titleProvider4 = searchSummaryHolder.titleProvider;
                if (titleProvider4 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // Missing primary or secondary section lists are treated as empty.
                List list4 = searchSummaryHolder.primarySections;
                if (list4 == null) {
                    list4 = EmptyList.INSTANCE;
                }
                List list5 = searchSummaryHolder.secondarySections;
                if (list5 == null) {
                    list5 = EmptyList.INSTANCE;
                }
                ClassIterables itemList = searchSummaryHolder.items;
                FragmentManager fragmentHost = (FragmentManager) this.primary;
                Iterator it6 = ClassIterables.iteratorOf(SearchListLogger.class, itemList);
                // Advances until the first matching entry.
                while (it6.hasNext() && !ViewHelpers2.isEntryAssignable(SearchListLogger.class, it6)) {}
                // Only the primary sections are converted for the sheet; the secondary sections
                // are passed through as they are.
                List convertIntents = BottomSheetHelper.convertIntents(list4);
                EntryView entryView = new EntryView(0);
                Map extras = entryView.extras;
                // The entry view's extras map is created on demand before the search_list target
                // is put into it.
                if (extras == null) {
                    extras = CoroutineUtils.newLinkedHashMap();
                    entryView.extras = extras;
                }
                extras.put(target, "search_list");
                SearchConfig config = searchSummaryHolder.config;
                Map loggingExtras;
                if (config == null || (loggingExtras = config.loggingExtras) == null) {
                    loggingExtras = MapFactory.emptyMap();
                }
                // The sheet's string callback is a new case 47 instance that shares through the
                // same title provider.
                BottomSheetHelper.showBottomSheet(context, fragmentHost, titleProvider4, entryView, null, null, convertIntents, list5, loggingExtras, new DispatchFunction2(context, titleProvider4));
                break;
            }
            // Renders the non-null argument with the content renderer, passing the holder's value
            // and a frame built for the index stored in tertiary.
            case 49:
                Preconditions2.requireNonNull(obj);
                return ((TextWithRenderer) this.secondary).contentRenderer.invoke(obj, ((RenderHolder) this.primary).value, AnimationFinisher.buildFrameForIndex(ComponentBox.EMPTY, CollectionFactory.asInt(this.tertiary)));
            // Opens a map for the place. Coordinates come from the details, falling back to the
            // entity's values, and nothing happens unless both coordinates are known. A geo URI is
            // tried first; if it cannot be parsed or no app handles it, a web maps search with the
            // coordinates is opened through the helper.
            case 50: {
                PlaceEntity placeEntity3 = (PlaceEntity) obj;
                Preconditions2.requireNonNull(placeEntity3);
                PlaceSheetHelper placeSheetHelper = (PlaceSheetHelper) this.secondary;
                Context context3 = (Context) this.primary;
                PlaceDetails placeDetails = ((PlaceState) this.tertiary).details;
                Double latitude = placeDetails != null ? placeDetails.latitude : null;
                if (latitude == null) {
                    Number number = placeEntity3.fallbackLatitude;
                    // Fallback coordinates go through floatValue, so they carry only float
                    // precision even though they are stored as Double.
                    latitude = number != null ? Double.valueOf(number.floatValue()) : null;
                }
                Double longitude = placeDetails != null ? placeDetails.longitude : null;
                if (longitude == null) {
                    Number number2 = placeEntity3.fallbackLongitude;
                    longitude = number2 != null ? Double.valueOf(number2.floatValue()) : null;
                }
                if (latitude != null && longitude != null) {
                    String str7;
                    // The label is the details' geo query, else the place name, else an empty
                    // string, and it is URI-encoded before being added.
                    if (placeDetails == null || (str7 = placeDetails.geoQuery) == null) {
                        str7 = placeEntity3.name;
                        if (str7 == null) {
                            str7 = "";
                        }
                    }
                    // The URI starts with geo:0,0?q= followed by the latitude, a comma and the
                    // longitude, and the encoded label is appended with an opening parenthesis.
                    String appendPair = MiscUtils.appendPair("(", Uri.encode(str7),
                            CollectionFactory.startCoordinates(latitude, "geo:0,0?q=").append(",").append(longitude));
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(appendPair);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }
                    if (uri != null) {
                        try {
                            context3.startActivity(ThreadViewHelper.newViewIntentForUri(uri));
                            // Leaves the switch right after a successful launch, so the web
                            // fallback is only reached on a parse failure or a missing maps app.
                            break;
                        } catch (ActivityNotFoundException e2) {
                            Logger4.logWarning("MetaAIMapPlaceDetailsSheetContent", "No maps app available; falling back to web maps", e2);
                        }
                    }
                    // The web fallback query combines the latitude and the longitude with a comma
                    // after the search URL prefix.
                    PlaceSheetHelper.openLink(context3, placeSheetHelper,
                            StringFormatter3.concatWithComma(longitude, ",",
                            CollectionFactory.startCoordinates(latitude, "https://www.google.com/maps/search/?api=1&query=")));
                }
                break;
            }
            // Dials the place. It uses the phone number or its fallback, does nothing when both
            // are null or the number is blank, builds a tel: URI and starts an activity for it. A
            // missing dialer is only logged as a warning.
            case 51: {
                Context context4 = (Context) this.primary;
                PlaceDetails placeDetails2 = ((PlaceState) this.tertiary).details;
                if (placeDetails2 != null) {
                    String phone = placeDetails2.phoneNumber;
                    if (phone == null) {
                        phone = placeDetails2.fallbackPhone;
                        if (phone == null) {
                            break;
                        }
                    }
                    if (!StringUtils.isBlank(phone)) {
                        String concatStrings = Strings2.concatStrings("tel:", phone);
                        Uri uri2 = null;
                        try {
                            uri2 = UriParser.parse(concatStrings);
                        } catch (SecurityException | UnsupportedOperationException e3) {
                        }
                        if (uri2 != null) {
                            try {
                                String lookupString = StringTable3.lookupString(2);
                                context4.startActivity(new Intent(lookupString, uri2));
                            } catch (ActivityNotFoundException e4) {
                                Logger4.logWarning("MetaAIMapPlaceDetailsSheetContent", "No dialer app available", e4);
                            }
                        }
                    }
                }
                break;
            }
            // Opens the website through the helper when details exist and the URL is neither null
            // nor blank; otherwise it does nothing.
            case 52: {
                PlaceSheetHelper placeSheetHelper = (PlaceSheetHelper) this.secondary;
                Context context5 = (Context) this.primary;
                PlaceDetails placeDetails3 = ((PlaceState) this.tertiary).details;
                if (placeDetails3 != null) {
                    String websiteUrl = placeDetails3.websiteUrl;
                    if (websiteUrl != null && !StringUtils.isBlank(websiteUrl)) {
                        PlaceSheetHelper.openLink(context5, placeSheetHelper, websiteUrl);
                    }
                }
                break;
            }
            // Builds the place sheet content inside a full-width box padded 24 dp horizontally and
            // vertically. While compact, it shows a placeholder layout; otherwise it shows the
            // gallery item with its action callbacks, plus a notice when details are missing.
            case 53: {
                BubbleWrapper bubbleWrapper2 = (BubbleWrapper) obj;
                BaseStyle baseStyle = DrawableFactory.requireBase(bubbleWrapper2, 0);
                ComponentBox fullWidth = BoxUtils.widthPercent(baseStyle, 100.0f);
                long outerPadding = Clock4.dp(24.0f);
                ComponentBox rootBox = BoxUtils.paddingHorizontalVertical(fullWidth, Dimension2.of(outerPadding), Dimension2.of(outerPadding));
                PlaceState placeState2 = (PlaceState) this.tertiary;
                PlaceSheetHelper placeSheetHelper2 = (PlaceSheetHelper) this.secondary;
                Context context6 = (Context) this.primary;
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                // The compact branch lays out the place name, bars of fixed width percentages and
                // heights made by createSpacer, a column of two rounded shapes, a gap row, and
                // three repeated groups of bars.
                if (placeState2.isCompact) {
                    PlaceEntity placeEntity4 = placeState2.place;
                    ComponentBox applyOuterSpacing = SpacingFactory.applyOuterSpacing(BoxUtils.widthPercent(baseStyle, 100.0f), Clock4.mediumSize());
                    ComponentList componentList = DrawableFactory.newComponentList();
                    boolean isEnabledFor = ColorResolver3.isEnabledFor(bubbleWrapper2, FeatureId.TEXT_ALIGNMENT_FEATURE);
                    long dp = Clock4.dp(14.0f);
                    ComponentBox applyInnerSpacing = SpacingFactory.applyInnerSpacing(baseStyle, dp);
                    String str11 = placeEntity4.name;
                    if (str11 == null) {
                        str11 = "";
                    }
                    ContentAlignment contentAlignment = ContentAlignment.START;
                    ColorToken colorToken = ColorToken.PRIMARY_TEXT;
                    TextAlignment textAlignment;
                    // When the text alignment feature is on for this wrapper, the name is centered
                    // and its box is stretched to full width; otherwise the text starts at the
                    // text start.
                    if (isEnabledFor) {
                        textAlignment = TextAlignment.CENTER;
                        applyInnerSpacing = BoxUtils.widthPercent(applyInnerSpacing, 100.0f);
                    } else {
                        textAlignment = TextAlignment.TEXT_START;
                    }
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                    componentList.add(new TextComponent2(null, applyInnerSpacing, textAlignment, null, verticalAlignment, colorToken, contentAlignment, defaultConfig, str11, null, null, null, null,
                            0, 0, 0, false, false, false, false));
                    componentList.add(PlaceSheetHelper.createSpacer(55.0f, 4.0f));
                    long largeSize = Clock4.largeSize();
                    // The corner radius is half the large size in pixels, so shapes of that size
                    // get fully rounded ends; for example, 40 px gives a radius of 20.
                    int radius = bubbleWrapper2.roundToPx(largeSize) / 2;
                    Float fullPercent = 100.0f;
                    ComponentBox applyInnerSpacing2 = SpacingFactory.applyInnerSpacing(BoxUtils.widthPercent(baseStyle, 100.0f), dp);
                    ArrayList newArrayList3 = CollectionFactory.newArrayList();
                    Float defaultFloat = ProviderFactory.getDefaultFloat();
                    int i1 = 0;
                    long defaultSpacing = SpacingFactory.getDefaultSpacing();
                    ComponentBox withMargin = ModifierFactory2.applyMargin(BoxBuilder.buildBounds(baseStyle, Dimension2.of(defaultSpacing), defaultFloat, defaultFloat, null), largeSize);
                    ComponentBox buildBackground = BackgroundBuilder.buildBackground(ViewHelpers.applyOutlineProvider(new IndexProvider(radius), withMargin), true);
                    ArrayList newArrayList4 = CollectionFactory.newArrayList();
                    float[] fArr = new float[8];
                    int i2 = 0;
                    float cornerRadius;
                    // Fills all eight radius entries, an x and a y value for each of the four
                    // corners. cornerRadius keeps the value for the second array filled below.
                    do {
                        fArr[i2] = cornerRadius = radius;
                    } while (++i2 < 8);
                    RectF defaultBounds = CornerShape.DEFAULT_BOUNDS;
                    Dimension2 size = Dimension2.of(largeSize);
                    newArrayList4.add(new CornerShape(null, size, fullPercent, fullPercent, fArr));
                    newArrayList3.add(new ComponentResult(buildBackground, null, null, null, null, null, null, null, newArrayList4, false));
                    ComponentBox withContent = BoxUtils.withContent(baseStyle, Clock4.smallSize());
                    ArrayList newArrayList5 = CollectionFactory.newArrayList();
                    ComponentBox withMargin2 = ModifierFactory2.applyMargin(BoxBuilder.buildBounds(baseStyle,
                            UiFactory.addAndCreate(new ComponentResult(withContent, null, null, null, null, null, null, null, newArrayList5,
                            false), newArrayList3, defaultSpacing), defaultFloat, defaultFloat, null), largeSize);
                    ComponentBox withIndex = AnimationFinisher.applyIndexModifier(new IndexProvider(radius), withMargin2);
                    ArrayList newArrayList6 = CollectionFactory.newArrayList();
                    float[] fArr2 = new float[8];
                    do {
                        fArr2[i1] = cornerRadius;
                    } while (++i1 < 8);
                    Dimension2 size2 = Dimension2.of(largeSize);
                    newArrayList6.add(new CornerShape(null, size2, fullPercent, fullPercent, fArr2));
                    newArrayList3.add(new ComponentResult(withIndex, null, null, null, null, null, null, null, newArrayList6, false));
                    componentList.add(new ColumnComponent(applyInnerSpacing2, null, null, null, null, null, null, null, null, newArrayList3,
                            false));
                    componentList.add(PlaceSheetHelper.createSpacer(100.0f, 24.0f));
                    componentList.add(PlaceSheetHelper.createSpacer(100.0f, 8.0f));
                    componentList.add(PlaceSheetHelper.createSpacer(80.0f, 8.0f));
                    int gapSize = bubbleWrapper2.roundToPx(Clock4.dp(8.0f));
                    long dp2 = Clock4.dp(4.0f);
                    ComponentBox applyInnerSpacing3 = SpacingFactory.applyInnerSpacing(BoxUtils.widthPercent(baseStyle, 100.0f), dp);
                    ArrayList newArrayList7 = CollectionFactory.newArrayList();
                    newArrayList7.add(PlaceSheetHelper.createGap(gapSize, dp2));
                    ComponentBox withContent2 = BoxUtils.withContent(baseStyle, dp2);
                    ArrayList newArrayList8 = CollectionFactory.newArrayList();
                    newArrayList7.add(new ComponentResult(withContent2, null, null, null, null, null, null, null, newArrayList8, false));
                    newArrayList7.add(PlaceSheetHelper.createGap(gapSize, dp2));
                    componentList.add(new ColumnComponent(applyInnerSpacing3, null, null, null, null, null, null, null, null, newArrayList7,
                            false));
                    // Adds three identical groups of three bars each.
                    int i4 = 0;
                    do {
                        componentList.add(PlaceSheetHelper.createSpacer(35.0f, 24.0f));
                        componentList.add(PlaceSheetHelper.createSpacer(90.0f, 14.0f));
                        componentList.add(PlaceSheetHelper.createSpacer(70.0f, 8.0f));
                    } while (++i4 < 3);
                    List componentItems = componentList.items;
                    newArrayList2.add(new ComponentResult(applyOuterSpacing, null, null, null, null, null, null, null, componentItems, false));
                } else {
                    PlaceEntity placeEntity5 = placeState2.place;
                    PlaceDetails placeDetails4 = placeState2.details;
                    // The maps, call and website callbacks are cases 50, 51 and 52, built with the
                    // same context, helper and state objects, which they read only when tapped.
                    DispatchFunction2 dispatchFunction2 = new DispatchFunction2(context6, placeSheetHelper2, placeState2, 50);
                    DispatchFunction2 dispatchFunction22 = new DispatchFunction2(context6, placeSheetHelper2, placeState2, 51);
                    DispatchFunction2 dispatchFunction23 = new DispatchFunction2(context6, placeSheetHelper2, placeState2, 52);
                    ActionRunner create2 = ActionRunner.create(context6, placeSheetHelper2, 46);
                    EntryView entryView = placeSheetHelper2.entryView;
                    Preconditions2.requireNonNullAt(placeEntity5, 0);
                    GalleryItemView galleryItemView = new GalleryItemView();
                    galleryItemView.place = placeEntity5;
                    galleryItemView.details = placeDetails4;
                    galleryItemView.onOpenMaps = dispatchFunction2;
                    galleryItemView.onCall = dispatchFunction22;
                    galleryItemView.onWebsite = dispatchFunction23;
                    galleryItemView.onLink = create2;
                    galleryItemView.entryView = entryView;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newArrayList2.add(galleryItemView);
                    // Without details, a centered message in secondary text colour is added below
                    // the gallery item.
                    if (placeState2.details == null) {
                        ComponentBox applyPadding = SpacingFactory.applyPadding(BoxUtils.widthPercent(baseStyle, 100.0f), SpacingFactory.defaultBorder(), Clock4.tinySize());
                        Alignment3 alignment3 = Alignment3.CENTER;
                        Alignment2 alignment2 = Alignment2.CENTER;
                        ArrayList newArrayList9 = CollectionFactory.newArrayList();
                        String message = StringResolver.getString(bubbleWrapper2, 2132029337);
                        ContentAlignment contentAlignment = ContentAlignment.CENTER;
                        ColorToken colorToken = ColorToken.SECONDARY_TEXT;
                        TextAlignment textAlignment = TextAlignment.TEXT_START;
                        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                        newArrayList9.add(new TextComponent2(null, null, textAlignment, null, verticalAlignment, colorToken, contentAlignment, defaultConfig, message, null, null, null,
                                null, 0, 0, 0, false, false, false, false));
                        newArrayList2.add(new ComponentResult(applyPadding, null, null, null, alignment3, alignment2, null, null, newArrayList9, false));
                    }
                }
                // Everything gathered in either branch is wrapped in the padded root box.
                return new ComponentResult(rootBox, null, null, null, null, null, null, null, newArrayList2, false);
            }
            // Performs the activity action at most once per state holder. If the holder is not
            // active, it finds the activity from the component's Android context, performs the
            // action and sets the holder to true so later calls skip it.
            default: {
                ComponentContext3 componentContext3 = (ComponentContext3) this.tertiary;
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.primary;
                if (!StateUtils.isActive(mutableStateHolder2)) {
                    ActivityActions.perform(ActivityLookup.find(DrawableFactory.getAndroidContext(componentContext3)));
                    ViewHelpers.setStateBoolean(mutableStateHolder2, true);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
