/*
 * Runs one of several three-argument behaviours through a single Function3 class, chosen by the
 * integer kind given at construction, with one captured object for that behaviour. Kind 2 measures
 * and places a child. Kinds 3, 9 and 10 build modifiers and keep their pieces in composer slots.
 * Kinds 7 and 8 apply a selection change and return a Boolean that says whether it took effect.
 * The remaining kinds are composable bodies that read a change mask and skip when nothing changed.
 * Kind 3 creates a kind-2 instance over a ScrollSession, and kind 14 creates kind-11 instances and
 * caches them. Each kind casts its arguments without checks, so callers must pass the types that
 * kind expects or get a ClassCastException.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Function;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.Lifecycle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

// Shared Function3 implementation: kind selects the lambda body, captured holds the value it closed over.
public final class LambdaDispatcher12 implements Function, Function3 {
    /**
     * Picks the branch in invoke; any value other than 0 through 14 runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind (a Function1, ScrollSession, IconModel, Map, ActionCardHolder and
     * so on) and is cast unchecked in each branch.
     */
    public final Object captured;

    /**
     * The captured value comes first and kind second, matching how kind 3 and kind 14 build new
     * instances.
     */
    public LambdaDispatcher12(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                Function1 function = (Function1) captured;
                // Only a2 is used here; a1 and a3 are ignored.
                GestureScopeHelpers.runWith((GestureScopeHolder) a2, function);
                return Unit.INSTANCE;
            }
            case 1: {
                // The captured value is unwrapped first, and all three arguments are forwarded
                // unchanged.
                Function3 lambda = (Function3) ConnectorStateHolder.unwrap(captured);
                lambda.invoke(a1, a2, a3);
                return Unit.INSTANCE;
            }
            case 2: {
                ScrollSession cfg = (ScrollSession) captured;
                MeasureScope scope = (MeasureScope) a1;
                IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) a2;
                Constraints constraints = (Constraints) a3;
        // startTimeMs holds two ints in one long: the high half is used as the preferred width and
        // the low half as the preferred height.
        long startInfo = cfg.startTimeMs;
        long packed = ComposeValues.packed(constraints);
        int w = LayoutHelpers.highInt(startInfo);
        int minW = ComposeValues.minWidth(packed);
        int maxW = ComposeValues.maxWidth(packed);
        // The preferred width is clamped into the incoming range; for example w 500 with min 0 and
        // max 300 gives 300, and w 100 with min 200 gives 200.
        int width = RangeHelpers.coerceIn(w, minW, maxW);
        int h = ProviderFactory.lowInt(startInfo);
        int minH = ComposeValues.minHeight(packed);
        int maxH = ComposeValues.maxHeight(packed);
        int height = RangeHelpers.coerceIn(h, minH, maxH);
        // The clamped size and the constraint maximum are passed for each axis, so the result
        // depends on both the session value and the incoming constraints.
        Placeable placeable = IntrinsicMeasureScope.measure(measurable, width, maxW, height, maxH);
        int pw = placeable.getWidth();
        int ph = placeable.getHeight();
                // The reported layout size is the placeable's measured size, which may differ from
                // the clamped preferred size.
                return MeasureScope.layout(scope, PlacementBlock.placementOf(placeable, 47), pw, ph);
            }
            case 3: {
                // Builds a modifier. Each value derived from the inputs is kept in a composer slot
                // and rebuilt only when its inputs change or the slot is still empty on first
                // composition.
                IconModel model = (IconModel) captured;
                Composer composer = (Composer) a2;
                composer.startReplaceableGroup(1582736677);
        ProvidableCompositionLocal holder = BrowserLocals.clockLocal;
        Composer composerImpl = (Composer) composer;
        BrowserSettings settings = (BrowserSettings) ComposeHelpers.getResultFromState(composerImpl, holder);
        LayoutFactory2 viewport = (LayoutFactory2) ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.layoutFactoryLocal);
        ScrollDirection direction = BrowserHelpers.getBrowserConfig(composerImpl);
        // The resolved model is recomputed when either the direction flag or the model itself has
        // changed.
        boolean directionChanged = BrowserHelpers.changedEnumFlag(composer, direction, composer.changed(model));
        Object value = composerImpl.rememberedValue();
        if (directionChanged || value == ComposerEmpty.INSTANCE) {
            value = IconModelResolver.resolve(model, direction);
            composerImpl.updateRememberedValue(value);
        }
        IconModel normalized = (IconModel) value;
        boolean textChanged = ComposeHelpers.hasEitherValueBoth(composer, viewport, normalized);
        Object text = composerImpl.rememberedValue();
        // The text layout depends on the viewport and the normalized model, so a change to either
        // rebuilds it.
        if (textChanged || text == ComposerEmpty.INSTANCE) {
            SpanStyle style = normalized.style;
            ColorSpaceRegistry color = style.colorSpace;
            FontWeight weight = style.fontWeight;
            // A missing font weight falls back to FontWeights.Normal rather than passing null to
            // createLayout.
            if (weight == null) {
                weight = FontWeights.Normal;
            }
            int fontStyle = SpanStyle.flagsOf(style);
            IntSlotB fontSize = style.fontSize;
            // A missing font size is passed as 65535 instead of null.
            int fontSizeValue = fontSize != null ? fontSize.value : 65535;
            text = viewport.createLayout(color, weight, fontStyle, fontSizeValue);
            composerImpl.updateRememberedValue(text);
        }
        ConnectorStateHolder holder2 = (ConnectorStateHolder) text;
        Object cfg = composerImpl.rememberedValue();
        Object empty = ComposerEmpty.INSTANCE;
        // The session object is created only once, when its slot is empty; on later compositions
        // the same instance is mutated instead of replaced.
        if (cfg == empty) {
            Object content = holder2.getValue();
            ScrollSession created = new ScrollSession();
            created.direction = direction;
            created.layoutInfo = settings;
            created.viewport = viewport;
            created.scrollState = model;
            created.payload = content;
            long missingStart = ScrollTiming.computeStartTime(model, viewport, settings, ScrollTiming.defaultMode, 1);
            created.startTimeMs = missingStart;
            cfg = created;
            composerImpl.updateRememberedValue(cfg);
        }
        ScrollSession cfg2 = (ScrollSession) cfg;
        Object payload = holder2.getValue();
        // If any input differs from what the session last saw, all fields are overwritten and the
        // start time is recomputed, so the packed size read by kind 2 always matches the current
        // inputs.
        if ((direction != cfg2.direction || !Preconditions2.areEqual(settings, cfg2.layoutInfo) || !Preconditions2.areEqual(viewport, cfg2.viewport) || !Preconditions2.areEqual(normalized, cfg2.scrollState) || !Preconditions2.areEqual(payload, cfg2.payload))) {
            cfg2.direction = direction;
            cfg2.layoutInfo = settings;
            cfg2.viewport = viewport;
            cfg2.scrollState = normalized;
            cfg2.payload = payload;
            long updatedStart = ScrollTiming.computeStartTime(normalized, viewport, settings, ScrollTiming.defaultMode, 1);
            cfg2.startTimeMs = updatedStart;
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Because the session is mutated in place and keeps its identity, changedInstance stays
        // false after the first composition and the kind-2 block is reused; that block reads
        // startTimeMs at measure time, so it still sees updated values.
        boolean cfgChanged = composer.changedInstance(cfg2);
        Object block = composerImpl.rememberedValue();
        if (cfgChanged || block == empty) {
            block = new LambdaDispatcher12(cfg2, 2);
            composerImpl.updateRememberedValue(block);
        }
        Modifier result = ModifierSurface.applyModifier(modifier, (Function3) block);
                UiComposerImpl.endGroup(composerImpl, false);
                return result;
            }
            case 4: {
                // Composable body: a1 carries a colour whose packed long is passed on, a2 is the
                // composer and a3 the change mask.
                long value = ((ColorUtil) a1).value;
                Composer composer = (Composer) a2;
                int mask = CollectionUtils2.unboxInt(a3);
                // When bits 1–2 of the mask (mask & 6) are zero, no change state was supplied for
                // a1, so it is computed with composer.changed and merged into the mask.
                if ((mask & 6) == 0) {
                    mask |= ComposeHelpers.pairCountFor(composer.changed(value) ? 1 : 0);
                }
                boolean needsGroup = UiHelpers2.isUnmatchedMaskThree(mask);
                if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
                    LabelHolder2 label = (LabelHolder2) captured;
                    // Shifting left by 3 and masking with 112 moves the low change bits into the
                    // next parameter position; for example mask 2 becomes 16 and mask 6 becomes
                    // 48.
                    LabelRenderer.render(composer, label.label, (mask << 3) & 112, value);
                } else {
                    // Taken when the mask and composer show nothing to redraw, so the group's
                    // previous output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) a2;
                int mask = CollectionUtils2.unboxInt(a3);
                // Only the mask in a3 decides whether to draw; a1 is not read by this kind.
                boolean needsGroup = BrowserHelpers.isNotSkippingFlagBit4(mask);
                if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
                    Drawable drawable = (Drawable) captured;
                    IconContent content = IconContent.Default;
                    IconContent.DrawableImage(drawable, content, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a2;
                int mask = CollectionUtils2.unboxInt(a3);
                boolean needsGroup = BrowserHelpers.isNotSkippingFlagBit4(mask);
                if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
                    RemoteAction action = (RemoteAction) captured;
                    // The icon comes from the captured RemoteAction each time the body runs, not
                    // from a cached copy.
                    Icon icon = action.getIcon();
                    IconContent content = IconContent.Default;
                    IconContent.IconImage(icon, content, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Selection handler: a1 and a2 are two offsets, and a3 chooses whether they are
                // used as given (true) or first mapped through holder.mapper (false).
                TextSelectionHolder holder = (TextSelectionHolder) captured;
                int cursor = CollectionUtils2.unboxInt(a1);
                int secondary = CollectionUtils2.unboxInt(a2);
                boolean collapsed = CollectionUtils2.unboxBoolean(a3);
                int offset = cursor;
                int secondaryOffset = secondary;
                if (!collapsed) {
                    IndexMapper mapper = holder.mapper;
                    offset = mapper.mapIndexSecond(cursor);
                    secondaryOffset = mapper.mapIndexSecond(secondary);
                }
                // The mapping above happens before this check, but a disabled holder always
                // returns false without changing anything.
                if (!holder.enabled) {
                    return Boolean.valueOf(false);
                }
                TextValue value = holder.text;
                long range = value.selection;
                // The stored selection packs its first offset in the high half and its second in
                // the low half; a request equal to it returns false without touching the handles.
                if (offset == LayoutHelpers.highInt(range) && secondaryOffset == ProviderFactory.lowInt(range)) {
                    return Boolean.valueOf(false);
                }
                // Offsets must lie within 0 and the content length inclusive; for content length
                // 5, offsets (2, 7) fail because 7 > 5, so the handles are hidden and false is
                // returned.
                boolean outOfRange = Math.min(offset, secondaryOffset) < 0 || Math.max(offset, secondaryOffset) > value.content.length();
                if (outOfRange) {
                    TextFieldSelectionManager manager = holder.selectionManager;
                    TextFieldSelectionManager.A03(manager, false);
                    TextFieldSelectionManager.A01(HandleMode.None, manager);
                    return Boolean.valueOf(false);
                }
                // Only an unmapped-off, non-empty range (flag false and offsets differ) calls
                // A0C(true); every other case hides the handles the same way as the out-of-range
                // path.
                if (!collapsed && offset != secondaryOffset) {
                    holder.selectionManager.A0C(true);
                } else {
                    TextFieldSelectionManager manager = holder.selectionManager;
                    TextFieldSelectionManager.A03(manager, false);
                    TextFieldSelectionManager.A01(HandleMode.None, manager);
                }
                Function1 editor = holder.editor.onValueChange;
                SelectionAnchor anchor = value.content;
                // The new value keeps the same content, passes null for the second field, carries
                // the packed offsets, and is delivered through onValueChange before true is
                // returned.
                long selection = TextLayoutUtils.packRange(offset, secondaryOffset);
                TextValue updated = new TextValue(anchor, null, selection);
                editor.invoke(updated);
                return Boolean.valueOf(true);
            }
            case 8: {
                ActionRunner2 runner = (ActionRunner2) captured;
                // Second selection handler with the same argument layout; the flag chooses which
                // text state is read (A01 via MutableState.A0C when true, A07 otherwise).
                int cursor = CollectionUtils2.unboxInt(a1);
                int secondary = CollectionUtils2.unboxInt(a2);
                boolean collapsed = CollectionUtils2.unboxBoolean(a3);
                TransformedTextFieldState textState = runner.textState;
                TextFieldState state;
                if (collapsed) {
                    state = MutableState.A0C(textState.A01);
                } else {
                    state = textState.A07();
                }
                long oldSelection = state.selection;
                // The state is read before this check, but a disabled runner still returns false
                // with no effect.
                if (!runner.enabled) {
                    return Boolean.valueOf(false);
                }
                int length = state.length();
                // Unlike kind 7, an out-of-range request returns false without changing the
                // selection mode.
                if (Math.min(cursor, secondary) < 0 || Math.max(cursor, secondary) > length) {
                    return Boolean.valueOf(false);
                }
                // Unlike kind 7, a request equal to the current selection counts as handled and
                // returns true.
                if (cursor == LayoutHelpers.highInt(oldSelection) && secondary == ProviderFactory.lowInt(oldSelection)) {
                    return Boolean.valueOf(true);
                }
                long selection = TextLayoutUtils.packRange(cursor, secondary);
                // Flag false with distinct offsets sets Selection mode and applies via A02. Flag
                // true sets None and applies via currentLocals, then returns early. Flag false with equal
                // offsets, for example (3, 3), sets None and still falls through to A02.
                if (!collapsed && cursor != secondary) {
                    runner.selectionState.A0G.setValue(SelectionMode.Selection);
                } else {
                    runner.selectionState.A0G.setValue(SelectionMode.None);
                    if (collapsed) {
                        runner.textState.A0A(selection);
                        return Boolean.valueOf(true);
                    }
                }
                TransformedTextFieldState.A02(runner.textState, selection);
                return Boolean.valueOf(true);
            }
            case 9: {
                // Builds a modifier from the captured value, the clock composition local and a
                // shared mutable state that both invokers receive.
                Object value = captured;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                composer.startReplaceableGroup(-1914520728);
        ProvidableCompositionLocal clock = BrowserLocals.clockLocal;
        Composer composerImpl = (Composer) composer;
        Object clockValue = ComposeHelpers.getResultFromState(composerImpl, clock);
        Object velocity = composerImpl.rememberedValue();
        Object empty = ComposerEmpty.INSTANCE;
        // The mutable state seeded with LongBox.empty() is created only when its slot is empty,
        // and both invokers below are given that same instance.
        if (velocity == empty) {
            velocity = MutableStateFactory.create(composerImpl, LongBox.empty());
        }
        boolean valueChanged = composer.changedInstance(value);
        Object nextBlock = composerImpl.rememberedValue();
        if (valueChanged || nextBlock == empty) {
            // The first invoker is rebuilt only when the captured value's identity changes;
            // otherwise the slotted one is reused.
            nextBlock = new SwitchedInvoker(value, velocity, 16);
            composerImpl.updateRememberedValue(nextBlock);
        }
        boolean clockChanged = composer.changed(clockValue);
        Object previousBlock = composerImpl.rememberedValue();
        if (clockChanged || previousBlock == empty) {
            // The second invoker is rebuilt only when the clock value changes.
            previousBlock = new KeyedInvoker(clockValue, velocity, 10);
            composerImpl.updateRememberedValue(previousBlock);
        }
        SpringConfig spring = SharedConfig.springConfig;
        SwitchingComposeLambda modifierFactory = new SwitchingComposeLambda(nextBlock, previousBlock, 4);
        // Both invokers are combined into one factory and chained onto the incoming modifier with
        // the default colour spec.
        Modifier output = ModifierCompositor.materialize(modifier, ColorSpec.defaultSpec, modifierFactory);
                UiComposerImpl.endGroup(composerImpl, false);
                return output;
            }
            case 10: {
                // Same structure as kind 9; only the invoker selectors (18 and 11) and the group
                // key differ.
                Object value = captured;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                composer.startReplaceableGroup(1980580247);
        ProvidableCompositionLocal clock = BrowserLocals.clockLocal;
        Composer composerImpl = (Composer) composer;
        Object clockValue = ComposeHelpers.getResultFromState(composerImpl, clock);
        Object velocity = composerImpl.rememberedValue();
        Object empty = ComposerEmpty.INSTANCE;
        if (velocity == empty) {
            velocity = MutableStateFactory.create(composerImpl, LongBox.empty());
        }
        boolean valueChanged = composer.changedInstance(value);
        Object nextBlock = composerImpl.rememberedValue();
        if (valueChanged || nextBlock == empty) {
            nextBlock = new SwitchedInvoker(value, velocity, 18);
            composerImpl.updateRememberedValue(nextBlock);
        }
        boolean clockChanged = composer.changed(clockValue);
        Object previousBlock = composerImpl.rememberedValue();
        if (clockChanged || previousBlock == empty) {
            previousBlock = new KeyedInvoker(clockValue, velocity, 11);
            composerImpl.updateRememberedValue(previousBlock);
        }
        SpringConfig spring = SharedConfig.springConfig;
        SwitchingComposeLambda modifierFactory = new SwitchingComposeLambda(nextBlock, previousBlock, 4);
        Modifier output = ModifierCompositor.materialize(modifier, ColorSpec.defaultSpec, modifierFactory);
                UiComposerImpl.endGroup(composerImpl, false);
                return output;
            }
            case 11: {
                // Composable body that inserts a node for the captured holder with a1 as its
                // content, under the nearest composition context.
                Function3Holder holder = (Function3Holder) captured;
                Composer composer = (Composer) a2;
        int mask = CollectionUtils2.unboxInt(a3);
        if ((mask & 6) == 0) {
            // Here the missing change bits for a1 are computed by changedStableIfMasked rather
            // than composer.changed.
            mask |= ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, a1, mask) ? 1 : 0);
        }
        boolean needsGroup = UiHelpers2.isUnmatchedMaskThree(mask);
        if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
            Composer composerImpl = (Composer) composer;
            CompositionContext context = composerImpl.buildContext();
                    UiComposerImpl.insertNode(composerImpl, holder, context, a1, false);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 12: {
                // Renders effect.value through the captured renderer, wrapping the effect in a
                // keyed composable lambda.
                ContentRenderer renderer = (ContentRenderer) captured;
        Effect effect = (Effect) a1;
        Composer composer = (Composer) a2;
        int mask = CollectionUtils2.unboxInt(a3);
        if ((mask & 6) == 0) {
            mask |= BrowserHelpers.changedStableFlagBit1(composer, effect);
        }
        boolean needsGroup = UiHelpers2.isUnmatchedMaskThree(mask);
        if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
                    renderer.render(composer, effect.value, ComposableHelpers.composableLambda(composer, SelectionOps.of(effect, 23), 121262920), 48);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 13: {
                // Provides a lifecycle owner to the content in a1, with its state derived from the
                // entries held by the captured holder.
                ConnectorStateHolder holder = (ConnectorStateHolder) captured;
        Composer composer = (Composer) a2;
        int mask = CollectionUtils2.unboxInt(a3);
        if ((mask & 6) == 0) {
            mask |= BrowserHelpers.changedStableFlagBit1(composer, a1);
        }
        boolean needsGroup = UiHelpers2.isUnmatchedMaskThree(mask);
        if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
            List entries = (List) holder.getValue();
            // When this mask flag is set, the predicate block is rebuilt even if a slotted one
            // exists.
            boolean keySclusion = HatchMessageHelpers.hasFlag4(mask);
            Composer composerImpl = (Composer) composer;
            Object predicate = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (keySclusion || predicate == empty) {
                predicate = PlacementBlock.createBlock(composerImpl, a1, 108);
            }
            Function1 rule = (Function1) predicate;
            // RESUMED when any entry satisfies the rule, CREATED otherwise
            boolean matched = false;
            // RandomAccess lists are scanned by index; other collections are iterated, except that
            // an empty Collection is skipped. An empty list leaves matched false and gives
            // CREATED.
            if (entries instanceof RandomAccess) {
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    if (PredicateHelpers.test(entries.get(index), rule)) {
                        matched = true;
                        break;
                    }
                }
            } else if (!(entries instanceof Collection && entries.isEmpty())) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    if (PredicateHelpers.test(iterator.next(), rule)) {
                        matched = true;
                        break;
                    }
                }
            }
            Lifecycle.State state = matched ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED;
            // The bound owner is provided through the lifecycle-owner composition local while a1
            // is composed under the keyed block.
            LifecycleBinding owner = LifecycleStateBinder.bindState(composer, state);
                    LayoutHelpers.applyWithKey(composer, LocalLifecycleOwnerLookup.lifecycleOwnerLocal.provides(owner), SelectionOps.of(a1, 24), -1713684244);
        } else {
            composer.skipToGroupEnd();
        }
                return Unit.INSTANCE;
            }
            case 14: {
                // The captured map caches one render lambda per exiting value, so the same lambda
                // is reused whenever that value appears again, even in a freshly created group.
                Map cache = (Map) captured;
        Effect effect = (Effect) a1;
        Composer composer = (Composer) a2;
        int mask = CollectionUtils2.unboxInt(a3);
        if ((mask & 6) == 0) {
            mask |= BrowserHelpers.changedStableFlagBit1(composer, effect);
        }
        boolean needsGroup = UiHelpers2.isUnmatchedMaskThree(mask);
        if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
            Object exiting = effect.value;
            ProvidableCompositionLocal exitKeys = CurveHolder4.curve;
            Composer composerImpl = (Composer) composer;
            Object keysValue = ComposeHelpers.getResultFromState(composerImpl, exitKeys);
            // Values in the set read from the composition local get an empty group and render
            // nothing.
            if (((Set) keysValue).contains(exiting)) {
                composer.startReplaceableGroup(1576267665);
            } else {
                composer.startReplaceableGroup(1574916499);
                // A movable group keyed by the value lets its slot state follow the value when the
                // order of values changes.
                composer.startMovableGroup(1159182959, exiting);
                Object lambdaValue = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.INSTANCE;
                // The cache is consulted only when the slot is empty; a cache miss wraps
                // LambdaHolder5.handler in a kind-11 instance, makes it a composable lambda, and
                // stores it under the value.
                if (lambdaValue == empty) {
                    Object lambda = cache.get(exiting);
                    if (lambda == null) {
                        Function3 wrapper = LambdaHolder5.handler;
                        Function3Holder holder = new Function3Holder();
                        holder.transform = wrapper;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        LambdaDispatcher12 transform = new LambdaDispatcher12(holder, 11);
                        lambda = ComposableHelpers.createLambda(transform, 1032736913);
                        cache.put(exiting, lambda);
                    }
                    lambdaValue = (Function3) lambda;
                    composerImpl.updateRememberedValue(lambdaValue);
                }
                Function3 render = (Function3) lambdaValue;
                // The cached render lambda is invoked with the keyed effect and the composer,
                // passing 54 as its flags.
                LayoutHelpers.invokeTriple(ComposableHelpers.composableLambda(composer, SelectionOps.of(effect, 25), -804085656), composer, render, 54);
                UiComposerImpl.endGroup(composerImpl, false);
            }
                UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    default: {
        // The captured object is also cast to ShoppingListState below, so it must implement both
        // types.
        ActionCardHolder owner = (ActionCardHolder) captured;
        Effect entryEffect = (Effect) a1;
        Composer composer = (Composer) a2;
        int mask = CollectionUtils2.unboxInt(a3);
        if ((mask & 6) == 0) {
            mask |= BrowserHelpers.changedStableFlagBit1(composer, entryEffect);
        }
        // Draws unless the bits 0, 1 and 4 of the mask read exactly 18 (bits 1 and 4 set, bit 0
        // clear); for example mask 18 gives false and mask 19 gives true.
        boolean needsGroup = IteratorUtil.notEqual(mask & 19, 18);
        if (LayoutHelpers.flagBit(composer, mask, needsGroup)) {
            ProvidableCompositionLocal clock = CurveHolder5.curve;
            Composer composerImpl = (Composer) composer;
            Object value = ComposeHelpers.getResultFromState(composerImpl, clock);
            // Without a usable value from this composition local (null or Placeholder), the entry
            // is run directly with no surrounding layout.
            if (value == null || value instanceof Placeholder) {
                composer.startReplaceableGroup(-1924000656);
                entryEffect.run(composer, mask & 14);
            } else {
            Modifier.Companion modifier = LayoutHelpers.applyIntAndGetUnit(composer, -1924421295);
                    // The card is built for the current entry value and combined with the
                    // listener, theme, transition, change list and a dispatch function into the
                    // layout binding.
                    CardModel card = owner.buildCard(composer, entryEffect.value);
                    ConnectorHolder holder = (ConnectorHolder) ComposeHelpers.getResultFromState(composerImpl, CurveHolder6.curve);
                    NoopListener noopListener = NoopListenerHolder.noopListener;
                    ThemeHolder theme = ThemeDefaults.theme;
                    TransitionSpec transitionSpec = ComposeContainers.defaultTransition;
                    ShoppingListState layout = (ShoppingListState) owner;
                    ChangeListHolder changeList = holder.changeList();
                    HatchDispatchFunction dispatchMessage = HatchDispatchFunction.create(20);
                    LayoutBinding spec = new LayoutBinding(noopListener, transitionSpec, theme, card, layout, changeList, dispatchMessage, 0.0f, true, true);
                    Modifier layoutModifier = ModifierCompositor.materialize(modifier, ColorSpec.defaultSpec, spec);
                    MeasurePolicy measurePolicy = LayoutHelpers.visibleSpec(false);
                    int groupKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionContext context = composerImpl.buildContext();
                    Modifier bound = ModifierCompositor.materialize(composer, layoutModifier);
                    Function0 onUpdate = ColorDefaults.defaultCallback;
                    // The layout needs an applier; without one the error is reported and an
                    // exception thrown before any layout is composed.
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, onUpdate);
                    NodeUpdater.setAll(composer, measurePolicy, context, bound, groupKey);
                    // The entry content runs inside the composed layout with only mask bits 1–3
                    // passed on.
                    entryEffect.run(composer, mask & 14);
                    UiComposerImpl.endGroup(composerImpl, true);
            }
                    UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    }
    }
}
