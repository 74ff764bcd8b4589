/*
 * drawTaskPermissions lays out a box holding a clickable row and a permissions list. The row's
 * column shows the title, an optional subtitle, and then either a progress indicator when z2 is
 * true or status text plus an expand icon when there is something to expand. Clicking the row
 * toggles a remembered expand state and calls function0, and the list is shown expanded only while
 * that state and z are both true. drawTaskPermissionsItem fetches a view model for str, collects
 * its uiState and passes it, a bidi-wrapped title and a row lambda to TaskPermissionsUi.screen.
 * Layout nodes follow a fixed sequence: createNode, then the measure policy, locals, key and
 * modifier setters, with groups closed in reverse order of opening.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class TaskPermissionsComposables {
    public static final void drawTaskPermissions(Composer composer, Modifier modifier2, TaskPermissionsState taskPermissionsState, Function0 function0, Function1 function1, int i, int i2, boolean z, boolean z2) {
        int i3;
        Modifier modifier22 = modifier2;
        Function0 function02 = function0;
        composer.startRestartGroup(1664032626);
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, taskPermissionsState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit11(composer, function1);
        }
        int defaultModifier = i2 & 16;
        if (defaultModifier != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        // Bit 32 of i2 means function0 was omitted. i5 starts as 196608, the settled flag for that
        // slot, and is replaced by a comparison result only when the caller gave no bits.
        int defaultOnDismiss = i2 & 32;
        int i5 = 196608;
        if (defaultOnDismiss == 0) {
            if ((196608 & i) == 0) {
                i5 = HatchMessageHelpers.pickFlag131072Or65536Object(composer, function0);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        // Every slot is checked. The body is forced when the masked flags differ from 74898;
        // otherwise flagBit decides whether the composer may skip.
        if (LayoutHelpers.flagBit(composer, i3, IteratorUtil.notEqual(i3 & 74899, 74898))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            if (defaultOnDismiss != 0) {
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmpty.INSTANCE) {
                    // The default callback is created once and reused, so its identity stays
                    // stable and the toggle lambda below is not rebuilt on every pass.
                    remembered = new RememberedLambda(58);
                    composerImpl.updateRememberedValue(remembered);
                }
                function02 = (Function0) remembered;
            }
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // Holds the expand state, remembered across recompositions and starting false.
            MutableState mutableState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, remembered, empty, remembered, false);
            String description = StringResources.getString(composer, 2132018343);
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int boxKey = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierCompositor.materialize(composer, modifier22);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            // a layout node can only be created while an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The setters returned here are reused for the column and text nodes below, which
            // apply them in the same order: policy, locals, key, modifier.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 policySetter = NodeUpdater.applyPolicy(composer, boxPolicy);
            SuspendFunction2 localsUpdater = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 keySetter = NodeUpdater.applyLocals(composer, boxLocals, localsUpdater, boxKey);
            Function1 nodeUpdater = ColorDefaults.nodeUpdater;
            SuspendFunction2 modifierSetter = NodeUpdater.applyModifier(composer, boxModifier, nodeUpdater);
            OnboardingColors onboardingColors = OnboardingColors.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowBase = Modifiers.withMinSize(Modifiers.BASE, 64.0f);
            // The row is clickable only when z is true and there is something to show. With z
            // true, no permissions and no pending action, it stays inert.
            boolean clickable = z && (!taskPermissionsState.permissions.isEmpty() || taskPermissionsState.pendingAction != null);
            SemanticsRole role = LayoutHelpers.roleOf(0);
            // 458752 covers function0's change bits, the slot marked with 196608 above. A new
            // callback rebuilds the toggle lambda, so clicks reach the current one.
            boolean dismissChanged = HatchBridge.isChangedAt(i3, 458752);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (dismissChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleExpandLambda(mutableState, function02, 102);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Modifier rowModifier = PaddingModifier.wrap(Clickables.clickable(rowBase, role, rememberedToggle, null, clickable));
            HorizontalAlignment columnAlignment = AlignmentTokens.COLUMN_ALIGNMENT;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.defaultArrangement(), composer, columnAlignment);
            int columnKey = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierCompositor.materialize(composer, rowModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, columnPolicy, policySetter);
            LayoutHelper.set(composer, columnLocals, localsUpdater);
            NodeUpdater.setHash(composer, nodeUpdater, keySetter, columnKey);
            Modifier textModifier = NodeUpdater.setAndGet(composer, columnModifier, modifierSetter).weighted(companion, true);
            MeasurePolicy textPolicy = ComposeHelpers.defaultMeasurePolicy(composer, 0);
            int textKey = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textNodeModifier = ModifierCompositor.materialize(composer, textModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, textPolicy, policySetter);
            LayoutHelper.set(composer, textLocals, localsUpdater);
            NodeUpdater.setHash(composer, nodeUpdater, keySetter, textKey);
            LayoutHelper.set(composer, textNodeModifier, modifierSetter);
            String str = taskPermissionsState.title;
            ProvidableCompositionLocal styleLocal = EnvironmentLocals.primaryLocal;
            IconModel titleStyle = TypographyLocals.titleStyle(composerImpl, styleLocal);
            ProvidableCompositionLocal colorLocal = EnvironmentLocals.secondaryLocal;
            AgentBanner.text(composer, titleStyle, str, BrowserEnvironment.primaryColor(composerImpl, colorLocal));
            String str2 = taskPermissionsState.subtitle;
            // Both branches open a replaceable group with a distinct key, even the empty one.
            // Switching between a null and a present subtitle then replaces that group's content
            // instead of misaligning the slots that follow.
            if (str2 == null) {
                composer.startReplaceableGroup(1909214288);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1909214289);
                AgentBanner.text(composer, TypographyLocals.subtitleStyle(composerImpl, styleLocal), str2, BrowserEnvironment.secondaryColor(composerImpl, colorLocal));
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the text node. In this method true is passed where a node opened by
            // createNode ends, and false for plain replaceable groups.
            UiComposerImpl.endGroup(composerImpl, true);
            // The semantics label lambda is rebuilt when the description string changes, so the
            // progress indicator's label follows the current text.
            if (z2) {
                composer.startReplaceableGroup(-119989466);
                Modifier progressModifier = Modifiers.filled(companion);
                boolean descriptionChanged = composer.changed(description);
                Object rememberedLabel = composerImpl.rememberedValue();
                VoiceOptionsContent.show(composer, LayoutHelpers.semantics(progressModifier, descriptionChanged || rememberedLabel == empty
                        ? LabelFunction.create(composerImpl, description, 111) : rememberedLabel, false), 0, 2, 0L);
            } else {
                composer.startReplaceableGroup(-119726152);
                String statusText = CardDetailsContent.statusText(composer, taskPermissionsState.status);
                AgentBanner.text(composer, TypographyLocals.bodyStyle(composerImpl, styleLocal), statusText, BrowserEnvironment.secondaryColor(composerImpl, colorLocal));
                // With nothing to expand, the group is left empty. Otherwise the expand icon uses
                // the theme's iconRes, or a fallback resource when iconRes is null.
                if (taskPermissionsState.permissions.isEmpty() && taskPermissionsState.pendingAction == null) {
                    composer.startReplaceableGroup(-119024870);
                } else {
                    composer.startReplaceableGroup(-119425607);
                    TextStyle4 textStyle4 = SnowfallStyles.current(composer).icons.expandIcon;
                    Number number = textStyle4.iconRes;
                    CardDetailsContent.icon(composer, null, Resolver.load(composer, number != null ? number.intValue() : 2132541659, 0), null, textStyle4.size, 56,
                            4, BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, colorLocal).accent);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the branch group opened for z2 or its alternative; the next line ends the
            // column node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            Modifier listModifier = onboardingColors.align(AlignmentTokens.BOX_ALIGNMENT, companion);
            boolean expanded;
            // expanded is true only when A0Z reports true for the state and z is true.
            if (MutableStates.A0Z(mutableState)) {
                expanded = true;
                if (!z) {
                    expanded = false;
                }
            } else {
                expanded = false;
            }
            ImmutableList permissions = taskPermissionsState.permissions;
            Function0 onAction;
            // A pending action gets a click callback built on function1, rebuilt when function1's
            // change bits report a change. endGroupWith closes the group and returns that
            // callback. Without a pending action the list gets null.
            if (taskPermissionsState.pendingAction != null) {
                composer.startReplaceableGroup(1371722112);
                boolean actionChanged = UiHelpers2.isMatchedMaskEight(i3);
                Object rememberedClick = composerImpl.rememberedValue();
                onAction = LayoutHelpers.endGroupWith(composerImpl, actionChanged || rememberedClick == empty
                        ? HatchClickLambda.create(composerImpl, function1, 36) : rememberedClick);
            } else {
                composer.startReplaceableGroup(1371780081);
                UiComposerImpl.endGroup(composerImpl, false);
                onAction = null;
            }
            Object rememberedCollapse = composerImpl.rememberedValue();
            // The collapse callback captures only the remembered state, so it is created once. The
            // flags shift function1's bits from mask 7168 up six places into 0x70000, e.g. 2048
            // becomes 131072, and 0x6000 marks another slot as settled.
            CardDetailsContent.permissionsList(composer, listModifier, onAction,
                    (Function0) (rememberedCollapse == empty ? HatchClickLambda.create(composerImpl, mutableState, 37) : rememberedCollapse), function1, permissions,
                    i3 << 6 & 0x70000 | 0x6000, 0, expanded);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the raw flags i and i2, so a defaulted onDismiss or modifier is
            // resolved again on the rerun.
            LayoutHelpers.updateScope(endRestartGroup, new TaggedButtonLambda(function02, modifier22, function1, taskPermissionsState, i, i2, 2, z2, z));
        }
    }

    public static final void drawTaskPermissionsItem(Composer composer, Modifier modifier2, String str, String str2, String str3, String str4, int i, int i2) {
        int i3;
        Modifier modifier22 = modifier2;
        // str is checked as argument 0 and str2 to str4 from index 1, before the restart group
        // opens.
        Preconditions2.checkParamIndex(str, 0);
        ParameterChecks.checkNotNullFrom(1, str2, str3, str4);
        composer.startRestartGroup(-2118657103);
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, str3);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, str4);
        }
        // Bit 16 of i2 marks the modifier as defaulted. Its slot is then set to 24576 and no
        // comparison runs.
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskNine(i3))) {
            if (i4 != 0) {
                modifier22 = Modifier.Companion;
            }
            // The view model is looked up by str and its uiState is collected as state, so each
            // new emission triggers recomposition with the latest ListState5.
            TaskPermissionsViewModel viewModel = TaskPermissionsUi.viewModel(composer, str);
            ConnectorStateHolder stateHolder = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            ProvidableCompositionLocal themeLocal = ThemeKey2.CURRENT;
            Composer composerImpl = (Composer) composer;
            ThemeValues themeValues = (ThemeValues) ComposeHelpers.getResultFromState(composerImpl, themeLocal);
            // unicodeWrap isolates str2's text direction, so a right-to-left name does not reorder
            // the surrounding formatted string, and the reverse.
            String unicodeWrap = BidiFormatter.getInstance().unicodeWrap(str2);
            Preconditions2.checkNotNullResult(unicodeWrap);
            String title = StringResources.getFormattedString(composer, unicodeWrap, 2132038092);
            ListState5 listState5 = (ListState5) stateHolder.getValue();
            // changedInstance compares by identity, so the callback into the view model is rebuilt
            // only when a different instance is returned.
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // The flag argument takes str4's change bits shifted right by nine into mask 14, e.g.
            // 3072 becomes 6, and mergeFlagMask combines them with 196608 and i3.
            TaskPermissionsUi.screen(composer, modifier22, listState5, str4, title,
                    (Function0) (FunctionReference2) (changed || remembered == ComposerEmpty.INSTANCE ? ComposeHelpers.createModelCallback(composerImpl, viewModel, 94) : remembered),
                    ComposableHelpers.composableLambda(composer, new ConnectorPermissionRow(themeValues, viewModel, str3, str2), 1480072701),
                    BooleanStateFactory.mergeFlagMask((i3 >> 9) & 14, 196608, i3), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the resolved modifier, all four strings and the original flags.
            LayoutHelpers.updateScope(endRestartGroup, new TaskPermissionsItemLambda(modifier22, str, str2, str3, str4, i, i2));
        }
    }
}
