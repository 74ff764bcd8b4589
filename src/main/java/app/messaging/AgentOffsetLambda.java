/*
 * Combines a measure policy and a composable row, chosen by variant, both driven by the captured
 * anchor and spacing. Nonzero variants treat the anchor as ChatDimens: they measure the child
 * under fixed constraints built from its width and the spacing left after the trailing inset, then
 * lay it out shifted by the leading inset. Variant 0 treats the anchor as an optional leading
 * composable: it builds a row holding that leading content and a weighted, padded column, then
 * emits the caller's content inside the column.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AgentOffsetLambda extends LambdaBase implements Function3 {
    // Selects which lambda body runs.
    public final int variant;
    public final Object anchor;
    public final float spacing;

    public AgentOffsetLambda(Object anchor, float spacing, int variant) {
        super(3);
        this.variant = variant;
        this.anchor = anchor;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // The variant decides how the anchor is cast, so a ChatDimens anchor must be paired with a
        // nonzero variant and a ContentBlock anchor, or null, with variant 0.
        if (variant != 0) {
            LayoutScope measureScope = (LayoutScope) first;
            MeasurableNode measurable = (MeasurableNode) second;
            // The minimum is 1 when insets are reported as defined and 0 otherwise; a spacing
            // value below it becomes zero below.
            int minInset = RuntimeHelpers.isInsetsDefined(measureScope, measurable) ? 1 : 0;
            ChatDimens chatDimens = (ChatDimens) anchor;
            int px = measureScope.toPx(chatDimens.width);
            int px2 = measureScope.toPx(spacing - chatDimens.trailingInset);
            // Any negative value is cleared, and so is 0 when the minimum is 1; for example, a
            // spacing of -6 pixels after the trailing inset becomes 0.
            if (px2 < minInset) {
                px2 = 0;
            }
            // With a width of 80 pixels and a spacing of 0 after clamping, the total is 80, and
            // that total fixes both bounds of one dimension of the constraints.
            int total = px + px2;
            PlacedItem placeable = measurable.measure(Constraints.A05(total, total, px, px));
            // The reported size adds the leading inset to the clamped spacing, and OffsetLambda
            // receives the placeable, that value and the total to position the child.
            int px3 = measureScope.toPx(chatDimens.leadingInset) + px2;
            return LayoutScope.layout(measureScope, new OffsetLambda(placeable, px3, total, 2), px3, px);
        }
        // From here on, the arguments are composable ones: a content block, a composer and the
        // change flags.
        ContentBlock content = (ContentBlock) first;
        Composer composer = (Composer) second;
        int changed = CommonHelpers.toInt(third);
        Checks.checkParamAt(content, 0);
        if ((changed & 6) == 0) {
            changed |= BrowserHelpers.changedObjectFlagBit1(composer, content);
        }
        if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
            AlignmentValue alignment = AlignmentTokens.VERTICAL_CENTER;
            // Here the anchor is read as a leading composable that may be null, and the spacing is
            // reused as the column's top and bottom padding.
            ContentBlock leading = (ContentBlock) anchor;
            float verticalPadding = spacing;
            ModifierRoot root = Modifier.Companion;
            MeasurePolicy rowPolicy = RowPolicies.createDefault(Arrangements.START, composer, alignment);
            Composer composerImpl = (Composer) composer;
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierChain.composeModifier(composer, root);
            Function0 factory = ColorDefaults.CREATE_NODE;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            ContentBlock policyUpdate = NodeUpdater.applyPolicy(composer, rowPolicy);
            ContentBlock localsUpdate = NodeOps.SET_LOCALS;
            ContentBlock keyHashUpdate = NodeUpdater.applyLocals(composer, locals, localsUpdate, keyHash);
            Function1 modifierSetter = NodeOps.SET_MODIFIER;
            ContentBlock modifierUpdate = NodeUpdater.applyModifier(composer, rowModifier, modifierSetter);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A missing leading composable still opens a group, under its own key, so the row's
            // group structure has the same shape in both cases.
            if (leading == null) {
                composer.startReplaceGroup(-457952336);
            } else {
                composer.startReplaceGroup(1093606001);
                ComposableCalls.call(composer, leading, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The left padding is 20 only when there is no leading content, so the text keeps a
            // gap from the row edge; when leading content is present it provides that spacing
            // instead.
            Modifier padded = Modifiers.padding(rowScope.fillWeight(root, true), leading == null ? 20.0f : 0.0f, verticalPadding, 20.0f, verticalPadding);
            MeasurePolicy columnPolicy = LayoutHelpers.columnPolicy(false);
            int innerKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierChain.composeModifier(composer, padded);
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.set(composer, columnPolicy, policyUpdate);
            LayoutHelper.set(composer, innerLocals, localsUpdate);
            NodeUpdater.setHash(composer, modifierSetter, keyHashUpdate, innerKeyHash);
            LayoutHelper.set(composer, innerModifier, modifierUpdate);
            // The caller's content goes inside the padded column with the original change flags,
            // after all node properties have been set, and setFlag(true) then closes the row.
            ContentHelpers.emitContent(composerImpl, composer, content, changed, true);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
