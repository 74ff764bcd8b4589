/*
 * Draws one of two Compose bodies, chosen by the variant passed at construction, and reuses the
 * same six stored values with a different type in each branch. A nonzero variant takes two float
 * insets, a composer and a flags word, and draws a connector screen. While no item is loaded it
 * shows a placeholder or a retry button; once an item is loaded it shows a padded column with the
 * item's icon, text, switch rows, permission groups and details. Variant zero takes a details
 * state and a composer. It builds or reuses approval sheet arguments, gets a permission view model
 * from the nearest view model store owner and draws a panel from that model's UI state. Each
 * startGroup is paired with an endGroup on every path, and both branches return Unit.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

/**
 * A four-argument composable lambda; super(4) records that arity, and invoke casts each argument
 * according to the variant.
 */
public final class PermissionApprovalContent extends LambdaBase implements Function4 {
    /**
     * Zero selects the approval-sheet branch in invoke and every other value selects the
     * connector-screen branch; the casts below assume the stored objects match that choice.
     */
    public final int variant;
    /**
     * Used as the retry and switch-row target when the variant is nonzero, and cast to the panel's
     * Modifier when it is zero.
     */
    public final Object target;
    /**
     * A ConnectorStateHolder in the connector branch and the permissions repository in the
     * approval branch; invoke casts it without a check, so a value of the wrong type for the
     * variant throws ClassCastException.
     */
    public final Object holder;
    /**
     * Passed to the switch and divider actions as the connector key, or cast to the approval sheet
     * key that supplies the approval id.
     */
    public final Object key;
    /**
     * Captured by the switch-row lambdas in one branch, and cast to ChatNavigator for the dismiss
     * and panel lambdas in the other.
     */
    public final Object navigator;
    /**
     * Cast to PageArgs, which draws the details and the divider action, or to AnalyticsLogger for
     * the approval panel.
     */
    public final Object logger;
    /**
     * Used as the connector id for the config lookup and the permission groups, or stored as the
     * agent id in ApprovalSheetArgs.
     */
    public final String id;

