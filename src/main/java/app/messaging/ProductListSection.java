/*
 * Renders a SKU's rows inside a background-coloured box and, for long collapsed lists, a button
 * that calls the show-more callback. Each parameter's change state is packed into $changed and
 * combined with the default mask i. The body is skipped when nothing relevant changed. A restart
 * callback is registered so the section can be redrawn with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public abstract class ProductListSection {
    public static final void renderProductListSection(Composer $composer, SKU sKU, MarkdownStyle markdownStyle, Function0 function0, int $changed, int i, boolean z) {
        Function0 showMore = function0;
        // argsFlag is derived from sKU and markdownStyle and is passed as a boolean to several of
        // the calls below.
        int argsFlag = ArgChecks.checkArgs(sKU, markdownStyle) ? 1 : 0;
        $composer.startRestartGroup(1746582582);
        int i3;
        // Each parameter has its own bit slot in $changed: sKU uses 0x6, markdownStyle 0x30, z
        // 0x180 and function0 0xc00. A slot left at zero by the caller is filled by asking the
        // composer.
        if (($changed & 6) == 0) {
            i3 = ChangeTracking.instanceFlagsAt0($composer, sKU) | $changed;
        } else {
            i3 = $changed;
        }
        if (($changed & 0x30) == 0) {
            i3 |= ChangeTracking.instanceFlagsAt1($composer, markdownStyle);
        }
        // Bit 4 of i marks z as defaulted and bit 8 marks function0. A defaulted slot is filled
        // with fixed bits instead of being compared.
        int expandedDefault = i & 4;
        if (expandedDefault != 0) {
            i3 |= 0x180;
        } else if (($changed & 0x180) == 0) {
            i3 |= ChangeTracking.booleanFlagsAt2($composer, z);
        }
        int showMoreDefault = i & 8;
        if (showMoreDefault != 0) {
            i3 |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            i3 |= ChangeTracking.instanceFlagsAt3($composer, function0);
        }
        if (CoreHelpers.shouldRender($composer, i3, GroupFlags.hasChangesForFour(i3))) {
            z = DefaultArgs.defaultBoolean(expandedDefault, z);
            if (showMoreDefault != 0) {
                showMore = null;
            }
            // The header row counts as one row when present. For example, a header plus 12 rows
            // gives 13.
            int rowCount = (ValueChecks.isPresent(sKU.headerRow) ? 1 : 0) + sKU.rows.size();
            // The "show more" action is only offered for collapsed lists longer than ten rows
            Function0 obj4;
            if (showMore != null && !z) {
                obj4 = showMore;
                // With 10 rows or fewer no button is shown, even when a callback was given.
                if (rowCount <= 10) {
                    obj4 = null;
                }
            } else {
                obj4 = null;
            }
            Modifier modifier2 = Modifiers.size(Modifier.Companion, DefaultSizes.standard());
            ProvidableCompositionLocal localKey = EnvironmentLocals.localKey;
            Composer composerImpl = (Composer) $composer;
            Modifier backgroundModifier = ModifierChain.applyBackground(modifier2, ChangeTracking.currentEnvironment(composerImpl, localKey).backgroundLevel2Color);
            MeasureRules measureRules = RuntimeHelpers.measureRules($composer, argsFlag);
            int keyHash = StateHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize($composer, backgroundModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // Without an applier no node can be created, so composition aborts here.
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            GroupFlags.createNode($composer, composerImpl, constructor);
            NodeUpdater.setAll($composer, measureRules, localValues, materialized, keyHash);
            int i12 = argsFlag;
            // The row limit is 10 exactly when the button is shown, otherwise Integer.MAX_VALUE.
            // The flag argument forwards the sKU bits (0xe) and markdownStyle bits (0x70).
            ProductListContent.renderContent($composer, null, sKU, markdownStyle, obj4 != null ? 10 : Integer.MAX_VALUE, i3 & 0xe | 0x6000 | i3 & 0x70, 76,
                    argsFlag != 0, argsFlag != 0, i12 != 0);
            if (obj4 != null) {
                // Each branch opens a replace group with its own key, so the button and its
                // remembered callback are tracked separately from the no-button case.
                $composer.startReplaceGroup(-432913774);
                Object context = SlotHelpers.currentContext(composerImpl);
                String label = ((LocalizedStrings) composerImpl.consume(StringLocals.LOCAL)).expandLabel;
                boolean changed = SlotHelpers.changedWithCallback($composer, context, obj4);
                Object remembered = composerImpl.rememberedValue();
                // The click callback is rebuilt only when the context or the action changed, or
                // the slot is still empty.
                Function0 onClick = (Function0) (changed || remembered == ComposerEmpty.EMPTY ? CallbackFactory.rememberCallback(composerImpl, context, obj4, 82) : remembered);
                ConnectorDialogComposable.showDialog($composer, Modifiers.defaultModifier, ButtonSize.MEDIUM, label, onClick, 384, 6, 31736, argsFlag != 0, i12 != 0);
            } else {
                $composer.startReplaceGroup(-432344862);
            }
            RuntimeHelpers.endGroups(composerImpl, argsFlag != 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The callback captures z and showMore after defaults were applied, together with the
            // original $changed and i.
            CoreHelpers.updateScope(scope, new ListRestartCallback(markdownStyle, showMore, sKU, $changed, i, 7, z));
        }
    }
}
