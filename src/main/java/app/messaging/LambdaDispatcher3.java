/*
 * Runs one of many small zero-argument actions, chosen by the integer case index fixed at
 * construction and applied to one captured target object. `create` and the two `run` helpers build
 * instances; `runWithArgs` and `runWithContext` pass a fresh instance with an argument array to
 * `ComponentRunner.run`. Side-effect branches (cancelling, launching screens, firing stored
 * callbacks) return `Unit.INSTANCE`, while the rest build and return values such as drawables,
 * colors, dimensions, filtered lists or screen argument objects. Some branches create further
 * dispatchers of this class with other indices, so one screen's callbacks are wired by chaining
 * indices, as case 98 does with 95, 96 and 97. Indices without a case fall to default, which
 * treats the target as a `Function0` and forwards to it.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.litho.ComponentHost;
import com.facebook.messaging.aibot.memory.activity.ManageAiMemorySettingsActivity;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;
import com.meta.metaai.task.service.TaskNetworkService;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import com.meta.metaai.task.topicsubscriptions.viewmodel.TopicSubscriptionsViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Both fields are final, so an instance always runs the same branch on the same object. The type
 * the target must have depends on the index: a mismatch surfaces only when `invoke` runs, as a
 * `ClassCastException` from the branch's cast.
 */
