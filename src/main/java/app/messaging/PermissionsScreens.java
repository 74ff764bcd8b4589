/*
 * Builds the composable screens and rows for viewing and changing permission settings for
 * connectors, recipients and the default policy. PermissionsProvider publishes a repository,
 * connector content, an items list, two callbacks and options under the static keys below, and the
 * screens read them back through the same keys. Each screen gets its view models from the nearest
 * ViewModelStoreOwner through factories remembered in composition slots, then collects their state
 * flows and ties them to the lifecycle. Every composable has the same shape: it folds caller flags
 * and composer change checks into a dirty mask, runs or skips its body, keeps lambdas and derived
 * lists in slots keyed on their inputs, and registers a restart lambda that carries its arguments.
 * logSettingsEvent sends settings analytics with a target and an optional detail.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.orca.sheul.R;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has only static members and no instance state; all shared values reach the composables through
 * the composition keys declared here.
 */
public abstract class PermissionsScreens {

    /**
     * Key for the HatchPermissionsSettingsRepository that PermissionsProvider supplies.
     * getConnectorViewModel, the three settings screens, RecipientAvailabilityToggle and
     * RecipientPermissionsScreen read it to build their view model factories.
     */
    public static final ProvidableCompositionLocal repositoryKey = LazyKeys.of(24);
    /**
     * Boolean key that PermissionDetailRow provides from ComposeFlags.checkRowArgs.
     * ConnectorPermissionsList reads it and uses it both as a key for each row action and as that
     * action's last argument. PermissionsProvider does not supply it.
     */
    public static final ProvidableCompositionLocal recipientKey = LazyKeys.of(23);
    /**
     * Carries the connector content given to PermissionsProvider. ConnectorPermissionsList reads
     * it and passes it into every row action.
     */
    public static final ProvidableCompositionLocal connectorKey = LazyKeys.of(25);
    /**
     * Carries the items list from PermissionsProvider, which is ItemLists.empty when the caller
     * omitted it. PermissionSettingsContent and DefaultPolicyScreen read it and hand it to their
     * content lambdas.
     */
    public static final ProvidableCompositionLocal recipientKeyGroup = LazyKeys.of(20);
    /**
     * Receives the primary callback from PermissionsProvider, which is DefaultCallbacks.primary
     * when the caller omitted it.
     */
    public static final ProvidableCompositionLocal connectorViewModelKey = LazyKeys.of(21);
    /**
     * Receives the secondary callback from PermissionsProvider, which is
     * DefaultCallbacks.secondary when the caller omitted it.
     */
    public static final ProvidableCompositionLocal recipientViewModelKey = LazyKeys.of(22);
    /**
     * Carries the settings options, which are null when PermissionsProvider was called without
     * them. getConnectorViewModel reads it and passes it into the connector view model factory.
     */
    public static final ProvidableCompositionLocal permissionsKey = LazyKeys.of(19);

