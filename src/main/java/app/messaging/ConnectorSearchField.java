/*
 * Renders a search text field that takes focus through a remembered focus requester, carries an
 * accessibility label, and is tagged "hatch-connector-search-input". query and onQueryChange flow
 * straight into GaQ.A03. onSubmit is wrapped together with the keyboard controller into the onDone
 * keyboard action. A saveable value drives a launched effect that works with the same focus
 * requester, and a decoration lambda shares that requester, the colors and the query.
 */
package app.messaging;

import X.FFq;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import X.GUd;
import X.GX4;
import X.GZb;
import X.GaQ;
import X.Gbq;
import X.Gc8;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import X.bF6;
import androidx.compose.ui.platform.CompositionLocalsKt;
import X.bGP;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConnectorSearchField {
    public static final void render(Composer composer, Modifier modifier, String query, Function0 onSubmit,
            Function1 onQueryChange, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // argsChecked is derived from all three arguments and passed as the last argument to
        // GaQ.A03.
        boolean argsChecked = ParamGuards.checkAll(query, onQueryChange, onSubmit);
        composer.startRestartGroup(-1413578690);
        int flags;
        // Slot layout: query 0, onQueryChange 1, onSubmit 2, modifier 3; defaults bit 8 marks the
        // modifier.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedAt0(composer, query) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedInstanceAt1(composer, onQueryChange);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFunctionFlag256(composer, onSubmit);
        }
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if (ComposerOutlines.shouldExecute(composer, flags, NodeOutlines.anyChanged4(flags))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus requester is remembered, so the focus modifier, the effect and the
            // decoration all receive one shared instance.
            bGP focusRequester = (bGP) ParamFlags.rememberFocusRequester(composerImpl, cached, empty, cached);
            Object keyboardController = ComposeHelpers.getResultFromState(composerImpl, CompositionLocalsKt.getLocalSoftwareKeyboardController());
            ThemeColors colors = ChangedFlags.colors(composerImpl);
            // With an empty inputs array, no argument change ever resets the saved value.
            Object[] inputs = new Object[0];
            Object cachedInit = composerImpl.rememberedValue();
            Object savedState = NodeOutlines.rememberSaveable(composer,
                    cachedInit == empty ? HatchProviderLambda.attach(composerImpl, 162) : cachedInit, inputs);
            boolean savedStateChanged = composer.changed(savedState);
            Object cachedEffect = composerImpl.rememberedValue();
            // The effect block is rebuilt when savedState changes, and focusRequester is passed as
            // its key.
            ComposerOutlines.launchedEffect(composer, savedStateChanged || cachedEffect == empty
                    ? HatchSuspendLambda3.launch(composerImpl, focusRequester, savedState, 31) : cachedEffect,
                    focusRequester);
            String label = GZb.A00(composer, 2132024972);
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Gbq.A04(ComposerOutlines.fillMaxWidth(resolvedModifier)), focusRequester);
            boolean labelChanged = composer.changed(label);
            Object cachedSemantics = composerImpl.rememberedValue();
            Modifier fieldModifier = TestTagKt.testTag(ComposerOutlines.semantics(focusModifier, labelChanged || cachedSemantics == empty
                    ? LabelFunction.createRemembered(composerImpl, label, 91) : cachedSemantics, false),
                    "hatch-connector-search-input");
            Gc8 textStyle = ThemeColors.inputStyle(ThemeText.typography(composerImpl), colors);
            long cursorColor = colors.color;
            FFq cursorBrush = new FFq(cursorColor);
            GUd keyboardOptions = new GUd(null, -1, 0, 3);
            // onDone is rebuilt when keyboardController changes or onSubmit's slot reports a
            // change; otherwise the cached lambda is reused and the field sees the same callback.
            boolean submitChanged = NodeOutlines.changedOr(composer, keyboardController,
                    NodeOutlines.isSlot2Changed(flags));
            Object cachedSubmit = composerImpl.rememberedValue();
            Function1 onDone = (Function1) (submitChanged || cachedSubmit == empty
                    ? HatchTaggedLambda.createAndAttach(composerImpl, keyboardController, onSubmit, 139) : cachedSubmit);
            // flags & 0xe and flags & 0x70 forward the query and onQueryChange slots at their
            // positions, ORed with the fixed bits 0x6180000.
            GaQ.A03(null, new GX4(null, null, onDone), keyboardOptions, composer, fieldModifier, cursorBrush,
                    textStyle, null, query, onQueryChange, null,
                    bF6.A00(composer, new SearchFieldDecoration(focusRequester, colors, onQueryChange, query, 7),
                            1451498811),
                    0, 0, flags & 0xe | 0x6180000 | flags & 0x70, 196608, 15896, false, false, argsChecked);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier with the original bitmasks and the tag
            // 13.
            ComposerOutlines.updateScope(scope,
                    new SearchFieldLambda(onQueryChange, resolvedModifier, onSubmit, query, changed, defaults, 13));
        }
    }
}
