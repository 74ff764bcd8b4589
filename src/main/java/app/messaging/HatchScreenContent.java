/*
 * Runs one block of UI or platform work, chosen by a scene index fixed at construction, each time
 * the instance is called with three arguments. invoke switches on that index and casts the three
 * Object arguments to what the branch needs. Typically these are a navigation key, scope or
 * modifier, then a Composer and a boxed flag word, and the branch forwards them to a screen,
 * sheet, row or placeholder function. Most drawing branches test the flags first and call
 * skipToGroupEnd when nothing needs redrawing, and many reuse callbacks remembered against the
 * navigator. A few branches open a URI, close a handle or measure a child layout, and arguments of
 * the wrong type fail with ClassCastException before anything is drawn.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialDetailsScreenKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey;
import com.meta.hatch.ui.chat.actions.HatchFileScreenKey;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchInternalLinkSheetKey;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.HatchSpaceScreenKey;
import com.meta.hatch.ui.chat.actions.HatchVoicePreviewSheetKey;
import com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutInfoSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutPayWithLinkSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutLegSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutSummarySheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutCartSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutSummarySheetKey;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageSourcesKey;
import com.meta.hatch.ui.chat.view.HatchReactionPickerKey;
import com.meta.hatch.ui.chat.view.HatchRichFormatScreenKey;
import com.meta.hatch.ui.chat.view.HatchUnsendNuxKey;
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFilePublishSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchSpacePublishSheetKey;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDetailsScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorManageAccountsSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinHelpSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorRemoveAccountSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorSearchScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorConsentSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorScreenKey;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.devices.HatchDeviceDetailsScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsScreenKey;
import com.meta.hatch.ui.settings.support.HatchShakeToReportSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskConnectorPermissionsScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskPermissionsScreenKey;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One instance stands for one entry, chosen by sceneIndex. The three-argument Function3 shape lets
 * the same class serve composable content lambdas, a URI launcher, a handle closer and a layout
 * measure block. The Object parameters are cast inside each branch, so a type mismatch surfaces
 * when invoke runs, not when the instance is built.
 */
public final class HatchScreenContent extends LambdaBase implements Function3 {
    /**
     * Read only by the switch in invoke and final after the constructor, so an instance runs the
     * same branch on every call. Indices 0 through 158 each have a case; any other value reaches
     * the default and yields null.
     */
    public final int sceneIndex;

    public HatchScreenContent(int sceneIndex) {
        // Passes 3, the number of arguments invoke accepts, to LambdaBase.
        super(3);
        this.sceneIndex = sceneIndex;
    }

    /**
     * Unboxes the flag word that arrives as the third argument, rejects a null key through
     * Preconditions2.checkNotNull, and keeps only bits 1 to 3, the three-bit state group of the
     * first argument. Bit 0 and the groups of later arguments are cleared, so the callee sees only
     * the state of the key it is given.
     */
    public static int computeChangedFlags(Object changed, Object key) {
        // The cast to Number means a flag word of any boxed numeric type is accepted; a null or
        // non-numeric third argument fails here, before the key is checked.
        int intValue = ((Number) changed).intValue();
        Preconditions2.checkNotNull(key);
        // Example: a flag word of 23, binary 10111, masked with 0xe, binary 01110, leaves 6. Bit 0
        // and bit 4 are cleared and only the key's group survives.
        return intValue & 0xe;
    }

    /**
     * Builds a fresh instance for sceneIndex and hands it to ComposableHelpers.create with the
     * caller's group key and false, returning the handle that wraps it. The key is passed through
     * unchanged.
     */
    public static ComposableLambdaHandle createComposableLambda(int sceneIndex, int key) {
        return ComposableHelpers.create(new HatchScreenContent(sceneIndex), key, false);
    }

    /**
     * Plain factory for an unwrapped instance, for callers that need the raw Function3 rather than
     * a composable handle.
     */
    public static HatchScreenContent create(int sceneIndex) {
        return new HatchScreenContent(sceneIndex);
    }

    /**
     * Shared tail for the checkout cases. It passes null in the second position, 0 where index 32
     * passes a leg index, and 12 as the last argument. The flag word keeps the key's group in bits
     * 1 to 3 and ORs in 0x30, which is the value 3 in the next three-bit group. For example,
     * changed 4 becomes 4 | 0x30 = 52.
     */
    public static void showCheckoutSheet(Composer composer, CheckoutSheetType type, HatchApprovalSheetKey key, int changed) {
        CheckoutSheets.showCheckout(composer, null, type, key, 0, changed & 0xe | 0x30, 12);
    }

    /**
     * Unboxes the composer and the flags itself, so callers pass the raw second and third invoke
     * arguments. The key is null-checked before the call. Each case here passes its key typed only
     * as a NavigationKey, so which sheet appears depends on how ChatActionSheets.showSheet treats
     * the concrete key class.
     */
    public static void showKeySheet(NavigationKey key, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions2.checkNotNull(key);
        // Masking with 0xe drops bit 0 and the later groups: a word of 6 stays 6, one of 9 becomes
        // 8. The trailing 2 is passed as given.
        ChatActionSheets.showSheet(composer, null, key, changed & 0xe, 2);
    }

