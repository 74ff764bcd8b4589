/*
 * Each branch of invoke runs one small, unrelated action or factory on the single captured object,
 * and the index fixed at construction picks the branch. Most branches cast that object to the type
 * their case expects, so an index paired with an object of another type fails with
 * ClassCastException. Static of returns the function itself, while wrap hands a new instance to
 * LazyFactory2.lazy and never calls invoke. Branches either perform a side effect and return
 * Unit.INSTANCE, or build and return a value such as a text style, drawable, list, spring or
 * format.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;
import com.meta.analytics.signal.core.SignalHook;
import com.meta.foa.widgets.AnimatableView;

import dalvik.annotation.optimization.NeverInline;

import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/* Function0 whose body is chosen by index, applied to one captured object. */
public final class DispatchCallable extends LambdaBase implements Function0 {
    /**
     * Object the chosen branch works on; its expected type depends on index, and indices 40 and 45
     * return it unchanged.
     */
    public final Object capturedRef;
    /**
     * Selects the branch of invoke; it is final, so one instance always runs the same action.
     */
    public final int index;

    @NeverInline
    public DispatchCallable(Object obj, int i) {
        super(0);
        this.index = i;
        this.capturedRef = obj;
    }

    /**
     * Hands a new instance to LazyFactory2.lazy instead of invoking it here, so the branch runs
     * through that lazy value.
     */
    public static LazyValue3 wrap(Object ref, int index) {
        DispatchCallable lambda = new DispatchCallable(ref, index);
        return LazyFactory2.lazy(lambda);
    }

