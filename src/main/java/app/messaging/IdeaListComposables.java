/*
 * Builds a tabbed idea picker. IdeaTabs remembers a list of seven AnimationEvent entries made from
 * string resources, plus one tab-click callback combining its handlers. It passes both either to a
 * RenderDispatcher read from the screen state or, when that is null, to IdeaItemList. IdeaItemList
 * opens a modal sheet whose content is a composable lambda over two environment locals, a
 * remembered state, the ideas and the click handler. Both functions use the same restart-group
 * pattern: build a dirty mask, run or skip the body, then attach a re-invoke block.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class IdeaListComposables {
    /**
     * changed slots are: onClose (6), onIdeaSelected (0x30), onNavigateToDefault (0x180), modifier
     * (0xc00) and onTabChanged (0x6000). In changed1, bit 8 marks a defaulted modifier and bit
     * 0x10 a defaulted onTabChanged.
     */
    public static final void IdeaTabs(Composer composer, Modifier modifier, Function0 onClose, Function0 onNavigateToDefault, Function1 onIdeaSelected,
            Function1 onTabChanged, int changed, int changed1) {
        Modifier currentModifier = modifier;
        Object tabChangeHandler = onTabChanged;
        // valid is stored as 1 or 0. Its boolean form sets the last flag of every event and the
        // last two dispatcher arguments, and is passed to setTwoFlags at the end.
        int valid = PairChecks.requireBoth(onClose, onIdeaSelected) ? 1 : 0;
        ParameterChecks.requireParameter(onNavigateToDefault, 2);
        composer.startRestartGroup(1051736195);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, onClose) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onIdeaSelected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onNavigateToDefault);
        }
        int defaultModifier = changed1 & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        int defaultTabChanged = changed1 & 0x10;
        if (defaultTabChanged != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt4(composer, onTabChanged);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // When onTabChanged was defaulted, the handler comes from a remembered slot and is
            // created only if that slot is empty. Because of this, tabChangeHandler, not
            // onTabChanged, is what the callback and restart block capture.
            if (defaultTabChanged != 0) {
                ComposerCore composerCore = (ComposerCore) composer;
                tabChangeHandler = ComposerCore.rememberedValue(composerCore);
                if (tabChangeHandler == ComposerEmpty.EMPTY) {
                    tabChangeHandler = HatchLambdaDispatcher.createAndRegister(composerCore, 105);
                }
            }
            String string = StringResources.getString(composer, 2132025137);
            String string2 = StringResources.getString(composer, 2132025138);
            String string3 = StringResources.getString(composer, 2132025139);
            String string4 = StringResources.getString(composer, 2132025135);
            String string5 = StringResources.getString(composer, 2132025136);
            String string6 = StringResources.getString(composer, 2132025140);
            // All six labels feed one changed test. A change in any of them, for example after a
            // locale switch, rebuilds the whole event list; otherwise the remembered list is
            // reused.
            boolean labelsChanged = LayoutHelpers.changedOr(composer, string6, LayoutHelpers.changedOr(composer, string5, UiHelpers.changedStrings(composer, string2, string3, string4, composer.changed(string))));
            ComposerCore composerCore = (ComposerCore) composer;
            Object objRememberedValue = ComposerCore.rememberedValue(composerCore);
            if (labelsChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                // Each entry carries a label and its position. The sixth entry has no resource
                // label and instead sets its sixth constructor argument from valid.
                AnimationEvent[] events = new AnimationEvent[7];
                AnimationEvent event = new AnimationEvent(null, null, null, string, 0, false, false, false, valid != 0);
                AnimationEvent event2 = new AnimationEvent(null, null, null, string2, valid, false, false, false, valid != 0);
                AnimationEvent event3 = new AnimationEvent(null, null, null, string3, 2, false, false, false, valid != 0);
                AnimationEvent event4 = new AnimationEvent(null, null, null, string4, 3, false, false, false, valid != 0);
                AnimationEvent event5 = new AnimationEvent(null, null, null, string5, 4, false, false, false, valid != 0);
                AnimationEvent event6 = new AnimationEvent(null, null, null, "", 5, valid != 0, false, false, valid != 0);
                AnimationEvent event7 = new AnimationEvent(null, null, null, string6, 6, false, false, false, valid != 0);
                events[0] = event;
                events[1] = event2;
                events[2] = event3;
                events[3] = event4;
                events[4] = event5;
                events[5] = event6;
                events[6] = event7;
                objRememberedValue = ExtensionsKt.toImmutableList(events);
                ComposerCore.updateValue(composerCore, objRememberedValue);
            }
            ImmutableList itemState = (ImmutableList) objRememberedValue;
            // The combined callback is rebuilt when any of slots 0, 1, 2 or 4 is flagged, covering
            // onClose, onNavigateToDefault, onTabChanged and onIdeaSelected.
            boolean handlersChanged = ChangeFlags.changedAtSlot1(dirty) | UiHelpers.changedAtSlot2(dirty) | ScreenLocals.changedAtSlot4(dirty) | UiHelpers.changedAtSlot0(dirty);
            Object objRememberedValue2 = ComposerCore.rememberedValue(composerCore);
            if (handlersChanged || objRememberedValue2 == ComposerEmpty.EMPTY) {
                objRememberedValue2 = new TabCallbacksLambda(21, onIdeaSelected, onNavigateToDefault, tabChangeHandler, onClose);
                ComposerCore.updateValue(composerCore, objRememberedValue2);
            }
            Function1 onTabClick = (Function1) objRememberedValue2;
            RenderDispatcher renderDispatcher = ScreenLocals.readScreenState(composerCore).renderer;
            Modifier paddedModifier = UiHelpers.paddedModifier(currentModifier);
            MeasurePolicy boxPolicy = LayoutHelpers.visibleSpec(false);
            int keyHash = ColumnLayouts.keyHash(composerCore);
            CompositionLocalMap nodeState = ComposerCore.currentNodeState(composerCore);
            Modifier chainedModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 nodeFactory = ColorDefaults.EMPTY_ACTION;
            // As in the other composables, there is no emission without an applier: the guard runs
            // and an exception is thrown first.
            if (composerCore.applier == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers.emitNode(composer, composerCore, nodeFactory);
            NodeUpdater.setAll(composer, boxPolicy, nodeState, chainedModifier, keyHash);
            OnboardingColors tokens = OnboardingColors.INSTANCE;
            // The keyed groups differ between branches, so when renderer switches between null and
            // non-null, the emitted content is replaced rather than reused.
            if (renderDispatcher != null) {
                Modifier.Companion companion = LayoutHelpers.openGroup(composer, -1102741261);
                Modifier modifierWithToken = tokens.withToken(AlignmentTokens.CONTAINER, companion);
                // dirty << 9 & 0x1c00 shifts onClose's slot-0 bits up into the dispatcher's flag
                // word. They are then ORed with fixed flags.
                renderDispatcher.dispatchRender(OffsetBuilder.current(composer, 0), composer, modifierWithToken, null, SheetDefaults.DEFAULT, onClose, onTabClick, itemState, 0x6d80006 | dirty << 9 & 0x1c00, 0, 0L,
                        valid != 0, valid != 0);
            } else {
                Modifier.Companion companion = LayoutHelpers.openGroup(composer, -1102326791);
                // dirty << 6 & 0x380 moves onClose's bits from slot 0 into slot 2, which is
                // IdeaItemList's onClose slot. changed1 is 0, so the supplied modifier is used.
                IdeaItemList(composer, tokens.withToken(AlignmentTokens.CONTAINER, companion), onClose, onTabClick, itemState, dirty << 6 & 0x380, 0);
            }
            // The value returned by setTwoFlags replaces currentModifier, and it is this value
            // that the restart block captures below.
            currentModifier = LayoutHelpers.setTwoFlags(composerCore, currentModifier, false, valid != 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            LayoutHelpers.setBlock(recomposeScope, new ActionMenuLambda(currentModifier, onNavigateToDefault, tabChangeHandler, onIdeaSelected, onClose, changed, changed1, 17));
        }
    }

    /**
     * changed slots are: ideas (6), onIdeaClick (0x30), onClose (0x180) and modifier (0xc00). Bit
     * 8 of changed1 marks a defaulted modifier, which is then replaced by COMPANION.
     */
    public static final void IdeaItemList(Composer composer, Modifier modifier, Function0 onClose, Function1 onIdeaClick, ImmutableList ideas, int changed, int changed1) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-338935779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, ideas) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onIdeaClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onClose);
        }
        int defaultModifier = changed1 & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, MaskCompare.differs(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorKey = EnvironmentLocals.DIM_KEY;
            ComposerCore composerCore = (ComposerCore) composer;
            // Both locals are read once, in this composition, and captured by the sheet content
            // lambda. They are not read inside that lambda.
            Object colors = ColumnLayouts.readLocal(composerCore, colorKey);
            Object textStyles = ColumnLayouts.readLocal(composerCore, EnvironmentLocals.COLOR_KEY);
            Object objRememberedValue = ComposerCore.rememberedValue(composerCore);
            // The state object comes from the remembered slot, with the empty marker passed to
            // rememberIfEmpty, and is then handed to the content lambda.
            Object state = ChangeFlags.rememberIfEmpty(composerCore, objRememberedValue, ComposerEmpty.EMPTY, objRememberedValue);
            // dirty >> 3 & 0x70 moves onClose's slot-2 bits down to slot 1 and merges them with
            // fixed flags. The content lambda is wrapped with a fixed key, so its identity stays
            // stable across recompositions.
            ModalSheets.renderModalSheet(composer, SheetDefaults.DEFAULT, new FieldOptions(true, true, true), onClose,
                    ComposableHelpers.composableLambda(composer, new SectionFactory3(11, colors, currentModifier, state, ideas, textStyles, onIdeaClick), -1937503301), dirty >> 3 & 0x70 | 0xd86, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures changed1 and changed together with onIdeaClick, ideas,
            // currentModifier and onClose, so the scope can repeat this call.
            LayoutHelpers.setBlock(recomposeScope, new HatchDestinationLambda(changed1, changed, 16, onIdeaClick, ideas, currentModifier, onClose));
        }
    }
}
