/*
 * Builds the connector catalog UI with Jetpack Compose: a top-level catalog screen, a per-category
 * page, a search page, and the rows, headers and tabs those pages draw. Every composable here uses
 * the same restart-group pattern. It folds the caller's packed changed flags together with fresh
 * comparisons, runs its body only when asked and otherwise skips, then registers a lambda that
 * replays the call with the same arguments. The screens read the catalog repository, route
 * arguments and navigator from composition locals, resolve view models from the nearest
 * ViewModelStoreOwner, and collect their flows into state holders that go into content lambdas.
 * Callbacks and derived flows are cached in remembered slots and rebuilt only when an input
 * changes or the slot is still empty. The static list helpers add loading, error, empty and
 * section entries to a lazy list scope.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Has only static members and no instance state; every method receives its composer or list scope
 * as an argument.
 */
public abstract class BrowserContent {
    /**
     * Two tab identifiers in the same order as the labels CatalogTabs builds, available first and
     * connected second. CatalogTabs passes both lists to TabStrip.render together, so they must
     * stay the same length and order.
     */
    public static final ImmutableList2 catalogTabs = ExtensionsKt.toImmutableList(new String[]{
            "hatch-connector-catalog-tab-available",
            "hatch-connector-catalog-tab-connected"
    });

    // Adds the loading, error and empty rows for the current snapshot to the list.
    public static final void showStateOverlay(final ComposeBridge2 listScope,
                                               final FormSnapshot snapshot,
                                               final String s,
                                               Function0 function0,
                                               final boolean z) {
        // The payload is read once here because the empty-row check at the end needs it to be
        // non-null.
        FormPayload payload = snapshot.payload;
        boolean l9 = snapshot.isReady();
        // If the snapshot is not ready, a loading row is added only when s is non-null, z is true
        // and the state is LOADING_A or LOADING_C. If it is ready, the else branch always adds the
        // loading row.
        if (!l9) {
            if (s != null && z) {
                Integer i10 = snapshot.state;
                if (i10 == LazyMode.LOADING_A
                    || i10 == LazyMode.LOADING_B
                    || i10 == LazyMode.LOADING_C) {
                    // LOADING_B passes the outer test but is excluded here. It therefore counts as
                    // loading for the empty-row check below, yet never draws a loading row itself.
                    if (i10 != LazyMode.LOADING_B) {
                        listScope.bindComposable(
                            "loading",
                            null,
                            SectionStyle.DEFAULT
                        );
                    }
                }
            }
        } else {
            // Uses the same "loading" key as the not-ready branch, and only one branch runs per
            // call, so at most one loading entry is added.
            listScope.bindComposable(
                "loading",
                null,
                SectionStyle.DEFAULT
            );
        }
        // flag2 records whether an error row was added, so the empty row below is suppressed in
        // the same call.
        Integer i11 = snapshot.state;
        boolean flag2;
        if (i11 == LazyMode.ERROR || i11 == LazyMode.ERROR_ALT) {
            flag2 = true;
            // The error row's content is built around function0, so the caller's callback is what
            // that row holds. Both ERROR and ERROR_ALT lead here.
            listScope.bindComposable(
                "error",
                null,
                ComposableHelpers.composable(
                    HatchComposeLambda4.create(function0, 36),
                    2037481311
                )
            );
        } else {
            flag2 = false;
        }
        // The empty row needs a payload and z to be true. With a null payload it is never added,
        // however the state reads.
        if (payload != null && z) {
            // Example: with s non-null and state LOADING_B, this test fails and no empty row
            // appears, even though no loading row was drawn above. With s null, the state no
            // longer matters here.
            if (s == null || (i11 != LazyMode.LOADING_A && i11 != LazyMode.LOADING_B && i11 != LazyMode.LOADING_C)) {
                if (!flag2) {
                    // Only a payload whose title is null counts as empty, and the row's content is
                    // built from s, which may itself be null at this point.
                    if (payload.title == null) {
                        listScope.bindComposable(
                            "empty",
                            null,
                            ComposableHelpers.composable(
                                new HeaderBuilder(s, 10),
                                -1972350082
                            )
                        );
                    }
                }
            }
        }
    }

    /**
     * Adds one section through SectionLayouts.topEntryLabelDefault, keyed by headerId. Its header
     * lambda captures the items, the set of expanded sections, the label and z. The content and z1
     * are forwarded unchanged.
     */
    public static final void addListSection(ComposeBridge2 listScope,
                                            final Object headerId,
                                            final String label,
                                            final List items,
                                            final java.util.Set expandedSections,
                                            SuspendFunction2 content,
                                            final boolean z,
                                            final boolean z1) {
        // Built fresh from Modifier.Companion on every call, so nothing the caller passes affects
        // the section header's modifier.
        final Modifier modifierWrap = PaddingModifier.wrap(Modifier.Companion);
        final SectionLambda lambdaPair = new SectionLambda(items, expandedSections, label, 1, z);

        SectionLayouts.topEntryLabelDefault(listScope, modifierWrap, headerId, lambdaPair, content, z1);
    }

    /**
     * Same pattern as addListSection but with a fixed key, and the header lambda captures only the
     * items. Because the key is constant, every call adds an entry under the same key.
     */
    public static final void addDeviceHeader(ComposeBridge2 listScope,
                                             final List items,
                                             SuspendFunction2 content,
                                             final boolean z) {
        final Modifier modifierWrap = PaddingModifier.wrap(Modifier.Companion);
        final HatchActionLambda lambdaHatch = new HatchActionLambda(items, 17);

        SectionLayouts.topEntryLabelDefault(listScope, modifierWrap, "device-header", lambdaHatch, content, z);
    }

    /**
     * Runs a remembered task tied to the list state, the callback and the snapshot. That task is
     * bound together with listState, the snapshot's flag and the payload title, so a change in any
     * of those reaches the binding.
     */
    public static final void LazyCatalogList(final LazyListState listState,
                                              Composer composer,
                                              final FormSnapshot snapshot,
                                              Function0 function0,
                                              final int i) {
        RuntimeHelpers.checkNotNull3(listState, snapshot, function0);
        composer.startRestartGroup(677692410);

        // Changed-flags of each parameter, packed into one int.
        int updated;
        // Bits 0x6 belong to listState, 0x30 to snapshot and 0x180 to function0. A slot is
        // compared against the composer only when the caller left its bits zero, meaning its
        // change status is still unknown.
        if ((i & 6) == 0) {
            updated = BrowserHelpers.changedSlot0(composer, listState) | i;
        } else {
            updated = i;
        }
        if ((i & 0x30) == 0) {
            updated |= BrowserHelpers.changedInstanceSlot1(composer, snapshot);
        }
        if ((i & 0x180) == 0) {
            updated |= BrowserHelpers.changedInstanceSlot2(composer, function0);
        }

        boolean functionFlag = true;
        // The 0x93 mask keeps bits 0, 1, 4 and 7. The third argument is false only when they equal
        // exactly 146 (0x92): bit 0 clear and bits 1, 4 and 7 set.
        if (LayoutHelpers.shouldRun(composer, updated, MessagingHelpers2.notEqual(updated & 0x93, 146))) {
            Boolean flag = snapshot.getFlag();
            FormPayload payload = snapshot.payload;
            // v1 is null both when the payload is absent and when its title is null, and the
            // binding below cannot tell those cases apart.
            String v1 = payload != null ? payload.title : null;

            boolean b5 = composer.changedInstance(snapshot);
            // The task is rebuilt when hasFlag4 reports listState's flags, when the snapshot
            // instance differs, or when function0's slot bits read exactly 256. Otherwise the
            // stored task is reused.
            boolean v7 = HatchMessageHelpers.hasFlag4(updated) | b5 | ((updated & 0x380) != 256 ? false : functionFlag);

            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot that has never been written, so the task is always
            // created on first composition.
            if (v7 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = HatchSuspendTask2.createTask(listState, function0,
                    snapshot, null, 38);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            UiHelpers2.bindStateAndValues(composer, rememberedValue, listState, flag, v1);
        } else {
            // Skipping leaves the previously remembered task and its binding in place.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is no scope to restart. Otherwise the update
        // lambda captures the original i and arguments so that a recomposition replays this exact
        // call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setScopeUpdate(scopeUpdate,
                new LazyCatalogUpdate(i, 18, snapshot, function0, listState));
        }
    }