public final class LambdaDispatcher3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in `invoke`. It is never range-checked here; any value without a case,
     * such as 82, 86, 89 or anything above 123, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch reads, casts or calls. It is null only through the no-target
     * constructor. Branches 14–16, 65 and 77 never read it, and 63, 68, 81, 85 and 88 would simply
     * return null; most other branches dereference it.
     */
    public final Object target;

    /**
     * Used by `create`, by both `run` helpers, and by branches that chain to other indices on the
     * same target.
     */
    public LambdaDispatcher3(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so it fits only indices whose branch ignores target; see the target
     * field.
     */
    @NeverInline
    public LambdaDispatcher3(int i) {
        super(0);
        this.caseIndex = i;
        this.target = null;
    }

    /**
     * Packs `obj` and index `i` into a new dispatcher and returns whatever `ComponentRunner.run`
     * returns for it and `objArr`.
     */
    public static Object runWithArgs(ComponentContext3 componentContext3, Object obj, Object[] objArr, int i) {
        return ComponentRunner.run(componentContext3, new LambdaDispatcher3(obj, i), objArr);
    }

    /**
     * The context doubles as the target, so this suits the indices whose branch casts target to
     * `ComponentContext3`: 4, 7, 8, 34, 43, 44, 46, 47, 48, 49, 54, 58, 84, 91, 111 and 112.
     */
    public static Object runWithContext(ComponentContext3 componentContext3, Object[] objArr, int i) {
        return ComponentRunner.run(componentContext3, new LambdaDispatcher3(componentContext3, i), objArr);
    }

    /**
     * Same as the two-argument constructor. Branches 21, 98 and 101 use it to build follow-up
     * callbacks over the same target.
     */
    public static LambdaDispatcher3 create(Object obj, int i) {
        return new LambdaDispatcher3(obj, i);
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MutableStateFlow stateFlowHolder = ((ContentHolder) this.target).stateFlow;
                ContentPayload obj = ((ContentState) stateFlowHolder.getValue()).content;
                // Builds a new `ContentState` rather than mutating the one in the flow. Only
                // content is carried over and flag is set to true; every other field keeps what
                // `ContentState(0)` gives it.
                ContentState contentState = new ContentState(0);
                contentState.content = obj;
                contentState.flag = true;
                // This volatile write comes after every field store of the new object. Under the
                // Java memory model, those stores are therefore ordered before the hand-off on the
                // next line. Cases 9, 60, 83, 87, 90, 94, 97, 98, 100 and 101 repeat the same
                // write before their built object leaves the branch.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The replacement state is handed to the same flow holder it was read from.
                UiFactory.invokeBinder(stateFlowHolder, contentState);
                return Unit.INSTANCE;
            case 1:
            case 36: {
                Iterator entryIterator = ClassIterables.iteratorFor(SheetEntry.class, (ClassIterables) this.target);
                while (entryIterator.hasNext()) {
                    Map.Entry nextEntry = CollectionUtils2.nextEntry(entryIterator);
                    StableKeyed keyOf = DrawableFactory.keyOf(nextEntry);
                    Object value = nextEntry.getValue();
                    // Entries whose key type is not assignable to `SheetEntry` are skipped. The
                    // first one that is assignable ends the loop, even if its value is not a
                    // `SheetEntry` or has no host.
                    if (!ViewHelpers.isAssignableFromType(SheetEntry.class, keyOf)) {
                        continue;
                    }
                    SheetEntry sheetEntry = value instanceof SheetEntry ? (SheetEntry) value : null;
                    if (sheetEntry != null) {
                        EntryController entryController = sheetEntry.controller;
                        EntryConfig entryConfig = EntryController.DEFAULT_CONFIG;
                        HostContextProvider hostProvider = entryController.hostProvider;
                        // Without a host provider nothing is launched, and the loop still stops at
                        // this entry.
                        if (hostProvider != null) {
                            long memoryThreadId = sheetEntry.thread.getId();
                            Context hostContext = hostProvider.host.getContext();
                            // The id travels as its decimal string, so thread id 42 becomes the
                            // extra value "42"; the key for the extra comes from `ExtraKeys` by
                            // index.
                            String memoryThreadIdString = String.valueOf(memoryThreadId);
                            Preconditions2.checkNotNull(hostContext);
                            IntentLauncher launcher = LauncherFactory.create();
                            Intent memoryIntent = IntentFactory.newIntent(hostContext, ManageAiMemorySettingsActivity.class);
                            memoryIntent.putExtra(ExtraKeys.get(41), memoryThreadIdString);
                            ActivityStarter.start(hostContext, memoryIntent, launcher);
                        }
                    }
                    // only the first matching entry is handled
                    break;
                }
                return Unit.INSTANCE;
            }
            case 2:
            case 57:
                // When the static callback is unset, the event is dropped without error. Otherwise
                // the target is passed as the payload with the CHAT source. Case 56 does the same
                // through the secondary callback.
                EventCallback fr = EventCallbacks.onChatEvent;
                if (fr != null) {
                    fr.invoke(ChatSource.CHAT, this.target);
                }
                return Unit.INSTANCE;
            case 3:
                LazyPair lazyPair = (LazyPair) this.target;
                BaseStyle baseStyle = ComponentBox.EMPTY;
                // Collects at most two values, in order: the optional supplier's result first,
                // then the required one, dropping nulls. A missing optional supplier with the
                // required one returning X gives [X]. Two null results give an empty list to
                // `joinWithStyle`.
                ArrayList arrayList = CollectionUtils2.newArrayList();
                Function0 function02 = lazyPair.optionalSupplier;
                if (function02 != null) {
                    Object invoke5 = function02.invoke();
                    if (invoke5 != null) {
                        arrayList.add(invoke5);
                    }
                }
                // The required supplier is always invoked, so it must be set on every `LazyPair`
                // routed here.
                Object invoke6 = lazyPair.requiredSupplier.invoke();
                if (invoke6 != null) {
                    arrayList.add(invoke6);
                }
                return AnimationFinisher.joinWithStyle(baseStyle, arrayList);
            case 4:
                return ColorResolver3.resolveColor((ComponentContext3) this.target, ColorToken.PRIMARY_TEXT);
            case 5:
                return ((ValueHolder) this.target).value;
            case 6:
                // Cases 6, 28 and 30 run this same dispose call on their target.
                DrawableFactory.disposeObject(this.target);
                return Unit.INSTANCE;
            case 7:
            case 47:
                // A rectangle drawable whose paint takes the border color from the target context.
                // Case 8 builds the same shape with the primary text color instead.
                RectShape rectShape = new RectShape();
                ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
                ColorResolver3.applyColorToPaint(shapeDrawable.getPaint(), (ComponentContext3) this.target, ColorToken.BORDER, null);
                return shapeDrawable;
            case 8:
                RectShape rectShape2 = new RectShape();
                ShapeDrawable shapeDrawable2 = new ShapeDrawable(rectShape2);
                ColorResolver3.applyColorToPaint(shapeDrawable2.getPaint(), (ComponentContext3) this.target, ColorToken.PRIMARY_TEXT, null);
                return shapeDrawable2;
            case 9:
                // The prompt text joins a fixed prefix with the holder's suffix. A new
                // `ComponentHandle` is made per call, so each invocation yields a distinct
                // `PromptState`.
                String concatStringInt = StringUtils2.concatStringInt("meta_ai_suggestion_response_", ((SuggestionHolder) this.target).suffix);
                ComponentHandle componentHandle = new ComponentHandle(0);
                PromptState promptState = new PromptState();
                promptState.handle = componentHandle;
                promptState.text = concatStringInt;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return promptState;
            case 10:
                ViewHelpers2.dispatchTouch(this.target);
                return Unit.INSTANCE;
            case 11:
                ToggleWrapper toggleWrapper = (ToggleWrapper) this.target;
                long j = ToggleWrapper.DEFAULT_SIZE;
                // `ToggleOn` and `ToggleOff` each report their own enabled flag. Any other state,
                // including null (instanceof is false for null), yields false.
                ToggleState toggleState = toggleWrapper.inner.state;
                if (!(toggleState instanceof ToggleOn)) {
                    if (toggleState instanceof ToggleOff) {
                        return Boolean.valueOf(((ToggleOff) toggleState).enabled);
                    }
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(((ToggleOn) toggleState).enabled);
            // The retry action is invoked unconditionally, so it must be non-null.
            case 12:
                ((LoadResult) this.target).retryAction.invoke();
                return Unit.INSTANCE;
            case 13:
                return IterationGuard.assertValid(((StatusHolder) this.target).holder.status);
            case 14:
            // These three indices do nothing and never read target, so they work with the
            // no-target constructor.
            case 15:
            case 16:
                return Unit.INSTANCE;
            // Three indices share one action: cancel the target task, passing null as the
            // argument.
            case 17:
            case 19:
            case 22:
                ((CancelableTask) this.target).cancel(null);
                return Unit.INSTANCE;
            // The callback receives the fixed value -100 and a null second argument.
            case 18:
                ((EventCallback) this.target).invoke(-100, null);
                return Unit.INSTANCE;
            case 20:
                DrawableFactory.cancelObject(this.target);
                return Unit.INSTANCE;
            case 21:
                // Only wraps a new dispatcher for index 20 on the same target. The cancel in case
                // 20 runs when that dispatcher is invoked, not in this branch.
                return DrawableFactory.lazyOf(create(this.target, 20));
            case 23:
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                // The cancelled flag is set before the callbacks are released and the animator is
                // cancelled. Code reached from those steps therefore already sees the holder as
                // cancelled.
                animationHolder.cancelled = true;
                SpacingFactory.releaseSpacing(animationHolder.animatorCallbacks);
                Animator animator = animationHolder.animator;
                // A null animator means none exists yet, so only the flags and callbacks are
                // reset.
                if (animator != null) {
                    animator.cancel();
                }
                // The active flag is cleared whether or not an animator was present.
                animationHolder.stateHolder.active = false;
                return Unit.INSTANCE;
            case 24:
                return DrawableFactory.createDrawable(this.target);
            case 25:
                return ((ThreadState3) this.target).state;
            case 26:
                // Returns the `DisplayMetrics` density scale as a `Float`; for example, a 480 dpi
                // display reports 3.0 and a 160 dpi one reports 1.0.
                return Float.valueOf(RuntimeHelpers.getDisplayMetrics((Context) this.target).density);
            case 27:
                String formattedKey = MessageKeyFormatter.formatMessageKey(((MessageHolder) this.target).message.key);
                // A null formatted key becomes the empty string, so the parser never receives
                // null.
                return UriParser.parse(formattedKey == null ? "" : formattedKey);
            case 28:
                DrawableFactory.disposeObject(this.target);
                return Unit.INSTANCE;
            case 29:
                FetchState fetchState = ((FetchHolder) this.target).inner.state;
                // Treats a missing state like FETCHING: true for null or FETCHING, false for every
                // other state. Case 31 applies the same rule to `FetchHolder2`.
                return Boolean.valueOf(fetchState == null || fetchState == FetchState.FETCHING);
            case 30:
                DrawableFactory.disposeObject(this.target);
                return Unit.INSTANCE;
            case 31:
                FetchState fetchState2 = ((FetchHolder2) this.target).inner.state;
                return Boolean.valueOf(fetchState2 == null || fetchState2 == FetchState.FETCHING);
            case 32:
                // Logs an event tagged "website" with the gallery surface before calling the click
                // handler, so the log is written even if the handler throws. Case 33 repeats this
                // with the "call" tag and `onCallClick`.
                AnalyticsEvent createInitial = ThreadStateFactory.createInitial(GalleryMode.CONTENT);
                EventTags.setSourceTag(createInitial, "website");
                GalleryMode galleryMode = (GalleryMode) this.target;
                createInitial.setSurface(galleryMode.surface);
                createInitial.log();
                // The handler receives only the item id, not the mode object.
                galleryMode.onWebsiteClick.invoke(galleryMode.itemId);
                return Unit.INSTANCE;
            case 33:
                AnalyticsEvent createInitial2 = ThreadStateFactory.createInitial(GalleryMode.CONTENT);
                EventTags.setSourceTag(createInitial2, "call");
                GalleryMode galleryMode2 = (GalleryMode) this.target;
                createInitial2.setSurface(galleryMode2.surface);
                createInitial2.log();
                galleryMode2.onCallClick.invoke(galleryMode2.itemId);
                return Unit.INSTANCE;
            case 34:
                return ColorResolver3.resolveColor((ComponentContext3) this.target, ColorToken.ACCENT);
            case 35:
                // 92 here is an `ActionLambda` index, unrelated to this class's case 92.
                return ActionLambda.create(this.target, 92);
            case 37:
                // Registers the target under the fixed number 88.
                MultiFunction2.register((RegistrationTarget) this.target, 88);
                return Unit.INSTANCE;
            case 38:
                // Walks activity, window, decor view and insets. A null at any step returns the
                // fallback id instead of an inset value.
                Activity resolveActivity = ActivityResolver.resolveActivity(DrawableFactory.contextOf(this.target));
                // The fallback is fetched up front, even when the inset lookup succeeds.
                Integer fallbackId = ContextUtil.getFallbackId();
                if (resolveActivity != null) {
                    Window window = resolveActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            WindowInsetsCompat findInsets = InsetsFinder.findInsets(decorView);
                            if (findInsets != null) {
                                // Returns the pixel value of the insets for type 2 as reported by
                                // the decor view.
                                return findInsets.insets.getInsets(2).pixels;
                            }
                        }
                    }
                }
                return fallbackId;
            case 39:
                // A visible flag picks the subtitle spec; otherwise the title spec is used.
                return ((EmbeddedFlag) this.target).isVisible ? NuxSubtitleStringSpec.INSTANCE : NuxTitleStringSpec.INSTANCE;
            case 40:
                List list = (List) this.target;
                ArrayList<Object> newArrayList = CollectionUtils2.newArrayList();
                // First pass keeps only items whose payload kind is ENABLED, in order. Kinds
                // [ENABLED, DISABLED, ENABLED] keep the first and third. Case 42 keeps exactly the
                // rest, and cases 78 and 80 mirror both for `TaggedValue2`.
                for (Object obj2 : list) {
                    if (((TaggedValue) ((ContainerHolder2) obj2).payload).kind == LazyMode.ENABLED) {
                        newArrayList.add(obj2);
                    }
                }
                HashSet newHashSet = CollectionUtils2.newHashSet();
                ArrayList newArrayList2 = CollectionUtils2.newArrayList();
                // Second pass hands each kept item to `addUniqueTo`, together with a key built
                // from the payload's first and second fields, the shared set and the output list.
                // The returned list is whatever that call accumulates.
                for (Object obj2 : newArrayList) {
                    TaggedValue taggedValue2 = (TaggedValue) ((ContainerHolder2) obj2).payload;
                    EventMatcher.addUniqueTo(KeyFactory.createKey(taggedValue2.first, taggedValue2.second), obj2, newHashSet, newArrayList2);
                }
                return newArrayList2;
            case 41:
                // The items are exposed as an immutable list, so callers cannot change the holder
                // through the result. Case 79 does the same for `ListHolder`.
                return ListUtils.toImmutable(ListUtils.asList(((ListHolder2) this.target).items));
            case 42:
                List list2 = (List) this.target;
                ArrayList<Object> newArrayList3 = CollectionUtils2.newArrayList();
                for (Object obj3 : list2) {
                    if (((TaggedValue) ((ContainerHolder2) obj3).payload).kind != LazyMode.ENABLED) {
                        newArrayList3.add(obj3);
                    }
                }
                return newArrayList3;
            case 43:
                // True only when the animations feature is on and the system allows animators.
                // `areAnimatorsEnabled` is false when the animator duration scale is 0. The `&&`
                // skips the system check when the feature is off.
                return Boolean.valueOf(ColorResolver3.isFeatureEnabled((ComponentContext3) this.target, FeatureId.ANIMATIONS) && ValueAnimator.areAnimatorsEnabled());
            case 44:
                return Dimension2.fromValue(ColorResolver3.resolveSpacing((ComponentContext3) this.target, SpacingToken.SPACING_MEDIUM));
            case 45:
                StateHolder2 stateHolder2 = ((WrappedState) this.target).state;
                if (stateHolder2 != null) {
                    // With a null state this branch does nothing; the flow value is read and not
                    // used.
                    stateHolder2.stateFlow.getValue();
                }
                return Unit.INSTANCE;
            case 46:
                // Resolves the overlay color twice. The first element masks with 0xffffff, keeping
                // RGB and zeroing the alpha byte, so 0x80112233 becomes 0x00112233. The second
                // element is `blendColor` of the full color with 105.
                return new int[]{ColorResolver3.resolveColorValue((ComponentContext3) this.target, ColorToken.OVERLAY, null) & 0xffffff, ColorHelper.blendColor(ColorResolver3.resolveColorValue((ComponentContext3) this.target, ColorToken.OVERLAY, null), 105)};
            case 48:
                // Cases 48 and 49 differ only in the token: background versus divider.
                return ColorResolver3.resolveColorOrDefault((ComponentContext3) this.target, ColorToken.BACKGROUND);
            case 49:
                return ColorResolver3.resolveColorOrDefault((ComponentContext3) this.target, ColorToken.DIVIDER);
            case 50:
                DrawableFactory.cancelObject(this.target);
                return Unit.INSTANCE;
            case 51:
                return ((QuizState) this.target).turnIndexValue;
            case 52:
                // Case 120 performs the same unwrap.
                return CollectionUtils2.unwrapValue(this.target);
            case 53:
                return ((QuizState) this.target).ttftValue;
            case 54:
                // The outline size comes from measuring `Clock4.getLargeSize()` against the target
                // context.
                return new ShapeOutlineProvider(LazyMode.DEFAULT, DrawableFactory.measureFloat((ComponentContext3) this.target, Clock4.getLargeSize()));
            case 55:
                return ((QuizState) this.target).sessionValue;
            case 56:
                EventCallback fr2 = EventCallbacks.onChatEventSecondary;
                if (fr2 != null) {
                    fr2.invoke(ChatSource.CHAT, this.target);
                }
                return Unit.INSTANCE;
            case 58:
                ShimmerBuilder shimmerBuilder = new ShimmerBuilder();
                ComponentContext3 componentContext3 = (ComponentContext3) this.target;
                // Both opacities are resolved from alpha tokens of the same context.
                shimmerBuilder.setBaseOpacity(ColorResolver3.resolveAlpha(componentContext3, AlphaToken.ShimmerBaseColorOpacity));
                shimmerBuilder.setHighlightOpacity(ColorResolver3.resolveAlpha(componentContext3, AlphaToken.ShimmerHighlightColorOpacity));
                UnitHolder unitHolder = shimmerBuilder.config;
                // `shimmerArrangement` and `highlightColor` are written straight into the
                // builder's config; base color goes through its setter.
                unitHolder.shimmerArrangement = true;
                shimmerBuilder.setBaseColor(ColorResolver3.resolveColorValue(componentContext3, ColorToken.SHIMMER_BASE, null));
                unitHolder.highlightColor = ColorResolver3.resolveColorValue(componentContext3, ColorToken.SHIMMER_HIGHLIGHT, null);
                Integer lazyMode = LazyMode.DEFAULT;
                Preconditions2.checkNotNull(componentContext3);
                // The repeat mode is resolved from the context's session, using `LazyMode.DEFAULT`
                // as the key.
                shimmerBuilder.setRepeatMode(SessionResolver.resolveSession(componentContext3).resolveValue(lazyMode));
                shimmerBuilder.setGradientDropOff(ColorResolver3.resolveAlpha(componentContext3, AlphaToken.ShimmerGradientDropOff));
                shimmerBuilder.setTilt(0.1f);
                shimmerBuilder.setDuration(300L);
                return shimmerBuilder.build();
            case 59:
                return ((ValueHolder3) this.target).value;
            case 60:
                Alignment2 alignment2 = Alignment2.FLEX_START;
                Alignment3 alignment3 = Alignment3.CENTER;
                long timeMillis = Clock4.getTimeMillis();
                ColumnArgs columnArgs = (ColumnArgs) this.target;
                ComponentBox componentBox = columnArgs.modifier;
                // A null modifier falls back to `ComponentBox.EMPTY`.
                if (componentBox == null) {
                    componentBox = ComponentBox.EMPTY;
                }
                Dimension2 ofLong = Dimension2.ofLong(timeMillis);
                ArrayList newArrayList4 = CollectionUtils2.newArrayList();
                List list3 = columnArgs.children;
                // The children become one `ColumnBuilder` only when the list is non-null and
                // non-empty. Otherwise the column is built with an empty child list.
                if (list3 != null && !list3.isEmpty()) {
                    List childList = columnArgs.children;
                    List list4 = columnArgs.extraItems;
                    TitleProvider titleProvider = columnArgs.titleProvider;
                    ToggleSet createDefaultFlags = FutureLauncher2.createDefaultFlags();
                    // When the gate is on, the default flags are replaced by a fixed set of
                    // eighteen booleans.
                    if (FeatureGate.isEnabled()) {
                        createDefaultFlags = new ToggleSet(false, false, true, true, true, true, true, false, true, false, true, false, true, false, false, false, false, false);
                    }
                    ClassIterables newInstance = ClassIterables.newInstance();
                    ColumnBuilder columnBuilder = new ColumnBuilder(0);
                    columnBuilder.header = null;
                    columnBuilder.items = childList;
                    columnBuilder.emptyItems = newInstance;
                    columnBuilder.footer = null;
                    columnBuilder.divider = null;
                    columnBuilder.trailing = list4;
                    columnBuilder.spacing = createDefaultFlags;
                    columnBuilder.provider = titleProvider;
                    columnBuilder.padding = null;
                    columnBuilder.margin = null;
                    columnBuilder.gap = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newArrayList4.add(columnBuilder);
                }
                // Alignments are fixed to CENTER and FLEX_START, and the size comes from
                // `Clock4.getTimeMillis()` wrapped as a `Dimension2`.
                return new ColumnComponent(componentBox, ofLong, null, null, null, alignment3, alignment2, null, null, newArrayList4, false);
            case 61:
                ColumnBuilder columnBuilder2 = (ColumnBuilder) this.target;
                // The config is applied only when both the footer and gap fields are non-null;
                // either one missing makes this a no-op.
                RichResponseState richResponseState = columnBuilder2.footer;
                if (richResponseState != null) {
                    RichResponseContainerConfig richResponseContainerConfig = columnBuilder2.gap;
                    if (richResponseContainerConfig != null) {
                        ResponseConfigApplier.applyConfig(richResponseContainerConfig, richResponseState, false);
                    }
                }
                // Returns null rather than `Unit.INSTANCE`, unlike the other side-effect branches.
                return null;
            case 62:
                return ((ValueHolder2) this.target).value;
            case 63:
            case 68:
                return this.target;
            case 64:
                RichResponseComponent richResponseComponent = (RichResponseComponent) this.target;
                // When linkify is off this answers false without touching the environment.
                if (!richResponseComponent.model.shouldLinkify) {
                    return Boolean.FALSE;
                }
                // The environment must be non-null only on the true path.
                Preconditions2.checkNotNull(richResponseComponent.environment);
                return Boolean.TRUE;
            case 65:
                // A new empty collection is returned on every call.
                return CollectionUtils2.newEmptyCollection();
            case 66:
                // The ref's element is read at invoke time, so a reassignment made after this
                // dispatcher was created is what gets released.
                SpacingFactory.releaseSpacing((CancelableTask) ((Ref.ObjectRef) this.target).element);
                return Unit.INSTANCE;
            case 67:
                return ((MetaAIRichTextComponentV2) this.target).text;
            case 69:
                // Cases 69 and 70 return the text's `length()` as an `Integer`.
                return Integer.valueOf(((TextHolder) this.target).text.length());
            case 70:
                return Integer.valueOf(((CharSequenceHolder) this.target).text.length());
            case 71:
                CharSequenceHolder spanHolder = (CharSequenceHolder) this.target;
                if (!spanHolder.hasSpans) {
                    return EmptyList2.INSTANCE;
                }
                // With no spans an empty list is returned. Otherwise one `ForegroundColorSpan` is
                // built per span from the same base color.
                int i2 = spanHolder.spanCount;
                // Integer step for the second `blendColor` argument. `spanCount` must not be 0
                // here, since the division would throw `ArithmeticException`. Above 255 the step
                // becomes 0.
                int i3 = 255 / i2;
                AbstractCollection newArrayListWithCapacity = CollectionUtils2.newArrayListWithCapacity(i2);
                for (int i4 = 0; i4 < i2; i4++) {
                    int i5 = spanHolder.baseColor;
                    // Span i gets (i + 1) × step. For `spanCount` 4 the step is 63 and the
                    // arguments are 63, 126, 189, 252. For `spanCount` 3 the step is 85 and the
                    // last reaches exactly 255.
                    int blended = ColorHelper.blendColor(i5, (i4 + 1) * i3);
                    newArrayListWithCapacity.add(new ForegroundColorSpan(blended));
                }
                return newArrayListWithCapacity;
            case 72:
                return ((CharSequenceHolder) this.target).suffix;
            case 73:
                return ((CharSequenceHolder) this.target).prefix;
            case 74:
                // 3 is a `BoundLambda` index, not one of this class's cases.
                return new BoundLambda(this.target, 3);
            case 75:
                EmbeddedStepArtifacts stepArtifacts = (EmbeddedStepArtifacts) this.target;
                String str2 = stepArtifacts.artifactKey;
                Uri build2 = null;
                try {
                    build2 = UriParser.parse(str2);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    // an unparseable key leaves the uri null
                }
                RichResponseContainerConfig richResponseContainerConfig2 = stepArtifacts.threadSummary;
                Map map;
                // Extras come from the thread summary's map. If either the summary or its map is
                // null, an empty map is used, so `ImageSource2.create` never receives a null map
                // from here.
                if (richResponseContainerConfig2 == null || (map = richResponseContainerConfig2.imageSourceExtras) == null) {
                    map = MapFactory2.emptyMap();
                }
                return ImageSource2.create(build2, map);
            case 76:
                // A null content provider makes this a no-op.
                Function0 function0 = ((ContentSlot) this.target).contentProvider;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 77:
                // Constant result; target is never read.
                return LaunchMode.Default;
            case 78:
                List list5 = (List) this.target;
                ArrayList<Object> newArrayList5 = CollectionUtils2.newArrayList();
                for (Object obj6 : list5) {
                    if (((TaggedValue2) ((ContainerHolder2) obj6).payload).kind == LazyMode.ENABLED) {
                        newArrayList5.add(obj6);
                    }
                }
                HashSet newHashSet2 = CollectionUtils2.newHashSet();
                ArrayList newArrayList6 = CollectionUtils2.newArrayList();
                for (Object obj6 : newArrayList5) {
                    TaggedValue2 taggedValue22 = (TaggedValue2) ((ContainerHolder2) obj6).payload;
                    EventMatcher.addUniqueTo(KeyFactory.createKey(taggedValue22.first, taggedValue22.second), obj6, newHashSet2, newArrayList6);
                }
                return newArrayList6;
            case 79:
                // Same immutable exposure as case 41, over `ListHolder` items.
                return ListUtils.toImmutable(ListUtils.asList(((ListHolder) this.target).items));
            case 80:
                List list6 = (List) this.target;
                ArrayList<Object> newArrayList7 = CollectionUtils2.newArrayList();
                for (Object obj7 : list6) {
                    // The complement of case 78: keeps items whose kind is anything but ENABLED,
                    // preserving order.
                    if (((TaggedValue2) ((ContainerHolder2) obj7).payload).kind != LazyMode.ENABLED) {
                        newArrayList7.add(obj7);
                    }
                }
                return newArrayList7;
            case 81:
            case 85:
            case 88:
                // Like 63 and 68, these indices hand back the target itself unchanged.
                return this.target;
            case 83:
                BaseMetaFragment baseMetaFragment = (BaseMetaFragment) this.target;
                // The application context must be non-null, and the next cast requires it to be an
                // `Application`; any other type throws `ClassCastException`.
                Context applicationContext = baseMetaFragment.requireContext().getApplicationContext();
                Preconditions2.checkNotNullMessage(applicationContext, StringTable2.get(6));
                Application application = (Application) applicationContext;
                TitleProvider titleProvider2 = baseMetaFragment.getTitleProvider();
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseMetaFragment);
                // The fragment's args must be `ModelSelectionArgs`; the current mode id is copied
                // from them into the factory.
                long j2 = ((ModelSelectionArgs) baseMetaFragment.getArgs()).currentModeId;
                ModelSelectionFactory modelSelectionFactory2 = new ModelSelectionFactory();
                modelSelectionFactory2.application = application;
                modelSelectionFactory2.titleProvider = titleProvider2;
                modelSelectionFactory2.lifecycleScope = lifecycleScope;
                modelSelectionFactory2.currentModeId = j2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return modelSelectionFactory2;
            case 84:
                ComponentContext3 componentContext32 = (ComponentContext3) this.target;
                Activity resolveActivity2 = ActivityResolver.resolveActivity(componentContext32.scope.hostContext);
                Window window2;
                View decorView2;
                WindowInsetsCompat findInsets2;
                long insetSize;
                // Short-circuit chain: any null among activity, window, decor view or insets takes
                // the fallback size.
                if (resolveActivity2 != null && (window2 = resolveActivity2.getWindow()) != null
                        && (decorView2 = window2.getDecorView()) != null && (findInsets2 = InsetsFinder.findInsets(decorView2)) != null) {
                    // Adds the padding dimension to the inset pixels before converting, so a 63 px
                    // inset plus 16 padding gives 79. The fallback path adds no padding. Case 91
                    // is identical but adds the HEIGHT dimension.
                    insetSize = RuntimeHelpers.toLong(findInsets2.insets.getInsets(2).pixels + componentContext32.getDimension(DimensionKeys.PADDING));
                } else {
                    insetSize = Clock4.getFallbackSize();
                }
                // Both paths return the size as a `Dimension2`.
                return Dimension2.ofLong(insetSize);
            case 87:
                BaseMetaFragment baseMetaFragment2 = (BaseMetaFragment) this.target;
                PlaceDetailsArgs placeDetailsArgs = (PlaceDetailsArgs) baseMetaFragment2.getArgs();
                TitleProvider titleProvider3 = baseMetaFragment2.getTitleProvider();
                Place place = placeDetailsArgs.place;
                String str4 = placeDetailsArgs.callerRequestId;
                // The place is required, while `callerRequestId` is passed on even when null.
                Preconditions2.checkNotNullValue(place);
                PlaceDetailsFactory placeDetailsFactory = new PlaceDetailsFactory();
                placeDetailsFactory.titleProvider = titleProvider3;
                placeDetailsFactory.place = place;
                placeDetailsFactory.callerRequestId = str4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return placeDetailsFactory;
            case 90:
                BaseMetaFragment baseMetaFragment3 = (BaseMetaFragment) this.target;
                ThreadDetailsArgs threadDetailsArgs = (ThreadDetailsArgs) baseMetaFragment3.getArgs();
                TitleProvider titleProvider4 = baseMetaFragment3.getTitleProvider();
                String str5 = threadDetailsArgs.threadId;
                ThreadMetadata threadMetadata = threadDetailsArgs.metadata;
                // Both the thread id and the metadata must be present before the factory is built.
                Preconditions2.checkNotNullValue(str5);
                Preconditions2.checkNotNullField(threadMetadata);
                ThreadDetailsFactory threadDetailsFactory = new ThreadDetailsFactory();
                threadDetailsFactory.titleProvider = titleProvider4;
                threadDetailsFactory.threadId = str5;
                threadDetailsFactory.metadata = threadMetadata;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return threadDetailsFactory;
            case 91:
                ComponentContext3 componentContext33 = (ComponentContext3) this.target;
                Activity resolveActivity3 = ActivityResolver.resolveActivity(componentContext33.scope.hostContext);
                Window window3;
                View decorView3;
                WindowInsetsCompat findInsets3;
                long insetSize2;
                if (resolveActivity3 != null && (window3 = resolveActivity3.getWindow()) != null
                        && (decorView3 = window3.getDecorView()) != null && (findInsets3 = InsetsFinder.findInsets(decorView3)) != null) {
                    insetSize2 = RuntimeHelpers.toLong(findInsets3.insets.getInsets(2).pixels + componentContext33.getDimension(SizeKeys.HEIGHT));
                } else {
                    insetSize2 = Clock4.getFallbackSize();
                }
                return Dimension2.ofLong(insetSize2);
            case 92:
                String str7 = ((ImageDescriptor) this.target).url;
                // A null url yields a null result. Unlike case 75, the image source gets null
                // extras instead of a map.
                if (str7 != null) {
                    return ImageSource2.create(UriParser.parse(str7), null);
                }
                return null;
            case 93:
                ActionHolder actionHolder = (ActionHolder) this.target;
                SurveyAnswer surveyAnswer = actionHolder.answer;
                // With no answer nothing is submitted. Otherwise the answer's text and fields go
                // to `onSubmit` together.
                if (surveyAnswer != null) {
                    actionHolder.onSubmit.invoke(surveyAnswer.text, surveyAnswer.fields);
                }
                return Unit.INSTANCE;
            case 94:
                ReviewTopicsFragment reviewTopicsFragment = (ReviewTopicsFragment) this.target;
                ThreadViewModel threadViewModel = reviewTopicsFragment.viewModel;
                // The view model must already be set. When it is null, `requireInitialized` is
                // called with "viewModel" and the branch ends by throwing.
                if (threadViewModel != null) {
                    String string = reviewTopicsFragment.requireContext().getString(2132038871);
                    InitialState initialState = InitialState.INSTANCE;
                    IconType iconType2 = IconType.SETTINGS;
                    Integer lazyMode4 = LazyMode.DEFAULT;
                    ColorToken colorToken = ColorToken.BUTTON_BACKGROUND;
                    ContentAlignment contentAlignment = ContentAlignment.CENTER;
                    FunctionDispatcher functionDispatcher = new FunctionDispatcher(4);
                    ToolbarModel toolbarModel = new ToolbarModel(iconType2, colorToken, null, null, null, contentAlignment, null, lazyMode4, functionDispatcher, 2132038836);
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    LaunchMode launchMode = LaunchMode.Default;
                    ContentAlignment contentAlignment2 = ContentAlignment.START;
                    ScreenHeaderModel headerModel = new ScreenHeaderModel(null, null, null, null, launchMode, null, toolbarModel, initialState, null, ColorToken.BUTTON_TEXT, null, contentAlignment2, string, null, null, emptyList, null, null, null, Clock4.getDefaultTimeout(), false, true, false, true, true, false, false, false, true, false);
                    // The header's click goes to `ClickHandler` 1. Tap and long tap use
                    // `ActionLambda` 129 and `SecondaryActionLambda` 49; these indices belong to
                    // those classes.
                    ClickHandler clickHandler = new ClickHandler(reviewTopicsFragment, 1);
                    BadgeComponent badgeComponent = new BadgeComponent(headerModel, clickHandler);
                    ActionLambda create2 = ActionLambda.create(reviewTopicsFragment, 129);
                    SecondaryActionLambda create4 = SecondaryActionLambda.create(reviewTopicsFragment, 49);
                    RowBuilder rowBuilder = new RowBuilder();
                    rowBuilder.source = threadViewModel;
                    rowBuilder.badge = badgeComponent;
                    rowBuilder.onTap = create2;
                    rowBuilder.onLongTap = create4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return rowBuilder;
                }
                // Reached only when `viewModel` is null; no value is returned from this path.
                Preconditions2.requireInitialized("viewModel");
                throw ExceptionFactory.createAndThrow();
            case 95:
                // Clears the container's callback so it no longer receives events.
                SelectTopicsFragment.asMetaAiContainer((SelectTopicsFragment) this.target).setCallback(null);
                return Unit.INSTANCE;
            case 96:
                BaseMetaFragment baseMetaFragment4 = (BaseMetaFragment) this.target;
                TitleProvider titleProvider5 = ((ChatArgs) baseMetaFragment4.getArgs()).titleProvider;
                String str8 = ((ChatArgs) baseMetaFragment4.getArgs()).threadId;
                Context requireContext = baseMetaFragment4.requireContext();
                // The sheet spec is created at scale 1.0f from the fragment context. Thread id,
                // read-only flag, surface and title provider all come from the fragment's
                // `ChatArgs`.
                SheetSpec createSpec = SheetSpecFactory.createSpec(baseMetaFragment4.requireContext(), 1.0f);
                boolean z = ((ChatArgs) baseMetaFragment4.getArgs()).isReadOnly;
                AgentSurface agentSurface = ((ChatArgs) baseMetaFragment4.getArgs()).agentSurface;
                Integer lazyMode2 = LazyMode.DEFAULT;
                // `ConstantLambda` 100 is that class's index, not case 100 here.
                MessengerContainerLauncher.launchContainer(requireContext, new MessengerParams(agentSurface, titleProvider5, null, lazyMode2, null, null, str8, null, null, null, z), createSpec, titleProvider5, ConstantLambda.create(100));
                return Unit.INSTANCE;
            case 97:
                SelectTopicsFragment selectTopicsFragment = (SelectTopicsFragment) this.target;
                TopicSubscriptionsViewModel topicSubscriptionsViewModel = selectTopicsFragment.viewModel;
                if (topicSubscriptionsViewModel != null) {
                    TopicsState topicsState = (TopicsState) topicSubscriptionsViewModel.uiState.getValue();
                    List<Object> list7 = topicsState.items;
                    ArrayList<Object> newArrayList8 = CollectionUtils2.newArrayList();
                    // Keeps, in list order, each item that `addIfInSet` admits for its topic key
                    // against the state's selected keys.
                    for (Object obj8 : list7) {
                        TopicItem topicItem = (TopicItem) obj8;
                        ComponentFactory2.addIfInSet(topicItem.topicKey, obj8, newArrayList8, topicsState.selectedKeys);
                    }
                    // Overwrites the static selection on every call. It is assigned before the
                    // container is launched below.
                    SelectionStore.selectedTopics = newArrayList8;
                    TitleProvider titleProvider6 = ((ChatArgs) selectTopicsFragment.getArgs()).titleProvider;
                    String str9 = ((ChatArgs) selectTopicsFragment.getArgs()).threadId;
                    Context requireContext2 = selectTopicsFragment.requireContext();
                    SheetSpec createSpec2 = SheetSpecFactory.createSpec(selectTopicsFragment.requireContext(), 1.0f);
                    boolean z2 = ((ChatArgs) selectTopicsFragment.getArgs()).isReadOnly;
                    AgentSurface agentSurface2 = ((ChatArgs) selectTopicsFragment.getArgs()).agentSurface;
                    // Logs the subscription with code 0 before launching.
                    SpacingFactory.logSubscription(0, titleProvider6, str9, agentSurface2);
                    TopicsArgs topicsArgs = new TopicsArgs();
                    topicsArgs.titleProvider = titleProvider6;
                    topicsArgs.threadId = str9;
                    topicsArgs.isReadOnly = z2;
                    topicsArgs.agentSurface = agentSurface2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // `ConstantLambda` 101 is that class's index, unrelated to case 101 here.
                    MessengerContainerLauncher.launchContainer(requireContext2, topicsArgs, createSpec2, titleProvider6, ConstantLambda.create(101));
                    return Unit.INSTANCE;
                }
                Preconditions2.requireInitialized("viewModel");
                throw ExceptionFactory.createAndThrow();
            case 98:
                SelectTopicsFragment selectTopicsFragment2 = (SelectTopicsFragment) this.target;
                TopicSubscriptionsViewModel topicSubscriptionsViewModel2 = selectTopicsFragment2.viewModel;
                if (topicSubscriptionsViewModel2 != null) {
                    String string2 = selectTopicsFragment2.requireContext().getString(2132038871);
                    InitialState initialState2 = InitialState.INSTANCE;
                    String string3 = selectTopicsFragment2.requireContext().getString(2132038843);
                    Integer lazyMode3 = LazyMode.ALTERNATE;
                    IconType iconType22 = IconType.MAGNIFYING_GLASS;
                    ColorToken colorToken2 = ColorToken.BUTTON_BACKGROUND;
                    ContentAlignment contentAlignment3 = ContentAlignment.CENTER;
                    FunctionDispatcher functionDispatcher2 = new FunctionDispatcher(4);
                    ToolbarModel toolbarModel2 = new ToolbarModel(iconType22, colorToken2, null, null, null, contentAlignment3, string3, lazyMode3, functionDispatcher2, 2132038843);
                    EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                    LaunchMode launchMode2 = LaunchMode.Default;
                    ContentAlignment contentAlignment4 = ContentAlignment.START;
                    ScreenHeaderModel headerModel2 = new ScreenHeaderModel(null, null, null, null, launchMode2, null, toolbarModel2, initialState2, null, ColorToken.BUTTON_TEXT, null, contentAlignment4, string2, null, null, emptyList2, null, null, null, Clock4.getDefaultTimeout(), false, true, false, true, true, false, false, false, true, false);
                    ClickHandler clickHandler2 = new ClickHandler(selectTopicsFragment2, 2);
                    BadgeComponent badgeComponent2 = new BadgeComponent(headerModel2, clickHandler2);
                    // Chains this class's own cases on the same fragment: 95 becomes
                    // `onSelectTopic`, 96 `onDismiss` and 97 `onRetry`. Cases 105 and 107 later
                    // invoke those retry and dismiss callbacks from a `TopicsPanelArgs` target.
                    LambdaDispatcher3 create5 = create(selectTopicsFragment2, 95);
                    LambdaDispatcher3 create6 = create(selectTopicsFragment2, 96);
                    LambdaDispatcher3 create7 = create(selectTopicsFragment2, 97);
                    ActionLambda create8 = ActionLambda.create(selectTopicsFragment2, 131);
                    TopicsPanelArgs topicsPanelArgs = new TopicsPanelArgs();
                    topicsPanelArgs.viewModel = topicSubscriptionsViewModel2;
                    topicsPanelArgs.badge = badgeComponent2;
                    topicsPanelArgs.onSelectTopic = create5;
                    topicsPanelArgs.onDismiss = create6;
                    topicsPanelArgs.onRetry = create7;
                    topicsPanelArgs.onClose = create8;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return topicsPanelArgs;
                }
                Preconditions2.requireInitialized("viewModel");
                throw ExceptionFactory.createAndThrow();
            // Pops the parent fragment manager's back stack, so the target must be attached to a
            // parent.
            case 99:
                ((Fragment) this.target).getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 100:
                BaseMetaFragment baseMetaFragment5 = (BaseMetaFragment) this.target;
                TitleProvider titleProvider7 = ((ThreadArgs) baseMetaFragment5.getArgs()).titleProvider;
                String str10 = ((ThreadArgs) baseMetaFragment5.getArgs()).threadId;
                // A null thread id makes this a no-op. Otherwise title provider and surface must
                // be non-null before `ChatArgs` is built and launched with `ConstantLambda` 103.
                if (str10 != null) {
                    Context requireContext3 = baseMetaFragment5.requireContext();
                    SheetSpec createSpec3 = SheetSpecFactory.createSpec(baseMetaFragment5.requireContext(), 1.0f);
                    boolean z3 = ((ThreadArgs) baseMetaFragment5.getArgs()).isReadOnly;
                    AgentSurface agentSurface3 = ((ThreadArgs) baseMetaFragment5.getArgs()).agentSurface;
                    Preconditions2.checkNotNullAt(titleProvider7, 0);
                    Preconditions2.checkNotNullParameter(agentSurface3);
                    ChatArgs chatArgs = new ChatArgs();
                    chatArgs.titleProvider = titleProvider7;
                    chatArgs.threadId = str10;
                    chatArgs.isReadOnly = z3;
                    chatArgs.agentSurface = agentSurface3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    MessengerContainerLauncher.launchContainer(requireContext3, chatArgs, createSpec3, titleProvider7, ConstantLambda.create(103));
                }
                return Unit.INSTANCE;
            case 101:
                TopicSubscriptionsFragment topicsFragment = (TopicSubscriptionsFragment) this.target;
                TopicSubscriptionsViewModel topicSubscriptionsViewModel3 = (TopicSubscriptionsViewModel) topicsFragment.viewModelFlow.getValue();
                // Wires case 99 (pop back stack) as `onBack` and case 100 (launch chat) as
                // `onRefresh` on the same fragment; `onClose` uses `ActionLambda` 133.
                LambdaDispatcher3 create9 = create(topicsFragment, 99);
                LambdaDispatcher3 create10 = create(topicsFragment, 100);
                ActionLambda create11 = ActionLambda.create(topicsFragment, 133);
                // The view model from the flow must be non-null; the check runs after the
                // callbacks are created.
                Preconditions2.checkNotNull(topicSubscriptionsViewModel3);
                TopicsScreenArgs topicsScreenArgs = new TopicsScreenArgs();
                topicsScreenArgs.viewModel = topicSubscriptionsViewModel3;
                topicsScreenArgs.onBack = create9;
                topicsScreenArgs.onRefresh = create10;
                topicsScreenArgs.onClose = create11;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return topicsScreenArgs;
            case 102:
                BaseMetaFragment baseMetaFragment6 = (BaseMetaFragment) this.target;
                TitleProvider titleProvider8 = ((ThreadArgs) baseMetaFragment6.getArgs()).titleProvider;
                // Both network services are built before the thread id is checked, so they are
                // created even when the branch throws.
                TaskNetworkService taskNetworkService = new TaskNetworkService(titleProvider8);
                TaskExecutor2 executor = ExecutorFactory.getExecutor(titleProvider8);
                TopicSubscriptionsNetworkService topicSubscriptionsNetworkService = new TopicSubscriptionsNetworkService(executor, taskNetworkService);
                String str11 = ((ThreadArgs) baseMetaFragment6.getArgs()).threadId;
                // A missing thread id throws the error built with "threadId is required" instead
                // of returning a view model.
                if (str11 != null) {
                    return new TopicSubscriptionsViewModel(topicSubscriptionsNetworkService, str11);
                }
                throw CollectionUtils2.newIllegalStateError("threadId is required");
            case 103:
                return ((EmojiPickerComponent2) this.target).label;
            case 104:
                ItemClickHolder itemClickHolder = (ItemClickHolder) this.target;
                // Passes only the id of the holder's item to `onClick`.
                itemClickHolder.onClick.invoke(itemClickHolder.holder.item.id);
                return Unit.INSTANCE;
            // Invokes the panel's retry callback, which case 98 sets to case 97 of this class.
            case 105:
                ((TopicsPanelArgs) this.target).onRetry.invoke();
                return Unit.INSTANCE;
            case 106:
                List<Object> list8 = ((TopicsState) this.target).items;
                ArrayList<Object> newArrayList9 = CollectionUtils2.newArrayList();
                for (Object obj9 : list8) {
                    // Keeps INFERRED items in order. Case 108 keeps TRENDING ones, so items from
                    // any other source appear in neither list.
                    if (((TopicItem) obj9).source == TopicSource.INFERRED) {
                        newArrayList9.add(obj9);
                    }
                }
                return newArrayList9;
            case 107:
                ((TopicsPanelArgs) this.target).onDismiss.invoke();
                return Unit.INSTANCE;
            case 108:
                List<Object> list9 = ((TopicsState) this.target).items;
                ArrayList<Object> newArrayList10 = CollectionUtils2.newArrayList();
                for (Object obj10 : list9) {
                    if (((TopicItem) obj10).source == TopicSource.TRENDING) {
                        newArrayList10.add(obj10);
                    }
                }
                return newArrayList10;
            case 109:
                View view = (View) this.target;
                // `ComponentHost` views take their own call with null; every other view has its
                // key listener cleared.
                if (view instanceof ComponentHost) {
                    ((ComponentHost) view).A0c(null);
                } else {
                    view.setOnKeyListener(null);
                }
                return Unit.INSTANCE;
            case 110:
                return ((ValueHolder4) this.target).value;
            case 111:
                GradientDrawable newGradientDrawable = DrawableFactory.newGradientDrawable();
                ComponentContext3 componentContext34 = (ComponentContext3) this.target;
                // Shape 0 is `GradientDrawable.RECTANGLE`, and color 0 is fully transparent, so
                // only the corner radius shapes this drawable.
                newGradientDrawable.setShape(0);
                newGradientDrawable.setColor(0);
                UiFactory.applyCornerRadius(newGradientDrawable, componentContext34, Clock4.getDefaultRadius());
                return newGradientDrawable;
            case 112:
                GradientDrawable newGradientDrawable2 = DrawableFactory.newGradientDrawable();
                ComponentContext3 componentContext35 = (ComponentContext3) this.target;
                // Shape 1 is `GradientDrawable.OVAL`, filled with the surface color.
                newGradientDrawable2.setShape(1);
                ColorResolver3.applyColor(newGradientDrawable2, componentContext35, ColorToken.SURFACE);
                return newGradientDrawable2;
            case 113:
                // Splits the iterable into groups of 4 via `ListUtils.chunked`.
                return ListUtils.chunked((Iterable) this.target, 4);
            case 114:
                // A new wrapper is created on every call around the same holder.
                return new ScrollHolderWrapper((ScrollHolder2) this.target);
            case 115:
                HorizontalScrollView horizontalScrollView = ((PromptChipComponent) this.target).promptModel.scrollView;
                if (horizontalScrollView != null) {
                    // `fullScroll` jumps to an edge: FOCUS_RIGHT when `Direction.resolve` gives 0,
                    // FOCUS_LEFT otherwise.
                    horizontalScrollView.fullScroll(Direction.resolve(horizontalScrollView.getContext()) == 0 ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
                }
                // The lazy value is returned whether or not a scroll view existed; 111 is a
                // `ConstantLambda` index.
                return DrawableFactory.lazyOf(ConstantLambda.create(111));
            case 116:
                // Cancels the target animation handle through `AnimatorController`.
                AnimatorController.cancel((AnimationHandle) this.target);
                return Unit.INSTANCE;
            case 117:
                ScrollHolder2 scrollHolder2 = ((CallbackHolder2) this.target).scrollHolder;
                if (scrollHolder2 != null) {
                    scrollHolder2.dismiss();
                }
                // Dismisses the scroll holder when present, then always returns a lazy value built
                // from `ConstantLambda` 112.
                return DrawableFactory.lazyOf(ConstantLambda.create(112));
            case 118:
                StateHolder stateHolder3 = (StateHolder) this.target;
                long dismissDelay = StateHolder.DEFAULT_DELAY;
                Function0<Unit> function03 = stateHolder3.onDismiss;
                // A null `onDismiss` makes this a no-op.
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 119:
                // Looks up the service registered for the holder's executor.
                return ServiceLocator7.getService(((ExecutorHolder) this.target).executor);
            case 120:
                return CollectionUtils2.unwrapValue(this.target);
            case 121: {
                // Same loop shape as case 1: the first entry whose key type is assignable to
                // `SheetSubscriber` ends the loop.
                Iterator subscriberIterator = ClassIterables.iteratorFor(SheetSubscriber.class, ((EntriesHolder) this.target).entries);
                while (subscriberIterator.hasNext()) {
                    Map.Entry nextEntry2 = CollectionUtils2.nextEntry(subscriberIterator);
                    StableKeyed keyOf2 = DrawableFactory.keyOf(nextEntry2);
                    Object value2 = nextEntry2.getValue();
                    if (!ViewHelpers.isAssignableFromType(SheetSubscriber.class, keyOf2)) {
                        continue;
                    }
                    SheetSubscriber subscriber = value2 instanceof SheetSubscriber ? (SheetSubscriber) value2 : null;
                    // The callback is disabled only when the thread key is supported and the entry
                    // state is active; otherwise the first subscriber is left untouched.
                    if (subscriber != null && ThreadKeyUtil.isSupported(subscriber.session.threadKey) && EntryController.isActive(subscriber.entryState)) {
                        subscriber.sheetCallback.setEnabled(false);
                    }
                    // only the first matching subscriber is handled
                    break;
                }
                // 121 here is a `ConstantLambda` index, not this case.
                return DrawableFactory.lazyOf(ConstantLambda.create(121));
            }
            case 122:
                SurveyResult surveyResult = (SurveyResult) this.target;
                Preconditions2.checkNotNull(surveyResult);
                List list10 = surveyResult.primaryItems;
                List list11 = surveyResult.secondaryItems;
                // A null secondary list is treated as empty.
                if (list11 == null) {
                    list11 = EmptyList2.INSTANCE;
                }
                // Only the first row of each list is inspected. An empty primary list gives a null
                // first row, which makes the result false.
                RowModel first = (RowModel) ListUtils.firstOrNull(list10);
                boolean z4 = (first != null ? first.payload : null) instanceof SyncInfo;
                boolean secondaryMatches;
                // An empty secondary list passes this test outright.
                if (!list11.isEmpty()) {
                    RowModel first2 = (RowModel) ListUtils.firstOrNull(list11);
                    secondaryMatches = (first2 != null ? first2.payload : null) instanceof ThreadRecord;
                } else {
                    secondaryMatches = true;
                }
                // True only when both tests hold. A first primary payload of `SyncInfo` with a
                // null secondary list gives true; a `ThreadRecord` primary gives false.
                return Boolean.valueOf(z4 && secondaryMatches);
            case 123:
                // Returns the config from the holder's state; target must be a `ConfigHolder2`.
                return ((ConfigHolder2) this.target).state.config;
            default:
                // Every index without its own case lands here, including 82, 86 and 89. The target
                // must then be a `Function0`, and its result is returned unchanged.
                return ((Function0) this.target).invoke();
        }
    }
}
