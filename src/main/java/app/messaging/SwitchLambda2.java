/*
 * Zero-argument function whose invoke() runs one of many small bodies chosen by kind, each casting
 * a captured target to the type that case expects and using one int argument. The bodies forward
 * the int to a callback or setter and return Unit, build drawables from a context and a color or
 * size, remove one indexed entry from an AI bot creation view model's state flows with
 * compare-and-set retries, or derive lists and counts from a target collection. runLambda wraps a
 * new instance in SpacingFactory.remember; a target of the wrong type for its kind fails with
 * ClassCastException only when invoke() runs.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchLambda2 extends LambdaBase implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Held as Object and cast inside each case, so callers must pair kind and target correctly.
     */
    public final Object target;
    /**
     * Its meaning depends on kind: a color, a resource id, an index, a visibility value, a size in
     * px or a value forwarded to a callback.
     */
    public final int intArg;

    public SwitchLambda2(final Object target, final int intArg, final int kind) {
        super(0);
        this.kind = kind;
        this.intArg = intArg;
        this.target = target;
    }

    /**
     * Fixed to kind 36 with intArg -1; case 36 wraps intArg in IntSupplier2, so that body is given
     * -1.
     */
    public SwitchLambda2(final DigestTextFormatter formatter) {
        super(0);
        this.kind = 36;
        this.target = formatter;
        this.intArg = -1;
    }

    /**
     * Both switch branches assign target and intArg the same way, so this constructor gives the
     * same result as the Object one for every kind.
     */
    public SwitchLambda2(final ComponentContext3 ca, final int intArg, final int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 7:
            case 8:
            case 10:
            case 12:
            case 13:
            case 15:
            case 16:
            case 19:
            case 22:
            case 24:
            case 25:
            case 26:
            case 39: {
                this.target = ca;
                this.intArg = intArg;
                break;
            }
            default: {
                this.intArg = intArg;
                this.target = ca;
                break;
            }
        }
    }

    /**
     * Creates a new instance with intArg n and kind n2 and remembers it with the given key array;
     * unlike the ConstantLambda helpers, no release() is called on the context.
     */
    public static Object runLambda(final ComponentContext3 ca, final Object target, final Object[] array, final int n, final int n2) {
        return SpacingFactory.remember(ca, new SwitchLambda2(target, n, n2), array);
    }

    @Override
    public Object invoke() {
        // Shared scratch results across cases; cases 14 and 42 return them as null when their
        // conditions fail.
        Object o2 = null;
        Object o = null;
        switch (this.kind) {
            // Kinds with no case of their own, such as 13, 15, 19 or any value above 42, land
            // here: a shape from createGradientShape(0) with the theme corner radius converted to
            // px and intArg as its color.
            default: {
                final ComponentContext3 ca = (ComponentContext3)this.target;
                final int color = this.intArg;
                Preconditions2.checkArg(ca, 0);
                o2 = UiFactory.createGradientShape(0);
                ((GradientDrawable)o2).setCornerRadius(ca.toPx(Clock4.getCornerRadius()));
                ((GradientDrawable)o2).setColor(color);
                return o2;
            }
            case 0: {
                ((OtpSendArgs)this.target).stateHolder.setValue(this.intArg);
                return Unit.INSTANCE;
            }
            case 1: {
                final long longValue = SliderState.DEFAULT_TIMEOUT;
                // Forwards intArg to the slider's callback through ViewHelpers.invokeFunction.
                ViewHelpers.invokeFunction(((SliderState)this.target).callback, this.intArg);
                return Unit.INSTANCE;
            }
            case 2: {
                ((View)this.target).setVisibility(this.intArg);
                return Unit.INSTANCE;
            }
            case 3: {
                final DialogHelper dialogHelper = (DialogHelper)this.target;
                final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                // A DialogHelper without a view model makes this a no-op that still returns Unit.
                if (viewModel != null) {
                    final int index = this.intArg;
                    final MutableStateFlow personalityStateFlow = viewModel.personalityStateFlow;
                    final ArrayList list = ListUtils.mutableCopy(DrawableFactory.readPersonality(personalityStateFlow).roles);
                    // Negative or out-of-range indexes and empty lists leave the flow untouched.
                    if (!list.isEmpty() && index >= 0 && index < list.size()) {
                        list.remove(index);
                        Object value;
                        PersonalityState personalityState;
                        // Compare-and-set retry: if another writer changes the flow between read
                        // and set, it reads again. Each try writes the roles list computed from
                        // the earlier snapshot, while the other fields come from the latest value.
                        do {
                            value = personalityStateFlow.getValue();
                            personalityState = (PersonalityState)value;
                        } while (!personalityStateFlow.compareAndSet(value, PersonalityState.copyOf(personalityState.id, personalityState.title, personalityState.description, personalityState.traits, ListUtils.toImmutable(list), personalityState.flags)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final DialogHelper dialogHelper2 = (DialogHelper)this.target;
                final AiBotCreationViewModel viewModel2 = dialogHelper2.viewModel;
                if (viewModel2 != null) {
                    final int index2 = this.intArg;
                    final MutableStateFlow personalityStateFlow2 = viewModel2.personalityStateFlow;
                    final ArrayList list2 = ListUtils.mutableCopy(DrawableFactory.readPersonality(personalityStateFlow2).traits);
                    // Same steps as case 3 but on traits, keeping roles from the latest value;
                    // copyOf takes traits before roles, so the list lands in the fourth slot here
                    // and in the fifth slot in case 3.
                    if (!list2.isEmpty() && index2 >= 0 && index2 < list2.size()) {
                        list2.remove(index2);
                        Object value2;
                        PersonalityState personalityState2;
                        do {
                            value2 = personalityStateFlow2.getValue();
                            personalityState2 = (PersonalityState)value2;
                        } while (!personalityStateFlow2.compareAndSet(value2, PersonalityState.copyOf(personalityState2.id, personalityState2.title, personalityState2.description, ListUtils.toImmutable(list2), personalityState2.roles, personalityState2.flags)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final DialogHelper dialogHelper3 = (DialogHelper)this.target;
                final AiBotCreationViewModel viewModel3 = dialogHelper3.viewModel;
                if (viewModel3 != null) {
                    final int index3 = this.intArg;
                    final MutableStateFlow creationStateFlow = viewModel3.creationStateFlow;
                    final CreationState creationState = DrawableFactory.readCreationState(creationStateFlow);
                    // A null creation state or null form model skips the removal.
                    if (creationState != null) {
                        final BotFormModel formModel = creationState.formModel;
                        if (formModel != null) {
                            final ArrayList list3 = ListUtils.mutableCopy(formModel.examples);
                            if (!list3.isEmpty() && index3 >= 0 && index3 < list3.size()) {
                                list3.remove(index3);
                                // The reduced examples list goes in copyWith's second slot with
                                // null in the first; case 6 puts roles in the first slot instead.
                                final BotFormModel copyWith = BotFormModel.copyWith(formModel, null, ListUtils.toImmutable(list3), 495);
                                // copyWith was built once, before the loop, from the earlier form
                                // model; each retry merges that same model into the latest value
                                // through AnimationFinisher.withState.
                                do {
                                    o = creationStateFlow.getValue();
                                } while (!creationStateFlow.compareAndSet(o, AnimationFinisher.withState(copyWith, o)));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final DialogHelper dialogHelper4 = (DialogHelper)this.target;
                final AiBotCreationViewModel viewModel4 = dialogHelper4.viewModel;
                if (viewModel4 != null) {
                    final int index4 = this.intArg;
                    final MutableStateFlow creationStateFlow2 = viewModel4.creationStateFlow;
                    final CreationState creationState2 = DrawableFactory.readCreationState(creationStateFlow2);
                    if (creationState2 != null) {
                        final BotFormModel formModel2 = creationState2.formModel;
                        if (formModel2 != null) {
                            final ArrayList list4 = ListUtils.mutableCopy(formModel2.roles);
                            if (!list4.isEmpty() && index4 >= 0 && index4 < list4.size()) {
                                list4.remove(index4);
                                final BotFormModel copyWith2 = BotFormModel.copyWith(formModel2, ListUtils.toImmutable(list4), null, 503);
                                do {
                                    o2 = creationStateFlow2.getValue();
                                } while (!creationStateFlow2.compareAndSet(o2, AnimationFinisher.withState(copyWith2, o2)));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
            case 8:
            case 16: {
                // Kinds 7, 8 and 16 share this body: intArg is a drawable resource id looked up in
                // the context's resources.
                return UiFactory.getDrawableRes(((ComponentContext3)this.target).resources, this.intArg);
            }
            case 9: {
                final GradientDrawable shapeDrawable = DrawableFactory.createGradientDrawable();
                final int intArg = this.intArg;
                final ComponentContext3 componentContext3 = (ComponentContext3)this.target;
                // Color is set before the small theme corner radius; case 12 does the same with
                // the large radius, setting its shape to 0 (GradientDrawable.RECTANGLE) first and
                // the color last.
                shapeDrawable.setColor(intArg);
                UiFactory.applyCornerRadius(shapeDrawable, componentContext3, Clock4.getSpacingSmall());
                return shapeDrawable;
            }
            case 10: {
                final GradientDrawable shapeDrawable2 = DrawableFactory.createGradientDrawable();
                final ComponentContext3 context3 = (ComponentContext3)this.target;
                final int intArg2 = this.intArg;
                // Shape 1 is GradientDrawable.OVAL; only a stroke is set, its width the theme
                // stroke width in px and its color intArg, with no fill color.
                shapeDrawable2.setShape(1);
                shapeDrawable2.setStroke(context3.toPx(Clock4.getStrokeWidth()), intArg2);
                return shapeDrawable2;
            }
            case 11: {
                return ListItemLookup.itemAt((List)this.target, this.intArg);
            }
            case 12: {
                final GradientDrawable shapeDrawable3 = DrawableFactory.createGradientDrawable();
                final ComponentContext3 componentContext4 = (ComponentContext3)this.target;
                final int intArg3 = this.intArg;
                shapeDrawable3.setShape(0);
                UiFactory.applyCornerRadius(shapeDrawable3, componentContext4, Clock4.getSpacingLarge());
                shapeDrawable3.setColor(intArg3);
                return shapeDrawable3;
            }
            case 14: {
                final int intArg4 = this.intArg;
                // Only a positive intArg configures the grid state, with 2 as the third argument;
                // either way the case returns null.
                if (intArg4 > 0) {
                    GridSpec.configure((MutableStateHolder2)this.target, intArg4, 2);
                    o = null;
                }
                return o;
            }
            case 17: {
                // One oval DrawableHandle per item, each colored intArg; an empty items list
                // yields an empty result.
                final int size = ((ItemListComponent2)this.target).items.size();
                final int intArg5 = this.intArg;
                final ArrayList list5 = CollectionFactory.newSizedList(size);
                for (int i = 0; i < size; ++i) {
                    final DrawableHandle create = DrawableHandle.create();
                    UiHelpers.setOvalShapeColor(create, intArg5);
                    list5.add(create);
                }
                return list5;
            }
            case 18: {
                // Built from intArg and the display's density factor.
                return new ScaleMetrics(this.intArg, ((DisplayMetrics)this.target).density);
            }
            case 20: {
                final List list6 = (List)this.target;
                final int intArg6 = this.intArg;
                final ArrayList list7 = ListCopier2.copyOf(list6);
                final Iterator iterator = list6.iterator();
                while (iterator.hasNext()) {
                    // ProviderFactory.addPair gets each element, intArg and the output list, which
                    // starts from ListCopier2.copyOf of the input.
                    ProviderFactory.addPair(iterator.next(), intArg6, list7);
                }
                return list7;
            }
            case 21: {
                ViewHelpers.invokeFunction(((CallbackHolderA)this.target).callback, this.intArg);
                // After forwarding intArg to the callback, returns
                // ValueSupplier2.wrapSupplier(167) instead of Unit.
                return ValueSupplier2.wrapSupplier(167);
            }
            case 22: {
                return SpacerFactory.create((ComponentContext3)this.target, 12.0f, this.intArg);
            }
            case 23: {
                ViewHelpers.invokeFunction(((CallbackHolderS)this.target).callback, this.intArg);
                return Unit.INSTANCE;
            }
            case 24: {
                // mutate() gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                final Drawable mutate = StringResolver.getDrawable((ComponentContext3)this.target, R.drawable.arena_receipt_takes_logo).mutate();
                UiHelpers.applyTintColor(mutate, this.intArg);
                return mutate;
            }
            case 25: {
                final Drawable mutate2 = StringResolver.getDrawable((ComponentContext3)this.target, R.drawable.arena_receipt_takes_wordmark).mutate();
                UiHelpers.applyTintColor(mutate2, this.intArg);
                return mutate2;
            }
            case 26: {
                // Same steps as cases 24 and 25, with the resource given as a raw id.
                final Drawable mutate3 = StringResolver.getDrawable((ComponentContext3)this.target, 2132542442).mutate();
                UiHelpers.applyTintColor(mutate3, this.intArg);
                return mutate3;
            }
            case 27: {
                final ButtonsHolder buttonsHolder = (ButtonsHolder)this.target;
                final int size2 = buttonsHolder.buttons.size();
                final int intArg7 = this.intArg;
                final ArrayList list8 = CollectionFactory.newSizedList(size2);
                for (int j = 0; j < size2; ++j) {
                    // Each button gets an independently built background from the deemphasized
                    // primary state, the holder's color scheme and intArg.
                    list8.add(ButtonBackgroundBuilder.build(ButtonState.PRIMARY_BUTTON_DEEMPHASIZED, buttonsHolder.colorScheme, intArg7));
                }
                return list8;
            }
            case 28: {
                return new InsetOutlineProvider(this.target, this.intArg, 0);
            }
            case 29: {
                final ImageRequestBuilder2 builder = ResultWrapper.createBuilder();
                builder.setColor(((ColorHolder)this.target).colorScheme.getFillColor());
                UiHelpers.setSizeOption(builder, this.intArg);
                // The request takes the scheme's fill color, a size option from intArg and
                // priority ALWAYS.
                builder.priority = ImageLoadPriority.ALWAYS;
                return DrawableFactory.build(builder);
            }
            case 30:
            case 31: {
                final int intArg8 = this.intArg;
                // Kinds 30 and 31 share this body: a top-to-bottom gradient handle whose oval
                // shape color is intArg.
                final DrawableHandle topBottomGradient = UiHelpers.createTopBottomGradient();
                UiHelpers.setOvalShapeColor(topBottomGradient, intArg8);
                return topBottomGradient;
            }
            case 32: {
                final SearchResults searchResults = (SearchResults)this.target;
                final List list9 = searchResults.items;
                final int intArg9 = this.intArg;
                final ArrayList list10 = ListCopier2.copyOf(list9);
                final Iterator iterator2 = list9.iterator();
                // n is the running start offset and n2 the item index. Example with intArg 10 and
                // sizes 30 then 50: the first holder is "search" with start 0 and end 30, n
                // becomes 20, and the second holder starts at 20, ends at 50 and takes its label
                // from segments[0].
                int n = 0;
                int n2 = 0;
                while (iterator2.hasNext()) {
                    final Object next = iterator2.next();
                    final int nextIndex = n2 + 1;
                    // A negative index means the counter overflowed; that path throws rather than
                    // building a holder.
                    if (n2 < 0) {
                        IterationGuard.checkOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final int sizeOf = CollectionFactory.sizeOf(next);
                    // Each item advances the next start by its size minus intArg, floored at 0, so
                    // items no larger than intArg do not move it.
                    int value3 = sizeOf - intArg9;
                    if (value3 < 0) {
                        value3 = 0;
                    }
                    final int nextStart = value3 + n;
                    String s;
                    if (n2 == 0) {
                        s = "search";
                    }
                    else {
                        // Labels after the first come from segments shifted by one, so segments
                        // needs at least items.size() - 1 entries or get() throws.
                        s = ((SearchSegment)searchResults.segments.get(n2 - 1)).kind.name();
                    }
                    final IntStringHolder intStringHolder = new IntStringHolder();
                    intStringHolder.label = s;
                    intStringHolder.start = n;
                    intStringHolder.end = sizeOf;
                    n2 = ViewHelpers.addAndReturnInt(intStringHolder, list10, nextIndex);
                    n = nextStart;
                }
                return list10;
            }
            case 33: {
                final GradientDrawable shapeDrawable4 = DrawableFactory.createGradientDrawable();
                final ThemeHolder themeHolder = (ThemeHolder)this.target;
                final int intArg10 = this.intArg;
                shapeDrawable4.setShape(1);
                shapeDrawable4.setColor(themeHolder.scheme.getPrimaryButtonEnabledColor());
                // Oval filled with the primary button color, with a stroke of width intArg and
                // color -1.
                shapeDrawable4.setStroke(intArg10, -1);
                return shapeDrawable4;
            }
            case 34: {
                final int intArg11 = this.intArg;
                final ShapeDrawable ovalDrawable = UiHelpers.createOvalDrawable();
                // Oval ShapeDrawable whose paint color is intArg.
                DrawableFactory.setPaintColor(ovalDrawable, intArg11);
                return ovalDrawable;
            }
            case 35: {
                return new ClickListenerFactory4(((ActionHolder)this.target).callback, this.intArg);
            }
            case 36: {
                // The regex matches inline code in backticks: group 1 and group 3 are the
                // backticks, group 2 the lazily matched content, which must start and end with
                // non-whitespace. The lookbehind requires whitespace, one of * _ ~ ' " ( or the
                // start of text before the opening backtick, and the lookahead requires
                // whitespace, a word character, punctuation, a closing quote or bracket, or the
                // end of text after the closing one.
                return new CodeSpanMatcher(new IntSupplier2(this.intArg), CodeSpanMatcher.DEFAULT, SpanTypes.CODE_SPAN_TYPE, DigestTextFormatter.compile((DigestTextFormatter)this.target, "(?<=[\\s*_~'\"(]|^)(`)(\\S(?:.*?\\S)??)(`)(?=[\\s\\w*_~,.;:!?'\")]|$)", 0), false, true, true, true);
            }
            case 37: {
                return UiHelpers.createPatternMatcher(new OffsetMatcher(this.intArg), SpanTypes.OFFSET_SPAN_TYPE, ViewHelpers.compilePatternDefault((DigestTextFormatter)this.target, ""));
            }
            case 38: {
                final List list11 = (List)this.target;
                final int intArg12 = this.intArg;
                int n3 = 0;
                // A null section from ListUtils.getOrNull gives a count of 0.
                final Section section = (Section)ListUtils.getOrNull(list11, intArg12);
                if (section != null) {
                    final Iterator iterator3 = section.entries.iterator();
                    while (iterator3.hasNext()) {
                        final ThreadFlags nextOf = RowModel.nextOf(iterator3);
                        int n4;
                        // ListValue adds its item count, MapValue its entry count, any other entry
                        // type adds 0. Example: a ListValue of 3 items, a MapValue of 2 entries
                        // and one other entry total 5, returned as a boxed Integer.
                        if (nextOf instanceof ListValue) {
                            n4 = ((ListValue)nextOf).items.size();
                        }
                        else if (nextOf instanceof MapValue) {
                            n4 = ((MapValue)nextOf).entries.size();
                        }
                        else {
                            n4 = 0;
                        }
                        n3 += n4;
                    }
                }
                return n3;
            }
            case 39: {
                final int sizePx = ((ComponentContext3)this.target).toPx(Clock4.getIconSize());
                final int intArg14 = this.intArg;
                final PagingState pagingState = new PagingState();
                pagingState.sizePx = sizePx;
                pagingState.value = intArg14;
                pagingState.mode = 2;
                // Volatile write after the plain field stores, so sizePx, value and mode are in
                // place before the state is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pagingState;
            }
            case 40:
            case 41: {
                // Kinds 40 and 41 both forward intArg to the target function.
                ViewHelpers.invokeFunction((Function1)this.target, this.intArg);
                return Unit.INSTANCE;
            }
            case 42: {
                final ResultHolder resultHolder = (ResultHolder)this.target;
                // Resolves only when config is not enabled and intArg is positive; otherwise the
                // case returns null.
                if (!resultHolder.config.enabled) {
                    final int intArg13 = this.intArg;
                    if (intArg13 > 0) {
                        o2 = Lookup.INSTANCE.resolve(resultHolder.payload, intArg13);
                    }
                }
                return o2;
            }
        }
    }
}