    /**
     * Draws a padded icon rotated by a quarter turn whose sign follows the layout direction.
     * SearchHeader uses it as a trailing chevron.
     */
    public static final void ChevronIcon(Composer composer, Modifier modifier2, int i, int i2) {
        composer.startRestartGroup(1875063649);
        // Bit 0 of i2 marks modifier2 as defaulted. Slot 0 is then forced to 6 so no comparison is
        // made, and the body substitutes Modifier.Companion.
        int flag = i2 & 1;
        int modifier;

        if (flag != 0) {
            modifier = i | 6;
        } else if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, modifier2) | i;
        } else {
            modifier = i;
        }

        // The third argument is false only when the low two bits of modifier are exactly 2.
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 3, 2))) {
            if (flag != 0) {
                modifier2 = Modifier.Companion;
            }

            Painter resolvedIcon = Painters.painterResource(composer, 2132542059, 0);
            Modifier combined = LayoutHelpers.paddingSixteen(modifier2);

            ProvidableCompositionLocal directionKey = BrowserLocals.layoutDirection;
            Composer composerImpl = (Composer) composer;
            // Worked case: in a left-to-right layout the icon turns -90 degrees, and in a
            // right-to-left layout 90 degrees, so the two directions mirror each other.
            float rotationDegrees = ComposeHelpers.getResultFromState(composerImpl, directionKey) == LayoutDirection.Rtl ? 90.0F : -90.0F;

            Modifier chevron = RotationModifier.rotate(combined, rotationDegrees);

            ImageComposable.render(composer, chevron, resolvedIcon, BrowserEnvironment.fromComposer(composerImpl));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // By now modifier2 may already be Companion. Since i2 still has bit 0 set, the replay
            // substitutes Companion again and the result is the same.
            IndexedDispatchLambda.attach(modifier2, i, scopeUpdate, i2, 51);
        }
    }

    /**
     * Shows a localized title text with default padding plus 24 on every side, and a focus
     * modifier whose callback is created once and then reused.
     */
    public static final void CatalogTitle(Composer composer, Modifier modifier2, int i, int i2) {
        composer.startRestartGroup(1044180211);
        int flag = i2 & 1;
        int modifier;

        if (flag != 0) {
            modifier = i | 6;
        } else if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, modifier2) | i;
        } else {
            modifier = i;
        }

        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 3, 2))) {
            if (flag != 0) {
                modifier2 = Modifier.Companion;
            }

            String label = StringResources.getString(composer, 2132024986);

            Modifier padded = LayoutHelpers.withDefaultPadding(modifier2);
            Modifier combined = PaddingModifier.padding(padded, 24.0F);

            Composer composerImpl = (Composer) composer;
            // A new callback is built by createAndRegister only when the slot is empty. No input
            // is checked, so after the first composition the stored one is always reused.
            Object cachedCallback = composerImpl.rememberedValue();
            Modifier focusable = LayoutHelpers.focusModifier(combined,
                cachedCallback == ComposerEmpty.EMPTY ? HatchLambdaDispatcher.createAndRegister(composerImpl, 168) : cachedCallback,
                false);

            // Text styling comes from the events and environment read off the composer, not from
            // any parameter.
            IconModel iconModel = IconModel.create(BrowserEvents.fromComposer(composerImpl), BrowserEnvironment.fromComposer(composerImpl));

            TextComposable.textLabel(composer, focusable, iconModel, label);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier2, i, scopeUpdate, i2, 52);
        }
    }

    /**
     * Renders a button 120 wide with a localized label. Its label callback is cached and rebuilt
     * whenever the resolved label string changes.
     */
    public static final void CatalogButton(Composer composer, Modifier modifier2, int i, int i2) {
        composer.startRestartGroup(-323656990);
        int flag = i2 & 1;
        int modifier;

        if (flag != 0) {
            modifier = i | 6;
        } else if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, modifier2) | i;
        } else {
            modifier = i;
        }

        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 3, 2))) {
            if (flag != 0) {
                modifier2 = Modifier.Companion;
            }

            String label = StringResources.getString(composer, 2132024988);

            Modifier padded = LayoutHelpers.withDefaultPadding(modifier2);
            Modifier combined = Modifiers.width(padded, 120.0F);

            // composer.changed compares the string by value, so an equal string read again keeps
            // the cached callback.
            boolean labelChanged = composer.changed(label);
            Composer composerImpl = (Composer) composer;
            Object cachedCallback = composerImpl.rememberedValue();

            ButtonSection2.render(composer, combined,
                labelChanged || cachedCallback == ComposerEmpty.EMPTY ? LabelFunction.createRemembered(composerImpl, label, 84) : cachedCallback);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier2, i, scopeUpdate, i2, 53);
        }
    }

    public static final void ConnectorCatalogScreen(Composer composer, Modifier modifier2, int i, int i2) {
        // modifier3 holds the effective modifier, whether the caller's or Companion, so the
        // restart lambda at the end replays with it.
        Modifier modifier3 = modifier2;
        composer.startRestartGroup(-1759198134);
        int flag = i2 & 1;
        int modifier;
        if (flag != 0) {
            modifier = i | 6;
        } else if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, modifier2) | i;
        } else {
            modifier = i;
        }
        if (LayoutHelpers.shouldRun(composer, modifier, BrowserHelpers.isNotSkippingFlag(modifier))) {
            if (flag != 0) {
                modifier3 = Modifier.Companion;
            }
            // The repository comes from a composition local and is shared by the view-model
            // factories, the collected connector flows and the content lambda.
            ProvidableCompositionLocal repositoryKey = ServiceKeys.catalogRepositoryKey;
            Composer composerImpl = (Composer) composer;
            HatchConnectorCatalogRepository catalogRepository =
                (HatchConnectorCatalogRepository) ComposeHelpers.getResultFromState(composerImpl, repositoryKey);
            Preconditions2.checkParam(catalogRepository, 0);
            // The factory is built on every composition but only needs its repository field set
            // before resolution. The view model itself is looked up in the store owner by its
            // class key.
            ConnectorCatalogViewModelFactory catalogFactory = new ConnectorCatalogViewModelFactory();
            catalogFactory.connectorCatalogRepository = catalogRepository;
            ViewModelStoreOwner storeOwner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            // Both view-model lookups fail with an IllegalStateException when no
            // ViewModelStoreOwner is in scope, so this screen must be hosted under one.
            if (storeOwner == null) {
                throw CollectionFactory.newIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ConnectorPageCoroutineScope pageVm = (ConnectorPageCoroutineScope) ViewModelResolver.resolveViewModel(
                catalogFactory, storeOwner, HatchBridge.defaultCreationExtras(storeOwner), null,
                MessagingHelpers2.newClassKey(ConnectorPageCoroutineScope.class)
            );
            // The explicit key "connected" keeps this page view model apart from the ones the
            // category and search pages resolve by class key alone, even in the same owner.
            ConnectorPageViewModelFactory provider = new ConnectorPageViewModelFactory(catalogRepository, "connected", false);
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw CollectionFactory.newIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HatchConnectorPageViewModel formVm = (HatchConnectorPageViewModel) ComposeSupport.viewModelWithKey(
                provider, owner, HatchBridge.defaultCreationExtras(owner),
                HatchConnectorPageViewModel.class, "connected"
            );
            // Each collected flow becomes state read inside the content lambda, so any new
            // emission from the catalog, the page, the connector list or the connection states
            // recomposes the content.
            ConnectorStateHolder catalogState = FlowStates.collectState(composer, pageVm.catalogState);
            ConnectorStateHolder pageState = FlowStates.collectState(composer, formVm.pageState);
            HatchConnectorRepository connectorRepository = catalogRepository.connectorRepository;
            ConnectorStateHolder connectorsState = FlowStates.collectState(composer, connectorRepository.connectors);
            ConnectorStateHolder connectionStatesState = FlowStates.collectState(composer, connectorRepository.connectionStates);
            ConnectorArgsSource routeArgs = (ConnectorArgsSource) ComposeHelpers.getResultFromState(composerImpl, ServiceKeys.connectorRouteKey);
            BrowserHelpers.getContext(composerImpl, ConnectorLocals.current);
            // The local behind connectorRouteKey must provide a ConnectorArgsStore, because its
            // state flow is read through this cast.
            ConnectorStateHolder routeState = FlowStates.collectState(composer, ((ConnectorArgsStore) routeArgs).stateFlow);
            NavigationHandle navigator = (NavigationHandle) ComposeSupport.currentNavigator(composerImpl);
            Object[] flags = new Object[0];
            Object rememberedToggle = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The toggle state is created by a provider lambda on first composition. With an empty
            // key array, no key change ever resets it.
            MutableState toggleState = (MutableState) UiHelpers2.invokeFunction0(composer,
                rememberedToggle == empty ? HatchProviderLambda.attach(composerImpl, 155) : rememberedToggle, flags);
            // Two independent list states, so the search list and the catalog list each keep their
            // own scroll position across recompositions.
            LazyListState searchListState = LazyListStates.rememberLazyListState(composer, 0, 3);
            LazyListState catalogListState = LazyListStates.rememberLazyListState(composer, 0, 3);
            AnalyticsLogger analytics = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            Object[] keys = {pageVm, formVm, routeArgs, null};
            // The lifecycle observer is rebuilt when formVm, routeArgs or the pageVm instance
            // change. The same objects are then handed over as keys so the observation restarts
            // with them.
            boolean composerKeysChanged = ComposeUtils.changedAny(composer, formVm, null, routeArgs, composer.changedInstance(pageVm));
            Object observer = composerImpl.rememberedValue();
            if (composerKeysChanged || observer == empty) {
                observer = new OfficeActionHandler(pageVm, formVm, routeArgs);
                composerImpl.updateRememberedValue(observer);
            }
            LifecycleEffects.observeLifecycleWithVarargKeys(composer, null, (Function1) observer, keys, 0, 2);
            String refreshLabel = StringResources.getString(composer, 2132036762);
            // The back callback depends only on the navigator instance and is rebuilt only when
            // that instance changes.
            boolean refreshChanged = composer.changedInstance(navigator);
            Object refreshCallback = composerImpl.rememberedValue();
            Function0 onBack = (Function0) (refreshChanged || refreshCallback == empty
                ? CallbackFactory.create(composerImpl, navigator, 15) : refreshCallback);
            // Everything collected above goes into the screen's content lambda. This function
            // draws only the top-level button scaffold with its title and back action.
            ActionButtons2.buildSimpleButton(composer, TestTagModifier.testTag(modifier3, "hatch-connector-catalog"), refreshLabel, onBack,
                ComposableHelpers.composableLambda(composer, new ConnectorScreenLambda(
                    catalogListState,
                    searchListState,
                    toggleState,
                    pageState,
                    connectorsState,
                    routeState,
                    connectionStatesState,
                    catalogState,
                    analytics,
                    navigator,
                    pageVm,
                    formVm,
                    routeArgs
                ), 281358413));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier3, i, scopeUpdate, i2, 54);
        }
    }

    /**
     * Builds a click callback for one catalog entry from the navigator, repository, analytics and
     * the entry itself, then delegates all drawing to ConnectorCatalogItem.
     */
    public static final void ConnectorCatalogRow(Composer composer, Modifier modifier2, ItemCollector entry, int i, int i2, boolean z, boolean z2) {
        Modifier modifier3 = modifier2;
        composer.startRestartGroup(1639779694);

        int updated;
        if ((i & 6) == 0) {
            updated = BrowserHelpers.changedInstanceSlot0(composer, entry) | i;
        } else {
            updated = i;
        }
        if ((i & 0x30) == 0) {
            updated |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 0x180) == 0) {
            updated |= BrowserHelpers.changedBoolSlot2(composer, z2);
        }
        // Bit 8 of i2 marks modifier2 (slot 3, bits 0xc00) as defaulted. Slots 0 to 2 (entry, z,
        // z2) have no defaults.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            updated |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            updated |= BrowserHelpers.changedSlot3(composer, modifier2);
        }
        if (LayoutHelpers.shouldRun(composer, updated, UiHelpers2.isUnmatchedMaskSeven(updated))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            ProvidableCompositionLocal navigatorKey = NavigationLocals.navigator;
            Composer composerImpl = (Composer) composer;
            Object backStack = ComposeHelpers.getResultFromState(composerImpl, navigatorKey);
            Object repo = ComposeHelpers.getResultFromState(composerImpl, ServiceKeys.catalogRepositoryKey);
            Object analytics = HatchMessageHelpers.resolveLocalObject(composerImpl);
            // The click callback is rebuilt when the entry, analytics, back stack or repository
            // instance change, so a row never keeps a callback holding an older entry.
            boolean cacheChanged = ComposeUtils.changedAny(composer, entry, analytics, backStack, composer.changedInstance(repo));
            Object rememberedClick = composerImpl.rememberedValue();
            if (cacheChanged || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = ClickLambda.create(backStack, repo, analytics, entry, 48);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // Re-packs the flags for ConnectorCatalogItem. Entry bits stay at 0xe, slot 3
            // (modifier) shifts right by 3 into slot 2, and shifting left by 9 moves z and z2 from
            // slots 1 and 2 into slots 4 and 5.
            int changedComposed = LayoutHelpers.combineFlags(updated << 9, updated & 0xe | updated >> 3 & 0x380);
            // Passing 8 as i2 sets the label-default bit, so the item always falls back to its own
            // default action label here.
            ConnectorCatalogItem(composer, modifier3, entry, null, (Function0) rememberedClick, changedComposed, 8, z, z2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the original i and i2, not the re-packed flags.
            LayoutHelpers.setScopeUpdate(scopeUpdate, new CatalogRowScopeLambda(entry, modifier3, i, i2, 4, z, z2));
        }
    }

    /**
     * Draws one entry either as an inline row, when z resolves to true, or inside a card lambda.
     * In both cases the enabled state, subtitle and action label are derived from the entry's
     * status.
     */
    public static final void ConnectorCatalogItem(Composer composer, Modifier modifier2, ItemCollector entry, String actionLabel, Function0 function0, int i, int i2, boolean z, boolean z2) {
        Modifier modifier3 = modifier2;
        String label = actionLabel;
        // paramsPresent is 1 or 0 depending on checkNotNullPair. It is later compared to the
        // status ordinal, and used as the row weight's fill flag and as the group-end flag.
        int paramsPresent = RuntimeHelpers.checkBoth(entry, function0) ? 1 : 0;
        composer.startRestartGroup(-365374408);
        int modifier;
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedInstanceSlot0(composer, entry) | i;
        } else {
            modifier = i;
        }
        if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedInstanceSlot1(composer, function0);
        }
        // Default bits in i2: 4 for modifier2, 8 for actionLabel, 0x10 for z and 0x20 for z2. Each
        // one forces its slot to a fixed value instead of running a comparison.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            modifier |= 0x180;
        } else if ((i & 0x180) == 0) {
            modifier |= BrowserHelpers.changedSlot2(composer, modifier2);
        }
        int labelDefault = i2 & 8;
        if (labelDefault != 0) {
            modifier |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            modifier |= BrowserHelpers.changedSlot3(composer, actionLabel);
        }
        int rowDefault = i2 & 0x10;
        if (rowDefault != 0) {
            modifier |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            modifier |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, z);
        }
        int avatarDefault = i2 & 0x20;
        // 196608 is 0x30000, the slot-5 bits applied when z2 is defaulted.
        int avatarBits = 196608;
        if (avatarDefault == 0) {
            if ((0x30000 & i) == 0) {
                avatarBits = BrowserHelpers.changedBoolSlot5(composer, z2);
                modifier |= avatarBits;
            }
        } else {
            modifier |= avatarBits;
        }
        boolean showAvatar;
        ScopeUpdateScope scopeUpdate;
        BrowserLambda scopeLambda;
        if (LayoutHelpers.shouldRun(composer, modifier, UiHelpers2.isUnmatchedMaskOne(modifier))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            if (labelDefault != 0) {
                label = null;
            }
            // cacheValue is z resolved against the 0x10 default bit, and it decides between the
            // inline-row path and the card path.
            boolean cacheValue = DefaultArgs.resolveBoolean(rowDefault, z);
            showAvatar = false;
            boolean enabled;
            // Worked cases: if z2 is passed as true, showAvatar is true and enabled is false.
            // Otherwise enabled is true unless the status is COMING_SOON. If z2 is defaulted,
            // showAvatar stays false.
            resolveEnabled: {
                if (avatarDefault == 0) {
                    showAvatar = z2;
                    if (z2) {
                        enabled = false;
                        break resolveEnabled;
                    }
                }
                ConnectionState2 current = entry.status;
                enabled = true;
                if (current == ConnectionState2.COMING_SOON) {
                    enabled = false;
                }
            }
            ConnectionState2 status;
            boolean highlighted;
            String subtitle;
            Composer composerImpl;
            // Only a CONNECTED entry that is also highlighted gets a resource subtitle and the
            // accent colour. Every other entry starts with a null subtitle and may fall back to
            // entry.subtitle later.
            if ((status = entry.status) == ConnectionState2.CONNECTED && entry.highlighted) {
                highlighted = true;
                composer.startReplaceableGroup(1062527281);
                subtitle = StringResources.getString(composer, 2132024999);
                composerImpl = LayoutHelpers.endGroupAndGetImpl(composer, false);
            } else {
                highlighted = false;
                composerImpl = ComposeSupport.emptyGroup(composer, -1421331803, false);
                subtitle = null;
            }
            // The status ordinal picks the label. An ordinal equal to paramsPresent gets one
            // resource and ordinal 3 another. Any other ordinal uses actionLabel, or a default
            // resource when that is null, which is always the case when called from
            // ConnectorCatalogRow.
            int ordinal = status.ordinal();
            String buttonLabel;
            if (ordinal != paramsPresent) {
                if (ordinal != 3) {
                    composer.startReplaceableGroup(-1421025336);
                    if (label == null) {
                        composer.startReplaceableGroup(1062539626);
                        buttonLabel = StringResources.getStringEndingGroup(composer, composerImpl, 2132024894);
                    } else {
                        composer.startReplaceableGroup(1062539130);
                        UiComposerImpl.endGroup(composerImpl, false);
                        buttonLabel = label;
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(1062536846);
                    buttonLabel = StringResources.getStringEndingGroup(composer, composerImpl, 2132024893);
                }
            } else {
                composer.startReplaceableGroup(1062532913);
                buttonLabel = StringResources.getStringEndingGroup(composer, composerImpl, 2132024993);
            }
            // Inline path: the row is laid out here by hand, and this path ends the restart group
            // itself before returning.
            if (cacheValue) {
                composer.startReplaceableGroup(-1420881651);
                ThemeHolder2 snowfallStyles = SnowfallStyles.rememberSnowfallColors(composer);
                // The row is clickable only when enabled, so a COMING_SOON or avatar entry still
                // renders but ignores clicks.
                Modifier clickMod = Clickables.clickable(LayoutHelpers.withDefaultPadding(modifier3), null, function0, 0, enabled);
                TextStyle4 itemStyle = snowfallStyles.typography.rowStyle;
                String entryId;
                // Both the test tag suffix and the text fallback use entry.id, so rows are told
                // apart by id even when display names repeat.
                Modifier testTagged = TestTagModifier.testTag(
                    PaddingModifier.applyPadding(itemStyle.rowPadding, clickMod), "hatch-catalog-row-", entryId = entry.id);

                VerticalAlignment alignment = AlignmentTokens.defaultFamily;
                LayoutMeasure rowMeasure = ColumnMeasure.rememberDefaultPadding(ArrangementTokens.defaultArrangement(), composer, alignment);

                int rowKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                LocalState rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierCompositor.materialize(composer, testTagged);
                Function0 nodeFactory = ColorDefaults.NoOp;

                // Node creation needs an applier, so with none present the call throws instead of
                // building the row.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.fail();
                    throw Throwables.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                SuspendFunction2 measureSetter = LayoutHelper.measureLayout(composer, rowMeasure);
                SuspendFunction2 localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                SuspendFunction2 keySetter = LayoutHelper.createNode(composer, rowLocals, localsSetter, rowKey);
                Function1 modifierUpdate = ColorDefaults.emptyLambda;
                SuspendFunction2 modifierSetter = NodeUpdater.applyModifier(composer, rowModifier, modifierUpdate);
                WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The text column receives the row weight, which pushes the trailing avatar, icon
                // or button to the end of the row.
                Modifier weighted = rowScope.weight(modifierCompanion, paramsPresent != 0);
                LayoutMeasure columnMeasure = ComposeSupport.rememberBoxPolicy(composer, 0);
                int columnKey = LayoutHelpers.hashLongField(composerImpl);
                LocalState columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierCompositor.materialize(composer, weighted);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, columnMeasure, measureSetter);
                LayoutHelper.set(composer, columnLocals, localsSetter);
                NodeUpdater.setHash(composer, modifierUpdate, keySetter, columnKey);
                LayoutHelper.set(composer, columnModifier, modifierSetter);

                String displayName = entry.displayName;
                // An empty or null displayName falls back to the entry id, and the avatar initials
                // below use the same rule.
                String catalogText = StringUtils.isNullOrEmpty(displayName) ? entryId : displayName;

                IconModel titleStyle = itemStyle.titleStyle;
                ItemStyle itemColors = snowfallStyles.colors;
                TextComposable.styledText(composer, titleStyle, catalogText, itemColors.labelStyle);

                // A resource subtitle wins, otherwise entry.subtitle is used. If both are empty,
                // an empty replaceable group still opens and closes so the group structure stays
                // identical between the two branches.
                if (subtitle == null && StringUtils.isNullOrEmpty(subtitle = entry.subtitle)) {
                    composer.startReplaceableGroup(775764981);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(775378659);
                    IconModel subtitleStyle = itemStyle.subtitleStyle;
                    long subtitleColor;
                    // Highlighted subtitles use the palette's accent colour, and all others use
                    // the fallback colour from the remembered item colours.
                    if (highlighted) {
                        composer.startReplaceableGroup(302113490);
                        subtitleColor = BrowserHelpers.currentEnvironment(composerImpl).accentColor;
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(302115162);
                        UiComposerImpl.endGroup(composerImpl, false);
                        subtitleColor = itemColors.fallbackColor;
                    }
                    TextComposable.textWithColor(composer, IconModel.withColor(subtitleStyle, subtitleColor), subtitle);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, paramsPresent != 0);
                // Trailing element: initials when showAvatar is set, the entry icon when
                // DISCONNECTED, otherwise an action button tagged with the entry id. The button
                // gets modifier & 0x70, which is function0's slot bits.
                if (showAvatar) {
                    composer.startReplaceableGroup(-809007608);
                    String avatarText = StringUtils.isNullOrEmpty(displayName) ? entryId : displayName;
                    LabeledIcon.initialsAvatar(composer, Modifiers.size(PaddingModifier.padding(modifierCompanion, 15.0F), 18.0F), avatarText, 48, 0);
                } else if (status == ConnectionState2.DISCONNECTED) {
                    composer.startReplaceableGroup(-809000189);
                    LabeledIcon.iconAvatar(composer, null, null, entry.icon, 48.0F, 10.0F, 3456, 18);
                } else {
                    composer.startReplaceableGroup(-808996948);
                    Modifier actionMod = TestTagModifier.testTag(modifierCompanion, "hatch-catalog-action-", entryId);
                    ConnectorLayouts.ConnectorActionButton(composer, actionMod, buttonLabel, function0, modifier & 0x70, 48, 0L, enabled, false);
                }
                ComposeSupport.endGroups(composerImpl, false, paramsPresent != 0);
                // The inline path ends its own restart group and returns, so the shared end below
                // never runs twice. Its restart lambda records showAvatar and cacheValue.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeLambda = new BrowserLambda(modifier3, entry, function0, label, i, i2, 4, showAvatar, cacheValue);
                    LayoutHelpers.setScopeUpdate(scopeUpdate, scopeLambda);
                    return;
                }
                return;
            }
            // Card path: the row content goes into CatalogRowLambda together with the subtitle,
            // button label, enabled state, highlight flag and showAvatar already computed above.
            composer.startReplaceableGroup(-1419162422);
            UiComposerImpl.endGroup(composerImpl, false);
            LabeledIcon.card(composer, ComposableHelpers.composableLambda(composer,
                new CatalogRowLambda(modifier3, entry, subtitle, buttonLabel, function0, enabled, highlighted, showAvatar), -860264704), 6);
            z = false;
        } else {
            composer.skipToGroupEnd();
            // When skipped, showAvatar takes z2 so the restart lambda replays with the caller's
            // original value.
            showAvatar = z2;
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeLambda = new BrowserLambda(modifier3, entry, function0, label, i, i2, 5, showAvatar, z);
        LayoutHelpers.setScopeUpdate(scopeUpdate, scopeLambda);
    }

    /**
     * Shows a formatted localized header built from label, with wrap, default and 24 padding, and
     * a focus callback created once.
     */
    public static final void CategoryHeader(Composer composer, Modifier modifier2, String label, int i, int i2) {
        composer.startRestartGroup(-1142892369);
        int modifier;

        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, label) | i;
        } else {
            modifier = i;
        }
        // Bit 2 of i2 marks modifier2 (slot 1) as defaulted, and label in slot 0 is always
        // compared.
        int flag = i2 & 2;
        if (flag != 0) {
            modifier |= 0x30;
        } else if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 0x13, 18))) {
            if (flag != 0) {
                modifier2 = Modifier.Companion;
            }

            String resolvedLabel = StringResources.getFormattedString(composer, label, 2132025002);
            Modifier padded = LayoutHelpers.withDefaultPadding(modifier2);
            Modifier withWrap = PaddingModifier.wrap(padded);
            Modifier combined = PaddingModifier.padding(withWrap, 24.0F);

            Composer composerImpl = (Composer) composer;
            Object cachedCallback = composerImpl.rememberedValue();

            Modifier focusable = LayoutHelpers.focusModifier(combined,
                cachedCallback == ComposerEmpty.EMPTY ? HatchLambdaDispatcher.createAndRegister(composerImpl, 169) : cachedCallback,
                false);

            IconModel iconModel = IconModel.create(BrowserEvents.fromComposer(composerImpl), BrowserEnvironment.fromComposer(composerImpl));

            TextComposable.textLabel(composer, focusable, iconModel, resolvedLabel);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart lambda gets modifier2 as it stands after defaulting, and i2 still carries
        // the default bit.
        LayoutHelpers.setScopeUpdate(scopeUpdate, NamedDispatchLambda.create(modifier2, label, i, i2, 28));
    }

    /**
     * Shows one category of connectors. The category "device" gets a fixed page built from route
     * state alone; every other category gets a page view model and a title taken from its payload.
     */
    public static final void ConnectorCategoryPage(Composer composer, Modifier modifier2, String category, int i, int i2) {
        Modifier modifier3 = modifier2;
        int modifier;

        Preconditions2.checkParam(category, 0);
        composer.startRestartGroup(420618224);
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, category) | i;
        } else {
            modifier = i;
        }
        int flag = i2 & 2;
        if (flag != 0) {
            modifier |= 0x30;
        } else if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        ScopeUpdateScope scopeUpdate;
        NamedDispatchLambda scopeLambda;
        if (LayoutHelpers.shouldRun(composer, modifier, UiHelpers2.isUnmatchedMaskThree(modifier))) {
            if (flag != 0) {
                modifier3 = Modifier.Companion;
            }
            ProvidableCompositionLocal repositoryKey = ServiceKeys.catalogRepositoryKey;
            Composer composerImpl = (Composer) composer;
            HatchConnectorCatalogRepository catalogRepository =
                (HatchConnectorCatalogRepository) ComposeHelpers.getResultFromState(composerImpl, repositoryKey);
            Object navigator = ComposeSupport.currentNavigator(composerImpl);
            ConnectorArgsSource routeArgs = (ConnectorArgsSource) ComposeHelpers.getResultFromState(composerImpl, ServiceKeys.connectorRouteKey);
            BrowserHelpers.getContext(composerImpl, ConnectorLocals.current);
            ConnectorStateHolder routeState = FlowStates.collectState(composer, ((ConnectorArgsStore) routeArgs).stateFlow);
            // The route lifecycle observer is rebuilt only when the routeArgs instance changes.
            boolean pageChanged = BrowserHelpers.changedInstancePair(composer, null, routeArgs);
            Object rememberedPage = composerImpl.rememberedValue();
            if (pageChanged || rememberedPage == ComposerEmpty.EMPTY) {
                rememberedPage = new HatchTaggedLambda(routeArgs, 135);
                composerImpl.updateRememberedValue(rememberedPage);
            }
            LifecycleEffects.observeLifecycleWithTwoKeys(composer, null, null, routeArgs, (Function1) rememberedPage, 0, 4);
            // The device branch needs no page view model. It closes its own replaceable group and
            // restart scope, then returns before the shared end below.
            if (category.equals("device")) {
                composer.startReplaceableGroup(-2076432001);
                String title = StringResources.getString(composer, 2132024898);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backCallback = composerImpl.rememberedValue();
                Function0 onBack = (Function0) (navigatorChanged || backCallback == ComposerEmpty.EMPTY
                    ? CallbackFactory.create(composerImpl, navigator, 16) : backCallback);
                ActionButtons2.buildSimpleButton(composer, TestTagModifier.testTag(modifier3, "hatch-connector-category-device"), title, onBack,
                    ComposableHelpers.composableLambda(composer, new ContentLambda(routeState, routeArgs, 5), 2052200014));
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    scopeLambda = NamedDispatchLambda.create(modifier3, category, i, i2, 29);
                    LayoutHelpers.setScopeUpdate(scopeUpdate, scopeLambda);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-2075767950);
            UiComposerImpl.endGroup(composerImpl, false);
            // The factory carries the category, but the view model is looked up by class key only.
            ConnectorPageViewModelFactory provider = new ConnectorPageViewModelFactory(catalogRepository, category, false);
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            HatchConnectorPageViewModel pageVm = (HatchConnectorPageViewModel) ViewModelResolver.resolveViewModel(
                provider, owner, HatchBridge.defaultCreationExtras(owner), null,
                MessagingHelpers2.newClassKey(HatchConnectorPageViewModel.class));
            ConnectorStateHolder pageState = FlowStates.collectState(composer, pageVm.pageState);
            HatchConnectorRepository connectorRepository = catalogRepository.connectorRepository;
            ConnectorStateHolder connectorsState = FlowStates.collectState(composer, connectorRepository.connectors);
            ConnectorStateHolder connectionStatesState = FlowStates.collectState(composer, connectorRepository.connectionStates);
            FormPayload payload = ConnectorStateHolder.snapshotOf(pageState).payload;
            CategoryInfo categoryInfo;
            String title;
            // Worked cases: with a payload whose category has a display name, that name is the
            // title. Without one, "custom" uses one resource and any other category uses the same
            // resource the catalog screen uses as its title.
            if (payload != null && (categoryInfo = payload.categoryInfo) != null && (title = categoryInfo.displayName) != null) {
                composer.startReplaceableGroup(487241525);
            } else {
                composer.startReplaceableGroup(487242796);
                title = StringResources.getString(composer, category.equals("custom") ? 2132024985 : 2132036762);
            }
            // Both title branches open a replaceable group, and this single endGroup closes
            // whichever one ran.
            UiComposerImpl.endGroup(composerImpl, false);
            boolean modelChanged = composer.changedInstance(pageVm);
            Object rememberedObserver = composerImpl.rememberedValue();
            // The page lifecycle observer is rebuilt only when the pageVm instance changes.
            LifecycleEffects.observeLifecycle(composer, pageVm, (Function1) (modelChanged || rememberedObserver == ComposerEmpty.EMPTY
                ? HatchActionLambda.createForTarget(composerImpl, pageVm, 15) : rememberedObserver));
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object backCallback = composerImpl.rememberedValue();
            Function0 onBack = (Function0) (navigatorChanged || backCallback == ComposerEmpty.EMPTY
                ? CallbackFactory.create(composerImpl, navigator, 17) : backCallback);
            // The test tag takes the category as its suffix, so each category page carries a
            // distinct tag.
            ActionButtons2.buildSimpleButton(composer, TestTagModifier.testTag(modifier3, "hatch-connector-category-", category), title, onBack,
                ComposableHelpers.composableLambda(composer,
                    new CategoryContentLambda(pageState, connectorsState, connectionStatesState, pageVm, category, 1), -1907107597));
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeLambda = NamedDispatchLambda.create(modifier3, category, i, i2, 30);
        LayoutHelpers.setScopeUpdate(scopeUpdate, scopeLambda);
    }

    /**
     * Search page scoped to source. It derives a filtered results flow from the connector list,
     * keeps the typed query in saved state, and hands both to the content lambda.
     */
    public static final void ConnectorSearchPage(Composer composer, Modifier modifier2, String source, int i, int i2) {
        Modifier modifier3 = modifier2;
        int modifier;

        composer.startRestartGroup(1092522950);
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, source) | i;
        } else {
            modifier = i;
        }
        int flag = i2 & 2;
        if (flag != 0) {
            modifier |= 0x30;
        } else if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 0x13, 18))) {
            if (flag != 0) {
                modifier3 = Modifier.Companion;
            }
            ProvidableCompositionLocal repositoryKey = ServiceKeys.catalogRepositoryKey;
            Composer composerImpl = (Composer) composer;
            HatchConnectorCatalogRepository catalogRepository =
                (HatchConnectorCatalogRepository) ComposeHelpers.getResultFromState(composerImpl, repositoryKey);
            Object navigator = ComposeSupport.currentNavigator(composerImpl);
            Object actionValue = ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.actionLocal);
            // The third factory argument is true here, while the catalog and category pages pass
            // false.
            ConnectorPageViewModelFactory provider = new ConnectorPageViewModelFactory(catalogRepository, source, true);
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            HatchConnectorPageViewModel pageVm = (HatchConnectorPageViewModel) ViewModelResolver.resolveViewModel(
                provider, owner, HatchBridge.defaultCreationExtras(owner), null,
                MessagingHelpers2.newClassKey(HatchConnectorPageViewModel.class));
            ConnectorStateHolder pageState = FlowStates.collectState(composer, pageVm.pageState);
            ConnectorArgsSource routeArgs = (ConnectorArgsSource) ComposeHelpers.getResultFromState(composerImpl, ServiceKeys.connectorRouteKey);
            BrowserHelpers.getContext(composerImpl, ConnectorLocals.current);
            ConnectorStateHolder routeState = FlowStates.collectState(composer, ((ConnectorArgsStore) routeArgs).stateFlow);
            HatchConnectorRepository connectorRepository = catalogRepository.connectorRepository;
            ConnectorStateHolder connectorsState = FlowStates.collectState(composer, connectorRepository.connectors);
            ConnectorStateHolder connectionStatesState = FlowStates.collectState(composer, connectorRepository.connectionStates);
            boolean repositoryChanged = composer.changed(catalogRepository);
            int sourceBits = modifier & 0xe;
            // The results flow is rebuilt when the repository changes or when the source slot bits
            // read 4. Otherwise the stored flow is reused, so collection is not restarted on each
            // recomposition.
            boolean resultsChanged = repositoryChanged | CollectionFactory.intsEqual(sourceBits, 4);
            Object rememberedResults = composerImpl.rememberedValue();
            if (resultsChanged || rememberedResults == ComposerEmpty.EMPTY) {
                ConnectorsFlow connectorsFlow = catalogRepository.connectorRepository.connectors;
                RepositoryScope scope = catalogRepository.scope;
                // Maps the repository's connectors through a filter bound to source inside the
                // repository's scope, then exposes the result as read-only.
                rememberedResults = FlowWrappers.readOnly(FlowTransforms.mapInScope(new SearchFilterLambda(source, null, 2), connectorsFlow, scope));
                composerImpl.updateRememberedValue(rememberedResults);
            }
            SearchResultsFlow searchResults = (SearchResultsFlow) rememberedResults;
            // Until the results flow emits, the state holds SearchDefaults.initial.
            ConnectorStateHolder resultsState = FlowStates.collectStateWithInitial(composer, SearchDefaults.initial, searchResults);
            boolean observerChanged = ComposeUtils.changedAny(composer, pageVm, null, routeArgs, CollectionFactory.intsEqual(sourceBits, 4));
            Object rememberedObserver = composerImpl.rememberedValue();
            if (observerChanged || rememberedObserver == ComposerEmpty.EMPTY) {
                // The observer captures pageVm, routeArgs and source, and is rebuilt when any of
                // them changes.
                rememberedObserver = new SearchLifecycleLambda(pageVm, routeArgs, source);
                composerImpl.updateRememberedValue(rememberedObserver);
            }
            LifecycleEffects.observeLifecycleWithThreeKeys(composer, null, pageVm, null, routeArgs, (Function1) rememberedObserver, 0, 8);
            Object[] saveKeys = new Object[0];
            Object rememberedQuery = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The query state is created once by a provider lambda. With no keys, it survives
            // recomposition unchanged.
            MutableState queryState = (MutableState) UiHelpers2.invokeFunction0(composer,
                rememberedQuery == empty ? HatchProviderLambda.attach(composerImpl, 156) : rememberedQuery, saveKeys);
            FormSnapshot query = ConnectorStateHolder.snapshotOf(pageState);
            // Until the page state catches up with the typed text, show a fresh snapshot for that text.
            if (!Preconditions2.areEqual(MessagingHelpers2.normalize(query.query), MessagingHelpers2.normalize(MutableStates.A0K(queryState)))) {
                // The substitute snapshot carries no payload and LazyMode.DEFAULT, so the content
                // sees neither stale results nor a stale error for the old query.
                String pendingQuery = MutableStates.A0K(queryState);
                Integer mode = LazyMode.DEFAULT;
                query = new FormSnapshot(null, mode, pendingQuery);
            }
            Object stableState = queryState.getValue();
            // The commit callback is rebuilt when pageVm or queryState change or when source is
            // marked changed. It is bound with the current query value and pageVm.
            boolean commitChanged = HatchMessageHelpers.changedModelAndState(composer, pageVm, queryState, CollectionFactory.intsEqual(sourceBits, 4));
            Object commitCallback = composerImpl.rememberedValue();
            UiHelpers2.bindValue(composer, commitChanged || commitCallback == empty
                ? ErrorCallback6.create(composerImpl, pageVm, queryState, source, 12) : commitCallback, stableState, pageVm);
            String label = StringResources.getString(composer, 2132024972);
            // The back action combines actionValue and the navigator, and is rebuilt when either
            // of them changes.
            boolean actionChanged = ComposeHelpers.hasEitherValue(composer, actionValue, navigator);
            Object rememberedBack = composerImpl.rememberedValue();
            Function0 onBack = (Function0) (actionChanged || rememberedBack == empty
                ? HatchUiAction.create(composerImpl, actionValue, navigator, 39) : rememberedBack);
            ActionButtons2.buildSimpleButton(composer, TestTagModifier.testTag(modifier3, "hatch-connector-search"), label, onBack,
                ComposableHelpers.composableLambda(composer,
                    new ConnectorContentLambda(queryState, connectorsState, resultsState, connectionStatesState, routeState, query, pageVm, source), -1032801911));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setScopeUpdate(scopeUpdate, NamedDispatchLambda.create(modifier3, source, i, i2, 31));
        }
    }

    /**
     * Draws a clickable search card that, when tapped, runs a task built from analytics, the back
     * stack and source.
     */
    public static final void SearchEntry(Composer composer, String source, int i) {
        int modifier;

        composer.startRestartGroup(934375298);
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, source) | i;
        } else {
            modifier = i;
        }
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 3, 2))) {
            ProvidableCompositionLocal navigatorKey = NavigationLocals.navigator;
            Composer composerImpl = (Composer) composer;
            NavigationHandle backStack = (NavigationHandle) ComposeHelpers.getResultFromState(composerImpl, navigatorKey);
            AnalyticsLogger analytics = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            ProvidableCompositionLocal envKey = EnvironmentLocals.localEnvKey;
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, envKey);
            String string = StringResources.getString(composer, 2132024972);
            Modifier.Companion companion = Modifier.Companion;
            Modifier mod2 = PaddingModifier.wrap(Modifiers.BASE);
            Modifier padded = Boxing.withPadding(mod2);
            // Worked case: if env.hasAltShape is true the card is clipped to env.altShape,
            // otherwise to env.shape.
            Modifier shaped = CardShapeUtils.applyShape(padded, env.hasAltShape ? env.altShape : env.shape);
            SpacerSpec spacer = LayoutHelpers.newSpacer(0);
            boolean analyticsChanged = BrowserHelpers.changedInstancePair(composer, analytics, backStack);
            // The click task is rebuilt when hasFlag4 reports source's flags or when the analytics
            // or back-stack instance changes.
            boolean navChanged = HatchMessageHelpers.hasFlag4(modifier) | analyticsChanged;
            Object navigateRemembered = composerImpl.rememberedValue();
            Modifier navigateVal = Clickables.clickable(shaped, spacer, null,
                (Function0) (navChanged || navigateRemembered == ComposerEmpty.EMPTY
                    ? ActionTask3.create(composerImpl, analytics, backStack, source, 17) : navigateRemembered),
                true);
            boolean descChanged = composer.changed(string);
            Object label = composerImpl.rememberedValue();
            // The focus label callback is rebuilt only when the localized string changes.
            Modifier clickable = LayoutHelpers.focusModifier(navigateVal,
                descChanged || label == ComposerEmpty.EMPTY ? LabelFunction.createRemembered(composerImpl, string, 85) : label, true);
            Modifier rounded = Boxing.clip(clickable);
            Modifier padded2 = PaddingModifier.padding(rounded, 12.0F);
            Modifier tagged = TestTagModifier.testTag(padded2, "hatch-connector-search-entry");
            LayoutMeasure rowMeasure = ComposeSupport.rememberRowPolicy(composer, AlignmentTokens.defaultFamily, 12.0F);
            int rowKey = ComposeHelpers.hashLongField(composerImpl);
            LocalState rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, tagged);
            Function0 nodeFactory = ColorDefaults.NoOp;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw Throwables.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            // The row node is created in a single call from its measure policy, locals, modifier
            // and key, and the image and text become its children.
            LayoutHelper.createFullNode(composer, rowMeasure, rowLocals, rowModifier, rowKey);
            Painter painter = Painters.painterResource(composer, 2132542069, 0);
            ImageComposable.render(composer, Modifiers.fillWidth(companion), painter, BrowserEnvironment.fromComposerKey(composerImpl, envKey));
            DialogText.textBlock(composer, null, StringResources.getString(composer, 2132025001), 384, 2, true);
            // Closes the row node opened by createFullNode.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ActionLambda5.attach(scopeUpdate, source, i, 5);
        }
    }

    /**
     * Draws a row with the category title taking the free width and a trailing clickable link. The
     * link calls onNavigateToSearch and ends with a chevron.
     */
    public static final void SearchHeader(Composer composer, String categoryTitle, final Function0 onNavigateToSearch, int i) {
        int modifier;

        composer.startRestartGroup(-199655341);
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedSlot0(composer, categoryTitle) | i;
        } else {
            modifier = i;
        }
        if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedInstanceSlot1(composer, onNavigateToSearch);
        }
        // Slot 0 is categoryTitle and slot 1 is onNavigateToSearch, and neither has a default bit.
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 0x13, 18))) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = PaddingModifier.wrap(Modifiers.BASE);
            VerticalAlignment alignment = AlignmentTokens.defaultFamily;
            HorizontalArrangement rHorizontal = ArrangementTokens.defaultHorizontal;
            LayoutMeasure rowMeasure = ColumnMeasure.rememberPadding(rHorizontal, composer, alignment);
            Composer composerImpl = (Composer) composer;
            int rowKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            LocalState rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, padded);
            Function0 nodeFactory = ColorDefaults.NoOp;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw Throwables.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 measureSetter = LayoutHelper.measureLayout(composer, rowMeasure);
            SuspendFunction2 localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 keySetter = LayoutHelper.createNode(composer, rowLocals, localsSetter, rowKey);
            Function1 modifierUpdate = ColorDefaults.emptyLambda;
            SuspendFunction2 modifierSetter = NodeUpdater.applyModifier(composer, rowModifier, modifierUpdate);
            // The caption takes weight with fill, which pushes the search link to the row's end.
            Draw4.drawCaption(composer, WeightedRowScope.INSTANCE.weight(companion, true), categoryTitle, modifier & 0xe, 0);
            String searchLabel = StringResources.getFormattedString(composer, categoryTitle, 2132024992);
            // The link is always enabled and calls onNavigateToSearch directly, with no wrapper.
            Modifier clipped = Clickables.clickable(Boxing.withPadding(companion), null, onNavigateToSearch, 0, true);
            boolean labelChanged = composer.changed(searchLabel);
            Object rememberedLabel = composerImpl.rememberedValue();
            Modifier focusable = LayoutHelpers.focusModifier(clipped,
                labelChanged || rememberedLabel == ComposerEmpty.EMPTY ? LabelFunction.createRemembered(composerImpl, searchLabel, 83) : rememberedLabel,
                true);
            Modifier hPad8 = PaddingModifier.paddingPair(Boxing.clip(focusable), 8.0F, 0.0F);
            // The inner row reuses the outer row's arrangement and alignment.
            LayoutMeasure innerMeasure = ColumnMeasure.rememberPadding(rHorizontal, composer, alignment);
            int innerKey = LayoutHelpers.hashLongField(composerImpl);
            LocalState innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierCompositor.materialize(composer, hPad8);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, innerMeasure, measureSetter);
            LayoutHelper.set(composer, innerLocals, localsSetter);
            NodeUpdater.setHash(composer, modifierUpdate, keySetter, innerKey);
            LayoutHelper.set(composer, innerModifier, modifierSetter);
            DialogText.textBlock(composer, null, StringResources.getString(composer, 2132024991), 384, 2, true);
            // Passing 1 as i2 marks the modifier as defaulted, so the null argument is never read.
            ChevronIcon(composer, null, 0, 1);
            // The first call closes the inner link row and the second closes the outer row, in the
            // reverse order of opening.
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setScopeUpdate(scopeUpdate, new SearchHeaderScopeLambda(onNavigateToSearch, categoryTitle, i, 3));
        }
    }

    /**
     * Renders the two catalog tabs. z selects the connected tab at index 1, false selects
     * available at index 0, and selections go through a cached wrapper around onTabSelected.
     */
    public static final void CatalogTabs(Composer composer, Function1 onTabSelected, int i, boolean z) {
        int modifier;

        composer.startRestartGroup(-1681466027);
        if ((i & 6) == 0) {
            modifier = BrowserHelpers.changedBoolSlot0(composer, z) | i;
        } else {
            modifier = i;
        }
        if ((i & 0x30) == 0) {
            modifier |= BrowserHelpers.changedInstanceSlot1(composer, onTabSelected);
        }
        if (LayoutHelpers.shouldRun(composer, modifier, MessagingHelpers2.notEqual(modifier & 0x13, 18))) {
            ProvidableCompositionLocal deviceKey = EnvironmentLocals.deviceInfoKey;
            Composer composerImpl = (Composer) composer;
            // The layout counts as compact when the device form factor is the same reference as
            // LazyMode.DEFAULT.
            boolean compactLayout = CollectionFactory.refEquals(((DeviceInfo) ComposeHelpers.getResultFromState(composerImpl, deviceKey)).formFactor, LazyMode.DEFAULT);
            String availableLabel = StringResources.getString(composer, 2132024959);
            String connectedLabel = StringResources.getString(composer, 2132021395);
            boolean typeChanged = ComposeHelpers.hasEitherValueBoth(composer, availableLabel, connectedLabel);
            Object tabsCache = composerImpl.rememberedValue();
            // The label list is rebuilt when either localized label changes, and it stays aligned
            // with catalogTabs by position.
            if (typeChanged || tabsCache == ComposerEmpty.EMPTY) {
                tabsCache = ExtensionsKt.toImmutableList(new String[]{availableLabel, connectedLabel});
                composerImpl.updateRememberedValue(tabsCache);
            }
            LabelList tabs = (LabelList) tabsCache;
            // The wrapper is rebuilt only when slot 1, onTabSelected, is marked changed.
            boolean callbackChanged = BrowserHelpers.secondArgChanged(modifier);
            Object stateCache = composerImpl.rememberedValue();
            Function1 onTabSelected2 = (Function1) (callbackChanged || stateCache == ComposerEmpty.EMPTY
                ? HatchActionLambda.createInScope(composerImpl, onTabSelected, 12) : stateCache);
            Modifier.Companion companion = Modifier.Companion;
            float top = 16.0F;
            float bottom = 12.0F;
            // Worked padding: in the normal layout the top is 16, and bit 8 of mask 5 is clear, so
            // the bottom is 12. In the compact layout the top is 8 and mask 13 has bit 8 set, so
            // the bottom is 0.
            int paddingMask = 5;
            if (compactLayout) {
                top = 8.0F;
                paddingMask = 13;
                bottom = 0.0F;
            }
            TabStrip.render(composer, PaddingModifier.padding(companion, 0.0F, top, 0.0F, (paddingMask & 8) != 0 ? 0.0F : bottom),
                onTabSelected2, tabs, catalogTabs, z ? 1 : 0, 24576, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the original i, onTabSelected and z.
            TabsScopeLambda.attach(i, 8, onTabSelected, scopeUpdate, z);
        }
    }
}