    /**
     * The parameter order differs from the field order, so callers must pass holder, key,
     * navigator, target, logger, id and then variant.
     */
    public PermissionApprovalContent(Object holder, Object key, Object navigator, Object target, Object logger, String id, int variant) {
        super(4);
        this.variant = variant;
        this.target = target;
        this.holder = holder;
        this.id = id;
        this.key = key;
        this.navigator = navigator;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only variant zero takes the approval-sheet path; any other value, positive or negative,
        // draws the connector screen.
        if (this.variant != 0) {
            // The first two arguments are boxed floats: the first is the top inset used for the
            // top padding and the first spacer, and the second is the bottom inset added to the
            // column's bottom padding.
            float floatValue = ((FloatComparator) obj).value;
            float floatValue2 = ((FloatComparator) obj2).value;
            Composer composer = (Composer) obj3;
            int defaultFlags = CollectionFactory.toInt(obj4);
            int flags = defaultFlags;
            // The 6 and 48 bits carry change information for the two floats; a bit group is
            // computed from the composer only when the caller left it at zero, so a defaultFlags
            // of 0 gets both pickFlag4Or2 and pickFlag32Or16 ORed in.
            if ((defaultFlags & 6) == 0) {
                flags |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
            }
            if ((defaultFlags & 48) == 0) {
                flags |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
            }
            // flagBit takes the combined flags and the masked comparison and decides whether this
            // call composes its content; when it returns false, the whole group is skipped
            // instead.
            if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                ConnectorStateHolder stateHolder = (ConnectorStateHolder) this.holder;
                // A null item means the connector data has not loaded, and the screen then shows a
                // placeholder or a retry button in place of the detail column.
                ItemCollector itemCollector = ConnectorStateHolder.stateOf(stateHolder).item;
                Composer composerImpl;
                if (itemCollector == null) {
                    // The placeholder state decides between a plain background and a retry button;
                    // both options are padded by the top inset.
                    if (((ChipListState) ConnectorStateHolder.observeState(composer, stateHolder, -861342395)).showPlaceholder) {
                        composer.startReplaceGroup(-443426625);
                        ButtonRow2.ScreenBackground(composer, PaddingModifier.paddingTop(Modifiers.full, floatValue), 0, 0);
                    } else {
                        composer.startReplaceGroup(-443423459);
                        // The retry label comes from a string resource, so it follows the device
                        // locale.
                        String retryLabel = StringResources.getString(composer, 2132024897);
                        Object retryTarget = this.target;
                        boolean changed = composer.changed(retryTarget);
                        Composer retryComposer = (Composer) composer;
                        Object rememberedValue = retryComposer.rememberedValue();
                        // The retry action is rebuilt only when the target changed or nothing has
                        // been remembered yet; otherwise the remembered lambda is reused, so
                        // recomposition passes the same instance.
                        Function0 retryAction = (Function0) (ActionLambda) (changed || rememberedValue == ComposerEmpty.EMPTY ? ComposeHelpers.createRetryAction(retryComposer, retryTarget, 70) : rememberedValue);
                        ButtonRow2.RetryButton(composer, PaddingModifier.paddingTop(Modifiers.full, floatValue), retryLabel, retryAction);
                    }
                    // closeGroup ends the group that either sub-branch opened and returns the
                    // Composer used by the final endGroup below.
                    composerImpl = LayoutHelpers.closeGroup(composer, false);
                } else {
                    Modifier observeScope = LayoutHelpers.observeScope(composer, -860675027);
                    // The bottom padding is the bottom inset plus 24; an inset of 16, for example,
                    // gives 40.
                    Modifier paddingSides = PaddingModifier.padding(OffsetBuilder.offsetOf(composer, Modifiers.full, 0), 0.0f, 0.0f, 0.0f, floatValue2 + 24.0f);
                    String str = this.id;
                    Object connectorKey = this.key;
                    Object connectorNavigator = this.navigator;
                    PageArgs pageArgs = (PageArgs) this.logger;
                    Object model = this.target;
                    MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                    composerImpl = (Composer) composer;
                    int nodeIndexOf = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chain = ModifierChain.chain(composer, paddingSides);
                    Function0 function0 = ColorDefaults.none;
                    // Emitting a layout node needs an applier, and without one this branch ends in
                    // a throw instead of composing half of a node.
                    if (composerImpl.getApplier() != null) {
                        UiHelpers2.createNode(composer, composerImpl, function0);
                        ComposableBlock policyUpdate = LayoutHelper.measurePolicyUpdate(composer, measurePolicy);
                        ComposableBlock keyBlock = ColorDefaults.measureBlock;
                        ComposableBlock keyUpdate = LayoutHelper.keyUpdate(composer, layoutNodeState, keyBlock, nodeIndexOf);
                        Function1 measureFn = ColorDefaults.measureFn;
                        ComposableBlock modifierUpdate = NodeUpdater.applyModifier(composer, chain, measureFn);
                        IconResources iconResources = IconResources.empty;
                        // The first spacer's height is the top inset, so the column's content
                        // begins below it.
                        SpacerComposable.spacer(composer, observeScope, floatValue);
                        Modifier baseModifier = Modifiers.plain;
                        // The header row is indented 24 from the start, and it gets its own
                        // measure policy, key and modifier updates below.
                        Modifier paddingStart = PaddingModifier.paddingStart(baseModifier, 24.0f);
                        Arranger arranger = AlignmentTokens.start;
                        MeasurePolicy rememberSpec = MeasurePolicyFactory.rememberSpec(ArrangementTokens.top(), composer, arranger);
                        int rememberKey = LayoutHelpers.rememberKey(composerImpl);
                        CompositionLocalMap layoutNodeState2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier chain2 = ModifierChain.chain(composer, paddingStart);
                        UiHelpers2.createNode(composer, composerImpl, function0);
                        // The row's node updates are applied in the same order the column used:
                        // measure policy, layout state, compose key and then the modifier chain.
                        LayoutHelper.setUpdate(composer, rememberSpec, policyUpdate);
                        LayoutHelper.setUpdate(composer, layoutNodeState2, keyBlock);
                        LayoutHelper.setCompose(composer, measureFn, keyUpdate, rememberKey);
                        LayoutHelper.setUpdate(composer, chain2, modifierUpdate);
                        // The item's icon is drawn first in the header row, and the row's text
                        // comes after it.
                        IconImage.render(composer, null, null, itemCollector.icon, 0.0f, 0.0f, 0, 30);
                        String title = itemCollector.title;
                        // Fall back to the name when there is no title
                        String str2 = StringUtils.isNullOrEmpty(title) ? itemCollector.name : title;
                        Object focusKey = composerImpl.rememberedValue();
                        Object empty = ComposerEmpty.EMPTY;
                        // The focus key is created once and then reused from the remembered slot
                        // on later compositions.
                        Modifier focusModifier = LayoutHelpers.focusModifier(baseModifier, focusKey == empty ? KeyFactory2.create(composerImpl, 1) : focusKey, false);
                        CompositionKey textStyles = LocalKeys.textStyles;
                        IconModel bodyStyle = BrowserHelpers.getBrowserEventsFromLocal(composerImpl, textStyles).style;
                        CompositionKey palette = LocalKeys.palette;
                        // The primary text uses the title, or the name when the title is null or
                        // empty, and is tinted with the palette from the composition local.
                        TextComposable.text(composer, focusModifier, IconModel.tint(bodyStyle, UuidUtils.get(composerImpl, palette)), str2);
                        // An active item shows a fixed status string as its secondary line and
                        // ignores its description; an inactive item shows its description only
                        // when it is not null or empty.
                        boolean z = itemCollector.active;
                        String str3 = null;
                        if (z) {
                            composer.startReplaceGroup(-399167377);
                            str3 = StringResources.getStringEndingGroup(composer, composerImpl, 2132025390);
                        } else {
                            composer.startReplaceGroup(-399163744);
                            UiComposerImpl.endGroup(composerImpl, false);
                            String str4 = itemCollector.description;
                            if (!StringUtils.isNullOrEmpty(str4)) {
                                str3 = str4;
                            }
                        }
                        // The secondary line is drawn only when a string was chosen; the empty
                        // group in the else branch keeps the group structure the same on both
                        // paths.
                        if (str3 != null) {
                            composer.startReplaceGroup(-399161090);
                            TextComposable.textWithStyle(composer, baseModifier, IconModel.tint(StyleLookup.secondaryStyle(composerImpl, textStyles), UuidUtils.lookupColor(composerImpl, palette)), str3);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(511238684);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        // Passing true closes the header row's node, and passing false closes a
                        // plain group.
                        UiComposerImpl.endGroup(composerImpl, true);
                        // The platform config is looked up by id; when it is null, the item's own
                        // flags decide which rows appear.
                        FieldGroup platformConfig = ItemFilter.getPlatformConfig(str);
                        // The switch row appears when the config is connected, pending or
                        // editable, or, when there is no config, when the item is enabled; for
                        // example, a config with all three flags false hides it even if the item
                        // is enabled.
                        if (platformConfig != null ? platformConfig.connected || platformConfig.pending || platformConfig.editable : itemCollector.enabled) {
                            composer.startReplaceGroup(694797885);
                            ComposableBlock icon = ViewConstants.icon;
                            Modifier paddingAll = PaddingModifier.padding(observeScope);
                            // The switch lambda is rebuilt when the config, key, id, state holder
                            // instance or navigator changed.
                            boolean changed2 = LayoutHelpers.orChangedObjectX(composer, connectorNavigator, HatchBridge.changedAll(composer, platformConfig, connectorKey, str, composer.changedInstance(stateHolder)));
                            Object rememberedValue3 = composerImpl.rememberedValue();
                            if (changed2 || rememberedValue3 == empty) {
                                // The new lambda is stored with updateRemembered so that the next
                                // composition can reuse it.
                                rememberedValue3 = new ConnectorToggleLambda(platformConfig, stateHolder, connectorNavigator, connectorKey, str, 7);
                                composerImpl.updateRememberedValue(rememberedValue3);
                            }
                            ListComposable.switchRow(iconResources, composer, paddingAll, (Function1) rememberedValue3, icon, 24966, 21, false);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(700568690);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        // The divider and its action appear only when a config exists and is
                        // connected.
                        if (platformConfig == null || !platformConfig.connected) {
                            composer.startReplaceGroup(701113298);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(700635681);
                            boolean changed3 = HatchBridge.changedThree(composer, connectorKey, str, pageArgs);
                            Object rememberedValue4 = composerImpl.rememberedValue();
                            // The divider action is rebuilt when the key, the id or the PageArgs
                            // changed.
                            Divider.renderDivider(composer, title, (Function0) (changed3 || rememberedValue4 == empty ? ActionFactory.create(composerImpl, pageArgs, connectorKey, str, 22) : rememberedValue4), 0);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        // This extra switch row appears only for an item that is available but not
                        // enabled; it has no icon, unlike the first switch row.
                        if (!itemCollector.available || itemCollector.enabled) {
                            composer.startReplaceGroup(702375122);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(701224805);
                            Modifier paddingAll2 = PaddingModifier.padding(observeScope);
                            boolean changedStable = BrowserHelpers.changedStableInstance(composer, str, connectorNavigator, ComposeHelpers.hasEitherValue(composer, stateHolder, connectorKey));
                            Object rememberedValue5 = composerImpl.rememberedValue();
                            if (changedStable || rememberedValue5 == empty) {
                                rememberedValue5 = new ConnectorActionLambda(connectorKey, connectorNavigator, stateHolder, str, 6);
                                composerImpl.updateRememberedValue(rememberedValue5);
                            }
                            ListComposable.switchRow(iconResources, composer, paddingAll2, (Function1) rememberedValue5, null, 221190, 7, true);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        Preconditions2.require(title, 1);
                        composer.startReplaceGroup(-1329360066);
                        // The permission groups are drawn for this connector id and title inside
                        // their own group.
                        RecipientPermissionsGroups.render(composer, observeScope, str, title, 384, 0);
                        UiComposerImpl.endGroup(composerImpl, false);
                        // Details are drawn by PageArgs only for inactive items; active items get
                        // an empty group so the structure stays balanced.
                        if (!z) {
                            composer.startReplaceGroup(-2055548855);
                            pageArgs.renderDetails(composer, observeScope, str, 384);
                        } else {
                            composer.startReplaceGroup(702549714);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The last switch row is left out when the config is connected, or, when
                        // there is no config, when the item has no account and is not active; with
                        // no config, no account and an active item, it is shown.
                        if (platformConfig != null ? platformConfig.connected : itemCollector.account == null && !z) {
                            composer.startReplaceGroup(704098226);
                        } else {
                            composer.startReplaceGroup(702754748);
                            Modifier paddingAll3 = PaddingModifier.padding(observeScope);
                            boolean changed4 = LayoutHelpers.orChangedObjectX(composer, model, HatchBridge.changedThree(composer, connectorKey, str, connectorNavigator));
                            Object rememberedValue6 = composerImpl.rememberedValue();
                            if (changed4 || rememberedValue6 == empty) {
                                // This lambda captures the target in place of the state holder, so
                                // the check above includes the target.
                                rememberedValue6 = new ConnectorActionLambda(connectorKey, model, connectorNavigator, str, 7);
                                composerImpl.updateRememberedValue(rememberedValue6);
                            }
                            ListComposable.switchRow(iconResources, composer, paddingAll3, (Function1) rememberedValue6, null, 221190, 7, true);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // Closes the column node opened with the measure policy above.
                        UiComposerImpl.endGroup(composerImpl, true);
                    } else {
                        ConnectorGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                // Ends the outermost group opened when flagBit allowed composition.
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.skipCurrentGroup();
            }
        } else {
            // In this branch the first argument is the details state and the third is the
            // composer; the flags come only from obj4 and the details state.
            DetailsState detailsState = (DetailsState) obj;
            Composer composer2 = (Composer) obj3;
            // flag is 1 or 0 and is passed on to the precondition, the scroll state and the panel.
            int flag = HatchMessageHelpers.hasFlag(obj4, detailsState) ? 1 : 0;
            Preconditions2.require(obj2, 1);
            HatchApprovalSheetKey hatchApprovalSheetKey = (HatchApprovalSheetKey) this.key;
            String approvalId = hatchApprovalSheetKey.getApprovalId();
            HatchAgentPermissionsRepository hatchAgentPermissionsRepository = (HatchAgentPermissionsRepository) this.holder;
            // The sheet arguments are rebuilt when the repository, the approval id or the agent id
            // changed.
            boolean changed5 = BooleanStateFactory.changedTwoObjects(composer2, hatchAgentPermissionsRepository, approvalId);
            String str5 = this.id;
            boolean changedObject = LayoutHelpers.orChangedObject(composer2, str5, changed5);
            Composer composerImpl2 = (Composer) composer2;
            Object rememberedValue7 = composerImpl2.rememberedValue();
            if (changedObject || rememberedValue7 == ComposerEmpty.EMPTY) {
                String approvalId2 = hatchApprovalSheetKey.getApprovalId();
                Preconditions2.require(hatchAgentPermissionsRepository, flag);
                Preconditions2.require(approvalId2, 1);
                // ApprovalSheetArgs groups the repository, approval key and agent id, and it is
                // read back below as the ViewModelInstance given to the view model factory.
                ApprovalSheetArgs approvalSheetArgs = new ApprovalSheetArgs();
                rememberedValue7 = approvalSheetArgs;
                approvalSheetArgs.repository = hatchAgentPermissionsRepository;
                approvalSheetArgs.approvalKey = approvalId2;
                approvalSheetArgs.agentId = str5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // recordRemembered stores the new arguments so that later compositions with the
                // same inputs reuse them.
                composerImpl2.updateRememberedValue(rememberedValue7);
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) rememberedValue7;
            // The view model needs a store owner from the composition; if none is found, an error
            // is thrown.
            ViewModelStoreOwner findViewModelStoreOwner = ViewModelStoreProvider.findViewModelStoreOwner(composer2);
            if (findViewModelStoreOwner != null) {
                // The view model is scoped to the owner that was found and uses its default
                // creation extras, so the same owner returns the same instance.
                PermissionViewModel permissionViewModel = (PermissionViewModel) HatchBridgeKt.createViewModel(viewModelInstance, findViewModelStoreOwner, HatchBridge.defaultCreationExtras(findViewModelStoreOwner), PermissionViewModel.class);
                // The UI state flow is collected as Compose state, so a change in the decision
                // causes a recomposition.
                ConnectorStateHolder connectorStateHolder = StateFlowHelper.collectAsState(composer2, permissionViewModel.uiState);
                // The decision is a nullable Boolean and is passed on as is to setStateValue.
                Boolean bool = ((ApprovalState) connectorStateHolder.getValue()).decision;
                boolean changed6 = composer2.changedInstance(connectorStateHolder);
                ChatNavigator chatNavigator = (ChatNavigator) this.navigator;
                boolean changedInstancePairWithBool = BrowserHelpers.changedInstancePairWithBool(composer2, chatNavigator, hatchApprovalSheetKey, changed6);
                Object rememberedValue8 = composerImpl2.rememberedValue();
                // The dispatch lambda, which captures the sheet key, navigator and state holder,
                // is rebuilt only when one of them changed.
                LayoutHelpers.setStateValue(composer2, changedInstancePairWithBool || rememberedValue8 == ComposerEmpty.EMPTY ? DispatchLambda3.create(composerImpl2, hatchApprovalSheetKey, chatNavigator, connectorStateHolder, 20) : rememberedValue8, bool);
                Modifier modifier = (Modifier) this.target;
                ScrollPosition scrollPosition = OffsetBuilder.rememberScrollState(composer2, flag);
                EmptyContent emptyContent = EmptyContent.instance;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.logger;
                // The panel content is a remembered composable lambda that captures the state,
                // logger, details state, sheet key, view model, navigator and agent id.
                PanelKt.renderPanelWithContent(scrollPosition, composer2, modifier, emptyContent, ComposableHelpers.composableLambda(composer2, new ApprovalPanelLambda(connectorStateHolder, analyticsLogger, detailsState, hatchApprovalSheetKey, permissionViewModel, chatNavigator, str5), 46542309), flag, 1004);
            } else {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
        }
        // Both variants return Unit because the lambda's effect is the UI it emits.
        return Unit.INSTANCE;
    }
}
