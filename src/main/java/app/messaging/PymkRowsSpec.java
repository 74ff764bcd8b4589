/*
 * Renders the suggestion rows for one model, keyed on the model's key. From the model's
 * suggestions it derives a chain of lists, each built from the previous one. It creates state
 * holders, looked-up sets and maps, and three animator controllers that hold selection, dismissal
 * and animation state. Many callbacks are wired from these shared objects. The result is a
 * PymkRowsComponent carrying the final item list, an enabled flag, a collapsed flag and a root box
 * with click, accessibility and size callbacks. The steps must run in this order because each
 * takes earlier results as inputs or key values. When a step throws, its open profiling section is
 * ended before the throwable is rethrown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PymkRowsSpec extends BaseComponent {
    public FbUserSession userSession;
    public ResettableFlag config;
    public PymkModel model;
    public StartTimeHolder timer;
    public boolean hasMore;
    public int columnCount;
    public float scaleFactor;
    public int spacing;
    public boolean isEnabled;
    public Function1 onDismissItem;
    public Function1 onItemClick;
    public Function0 onRefresh;
    public boolean isLoading;
    public Function1 onHeaderClick;
    public Function0 onClose;
    public Function1 onSeeAll;
    public int layoutWidth;
    public boolean isAnimated;
    public long endTimeMs;
    public MigColorScheme colorScheme;
    public int padding;
    public long startTimeMs;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables leave render unchanged and without a
        // throws clause.
        throw (T) thrown;
    }

    /**
     * No fields are written here. Every result is computed through context-backed factories,
     * lookups and dispatches, each called with an array of the values that step depends on.
     */
    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        try {
            // A null context is rejected before any section is opened.
            Preconditions2.checkNotNullArgument(context, 0);
            context.startSection(-1273637441, 0);
            PymkModel model;
            List suggestions;
            List createCachedList;
            try {
                model = this.model;
                // The model must be set before render. A null model throws inside this try, so the
                // section is still ended.
                suggestions = model.suggestions;
                Object[] objArr = {suggestions};
                // This first cached list comes from the suggestions alone. It is the base for the
                // index computation, the selection check and the set-state wrapper.
                createCachedList = ComponentFactory2.createCachedList(context, LazyFactory.createLazy(this, 3), objArr);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637440, 0);
            String key;
            int computeIndex;
            try {
                key = model.key;
                Object[] objArr2 = {key, createCachedList};
                // The index depends on the model key and the cached list. It is passed on to the
                // next list and to the row callback.
                computeIndex = AnimationFinisher.computeIndex(context, LazyFactory.createLazy(this, 0), objArr2);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637439, 0);
            List createList;
            try {
                Object[] objArr3 = {key, suggestions, computeIndex};
                // This list's inputs are the key, the raw suggestions and the computed index.
                createList = ComponentFactory2.createList(context, ThunkTask.create(this, computeIndex, 16), objArr3);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637438, 0);
            List createList2;
            try {
                Object[] objArr4 = {createList};
                // The second list is derived only from the first list, which is also the only
                // value in its key array.
                createList2 = ComponentFactory2.createList(context, LazyFactory.createLazy(createList, 2), objArr4);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637437, 0);
            MutableStateHolder2 createStateHolder;
            try {
                // Both holders are keyed on the model key only. The second one's emptiness feeds
                // the collapse decision below.
                createStateHolder = ComponentLookup.createStateHolder(context, new Object[]{key}, 24);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637436, 0);
            MutableStateHolder2 createStateHolder2;
            try {
                createStateHolder2 = ComponentLookup.createStateHolder(context, new Object[]{key}, 27);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-1273637435, 0);
            MutableStateHolder2 wrapSetState;
            try {
                Object[] objArr6 = {key};
                // The wrapped state holds a Set built from the cached list. It is read once per
                // cached element in the loop below.
                wrapSetState = ResultWrapper.wrapSetState(context, LazyFactory.createLazy(createCachedList, 1), objArr6);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            // True when some cached suggestion is not in the current set.
            boolean hasUnselected = false;
            // Every List is a Collection, so this skips only an empty cached list, which leaves
            // the flag false. For example, a cached list [a, b] with a set {a} stops at b and sets
            // the flag.
            if (!(createCachedList instanceof Collection) || !createCachedList.isEmpty()) {
                Iterator it = createCachedList.iterator();
                while (it.hasNext()) {
                    if (!((Set) wrapSetState.getValue()).contains(it.next())) {
                        hasUnselected = true;
                        break;
                    }
                }
            }
            context.startSection(-1273637434, 0);
            try {
                Object[] objArr7 = {key, createCachedList};
                // Dispatches with the second holder, the cached list, the set state and the flag
                // computed above.
                EventDispatcher2.dispatch(context, new SelectionCallback8(4, createStateHolder2, createCachedList, wrapSetState, hasUnselected), objArr7);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-1273637433, 0);
            ListSetCountHolder listSetCountHolder;
            try {
                Object[] objArr8 = {key, createList2};
                // This count holder is remembered from the first holder and the second list. It is
                // shared by the row, measure, story-state and dismiss callbacks below.
                listSetCountHolder = (ListSetCountHolder) SpacingFactory.remember(context, new ItemsCallback(createStateHolder, createList2, 31), objArr8);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-1273637432, 0);
            MutableStateHolder2 createStateHolderB;
            try {
                // Along with the first holder, this holder's value is an input to the final item
                // list.
                createStateHolderB = ComponentLookup.createStateHolderB(context, new Object[]{key}, 32);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054928, 0);
            Set set;
            try {
                // Both sets are looked up by model key. The first set's size becomes an input of
                // the count callback, and both sets are passed to several callbacks.
                set = (Set) ComponentLookup.lookupValue(context, new Object[]{key}, 25);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054927, 0);
            Set set2;
            try {
                set2 = (Set) ComponentLookup.lookupValue(context, new Object[]{key}, 26);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054926, 0);
            boolean booleanAndClose;
            try {
                // The value is read from the config's state view and is used only by the row
                // renderer.
                booleanAndClose = UiHelpers3.getBooleanAndClose(context, this.config.stateView);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054925, 0);
            AnimatorController animatorController;
            try {
                // Each of the three controllers has its own role. The first backs the dispatcher
                // below and runs the cached function, while the second and third go to the
                // multi-mode task and the size callback.
                animatorController = ComponentLookup.getStateHolder(context, 28);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054924, 0);
            AnimatorController animatorController2;
            try {
                animatorController2 = ComponentLookup.getStateHolder(context, 29);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054923, 0);
            AnimatorController animatorController3;
            try {
                animatorController3 = ComponentLookup.getStateHolder(context, 30);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054922, 0);
            Function0 lambdaDispatcher2;
            try {
                lambdaDispatcher2 = DrawableFactory.createCachedFunction(context, new LambdaDispatcher2(animatorController, 119));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054921, 0);
            CloseFriendsFeedSingleTapGate memoizeComputeWithFlag;
            try {
                StartTimeHolder timer = this.timer;
                boolean animated = this.isAnimated;
                // Built from the timer, a fixed 200L, the dispatcher and the isAnimated field. The
                // result may be null, which the root box checks before adding its callback.
                memoizeComputeWithFlag = ComposableMemo.memoizeComputeWithFlag(context, timer, 200L, lambdaDispatcher2, animated);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054920, 0);
            AnimatorController createCallbackHolder;
            try {
                createCallbackHolder = ViewHelpers.createCallbackHolder(context, AudienceListPayload.createSegWrapper(memoizeComputeWithFlag, 169));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054919, 0);
            ListHolderA3 listHolderA3;
            try {
                listHolderA3 = (ListHolderA3) ComponentLookup.lookupValue(context, new Object[]{key}, 31);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054897, 0);
            ActionFlagHolderC actionFlagHolderC;
            try {
                Object[] objArr9 = {key};
                // Remembered from the callback holder and the list holder, keyed on the model key,
                // then used by the two actions and the dispatch below.
                actionFlagHolderC = (ActionFlagHolderC) SpacingFactory.remember(context, new ActionCallbacks(createCallbackHolder, listHolderA3, 137), objArr9);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054896, 0);
            try {
                ActionCallbacks.runAction(context, memoizeComputeWithFlag, createCallbackHolder, new Object[]{memoizeComputeWithFlag}, 133);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054895, 0);
            Boolean loadingFlag;
            try {
                // Boxed here because the same value is used as a key input in this action and in
                // the count step.
                loadingFlag = this.isLoading;
                Object[] objArr11 = {key, loadingFlag};
                ActionCallbacks.runAction(context, actionFlagHolderC, this, objArr11, 134);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054894, 0);
            try {
                AudienceListPayload.dispatchWithArgs(context, actionFlagHolderC, new Object[]{key}, 167);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054893, 0);
            SuspendFunction2 wrapFunctionWithContext;
            try {
                // The row callback combines the index, the first and second lists and the count
                // holder. It is passed on to the measure, story-state and dismiss callbacks.
                wrapFunctionWithContext = ViewHelpers.wrapFunctionWithContext(context, new RowCallback(computeIndex, 1, createList, this, createList2, listSetCountHolder));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054892, 0);
            Function1 wrapFunction;
            try {
                wrapFunction = ViewHelpers.wrapFunction(context, new MeasureRunnable(0, set2, wrapFunctionWithContext, this, listSetCountHolder, set));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054891, 0);
            Function1 wrapFunction2;
            try {
                // The story-state handler is used both by the expand callback and by the row
                // renderer.
                wrapFunction2 = ViewHelpers.wrapFunction(context, new StoryStateHandler(1, listSetCountHolder, set2, this, wrapFunctionWithContext, createStateHolderB, createList, createStateHolder, set));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054890, 0);
            Function1 wrapFunction3;
            try {
                wrapFunction3 = ViewHelpers.wrapFunction(context, new DismissCallback(0, listSetCountHolder, createStateHolderB, set2, set, wrapFunctionWithContext, this));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054889, 0);
            List createList3;
            try {
                Object[] objArr12 = {createList, createStateHolder.getValue(), createStateHolderB.getValue()};
                // This is the final item list shown by the component. It is built from the first
                // list and both holders' current values, and those values are in its key array.
                createList3 = ComponentFactory2.createList(context, ActionContextFactory.createLambda(createStateHolder, createStateHolderB, createList, 59), objArr12);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            boolean enabled = this.isEnabled;
            boolean collapsed;
            // Rows stay expanded only when enabled and either the second holder is non-empty or
            // some cached suggestion is not in the set. When disabled, the rows are always
            // collapsed. For example, enabled with an empty holder and no unselected item gives
            // collapsed true.
            if (enabled && (!StateUtils.isEmpty(createStateHolder2) || hasUnselected)) {
                collapsed = false;
            } else {
                collapsed = true;
            }
            int size = set.size();
            context.startSection(-828054888, 0);
            List createCachedList2;
            try {
                // Besides the visible values, a constant 3 is among this step's inputs.
                Object[] objArr13 = {enabled, loadingFlag, 3, size, createList3};
                createCachedList2 = ComponentFactory2.createCachedList(context, new CountCallback(this, createList3, size), objArr13);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            int width = this.layoutWidth;
            long widthLong = DrawableFactory.toLong(width);
            // The layout width travels in two forms. The raw int goes to the component and the
            // damping math, and the pixel value goes to the width-dependent list and the size
            // callback.
            int widthPx = context.toPixels(widthLong);
            context.startSection(-828054866, 0);
            List createCachedList3;
            try {
                Object[] objArr14 = {createCachedList2, widthPx};
                // This list depends on the counted list and the pixel width, and is then
                // dispatched together with the looked-up map.
                createCachedList3 = ComponentFactory2.createCachedList(context, new SwitchLambda2(createCachedList2, widthPx, 20), objArr14);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054865, 0);
            Map map2;
            try {
                map2 = (Map) ComponentLookup.lookupValue(context, new Object[]{key}, 33);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054864, 0);
            try {
                Object[] objArr15 = {createCachedList3, map2};
                EventDispatcher2.dispatch(context, ActionContextFactory.createLambda(createCachedList3, map2, context, 58), objArr15);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054863, 0);
            try {
                Object[] objArr16 = {map2};
                // This second dispatch depends on the map alone.
                EventDispatcher2.dispatch(context, new MultiLambda(map2, 10), objArr16);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054862, 0);
            SuspendFunction2 wrapFunctionWithContext2;
            try {
                // The click handler captures the collapse flag, so a change in collapse state
                // reaches it only through a new render.
                wrapFunctionWithContext2 = ViewHelpers.wrapFunctionWithContext(context, new ClickHandler5(1, createStateHolder2, createList3, memoizeComputeWithFlag, collapsed));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054861, 0);
            Function1 wrapFunction4;
            float floatValue;
            float damping;
            try {
                wrapFunction4 = ViewHelpers.wrapFunction(context, new ExpandCallback(5, memoizeComputeWithFlag, set, createList3, this, set2, wrapFunction2));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            floatValue = width;
            // The expanded case uses a fixed constant, and the collapsed case uses the first entry
            // of the spring damping table. The chosen value enters the width computation as 1
            // minus damping.
            if (!collapsed) {
                damping = 0.65140843F;
            } else {
                damping = SpringConstants.DAMPING_RATIOS[0];
            }
            float hashFloat = UiHelpers.hashFloat(context, ViewUtils2.halfProduct(floatValue, 1.0F - damping));
            context.startSection(-828054860, 0);
            Function0 createCachedFunction;
            try {
                // This function captures both sets, two controllers, the second holder, the final
                // list and the collapse flag. The first controller then runs it in the action
                // below.
                createCachedFunction = DrawableFactory.createCachedFunction(context, new MultiModeTask2(1, set, set2, animatorController2, createStateHolder2, this, animatorController3, createList3, collapsed));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.startSection(-828054859, 0);
            try {
                ActionCallbacks.runAction(context, animatorController, createCachedFunction, new Object[]{createCachedFunction}, 135);
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            context.endSection();
            context.startSection(-828054858, 0);
            Function1 wrapFunction5;
            try {
                wrapFunction5 = ViewHelpers.wrapFunction(context, new ActionCallback2(3, wrapFunction4, memoizeComputeWithFlag, animatorController2, createCachedFunction, this, collapsed));
            } catch (Throwable th) {
                context.endSection();
                throw th;
            }
            String label = model.label;
            int itemCount = createList3.size();
            // The label must be non-null even when no plural text is built.
            Preconditions2.checkNotNullArgument(label, 1);
            Integer itemCountBoxed = itemCount;
            String pluralString = null;
            // With zero items, pluralString stays null and the root box gets no content
            // description. With 3 items, the label and 3 are formatted with a quantity of 3.
            if (itemCount > 0) {
                pluralString = StringResolver.getQuantityString(context, new Object[]{label, itemCountBoxed}, R.plurals.plurals_0x7f120043, itemCount);
            }
            // The root box starts empty, is given the layout width and default bounds, and is set
            // not enabled before the click action is attached.
            ComponentBox box = BoxModifiers.withClickAction(BoxModifiers.withEnabled(BoxBuilder.withDefaultBounds(BoxUtils.width(ComponentBox.EMPTY, widthLong)), false), wrapFunction5);
            ComponentBox box2 = BoxModifiers.withSizeCallback(pluralString != null ? AccessibilityModifiers.withContentDescription(box, pluralString) : box, new SizeCallback(animatorController2, animatorController3, memoizeComputeWithFlag, hashFloat, widthPx));
            // The callback is attached only when the memoized gate is non-null.
            ComponentBox box3 = memoizeComputeWithFlag != null ? BoxModifiers.withCallback(box2, CallbackFactory.create(memoizeComputeWithFlag, 93)) : box2;
            int columns = this.columnCount;
            int rowSpacing = this.spacing;
            // The renderer receives the dismiss, story-state, row-click and measure callbacks, the
            // list holder and the flag read from the config's state view.
            RowRenderer rowRenderer = new RowRenderer(0, wrapFunction3, wrapFunction2, context, listHolderA3, wrapFunctionWithContext2, this, wrapFunction, booleanAndClose);
            PymkRowsComponent pymkRowsComponent = new PymkRowsComponent();
            pymkRowsComponent.items = createList3;
            pymkRowsComponent.enabled = enabled;
            pymkRowsComponent.collapsed = collapsed;
            // The interactive flag always mirrors enabled, so a disabled component is also
            // non-interactive.
            pymkRowsComponent.interactive = enabled;
            pymkRowsComponent.layoutWidth = width;
            pymkRowsComponent.columnCount = columns;
            pymkRowsComponent.spacing = rowSpacing;
            pymkRowsComponent.root = box3;
            pymkRowsComponent.onRender = rowRenderer;
            // The volatile write comes after all field stores, so those stores are ordered before
            // it under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return pymkRowsComponent;
        } catch (Throwable th) {
            // Passes any failure from the steps above through unchanged.
            throw rethrow(th);
        }
    }
}
