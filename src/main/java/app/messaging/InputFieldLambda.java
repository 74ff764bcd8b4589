/*
 * Lays out the decoration around a text field's inner editor. It builds a row with optional
 * leading content, then a weighted column. The column holds either a floating label or a spacer,
 * above a box that shows a placeholder and the inner editor. An optional trailing slot follows.
 * The inner editor arrives as the first argument, and the captured style, value, label, focus
 * holder and colors decide which pieces appear. Each layout node is materialized, created and then
 * updated with measure policy, locals, key and modifier, using updaters first obtained for the row
 * and reused for the nested nodes.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fields carry the field style, current text and label, leading and trailing slots, text
 * padding, the focus holder and the colors.
 */
public final class InputFieldLambda extends LambdaBase implements Function3 {
    public final FieldStyle $field;
    public final Function2 $leading;
    public final String $value;
    public final TextPadding $textPadding;
    public final boolean $hasTrailing;
    public final ConnectorStateHolder $focused$delegate;
    public final String $label;
    public final Function2 $trailing;
    public final ChatColors $colors;

    public InputFieldLambda(TextPadding textPadding, ConnectorStateHolder focused, ChatColors colors, FieldStyle field,
            String value, String label, Function2 leading, Function2 trailing, boolean hasTrailing) {
        super(3);
        $field = field;
        $leading = leading;
        $value = value;
        $textPadding = textPadding;
        $hasTrailing = hasTrailing;
        $focused$delegate = focused;
        $label = label;
        $trailing = trailing;
        $colors = colors;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Function2 innerField = (Function2) arg0;
        Composer composer = (Composer) arg1;
        int changed = CollectionUtils2.toInt(arg2);
        // The inner editor must be non-null; a null first argument fails here before any
        // composition.
        Preconditions2.checkParameterNotNull(innerField, 0);
        // When the caller left the slot-0 bits (mask 6) unset, the instance change flag for the
        // inner editor is computed and merged in.
        if ((changed & 6) == 0) {
            changed |= ChangeFlags.instanceFlag(composer, innerField);
        }
        if (LayoutHelpers.invokeAfterJoin(composer, changed, UiHelpers2.isUnmatchedMaskTwo(changed))) {
            Modifier.Companion base = Modifier.Companion;
            FieldStyle field = $field;
            // Only the third padding value is set, to the style's trailingGap; the other three are
            // zero.
            Modifier rowModifier = PaddingModifier.padding(base, 0.0F, 0.0F, field.trailingGap, 0.0F);
            VerticalAlignment alignment = field.contentAlignment;
            Function2 leading = $leading;
            String value = $value;
            TextPadding textPadding = $textPadding;
            boolean hasTrailing = $hasTrailing;
            ConnectorStateHolder focused = $focused$delegate;
            String label = $label;
            Function2 trailing = $trailing;
            ChatColors colors = $colors;
            MeasurePolicy rowPolicy = ColumnMeasure.create(ArrangementTokens.START, composer, alignment, 0);
            Composer impl = (Composer) composer;
            int rowKey = LayoutHelpers.hashLong(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A missing applier ends composition with an exception before the row node is created.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, constructor);
            // These updaters come from the row's policy, locals, key and modifier, and are reused
            // below for the column, box and trailing nodes.
            Function2 policyUpdater = ComposeUiHelpers.policyUpdater(composer, rowPolicy);
            Function2 localsUpdater = ColorDefaults.SET_LOCALS;
            Function2 keyUpdater = ComposeUiHelpers.keyUpdater(composer, rowLocals, localsUpdater, rowKey);
            Function1 keyHook = ColorDefaults.KEY_HOOK;
            Function2 modifierUpdater = ComposeUiHelpers.modifierUpdater(composer, rowMaterialized, keyHook);
            LayoutScope scope = LayoutScope.INSTANCE;
            // A null leading slot opens an empty group; otherwise the leading content is composed.
            if (leading == null) {
                composer.startReplaceGroup(-1313637286);
            } else {
                composer.startReplaceGroup(-735112057);
                ViewHelpers.invokeWithIndex(composer, leading, 0);
            }
            UiComposerImpl.endGroup(impl, false);
            FieldText floatingLabel = field.floatingLabel;
            int showFloating;
            // For example, with a floating label defined, an unfocused field with value "" gives
            // 0, while a focused field or any non-empty value gives 1.
            if (floatingLabel != null && (ConnectorStateHolder.isSet(focused) || value.length() > 0)) {
                showFloating = 1;
            } else {
                showFloating = 0;
            }
            // The text column is weighted within the row and padded by textPadding.
            Modifier textModifier = PaddingModifier.withPadding(textPadding, scope.weighted(base, true));
            MeasurePolicy columnPolicy = ComposeSupport.rememberBoxPolicy(composer, 0);
            int columnKey = LayoutHelpers.hashLongField(impl);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, textModifier);
            UiHelpers2.createNode(composer, impl, constructor);
            ComposeUiHelpers.update(composer, columnPolicy, policyUpdater);
            ComposeUiHelpers.update(composer, columnLocals, localsUpdater);
            ComposeUiHelpers.updateKey(composer, keyHook, keyUpdater, columnKey);
            ComposeUiHelpers.update(composer, columnMaterialized, modifierUpdater);
            // When no floating label shows, a positive labelSpacing adds a spacer of that size,
            // and zero or negative adds nothing.
            if (floatingLabel != null && showFloating != 0) {
                composer.startReplaceGroup(1800867791);
                showFloating = 1;
                FieldLabel.show(composer, floatingLabel, label);
            } else {
                float labelSpacing = field.labelSpacing;
                if (DpMath.compare(labelSpacing, 0.0F) > 0) {
                    composer.startReplaceGroup(1800985033);
                    SpacerComposable.spacer(composer, base, labelSpacing);
                } else {
                    composer.startReplaceGroup(1801061913);
                }
            }
            UiComposerImpl.endGroup(impl, false);
            FillModifier fill = Modifiers.FILL;
            // The box fills the column and stacks the placeholder under the inner editor.
            MeasurePolicy boxPolicy = LayoutHelpers.visibleSpec(true);
            int boxKey = LayoutHelpers.hashLongField(impl);
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierCompositor.materialize(composer, fill);
            UiHelpers2.createNode(composer, impl, constructor);
            ComposeUiHelpers.update(composer, boxPolicy, policyUpdater);
            ComposeUiHelpers.update(composer, boxLocals, localsUpdater);
            ComposeUiHelpers.updateKey(composer, keyHook, keyUpdater, boxKey);
            ComposeUiHelpers.update(composer, boxMaterialized, modifierUpdater);
            // Placeholder only while the field is empty and no floating label is shown
            if (value.length() == 0 && showFloating == 0) {
                composer.startReplaceGroup(1486525363);
                FieldLabel.show(composer, field.placeholder, label);
            } else {
                composer.startReplaceGroup(-1162307873);
            }
            UiComposerImpl.endGroup(impl, false);
            // The inner editor runs inside the box with the caller's change mask.
            HatchMessageHelpers.invokeAndFinish(impl, composer, innerField, changed, true);
            UiComposerImpl.endGroup(impl, true);
            // With no trailing content supplied but hasTrailing set, a default trailing icon
            // tinted with the colors' iconTint is drawn.
            if (hasTrailing) {
                composer.startReplaceGroup(-1312890650);
                Modifier trailingBase = Modifiers.fillHeight(base);
                VerticalAlignment centered = AlignmentTokens.CENTER;
                TextStyleHolder alignmentElement = new TextStyleHolder();
                alignmentElement.alignment = centered;
                // The trailing node fills the row's height, and its content is vertically
                // centered.
                Modifier trailingModifier = LayoutHelpers.chain(trailingBase, alignmentElement);
                MeasurePolicy trailingPolicy = UiHelpers2.createBoolState(false);
                int trailingKey = LayoutHelpers.hashLongField(impl);
                CompositionLocalMap trailingLocals = impl.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ModifierCompositor.materialize(composer, trailingModifier);
                UiHelpers2.createNode(composer, impl, constructor);
                ComposeUiHelpers.update(composer, trailingPolicy, policyUpdater);
                ComposeUiHelpers.update(composer, trailingLocals, localsUpdater);
                ComposeUiHelpers.updateKey(composer, keyHook, keyUpdater, trailingKey);
                ComposeUiHelpers.update(composer, trailingMaterialized, modifierUpdater);
                if (trailing != null) {
                    composer.startReplaceGroup(460656552);
                    ViewHelpers.invokeWithIndex(composer, trailing, 0);
                } else {
                    composer.startReplaceGroup(460658308);
                    Painter painter = IconPainterFactory.load(composer, FileTypeValue.TRAILING_ICON);
                    ImageComposable.render(composer, LayoutHelpers.paddingSixteen(base), painter, colors.iconTint);
                }
                UiComposerImpl.endGroup(impl, false);
                UiComposerImpl.endGroup(impl, true);
            } else {
                composer.startReplaceGroup(-1312401501);
            }
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
