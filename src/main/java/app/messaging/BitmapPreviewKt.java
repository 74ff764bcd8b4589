/*
 * Builds a bitmap editor that fills its space. A background Box holds a Canvas whose draw callback
 * gets the bitmap and two remembered snapshot lists, which are also handed to a pointer-input
 * handler. A bottom bar carries a dismiss button, a title and a confirm button. ShowBitmapEditor
 * either delegates that bar to ActionButtonRow or builds the same row inline, chosen by
 * useActionRow. Its confirm action is a remembered BitmapAction holding the local context, the
 * bitmap, a size state, the first list and onResult. Both functions follow the Compose
 * restart-group pattern: per-parameter change flags gate the body, and a restart lambda reruns the
 * call with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class BitmapPreviewKt {
    /**
     * Emits a row spaced between its ends and centred vertically, holding a dismiss icon button, a
     * title and a confirm icon button, each button on a circular control-background fill. In
     * changed, bits 1–3 carry onDismiss, 4–6 onConfirm and 7–9 modifier; value 4 in defaults means
     * modifier was omitted.
     */
    public static final void ActionButtonRow(Composer composer, Modifier modifier, Function0 onDismiss, Function0 onConfirm,
            int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-590128208);
        int dirty;
        // Only when the caller left this parameter's flag bits at zero is the composer asked
        // whether it changed; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onConfirm);
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier gets 0x180 in its slot, so no change check runs for it, and
        // Modifier.Companion is substituted inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedFlagSlot2(composer, modifier);
        }
        // 0x93 keeps bit 0 and one bit of each parameter slot (bits 1, 4, 7); the condition is
        // false only when these read exactly 146 (0x92), so a set bit 0 always makes it true.
        if (LayoutHelpers.shouldExecute(composer, dirty, ParamChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, composer, centerVertically);
            Composer impl = (Composer) composer;
            int keyHash = LayoutHelpers.hashLongField(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, actualModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            // Nodes can only be emitted with an applier present; without one the call throws here
            // and nothing is created.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Children emitted after createNode and updateNode belong to this row until the
            // endGroup call with true closes it.
            GroupUtils.createNode(composer, impl, constructor);
            NodeUpdates.updateNode(composer, rowPolicy, locals, materialized, keyHash);
            Painter dismissIcon = Painters.painterResource(composer, 2132542023, 0);
            String dismissLabel = Strings.stringResource(composer, 2132036478);
            Modifier emptyModifier = Modifier.Companion;
            ProvidableCompositionLocal colorsKey = Theme.LOCAL_COLORS;
            long buttonColor = BrowserHelpers.getContext(impl, colorsKey).controlBackground;
            RoundedShape circle = RoundedShapes.CIRCLE;
            IconButtons.IconButton(composer, Backgrounds.background(emptyModifier, circle, buttonColor), dismissIcon,
                    dismissLabel, onDismiss, 20.0F, 0.0F, 0x30008 | dirty << 6 & 0x380, 208, 0L, false);
            String title = Strings.stringResource(composer, 2132036479);
            Texts.ColoredText(composer, TextDefaults.current(impl), title, Colors.TEXT);
            Painter confirmIcon = Painters.painterResource(composer, 2132542024, 0);
            String confirmLabel = Strings.stringResource(composer, 2132036480);
            // Shifting left by 3 moves onConfirm's bits 4–6 into the same bits 7–9, so both
            // buttons get their lambda's flags in the same slot.
            IconButtons.IconButton(composer,
                    Backgrounds.background(emptyModifier, circle, BrowserHelpers.getContext(impl, colorsKey).controlBackground),
                    confirmIcon, confirmLabel, onConfirm, 20.0F, 0.0F, 0x30008 | dirty << 3 & 0x380, 208, 0L, false);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered. Otherwise the lambda captures the resolved modifier and the original changed
        // and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ModifierRestartLambda(actualModifier, onDismiss, onConfirm, changed, defaults, 50));
        }
    }

    /**
     * Flag slots in changed are bitmap (bits 1–3), onResult (4–6), onDismiss (7–9), modifier
     * (10–12) and useActionRow (13–15). Defaults values 8 and 0x10 mark modifier and useActionRow
     * as omitted.
     */
    public static final void ShowBitmapEditor(Bitmap bitmap, Composer composer, Modifier modifier, Function0 onDismiss,
            Function1 onResult, int changed, int defaults, boolean useActionRow) {
        Modifier actualModifier = modifier;
        // The three required arguments are checked before the restart group opens, so a null never
        // leaves a group unbalanced.
        ParamChecks.checkNotNull(0, bitmap, onResult, onDismiss);
        composer.startRestartGroup(-600197622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, bitmap) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onResult);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedFunctionFlag256(composer, onDismiss);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlagSlot3(composer, modifier);
        }
        int flagDefault = defaults & 0x10;
        if (flagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= FlagUtils.booleanChangedFlagSlot4(composer, useActionRow);
        }
        // Skipped when no parameter changed since the last composition.
        if (LayoutHelpers.shouldExecute(composer, dirty, GroupUtils.paramsChanged(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // When value 0x10 is set in defaults, the caller's useActionRow is replaced with its
            // default before the body uses it.
            useActionRow = DefaultUtils.withDefault(flagDefault, useActionRow);
            ProvidableCompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer impl = (Composer) composer;
            Object localValue = LayoutHelpers.consumeLocal(impl, localKey);
            // Remembered slots are read back in call order, so the order of these rememberedValue
            // calls must stay the same on every composition. Each list and the size state are
            // created only on the first pass.
            Object primaryList = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (primaryList == empty) {
                primaryList = new SnapshotStateList<>();
                impl.updateRememberedValue(primaryList);
            }
            Object secondaryList = impl.rememberedValue();
            if (secondaryList == empty) {
                secondaryList = new SnapshotStateList<>();
                impl.updateRememberedValue(secondaryList);
            }
            Object sizeState = impl.rememberedValue();
            if (sizeState == empty) {
                // The size state starts as a LongValue of 0.
                sizeState = StateFactory.createAndRemember(impl, new LongValue(0L));
            }
            Modifier fillElement = Modifiers.FILL_MAX_SIZE;
            Modifier filled = actualModifier.then(fillElement);
            long backgroundColor = Colors.BACKGROUND;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier backgroundModifier = Backgrounds.background(filled, rectangle, backgroundColor);
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = ComposeUtils.groupKeyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, backgroundModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            GroupUtils.createNode(composer, impl, constructor);
            // These setters are kept for the inline row, which reuses them instead of fetching new
            // ones.
            NodeSetter policySetter = NodeUpdates.setMeasurePolicy(composer, boxPolicy);
            NodeSetter localsSetter = ComposeNodes.SET_COMPOSITION_LOCALS;
            NodeSetter keyHashSetter = NodeUpdates.setLocalsAndKeyHash(composer, locals, localsSetter, keyHash);
            Function1 keyHashBlock = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeSetter modifierSetter = NodeUpdates.setModifier(composer, materialized, keyHashBlock);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier emptyModifier = LayoutHelpers.startGroupModifier(composer, -913846174);
            Object placedCallback = impl.rememberedValue();
            // The placement callback is handed the same size state that BitmapAction later
            // receives. It is rebuilt only when no callback has been remembered yet.
            Modifier placedModifier = LayoutCallbacks.onPlaced(fillElement,
                    (Function1) (placedCallback == empty ? RememberedLambdas.rememberStateCallback(impl, sizeState, 6) : placedCallback));
            Unit unit = Unit.INSTANCE;
            Object pointerHandler = impl.rememberedValue();
            if (pointerHandler == empty) {
                // The handler is created once with both lists. Its Unit key never changes, so
                // pointerInput keeps one handler for the life of this composition.
                pointerHandler = new PointerHandler(secondaryList, primaryList, 8);
                impl.updateRememberedValue(pointerHandler);
            }
            Modifier canvasModifier = LayoutHelpers.pointerInput(placedModifier, pointerHandler, unit);
            boolean bitmapChanged = composer.changedInstance(bitmap);
            Object drawCallback = impl.rememberedValue();
            // A new bitmap instance forces a new draw callback. Otherwise the remembered callback,
            // built over the same two lists, is reused.
            Canvases.Canvas(composer, canvasModifier, (Function1) (bitmapChanged || drawCallback == empty
                    ? RememberedDrawLambdas.rememberDrawCallback(impl, secondaryList, primaryList, bitmap, 62) : drawCallback), 0);
            if (useActionRow) {
                composer.startReplaceGroup(-912183614);
                // The confirm action is rebuilt when the context or bitmap instance changed, or
                // when onResult's slot is flagged as changed; otherwise the remembered one is
                // kept.
                boolean confirmChanged = BrowserHelpers.changedEither(composer, localValue, bitmap) | FlagUtils.isSlot1Changed(dirty);
                Object confirm = impl.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new BitmapAction(17, localValue, bitmap, sizeState, primaryList, onResult);
                    impl.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Modifier widthElement = Modifiers.FILL_MAX_WIDTH;
                // The bar is aligned bottom-centre at full width on the background colour at 0.6
                // alpha, inset and then padded by 8. dirty >> 6 & 0xe moves onDismiss's bits 7–9
                // down to bits 1–3, its slot in ActionButtonRow.
                ActionButtonRow(composer, PaddingModifier.padding(InsetPaddings.insetsPadding(Backgrounds.background(
                        boxScope.align(AlignmentTokens.BOTTOM_CENTER, widthElement), rectangle, Colors.withAlpha(0.6F, backgroundColor)),
                        Insets.DEFAULT, 51), 8.0F), onDismiss, onConfirm, dirty >> 6 & 0xe, 0);
                UiComposerImpl.endGroup(impl, false);
            } else {
                // Each branch opens a replace group with its own key, so switching useActionRow
                // swaps the group. Here the group stays empty and the row is emitted after it.
                composer.startReplaceGroup(-911706958);
                UiComposerImpl.endGroup(impl, false);
                Modifier widthElement = Modifiers.FILL_MAX_WIDTH;
                // Unlike ActionButtonRow's bar, this row sits at bottom-end with 16 padding and no
                // insets.
                Modifier rowModifier = PaddingModifier.padding(Backgrounds.background(boxScope.align(AlignmentTokens.BOTTOM_END, widthElement),
                        rectangle, Colors.withAlpha(0.6F, backgroundColor)), 16.0F);
                VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, composer, centerVertically);
                int rowKeyHash = LayoutHelpers.compositeKeyHash(impl);
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                GroupUtils.createNode(composer, impl, constructor);
                // The row node is filled with the policy, locals, key hash and modifier through
                // the setters obtained for the Box.
                NodeUpdates.set(composer, rowPolicy, policySetter);
                NodeUpdates.set(composer, rowLocals, localsSetter);
                NodeUpdates.setKeyHash(composer, keyHashBlock, keyHashSetter, rowKeyHash);
                NodeUpdates.set(composer, rowMaterialized, modifierSetter);
                Painter dismissIcon = Painters.painterResource(composer, 2132542038, 0);
                String dismissLabel = Strings.stringResource(composer, 2132036478);
                ProvidableCompositionLocal colorsKey = Theme.LOCAL_COLORS;
                long buttonColor = BrowserHelpers.getContext(impl, colorsKey).controlBackground;
                RoundedShape circle = RoundedShapes.CIRCLE;
                // onDismiss already sits in bits 7–9 here, so dirty is masked with 0x380 without
                // shifting.
                IconButtons.IconButton(composer, Backgrounds.background(emptyModifier, circle, buttonColor), dismissIcon,
                        dismissLabel, onDismiss, 20.0F, 0.0F, 0x30008 | dirty & 0x380, 208, 0L, false);
                String title = Strings.stringResource(composer, 2132036479);
                Texts.Text(composer, TextStyles.withColor(TextDefaults.current(impl), Colors.TEXT), title);
                Painter confirmIcon = Painters.painterResource(composer, 2132542024, 0);
                String confirmLabel = Strings.stringResource(composer, 2132036480);
                Modifier confirmModifier = Backgrounds.background(emptyModifier, circle,
                        BrowserHelpers.getContext(impl, colorsKey).controlBackground);
                boolean confirmChanged = BrowserHelpers.changedEither(composer, localValue, bitmap) | FlagChecks.slot1Changed(dirty);
                Object confirm = impl.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new BitmapAction(18, localValue, bitmap, sizeState, primaryList, onResult);
                    impl.updateRememberedValue(confirm);
                }
                // The fixed flag word carries no bits from dirty, because the confirm lambda comes
                // from the remembered slot rather than a parameter.
                IconButtons.IconButton(composer, confirmModifier, confirmIcon, confirmLabel, (Function0) confirm, 20.0F, 0.0F,
                        196616, 208, 0L, false);
                UiComposerImpl.endGroup(impl, true);
            }
            // Closes the Box node opened at the top of the body, after the Canvas and the bar have
            // been emitted into it.
            LayoutHelpers.closeGroup(impl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and useActionRow with the original
            // changed and defaults, so a rerun repeats the default handling.
            LayoutHelpers.updateScope(scope,
                    new BitmapRestartLambda(bitmap, actualModifier, onDismiss, onResult, changed, defaults, 11, useActionRow));
        }
    }
}
