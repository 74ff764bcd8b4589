/*
 * A composable that draws a background row holding a clickable label and runs an effect built from
 * onValueClick and the state collected from actionFlow. It follows the Compose calling convention:
 * changedBits carries three change bits per argument, and the body runs only when those bits call
 * for work. The restart scope calls the function again with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ClickableLabelRow {
    public static final void renderClickableLabel(Composer composer, String label, Function0 onLabelClick, Function1 onValueClick, MutableStateFlow actionFlow, int changedBits) {
        ParameterChecks.checkNotNullAll(0, actionFlow, onLabelClick, label);
        composer.startRestartGroup(-1977493371);
        int effectiveChanged = changedBits;
        // Each argument owns three bits: actionFlow bits 1–3, onLabelClick 4–6, onValueClick 7–9
        // and label 10–12. When the caller left a slot at zero, the composer is asked whether that
        // argument changed.
        if ((changedBits & 6) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt0(composer, actionFlow);
        }
        if ((changedBits & 48) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt1(composer, onLabelClick);
        }
        if ((changedBits & 384) == 0) {
            effectiveChanged |= BrowserHelpers.changedBits256(composer, onValueClick);
        }
        if ((changedBits & 3072) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt3(composer, label);
        }
        boolean invalid = false;
        // The last argument is true unless effectiveChanged & 1171 equals 1170, meaning bit 0 is
        // clear and bits 1, 4, 7 and 10 are all set. When the body does not run, the group end is
        // skipped instead.
        if (LayoutHelpers.flagBit(composer, effectiveChanged, MessagingHelpers2.notEqual(effectiveChanged & 1171, 1170))) {
            Object state = ObservedState.collectAsState(composer, actionFlow);
            Modifier modifier = BackgroundModifier.background(BackgroundColor.DEFAULT, EnvironmentLocals.current(composer).surfaceColor);
            Scope labelScope = Locals.current(composer).labelScope;
            Modifier scopedModifier = ProviderModifier.compose(new IndexedProvider(labelScope, 16), modifier);
            MeasurePolicy policy = ComposeHelpers.defaultMeasurePolicy(composer, 0);
            Composer ci = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(ci);
            CompositionLocalMap localsMap = ci.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, scopedModifier);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            // A node can only be emitted under an applier; without one this throws before any node
            // is created.
            if (ci.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, ci, nodeFactory);
            NodeUpdater.setAll(composer, policy, localsMap, composedModifier, keyHash);
            // The shift by 3 moves onLabelClick's bits 4–6 to bits 7–9, and the & 7168 keeps
            // label's bits 10–12 in place.
            LabelText.render(composer, null, label, onLabelClick, effectiveChanged << 3 & 896 | effectiveChanged & 7168, 115);
            // Bits 7–9 equal to 256 is pattern 010 for onValueClick, which forces new callbacks
            // just as a changed collected state does.
            boolean invalidate = composer.changed(state) | ((effectiveChanged & 896) == 256 ? true : invalid);
            Object value = ci.rememberedValue();
            // The remembered callbacks are reused unless they were invalidated or nothing has been
            // remembered yet.
            EffectRunner.run(composer, (Function1) (invalidate || value == ComposerEmpty.INSTANCE ? RememberedCallbacks.create(ci, onValueClick, state, 25) : value));
            UiComposerImpl.endGroup(ci, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restarter gets the original changedBits, not effectiveChanged, so the flags are
        // worked out again on restart.
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new LabelRowRestarter(onLabelClick, actionFlow, onValueClick, label, changedBits, 0));
        }
    }
}