    /**
     * Runs the branch chosen by sceneIndex. Drawing branches return Unit.INSTANCE whether they
     * drew or skipped, and index 68 returns the result of MeasureScopeRef.layout. An index with no
     * case returns null, so callers that expect Unit must not build such an index.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch is the only dispatch. Indices 75 and 80 share one body, and so do 83 and 85,
        // so a change to one of those bodies changes both indices.
        switch (this.sceneIndex) {
            // Draws scoped content. The first argument is the ContentScope, and its change state
            // is folded into the flag word before the skip test.
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                // CollectionFactory.unboxInt turns the boxed third argument into the int flag word
                // that the tests below read.
                int changed = CollectionFactory.unboxInt(obj3);
                // Zero in bits 1 and 2 means the caller did not say whether the scope changed, so
                // the composer is asked and the answer is ORed into the first group. Without this
                // step the test below would never see the value 18, so the block would be drawn on
                // every pass.
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, scope);
                }
                // Skips only when the masked bits equal 18 and the composer reports skipping.
                // Example: 18 masked with 0x13 stays 18, so the previous output is kept. A word of
                // 20, with bit 2 set for a changed scope, masks to 16, and the block is drawn.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Forwards the scope with only its own flag group. The 510, the five zero longs
                // and the final false are passed as given.
                ScopedContent.render(scope, composer, null, null, changed & 0xe, 510, 0L, 0L, 0L, 0L, 0L, false);
                return Unit.INSTANCE;
            }
            // Checks the three arguments with RuntimeHelpers.checkArgs and draws nothing. The
            // arguments are not used beyond that check.
            case 1:
                RuntimeHelpers.checkArgs(obj, obj2, obj3);
                return Unit.INSTANCE;
            // After Preconditions2.checkNotNull(null), this branch ends in the throw from
            // UnreachableError.createAndThrow, so it never returns a value to the caller.
            case 2:
                Preconditions2.checkNotNull(null);
                throw UnreachableError.createAndThrow();
            // Opens a link outside composition. The arguments are a Context, the URI to open and
            // the user session, in that order, and all three go through RuntimeHelpers.checkArgs
            // first.
            case 3: {
                Context context = (Context) obj;
                Uri originalUri = (Uri) obj2;
                FbUserSession fbUserSession = (FbUserSession) obj3;
                RuntimeHelpers.checkArgs(context, originalUri, fbUserSession);
                // Builds a view intent for the URI through ThreadViewHelper and takes its data
                // back out. What gets launched is therefore the intent's data, which need not be
                // originalUri itself.
                Uri data = ThreadViewHelper.newViewIntentForUri(originalUri).getData();
                // When the intent carries no data, nothing is launched and the call still returns
                // Unit, so the caller gets no signal that no URI was opened.
                if (data != null) {
                    // The launcher gets the default mode from UriLauncher.DEFAULT_MODE and a
                    // product name read from the session through SessionConfigs.
                    UriLauncher.launch(context, data, UriLauncher.DEFAULT_MODE, SessionConfigs.getProductName(fbUserSession));
                }
                return Unit.INSTANCE;
            }
            // Emits a full-width layout node holding a loading indicator. The steps run in a fixed
            // order: read the composite key, the current composition locals and the materialized
            // modifier; check the applier; create the node; apply the policy, locals, modifier and
            // key to it; emit the indicator; close the group.
            case 4: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                // KotlinHelpers.differs is true unless bits 0 and 4 together equal exactly 16, and
                // LayoutHelpers.flagBit combines that with the composer. A false result falls
                // through to skipToGroupEnd. Example: a word of 16 masks to 16 and may skip, while
                // 17, with bit 0 set, masks to 17 and is drawn.
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    Modifier modifier = SizingModifiers.fillMax(Modifiers.FILL_WIDTH);
                    // The measure policy comes from UiHelpers2.createBoolState(false), and
                    // LayoutNodeUpdater.update later applies it to the new node.
                    MeasurePolicy policy = UiHelpers2.createBoolState(false);
                    Composer composerImpl = (Composer) composer;
                    // The composite key, locals and materialized modifier are read before
                    // createNode, because LayoutNodeUpdater.update takes all three once the node
                    // exists.
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // ModifierCompositor.materialize resolves the full-width modifier against this
                    // composer, and the resolved modifier is what the node receives.
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    // A composer without an applier cannot take nodes.
                    // ConnectorGuard.invalidApplier runs, and the throw after it stops the branch
                    // before createNode.
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    // Node creation comes before LayoutNodeUpdater.update, which receives the
                    // policy, locals, modifier and composite key gathered above.
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    // The indicator is emitted between node creation and endGroup, so it is
                    // composed as content of this node.
                    LoadingIndicator.show(composer);
                    // Closes the node's group with true. It stays paired with createNode on this
                    // path; the skip path below creates no node and closes nothing here.
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                // The flag check failed, so the composer keeps the output of the previous pass for
                // this group.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Emits a padded column with a title and a body text, both in the theme's secondary
            // text colour. The check here is UiHelpers2.isUnmatchedMaskTwelve, which also takes
            // the first argument, instead of the bit test used by the loading branches.
            case 5: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
                    Modifier empty = Modifier.Companion;
                    // The full-width modifier gets 48 in the second and fourth padding positions
                    // and 0 in the first and third. The column policy comes from
                    // HatchChatUtils.columnPolicy.
                    Modifier modifier = SizingModifiers.padding(Modifiers.FILL_WIDTH, 0.0F, 48.0F, 0.0F, 48.0F);
                    // The policy is read with the composer, so it is produced during composition,
                    // like the node steps that follow.
                    MeasurePolicy policy = HatchChatUtils.columnPolicy(composer);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    // Title and body are read from two resource ids in turn. The title is drawn
                    // with the typography's title style.
                    String title = StringResources.getString(composer, 2132023945);
                    // Title and body each read HatchTheme.colors separately and both take
                    // secondaryText.
                    long titleColor = HatchTheme.colors(composer).secondaryText;
                    HatchText.title(composer, HatchTheme.typography(composer).title, title, titleColor);
                    // The body modifier starts from the empty Modifier.Companion, not from the
                    // column's modifier. Its 24 and 8 paddings therefore sit only around the body
                    // text and do not add to the column's 48.
                    Modifier bodyModifier = SizingModifiers.padding(empty, 24.0F, 8.0F, 24.0F, 0.0F);
                    String body = StringResources.getString(composer, 2132023944);
                    long bodyColor = HatchTheme.colors(composer).secondaryText;
                    // The body call passes 0, 0 and 2016 as given, with the body style and the
                    // same secondary colour as the title.
                    HatchText.body(composer, bodyModifier, HatchTheme.typography(composer).body, body, 0, 0, 2016, bodyColor);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Emits a full-width column centred by Arrangements.CENTER with a loading indicator
            // inside, following the same node steps as index 4. Its check uses
            // BrowserHelpers.isNotSkippingFlagBit4 on the flag word.
            case 6: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    Modifier modifier = SizingModifiers.fillMax(Modifiers.FILL_WIDTH);
                    // UiHelpers2.columnPolicy takes the vertical arrangement and the composer, so
                    // the centring is part of the policy rather than of the modifier.
                    MeasurePolicy policy = UiHelpers2.columnPolicy(Arrangements.CENTER, composer);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    LoadingIndicator.show(composer);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same body as index 6: a centred full-width column with a loading indicator. The two
            // are separate cases, so a change meant for both has to be made in each.
            case 7: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    Modifier modifier = SizingModifiers.fillMax(Modifiers.FILL_WIDTH);
                    MeasurePolicy policy = UiHelpers2.columnPolicy(Arrangements.CENTER, composer);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    LoadingIndicator.show(composer);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same body as index 4: a full-width node with the createBoolState(false) policy and a
            // loading indicator. Edits to one are not shared with the other.
            case 8: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    Modifier modifier = SizingModifiers.fillMax(Modifiers.FILL_WIDTH);
                    MeasurePolicy policy = UiHelpers2.createBoolState(false);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    LoadingIndicator.show(composer);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Emits a box-style node centred by AlignmentTokens.CENTER with a loading indicator.
            // Unlike the other loading branches, the modifier is Modifiers.FILL_WIDTH itself
            // rather than a fillMax wrapper around it.
            case 9: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    Alignment alignment = AlignmentTokens.CENTER;
                    FillModifier fill = Modifiers.FILL_WIDTH;
                    // The policy is remembered with the centre alignment and false; changing the
                    // alignment moves the indicator within the full width.
                    MeasurePolicy policy = BoxPolicies.rememberBoxPolicy(alignment, false);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // The fill modifier is materialized directly, in the same position the other
                    // loading branches use for their wrapped modifier.
                    Modifier materialized = ModifierCompositor.materialize(composer, fill);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    LoadingIndicator.show(composer);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Closes the handle given as the second argument. The first and third arguments are
            // ignored, and checkSecondNotNull rejects a null handle before close is reached.
            case 10: {
                ClosableHandle handle = (ClosableHandle) obj2;
                Preconditions2.checkSecondNotNull(handle);
                handle.close();
                return Unit.INSTANCE;
            }
            // Shows a title from a string resource through ChatActionSheets.showTitle when the
            // flag check passes. The 0, 2 and false are passed as given.
            case 11: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ChatActionSheets.showTitle(composer, StringResources.getString(composer, 2132024674), 0, 2, false);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Shows the shopping loading screen when the bit-4 check passes. It passes 0 flags and
            // 1 at the end, so the caller's flag word is not forwarded.
            case 12: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ShoppingScreens.loading(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Forwards a key to its screen. The key and composer are cast, and computeChangedFlags
            // both null-checks the key and narrows the flags to its group. The same shape, with
            // null in the second position and 2 at the end, recurs in many key-driven cases below;
            // those are referred to as the index 13 shape.
            case 13: {
                HatchProductDetailsKey hatchProductDetailsKey = (HatchProductDetailsKey) obj;
                ProductDetailsSheet.show((Composer) obj2, null, hatchProductDetailsKey, computeChangedFlags(obj3, hatchProductDetailsKey), 2);
                return Unit.INSTANCE;
            }
            // Shopping cart screen, forwarded in the index 13 shape.
            case 14: {
                HatchShoppingCartScreenKey hatchShoppingCartScreenKey = (HatchShoppingCartScreenKey) obj;
                ShoppingScreens.cartScreen((Composer) obj2, null, hatchShoppingCartScreenKey, computeChangedFlags(obj3, hatchShoppingCartScreenKey), 2);
                return Unit.INSTANCE;
            }
            // Shopping results list, forwarded in the index 13 shape.
            case 15: {
                HatchShoppingResultsKey hatchShoppingResultsKey = (HatchShoppingResultsKey) obj;
                HatchShoppingResults.show((Composer) obj2, null, hatchShoppingResultsKey, computeChangedFlags(obj3, hatchShoppingResultsKey), 2);
                return Unit.INSTANCE;
            }
            // Credential sheet for the credential sheet key, in the index 13 shape.
            case 16: {
                HatchCredentialSheetKey hatchCredentialSheetKey = (HatchCredentialSheetKey) obj;
                HatchCredentialSheets.credentialSheet((Composer) obj2, null, hatchCredentialSheetKey, computeChangedFlags(obj3, hatchCredentialSheetKey), 2);
                return Unit.INSTANCE;
            }
            // API key sheet for a connector. The whole key object is passed, not a field read from
            // it.
            case 17: {
                HatchConnectorApiKeySheetKey hatchConnectorApiKeySheetKey = (HatchConnectorApiKeySheetKey) obj;
                ConnectorSheets.apiKeySheet((Composer) obj2, null, hatchConnectorApiKeySheetKey, computeChangedFlags(obj3, hatchConnectorApiKeySheetKey), 2);
                return Unit.INSTANCE;
            }
            // Flight offer sheet, forwarded with the key and its narrowed flags.
            case 18: {
                HatchFlightOfferSheetKey hatchFlightOfferSheetKey = (HatchFlightOfferSheetKey) obj;
                FlightOfferSheet.show((Composer) obj2, null, hatchFlightOfferSheetKey, computeChangedFlags(obj3, hatchFlightOfferSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Internal link sheet through showKeySheet, which does its own unboxing and null
            // check.
            case 19:
                showKeySheet((HatchInternalLinkSheetKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            // Space screen key, routed through the same showKeySheet path as index 19.
            case 20:
                showKeySheet((HatchSpaceScreenKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            // Share sheet for the share key, in the index 13 shape.
            case 21: {
                HatchShareSheetKey hatchShareSheetKey = (HatchShareSheetKey) obj;
                ShareSheet.show((Composer) obj2, null, hatchShareSheetKey, computeChangedFlags(obj3, hatchShareSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Credential details screen. HatchCredentialSheets.credentialScreen takes no modifier
            // or trailing mask, only the composer, the key and the narrowed flags.
            case 22: {
                HatchCredentialDetailsScreenKey hatchCredentialDetailsScreenKey = (HatchCredentialDetailsScreenKey) obj;
                HatchCredentialSheets.credentialScreen((Composer) obj2, hatchCredentialDetailsScreenKey, computeChangedFlags(obj3, hatchCredentialDetailsScreenKey));
                return Unit.INSTANCE;
            }
            // Credential store screen, using the same credentialScreen call as index 22 but with a
            // store key. Only the concrete key class separates the two.
            case 23: {
                HatchCredentialStoreScreenKey hatchCredentialStoreScreenKey = (HatchCredentialStoreScreenKey) obj;
                HatchCredentialSheets.credentialScreen((Composer) obj2, hatchCredentialStoreScreenKey, computeChangedFlags(obj3, hatchCredentialStoreScreenKey));
                return Unit.INSTANCE;
            }
            // Phone number actions sheet, in the index 13 shape.
            case 24: {
                HatchPhoneNumberActionsKey hatchPhoneNumberActionsKey = (HatchPhoneNumberActionsKey) obj;
                PhoneNumberActionsSheet.show((Composer) obj2, null, hatchPhoneNumberActionsKey, computeChangedFlags(obj3, hatchPhoneNumberActionsKey), 2);
                return Unit.INSTANCE;
            }
            // Indices 25 to 29 cover the file, voice preview, action failure, idea and voices
            // keys. All of them go through showKeySheet and differ only in the key cast, so a cast
            // to the wrong class fails before the sheet is reached.
            case 25:
                showKeySheet((HatchFileScreenKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            case 26:
                showKeySheet((HatchVoicePreviewSheetKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            case 27:
                showKeySheet((HatchActionFailureSheetKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            case 28:
                showKeySheet((HatchIdeaSheetKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            case 29:
                showKeySheet((HatchVoicesSheetKey) obj, obj2, obj3);
                return Unit.INSTANCE;
            // LayoutHelpers.composerOf takes the second and third arguments and returns the
            // composer. The chat empty state is then called with 0 flags and 3 at the end, so no
            // change state from the caller is forwarded.
            case 30:
                ChatScreens.emptyState(LayoutHelpers.composerOf(obj2, obj3), null, null, 0, 3);
                return Unit.INSTANCE;
            // Reads threadId and approvalId from the key and passes them as separate arguments.
            // HatchMessageHelpers.checkIntAndReturnFalse turns the flag word and key into a
            // boolean, and the flag word sent on is 1 when that boolean is true and 0 otherwise.
            case 31: {
                HatchApprovalHistoryDetailsSheetKey hatchApprovalHistoryDetailsSheetKey = (HatchApprovalHistoryDetailsSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchApprovalHistoryDetailsSheetKey) ? 1 : 0;
                // The last argument, 4, is passed as given, after the two ids and the 0 or 1 flag
                // word.
                ApprovalHistoryDetailsSheet.show(composer, null, hatchApprovalHistoryDetailsSheetKey.threadId, hatchApprovalHistoryDetailsSheetKey.approvalId, changed, 4);
                return Unit.INSTANCE;
            }
            // Leg checkout sheet. KeyFlagHelpers.unboxWithKey yields the flag word, which is
            // narrowed and ORed with 0x30 as in showCheckoutSheet. The key's legIndex takes the
            // place where that helper passes 0, and the last argument is 8 instead of 12.
            case 32: {
                HatchFlightCheckoutLegSheetKey hatchFlightCheckoutLegSheetKey = (HatchFlightCheckoutLegSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = KeyFlagHelpers.unboxWithKey(obj3, hatchFlightCheckoutLegSheetKey);
                // Example: a flag word of 2 gives 2 & 0xe = 2, and ORing 0x30 gives 50.
                CheckoutSheets.showCheckout(composer, null, CheckoutSheetType.LEG, hatchFlightCheckoutLegSheetKey, hatchFlightCheckoutLegSheetKey.legIndex, changed & 0xe | 0x30, 8);
                return Unit.INSTANCE;
            }
            // Cart checkout. The key is checked with tag 0 and handed to showCheckoutSheet with
            // the CART type; the raw flag word is passed, and the helper narrows it.
            case 33: {
                HatchShopifyCheckoutCartSheetKey hatchShopifyCheckoutCartSheetKey = (HatchShopifyCheckoutCartSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                // The null check runs before the helper, so a null key fails here rather than
                // inside CheckoutSheets.
                Preconditions2.checkNotNullWithTag(hatchShopifyCheckoutCartSheetKey, 0);
                showCheckoutSheet(composer, CheckoutSheetType.CART, hatchShopifyCheckoutCartSheetKey, changed);
                return Unit.INSTANCE;
            }
            // Summary step for the cart flow. It uses the SUMMARY type, the same type index 35
            // uses for flights.
            case 34: {
                HatchShopifyCheckoutSummarySheetKey hatchShopifyCheckoutSummarySheetKey = (HatchShopifyCheckoutSummarySheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(hatchShopifyCheckoutSummarySheetKey, 0);
                showCheckoutSheet(composer, CheckoutSheetType.SUMMARY, hatchShopifyCheckoutSummarySheetKey, changed);
                return Unit.INSTANCE;
            }
            // The flight summary also uses CheckoutSheetType.SUMMARY, so only the key class
            // separates it from index 34 inside CheckoutSheets.showCheckout.
            case 35: {
                HatchFlightCheckoutSummarySheetKey hatchFlightCheckoutSummarySheetKey = (HatchFlightCheckoutSummarySheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(hatchFlightCheckoutSummarySheetKey, 0);
                showCheckoutSheet(composer, CheckoutSheetType.SUMMARY, hatchFlightCheckoutSummarySheetKey, changed);
                return Unit.INSTANCE;
            }
            // Permission task details, shown through CheckoutSheets.showPermissionTask rather than
            // showCheckout.
            case 36: {
                HatchPermissionTaskDetailsSheetKey hatchPermissionTaskDetailsSheetKey = (HatchPermissionTaskDetailsSheetKey) obj;
                CheckoutSheets.showPermissionTask((Composer) obj2, null, hatchPermissionTaskDetailsSheetKey, computeChangedFlags(obj3, hatchPermissionTaskDetailsSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Checkout info sheet, shown through showCheckoutSheet with CheckoutSheetType.INFO.
            case 37: {
                HatchCheckoutInfoSheetKey hatchCheckoutInfoSheetKey = (HatchCheckoutInfoSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(hatchCheckoutInfoSheetKey, 0);
                showCheckoutSheet(composer, CheckoutSheetType.INFO, hatchCheckoutInfoSheetKey, changed);
                return Unit.INSTANCE;
            }
            // The message editor receives only the key's message field, plus the 0 or 1 flag word
            // from checkIntAndReturnFalse.
            case 38: {
                HatchPermissionMessageEditorScreenKey hatchPermissionMessageEditorScreenKey = (HatchPermissionMessageEditorScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchPermissionMessageEditorScreenKey) ? 1 : 0;
                PermissionMessageEditor.show(composer, null, hatchPermissionMessageEditorScreenKey.message, changed, 2);
                return Unit.INSTANCE;
            }
            // Wallet sheet through CheckoutSheets.showWallet, in the index 13 shape.
            case 39: {
                HatchCheckoutWalletSheetKey hatchCheckoutWalletSheetKey = (HatchCheckoutWalletSheetKey) obj;
                CheckoutSheets.showWallet((Composer) obj2, null, hatchCheckoutWalletSheetKey, computeChangedFlags(obj3, hatchCheckoutWalletSheetKey), 2);
                return Unit.INSTANCE;
            }
            // The pay-with-link key maps to CheckoutSheetType.PAYMENT_INFO through
            // showCheckoutSheet.
            case 40: {
                HatchCheckoutPayWithLinkSheetKey hatchCheckoutPayWithLinkSheetKey = (HatchCheckoutPayWithLinkSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(hatchCheckoutPayWithLinkSheetKey, 0);
                showCheckoutSheet(composer, CheckoutSheetType.PAYMENT_INFO, hatchCheckoutPayWithLinkSheetKey, changed);
                return Unit.INSTANCE;
            }
            // Card selection inside the wallet, through CheckoutSheets.showCardSelection.
            case 41: {
                HatchCheckoutWalletCardSelectionSheetKey hatchCheckoutWalletCardSelectionSheetKey = (HatchCheckoutWalletCardSelectionSheetKey) obj;
                CheckoutSheets.showCardSelection((Composer) obj2, null, hatchCheckoutWalletCardSelectionSheetKey, computeChangedFlags(obj3, hatchCheckoutWalletCardSelectionSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Permission decision sheet through CheckoutSheets.showDecision, with the key and its
            // narrowed flags.
            case 42: {
                HatchPermissionDecisionSheetKey hatchPermissionDecisionSheetKey = (HatchPermissionDecisionSheetKey) obj;
                CheckoutSheets.showDecision((Composer) obj2, null, hatchPermissionDecisionSheetKey, computeChangedFlags(obj3, hatchPermissionDecisionSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Permission content without a key: composerOf consumes the flags, and 0 is forwarded.
            case 43:
                PermissionScreens.content(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Checkout content, called like index 43 but with null in the second position and 1 at
            // the end.
            case 44:
                CheckoutScreens.content(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Header bar that takes the caller's modifier as its first argument. The modifier's
            // change state is resolved before the skip test, so an unchanged modifier lets the bar
            // skip.
            case 45: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(modifier, 0);
                // Same unknown-state step as index 0, applied here to the modifier.
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, modifier);
                }
                // UiHelpers2.isUnmatchedMaskThree reads the flag word to decide whether the bar is
                // redrawn, and only the modifier's group is forwarded to the bar.
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    HeaderBar.show(composer, modifier, changed & 0xe, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Dismissible screen whose dismiss callback is built from the navigator read from
            // NavigatorLocals.NAVIGATOR.
            case 46: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                // ComposeHelpers.getResultFromState reads the current value of the composition
                // local, so a different navigator provided higher up is seen on the next pass.
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                // Comparing the navigator with the previous pass decides whether the callback is
                // rebuilt. The rememberedValue read that follows belongs to the same slot, so no
                // other remembered read may go between them.
                boolean changed = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new back lambda is made when the navigator changed or the slot is empty;
                // otherwise the stored one is reused. The screen therefore gets the same callback
                // instance for as long as the navigator stays the same.
                DismissibleScreen.show(composer, null, (Function0) (changed || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 4) : rememberedValue), 0, 2);
                return Unit.INSTANCE;
            }
            // Browser screen in BrowserModes.DEFAULT. The key's flags are narrowed, and 0x30 sets
            // the value 3 in the second group.
            case 47: {
                HatchBrowserScreenKey hatchBrowserScreenKey = (HatchBrowserScreenKey) obj;
                Composer composer = (Composer) obj2;
                // KeyFlagHelpers.unboxWithKey both unboxes the flags and takes the key, as in
                // index 32.
                int changed = KeyFlagHelpers.unboxWithKey(obj3, hatchBrowserScreenKey);
                BrowserSheets.showBrowser(composer, null, hatchBrowserScreenKey, BrowserModes.DEFAULT, changed & 0xe | 0x30, 4);
                return Unit.INSTANCE;
            }
            // Footer counterpart of index 45, with the same modifier handling and skip test.
            case 48: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, modifier);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    FooterBar.show(composer, modifier, changed & 0xe, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Media viewer; it receives the key and its narrowed flags, with no modifier argument.
            case 49: {
                HatchMediaViewerKey hatchMediaViewerKey = (HatchMediaViewerKey) obj;
                MediaViewer.show((Composer) obj2, hatchMediaViewerKey, computeChangedFlags(obj3, hatchMediaViewerKey));
                return Unit.INSTANCE;
            }
            // The reaction picker needs only the key's messageId. The flag word is 1 or 0, from
            // checkIntAndReturnFalse.
            case 50: {
                HatchReactionPickerKey hatchReactionPickerKey = (HatchReactionPickerKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchReactionPickerKey) ? 1 : 0;
                MessageSheets.showReactionPicker(composer, hatchReactionPickerKey.messageId, changed);
                return Unit.INSTANCE;
            }
            // Unsend notice for one message, chosen by the key's messageId.
            case 51: {
                HatchUnsendNuxKey hatchUnsendNuxKey = (HatchUnsendNuxKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchUnsendNuxKey) ? 1 : 0;
                MessageSheets.showUnsendNux(composer, hatchUnsendNuxKey.messageId, changed);
                return Unit.INSTANCE;
            }
            // The rich format sheet receives the key's content field rather than the key.
            case 52: {
                HatchRichFormatScreenKey hatchRichFormatScreenKey = (HatchRichFormatScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchRichFormatScreenKey) ? 1 : 0;
                RichFormatSheets.showRichFormat(composer, hatchRichFormatScreenKey.content, changed);
                return Unit.INSTANCE;
            }
            // Sources of a message, chosen by the key's messageId.
            case 53: {
                HatchMessageSourcesKey hatchMessageSourcesKey = (HatchMessageSourcesKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchMessageSourcesKey) ? 1 : 0;
                MessageSheets.showMessageSources(composer, hatchMessageSourcesKey.messageId, changed);
                return Unit.INSTANCE;
            }
            // Draws a chevron of size 20 whose colour depends on whether the thread details style
            // provides a palette.
            case 54: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    HatchIcon icon = HatchIcon.CHEVRON_RIGHT;
                    ProvidableCompositionLocal local = ThreadDetailsStyle.LOCAL;
                    Composer composerImpl = (Composer) composer;
                    // ThreadDetailsStyle.LOCAL may hold no style, and a style may carry no
                    // palette; either case leads to the fallback colour.
                    ThreadStyle threadStyle = (ThreadStyle) ComposeHelpers.getResultFromState(composerImpl, local);
                    ThreadPalette palette;
                    long color;
                    // When both are present, the palette's iconColor is used; otherwise
                    // DefaultSize.resolve supplies the colour.
                    if (threadStyle != null && (palette = threadStyle.palette) != null) {
                        color = palette.iconColor;
                        long unspecified = ColorValue.UNSPECIFIED;
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the slots of the two branches apart when the palette appears or
                        // goes away. The endGroup after the if closes whichever group was opened.
                        composer.startReplaceGroup(-1979480501);
                    } else {
                        composer.startReplaceGroup(-1979477277);
                        color = DefaultSize.resolve(composerImpl);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The test tag lets UI tests find the chevron. The 3462 and 0 are passed as
                    // given.
                    ItemRow.icon(composer, ModifierTestTag.testTag(Modifier.Companion, "hatch_thread_details_chevron"), icon, 20.0F, 3462, 0, color);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Avatar with status for the caller's modifier. 0x30000 sets bits 16 and 17, the value
            // 3 in the group starting at bit 16, next to the modifier's own group in bits 1 to 3.
            // For example, a word of 4 becomes 0x30004.
            case 55: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, modifier);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    // The three nulls, 222 and the four booleans are passed as given; only the
                    // flag word is computed here.
                    AvatarStatusView.show(composer, modifier, null, null, null, changed & 0xe | 0x30000, 222, false, false, false, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Thread header without a key; composerOf consumes the flags.
            case 56:
                ThreadHeaderView.show(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Sheet for a HatchFileReviewSheetKey. It looks up an existing file viewer model for
            // the key's fileId and draws the sheet from that model's state. When no model exists,
            // it records a callback instead and draws no sheet.
            case 57: {
                HatchFileReviewSheetKey hatchFileReviewSheetKey = (HatchFileReviewSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(hatchFileReviewSheetKey, 0);
                // FileViewerHolder(0) is the factory handed to ViewModelHelpers.createViewModel
                // for FileCleanupFactory.
                FileViewerHolder fileViewerHolder = new FileViewerHolder(0);
                ProvidableCompositionLocal local = FileViewerLocals.OWNER;
                Composer composerImpl = (Composer) composer;
                // The owner comes from FileViewerLocals.OWNER, so callers under the same owner
                // share one FileCleanupFactory, following the usual ViewModelStore behaviour for a
                // given class.
                ViewModelStoreOwner owner = ViewModelHelpers.currentOwner(composer, composerImpl, local);
                UiComposerImpl.endGroup(composerImpl, false);
                FileCleanupFactory fileCleanupFactory = (FileCleanupFactory) ViewModelHelpers.createViewModel(fileViewerHolder, owner, ViewModelHelpers.defaultCreationExtras(owner), FileCleanupFactory.class);
                // fileId is checked before the map lookup, so a key without an id stops here.
                String fileId = hatchFileReviewSheetKey.fileId;
                Preconditions2.checkNotNullWithTag(fileId, 0);
                // viewModels is keyed by file id and may have no entry for this file; that case
                // selects the branch below.
                HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) fileCleanupFactory.viewModels.get(fileId);
                // The navigator value resolved here is one of the two keys of the callback
                // recorded when no model exists.
                Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
                // No model for this file. A FileReviewLambda built from the key and the navigator
                // is rebuilt only when either changes or the slot is empty. It is then handed to
                // UiHelpers2.recordValue together with the same two values, and the sheet is not
                // drawn on this pass.
                if (hatchFileViewerViewModel == null) {
                    composer.startReplaceGroup(-327448796);
                    boolean keysChanged = BrowserHelpers.changedBothFlag(composer, navigator, hatchFileReviewSheetKey);
                    Object rememberedValue = composerImpl.rememberedValue();
                    UiHelpers2.recordValue(composer, keysChanged || rememberedValue == ComposerEmpty.VALUE ? FileReviewLambda.create(composerImpl, hatchFileReviewSheetKey, navigator, 94) : rememberedValue, hatchFileReviewSheetKey, navigator);
                    // Closes the replace group opened for this branch before the early return, so
                    // both exits leave the groups balanced.
                    UiComposerImpl.endGroup(composerImpl, false);
                    return Unit.INSTANCE;
                }
                // A model exists, so its uiState is collected as state and the sheet is drawn from
                // the current value.
                composer.startReplaceGroup(-327292866);
                ConnectorStateHolder state = StateOf.collectAsState(composer, hatchFileViewerViewModel.uiState);
                HatchFileViewerScreenKey hatchFileViewerScreenKey = hatchFileViewerViewModel.screenKey;
                String title = hatchFileViewerScreenKey.title;
                // A key without a title falls back to StringUtils.afterLastSlash, applied to the
                // filename with the filename itself as the second argument.
                if (title == null) {
                    String fileName = hatchFileViewerScreenKey.filename;
                    title = StringUtils.afterLastSlash(fileName, fileName);
                }
                // The session passed to the sheet is the collected state's value at this pass; a
                // new state value triggers another pass.
                ScreenSession session = ConnectorStateHolder.value(state);
                // The close callback from createFboFromState is tied to this model instance and is
                // rebuilt when the model changes.
                boolean modelChanged = composer.changed(hatchFileViewerViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                // Only the key's flag group is forwarded to FileReviewSheet.show, along with the
                // key, session, title and remembered callback.
                FileReviewSheet.show(composer, hatchFileReviewSheetKey, session, title,
                        (Function0) (LambdaRef) (modelChanged || rememberedValue == ComposerEmpty.VALUE ? ComposeHelpers.createFboFromState(composerImpl, hatchFileViewerViewModel, 46) : rememberedValue),
                        changed & 0xe);
                // Closes the replace group opened for the model branch; the other branch closes
                // its own group before returning.
                UiComposerImpl.endGroup(composerImpl, false);
                return Unit.INSTANCE;
            }
            // File viewer screen. Files that FileTypeChecker does not accept go to a remembered
            // FileOpenLambda. Viewable files get a view model built from a FileViewerConfig and
            // are shown in FileViewerScreen.
            case 58: {
                HatchFileViewerScreenKey hatchFileViewerScreenKey = (HatchFileViewerScreenKey) obj;
                Composer composer = (Composer) obj2;
                // changed is 0 or 1 here. It is used both as the forwarded flag word and, through
                // changed != 0, as the boolean passed to each endGroup.
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchFileViewerScreenKey) ? 1 : 0;
                ProvidableCompositionLocal local = FileTypeChecker.LOCAL;
                Composer composerImpl = (Composer) composer;
                // The FileStore comes from FileTypeChecker.LOCAL and is needed on both branches:
                // to open the file and to fill the viewer config.
                FileStore fileStore = (FileStore) ComposeHelpers.getResultFromState(composerImpl, local);
                Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
                // The viewability test looks only at the key's filename.
                if (!FileTypeChecker.isViewableFile(hatchFileViewerScreenKey.filename)) {
                    composer.startReplaceGroup(-697830526);
                    // Three values key the remembered open lambda: navigator, key and file store.
                    // A change in any of them rebuilds it.
                    boolean keysChanged = ViewModelHelpers.changedAll(composer, navigator, hatchFileViewerScreenKey, fileStore);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // recordValue receives the key and the store as well as the lambda, matching
                    // two of the three values compared above.
                    UiHelpers2.recordValue(composer, keysChanged || rememberedValue == ComposerEmpty.VALUE ? FileOpenLambda.create(composerImpl, fileStore, hatchFileViewerScreenKey, navigator, 45) : rememberedValue, hatchFileViewerScreenKey, fileStore);
                    UiComposerImpl.endGroup(composerImpl, changed != 0);
                    return Unit.INSTANCE;
                }
                // Viewable branch. A FileCleanupFactory is resolved from the file viewer owner and
                // combined with the store, repository, cache settings and dispatcher into the
                // config that builds the FileViewerHost model.
                composer.startReplaceGroup(-697489929);
                FileViewerHolder fileViewerHolder = new FileViewerHolder(0);
                ViewModelStoreOwner owner = ViewModelHelpers.currentOwner(composer, composerImpl, FileViewerLocals.OWNER);
                UiComposerImpl.endGroup(composerImpl, changed != 0);
                // Resolved through ViewModelResolver with a class key rather than through
                // createViewModel as in index 57, but from the same owner local and for the same
                // class.
                FileCleanupFactory fileCleanupFactory = (FileCleanupFactory) ViewModelResolver.resolveViewModel(fileViewerHolder, owner, ViewModelHelpers.defaultCreationExtras(owner), null, KotlinHelpers.classKey(FileCleanupFactory.class));
                // The action repository is read from FileActionSheets.ACTION_REPOSITORY.
                HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, FileActionSheets.ACTION_REPOSITORY);
                // The Context drives three things below: the cache directory, the low-RAM check
                // and the dispatcher.
                Context context = BrowserHelpers.getContext(composerImpl);
                // A null context fails this check before any of those three uses.
                Preconditions2.checkNotNullWithTag(context, changed);
                // Cache files go in a fixed subdirectory under the context's cache directory,
                // resolved by CollectionFactory.resolveCacheFile.
                File cacheDir = CollectionFactory.resolveCacheFile(context.getCacheDir(), "hatch_file_viewer");
                // Looking up the service by the activity name may return null or another type. The
                // instanceof test below covers both, and in either case the larger limit is used.
                Object systemService = context.getSystemService("activity");
                ActivityManager activityManager;
                long maxCacheBytes;
                // Low-RAM devices get a smaller file cache.
                if (systemService instanceof ActivityManager
                        && (activityManager = (ActivityManager) systemService) != null
                        && activityManager.isLowRamDevice()) {
                    // 2097152 bytes is 2 MiB, half the regular limit.
                    maxCacheBytes = 2097152L;
                } else {
                    // 4194304 bytes, or 4 MiB, used when the device does not report low RAM or
                    // when no ActivityManager was returned.
                    maxCacheBytes = 4194304L;
                }
                // A ContextLambda built from the context with 111 becomes the config's dispatcher.
                ContextLambda dispatcher = ContextLambda.create(context, 111);
                // The factory, store and repository are checked together before they go into the
                // config, with changed passed alongside them.
                ArgChecks.checkAllNotNull(changed, fileCleanupFactory, fileStore, hatchFileActionRepository);
                // The config's fields are set one at a time after construction, and all of them
                // are set before the config reaches createViewModel.
                FileViewerConfig fileViewerConfig = new FileViewerConfig();
                fileViewerConfig.cleanup = fileCleanupFactory;
                fileViewerConfig.screenKey = hatchFileViewerScreenKey;
                fileViewerConfig.store = fileStore;
                fileViewerConfig.actionRepository = hatchFileActionRepository;
                fileViewerConfig.cacheDir = cacheDir;
                fileViewerConfig.maxCacheBytes = maxCacheBytes;
                fileViewerConfig.dispatcher = dispatcher;
                // With no owner, the error from UiHelpers2.missingViewModelStoreOwnerError is
                // thrown instead of creating a model without a store.
                ViewModelStoreOwner viewModelStoreOwner = BooleanStateFactory.getViewModelStoreOwner(composer);
                if (viewModelStoreOwner == null) {
                    throw UiHelpers2.missingViewModelStoreOwnerError();
                }
                // The FileViewerHost model is created from the config under this owner. The screen
                // receives its viewModel field, not the host.
                FileViewerScreen.show(composer, null, ((FileViewerHost) BooleanStateFactory.createViewModel(fileViewerConfig, viewModelStoreOwner, ViewModelHelpers.defaultCreationExtras(viewModelStoreOwner), FileViewerHost.class, null)).viewModel, changed,
                        2);
                UiComposerImpl.endGroup(composerImpl, changed != 0);
                return Unit.INSTANCE;
            }
            // Disclosure sheet shown with publishing, in the index 13 shape.
            case 59: {
                HatchPublishDisclosureSheetKey hatchPublishDisclosureSheetKey = (HatchPublishDisclosureSheetKey) obj;
                PublishSheets.disclosure((Composer) obj2, null, hatchPublishDisclosureSheetKey, computeChangedFlags(obj3, hatchPublishDisclosureSheetKey), 2);
                return Unit.INSTANCE;
            }
            // File delete dialog, forwarded with the key and its narrowed flags.
            case 60: {
                HatchFileDeleteDialogKey hatchFileDeleteDialogKey = (HatchFileDeleteDialogKey) obj;
                FileActionSheets.deleteDialog((Composer) obj2, null, hatchFileDeleteDialogKey, computeChangedFlags(obj3, hatchFileDeleteDialogKey), 2);
                return Unit.INSTANCE;
            }
            // Publish sheet for a file. It passes the type label file, the fileId and title, and
            // null where index 62 passes a description.
            case 61: {
                HatchFilePublishSheetKey hatchFilePublishSheetKey = (HatchFilePublishSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = KeyFlagHelpers.unboxWithKey(obj3, hatchFilePublishSheetKey);
                // The key's flag group moves from bits 1 to 3 up to bits 16 to 18, and the first
                // group is set to 3. Example: 4 shifted left by 15 is 0x20000; masking with
                // 0x70000 keeps 0x20000, and ORing 6 gives 0x20006.
                PublishSheets.publishSheet(composer, null, hatchFilePublishSheetKey, "file", hatchFilePublishSheetKey.fileId, hatchFilePublishSheetKey.title, null, changed << 15 & 0x70000 | 6, 24);
                return Unit.INSTANCE;
            }
            case 62: {
                HatchSpacePublishSheetKey hatchSpacePublishSheetKey = (HatchSpacePublishSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = KeyFlagHelpers.unboxWithKey(obj3, hatchSpacePublishSheetKey);
                // Same call as the file case, but with the label space, the spaceId, the title and
                // the description. The last argument is 8 here and 24 for files.
                PublishSheets.publishSheet(composer, null, hatchSpacePublishSheetKey, "space", hatchSpacePublishSheetKey.spaceId, hatchSpacePublishSheetKey.title, hatchSpacePublishSheetKey.description, changed << 15 & 0x70000 | 6, 8);
                return Unit.INSTANCE;
            }
            // Unpublish confirmation, in the index 13 shape.
            case 63: {
                HatchPublishUnpublishDialogKey hatchPublishUnpublishDialogKey = (HatchPublishUnpublishDialogKey) obj;
                PublishSheets.unpublishDialog((Composer) obj2, null, hatchPublishUnpublishDialogKey, computeChangedFlags(obj3, hatchPublishUnpublishDialogKey), 2);
                return Unit.INSTANCE;
            }
            // Idea card detail takes the ideaId from the key. The same 0 or 1 value is also the
            // final boolean, through changed != 0.
            case 64: {
                HatchIdeaCardDetailSheetKey hatchIdeaCardDetailSheetKey = (HatchIdeaCardDetailSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchIdeaCardDetailSheetKey) ? 1 : 0;
                // The four nulls and 62 are passed as given; the ideaId sits after the third null.
                IdeaCardDetailSheet.show(composer, null, null, null, hatchIdeaCardDetailSheetKey.ideaId, null, changed, 62, changed != 0);
                return Unit.INSTANCE;
            }
            // Feedback introduction without a key.
            case 65:
                IdeaFeedbackSheets.intro(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Feedback writing sheet for the key's ideaId.
            case 66: {
                HatchIdeaFeedbackWriteSheetKey hatchIdeaFeedbackWriteSheetKey = (HatchIdeaFeedbackWriteSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchIdeaFeedbackWriteSheetKey) ? 1 : 0;
                IdeaFeedbackSheets.writeSheet(composer, hatchIdeaFeedbackWriteSheetKey.ideaId, changed);
                return Unit.INSTANCE;
            }
            // Ideas loading placeholder inside a full-width node. It follows the same node steps
            // as index 4 but draws IdeasLoading instead of the generic indicator.
            case 67: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    Modifier modifier = SizingModifiers.fillMax(Modifiers.FILL_WIDTH);
                    MeasurePolicy policy = UiHelpers2.createBoolState(false);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw UnreachableError.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutNodeUpdater.update(composer, policy, locals, materialized, compositeKey);
                    IdeasLoading.show(composer, null, 0, 1);
                    UiComposerImpl.endGroup(composerImpl, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // A measure block rather than composable content: the arguments are a measure scope, a
            // measurable and constraints. The child is measured wider than the incoming
            // constraints by extraWidth, and the reported width is reduced by the same amount, so
            // the child extends past the reported bounds by that much.
            case 68: {
                MeasureScopeRef measureScope = (MeasureScopeRef) obj;
                MeasurableRef measurable = (MeasurableRef) obj2;
                // The Constraints object is packed into a long, and the four bounds are read from
                // that long below.
                long constraints = ComposeValues.packed((Constraints) obj3);
                Preconditions2.checkNotNull(measureScope);
                Preconditions2.checkSecondNotNull(measurable);
                // LayoutDimens.SPACING and 16 are rounded to pixels separately and then added. At
                // a density where they give 8 and 16 pixels, extraWidth is 24.
                int spacing = measureScope.roundToPx(LayoutDimens.SPACING);
                int extraWidth = measureScope.roundToPx(16.0F) + spacing;
                // The minimum width grows by extraWidth with no overflow check; the maximum is
                // guarded below.
                int minWidth = ComposeValues.minWidth(constraints) + extraWidth;
                int maxWidth = ComposeValues.maxWidth(constraints);
                // An unbounded maximum stays Integer.MAX_VALUE, because adding to it would wrap to
                // a negative width. With a bound of 300 and an extraWidth of 24, the child may
                // take up to 324. Heights pass through unchanged.
                PlaceableRef placeable = MeasurableRef.measure(measurable, minWidth, maxWidth != Integer.MAX_VALUE ? maxWidth + extraWidth : Integer.MAX_VALUE,
                        ComposeValues.minHeight(constraints), ComposeValues.maxHeight(constraints));
                // A child measured at 324 reports 300, so the layout keeps the incoming width
                // while the child is 24 wider.
                int width = placeable.width - extraWidth;
                int height = placeable.height;
                // PlaceLambda receives the placeable and the spacing for the placement step. The
                // value returned is the measure result, not Unit.
                return MeasureScopeRef.layout(measureScope, new PlaceLambda(placeable, spacing, 12), width, height);
            }
            // Move dialog for a library space.
            case 69: {
                HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey = (HatchLibraryMoveSpaceKey) obj;
                LibrarySpaceDialogs.move((Composer) obj2, null, hatchLibraryMoveSpaceKey, computeChangedFlags(obj3, hatchLibraryMoveSpaceKey), 2);
                return Unit.INSTANCE;
            }
            // Rename dialog for a library space.
            case 70: {
                HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey = (HatchLibraryRenameSpaceKey) obj;
                LibrarySpaceDialogs.rename((Composer) obj2, null, hatchLibraryRenameSpaceKey, computeChangedFlags(obj3, hatchLibraryRenameSpaceKey), 2);
                return Unit.INSTANCE;
            }
            // Delete dialog for a library space; the three library dialogs all use the index 13
            // shape.
            case 71: {
                HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey = (HatchLibraryDeleteSpaceKey) obj;
                LibrarySpaceDialogs.delete((Composer) obj2, null, hatchLibraryDeleteSpaceKey, computeChangedFlags(obj3, hatchLibraryDeleteSpaceKey), 2);
                return Unit.INSTANCE;
            }
            // Library screen without a key.
            case 72:
                LibraryScreen.show(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Background strip 64 high across the full width.
            case 73: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    // The 6 and 0 are passed as given; index 134 draws the same background 240
                    // high.
                    ButtonRow2.ScreenBackground(composer, Modifiers.height(Modifiers.FILL_WIDTH, 64.0F), 6, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Spaces modal. A load callback is remembered against the library repository and the
            // key and applied with the spaceId; a dismiss callback is remembered against the
            // navigator.
            case 74: {
                HatchSpacesModalScreenKey hatchSpacesModalScreenKey = (HatchSpacesModalScreenKey) obj;
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                // A null key fails here, before any composition local is read.
                Preconditions2.checkNotNull(hatchSpacesModalScreenKey);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                // The repository is taken from the LibraryDependencies held in
                // LibraryLocals.DEPENDENCIES.
                HatchLibraryRepository hatchLibraryRepository = ((LibraryDependencies) ComposeHelpers.getResultFromState(composerImpl, LibraryLocals.DEPENDENCIES)).repository;
                String spaceId = hatchSpacesModalScreenKey.spaceId;
                // changedBothFlag compares the repository and the key with the previous pass; a
                // change in either rebuilds the load lambda.
                boolean keysChanged = BrowserHelpers.changedBothFlag(composer, hatchLibraryRepository, hatchSpacesModalScreenKey);
                Object rememberedValue = composerImpl.rememberedValue();
                // The load lambda is passed with the spaceId to LayoutHelpers.applyFrLambda.
                LayoutHelpers.applyFrLambda(composer, keysChanged || rememberedValue == ComposerEmpty.VALUE ? SpaceLoadLambda.create(composerImpl, hatchSpacesModalScreenKey, hatchLibraryRepository, 14) : rememberedValue, spaceId);
                String title = hatchSpacesModalScreenKey.title;
                // The test tag marks the full-size modifier, so tests find the modal by that tag.
                Modifier modifier = ModifierTestTag.testTag(Modifiers.FILL_SIZE, "hatch-spaces-modal-view");
                // Second remembered slot, for dismissal. Its read comes after the load slot on
                // every pass, and that order has to be kept.
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The 384 and 8 go to SpacesModal as given, after the null sixth argument.
                SpacesModal.show(composer, modifier, spaceId, title, (Function0) (navigatorChanged || rememberedDismiss == ComposerEmpty.VALUE ? SpaceDismissLambda.create(composerImpl, navigator, 129) : rememberedDismiss),
                        null, 384, 8);
                return Unit.INSTANCE;
            }
            // Indices 75 and 80 draw nothing: when the check passes they return at once, and
            // otherwise they skip the group.
            case 75:
            case 80: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Onboarding flow screen. The session from OnboardingLocals.SESSION is required, the
            // factory built from it is remembered per session instance, and the flow view model is
            // resolved from the current store owner using that factory.
            case 76: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = OnboardingLocals.SESSION;
                Composer composerImpl = (Composer) composer;
                Object sessionValue = ComposeHelpers.getResultFromState(composerImpl, local);
                // With no session, composition stops with the IllegalStateException from
                // CollectionFactory.newIllegalState.
                if (sessionValue == null) {
                    throw CollectionFactory.newIllegalState("No Hatch onboarding session");
                }
                OnboardingSession session = (OnboardingSession) sessionValue;
                // changedInstance compares by identity, so a different session object rebuilds the
                // factory even if it is equal to the previous one.
                boolean sessionChanged = composer.changedInstance(session);
                Object rememberedValue = composerImpl.rememberedValue();
                // An empty slot on the first pass also builds the factory. After that, the stored
                // factory is reused until the session instance changes.
                if (sessionChanged || rememberedValue == ComposerEmpty.VALUE) {
                    Preconditions2.checkNotNullWithTag(session, 0);
                    OnboardingFlowFactory onboardingFlowFactory = new OnboardingFlowFactory();
                    rememberedValue = onboardingFlowFactory;
                    onboardingFlowFactory.session = session;
                    // Store fence so the factory's field is visible before it is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Storing the factory lets the next pass find it through rememberedValue.
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // On either path rememberedValue now holds the factory, so this cast covers both
                // the fresh and the stored one.
                ViewModelFactory viewModelFactory = (ViewModelFactory) rememberedValue;
                // Without a ViewModelStoreOwner in composition, the branch throws instead of
                // resolving a model.
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(composer);
                if (owner == null) {
                    throw UiHelpers2.missingViewModelStoreOwnerError();
                }
                // The flow view model is resolved by class key, using the remembered factory and
                // the owner's default creation extras.
                OnboardingComposables.flowScreen(composer, null,
                        (HatchOnboardingUiFlowViewModel) ViewModelResolver.resolveViewModel(viewModelFactory, owner, ViewModelHelpers.defaultCreationExtras(owner), null,
                        KotlinHelpers.classKey(HatchOnboardingUiFlowViewModel.class)), 0, 2);
                return Unit.INSTANCE;
            }
            // Onboarding step screen, built like index 76 but with an OnboardingStepFactory and an
            // OnboardingStepViewModel. Each index remembers its own factory.
            case 77: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = OnboardingLocals.SESSION;
                Composer composerImpl = (Composer) composer;
                Object sessionValue = ComposeHelpers.getResultFromState(composerImpl, local);
                // Same requirement as index 76: no session means an IllegalStateException.
                if (sessionValue == null) {
                    throw CollectionFactory.newIllegalState("No Hatch onboarding session");
                }
                OnboardingSession session = (OnboardingSession) sessionValue;
                // Identity comparison again decides whether the step factory is rebuilt.
                boolean sessionChanged = composer.changedInstance(session);
                Object rememberedValue = composerImpl.rememberedValue();
                if (sessionChanged || rememberedValue == ComposerEmpty.VALUE) {
                    Preconditions2.checkNotNullWithTag(session, 0);
                    OnboardingStepFactory onboardingStepFactory = new OnboardingStepFactory();
                    rememberedValue = onboardingStepFactory;
                    onboardingStepFactory.session = session;
                    // Store fence so the factory's field is visible before it is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Stored for the next pass, as in index 76.
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ViewModelFactory viewModelFactory = (ViewModelFactory) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(composer);
                // With no owner, this branch throws, as the flow screen does.
                if (owner == null) {
                    throw UiHelpers2.missingViewModelStoreOwnerError();
                }
                OnboardingStepScreen.show(composer, null,
                        (OnboardingStepViewModel) ViewModelResolver.resolveViewModel(viewModelFactory, owner, ViewModelHelpers.defaultCreationExtras(owner), null, KotlinHelpers.classKey(OnboardingStepViewModel.class)), 0, 2);
                return Unit.INSTANCE;
            }
            // Onboarding header with 24 padding on every side.
            case 78: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    OnboardingHeader.show(composer, SizingModifiers.paddingAll(Modifier.Companion, 24.0F), 6, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Bug report screen. The back callback is remembered against the navigator, and the
            // sender and executor come from BugReportLocals.
            case 79: {
                HatchBugReportScreenKey hatchBugReportScreenKey = (HatchBugReportScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchBugReportScreenKey) ? 1 : 0;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                // Rebuilt when the navigator changes or the slot is empty; this is the only
                // remembered slot in this branch.
                Function0 onBack = (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 14) : rememberedValue);
                // The key contributes only its source field, and the 0 or 1 flag word precedes the
                // final 16.
                BugReportScreen.show(composer, null, (HatchBugReportSender) ComposeHelpers.getResultFromState(composerImpl, BugReportLocals.SENDER), hatchBugReportScreenKey.source, onBack,
                        (BackgroundExecutor) ComposeHelpers.getResultFromState(composerImpl, BugReportLocals.EXECUTOR), changed, 16);
                return Unit.INSTANCE;
            }
            // Connector screen header, drawn when the bit-4 check passes.
            case 81: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ConnectorScreens.header(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Label chip for a list item. The item scope's change state is resolved first, and its
            // label is read through ItemScopeImpl.
            case 82: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(itemScope);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, itemScope);
                }
                // Same test as index 0, 0x13 against 18. A word of 20, meaning the item changed,
                // masks to 16, so the chip is drawn.
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x13, 18))) {
                    // The cast to ItemScopeImpl fails for any other ItemScope implementation.
                    LabelChip.show(composer, null, null, null, ((ItemScopeImpl) itemScope).label, 10.0F, 3078, 18);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Indices 83 and 85 both draw the connector divider.
            case 83:
            case 85: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ConnectorScreens.divider(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Plain horizontal divider; indices 113 and 119 draw the same.
            case 84: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    Dividers.horizontal(composer, Modifier.Companion);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Section header with the literal device and 6 as its flags.
            case 86: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ConnectorScreens.sectionHeader(composer, "device", 6);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Caption text from a string resource.
            case 87: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    SettingsTexts.caption(composer, null, StringResources.getString(composer, 2132024892), 0, 2);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Section title with 36 vertical padding across the full width; the 48, 4 and false
            // are passed as given.
            case 88: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    String title = StringResources.getString(composer, 2132024904);
                    SectionTitle.show(composer, SizingModifiers.paddingVertical(Modifiers.FILL_WIDTH, 36.0F), title, 48, 4, false);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Account row with 0, 3 and false, where index 91 passes 48, 1 and true.
            case 89: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ConnectorAccountScreens.accountRow(composer, null, 0, 3, false);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Settings title from a resource; the check also takes the first argument. The nulls,
            // 0 and 4094 are passed as given.
            case 90: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
                    SettingsTexts.title(composer, null, StringResources.getString(composer, 2132024967), null, null, null, 0, 4094, false);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Account row variant with true as its last argument.
            case 91: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ConnectorAccountScreens.accountRow(composer, null, 48, 1, true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Trailing icon of size 18 taken from the item scope's icon. A null scope fails the
            // tagged check first.
            case 92: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullWithTag(itemScope, 0);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, itemScope);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    TrailingIcon.show(composer, Modifiers.size(Modifier.Companion, 18.0F), 6, 0, ((ItemScopeImpl) itemScope).icon);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Disconnect sheet with the key and its connectorId. The key's flag group moves from
            // bits 1 to 3 to bits 10 to 12, and 0x30 sets the second group. Example: 2 shifted
            // left by 9 is 0x400, and ORing 0x30 gives 0x430.
            case 93: {
                HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = (HatchConnectorDisconnectSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = KeyFlagHelpers.unboxWithKey(obj3, hatchConnectorDisconnectSheetKey);
                ConnectorAccountScreens.disconnectSheet(composer, null, hatchConnectorDisconnectSheetKey, hatchConnectorDisconnectSheetKey.connectorId, null, changed << 9 & 0x1c00 | 0x30, 4);
                return Unit.INSTANCE;
            }
            case 94: {
                HatchConnectorNativeAuthSheetKey hatchConnectorNativeAuthSheetKey = (HatchConnectorNativeAuthSheetKey) obj;
                NativeAuthSheets.authSheet((Composer) obj2, null, hatchConnectorNativeAuthSheetKey, computeChangedFlags(obj3, hatchConnectorNativeAuthSheetKey), 2);
                return Unit.INSTANCE;
            }
            // Settings row whose content is a composable lambda made from the first argument by
            // RowContentLambda and wrapped under a fixed group key. The same 0 or 1 word goes to
            // both the colours and the row.
            case 95: {
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, obj) ? 1 : 0;
                SettingsRow.show(SettingsRowDefaults.colors(composer, changed), composer, null, null, ComposableHelpers.composableLambda(composer, RowContentLambda.create(obj, 31), -1591683215), changed,
                        1021);
                return Unit.INSTANCE;
            }
            // Manage accounts sheet for the key's connectorId.
            case 96: {
                HatchConnectorManageAccountsSheetKey hatchConnectorManageAccountsSheetKey = (HatchConnectorManageAccountsSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorManageAccountsSheetKey) ? 1 : 0;
                ConnectorAccountScreens.manageAccountsSheet(composer, null, hatchConnectorManageAccountsSheetKey.connectorId, changed, 2);
                return Unit.INSTANCE;
            }
            // Connector search screen, started with the key's query.
            case 97: {
                HatchConnectorSearchScreenKey hatchConnectorSearchScreenKey = (HatchConnectorSearchScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorSearchScreenKey) ? 1 : 0;
                ConnectorScreens.searchScreen(composer, null, hatchConnectorSearchScreenKey.query, changed, 2);
                return Unit.INSTANCE;
            }
            // PIN help sheet for the key's connectorId.
            case 98: {
                HatchConnectorPinHelpSheetKey hatchConnectorPinHelpSheetKey = (HatchConnectorPinHelpSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorPinHelpSheetKey) ? 1 : 0;
                NativeAuthSheets.pinHelpSheet(composer, null, hatchConnectorPinHelpSheetKey.connectorId, changed, 2);
                return Unit.INSTANCE;
            }
            // Device connector screen for the key's connectorId.
            case 99: {
                HatchDeviceConnectorScreenKey hatchDeviceConnectorScreenKey = (HatchDeviceConnectorScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchDeviceConnectorScreenKey) ? 1 : 0;
                DeviceConnectorScreen.show(composer, null, hatchDeviceConnectorScreenKey.connectorId, changed, 2);
                return Unit.INSTANCE;
            }
            // Country sheet, in the index 13 shape.
            case 100: {
                HatchConnectorCountrySheetKey hatchConnectorCountrySheetKey = (HatchConnectorCountrySheetKey) obj;
                ConnectorCountrySheet.show((Composer) obj2, null, hatchConnectorCountrySheetKey, computeChangedFlags(obj3, hatchConnectorCountrySheetKey), 2);
                return Unit.INSTANCE;
            }
            // Connector list without a key.
            case 101:
                ConnectorScreens.listScreen(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Native auth introduction without a key.
            case 102:
                NativeAuthSheets.intro(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Connector details screen for the key's connectorId.
            case 103: {
                HatchConnectorDetailsScreenKey hatchConnectorDetailsScreenKey = (HatchConnectorDetailsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorDetailsScreenKey) ? 1 : 0;
                ConnectorAccountScreens.detailsScreen(composer, null, hatchConnectorDetailsScreenKey.connectorId, changed, 2);
                return Unit.INSTANCE;
            }
            // Removing one account uses the same disconnectSheet as index 93, but with a null key
            // and both connectorId and accountId. The last argument is 12 instead of 4.
            case 104: {
                HatchConnectorRemoveAccountSheetKey hatchConnectorRemoveAccountSheetKey = (HatchConnectorRemoveAccountSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorRemoveAccountSheetKey) ? 1 : 0;
                ConnectorAccountScreens.disconnectSheet(composer, null, null, hatchConnectorRemoveAccountSheetKey.connectorId, hatchConnectorRemoveAccountSheetKey.accountId, changed, 12);
                return Unit.INSTANCE;
            }
            // Category screen for the key's category.
            case 105: {
                HatchConnectorCategoryScreenKey hatchConnectorCategoryScreenKey = (HatchConnectorCategoryScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorCategoryScreenKey) ? 1 : 0;
                ConnectorScreens.categoryScreen(composer, null, hatchConnectorCategoryScreenKey.category, changed, 2);
                return Unit.INSTANCE;
            }
            // Consent sheet for a device connector.
            case 106: {
                HatchDeviceConnectorConsentSheetKey hatchDeviceConnectorConsentSheetKey = (HatchDeviceConnectorConsentSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchDeviceConnectorConsentSheetKey) ? 1 : 0;
                DeviceConnectorConsentSheet.show(composer, null, hatchDeviceConnectorConsentSheetKey.connectorId, changed, 2);
                return Unit.INSTANCE;
            }
            // Credential delete sheet. The credential screens take only the composer, the key and
            // the narrowed flags.
            case 107: {
                HatchCredentialDeleteSheetKey hatchCredentialDeleteSheetKey = (HatchCredentialDeleteSheetKey) obj;
                CredentialScreens.deleteSheet((Composer) obj2, hatchCredentialDeleteSheetKey, computeChangedFlags(obj3, hatchCredentialDeleteSheetKey));
                return Unit.INSTANCE;
            }
            // Credential add sheet.
            case 108: {
                HatchCredentialAddSheetKey hatchCredentialAddSheetKey = (HatchCredentialAddSheetKey) obj;
                CredentialScreens.addSheet((Composer) obj2, hatchCredentialAddSheetKey, computeChangedFlags(obj3, hatchCredentialAddSheetKey));
                return Unit.INSTANCE;
            }
            // Credential disconnect sheet.
            case 109: {
                HatchCredentialDisconnectSheetKey hatchCredentialDisconnectSheetKey = (HatchCredentialDisconnectSheetKey) obj;
                CredentialScreens.disconnectSheet((Composer) obj2, hatchCredentialDisconnectSheetKey, computeChangedFlags(obj3, hatchCredentialDisconnectSheetKey));
                return Unit.INSTANCE;
            }
            // Credential list without a key.
            case 110:
                CredentialScreens.listScreen(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Custom connector credential screen.
            case 111: {
                HatchCredentialCustomConnectorKey hatchCredentialCustomConnectorKey = (HatchCredentialCustomConnectorKey) obj;
                CredentialScreens.customConnector((Composer) obj2, hatchCredentialCustomConnectorKey, computeChangedFlags(obj3, hatchCredentialCustomConnectorKey));
                return Unit.INSTANCE;
            }
            // Credential details screen.
            case 112: {
                HatchCredentialDetailsKey hatchCredentialDetailsKey = (HatchCredentialDetailsKey) obj;
                CredentialScreens.details((Composer) obj2, hatchCredentialDetailsKey, computeChangedFlags(obj3, hatchCredentialDetailsKey));
                return Unit.INSTANCE;
            }
            case 113: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    Dividers.horizontal(composer, Modifier.Companion);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Content slot for a ContentCallback supplied by the caller. Its change state comes
            // from BrowserHelpers.instanceFlag0, where the modifier and scope branches use
            // changedObjectFlagBit1.
            case 114: {
                ContentCallback content = (ContentCallback) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(content);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.instanceFlag0(composer, content);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ContentSlot.show(composer, content, changed & 0xe);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same content slot as index 114. Indices 117 and 118 repeat it too, so each copy
            // needs the same edit.
            case 115: {
                ContentCallback content = (ContentCallback) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(content);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.instanceFlag0(composer, content);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ContentSlot.show(composer, content, changed & 0xe);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body text with 16 padding in three positions and 0 in one, styled by merging the
            // style in TextLocals.BODY_STYLE with the DefaultSize colour.
            case 116: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                // The check here is UiHelpers2.isUnmatchedMaskEleven with the first argument.
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, obj))) {
                    String text = StringResources.getString(composer, 2132021921);
                    Modifier modifier = SizingModifiers.padding(Modifiers.FILL_WIDTH, 16.0F, 0.0F, 16.0F, 16.0F);
                    ProvidableCompositionLocal local = TextLocals.BODY_STYLE;
                    Composer composerImpl = (Composer) composer;
                    HatchTextView.body(composer, modifier, IconModel.merge(OwnerEntry.style(composerImpl, local), DefaultSize.resolve(composerImpl)), text);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 117: {
                ContentCallback content = (ContentCallback) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(content);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.instanceFlag0(composer, content);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ContentSlot.show(composer, content, changed & 0xe);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 118: {
                ContentCallback content = (ContentCallback) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(content);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.instanceFlag0(composer, content);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ContentSlot.show(composer, content, changed & 0xe);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 119: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    Dividers.horizontal(composer, Modifier.Companion);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Connected devices screen: one view model from ConnectedDevicesViewModels.current and
            // two callbacks, each remembered against the navigator in its own slot.
            case 120: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                HatchConnectedDevicesViewModel hatchConnectedDevicesViewModel = ConnectedDevicesViewModels.current(composer);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                Function0 onBack = (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorCallbackLambda.create(composerImpl, navigator, 9) : rememberedValue);
                // The navigator is compared a second time for the second slot. Both pairs of reads
                // must keep this order, because remembered slots are matched by position on each
                // pass.
                boolean navigatorChangedAgain = composer.changed(navigator);
                Object rememberedOpen = composerImpl.rememberedValue();
                // The second callback takes one argument, hence the Function1 cast.
                ConnectedDevicesScreens.devicesScreen(composer, null, hatchConnectedDevicesViewModel, onBack,
                        (Function1) (navigatorChangedAgain || rememberedOpen == ComposerEmpty.VALUE ? NavigatorArgLambda.create(composerImpl, navigator, 35) : rememberedOpen), 0, 8);
                return Unit.INSTANCE;
            }
            // Device details for the key's deviceId and deviceName, also reading the devices view
            // model through ConnectedDevicesViewModels.current.
            case 121: {
                HatchDeviceDetailsScreenKey hatchDeviceDetailsScreenKey = (HatchDeviceDetailsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchDeviceDetailsScreenKey) ? 1 : 0;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                HatchConnectedDevicesViewModel hatchConnectedDevicesViewModel = ConnectedDevicesViewModels.current(composer);
                String deviceId = hatchDeviceDetailsScreenKey.deviceId;
                String deviceName = hatchDeviceDetailsScreenKey.deviceName;
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                DeviceDetailsScreens.deviceDetails(composer, null, hatchConnectedDevicesViewModel, deviceId, deviceName,
                        (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorCallbackLambda.create(composerImpl, navigator, 10) : rememberedValue), changed, 16);
                return Unit.INSTANCE;
            }
            // Compact device row for an item scope, after resolving the scope's change state; the
            // row receives the scope itself.
            case 122: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNull(itemScope);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, itemScope);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ConnectedDevicesScreens.deviceRow(composer, DeviceRowStyle.COMPACT, itemScope, changed & 0xe | 0x30);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Settings item with a click modifier. The ClickLambda is built only when the slot is
            // empty and has no key, so one instance serves every later pass.
            case 123: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    String title = StringResources.getString(composer, 2132025208);
                    Modifier empty = Modifier.Companion;
                    Composer composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    DeviceDetailsScreens.settingsItem(composer, LayoutHelpers.focusModifier(empty, rememberedValue == ComposerEmpty.VALUE ? ClickLambda.create(composerImpl, 27) : rememberedValue, false), title, "", 48,
                            0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Legal screen without a key.
            case 124:
                LegalScreen.show(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Legal web page for the key's url and title, with a back callback remembered against
            // the navigator.
            case 125: {
                HatchLegalWebPageScreenKey hatchLegalWebPageScreenKey = (HatchLegalWebPageScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchLegalWebPageScreenKey) ? 1 : 0;
                String url = hatchLegalWebPageScreenKey.url;
                String title = hatchLegalWebPageScreenKey.title;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                LegalWebPageScreen.show(composer, null, url, title, (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 22) : rememberedValue),
                        changed, 8);
                return Unit.INSTANCE;
            }
            // Support screen with a back callback and a content callback, each remembered against
            // the navigator in consecutive slots.
            case 126: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                Function0 onBack = (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 23) : rememberedValue);
                boolean navigatorChangedAgain = composer.changed(navigator);
                Object rememberedContent = composerImpl.rememberedValue();
                SupportScreen.show(composer, null, onBack, (ContentCallback) (navigatorChangedAgain || rememberedContent == ComposerEmpty.VALUE ? NavigatorContentLambda.create(composerImpl, navigator, 73) : rememberedContent),
                        0, 12, false);
                return Unit.INSTANCE;
            }
            // Help screen with one back callback.
            case 127: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                HelpScreen.show(composer, null, (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 24) : rememberedValue), 0, 2);
                return Unit.INSTANCE;
            }
            // Open source screen without a key.
            case 128:
                OpenSourceScreen.show(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Recipient permissions for the key's recipientId and recipientName.
            case 129: {
                HatchRecipientPermissionsScreenKey hatchRecipientPermissionsScreenKey = (HatchRecipientPermissionsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchRecipientPermissionsScreenKey) ? 1 : 0;
                PermissionSettingsScreens.recipientScreen(composer, null, hatchRecipientPermissionsScreenKey.recipientId, hatchRecipientPermissionsScreenKey.recipientName, changed, 4);
                return Unit.INSTANCE;
            }
            // Permission settings list without a key.
            case 130:
                PermissionSettingsScreens.list(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Connector permissions with the id, name, iconUrl and accountId from the key; the two
            // last strings come after the 16.
            case 131: {
                HatchConnectorPermissionsScreenKey hatchConnectorPermissionsScreenKey = (HatchConnectorPermissionsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchConnectorPermissionsScreenKey) ? 1 : 0;
                PermissionSettingsScreens.connectorScreen(composer, null, hatchConnectorPermissionsScreenKey.connectorId, hatchConnectorPermissionsScreenKey.connectorName, changed, 16, hatchConnectorPermissionsScreenKey.iconUrl, hatchConnectorPermissionsScreenKey.accountId);
                return Unit.INSTANCE;
            }
            // Permission overview without a key.
            case 132:
                PermissionSettingsScreens.overview(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Permission empty state without a key.
            case 133:
                PermissionSettingsScreens.emptyState(LayoutHelpers.composerOf(obj2, obj3), null, 0, 1);
                return Unit.INSTANCE;
            // Background strip 240 high, the taller counterpart of index 73.
            case 134: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ButtonRow2.ScreenBackground(composer, Modifiers.height(Modifiers.FILL_WIDTH, 240.0F), 6, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Background with a null modifier and 1 at the end.
            case 135: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ButtonRow2.ScreenBackground(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Illustration chosen by a drawable resource id, passed as given.
            case 136: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    IllustrationView.show(composer, null, 2132542129, 0, 2);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Tinted icon; the first argument is a ColorValue, and only its long value is used.
            case 137: {
                long color = ((ColorValue) obj).value;
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if ((changed & 6) == 0) {
                    // The colour is a primitive long, so the value itself is compared with
                    // changed instead of running an object check.
                    changed |= ComposeHelpers.pairCountFor(composer.changed(color) ? 1 : 0);
                }
                // Same test as index 0, applied to the colour's group; a changed colour means the
                // icon is drawn.
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x13, 18))) {
                    // The painter and the content description are both read from resources each
                    // time the icon is drawn.
                    PainterRef painter = PainterResources.getPainter(composer, 2132542013, 0);
                    String description = StringResources.getString(composer, 2132036786);
                    // The colour becomes a tint filter, and the padding comes from
                    // LayoutHelpers.paddingSixteen.
                    IconImage.show(composer, LayoutHelpers.paddingSixteen(Modifier.Companion), ColorFilters.tint(color), painter, description);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Help center without a key.
            case 138:
                SupportScreens.helpCenter(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Feedback screen without a key.
            case 139:
                SupportScreens.feedback(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Data screen loading state.
            case 140: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    DataScreens.loading(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Export screen.
            case 141: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, KotlinHelpers.differs(changed & 0x11, 16))) {
                    ExportScreen.show(composer, null, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Data screen with three callbacks, each remembered against the navigator in its own
            // slot: back, content and one more.
            case 142: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                Function0 onBack = (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 32) : rememberedValue);
                boolean navigatorChangedAgain = composer.changed(navigator);
                Object rememberedContent = composerImpl.rememberedValue();
                ContentCallback content = (ContentCallback) (navigatorChangedAgain || rememberedContent == ComposerEmpty.VALUE ? NavigatorContentLambda.create(composerImpl, navigator, 76) : rememberedContent);
                // Third comparison of the same navigator, for the third slot. Each rememberedValue
                // read must follow its own changed call in this order.
                boolean navigatorChangedThird = composer.changed(navigator);
                Object rememberedCallback = composerImpl.rememberedValue();
                DataScreens.content(composer, null, onBack,
                        (Function0) (navigatorChangedThird || rememberedCallback == ComposerEmpty.VALUE ? NavigatorCallbackLambda.create(composerImpl, navigator, 25) : rememberedCallback), content, 0, 8);
                return Unit.INSTANCE;
            }
            // Shake-to-report settings without a key.
            case 143:
                ShakeToReport.settings(LayoutHelpers.composerOf(obj2, obj3), 0);
                return Unit.INSTANCE;
            // Shake-to-report sheet that receives the key's screenshot.
            case 144: {
                HatchShakeToReportSheetKey hatchShakeToReportSheetKey = (HatchShakeToReportSheetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchShakeToReportSheetKey) ? 1 : 0;
                ShakeToReport.sheet(composer, null, hatchShakeToReportSheetKey.screenshot, changed, 2);
                return Unit.INSTANCE;
            }
            // Connector catalog screen set up by the ConnectorCatalogConfig from
            // ConnectorCatalogLocals.CONFIG. The repository, the source and two callbacks come
            // from the config; only the navigation callback is remembered here.
            case 145: {
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                ProvidableCompositionLocal local = ConnectorCatalogLocals.CONFIG;
                Composer composerImpl = (Composer) composer;
                // The config is used without a null check, so this branch needs a config to be
                // provided.
                ConnectorCatalogConfig config = (ConnectorCatalogConfig) ComposeHelpers.getResultFromState(composerImpl, local);
                Object navigator = BooleanStateFactory.resolveOpaqueValue(composerImpl);
                HatchConnectorCatalogRepository hatchConnectorCatalogRepository = config.repository;
                String source = config.source;
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                ConnectorCatalogScreen.show(composer, null, hatchConnectorCatalogRepository, source,
                        (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorCallbackLambda.create(composerImpl, navigator, 27) : rememberedValue), config.onConnected, config.onDismiss,
                        0, 32);
                return Unit.INSTANCE;
            }
            // Link text with a click modifier whose ClickLambda is built once, when the slot is
            // empty, as in index 123.
            case 146: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
                    String text = StringResources.getString(composer, 2132025511);
                    // 32 horizontal padding across the full width.
                    Modifier modifier = SizingModifiers.paddingHorizontal(Modifiers.FILL_WIDTH, 32.0F);
                    Composer composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    HatchTextView.link(composer, LayoutHelpers.focusModifier(modifier, rememberedValue == ComposerEmpty.VALUE ? ClickLambda.create(composerImpl, 40) : rememberedValue, false),
                            IconModel.mergeDefault(OwnerEntry.defaultStyle(composerImpl), DefaultSize.resolve(composerImpl)), text);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Progress bar tinted with the primary colour from UiHelpers2.lookupOwnerEntry.
            case 147: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ProgressBar.show(composer, null, 0.0F, 0, 3, UiHelpers2.lookupOwnerEntry(composer).primary);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Activity detail for the key's activityId. The boolean from checkIntAndReturnFalse
            // goes to the sheet directly instead of becoming 0 or 1.
            case 148: {
                HatchActivityDetailSheetKey hatchActivityDetailSheetKey = (HatchActivityDetailSheetKey) obj;
                Composer composer = (Composer) obj2;
                boolean changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchActivityDetailSheetKey);
                ActivityDetailSheet.show(composer, hatchActivityDetailSheetKey.activityId, 48, changed);
                return Unit.INSTANCE;
            }
            // Retry button 120 high with a resource text; index 157 draws the same button with
            // another text.
            case 149: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    String text = StringResources.getString(composer, 2132018097);
                    ButtonRow2.RetryButtonWithFlags(composer, Modifiers.height(Modifiers.FILL_WIDTH, 120.0F), text, null, 384, 122);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Goal sheet for an activity, drawn through ActivityDetailSheet.show with true in the
            // last position, where index 148 passes its computed boolean.
            case 150: {
                HatchActivityGoalSheetKey hatchActivityGoalSheetKey = (HatchActivityGoalSheetKey) obj;
                Composer composer = LayoutHelpers.composerOf(obj2, obj3);
                Preconditions2.checkNotNull(hatchActivityGoalSheetKey);
                ActivityDetailSheet.show(composer, hatchActivityGoalSheetKey.activityId, 48, true);
                return Unit.INSTANCE;
            }
            // Top bar with a resource title and a back callback remembered against the navigator,
            // styled by ActivityTopBar.STYLE. Indices 152 and 158 differ only in title, style and
            // the lambda's number.
            case 151: {
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, obj) ? 1 : 0;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                String title = StringResources.getString(composer, 2132037593);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                SettingsTopBar.show(composer, null, title, (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 34) : rememberedValue),
                        ActivityTopBar.STYLE, changed, 1020);
                return Unit.INSTANCE;
            }
            // Top bar styled by StatusTopBar.STYLE.
            case 152: {
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, obj) ? 1 : 0;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                String title = StringResources.getString(composer, 2132024817);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                SettingsTopBar.show(composer, null, title, (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 37) : rememberedValue),
                        StatusTopBar.STYLE, changed, 1020);
                return Unit.INSTANCE;
            }
            // Task detail sheet. The task sheets take the composer, the key and the narrowed
            // flags.
            case 153: {
                HatchTaskDetailSheetKey hatchTaskDetailSheetKey = (HatchTaskDetailSheetKey) obj;
                TaskSheets.detailSheet((Composer) obj2, hatchTaskDetailSheetKey, computeChangedFlags(obj3, hatchTaskDetailSheetKey));
                return Unit.INSTANCE;
            }
            // Task permissions for the key's taskId and taskName.
            case 154: {
                HatchTaskPermissionsScreenKey hatchTaskPermissionsScreenKey = (HatchTaskPermissionsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchTaskPermissionsScreenKey) ? 1 : 0;
                TaskPermissionsScreen.show(composer, null, hatchTaskPermissionsScreenKey.taskId, hatchTaskPermissionsScreenKey.taskName, changed, 4);
                return Unit.INSTANCE;
            }
            // Task delete dialog.
            case 155: {
                HatchTaskDeleteDialogKey hatchTaskDeleteDialogKey = (HatchTaskDeleteDialogKey) obj;
                TaskSheets.deleteDialog((Composer) obj2, hatchTaskDeleteDialogKey, computeChangedFlags(obj3, hatchTaskDeleteDialogKey));
                return Unit.INSTANCE;
            }
            // Connector permissions for one task, with the task id and the connector id, name and
            // icon taken from the key.
            case 156: {
                HatchTaskConnectorPermissionsScreenKey hatchTaskConnectorPermissionsScreenKey = (HatchTaskConnectorPermissionsScreenKey) obj;
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, hatchTaskConnectorPermissionsScreenKey) ? 1 : 0;
                TaskConnectorPermissionsScreen.show(composer, null, hatchTaskConnectorPermissionsScreenKey.taskId, hatchTaskConnectorPermissionsScreenKey.connectorId, hatchTaskConnectorPermissionsScreenKey.connectorName, hatchTaskConnectorPermissionsScreenKey.iconUrl, changed, 16);
                return Unit.INSTANCE;
            }
            // Retry button variant with another resource text.
            case 157: {
                Composer composer = (Composer) obj2;
                int changed = CollectionFactory.unboxInt(obj3);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    String text = StringResources.getString(composer, 2132037620);
                    ButtonRow2.RetryButtonWithFlags(composer, Modifiers.height(Modifiers.FILL_WIDTH, 120.0F), text, null, 384, 122);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Top bar styled by UpcomingTopBar.STYLE.
            case 158: {
                Composer composer = (Composer) obj2;
                int changed = HatchMessageHelpers.checkIntAndReturnFalse(obj3, obj) ? 1 : 0;
                ProvidableCompositionLocal local = NavigatorLocals.NAVIGATOR;
                Composer composerImpl = (Composer) composer;
                Object navigator = ComposeHelpers.getResultFromState(composerImpl, local);
                String title = StringResources.getString(composer, 2132037595);
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                SettingsTopBar.show(composer, null, title, (Function0) (navigatorChanged || rememberedValue == ComposerEmpty.VALUE ? NavigatorBackLambda.create(composerImpl, navigator, 38) : rememberedValue),
                        UpcomingTopBar.STYLE, changed, 1020);
                return Unit.INSTANCE;
            }
            // An index with no case returns null instead of Unit.INSTANCE, so callers that cast or
            // use the result have to handle null.
            default:
                return null;
        }
    }
}
