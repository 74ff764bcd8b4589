/*
 * Builds a task permissions screen from composable functions. The screen gets a view model keyed
 * by the task string and collects its state. It hands that state to a sheet, whose list pairs each
 * item collector with a permission entry by normalized provider name. Every composable follows the
 * same pattern. It folds argument changes into a flags word and skips its body when nothing
 * changed. It caches derived objects in remembered slots. It then registers a restart block that
 * re-invokes it with the same arguments and the original flag and default masks.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composables and one string helper, with no instance state.
 */
public abstract class TaskPermissionsUi {
    /**
     * Pairs the state's entries with its source permissions into a remembered map, then draws a
     * title followed by either an empty message or a lazy list built from that map.
     */
    public static final void PermissionsList(Composer composer, Modifier modifier2, ListState5 listState5, String str, String str2, int i, int i2) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(-1273127298);
        int flags;
        // Flag slots follow str (0x6), str2 (0x30), listState5 (0x180) and modifier (0xc00), not
        // the parameter order. A slot the caller already filled is kept; a zero slot is filled by
        // asking the composer whether that argument changed.
        if ((i & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 0x180) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit8(composer, listState5);
        }
        // Bit 8 of i2 means the caller omitted the modifier, so its slot is set to 0xc00 and never
        // compared.
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            flags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit11(composer, modifier2);
        }
        ScopeUpdateScope scope;
        int blockKind;
        restart: {
            // 1170 is 0x492. The check gets true when the lowest bit is set or when any of the
            // three compared slots differs from that pattern; otherwise the body is skipped.
            if (LayoutHelpers.flagBit(composer, flags, IntChecks.notEqual(flags & 0x493, 1170))) {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                PermissionSource source = listState5.source;
                List permissions;
                // With no source or no permission list, nothing is drawn and the group is closed
                // at once. A restart block is still installed, so the list appears once the state
                // has a source.
                if (source == null || (permissions = source.permissions) == null) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        // The early exit tags its restart block 21; the normal and skipped paths
                        // use 20.
                        blockKind = 21;
                        break restart;
                    }
                    return;
                }
                List entries = listState5.entries;
                // The map is rebuilt only when entries or permissions changed or nothing was
                // remembered yet. Otherwise the remembered map is reused across recompositions.
                boolean hasEitherValue2 = ComposeHelpers.hasEitherValue(composer, entries, permissions);
                Composer composerImpl2 = (Composer) composer;
                Object rememberedValue = composerImpl2.rememberedValue();
                if (hasEitherValue2 || rememberedValue == ComposerEmpty.Empty) {
                    ArrayList arrayList = new ArrayList();
                    // For each collector, only the first permission with the same normalized
                    // provider name and a non-empty item list is paired. Collectors without such a
                    // permission are left out of the map.
                    for (ItemCollector itemCollector : (List<ItemCollector>) entries) {
                        for (Object entry : permissions) {
                            PermissionEntry permissionEntry = (PermissionEntry) entry;
                            // For example, a collector named a-b and an entry named a_b both
                            // normalize to a_b and match.
                            if (Preconditions2.areEqual(normalizeProviderName(permissionEntry.providerName), normalizeProviderName(itemCollector.providerName)) && !permissionEntry.items.isEmpty()) {
                                if (entry != null) {
                                    PairLists.addPair(itemCollector, entry, arrayList);
                                }
                                break;
                            }
                        }
                    }
                    rememberedValue = MapFactory2.copyOf(arrayList);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Map map = (Map) rememberedValue;
                Composerable measurePolicy = ComposeHelpers.createComposerable(composer, 0);
                int layoutKey2 = LayoutHelpers.layoutKey(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap layoutNode = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ModifierCompositor.materialize(composer, modifier);
                Function0 function0 = ColorDefaults.factory;
                // A composer with no applier cannot host the layout node, so an error is reported
                // and an exception thrown before anything is registered.
                if (composerImpl2.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl2, function0);
                LayoutHelper.measure(composer, measurePolicy, layoutNode, materializeModifier, layoutKey2);
                IconResources iconResources = IconResources.instance;
                String title = StringResources.getString(composer, 2132036762);
                Modifier.Companion companion = Modifier.Companion;
                SectionTitle(composer, PaddingModifier.of(companion), title, 48, 0);
                // An empty map, including one where no collector found a permission, shows the
                // empty-state message instead of the list.
                if (map.isEmpty()) {
                    composer.startReplaceGroup(591804224);
                    String string = StringResources.getString(composer, 2132018335);
                    CardDetailsContent.renderEmpty(composer, PaddingModifier.of(companion), string, 48, 0);
                } else {
                    composer.startReplaceGroup(591988519);
                    Modifier of = PaddingModifier.of(companion);
                    // The list lambda is rebuilt when the map changes or when the flag helpers
                    // report changes in the str or str2 slots.
                    boolean changed = composer.changed(map) | HatchBridge.hasLowNibbleFour(flags) | BrowserHelpers.isSecondSlotChanged(flags);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed || rememberedValue2 == ComposerEmpty.Empty) {
                        rememberedValue2 = new PermissionsListLambda(str, str2, 6, map);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    LazyListHelper.renderList(iconResources, composer, of, (Function1) rememberedValue2, null, 24582, 23, false);
                }
                UiComposerImpl.endGroup(composerImpl2, false);
                UiComposerImpl.endGroup(composerImpl2, true);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Reached after both a drawn body and a skipped one, so recomposition can always
            // re-run this function.
            blockKind = 20;
        }
        // The block keeps the possibly defaulted modifier and the original i and i2, so a re-run
        // compares flags the same way as the first call.
        LayoutHelpers.setScopeContent(scope, new AlreadyConnectedBlock(listState5, modifier, str2, str, i, i2, blockKind));
    }

    /**
     * One view model exists per task string within the resolved owner's store, because the store
     * key embeds that string.
     */
    public static final TaskPermissionsViewModel taskPermissionsViewModel(Composer composer, String str) {
        StringBuilder sb = new StringBuilder();
        // For str 42 the key becomes TaskPermissions:42.
        sb.append("TaskPermissions:");
        sb.append(str);
        String obj = sb.toString();
        ProvidableCompositionLocal clockHolder2 = StateKeys.key;
        Composer composerImpl2 = (Composer) composer;
        // Reads the same local twice: onUpdated maps the task string to its repository, and
        // onFailed becomes the factory's callback.
        TaskPermissionsRepository taskPermissionsRepository = (TaskPermissionsRepository) ((TaskListState) ComposeHelpers.getResultFromState(composerImpl2, clockHolder2)).onUpdated.invoke(str);
        Function1 function1 = ((TaskListState) ComposeHelpers.getResultFromState(composerImpl2, clockHolder2)).onFailed;
        // Both must be non-null before the factory is filled; a missing repository or callback
        // fails here rather than inside view model creation.
        Preconditions2.checkNotNull(taskPermissionsRepository);
        Preconditions2.checkNotNullFunction(function1);
        TaskPermissionsViewModelFactory taskPermissionsViewModelFactory = new TaskPermissionsViewModelFactory();
        taskPermissionsViewModelFactory.taskPermissionsRepository = taskPermissionsRepository;
        taskPermissionsViewModelFactory.callback = function1;
        // The volatile write orders the two plain field stores above before the factory is handed
        // on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewModelStoreOwner resolveActivityOwner = HatchBridgeKt.resolveActivityOwner(composer, composerImpl2, LocalOwnerHolder.value);
        UiComposerImpl.endGroup(composerImpl2, false);
        // Returns the existing view model for this key if the owner's store has one; otherwise the
        // factory is used to create it.
        return (TaskPermissionsViewModel) BooleanStateFactory.createViewModel(taskPermissionsViewModelFactory, resolveActivityOwner, HatchBridge.defaultCreationExtras(resolveActivityOwner), TaskPermissionsViewModel.class, obj);
    }

    // Maps provider aliases to a common key so both sides can be matched.
    public static final String normalizeProviderName(String str) {
        // A null argument throws NullPointerException here, because switching on a String
        // dereferences it.
        switch (str) {
            case "facebook_cli":
                str = "facebook";
                break;
            case "whatsapp_companion":
                str = "whatsapp";
                break;
            // This alias maps to a hyphenated form that the final replace turns back into its
            // underscore form, so it comes out unchanged.
            case "stripe_link":
                str = "stripe-link";
                break;
            case "messenger_read":
                str = "messenger";
                break;
            default:
                break;
        }
        // Every result has hyphens replaced, so an unlisted name such as a-b becomes a_b. Both
        // sides of a comparison must pass through this method to match.
        return str.replace('-', '_');
    }

    /**
     * Draws one collector's permission row with an optional subtitle and a click action built from
     * the entry and the current back-stack value.
     */
    public static final void PermissionItem(Composer composer, Modifier modifier2, ItemCollector itemCollector, PermissionEntry permissionEntry, String str, String str2, int i, int i2) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(2063803053);
        int i3;
        // Slots are str 0x6, str2 0x30, itemCollector 0x180, permissionEntry 0xc00 and modifier
        // 0x6000; bit 0x10 of i2 marks a defaulted modifier.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit8(composer, itemCollector);
        }
        if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit11(composer, permissionEntry);
        }
        int defaultModifier = i2 & 0x10;
        if (defaultModifier != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        // Same skip test as the list, widened to four slots: 9362 is 0x2492.
        if (LayoutHelpers.flagBit(composer, i3, IntChecks.notEqual(i3 & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal clockHolder2 = BackStackRemember.backStackKey;
            Composer composerImpl2 = (Composer) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl2, clockHolder2);
            Object context = BrowserHelpers.getContext(composerImpl2);
            ImmutableList itemState = permissionEntry.items;
            String string;
            resolved: {
                noText: {
                    // The subtitle resource is used only when at least one item has non-null text.
                    // An empty collection jumps straight to the null subtitle without iterating.
                    if (!(itemState instanceof Collection) || !itemState.isEmpty()) {
                        Iterator iterator2 = itemState.iterator();
                        do {
                            if (!iterator2.hasNext()) {
                                break noText;
                            }
                        } while (((ItemEntry) iterator2.next()).text == null);
                        composer.startReplaceGroup(300295015);
                        string = StringResources.getStringEndingGroup(composer, composerImpl2, 2132038091);
                        break resolved;
                    }
                }
                // Each outcome uses its own replace group key, so switching between them replaces
                // the subtree instead of reusing it.
                composer.startReplaceGroup(300376048);
                UiComposerImpl.endGroup(composerImpl2, false);
                string = null;
            }
            boolean anyChanged = HatchBridge.anyChanged(composer, context, permissionEntry, resultFromState);
            // The click lambda is rebuilt when the context, entry, back-stack value or collector
            // changed, or when the str or str2 slots flag a change.
            boolean changed = ComposeHelpers.hasFlagOrValue(composer, itemCollector, BrowserHelpers.isFirstSlotChanged(i3) | anyChanged, BrowserHelpers.isSecondSlotChanged(i3));
            Object rememberedValue = composerImpl2.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new PermissionItemLambda(context, itemCollector, permissionEntry, resultFromState, str2, str, 3);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            // Shifts caller slots into the callee's layout. Collector bits 0x180 >> 6 give 0x6 in
            // the first slot, and modifier bits 0x6000 >> 3 give 0xc00 in the fourth.
            CardDetailsContent.renderDetails(composer, modifier22, itemCollector, string, (Function0) rememberedValue, i3 >> 6 & 0xe | i3 >> 3 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setScopeContent(scope, new PermissionItemBlock(permissionEntry, modifier22, itemCollector, str2, str, i, i2, 7));
        }
    }

    /**
     * Wraps a labeled button sheet around content built from the state, the action and the quad
     * function. The sheet's close action comes from the back-stack value.
     */
    public static final void PermissionsSheet(Composer composer, Modifier modifier2, ListState5 listState5, String str, String str2, Function0 function0, Function4 quadFunction, int i,
            int i2) {
        Modifier modifier = modifier2;
        // Null arguments throw before the restart group opens, so no group is left unbalanced.
        NullChecks.requireNonNullAll(str, str2, listState5, function0);
        Preconditions2.checkNotNullLambda(quadFunction);
        composer.startRestartGroup(935719095);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit8(composer, listState5);
        }
        if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit11(composer, function0);
        }
        int defaultModifier = i2 & 0x10;
        if (defaultModifier != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        // quadFunction takes the sixth slot, after modifier at 0x6000.
        if ((0x30000 & i) == 0) {
            i3 |= BrowserHelpers.changedFlagBit17(composer, quadFunction);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskOne(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal clockHolder2 = BackStackRemember.backStackKey;
            Composer composerImpl2 = (Composer) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl2, clockHolder2);
            IconModel of = IconModel.of(BrowserHelpers.getBrowserEvents(composerImpl2).defaultIcon, FontWeights.weightValue);
            // The close action is recreated only when the back-stack value changes or nothing was
            // remembered.
            boolean changed = composer.changed(resultFromState);
            Object rememberedValue = composerImpl2.rememberedValue();
            // mergeFlags combines two remapped words; i3 & 0xe passes the str slot through
            // unchanged.
            ActionButtons2.buildLabeledButton(composer, modifier, of, null, str, str2, (Function0) (changed || rememberedValue == ComposerEmpty.Empty ? SnapshotLambda.create(composerImpl2, resultFromState, 38) : rememberedValue), null,
                    ComposableHelpers.composableLambda(composer, new ContentLambda(7, listState5, function0, quadFunction), 1230658682), 0.0F, 0,
                    LayoutHelpers.mergeFlags(i3 << 9, i3 & 0xe | i3 >> 6 & 0x380), 6, 936, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setScopeContent(scope, new BrowserSheetLambda(modifier, quadFunction, listState5, function0, str, str2, i, i2, 4));
        }
    }

    /**
     * Entry composable: resolves the view model for str, collects its state and passes it to the
     * sheet with str2 as the sheet's first string and a resource string as its second.
     */
    public static final void TaskPermissionsScreen(Composer composer, Modifier modifier2, String str, String str2, int i, int i2) {
        Modifier modifier = modifier2;
        // Passed as the sheet's defaults mask. Being 0 or 1, it never sets bit 0x10, so the sheet
        // always keeps the modifier given here.
        int areEqual2 = ValueChecks.areEqual(str, str2) ? 1 : 0;
        composer.startRestartGroup(183584171);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            // Bit 4 of i2 marks a defaulted modifier, filling its 0x180 slot.
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskFive(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            TaskPermissionsViewModel viewModel = taskPermissionsViewModel(composer, str);
            StateHolder collectAsState = StateFlowHelper.collectAsState(composer, viewModel.state);
            String string = StringResources.getString(composer, 2132036863);
            ListState5 listState5 = (ListState5) collectAsState.getValue();
            boolean changed = composer.changed(viewModel);
            Composer composerImpl2 = (Composer) composer;
            Object rememberedValue = composerImpl2.rememberedValue();
            // Remaps flags for the sheet. The modifier slot 0x180 << 6 lands at 0x6000, str2's
            // slot 0x30 >> 3 lands at 0x6, and 0x30000 marks the content slot.
            PermissionsSheet(composer, modifier, listState5, str2, string, (Function0) (ModelAction) (changed || rememberedValue == ComposerEmpty.Empty ? ComposeHelpers.createModelAction(composerImpl2, viewModel, 95) : rememberedValue),
                    ComposableHelpers.composableLambda(composer, new PermissionSectionContent(str, str2, 2, viewModel), 1672329207), 0xe000 & i3 << 6 | (i3 >> 3 & 0xe | 0x30000), areEqual2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setScopeContent(scope, new SiteIconBlock(modifier, str, str2, i, i2, 18));
        }
    }

    /**
     * Draws a heading banner with a resolved icon and timestamp under a padded, focus-wrapped
     * modifier.
     */
    public static final void SectionTitle(Composer composer, Modifier modifier2, String str, int i, int i2) {
        // A null title throws before the group opens.
        Preconditions2.checkNotNullAt(str, 0);
        composer.startRestartGroup(-1090784508);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedStableFlagBit1(composer, str);
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal clockHolder2 = LocalKeys.key;
            Composer composerImpl2 = (Composer) composer;
            IconModel icon2 = BrowserEvents.resolveEvents(composerImpl2, clockHolder2);
            long resolveTimestamp = BrowserEnvironment.resolveTimestamp(composerImpl2);
            // Of the four padding values, only the last is non-zero, at 12.
            Modifier padded = PaddingModifier.paddedBy(PaddingModifier.of(modifier2), 0.0F, 0.0F, 0.0F, 12.0F);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The focus lambda is created only when nothing was remembered, so it survives later
            // recompositions unchanged. i3 & 0xe forwards the title's slot.
            AgentBanner.render(composer, LayoutHelpers.focusModifier(padded, rememberedValue == ComposerEmpty.Empty ? HatchMultiLambda.create(composerImpl2, 50) : rememberedValue, false), icon2, str, i3 & 0xe, resolveTimestamp);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the modifier after defaulting along with the original
            // masks.
            LayoutHelpers.setScopeContent(scope, NamedDispatchLambda.create(modifier2, str, i, i2, 46));
        }
    }
}