    /**
     * Returns the ListRefresher for one connector id. It is stored in the nearest
     * ViewModelStoreOwner under "connector-permissions:" plus the id, so id "a1" maps to
     * "connector-permissions:a1" and each id gets its own instance. changedFlags holds only the
     * id's flag slice: ConnectorSaveButton and ConnectorPermissionsList pass dirty & 14.
     */
    public static final ListRefresher getConnectorViewModel(Composer composer, String str, int changedFlags) {
        ProvidableCompositionLocal key = repositoryKey;
        Composer composerImpl = (Composer) composer;
        Object repository = ComposeHelpers.getResultFromState(composerImpl, key);
        Object options = ComposeHelpers.getResultFromState(composerImpl, permissionsKey);
        String viewModelKey = StringUtils.concatStrings("connector-permissions:", str);
        boolean repositoryChanged = composer.changed(repository);
        // The id counts as changed when it is not known to be stable and differs, or when the caller flagged it.
        boolean connectorChanged = ((changedFlags & 14) ^ 6) > 4 && composer.changed(str);
        // Traced: with flags 0, (0 ^ 6) = 6 is above 4, so composer.changed decides. With flags 4
        // the XOR gives 2, that check is skipped, and (4 & 6) == 4 marks the id as changed. With
        // flags 2 the XOR gives 4, which is not above 4, and (2 & 6) is 2, so the id counts as
        // unchanged.
        if (!connectorChanged) {
            connectorChanged = (changedFlags & 6) == 4;
        }
        // The helper takes the options object together with the id and repository results. A true
        // result forces a fresh factory below, so new options, a new repository or a new id all
        // lead to a rebuilt factory.
        boolean invalid = ComposeHelpers.hasFlagOrOther(composer, options, connectorChanged, repositoryChanged);
        Object slot = composerImpl.rememberedValue();
        // An EMPTY slot means this position is being composed for the first time, so a factory is
        // created then even when nothing is reported as changed.
        if (invalid || slot == ComposerEmpty.EMPTY) {
            slot = rememberFunction(composerImpl, new ActionTask3(options, repository, str, 32));
        }
        ViewModelInstance viewModelInstance = (ViewModelInstance) slot;
        // The owner is looked up again on every composition. Only the factory is remembered, not
        // the view model itself.
        ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
        if (owner != null) {
            // The remembered factory, the owner's default creation extras and the per-id key all
            // go to createViewModel, so two connectors on one screen resolve under different keys.
            return (ListRefresher) BooleanStateFactory.createViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), ListRefresher.class, viewModelKey);
        }
        // Composing this without any ViewModelStoreOwner above it throws, instead of falling back
        // to an unscoped instance.
        throw UiHelpers2.missingViewModelStoreOwnerError();
    }

    /**
     * Resolves the PermissionRefreshViewModel that ConnectorPermissionsScreen,
     * PermissionSettingsContent and DefaultPolicyScreen all collect through its job flow. Unlike
     * the per-id helpers, it passes no key string. Its factory is rebuilt only when the repository
     * argument changes.
     */
    public static final PermissionRefreshViewModel getRecipientPermissionsState(Composer composer, HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository) {
        // Only the repository is compared. The caller's own flags play no part here.
        boolean simpleChanged = HatchBridgeKt.changedSingle(composer, hatchPermissionsSettingsRepository);
        Composer composerImpl = (Composer) composer;
        Object slot = composerImpl.rememberedValue();
        if (simpleChanged || slot == ComposerEmpty.EMPTY) {
            // RepositoryAction gets the repository and the number 21; the same class with 19 and
            // 20 builds the factories in ConnectorPermissionsScreen and DefaultPolicyScreen.
            slot = rememberFunction(composerImpl, new RepositoryAction(hatchPermissionsSettingsRepository, 21));
        }
        ViewModelInstance viewModelInstance = (ViewModelInstance) slot;
        ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
        if (owner != null) {
            return (PermissionRefreshViewModel) HatchBridgeKt.createViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), PermissionRefreshViewModel.class);
        }
        throw UiHelpers2.missingViewModelStoreOwnerError();
    }

    // Wraps the factory lambda and stores it in the current composition slot.
    public static DeferredViewModelFactory rememberFunction(Composer composerImpl, Function0 function0) {
        // The factory field is set before the volatile write and before updateRememberedValue places the
        // object in the slot, so the lambda is already assigned when the object becomes reachable
        // from the composition. Callers create it only when their slot is empty or one of their
        // keys changed, and then cast it to ViewModelInstance for the view model helpers.
        DeferredViewModelFactory factory = new DeferredViewModelFactory();
        factory.factory = function0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        composerImpl.updateRememberedValue(factory);
        return factory;
    }

    /**
     * Draws one permission row inside rowContext. A remembered PermissionItemAction carries the
     * event name, theme value, tokens, policy, callback, text and selection, and RowBuilder.build
     * lays out the row at full width with content built from pairedTokens. The 32 bit of
     * defaultFlags means showDivider was omitted, and MiscUtils.applyDefault then settles its
     * value.
     */
    public static final void PermissionItemRow(RowContext rowContext, Composer composer, EventName eventName, PermissionPolicy permissionPolicy, PairedTokens pairedTokens, String str, Function1 function1, int changedFlags, int defaultFlags, boolean selected, boolean showDivider) {
        int dirty;
        // Each block below checks one parameter's slice of changedFlags. When the caller left a
        // slice at zero, the composer is asked whether that value changed and the answer is ORed
        // into dirty. A non-zero slice is trusted as given.
        composer.startRestartGroup(-477273041);
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, rowContext) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(HatchBridgeKt.changedWithFlags(composer, pairedTokens, changedFlags) ? 1 : 0);
        }
        if ((changedFlags & 384) == 0) {
            // The policy is compared through MiscUtils.ordinalOrMinusOne instead of by object, so
            // two policies with the same ordinal count as equal.
            dirty |= HatchMessageHelpers.pickFlag256Or128Int(composer, MiscUtils.ordinalOrMinusOne(permissionPolicy));
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit11(composer, selected);
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, str);
        }
        if ((196608 & changedFlags) == 0) {
            // The event name is compared by ordinal, and ordinal() is called on it directly, so
            // eventName must not be null.
            dirty |= BrowserHelpers.changedIntFlagBit20(composer, eventName.ordinal());
        }
        int dividerDefault = defaultFlags & 32;
        if (dividerDefault == 0) {
            if ((1572864 & changedFlags) == 0) {
                dirty |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, showDivider);
            }
        } else {
            // An omitted showDivider gets its whole slice 1572864 set, so the composer is never
            // asked about the placeholder value the caller passed.
            dirty |= 1572864;
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= HatchMessageHelpers.pickFlag8388608Or4194304Object(composer, function1);
        }
        // The body runs only when flagBit allows it for this masked dirty value. Otherwise
        // skipToGroupEnd keeps the row drawn by the previous composition.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 4793491, 4793490))) {
            showDivider = MiscUtils.applyDefault(dividerDefault, showDivider);
            ProvidableCompositionLocal localKey = ThemeKey2.local;
            Composer composerImpl = (Composer) composer;
            Object themeValue = ComposeHelpers.getResultFromState(composerImpl, localKey);
            CompositeHandle content = ComposableHelpers.composableLambda(composer, LambdaDispatcher4.create(pairedTokens, 74), 1189422908);
            Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Companion);
            // The action is rebuilt when the theme value, pairedTokens, text, selection, event
            // name or callback changed. pairedTokens uses an instance comparison when its 64 bit
            // is set instead of its 32 pattern.
            boolean invalid = ComposeHelpers.hasFlagOrValue(composer, themeValue, ((dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(pairedTokens))) | HatchBridge.hasMaskE000(dirty) | BrowserHelpers.isNotSkippingFlag2(dirty), UiHelpers2.isMatchedMaskEight(dirty)) | HatchBridge.hasBitsA(dirty, 458752) | ((dirty & 29360128) == 8388608);
            Object slot = composerImpl.rememberedValue();
            if (invalid || slot == ComposerEmpty.EMPTY) {
                slot = new PermissionItemAction(eventName, themeValue, pairedTokens, permissionPolicy, function1, str, 1, selected);
                // The new action is written into the slot that nextSlot just read, so the next
                // composition finds it in the same position.
                composerImpl.updateRememberedValue(slot);
            }
            // Only the rowContext flag slice and a shifted part of dirty are forwarded, together
            // with fixed flags for RowBuilder's other arguments.
            RowBuilder.build(rowContext, composer, modifier, (Function1) slot, content, (dirty & 14) | 0x6180 | ((dirty >> 3) & 0x70000), 5, showDivider);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda holds the original flags and the arguments, so this row can be
            // recomposed by itself with the same inputs.
            LayoutHelpers.setContent(endRestartGroup, new SchemeDispatchLambda(rowContext, eventName, permissionPolicy, pairedTokens, function1, str, changedFlags, defaultFlags, 3, selected, showDivider));
        }
    }

    /**
     * Passes a string resource and a boolean to UiHelpers2.updatePermissionSwitch together with a
     * remembered PermissionStateAction built from the context local, the resolved message and
     * show. Every caller in this class passes 0 for changedFlags, so both parameters are always
     * compared through the composer.
     */
    public static final void PermissionSwitchItem(Composer composer, int messageRes, int changedFlags, boolean show) {
        int dirty;
        composer.startRestartGroup(317330055);
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedBooleanFlagBit1(composer, show) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedIntFlagBit5(composer, messageRes);
        }
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 19, 18))) {
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Object context = ComposeHelpers.getResultFromState(composerImpl, contextKey);
            // The message is resolved on every composition, so it follows configuration changes.
            // It is then used as one of the keys for the action.
            String message = StringResources.getString(composer, messageRes);
            Boolean showKey = show;
            boolean showChanged = ComposeHelpers.isMaskedFour(dirty);
            // The action is rebuilt when the message, the context instance or show changes.
            boolean invalid = ComposeHelpers.hasFlagOrOther(composer, message, composer.changedInstance(context), showChanged);
            Object slot = composerImpl.rememberedValue();
            if (invalid || slot == ComposerEmpty.EMPTY) {
                slot = new PermissionStateAction(context, message, null, 6, show);
                composerImpl.updateRememberedValue(slot);
            }
            // show is passed boxed as showKey next to the remembered action and the message.
            UiHelpers2.updatePermissionSwitch(composer, slot, showKey, message);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setContent(endRestartGroup, new MessageLambda(show, messageRes, changedFlags));
        }
    }

    /**
     * Builds the active-permissions screen. It resolves PermissionsSettingsViewModel2 and the
     * shared PermissionRefreshViewModel from the provided repository, collects both states and
     * ties both to the lifecycle. It then shows two switch items and hands two filtered lists to
     * ActivePermissionsSection inside a button-style container. The 1 bit of defaultFlags means
     * the modifier was omitted, and Modifier.Companion is used instead.
     */
    public static final void ConnectorPermissionsScreen(Composer composer, Modifier modifier2, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        int dirty;
        composer.startRestartGroup(238963021);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            // With the modifier defaulted, its slice is forced to 6, so the composer is not asked
            // to compare the placeholder argument.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (LayoutHelpers.flagBit(composer, dirty, BrowserHelpers.isNotTwoFlag(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal key = repositoryKey;
            Composer composerImpl = (Composer) composer;
            HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository = (HatchPermissionsSettingsRepository) ComposeHelpers.getResultFromState(composerImpl, key);
            boolean repositoryChanged = composer.changed(hatchPermissionsSettingsRepository);
            Object slot = composerImpl.rememberedValue();
            // The factory is remembered with the repository as its only key, so a different
            // repository builds a new factory.
            if (repositoryChanged || slot == ComposerEmpty.EMPTY) {
                slot = rememberFunction(composerImpl, new RepositoryAction(hatchPermissionsSettingsRepository, 19));
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) slot;
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // resolveViewModel gets null where the per-id helpers pass a key string, together with
            // the class key for PermissionsSettingsViewModel2.
            PermissionsSettingsViewModel2 permissionsSettingsViewModel2 = (PermissionsSettingsViewModel2) ViewModelResolver.resolveViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), null, MessagingHelpers2.newClassKey(PermissionsSettingsViewModel2.class));
            ConnectorStateHolder collect = StateFlowHelper.collectAsState(composer, permissionsSettingsViewModel2.updateJob);
            // The same repository is handed to the shared refresh view model, so both view models
            // on this screen work from one repository.
            PermissionRefreshViewModel recipientPermissionsState = getRecipientPermissionsState(composer, hatchPermissionsSettingsRepository);
            ConnectorStateHolder collect2 = StateFlowHelper.collectAsState(composer, recipientPermissionsState.job);
            Object resolveOpaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            boolean instancePair = BrowserHelpers.changedInstancePair(composer, permissionsSettingsViewModel2, recipientPermissionsState);
            Object lifecycleSlot = composerImpl.rememberedValue();
            // The lifecycle callback is rebuilt only when either view model instance changes, and
            // it is created with both of them.
            if (instancePair || lifecycleSlot == ComposerEmpty.EMPTY) {
                lifecycleSlot = ActionLambdaFactory.create(composerImpl, recipientPermissionsState, permissionsSettingsViewModel2, 146);
            }
            LifecycleEffects.observeLifecycleWithTwoKeys(composer, null, permissionsSettingsViewModel2, recipientPermissionsState, (Function1) lifecycleSlot, 0, 4);
            // The updates switch is on only while the current origin equals Origin.UPDATE. The
            // notice switch is on only when showNotice and noticeDismissed are both true.
            PermissionSwitchItem(composer, R.string.hatch_recipient_permission_updates_title, 0, CollectionFactory.equalsOrigin(ConnectorStateHolder.current(collect).origin, Origin.UPDATE));
            PermissionSwitchItem(composer, R.string.hatch_recipient_permission_notice_title, 0, ConnectorStateHolder.current(collect).showNotice && ConnectorStateHolder.current(collect).noticeDismissed);
            // Owners are filtered once for each distinct items list and the result is kept in the
            // slot. For example, a SPACE owner with no items is dropped, while a SCHEDULE owner
            // with two items is kept.
            boolean changed = composer.changed(ConnectorStateHolder.current(collect).items);
            Object ownerSlot = composerImpl.rememberedValue();
            if (changed || ownerSlot == ComposerEmpty.EMPTY) {
                List list = ConnectorStateHolder.current(collect).items;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Object obj : list) {
                    OwnerItems ownerItems = (OwnerItems) obj;
                    // Owners of any kind other than SPACE or SCHEDULE are always dropped, whatever
                    // items they hold.
                    if (!ownerItems.items.isEmpty() && (ownerItems.owner.kind == StateKind.SPACE || ownerItems.owner.kind == StateKind.SCHEDULE)) {
                        newArrayList.add(obj);
                    }
                }
                ownerSlot = newArrayList;
                composerImpl.updateRememberedValue(ownerSlot);
            }
            List list2 = (List) ownerSlot;
            // The entry list is filtered again when either the entries or the owner-mode flag
            // changes, because owner mode switches which rule applies.
            boolean existenceBC = HatchMessageHelpers.combineFlagsBC(composer, ConnectorStateHolder.current(collect).entries, ConnectorStateHolder.current(collect).isOwnerMode);
            Object entrySlot = composerImpl.rememberedValue();
            if (existenceBC || entrySlot == ComposerEmpty.EMPTY) {
                java.util.Set excludedKinds = SetFactory2.setOf(new StateKind[]{StateKind.IDEA, StateKind.FEED});
                List list3 = ConnectorStateHolder.current(collect).entries;
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                for (Object obj2 : list3) {
                    ItemEntry itemEntry = (ItemEntry) obj2;
                    // Only NETWORK_RULE and TRANSIENT_NETWORK_GRANT entries are considered. In
                    // owner mode an entry is kept only when it has no kind record. Outside owner
                    // mode its kind value, which is null when the record is missing, must not be
                    // in the IDEA/FEED set.
                    if (itemEntry.grantType == GrantType.NETWORK_RULE || itemEntry.grantType == GrantType.TRANSIENT_NETWORK_GRANT) {
                        Object kindValue = null;
                        if (ConnectorStateHolder.current(collect).isOwnerMode) {
                            if (itemEntry.kindRecord == null) {
                                newArrayList2.add(obj2);
                            }
                        } else {
                            PermissionKindRecord permissionKindRecord = itemEntry.kindRecord;
                            if (permissionKindRecord != null) {
                                kindValue = permissionKindRecord.kindValue;
                            }
                            if (!ListUtils.containsElement(excludedKinds, kindValue)) {
                                newArrayList2.add(obj2);
                            }
                        }
                    }
                }
                Object trim = newArrayList2;
                // Only outside owner mode does the filtered list go through MapTrimmer.trim with
                // 32. In owner mode the list is stored exactly as built.
                if (!ConnectorStateHolder.current(collect).isOwnerMode) {
                    trim = MapTrimmer.trim(newArrayList2, 32);
                }
                entrySlot = trim;
                composerImpl.updateRememberedValue(entrySlot);
            }
            List list4 = (List) entrySlot;
            String resolveString = StringResources.getString(composer, R.string.hatch_recipient_kind_permissions_header);
            boolean navigatorChanged = composer.changedInstance(resolveOpaqueValue);
            Object clickSlot = composerImpl.rememberedValue();
            // The header click action is keyed on the navigator instance alone.
            if (navigatorChanged || clickSlot == ComposerEmpty.EMPTY) {
                clickSlot = ClickActionFactory.create(composerImpl, resolveOpaqueValue, 25);
            }
            // (dirty << 6) & 896 moves the modifier's flag slice from bits 1 to 3 up to bits 7 to
            // 9, so the modifier's flags travel with it into the button. The content lambda
            // captures both collected states, the logger, the view model and both filtered lists.
            ActionButtons2.buildSimpleButtonWithStyleAndTint(composer, modifier, resolveString, (Function0) clickSlot, ComposableHelpers.composableLambda(composer, new ActivePermissionsSection(collect, collect2, analyticsLogger, permissionsSettingsViewModel2, list2, list4), -383785174), ((dirty << 6) & 896) | 0x30000, 984);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart registration with the tag 58; the sibling screens use 59 and 60 with the
            // same argument shape.
            IndexedDispatchLambda.attach(modifier, changedFlags, endRestartGroup, defaultFlags, 58);
        }
    }

    /**
     * Renders the connectors settings page from the shared PermissionRefreshViewModel state. It
     * passes the collected state, the provided items value, a local object, the navigator and the
     * view model to StepContentBlock. The view model is observed on the lifecycle with a callback
     * rebuilt only when its instance changes.
     */
    public static final void PermissionSettingsContent(Composer composer, Modifier modifier2, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        int dirty;
        composer.startRestartGroup(242965320);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (LayoutHelpers.flagBit(composer, dirty, BrowserHelpers.isNotTwoFlag(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal key = repositoryKey;
            Composer composerImpl = (Composer) composer;
            // The repository comes straight from repositoryKey, so this page shares the refresh
            // view model that the other screens get for the same repository.
            final PermissionRefreshViewModel recipientPermissionsState = getRecipientPermissionsState(composer, (HatchPermissionsSettingsRepository) ComposeHelpers.getResultFromState(composerImpl, key));
            ConnectorStateHolder collect = StateFlowHelper.collectAsState(composer, recipientPermissionsState.job);
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, recipientKeyGroup);
            Object localValue = HatchMessageHelpers.resolveLocalObject(composerImpl);
            Object obj = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            boolean viewModelChanged = composer.changedInstance(recipientPermissionsState);
            Object lifecycleSlot = composerImpl.rememberedValue();
            // nextSlot is called on every composition, even when the callback is reused, so each
            // later slot read stays at the same position.
            LifecycleEffects.observeLifecycleDefaultOwner(composer, recipientPermissionsState, (Function1) (viewModelChanged || lifecycleSlot == ComposerEmpty.EMPTY ? LifecycleActionFactory.create(composerImpl, recipientPermissionsState, 48) : lifecycleSlot));
            String resolveString = StringResources.getString(composer, R.string.hatch_recipient_permission_connectors_title);
            boolean navigatorChanged = composer.changedInstance(obj);
            Object clickSlot = composerImpl.rememberedValue();
            if (navigatorChanged || clickSlot == ComposerEmpty.EMPTY) {
                // The number 26 picks this screen's click action; the other screens pass 25, 28
                // and 29 to the same factory.
                clickSlot = ClickActionFactory.create(composerImpl, obj, 26);
            }
            // Only the modifier's flag slice is forwarded, shifted into bits 7 to 9.
            ActionButtons2.buildSimpleButton(composer, modifier, resolveString, (Function0) clickSlot, ComposableHelpers.composableLambda(composer, new StepContentBlock(2, collect, localValue, obj, recipientPermissionsState, resultFromState), 711121611), (dirty << 6) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, changedFlags, endRestartGroup, defaultFlags, 59);
        }
    }

    /**
     * Shows the default policy screen. A DefaultPolicyViewModel resolved by class and the shared
     * refresh view model are collected, two switch items report load and update status, and
     * DefaultPolicySection receives the policy together with both states and both view models.
     */
    public static final void DefaultPolicyScreen(Composer composer, Modifier modifier2, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        int dirty;
        composer.startRestartGroup(-1885703626);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // dirty & 3 compared with 2 is the skip check for a composable whose only tracked
        // parameter is the modifier.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal key = repositoryKey;
            Composer composerImpl = (Composer) composer;
            HatchPermissionsSettingsRepository repository = (HatchPermissionsSettingsRepository) ComposeHelpers.getResultFromState(composerImpl, key);
            boolean repositoryChanged = composer.changed(repository);
            Object slot = composerImpl.rememberedValue();
            if (repositoryChanged || slot == ComposerEmpty.EMPTY) {
                // Built with RepositoryAction and 20, so this factory differs from the one
                // ConnectorPermissionsScreen remembers for the same repository.
                slot = rememberFunction(composerImpl, new RepositoryAction(repository, 20));
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) slot;
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            DefaultPolicyViewModel policyViewModel = (DefaultPolicyViewModel) ViewModelResolver.resolveViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), null, MessagingHelpers2.newClassKey(DefaultPolicyViewModel.class));
            // The refresh view model is shared with the other screens because it comes from the
            // same helper and repository.
            PermissionRefreshViewModel refreshViewModel = getRecipientPermissionsState(composer, repository);
            ConnectorStateHolder refreshState = StateFlowHelper.collectAsState(composer, refreshViewModel.job);
            ConnectorStateHolder policyState = StateFlowHelper.collectAsState(composer, policyViewModel.uiState);
            Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object groupValue = ComposeHelpers.getResultFromState(composerImpl, recipientKeyGroup);
            Object localValue = HatchMessageHelpers.resolveLocalObject(composerImpl);
            boolean viewModelsChanged = BrowserHelpers.changedInstancePair(composer, policyViewModel, refreshViewModel);
            Object lifecycleSlot = composerImpl.rememberedValue();
            // The lifecycle is observed on the policy view model, but the callback is created with
            // both view models. It is rebuilt when either of them changes.
            LifecycleEffects.observeLifecycleDefaultOwner(composer, policyViewModel, (Function1) (viewModelsChanged || lifecycleSlot == ComposerEmpty.EMPTY ? ActionLambdaFactory.create(composerImpl, refreshViewModel, policyViewModel, 148) : lifecycleSlot));
            // The first switch is on only after loading has finished and no policy was returned.
            boolean loadedWithoutPolicy = ((DefaultPolicyState) policyState.getValue()).loaded && ((DefaultPolicyState) policyState.getValue()).policy == null;
            PermissionSwitchItem(composer, 2132036862, 0, loadedWithoutPolicy);
            PermissionSwitchItem(composer, R.string.hatch_recipient_permission_updates_title, 0, ((DefaultPolicyState) policyState.getValue()).updated);
            PolicyDefaults policy = ((DefaultPolicyState) policyState.getValue()).policy;
            // When there is no policy, the section still gets a value: both policy fields are
            // AUTO_ALLOW and the other two are null, so DefaultPolicySection never receives a null
            // policy.
            if (policy == null) {
                PermissionPolicy autoAllow = PermissionPolicy.AUTO_ALLOW;
                policy = new PolicyDefaults(autoAllow, autoAllow, null, null);
            }
            String title = StringResources.getString(composer, 2132036864);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object clickSlot = composerImpl.rememberedValue();
            Function0 onClick = (Function0) (navigatorChanged || clickSlot == ComposerEmpty.EMPTY ? ClickActionFactory.create(composerImpl, navigator, 28) : clickSlot);
            // The modifier is tagged "hatch_permission_settings" before it reaches the button
            // container, so tests can find this screen.
            ActionButtons2.buildTaggedButton(composer, TestTags.tag(modifier, "hatch_permission_settings"), title, onClick, ComposableHelpers.composableLambda(composer, new DefaultPolicySection(1, groupValue, policy, navigator, refreshState, policyState, policyViewModel, localValue), 948702419));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, changedFlags, endRestartGroup, defaultFlags, 60);
        }
    }

    /**
     * Shows the save button for one connector only when its state is neither loading nor failed
     * and at least one section holds an item with non-empty options. Otherwise it emits nothing.
     * The 2 bit of defaultFlags marks the modifier as omitted. The button is enabled unless the
     * state is submitting, and saving is passed as its last argument.
     */
    public static final void ConnectorSaveButton(Composer composer, Modifier modifier2, String connectorId, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(-693759579);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, connectorId) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        ScopeUpdateScope endRestartGroup;
        // A labelled block: break shown leaves it after drawing the button and reaches the shared
        // restart registration at the end. The no-button path registers its own restart and
        // returns.
        shown: {
            if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 19, 18))) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                ProvidableCompositionLocal key = ThemeKey2.local;
                Composer composerImpl = (Composer) composer;
                Object themeValue = ComposeHelpers.getResultFromState(composerImpl, key);
                // Only the id's flag slice is handed on, which is what getConnectorViewModel
                // expects.
                int idFlags = dirty & 14;
                ListRefresher connectorViewModel = getConnectorViewModel(composer, connectorId, idFlags);
                ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, connectorViewModel.uiState);
                if (!((ConnectorPermissionsState) state.getValue()).loading && !((ConnectorPermissionsState) state.getValue()).failed) {
                    PermissionGroups groups = ((ConnectorPermissionsState) state.getValue()).groups;
                    if (groups != null) {
                        ImmutableItems sections = groups.sections;
                        // An iterable that is not a Collection is always walked, never taken as
                        // empty from a size check.
                        if (sections != null && (!(sections instanceof Collection) || !sections.isEmpty())) {
                            Iterator sectionIterator = sections.iterator();
                            // The button is shown only if some section has an item with options.
                            sectionLoop: while (sectionIterator.hasNext()) {
                                ImmutableItems items = ((PermissionSection) sectionIterator.next()).items;
                                if (items instanceof Collection && items.isEmpty()) {
                                    continue;
                                }
                                Iterator itemIterator = items.iterator();
                                // The do-while reads items until it finds one with options.
                                // Running out of items sends control to the next section, so the
                                // button code below runs only after a match. With sections [[no
                                // options], [no options, options]], the first section is used up
                                // and the second matches on its second item.
                                do {
                                    if (!itemIterator.hasNext()) {
                                        continue sectionLoop;
                                    }
                                } while (((PermissionItem) itemIterator.next()).options.isEmpty());
                                String label = StringResources.getString(composer, 2132018344);
                                // An id slice equal to 4 means the caller marked the id as
                                // changed, and that also forces a new click action.
                                boolean invalid = ComposeHelpers.hasFlagOrValue(composer, connectorViewModel, composer.changedInstance(themeValue), idFlags == 4);
                                Object slot = composerImpl.rememberedValue();
                                // ActionTask3.rememberTask gets the theme value, the view model
                                // and the id, so a click acts on this connector's view model.
                                Function0 onClick = (Function0) (invalid || slot == ComposerEmpty.EMPTY ? ActionTask3.rememberTask(composerImpl, themeValue, connectorViewModel, connectorId, 31) : slot);
                                // The button takes the full width, has 16 padding on every side
                                // and a height of 52.
                                PrimaryButtons.submitButton(composer, Modifiers.height(PaddingModifier.padding(LayoutHelpers.fullWidth(modifier), 16.0F), 52.0F), label, onClick, !((ConnectorPermissionsState) state.getValue()).submitting, ((ConnectorPermissionsState) state.getValue()).saving);
                                break shown;
                            }
                        }
                    }
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    LayoutHelpers.setContent(endRestartGroup, NamedDispatchLambda.create(modifier, connectorId, changedFlags, defaultFlags, 39));
                }
                // Returning here skips the second registration. Both registrations capture the
                // same arguments but give NamedDispatchLambda a different number.
                return;
            }
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        LayoutHelpers.setContent(endRestartGroup, NamedDispatchLambda.create(modifier, connectorId, changedFlags, defaultFlags, 40));
    }

    /**
     * Draws one line of text at full width with 24 padding on every side, styled from the current
     * typography and colors. ConnectorPermissionsList uses it as the fallback when no item has
     * options.
     */
    public static final void SectionHeader(Composer composer, Modifier modifier2, String text, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(99842599);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, text) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Modifier padded = PaddingModifier.padding(LayoutHelpers.fullWidth(modifier2), 24.0F);
            ProvidableCompositionLocal key = TextStyleKeys.local;
            Composer composerImpl = (Composer) composer;
            // Only the text's flag slice is passed on, because the modifier is built here and not
            // taken from the caller.
            TextBlocks.styledText(composer, padded, TextStyleSpec.withColors(Typography2.current(composerImpl, key), ColorPalette.current(composerImpl)), text, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setContent(endRestartGroup, NamedDispatchLambda.create(modifier2, text, changedFlags, defaultFlags, 41));
        }
    }

    /**
     * Lists one connector's permission items in a column, driven by the connector view model
     * state. It shows a loading view while the first load has no groups, an error with retry after
     * a failure, the rows when some item has options, or a single header text otherwise, and an
     * origin switch item always follows. When visible is false, which is only possible when the 4
     * bit of defaultFlags is clear, it emits nothing.
     */
    public static final void ConnectorPermissionsList(Composer composer, Modifier modifier2, String connectorId, int changedFlags, int defaultFlags, boolean visible, boolean showDivider) {
        Modifier modifier = modifier2;
        // The id is checked for null before the group starts, so a null id throws before anything
        // is composed.
        Preconditions2.checkNotNull(connectorId, 0);
        composer.startRestartGroup(-923462750);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, connectorId) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        int visibleDefault = defaultFlags & 4;
        if (visibleDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, visible);
        }
        int dividerDefault = defaultFlags & 8;
        if (dividerDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit11(composer, showDivider);
        }
        ScopeUpdateScope endRestartGroup;
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Omitted visible and showDivider values are settled here, before the visibility check
            // uses them.
            visible = LayoutHelpers.defaultFlag(visibleDefault, visible);
            showDivider = MiscUtils.applyDefault(dividerDefault, showDivider);
            // A hidden list registers its restart and leaves before getConnectorViewModel runs, so
            // no view model is created for a hidden connector.
            if (!visible) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    LayoutHelpers.setContent(endRestartGroup, new ConnectorListLambda(modifier, connectorId, changedFlags, defaultFlags, showDivider));
                }
                return;
            }
            int idFlags = dirty & 14;
            ListRefresher connectorViewModel = getConnectorViewModel(composer, connectorId, idFlags);
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, connectorViewModel.uiState);
            ProvidableCompositionLocal key = connectorKey;
            Composer composerImpl = (Composer) composer;
            Object connectorValue = ComposeHelpers.getResultFromState(composerImpl, key);
            // recipientFlag comes from recipientKey, so its value depends on which
            // PermissionDetailRow, if any, encloses this list.
            boolean recipientFlag = HatchBridgeKt.readBoolean(composerImpl, recipientKey);
            Object localValue = HatchMessageHelpers.resolveLocalObject(composerImpl);
            boolean viewModelChanged = composer.changedInstance(connectorViewModel);
            Object lifecycleSlot = composerImpl.rememberedValue();
            // The lifecycle callback is created with the connector view model and rebuilt only
            // when that instance changes.
            LifecycleEffects.observeLifecycleDefaultOwner(composer, connectorViewModel, (Function1) (viewModelChanged || lifecycleSlot == ComposerEmpty.EMPTY ? LifecycleActionFactory.create(composerImpl, connectorViewModel, 47) : lifecycleSlot));
            Modifier fillWidth = Modifiers.fillWidthElement;
            Modifier columnModifier = modifier.then(fillWidth);
            MeasurePolicy2 measurePolicy = ComposeNodes.columnPolicy(composer, 0);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = ColorDefaults.factory;
            // Nodes need an applier, and without one the code throws before startNode is called.
            if (composerImpl.getApplier() == null) {
                Appliers.invalidApplier();
                throw Thrower.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, measurePolicy, localMap, materialized, keyHash);
            ColumnScope2 column = ColumnScope2.INSTANCE;
            content: {
                // The loading view appears only while groups is still null. A reload that already
                // has groups keeps showing the rows, or the header, as long as the state has not
                // failed.
                if (((ConnectorPermissionsState) state.getValue()).loading && ((ConnectorPermissionsState) state.getValue()).groups == null) {
                    // Each branch opens a replace group with its own key, so switching between
                    // loading, error, rows and header replaces the previous branch's slots instead
                    // of reusing them.
                    composer.startReplaceGroup(1641016023);
                    // The loading view and the error view both use the full width and a fixed
                    // height of 240.
                    StatusViews.loading(composer, Modifiers.height(fillWidth, 240.0F), 6, 0);
                } else if (((ConnectorPermissionsState) state.getValue()).failed) {
                    composer.startReplaceGroup(1641019361);
                    String retryLabel = StringResources.getString(composer, 2132018334);
                    boolean retryChanged = composer.changedInstance(connectorViewModel);
                    Object retrySlot = composerImpl.rememberedValue();
                    // The retry action is remembered against the view model instance, so it always
                    // retries on the current connector's view model.
                    Function0 onRetry = (Function0) (LambdaAction) (retryChanged || retrySlot == ComposerEmpty.EMPTY ? ComposeHelpers.rememberAction(composerImpl, connectorViewModel, 83) : retrySlot);
                    StatusViews.error(composer, Modifiers.height(fillWidth, 240.0F), retryLabel, onRetry);
                } else {
                    PermissionGroups groups = ((ConnectorPermissionsState) state.getValue()).groups;
                    if (groups != null) {
                        ImmutableItems sections = groups.sections;
                        if (sections != null && (!(sections instanceof Collection) || !sections.isEmpty())) {
                            Iterator sectionIterator = sections.iterator();
                            // This is the same scan as in ConnectorSaveButton, so the rows and the
                            // save button appear under the same condition.
                            sectionLoop: while (sectionIterator.hasNext()) {
                                ImmutableItems items = ((PermissionSection) sectionIterator.next()).items;
                                if (items instanceof Collection && items.isEmpty()) {
                                    continue;
                                }
                                Iterator itemIterator = items.iterator();
                                do {
                                    if (!itemIterator.hasNext()) {
                                        continue sectionLoop;
                                    }
                                } while (((PermissionItem) itemIterator.next()).options.isEmpty());
                                composer.startReplaceGroup(-667408532);
                                // tokensHaveDivider is true when the theme's divider height is
                                // above zero. Only when it is not does this list draw its own
                                // divider between rows.
                                boolean tokensHaveDivider = BrowserHelpers.isPositive(DpCompare.compare(DesignTokens.current(composer).dimens.dividerHeight, 0.0F));
                                PermissionGroups currentGroups = ((ConnectorPermissionsState) state.getValue()).groups;
                                ImmutableItems currentSections;
                                // groups and its sections are read again from the state. If either
                                // is null, an empty replace group stands in so that the group
                                // structure still matches.
                                if (currentGroups != null && (currentSections = currentGroups.sections) != null) {
                                    Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, currentSections, -667245410);
                                    // Becomes 1 once the first row has been emitted.
                                    int notFirst = 0;
                                    while (iterator.hasNext()) {
                                        PermissionSection section = (PermissionSection) iterator.next();
                                        composer.startReplaceGroup(1641047371);
                                        List sectionItems = section.items;
                                        // Items with empty options are removed within each section
                                        // before drawing. A section holding [empty, a, empty, b]
                                        // draws rows a and b only.
                                        ArrayList itemsWithOptions = CollectionFactory.newArrayList();
                                        for (Object item : sectionItems) {
                                            if (!((PermissionItem) item).options.isEmpty()) {
                                                itemsWithOptions.add(item);
                                            }
                                        }
                                        for (Object item : itemsWithOptions) {
                                            // A divider goes before every row except the first
                                            // across all sections. Both branches open a group that
                                            // the endGroup call right after closes, so each row
                                            // adds the same number of groups.
                                            if (notFirst != 0 && !tokensHaveDivider) {
                                                Separators.divider(composer, LayoutHelpers.startDividerGroup(composer, 2085846238));
                                            } else {
                                                composer.startReplaceGroup(236752770);
                                            }
                                            UiComposerImpl.endGroup(composerImpl, false);
                                            CompositeHandle itemContent = ComposableHelpers.composableLambda(composer, SectionLambdas.create(section, item, 34), 757102995);
                                            Modifier rowModifier = PaddingModifier.fillMaxWidth(Modifier.Companion);
                                            // Every row after the first gets rowDivider. The first
                                            // row gets it only when showDivider is set.
                                            boolean rowDivider = showDivider || notFirst != 0;
                                            // The row action is rebuilt when the view model,
                                            // connector value, state, local value, item, id slice
                                            // or recipientFlag changes.
                                            boolean invalid = ComposeHelpers.hasFlagOrValue(composer, connectorViewModel, LayoutHelpers.changedOr(composer, connectorValue, BrowserHelpers.changedTwoOr(composer, state, localValue, composer.changed(item) | BrowserHelpers.isFirstChanged(idFlags))), composer.changed(recipientFlag));
                                            Object rowSlot = composerImpl.rememberedValue();
                                            if (invalid || rowSlot == ComposerEmpty.EMPTY) {
                                                // Each row's action gets the item, the view model,
                                                // the local value, the state, the connector value,
                                                // the id and recipientFlag, so a row acts only on
                                                // its own item.
                                                rowSlot = new PermissionItemAction(item, connectorViewModel, localValue, state, connectorValue, connectorId, 2, recipientFlag);
                                                composerImpl.updateRememberedValue(rowSlot);
                                            }
                                            RowBuilder.build(column, composer, rowModifier, (Function1) rowSlot, itemContent, 24966, 5, rowDivider);
                                            notFirst = 1;
                                        }
                                        UiComposerImpl.endGroup(composerImpl, false);
                                    }
                                } else {
                                    composer.startReplaceGroup(-667245411);
                                }
                                UiComposerImpl.endGroup(composerImpl, false);
                                break content;
                            }
                        }
                    }
                    composer.startReplaceGroup(1641029898);
                    // Reached when no section has any item with options, which includes the cases
                    // where groups or its sections are null or empty.
                    SectionHeader(composer, null, StringResources.getString(composer, 2132018335), 0, 2);
                }
            }
            boolean hasOrigin = CollectionFactory.isPresent(((ConnectorPermissionsState) ConnectorStateHolder.valueAfterGroup(composerImpl, state, false)).origin);
            // A RESET origin picks a different message resource. The switch is on whenever
            // CollectionFactory.isPresent reports an origin.
            PermissionSwitchItem(composer, ((ConnectorPermissionsState) state.getValue()).origin == Origin.RESET ? 2132018329 : R.string.hatch_recipient_permission_updates_title, 0, hasOrigin);
            // Closes the column node that was opened before the branches, after the origin switch
            // has been added to it.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        LayoutHelpers.setContent(endRestartGroup, new ConnectorListLambda(modifier, connectorId, changedFlags, defaultFlags, 2, visible, showDivider));
    }

    /**
     * Shows an availability toggle row for one recipient when its AvailabilityViewModel state is
     * true, and nothing otherwise. The view model is stored under
     * "RecipientPermissionsAvailability:" plus the id, and its factory is rebuilt when the
     * repository or the id changes. enabledFlag from ComposeFlags.checkToggleArgs goes into the
     * row action and also into the last argument of RowBuilder.build.
     */
    public static final void RecipientAvailabilityToggle(Composer composer, Modifier modifier2, String recipientId, String recipientName, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        int enabledFlag = BrowserHelpers.checkToggleArgs(recipientId, recipientName) ? 1 : 0;
        composer.startRestartGroup(1624911434);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, recipientId) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, recipientName);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        ScopeUpdateScope endRestartGroup;
        int lambdaKind;
        // A labelled block: the hidden path (lambda kind 13) and the drawn or skipped path (kind
        // 14) both reach the one restart registration at the end, and they differ only in the
        // kind.
        done: {
            if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 147, 146))) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                ProvidableCompositionLocal key = repositoryKey;
                Composer composerImpl = (Composer) composer;
                Object repository = ComposeHelpers.getResultFromState(composerImpl, key);
                String viewModelKey = StringUtils.concatStrings("RecipientPermissionsAvailability:", recipientId);
                boolean repositoryChanged = composer.changed(repository);
                int idFlags = dirty & 14;
                // An id slice equal to 4 means the caller reported the id as changed, and that
                // forces a new factory just as a new repository does.
                boolean invalid = repositoryChanged | CollectionFactory.isEqual(idFlags, 4);
                Object slot = composerImpl.rememberedValue();
                ViewModelInstance viewModelInstance = (ViewModelInstance) (invalid || slot == ComposerEmpty.EMPTY ? rememberFunction(composerImpl, new RecipientFactoryTask(recipientId, repository, 23)) : slot);
                ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
                if (owner == null) {
                    throw UiHelpers2.missingViewModelStoreOwnerError();
                }
                // The per-recipient key means two recipients shown together never share an
                // availability view model.
                AvailabilityViewModel availabilityViewModel = (AvailabilityViewModel) BooleanStateFactory.createViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), AvailabilityViewModel.class, viewModelKey);
                boolean viewModelChanged = composer.changedInstance(availabilityViewModel);
                Object lifecycleSlot = composerImpl.rememberedValue();
                LifecycleEffects.observeLifecycleDefaultOwner(composer, availabilityViewModel, (Function1) (viewModelChanged || lifecycleSlot == ComposerEmpty.EMPTY ? LifecycleActionFactory.create(composerImpl, availabilityViewModel, 51) : lifecycleSlot));
                // The state is collected before anything is emitted, so a false state leaves
                // without opening the column.
                if (!ConnectorStateHolder.isTrue(StateFlowHelper.collectAsState(composer, availabilityViewModel.uiState))) {
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        lambdaKind = 13;
                        break done;
                    }
                    // Without a restart scope there is nothing to register, so the method returns
                    // directly.
                    return;
                }
                Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
                Object localValue = HatchMessageHelpers.resolveLocalObject(composerImpl);
                MeasurePolicy2 measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 nodeFactory = ColorDefaults.factory;
                if (composerImpl.getApplier() == null) {
                    Appliers.invalidApplier();
                    throw Thrower.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, measurePolicy, localMap, materialized, keyHash);
                ColumnScope2 column = ColumnScope2.INSTANCE;
                Modifier.Companion companion = Modifier.Companion;
                // The row is padded 16 horizontally and 0 vertically.
                Modifier rowModifier = PaddingModifier.padding(companion, 16.0F, 0.0F);
                // The toggle action is rebuilt when the navigator, the local value, the id or the
                // name changes. The name is checked through HatchChatUtils.hasChangedThird.
                boolean actionInvalid = ComposeHelpers.hasFlagOrValue(composer, navigator, composer.changedInstance(localValue), CollectionFactory.isEqual(idFlags, 4)) | HatchChatUtils.hasChangedThird(dirty);
                Object actionSlot = composerImpl.rememberedValue();
                if (actionInvalid || actionSlot == ComposerEmpty.EMPTY) {
                    actionSlot = new AvailabilityToggleAction(localValue, navigator, recipientId, recipientName, enabledFlag);
                    composerImpl.updateRememberedValue(actionSlot);
                }
                RowBuilder.build(column, composer, rowModifier, (Function1) actionSlot, null, 221190, 7, enabledFlag != 0);
                // When the theme's divider height is not positive, a 16 spacer follows the row.
                // Otherwise an empty replace group keeps the group structure aligned.
                if (DpCompare.compare(DesignTokens.current(composer).dimens.dividerHeight, 0.0F) <= 0) {
                    composer.startReplaceGroup(554461378);
                    Separators.spacer(composer, companion, 16.0F);
                } else {
                    composer.startReplaceGroup(554503662);
                }
                modifier = LayoutHelpers.endNodeReturning(composerImpl, modifier, false, enabledFlag != 0);
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            lambdaKind = 14;
        }
        LayoutHelpers.setContent(endRestartGroup, new RecipientLambda(modifier, recipientId, recipientName, changedFlags, defaultFlags, lambdaKind));
    }

    /**
     * Shows one recipient's grants grouped by their group value, with the recipient name as the
     * container's subtitle. The HatchRecipientPermissionsViewModel is stored under
     * "recipient-permissions:" plus the id, so ids "r1" and "r2" get separate instances.
     * RecipientPermissionsSection receives the insets, layout direction, logger, model, id, name,
     * state and the grouped map.
     */
    public static final void RecipientPermissionsScreen(Composer composer, Modifier modifier2, String recipientId, String recipientName, int changedFlags, int defaultFlags) {
        Modifier modifier = modifier2;
        int enabledFlag = BrowserHelpers.checkScreenArgs(recipientId, recipientName) ? 1 : 0;
        composer.startRestartGroup(-1673400354);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, recipientId) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, recipientName);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Insets2 insets = SystemInsets.current(composer);
            ProvidableCompositionLocal directionKey = LocalKeys.layoutDirection;
            Composer composerImpl = (Composer) composer;
            LayoutDirection2 layoutDirection = (LayoutDirection2) ComposeHelpers.getResultFromState(composerImpl, directionKey);
            Object repository = ComposeHelpers.getResultFromState(composerImpl, repositoryKey);
            String viewModelKey = StringUtils.concatStrings("recipient-permissions:", recipientId);
            boolean repositoryChanged = composer.changed(repository);
            // The factory is rebuilt when the id changed according to its flags or when the
            // repository changed.
            boolean invalid = HatchMessageHelpers.hasFlag4(dirty) | repositoryChanged;
            Object slot = composerImpl.rememberedValue();
            ViewModelInstance viewModelInstance = (ViewModelInstance) (invalid || slot == ComposerEmpty.EMPTY ? rememberFunction(composerImpl, new RecipientFactoryTask(recipientId, repository, 24)) : slot);
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            HatchRecipientPermissionsViewModel model = (HatchRecipientPermissionsViewModel) BooleanStateFactory.createViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), HatchRecipientPermissionsViewModel.class, viewModelKey);
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, model.uiState);
            Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            boolean modelChanged = composer.changedInstance(model);
            Object lifecycleSlot = composerImpl.rememberedValue();
            // The model is observed on the lifecycle with a callback rebuilt only when its
            // instance changes.
            LifecycleEffects.observeLifecycleDefaultOwner(composer, model, (Function1) (modelChanged || lifecycleSlot == ComposerEmpty.EMPTY ? LifecycleActionFactory.create(composerImpl, model, 52) : lifecycleSlot));
            boolean grantsChanged = composer.changed(((RecipientPermissionsState) state.getValue()).grants);
            Object groupSlot = composerImpl.rememberedValue();
            // Grouping runs again only when the grants list changes.
            if (grantsChanged || groupSlot == ComposerEmpty.EMPTY) {
                List grants = ((RecipientPermissionsState) state.getValue()).grants;
                // A LinkedHashMap keeps groups in the order of their first grant. Grants in groups
                // A, B, A give the keys A then B, with the first and third grants under A.
                LinkedHashMap grouped = MapFactory.newLinkedHashMap();
                groupSlot = grouped;
                for (Object grant : grants) {
                    ((List) MapHelpers.getOrCreateList(((RecipientGrant) grant).group, grouped)).add(grant);
                }
                composerImpl.updateRememberedValue(groupSlot);
            }
            Map groupedGrants = (Map) groupSlot;
            String title = StringResources.getString(composer, 2132037149);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object clickSlot = composerImpl.rememberedValue();
            // The recipient name goes in as the subtitle. LayoutHelpers.combineFlags merges dirty
            // shifted left by 9 with the modifier slice, and enabledFlag is passed both as an int
            // and as a boolean.
            ActionButtons2.buildButtonWithSubtitle(composer, modifier, null, null, title, recipientName, (Function0) (navigatorChanged || clickSlot == ComposerEmpty.EMPTY ? ClickActionFactory.create(composerImpl, navigator, 29) : clickSlot), null,
                    ComposableHelpers.composableLambda(composer, new RecipientPermissionsSection(insets, state, layoutDirection, analyticsLogger, model, recipientId, recipientName, groupedGrants), -383899743), 0.0F, enabledFlag,
                    LayoutHelpers.combineFlags(dirty << 9, dirty & 896), 6, 1000, enabledFlag != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setContent(endRestartGroup, new RecipientLambda(modifier, recipientId, recipientName, changedFlags, defaultFlags, 15));
        }
    }

    /**
     * Draws a row with a title that takes the remaining width and an optional subtitle after it.
     * Both use body style and the secondary text color, and the title is also medium weight. The
     * horizontal padding comes from the theme's content insets, the bottom padding is 8, and
     * indented adds 32 at the top.
     */
    public static final void PermissionHeader(Composer composer, Modifier modifier2, String title, String subtitle, int changedFlags, int defaultFlags, boolean indented) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(-1530193344);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, title) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, subtitle);
        }
        if ((changedFlags & 384) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, indented);
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Insets2 insets = DesignTokens.current(composer).dimens.insets.content;
            ProvidableCompositionLocal directionKey = LocalKeys.layoutDirection;
            Composer composerImpl = (Composer) composer;
            LayoutDirection2 layoutDirection = (LayoutDirection2) ComposeHelpers.getResultFromState(composerImpl, directionKey);
            ColorPalette palette = BrowserHelpers.currentEnvironment(composerImpl);
            Typography2 typography = BrowserHelpers.currentEvents(composerImpl);
            Modifier fullWidthModifier = LayoutHelpers.fullWidth(modifier);
            float topPadding = indented ? 32.0F : 0.0F;
            // startPadding and endPadding are picked from the insets using the current layout
            // direction, so the padding follows that direction.
            Modifier paddedModifier = PaddingModifier.padding(fullWidthModifier, PaddingModifier.startPadding(insets, layoutDirection), topPadding, PaddingModifier.endPadding(insets, layoutDirection), 8.0F);
            MeasurePolicy2 measurePolicy = HatchChatUtils.rowMeasurePolicy(composer);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeFactory = ColorDefaults.factory;
            if (composerImpl.getApplier() == null) {
                Appliers.invalidApplier();
                throw Thrower.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, measurePolicy, localMap, materialized, keyHash);
            RowScope2 row = RowScope2.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier weighted = row.fillRemaining(companion, true);
            Object slot = composerImpl.rememberedValue();
            // This slot has no key, so the value from RememberedLambdas.create is made once for
            // this position and reused on every later composition.
            Modifier titleModifier = LayoutHelpers.withAction(weighted, slot == ComposerEmpty.EMPTY ? RememberedLambdas.create(composerImpl, 32) : slot, false);
            TextStyleSpec bodyStyle = typography.body;
            FontWeightSpec weight = FontWeightSpec.medium;
            long textColor = palette.secondaryText;
            // The title uses only its own flag slice, taken through UiHelpers2.maskFirst.
            TextBlocks.text(composer, titleModifier, TextStyleSpec.withWeightAndColor(bodyStyle, weight, textColor), title, UiHelpers2.maskFirst(dirty));
            // A null subtitle draws nothing. It still opens its own replace group, so the two
            // cases keep separate slot content.
            if (subtitle != null) {
                composer.startReplaceGroup(1644212270);
                // The subtitle is indented 12 from the title at the start and has no other
                // padding.
                TextBlocks.text(composer, PaddingModifier.padding(companion, 12.0F, 0.0F, 0.0F, 0.0F), TextStyleSpec.withColor(bodyStyle, textColor), subtitle, ((dirty >> 3) & 14) | 0x186030);
            } else {
                composer.startReplaceGroup(1644442910);
            }
            modifier = LayoutHelpers.endNodeReturning(composerImpl, modifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setContent(endRestartGroup, new HeaderLambda(modifier, title, subtitle, changedFlags, defaultFlags, indented));
        }
    }

    /**
     * Provides recipientKey with the result of ComposeFlags.checkRowArgs for the title and
     * subtitle. It then draws DetailContent with the modifier, theme tokens, texts and selection
     * inside that scope, so composables inside read that boolean through recipientKey. selected is
     * defaulted through the 4 bit of defaultFlags and the modifier through the 16 bit.
     */
    public static final void PermissionDetailRow(Composer composer, Modifier modifier2, String title, String subtitle, int changedFlags, int defaultFlags, boolean selected, boolean highlighted) {
        Modifier modifier = modifier2;
        boolean providedFlag = BrowserHelpers.checkRowArgs(title, subtitle);
        composer.startRestartGroup(904429026);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, title) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, subtitle);
        }
        int selectedDefault = defaultFlags & 4;
        if (selectedDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, selected);
        }
        int modifierDefault = defaultFlags & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        boolean highlightedValue = false;
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 8339, 8338))) {
            selected = MiscUtils.applyDefault(selectedDefault, selected);
            // When the 8 bit of defaultFlags is set, the value captured for recomposition becomes
            // false. On the skip path the highlighted argument is kept as given.
            if ((defaultFlags & 8) == 0) {
                highlightedValue = highlighted;
            }
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ThemeTokens tokens = (ThemeTokens) BrowserHelpers.currentOf(LocalThemeTokens.key, composer);
            LayoutHelpers.provideContent(composer, ComposeHelpers.provideBoolean(recipientKey, providedFlag), new DetailContent(modifier, tokens, subtitle, title, selected), -2076855646);
        } else {
            composer.skipToGroupEnd();
            highlightedValue = highlighted;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setContent(endRestartGroup, new DetailLambda(modifier, title, subtitle, changedFlags, defaultFlags, selected, highlightedValue));
        }
    }

    /**
     * Publishes the repository, the connector content, the items list, two callbacks and the
     * options under this class's keys, then runs content with them in scope. The other composables
     * here read them back through the same keys. The 4, 8, 16 and 32 bits of defaultFlags select
     * ItemLists.empty, DefaultCallbacks.primary, DefaultCallbacks.secondary and null options.
     */
    public static final void PermissionsProvider(Composer composer, HatchPermissionsSettingsRepository repository, ComposableContent connector, ComposableContent content, Callback2 primaryCallback,
            Callback2 secondaryCallback, ImmutableItems items, SettingsOptions options, int changedFlags, int defaultFlags) {
        Callback2 primary = primaryCallback;
        Callback2 secondary = secondaryCallback;
        ImmutableItems itemsValue = items;
        SettingsOptions optionsValue = options;
        // repository, connector and content must be non-null, and these checks run before the
        // group starts.
        PairChecks.checkNotNull(repository, connector);
        Preconditions2.checkNotNull(content, 6);
        composer.startRestartGroup(1519476158);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The repository comparison is handed the caller's flags, and its boolean result is
            // turned into this parameter's flag bits.
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, repository, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= BrowserHelpers.changedFlagBit5Of(composer, connector);
        }
        int itemsDefault = defaultFlags & 4;
        if (itemsDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= ComposeHelpers.mediumSizeFor(BrowserHelpers.changedWithFlagsThird(composer, items, changedFlags & 512) ? 1 : 0);
        }
        int primaryDefault = defaultFlags & 8;
        if (primaryDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, primaryCallback);
        }
        int secondaryDefault = defaultFlags & 16;
        if (secondaryDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= BrowserHelpers.changedSlot4(composer, secondaryCallback);
        }
        int optionsDefault = defaultFlags & 32;
        if (optionsDefault != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, options);
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= HatchMessageHelpers.pickFlag1048576Or524288Object(composer, content);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskTen(dirty))) {
            if (itemsDefault != 0) {
                itemsValue = ItemLists.empty;
            }
            if (primaryDefault != 0) {
                primary = DefaultCallbacks.primary;
            }
            if (secondaryDefault != 0) {
                secondary = DefaultCallbacks.secondary;
            }
            if (optionsDefault != 0) {
                optionsValue = null;
            }
            // The position of each pair in the array fixes which key carries which value. After
            // defaults are applied, no provided value is a placeholder except the options, which
            // may be null.
            HatchChatUtils.provideValues(composer, content,
                    new ProvidedValue2[]{repositoryKey.provides(repository), connectorKey.provides(connector), recipientKeyGroup.provides(itemsValue), connectorViewModelKey.provides(primary), recipientViewModelKey.provides(secondary), permissionsKey.provides(optionsValue)},
                    dirty >> 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the values as resolved here, together with the original
            // flags and defaultFlags.
            LayoutHelpers.setContent(endRestartGroup, new ProviderLambda(optionsValue, connector, secondary, primary, repository, itemsValue, content, changedFlags, defaultFlags, 4));
        }
    }

    /**
     * Logs a settings event on the SETTINGS surface. target is always added as a parameter. The
     * detail pair is built only when detail is non-null, and otherwise null takes its place in the
     * array given to SetFactory2.listOfNonNull before it becomes the map.
     */
    public static final void logSettingsEvent(EventName eventName, AnalyticsLogger analyticsLogger, String target, String detail) {
        EventSurface surface = EventSurface.SETTINGS;
        EventAction action = EventAction.settings;
        AnalyticsLogger.logEvent(eventName, analyticsLogger, EventType.settings, action, surface,
                PairMaps.toMap(SetFactory2.listOfNonNull(new Pair2[]{Pair2.of(EventParam.target.value, target),
                detail != null ? Pair2.of(EventParam.detail.value, detail) : null})));
    }
}