    /**
     * Returns the bare function; the caller decides when to invoke it.
     */
    public static DispatchCallable of(Object ref, int index) {
        return new DispatchCallable(ref, index);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.index) {
            case 0: {
                // Branches 0 and 1 both act on a TimedSession: 0 clears both of its handles and
                // changes nothing else, and 1 calls reset with 0L.
                TimedSession session = (TimedSession) this.capturedRef;
                session.primaryHandle = null;
                session.secondaryHandle = null;
                return Unit.INSTANCE;
            }
            case 1:
                ((TimedSession) this.capturedRef).reset(0L);
                return Unit.INSTANCE;
            case 2: {
                // Loads the query's own key from the query's own source and returns the loaded
                // result directly.
                PendingQuery query = (PendingQuery) this.capturedRef;
                return query.source.load(query.key);
            }
            case 3: {
                NodeFactory factory = (NodeFactory) this.capturedRef;
                // Applies the factory's builder to its input. It then binds the factory as both
                // owner and listener of the resulting config, enables the config and sets the
                // DEFAULT mode before returning it.
                NodeConfig config = (NodeConfig) factory.builder.invoke(factory.input);
                Preconditions2.checkNotNull(factory);
                config.owner = factory;
                config.listener = factory;
                config.enabled = true;
                config.mode = LazyMode.DEFAULT;
                return config;
            }
            case 4: {
                // Delegates to the request's loader, passing the request's owner and name.
                ResourceRequest request = (ResourceRequest) this.capturedRef;
                ResourceLoader loader = request.loader;
                String name = request.name;
                return loader.load(request.owner, name);
            }
            case 5:
                ((ScreenController) this.capturedRef).refresh();
                return Unit.INSTANCE;
            case 6:
                ((ResultCallback) this.capturedRef).onResult(null);
                return Unit.INSTANCE;
            case 7:
            case 8:
                return null;
            case 9: {
                // An intent without a data URI yields an empty string instead of null, so this
                // branch always returns a string.
                Uri data = ((Intent) this.capturedRef).getData();
                if (data == null) {
                    return "";
                }
                String string = data.toString();
                return string;
            }
            case 10: {
                // Each call creates a new spring that uses the pager's PAGING animator config and
                // rest thresholds of 0.001 displacement and 0.005 speed, and registers the pager
                // as its listener.
                Spring sringInstance = SpringFactory.getInstance().createSpring();
                ReboundViewPager reboundViewPager = (ReboundViewPager) this.capturedRef;
                sringInstance.setSpringConfig((SpringConfig) reboundViewPager.animators.get(PagerProperty.PAGING));
                sringInstance.restDisplacementThreshold = 0.001d;
                sringInstance.restSpeedThreshold = 0.005d;
                sringInstance.listeners.add(reboundViewPager);
                return sringInstance;
            }
            case 11:
                // Returns the SignalHook annotation on the captured object's runtime class, or
                // null when that class has none.
                return this.capturedRef.getClass().getAnnotation(SignalHook.class);
            case 12: {
                ActionHolder4 actionHolder4 = (ActionHolder4) this.capturedRef;
                // Calls onAction with the item text, with null treated as empty and passed through
                // StringHelpers.truncate with 1. Only after that does it call onDelete with the
                // literal "delete".
                Function1 onAction = actionHolder4.controller.onAction;
                String str = actionHolder4.item.text;
                onAction.invoke(StringHelpers.truncate(str == null ? "" : str, 1));
                actionHolder4.controller.onDelete.invoke("delete");
                return Unit.INSTANCE;
            }
            case 13:
                return NumberFormat.getIntegerInstance(((ActionHolder4) this.capturedRef).settings.locale);
            case 14: {
                ButtonTheme buttonTheme = ((ActionHolder4) this.capturedRef).buttonTheme;
                // Builds the row's box from the current Clock4 time and the default spacing, then
                // wraps it with the button theme's color scheme.
                ComponentBox box = BoxUtils.build(BoxUtils.withBase(ComponentBox.EMPTY, Clock4.now()), SpacingFactory.defaultSpacing());
                MigColorScheme scheme = buttonTheme.colorScheme;
                return new PymkRowWrapper(box, scheme, 1);
            }
            case 15: {
                ProgressBar progressBar = (ProgressBar) this.capturedRef;
                // Resets the bar to 0 out of 100, enabled, with no content description.
                progressBar.setMax(100);
                progressBar.setProgress(0);
                progressBar.setEnabled(true);
                progressBar.setContentDescription(null);
                return Unit.INSTANCE;
            }
            // Detaches the seek bar's change listener by setting it to null.
            case 16:
                ((SeekBar) this.capturedRef).setOnSeekBarChangeListener(null);
                return Unit.INSTANCE;
            case 17: {
                ArenaMarketViewModel arenaMarketViewModel = (ArenaMarketViewModel) this.capturedRef;
                // Logs an impression for the market detail stage, including the model's current
                // state and market id.
                ArenaMarketViewModel.logEventSimple(ArenaEventType.IMPRESSION, ArenaStage.ARENA_MARKET_DETAIL, arenaMarketViewModel, ArenaMarketViewModel.getState(arenaMarketViewModel), arenaMarketViewModel.marketId);
                return Unit.INSTANCE;
            }
            case 18: {
                ArenaMarketViewModel arenaMarketViewModel2 = (ArenaMarketViewModel) this.capturedRef;
                ArenaMarketViewModel.logEventSimple(ArenaEventType.IMPRESSION, ArenaStage.ARENA_MARKET_DETAIL, arenaMarketViewModel2, ArenaMarketViewModel.getState(arenaMarketViewModel2), arenaMarketViewModel2.marketId);
                return Unit.INSTANCE;
            }
            case 19: {
                // Resolves a context from the captured object and requires it to be non-null. It
                // then builds the TITLE text style from the weight and size that
                // StyleTable.DEFAULT lists for that chip style.
                Context contextContextOf = DrawableFactory.contextOf(this.capturedRef);
                ChipStyle variant = ChipStyle.TITLE;
                Preconditions2.checkNotNull(contextContextOf);
                StyleTable styleTable = StyleTable.DEFAULT;
                return TextStyleFactory.create(contextContextOf, (TextWeight) styleTable.lookup(variant).weight, styleTable.lookup(variant).size);
            }
            case 20: {
                // Same steps as the TITLE branch, but for ChipStyle.SUBTITLE.
                Context contextContextOf2 = DrawableFactory.contextOf(this.capturedRef);
                ChipStyle variant2 = ChipStyle.SUBTITLE;
                Preconditions2.checkNotNull(contextContextOf2);
                StyleTable styleTable2 = StyleTable.DEFAULT;
                return TextStyleFactory.create(contextContextOf2, (TextWeight) styleTable2.lookup(variant2).weight, styleTable2.lookup(variant2).size);
            }
            case 21: {
                // A null or empty URL gives null instead of an image source.
                String url = ((ImageRequestHolder) this.capturedRef).request.url;
                if (url != null && !StringUtils.isEmpty(url)) {
                    return ImageSource2.fromUrl(url, null);
                }
                return null;
            }
            case 22:
            case 23:
                return CollectionFactory.newMutableList();
            case 24: {
                LabelArgs labelArgs = (LabelArgs) this.capturedRef;
                CharSequence text = labelArgs.text;
                Integer numUnset = LazyMode.UNSET;
                return ColorResolver5.resolve(labelArgs.context, text, numUnset);
            }
            case 25: {
                ChipContent chipContent = (ChipContent) this.capturedRef;
                ChipStyle variant3 = ChipStyle.CHIP;
                return new ChipRenderer(variant3, chipContent);
            }
            case 26:
                // Configures the state holder with 70, runs no other step, and returns Unit.
                DispatcherActions.configure((MutableStateHolder2) this.capturedRef, 70);
                return Unit.INSTANCE;
            case 27:
                return null;
            case 28: {
                // Builds the window order from every entry except ALL, with ALL appended at the
                // end.
                TimeWindow all = TimeWindow.ALL;
                List single = Collections.singletonList(all);
                AbstractCollection windows = ListUtils2.concat(ListUtils2.without(TimeWindow.ENTRIES, all), single);
                WindowFilter windowFilter = (WindowFilter) this.capturedRef;
                TimeWindow timeWindow = windowFilter.selected;
                Number number = windowFilter.threshold;
                // Holds the kept windows in that iteration order, so ALL comes last whenever it is
                // kept.
                ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
                // Keeps the selected window, the unlimited one and those within the threshold.
                for (Object obj : windows) {
                    TimeWindow window = (TimeWindow) obj;
                    Preconditions2.checkNotNull(window);
                    long seconds = window.seconds;
                    // A window is dropped only when all three hold: it is not the selected one,
                    // its seconds is not Long.MAX_VALUE, and its seconds exceed the threshold. For
                    // example, with a threshold of 3600, an 86400-second window is dropped unless
                    // it is selected, while a 60-second window is kept.
                    if (!Preconditions2.areEqual(obj, timeWindow) && seconds != Long.MAX_VALUE && seconds > number.longValue()) {
                        continue;
                    }
                    arrayListNewArrayList.add(obj);
                }
                // If fewer than two windows survive, the result is EmptyList2.INSTANCE. For
                // example, when only the selected window is left, an empty list comes back rather
                // than a list of one.
                if (arrayListNewArrayList.size() < 2) {
                    return EmptyList2.INSTANCE;
                }
                return arrayListNewArrayList;
            }
            case 29:
                ((ComposerStateHolder) this.capturedRef).holder.setMode(LazyMode.NONE);
                return Unit.INSTANCE;
            case 30:
                ((ComposerStateHolder) this.capturedRef).holder.navigate(Background.BACK);
                return Unit.INSTANCE;
            case 31: {
                ArenaSheet arenaSheet = (ArenaSheet) this.capturedRef;
                List list3;
                // A null sheet and a sheet with null outcomes both fall back to the empty list, so
                // the loop then adds no options.
                if (arenaSheet == null || (list3 = arenaSheet.outcomes) == null) {
                    list3 = EmptyList2.INSTANCE;
                }
                AbstractCollection abstractCollectionCopyOf3 = ListCopier.copyOf(list3);
                for (ArenaSheetOutcome arenaSheetOutcome : (List<ArenaSheetOutcome>) list3) {
                    String str2 = arenaSheetOutcome.id;
                    String str3 = arenaSheetOutcome.colorHex;
                    // Each outcome id must be non-null; the color hex is copied as is and may be
                    // null.
                    Preconditions2.checkNotNull(str2);
                    OutcomeOption option = new OutcomeOption();
                    option.id = str2;
                    option.colorHex = str3;
                    // Store fence so the fields are published before the option is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    abstractCollectionCopyOf3.add(option);
                }
                return abstractCollectionCopyOf3;
            }
            case 32:
                // Builds the style table with true; index 33 builds it with false.
                return StyleTable.build(true);
            case 33:
                return StyleTable.build(false);
            case 34: {
                // One text style per chip style: size, line height and font weight.
                ChipStyle[] chipStyleArrValues = ChipStyle.values();
                int length = chipStyleArrValues.length;
                TextStyle[] textStyleArr = new TextStyle[length];
                for (int i = 0; i < length; i++) {
                    // The switch keys on the ordinal from MessagingHelpers2, but the result is
                    // stored at position i. That keeps textStyleArr aligned with the order of
                    // ChipStyle.values().
                    int iOrdinalOf = MessagingHelpers2.ordinalOf(chipStyleArrValues[i]);
                    TextWeight textWeight;
                    Dimension dimension;
                    TextStyle textStyle;
                    switch (iOrdinalOf) {
                        case 0:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(100.0f);
                            // Every entry uses TextWeight.OPTIMISTIC_AI, a null second argument
                            // and 0.0f as the fifth argument. Only the float value, the fourth
                            // argument and the trailing integer vary; for example, ordinal 2 gives
                            // a float value of 30, then 24 and 600.
                            textStyle = new TextStyle(dimension, null, textWeight, 100.0f, 0.0f, 600);
                            break;
                        case 1:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(100.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 100.0f, 0.0f, 400);
                            break;
                        case 2:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(30.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 24.0f, 0.0f, 600);
                            break;
                        case 3:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(28.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 22.0f, 0.0f, 600);
                            break;
                        case 4:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(24.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 20.0f, 0.0f, 600);
                            break;
                        case 5:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(24.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 20.0f, 0.0f, 500);
                            break;
                        case 6:
                        // Ordinals 6 and 7 share one style, as do 9, 28 and 29, then 14 and 31,
                        // and 18 and 32.
                        case 7:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(22.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 17.0f, 0.0f, 600);
                            break;
                        case 8:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(22.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 17.0f, 0.0f, 500);
                            break;
                        case 9:
                        case 28:
                        case 29:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(20.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 16.0f, 0.0f, 400);
                            break;
                        case 10:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(20.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 16.0f, 0.0f, 500);
                            break;
                        case 11:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(20.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 16.0f, 0.0f, 600);
                            break;
                        case 12:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 15.0f, 0.0f, 400);
                            break;
                        case 13:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 15.0f, 0.0f, 500);
                            break;
                        case 14:
                        case 31:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 15.0f, 0.0f, 600);
                            break;
                        case 15:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 15.0f, 0.0f, 700);
                            break;
                        case 16:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 14.0f, 0.0f, 400);
                            break;
                        case 17:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 14.0f, 0.0f, 500);
                            break;
                        case 18:
                        case 32:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 14.0f, 0.0f, 600);
                            break;
                        case 19:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(16.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 13.0f, 0.0f, 400);
                            break;
                        case 20:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(16.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 13.0f, 0.0f, 600);
                            break;
                        case 21:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(16.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 12.0f, 0.0f, 400);
                            break;
                        case 22:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(16.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 12.0f, 0.0f, 600);
                            break;
                        case 23:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(100.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 100.0f, 0.0f, 600);
                            break;
                        case 24:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(48.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 48.0f, 0.0f, 600);
                            break;
                        case 25:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(48.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 48.0f, 0.0f, 800);
                            break;
                        case 26:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(48.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 48.0f, 0.0f, 500);
                            break;
                        case 27:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(36.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 34.0f, 0.0f, 700);
                            break;
                        case 30:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(24.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 16.0f, 0.0f, 600);
                            break;
                        case 33:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(18.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 13.0f, 0.0f, 600);
                            break;
                        case 34:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(32.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 32.0f, 0.0f, 800);
                            break;
                        case 35:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(32.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 28.0f, 0.0f, 800);
                            break;
                        case 36:
                            textWeight = TextWeight.OPTIMISTIC_AI;
                            dimension = MessagingHelpers2.newFloatValue(20.0f);
                            textStyle = new TextStyle(dimension, null, textWeight, 15.0f, 0.0f, 400);
                            break;
                        default:
                            // Any ordinal without a case, such as one above 36, throws an
                            // illegal-state error, so no array is returned.
                            throw CoroutineUtils.illegalState();
                    }
                    textStyleArr[i] = textStyle;
                }
                return textStyleArr;
            }
            case 35:
                // Unwraps the lazy value as a Clock and returns that clock's current time.
                return ((Clock) ((LazyValue4) this.capturedRef).getValue()).now();
            case 40:
                // Indices 40 and 45 both return the captured object itself.
                return this.capturedRef;
            case 41: {
                TitleProvider titleProvider = ((OptionHolder) this.capturedRef).option;
                Preconditions2.checkNotNull(titleProvider);
                // Requires a non-null title provider, then looks it up through ServiceLocator4
                // with a fixed integer argument.
                return ServiceLocator4.get(titleProvider, 163920);
            }
            case 42:
                ((AnimatableView) this.capturedRef).reset();
                return Unit.INSTANCE;
            case 43: {
                DrawableFilterComponent drawableFilterComponent = (DrawableFilterComponent) this.capturedRef;
                ImageView.ScaleType scaleType = drawableFilterComponent.scaleType;
                ResultWrapperBuilder newBuilder;
                // CENTER_CROP with no placeholder skips scale-type mapping and keeps the builder's
                // own scale type. Any other combination must map to a known type, or an
                // illegal-argument error is thrown that carries the scale type.
                if (scaleType == ImageView.ScaleType.CENTER_CROP && drawableFilterComponent.placeholder == null) {
                    newBuilder = ResultWrapper.newBuilder();
                } else {
                    newBuilder = ResultWrapper.newBuilder();
                    MappedScaleType mappedScaleType = ScaleTypeMapper.mapScaleType(scaleType);
                    if (mappedScaleType == null) {
                        throw TraceUtils.illegalArgumentWithObject(scaleType, StringTable7.getString(255));
                    }
                    newBuilder.scaleType = mappedScaleType;
                    Drawable drawable = drawableFilterComponent.placeholder;
                    if (drawable != null) {
                        newBuilder.setPlaceholder(drawable);
                    }
                }
                // Each optional setting below is copied only when present, meaning non-null, or
                // above zero for maxSize. Absent values leave the builder's defaults; for example,
                // a maxSize of 0 keeps the default.
                ImmutableList itemState = drawableFilterComponent.transformer;
                if (itemState != null) {
                    newBuilder.transformer = itemState;
                }
                CacheStrategy cacheStrategy = drawableFilterComponent.sizeSpec;
                if (cacheStrategy != null) {
                    newBuilder.cacheStrategy = cacheStrategy;
                }
                Drawable drawable2 = drawableFilterComponent.fallback;
                if (drawable2 != null) {
                    newBuilder.setFallback(drawable2);
                }
                int i2 = drawableFilterComponent.maxSize;
                if (i2 > 0) {
                    newBuilder.maxSize = i2;
                }
                ColorFilter colorFilter = drawableFilterComponent.colorFilter;
                if (colorFilter != null) {
                    newBuilder.colorFilter = colorFilter;
                }
                // loadOnly is always copied, while fadeIn can only be switched on here, never
                // forced off.
                newBuilder.loadOnly = drawableFilterComponent.loadOnly;
                if (drawableFilterComponent.fadeIn) {
                    newBuilder.fadeIn = true;
                }
                return DrawableFactory.build(newBuilder);
            }
            case 44: {
                // Collects the payload id of each entry, in list order, and returns them through
                // ListUtils2.toList.
                List list4 = (List) this.capturedRef;
                AbstractCollection abstractCollectionCopyOf4 = ListCopier.copyOf(list4);
                for (Entry entry : (List<Entry>) list4) {
                    abstractCollectionCopyOf4.add(entry.payload.id);
                }
                return ListUtils2.toList(abstractCollectionCopyOf4);
            }
            case 45:
                return this.capturedRef;
            case 46: {
                PillComponentType pillComponentType = MessageGroupItemBinder.TYPE;
                Event event = (Event) this.capturedRef;
                ClickHandler11 clickHandler = Event.DEFAULT;
                long size = DrawableFactory.sizeOf(event.payload.id);
                MessageGroupItemBinder binder = PillComponentType.DEFAULT_BINDER;
                return new ChildBinder(size);
            }
            case 47: {
                List items = ((Envelope) this.capturedRef).items;
                ItemConfig itemConfig = ItemDefaults.CONFIG;
                WrappedList wrappedItems = ViewHelpers4.wrapList(items);
                HashSet hashSetNewHashSet = CollectionFactory.newHashSet();
                ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
                for (Object item : wrappedItems) {
                    // Passes each item's itemId, the item, a shared hash set and the result list
                    // to collectUnique, which fills the list the first two items are taken from.
                    ComposerEventChecks.collectUnique(((ItemModel) item).itemId, item, hashSetNewHashSet, arrayListNewArrayList2);
                }
                // Keeps at most the first two collected items.
                List listTakeFirst = ListUtils2.takeFirst(arrayListNewArrayList2, 2);
                // Two items are kept only if one of them is not in the NONE state.
                if (listTakeFirst.size() == 2) {
                    if (!(listTakeFirst instanceof Collection) || !listTakeFirst.isEmpty()) {
                        // Returns both items as soon as one is not in NONE, so a pair of NONE and
                        // any other state is kept whole. A pair where both are NONE falls through
                        // and is cut down to its first item.
                        for (ItemModel itemModel : (List<ItemModel>) listTakeFirst) {
                            if (itemModel.state == LazyMode.NONE) {
                                continue;
                            }
                            return ViewHelpers4.wrapList(listTakeFirst);
                        }
                    }
                    listTakeFirst = ListUtils2.takeFirst(listTakeFirst, 1);
                }
                return ViewHelpers4.wrapList(listTakeFirst);
            }
            case 48: {
                List list = (List) this.capturedRef;
                ItemConfig itemConfig = ItemDefaults.CONFIG;
                ListIterator listIteratorListIterator3 = list.listIterator();
                Object found;
                // Last item in the NONE state.
                do {
                    // Walks backward from the iterator's position, stopping at an item in NONE, or
                    // setting found to null when no earlier item remains.
                    if (!listIteratorListIterator3.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIteratorListIterator3.previous();
                } while (((ItemModel) found).state != LazyMode.NONE);
                // Returns the found item's itemId, or null when the scan found no item.
                ItemModel itemModel = (ItemModel) found;
                if (itemModel != null) {
                    return itemModel.itemId;
                }
                return null;
            }
            case 49:
                // Configures the holder with 72 before creating the drawable, so the configuration
                // runs again on each invoke.
                DispatcherActions.configure((MutableStateHolder2) this.capturedRef, 72);
                return DrawableFactory.createDrawable(ConstFunctions.of(30));
            case 50:
                // Returns the group's own handlers list directly, not a copy.
                return ((Group) this.capturedRef).handlers;
            case 51: {
                // Appends the itemId of each handler, in list order, to the list returned by
                // ListCopier.copyOf.
                List list5 = ((Group) this.capturedRef).handlers;
                ArrayList arrayListNewArrayList3 = ListCopier.copyOf(list5);
                for (ItemModel itemModel : (List<ItemModel>) list5) {
                    arrayListNewArrayList3.add(itemModel.itemId);
                }
                return arrayListNewArrayList3;
            }
            case 52:
                // Prepares the captured object through DrawableFactory before creating the
                // drawable.
                DrawableFactory.prepare(this.capturedRef);
                return DrawableFactory.createDrawable(ConstFunctions.of(38));
            case 53: {
                // Builds an oval drawable filled with the ACCENT color and an inner blur of 100;
                // index 54 does the same with PRIMARY and 40.
                int iResolveColor = ColorResolver3.resolveColor((ComponentContext3) this.capturedRef, ColorToken.ACCENT, null);
                ShapeDrawable shapeDrawable2 = new ShapeDrawable();
                shapeDrawable2.setShape(new OvalShape());
                // The blur goes onto the drawable's paint before the color is set.
                ViewHelpers4.applyBlurMaskFilter(BlurMaskFilter.Blur.INNER, shapeDrawable2.getPaint(), 100.0f);
                DrawableFactory.setShapeColor(shapeDrawable2, iResolveColor);
                return shapeDrawable2;
            }
            case 54: {
                int iResolveColor2 = ColorResolver3.resolveColor((ComponentContext3) this.capturedRef, ColorToken.PRIMARY, null);
                ShapeDrawable shapeDrawable3 = new ShapeDrawable();
                shapeDrawable3.setShape(new OvalShape());
                ViewHelpers4.applyBlurMaskFilter(BlurMaskFilter.Blur.INNER, shapeDrawable3.getPaint(), 40.0f);
                DrawableFactory.setShapeColor(shapeDrawable3, iResolveColor2);
                return shapeDrawable3;
            }
            case 55:
                ((View) this.capturedRef).setBackground(null);
                return Unit.INSTANCE;
            case 56:
                // Returns the display width in pixels, boxed as the Object result.
                return UiHelpers.getDisplayMetrics3((ComponentContext3) this.capturedRef).widthPixels;
            case 57:
                // Each call creates a new binding around the same state holder.
                return new DispatcherBinding((MutableStateHolder2) this.capturedRef);
            // Indices 58 to 61 each do a single step on their target: they either clear its
            // callback or mark it cancelled.
            case 58:
                ((ProgressTarget) this.capturedRef).callback = null;
                return Unit.INSTANCE;
            case 59:
                ((ProgressTarget) this.capturedRef).cancelled = true;
                return Unit.INSTANCE;
            case 60:
                ((IndicatorTarget) this.capturedRef).callback = null;
                return Unit.INSTANCE;
            case 61:
                ((IndicatorTarget) this.capturedRef).cancelled = true;
                return Unit.INSTANCE;
            case 62: {
                ValueHolder valueHolder = (ValueHolder) this.capturedRef;
                // A null holder returns null instead of reading from its source.
                if (valueHolder != null) {
                    return valueHolder.source.get();
                }
                return null;
            }
            default:
                // Also reached by any index without its own case, such as 36 to 39 or any value
                // above 62, so the captured object must then be a ClockHolder.
                return ((ClockHolder) this.capturedRef).clock.now();
        }
    }
}
