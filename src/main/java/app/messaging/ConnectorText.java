/*
 * Draws connector text in Compose. showText first fills in any omitted arguments: three lines, the
 * theme headline style, no color and no click. For a non-empty string it keeps a saveable state
 * keyed on the text and hands EffectBox a remembered TextLayoutTask built from all resolved
 * values. showTitle creates one full-width clickable layout node and shows the title string,
 * headline style and text color from composition locals inside it. Both register restarters that
 * carry the original flags, so the composer can call them again.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ConnectorText {
    public static final long fontSize = TextUnitKt.getSp(24);

    /**
     * The slots hold, in order, the string, modifier, maxLines, icon model, color and click
     * lambda. defaultFlags bits 2, 4, 8, 0x10 and 0x20 mark the last five as omitted.
     */
    public static final void showText(Composer composer, Modifier modifier, ColorUtil colorUtil, IconModel iconModel, String str,
            Function0 function0, int maxLines, int changedFlags, int defaultFlags) {
        ColorUtil colorUtil2 = colorUtil;
        IconModel iconModel2 = iconModel;
        Function0 function02 = function0;
        Modifier modifier2 = modifier;
        ArgChecks.checkNotNull(str, 0);
        composer.startRestartGroup(-751511579);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = BrowserHelpers.textChangedBitsSlot0(composer, str) | changedFlags;
        } else {
            changed = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            changed |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            changed |= BrowserHelpers.modifierChangedBitsSlot1(composer, modifier);
        }
        int linesDefault = defaultFlags & 4;
        if (linesDefault != 0) {
            changed |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            changed |= HatchMessageHelpers.pickFlag256Or128Int(composer, maxLines);
        }
        if ((changedFlags & 0xc00) == 0) {
            int iconBits;
            if ((defaultFlags & 8) == 0) {
                // An icon model that changed sets 2048, and one that did not sets 1024; an omitted
                // icon model always counts as 1024.
                boolean iconChanged = composer.changed(iconModel);
                iconBits = 2048;
                if (!iconChanged) {
                    iconBits = 1024;
                }
            } else {
                iconBits = 1024;
            }
            changed |= iconBits;
        }
        int colorDefault = defaultFlags & 0x10;
        if (colorDefault != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= BrowserHelpers.changedSlot4(composer, colorUtil);
        }
        int clickDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, both bits of the sixth slot. A defaulted click lambda is marked with
        // it; a passed one gets its bits from BrowserHelpers.changedInstanceArg5 unless the caller set them.
        int clickBits = 196608;
        if (clickDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                clickBits = BrowserHelpers.changedInstanceArg5(composer, function0);
                changed |= clickBits;
            }
        } else {
            changed |= clickBits;
        }
        ScopeUpdateScope scopeUpdate;
        TextRestarter restarter;
        // If the force bit 1 is set and defaults are valid, the earlier values are kept; otherwise
        // omitted arguments are filled and the icon slot is zeroed so later checks ask the
        // composer.
        if (LayoutHelpers.shouldExecute(composer, changed, UiHelpers2.isUnmatchedMaskOne(changed))) {
            composer.skipToGroupEnd();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                changed = HatchMessageHelpers.skipDefaultsBits(composer, defaultFlags, changed);
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (linesDefault != 0) {
                    // An omitted maxLines means three lines.
                    maxLines = 3;
                }
                if ((defaultFlags & 8) != 0) {
                    iconModel2 = ((ThemeValues) BrowserHelpers.consumeLocal(EnvironmentLocals.value, composer)).headline;
                    changed &= ~0x1c00;
                }
                if (colorDefault != 0) {
                    colorUtil2 = null;
                }
                if (clickDefault != 0) {
                    function02 = null;
                }
            }
            composer.endDefaults();
            // An empty string draws nothing. It still closes the restart group and registers a
            // restarter, whose final argument is 0, so the text can appear on a later pass.
            if (str.length() == 0) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restarter = new TextRestarter(modifier2, colorUtil2, iconModel2, str, function02, maxLines, changedFlags, defaultFlags, 0);
                    LayoutHelpers.setRestartBlock(scopeUpdate, restarter);
                    return;
                }
                return;
            }
            Object[] objArr = {str};
            Composer composerImpl = (Composer) composer;
            Object rememberedFactory = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The saveable state is keyed on str, so a new string starts from a fresh state built
            // by the stateFactory.
            MutableState state = (MutableState) UiHelpers2.rememberSaveable(composer,
                    rememberedFactory == empty ? TaskThunk.stateFactory(composerImpl, 38) : rememberedFactory, objArr);
            Modifier modifier3 = Boxing.wrap(modifier2);
            boolean textChanged = HatchBridge.bitsSlot0Changed(changed);
            boolean styleChanged;
            // This uses the same icon slot trace as the sheets: a slot of 2048 counts as changed,
            // 1024 as unchanged, and an unknown slot falls back to composer.changed.
            if ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(iconModel2)) {
                styleChanged = false;
                if ((changed & 0xc00) == 2048) {
                    styleChanged = true;
                }
            } else {
                styleChanged = true;
            }
            // stateChanged folds in the string, style, maxLines and color slots together with the
            // state object itself.
            boolean stateChanged = ComposeHelpers.hasFlagOrValue(composer, state,
                    textChanged | styleChanged | HatchBridge.bitsSlot2Changed(changed), UiHelpers2.bitsSlot4Changed(changed));
            // The click lambda's slot, mask 458752 (0x70000), is combined with stateChanged, so
            // any changed input rebuilds the task.
            boolean taskChanged = HatchMessageHelpers.hasMaskBit131072(changed, 458752) | stateChanged;
            Object task = composerImpl.rememberedValue();
            if (taskChanged || task == empty) {
                // The task captures every resolved value, including null color and null click when
                // those were omitted.
                task = new TextLayoutTask(state, colorUtil2, iconModel2, str, function02, maxLines);
                composerImpl.updateRememberedValue(task);
            }
            EffectBox.show(composer, modifier3, (SuspendFunction2) task, 0, 0);
        } else {
            composer.endReplaceGroup();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restarter = new TextRestarter(modifier2, colorUtil2, iconModel2, str, function02, maxLines, changedFlags, defaultFlags, 1);
        LayoutHelpers.setRestartBlock(scopeUpdate, restarter);
    }

    /**
     * The click lambda's change bits sit in the lowest slot and the modifier's in 0x30;
     * defaultFlags bit 2 marks the modifier as omitted.
     */
    public static final void showTitle(Composer composer, Modifier modifier, Function0 function0, int changedFlags, int defaultFlags) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1035536084);
        int reusingCount;
        if ((changedFlags & 6) == 0) {
            reusingCount = BrowserHelpers.changedBitsSlot0(composer, function0) | changedFlags;
        } else {
            reusingCount = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            reusingCount |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            reusingCount |= BrowserHelpers.modifierChangedBitsSlot1(composer, modifier);
        }
        // The force bit and the low bits of both slots, mask 0x13, are compared against 18 (0x12)
        // to decide whether the body runs.
        if (LayoutHelpers.shouldExecute(composer, reusingCount, KotlinBridge.differs(reusingCount & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The whole width is clickable and calls function0, with no indication argument
            // passed.
            Modifier clickableModifier = Clickables.clickable(Modifiers.fillWidth(modifier2), LayoutHelpers.newSpacer(0), null, function0, true);
            MeasurePolicy measurePolicy = AlignmentSpecs.boxPolicy(AlignmentTokens.TITLE, false);
            Composer composerImpl = (Composer) composer;
            // The composite key hash, current locals and materialized modifier are gathered before
            // the node exists, because NodeUpdater.setAll writes them into it right after
            // creation.
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierCompositor.materialize(composer, clickableModifier);
            Function0 constructor = ColorDefaults.nodeConstructor;
            // Creating the node needs the applier. When it is null, invalidApplier runs and an exception
            // is thrown before any node exists.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, measurePolicy, layoutNodeState, materializedModifier, compositeKeyHash);
            // The title text comes from the strings local; the headline style and text color both
            // come from the same theme local.
            String title = ((StringsBundle) ComposeHelpers.getResultFromState(composerImpl, StringsLocals.value)).title;
            ProvidableCompositionLocal key = EnvironmentLocals.value;
            long textColor = ((ThemeValues) ComposeHelpers.getResultFromState(composerImpl, key)).textColor;
            TitleText.show(composer, null, ((ThemeValues) ComposeHelpers.getResultFromState(composerImpl, key)).headline,
                    TextModes.TITLE, title, 24576, 8, textColor);
            // Passing true closes the group that createNode opened for the layout node.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setRestartBlock(scopeUpdate, new TitleRestarter(modifier2, changedFlags, function0, defaultFlags, 4));
        }
    }
}
