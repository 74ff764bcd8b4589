/*
 * Builds the chat action sheet and the attachment rows as Compose UI functions. ShowActionSheet
 * reads a SheetEnvironment from a composition local and gets a SheetViewModel from the
 * ViewModelStoreOwner. It then picks one of three bodies: an idea sheet built from the widget
 * destination repository, a supported connector card, or a generic sheet body shown either as
 * bottom-sheet navigation or as an inline column. MessageAttachments picks its rows by attachment
 * content type and draws them through TextLabel and ClickableRow, which hands off to ActionButton.
 * Every function follows the Compose restart-group pattern: it derives dirty flags, composes or
 * skips, and then registers a restart lambda with its own arguments.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HtmlWidgetData;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.IdeaWidgetItemData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Has no fields and declares only static methods, each a composable that takes the Composer first
 * and its change and default flags near the end.
 */
public abstract class HatchChatComposables {

    /**
     * The sheet key decides both the view model contents and which body is drawn. Bit 2 of
     * defaultMask means the caller left out the modifier. Each exit path, including the two early
     * returns, registers its own restart lambda.
     */
    public static final void ShowActionSheet(Composer composer, Modifier modifier, MediaViewerResult mediaViewerState, int defaultsStarted, int defaultMask) {
        Modifier sheetModifier = modifier;
        // The key must be non-null, because it is stored in the view model factory and tested by
        // instanceof below.
        Preconditions2.checkNotNullParameter(mediaViewerState, 0);
        composer.startRestartGroup(-1172628683);
        int dirty;
        // Each parameter has a three-bit slot in the flags: 0xe for the key and 0x70 for the
        // modifier. When a slot's low bits (6 here) are zero, the caller left the change state
        // unknown, so it is computed against the composer and ORed in.
        if ((defaultsStarted & 6) == 0) {
            dirty = ChangeHelpers.changedInstanceFlag0(composer, mediaViewerState) | defaultsStarted;
        } else {
            dirty = defaultsStarted;
        }
        // An omitted modifier marks its slot with 0x30, so the omitted argument never counts as
        // changed. Modifier.Companion replaces it once composition runs.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((defaultsStarted & 0x30) == 0) {
            dirty |= ChangeHelpers.changedModifierFlag1(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        HatchComposeLambda2 restartLambda;
        // When shouldCompose declines, the body is skipped through skipToGroupEnd and only the
        // restart scope at the bottom is refreshed.
        if (ComposeEffects.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                sheetModifier = Modifier.Companion;
            }
            // The environment supplies both repositories and is captured by the content lambdas.
            // The bridge object and controller, also taken from the composer, are handed to every
            // click handler below.
            ProvidableCompositionLocal environmentLocal = SheetEnvironmentLocal.value;
            Composer composerImpl = (Composer) composer;
            SheetEnvironment sheetEnvironment = (SheetEnvironment) ComposeHelpers.getResultFromState(composerImpl, environmentLocal);
            Object hatchBridgeModifier = HatchMessageHelpers.resolveLocalObject(composerImpl);
            Object sheetController = LocalHelpers.resolveController(composerImpl);
            HatchWidgetDestinationRepository hatchWidgetDestinationRepository = sheetEnvironment.widgetDestinationRepository;
            HatchActionRepository hatchActionRepository = sheetEnvironment.actionRepository;
            // Both repositories must be present before the factory is built; a null stops
            // composition here.
            Preconditions2.checkNotNull(hatchWidgetDestinationRepository);
            Preconditions2.checkNotNullValue(hatchActionRepository);
            // The factory carries the sheet key and both repositories into the SheetViewModel that
            // the resolver obtains for this owner, keyed by the SheetViewModel class.
            SheetViewModelFactory sheetViewModelFactory = new SheetViewModelFactory();
            sheetViewModelFactory.sheetKey = mediaViewerState;
            sheetViewModelFactory.widgetDestinationRepository = hatchWidgetDestinationRepository;
            sheetViewModelFactory.actionRepository = hatchActionRepository;
            ViewModelStoreOwner owner = BooleanStateFactory.getViewModelStoreOwner(composer);
            // With no ViewModelStoreOwner in the composition there is nowhere to keep the view
            // model, so composition aborts with the error built by UiHelpers2.
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            SheetViewModel stateHolder = (SheetViewModel) ViewModelResolver.viewModel(sheetViewModelFactory, owner, OwnerHelpers.defaultExtras(owner), null, MessagingHelpers2.newClassKey(SheetViewModel.class));
            // Collecting the view model's stateHolder as Compose state means the later reads of
            // its enabled flag and content recompose this function when it emits.
            ConnectorStateHolder stateHolderCollectAsState = StateOf.collectAsState(composer, stateHolder.stateHolder);
            int restartKey;
            // Idea keys take their own path: the body comes from the widget destination repository
            // rather than from the view model state, and the function returns from inside this
            // branch.
            if (mediaViewerState instanceof HatchIdeaSheetKey) {
                composer.startReplaceableGroup(1483412205);
                // The looked-up idea data is remembered. It is recomputed only when
                // hasEitherValueBoth reports a change for the key or the environment, or when
                // nothing has been remembered yet.
                boolean zHasEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, mediaViewerState, sheetEnvironment);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zHasEitherValueBoth || objRememberedValue == ComposerEmpty.EMPTY) {
                    // Look up the idea data among the repository's current destinations
                    HatchIdeaSheetKey ideaKey = (HatchIdeaSheetKey) mediaViewerState;
                    // A disabled repository gives no idea data, which leaves both the remembered
                    // data and the sheet content null.
                    boolean repositoryDisabled = hatchWidgetDestinationRepository.disabled;
                    objRememberedValue = null;
                    if (!repositoryDisabled) {
                        DestinationState destinationState = StateUtils.currentState(hatchWidgetDestinationRepository.stateFlow);
                        String keyThreadId = ideaKey.threadId;
                        // A key with no thread matches any repository state. A key for thread "t1"
                        // checked against a state for thread "t2" finds nothing and leaves the
                        // data null.
                        if (keyThreadId == null || keyThreadId.equals(destinationState.threadId)) {
                            List destinationItems = destinationState.items;
                            // Finding the key among the current items with the false flag records
                            // it in shownKeys, and that changes how the cache is treated on this
                            // lookup and on later ones.
                            if (HatchWidgetDestinationRepository.findDestination(ideaKey, destinationItems, false) != null) {
                                hatchWidgetDestinationRepository.shownKeys.add(ideaKey);
                            }
                            VoiceAction destination = HatchWidgetDestinationRepository.findDestination(ideaKey, destinationItems, true);
                            Object cached = UiHelpers2.mapGet(hatchWidgetDestinationRepository.destinations.getValue(), ideaKey);
                            // The cached entry from the destinations map is ignored only when the
                            // direct lookup found nothing and the key is already in shownKeys. For
                            // example, a key that was shown once and whose item has since left the
                            // list resolves to null rather than to its cached destination. In all
                            // other cases a non-null cached destination overrides the direct
                            // lookup.
                            VoiceAction cachedDestination = (VoiceAction) (destination == null && hatchWidgetDestinationRepository.shownKeys.contains(ideaKey) ? null : cached);
                            if (cachedDestination != null) {
                                destination = cachedDestination;
                            }
                            // Only an IdeaDestination contributes data; any other destination type
                            // leaves the remembered value null.
                            if (destination instanceof IdeaDestination) {
                                IdeaDestination ideaDestination = (IdeaDestination) destination;
                                if (ideaDestination != null) {
                                    objRememberedValue = ideaDestination.data;
                                }
                            }
                        }
                    }
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                IdeaWidgetData ideaData = (IdeaWidgetData) objRememberedValue;
                // The sheet model is rebuilt only when composer.changed reports a new idea data
                // object, so the item mapping below does not rerun on every recomposition.
                boolean zChanged = composer.changed(ideaData);
                Object content = composerImpl.rememberedValue();
                if (zChanged || content == ComposerEmpty.EMPTY) {
                    if (ideaData != null) {
                        String dataId = ideaData.id;
                        IdeaSharing sharing = ideaData.sharing;
                        String dataTitle = ideaData.title;
                        String dataSubtitle = ideaData.subtitle;
                        String dataDescription = ideaData.description;
                        String dataImageUrl = ideaData.imageUrl;
                        String authorName = ideaData.authorName;
                        String authorImageUrl = ideaData.authorImageUrl;
                        List ideaItems = ideaData.items;
                        // itemModels is filled in the same order as the idea's items, so the sheet
                        // shows them in source order.
                        AbstractCollection itemModels = ListCopier.newListFor(ideaItems);
                        for (IdeaWidgetItemData item : (List<IdeaWidgetItemData>) ideaItems) {
                            String itemId = item.id;
                            String itemTitle = item.title;
                            // Null item titles and subtitles become empty strings. Image, action
                            // label, action URL and description pass through unchanged and may
                            // stay null.
                            if (itemTitle == null) {
                                itemTitle = "";
                            }
                            String itemImageUrl = item.imageUrl;
                            String itemSubtitle = item.subtitle;
                            if (itemSubtitle == null) {
                                itemSubtitle = "";
                            }
                            String actionLabel = item.actionLabel;
                            String actionUrl = item.actionUrl;
                            String itemDescription = item.description;
                            // Every item model gets an empty string, true and false in its last
                            // three positions, whatever the source item holds.
                            itemModels.add(new IdeaItemModel(itemId, itemTitle, itemImageUrl, itemSubtitle, actionLabel, itemDescription, actionUrl, "", true, false));
                        }
                        ItemList itemList = ItemLists.of(itemModels);
                        IdeaMode mode = IdeaMode.SHEET;
                        // The sheet model mirrors the idea's sharing, id, texts, image and author.
                        // Its other positions are filled with null or an empty string, and its
                        // mode is fixed to IdeaMode.SHEET.
                        content = new IdeaSheetModel(sharing, dataId, dataTitle, dataSubtitle, null, dataDescription, null, dataImageUrl, null, null, authorName, authorImageUrl, "", mode, itemList);
                    } else {
                        // Null idea data gives null content, and both nulls are still handed to
                        // the content lambda below.
                        content = null;
                    }
                    composerImpl.updateRememberedValue(content);
                }
                ProvidableCompositionLocal clockHolder2 = SheetSlotLocal.value;
                HatchIdeaSheetKey sheetKey = (HatchIdeaSheetKey) mediaViewerState;
                String ideaId = sheetKey.ideaId;
                String threadId = sheetKey.threadId;
                // The idea id is required here, while the thread id may be null; both reach the
                // content through SheetSlotLocal rather than as arguments.
                Preconditions2.checkNotNullParameter(ideaId, 0);
                ContentSourceVariant variant = new ContentSourceVariant();
                variant.ideaId = ideaId;
                variant.threadId = threadId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The content lambda runs with SheetSlotLocal bound to this variant, so
                // composables inside it read the idea and thread ids from the local.
                ComposeEffects.provideWith(composer, clockHolder2.provides(variant), new HatchKitContentLambda(1, ideaData, content, mediaViewerState, sheetModifier, hatchBridgeModifier), -506407600);
                // This branch returns early, so it gets the restart scope through
                // currentScopeAfter instead of reaching endRestartGroup at the bottom. It
                // registers a restart lambda with the same arguments before leaving.
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate == null) {
                    return;
                }
                restartKey = 29;
                restartLambda = HatchComposeLambda2.create(mediaViewerState, sheetModifier, defaultsStarted, defaultMask, restartKey);
                ComposeEffects.updateScope(scopeUpdate, restartLambda);
                return;
            }
            composer.startReplaceableGroup(1483965741);
            // The enabled flag read from the view model state keys the launched effect, so the
            // effect restarts whenever that flag changes. The effect body is remembered against
            // the state holder and the bridge object.
            Boolean showGenuinePill = ((AttachmentItem) ConnectorStateHolder.readValue(composerImpl, stateHolderCollectAsState, false)).enabled;
            boolean zHasEitherValue = ComposeHelpers.hasEitherValue(composer, stateHolderCollectAsState, hatchBridgeModifier);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            ComposeEffects.launchedEffect(composer, zHasEitherValue || objRememberedValue3 == ComposerEmpty.EMPTY ? HatchTaggedLambda.createAndRegister(composerImpl, hatchBridgeModifier, stateHolderCollectAsState, 40) : objRememberedValue3, showGenuinePill);
            // The current content of the view model state decides between the connector card body
            // and the generic sheet body.
            VoiceAction externalLinkCard = ((AttachmentItem) stateHolderCollectAsState.getValue()).content;
            ConnectorRequest2 connectorRequest;
            InternalLinkActionCardPresentation presentation;
            // All conditions must hold: the content is a ConnectorRequest2, its presentation is
            // non-null, and CardPresentationCheck accepts it. Any other content falls through to
            // the generic body.
            if (externalLinkCard instanceof ConnectorRequest2 && (connectorRequest = (ConnectorRequest2) externalLinkCard) != null && (presentation = connectorRequest.presentation) != null && CardPresentationCheck.isSupported(presentation)) {
                composer.startReplaceableGroup(1484219569);
                // The OAuth origin comes from its composition local. An int value remembered with
                // a start of 0 is handed to the renderer as its sheet state.
                HatchSkillOAuthOrigin origin = (HatchSkillOAuthOrigin) ComposeHelpers.getResultFromState(composerImpl, DensityKey.LocalHatchSkillOAuthOrigin);
                IntValue2 sheetState = SheetIntValues.rememberIntValue(composer, 0);
                // The click handler is rebuilt when the presentation, bridge object, controller or
                // origin changes, and is reused otherwise.
                boolean zChanged2 = UiHelpers2.changedTwoFlags(composer, presentation, hatchBridgeModifier, composer.changedInstance(sheetController), ComposeHelpers.hasEnumFlag(composer, origin));
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (zChanged2 || objRememberedValue5 == ComposerEmpty.EMPTY) {
                    objRememberedValue5 = ClickLambda.create(sheetController, hatchBridgeModifier, presentation, origin, 17);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                // The expression dirty >> 3 & 0xe moves this function's modifier slot (0x70) into
                // the callee's first slot (0xe). For example, an omitted modifier marked 0x30
                // arrives as 0x6.
                ActionSheetRenderer.render(sheetState, composer, sheetModifier, (Function0) objRememberedValue5, ComposableHelpers.composableLambda(composer, SettingsLambda.create(presentation, sheetEnvironment, 3), 574966522), dirty >> 3 & 0xe,
                        956);
                // As in the idea branch, this early return needs its own scope lookup and restart
                // registration.
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate == null) {
                    return;
                }
                restartKey = 30;
                restartLambda = HatchComposeLambda2.create(mediaViewerState, sheetModifier, defaultsStarted, defaultMask, restartKey);
                ComposeEffects.updateScope(scopeUpdate, restartLambda);
                return;
            }
            // The card branch above opens its own group. This path opens and closes an empty group
            // in the same place, so the two outcomes keep distinct group layouts.
            composer.startReplaceableGroup(1484707757);
            UiComposerImpl.endGroup(composerImpl, false);
            // The generic body is a single composable lambda capturing the state, controller,
            // environment, view model, key and bridge object, and both layouts below draw it.
            ComposableBlock sheetBody = ComposableHelpers.composableLambda(composer, new SheetContentLambda(2, stateHolderCollectAsState, sheetController, sheetEnvironment, stateHolder, mediaViewerState, hatchBridgeModifier), 76449222);
            // Bottom-sheet navigation keys use the nav renderer with a remembered action built
            // from the controller and bridge object. Every other key gets an inline column.
            if (mediaViewerState instanceof HatchBottomSheetNavKey) {
                composer.startReplaceableGroup(1486541903);
                boolean zChangedInstance = ChangeHelpers.changedEither(composer, sheetController, hatchBridgeModifier);
                Object objRememberedValue6 = composerImpl.rememberedValue();
                ActionSheetRenderer.renderNav(composer, sheetModifier, (Function0) (zChangedInstance || objRememberedValue6 == ComposerEmpty.EMPTY ? ConnectorBrowserAction.create(composerImpl, sheetController, hatchBridgeModifier, 66) : objRememberedValue6), sheetBody, dirty >> 3 & 0xe,
                        958);
            } else {
                composer.startReplaceableGroup(1486950390);
                // The column fills the width of the given modifier, paints the theme's background
                // colour, and applies SheetInsets.DEFAULT padding before the node is emitted.
                Modifier modifierBackground = InsetsModifier.padding(BackgroundModifier.background(Modifiers.fillWidth(sheetModifier), ChangeHelpers.currentColors(composerImpl).background), SheetInsets.DEFAULT, 50);
                MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
                CompositionContext compositionContext = composerImpl.buildContext();
                Modifier materializedModifier = ModifierCompositor.materialize(composer, modifierBackground);
                Function0 nodeFactory = ColorDefaults.DEFAULT_ACTION;
                // Emitting a layout node needs an applier; without one the code reports an invalid
                // state and throws instead of creating the node.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidState();
                    throw ExceptionFactory.createAndThrow();
                }
                // The node is created first. Its measure policy, context, materialized modifier
                // and key hash are then set before any child is composed.
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, measurePolicy, compositionContext, materializedModifier, compositeKeyHash);
                // The body lambda is invoked as the column's content, with the column arrangement
                // instance as its receiver.
                sheetBody.invoke(ColumnArrangement.INSTANCE, composer, Integer.valueOf(54));
                UiComposerImpl.endGroup(composerImpl, true);
            }
            // Closes the replaceable group opened before the view model state was read on the
            // non-idea path.
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal exit, a restart lambda with the original arguments lets Compose re-run
        // this call on its own when the scope is invalidated.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = HatchComposeLambda2.create(mediaViewerState, sheetModifier, defaultsStarted, defaultMask, 31);
        ComposeEffects.updateScope(scopeUpdate, restartLambda);
    }

    /**
     * Draws a full-width clickable box holding one text. The flag slots are label 0xe, modifier
     * 0x70, alerting 0x380 and onClick 0x1c00. Only bit 4 of defaultMask is tested, and it marks
     * alerting as omitted.
     */
    public static final void ActionButton(Composer composer, Modifier modifier, String label, Function0 onClick, int defaultsStarted, int defaultMask, boolean alerting) {
        // The arguments are checked before the restart group opens, so a failed check leaves no
        // group behind.
        SpacingFactory.requireValidArgs(0, label, modifier, onClick);
        composer.startRestartGroup(-1996956558);
        int dirty;
        if ((defaultsStarted & 6) == 0) {
            dirty = ChangeHelpers.changedFlag0(composer, label) | defaultsStarted;
        } else {
            dirty = defaultsStarted;
        }
        // Unlike in ShowActionSheet, the modifier has no default bit here, so its change state is
        // computed whenever the caller left it unknown.
        if ((defaultsStarted & 0x30) == 0) {
            dirty |= ChangeHelpers.changedModifierFlag1(composer, modifier);
        }
        // ClickableRow passes 0 or 1 as this mask. Neither value has bit 4 set, so for those calls
        // the alerting slot is never marked as omitted.
        int alertingDefault = defaultMask & 4;
        if (alertingDefault != 0) {
            dirty |= 0x180;
        } else if ((defaultsStarted & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBooleanFlag2(composer, alerting);
        }
        if ((defaultsStarted & 0xc00) == 0) {
            dirty |= ChangeHelpers.changedInstanceFlag3(composer, onClick);
        }
        if (ComposeEffects.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            alerting = ComposeEffects.resolveFlag(alertingDefault, alerting);
            // The caller's modifier is wrapped, filled to full width and given wrap-content
            // sizing. The background, click handling and 12-unit padding are added on top, so the
            // padding sits inside the clickable surface.
            Modifier baseModifier = LayoutModifiers.wrapContent(Modifiers.fillWidth(ComposeEffects.wrapModifier(modifier)));
            ProvidableCompositionLocal buttonLocal = EnvironmentLocals.buttonStyle;
            Composer composerImpl = (Composer) composer;
            // The surface colour comes from the buttonStyle local. Both onClick and the alerting
            // flag go to the clickable modifier.
            Modifier buttonModifier = PaddingModifier.padding(ClickableSpec.clickable(BackgroundModifier.background(baseModifier, ChangeHelpers.colorsOf(composerImpl, buttonLocal).surfaceColor), null, onClick, 0, alerting), 12.0F);
            MeasurePolicy measurePolicy = Modifiers.boxPolicy(false);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier materializedModifier = ModifierCompositor.materialize(composer, buttonModifier);
            Function0 nodeFactory = ColorDefaults.DEFAULT_ACTION;
            // The same applier guard as in the sheet column: without an applier the node is not
            // created and the call throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidState();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, measurePolicy, compositionContext, materializedModifier, compositeKeyHash);
            // The text merges the body typography with the button style. dirty & 0xe forwards only
            // the label's slot to the text call.
            TextRenderer.text(composer, TextStyleSpec.merge(ChangeHelpers.currentTypography(composerImpl).body, StyleResolvers.resolve(composerImpl, buttonLocal)), label, dirty & 0xe);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures the alerting value as resolved above, together with the
            // original flags and mask.
            ComposeEffects.updateScope(scopeUpdateEndRestartGroup, new HatchComposableLambda(modifier, label, onClick, defaultsStarted, defaultMask, 4, alerting));
        }
    }

    /**
     * Draws one attachment item according to its content type. actionSink supplies the chat client
     * and feeds the file row's handler. onShare and onVoiceSelected reach only the voice and
     * header rows.
     */
    public static final void MessageAttachments(Composer composer, SheetEnvironment actionSink, AttachmentItem attachmentItem, Function1 onShare, Function1 onVoiceSelected, int changedFlags) {
        composer.startRestartGroup(611169732);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeHelpers.changedInstanceFlag0(composer, attachmentItem) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeHelpers.changedInstanceFlag1(composer, onShare);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangeHelpers.changedInstanceFlag2(composer, onVoiceSelected);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ChangeHelpers.changedInstanceFlag3(composer, actionSink);
        }
        // The flag passed to shouldCompose is true unless dirty & 0x493 equals 0x492 (1170), that
        // is, unless bit 0 is clear and the masked bit of each of the four slots is set.
        if (ComposeEffects.shouldCompose(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x493, 1170))) {
            ProvidableCompositionLocal attachmentLocal = AttachmentLocals.attachmentLocal;
            Composer composerImpl = (Composer) composer;
            // The attachment local supplies the media callbacks used below. The controller is
            // shared by every click handler the rows remember.
            ActionSheetViewModel actions = (ActionSheetViewModel) ComposeHelpers.getResultFromState(composerImpl, attachmentLocal);
            Object sheetController = LocalHelpers.resolveController(composerImpl);
            VoiceAction attachment = attachmentItem.content;
            // The content types are checked in this order: SpaceContent, FileContent,
            // HeaderContent, BrowseVoicesAction, ConnectorRequest2. Any other content opens an
            // empty group and draws nothing.
            if (!(attachment instanceof SpaceContent)) {
                String rowLabel;
                boolean rowEnabled;
                Function0 rowClick;
                if (attachment instanceof FileContent) {
                    composer.startReplaceableGroup(991837532);
                    FileContent fileContent = (FileContent) attachment;
                    HatchAttachmentFile attachmentFile = fileContent.file;
                    // The file name is drawn as a title: 48 (0x30) fills the colorVar slot and a
                    // defaultMask of 0 keeps the true flag, so the title style is used.
                    TextLabel(composer, attachmentFile.name, 48, 0, true);
                    String mimeType = attachmentFile.mimeType;
                    // The labelled block lets each media branch skip the HTML fallback, which is
                    // reached only for a null mime type or one outside image/, video/ and audio/.
                    // For example, "image/png" goes to MessageContent, while "application/pdf"
                    // reaches the fallback.
                    fileBody: {
                        if (mimeType != null) {
                            if (mimeType.startsWith("image/")) {
                                composer.startReplaceableGroup(-1076380135);
                                String caption = fileContent.caption;
                                CornerShape shape = Shapes.rounded(16.0F);
                                // The image is drawn inside MessageContent at weight 1 of a
                                // full-width modifier, with 16-unit rounded corners and the file's
                                // caption. The inner content is built from the actions and the
                                // file.
                                MessageContentKt.MessageContent(composer, WeightModifiers.weight(Modifiers.FILL_MAX_WIDTH, 1.0F), shape, null, caption, null,
                                        ComposableHelpers.composableLambda(composer, ChatContentLambda.create(actions, attachmentFile, 9), 1594183974), 196992, 24);
                                break fileBody;
                            }
                            if (mimeType.startsWith("video/")) {
                                actions.onAttachmentOpen(composer, UiHelpers2.defaultSizeAt(composer, -1076368664), attachmentFile, 48);
                                break fileBody;
                            }
                            if (mimeType.startsWith("audio/")) {
                                actions.onAttachmentClick(composer, UiHelpers2.defaultSizeAt(composer, -1076365656), attachmentFile, 48);
                                break fileBody;
                            }
                        }
                        // The fallback needs HTML text on the item. Without it an empty group is
                        // opened, and only the title and the row below are shown.
                        String html = attachmentItem.html;
                        if (html != null) {
                            composer.startReplaceableGroup(-1076362773);
                            String path = attachmentFile.path;
                            // The file path must be non-null once the HTML fallback is reached.
                            Preconditions2.checkNotNullParameter(path, 0);
                            // A path ending in ".html", such as "report.html", becomes an html
                            // HatchWidget whose id is the path. Any other path, such as
                            // "notes.txt", draws the raw HTML through RenderHtml.
                            if (path.endsWith(".html")) {
                                composer.startReplaceableGroup(-1076361305);
                                PropertyRef[] widgetProperties = HatchWidget.delegatedProperties;
                                HtmlWidgetData htmlData = new HtmlWidgetData(html, path);
                                // A new widget and a new JSONState are built each time this branch
                                // composes. The widget's idea, title, version and media fields are
                                // all null.
                                JSONState state = new JSONState(null, null, 3, 0L);
                                HatchWidget widget = new HatchWidget();
                                widget.id = path;
                                widget.type = "html";
                                widget.htmlData = htmlData;
                                widget.ideaData = null;
                                widget.title = null;
                                widget.version = null;
                                widget.mediaData = null;
                                widget.state = state;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                HatchWidgetComposables.RenderWidget(composer, null, widget, path, null, 8, 12);
                            } else {
                                composer.startReplaceableGroup(-1076355643);
                                AlertComposablesKt.RenderHtml(composer, null, html, 0, 8190);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceableGroup(992753086);
                        }
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // Every file attachment ends with one row labelled from a string resource. Its
                    // click handler is remembered against the controller, the sink and the file,
                    // and is built by HatchActionInvoker from them.
                    rowLabel = StringResources.stringResource(composer, 2132024677);
                    // hideTitle is inverted and passed as the row's last flag, which ClickableRow
                    // forwards to ActionButton as alerting.
                    rowEnabled = !attachmentItem.hideTitle;
                    boolean openChanged = OwnerHelpers.changedTriple(composer, sheetController, actionSink, attachmentFile);
                    Object openRemembered = composerImpl.rememberedValue();
                    rowClick = (Function0) (openChanged || openRemembered == ComposerEmpty.EMPTY ? HatchActionInvoker.createAndRegister(composerImpl, attachmentFile, actionSink, sheetController, 33) : openRemembered);
                    ClickableRow(composer, rowLabel, rowClick, 0, 0, rowEnabled);
                } else if (!(attachment instanceof HeaderContent)) {
                    // Browse-voices content is matched by equality with the singleton instance,
                    // not by type.
                    if (Preconditions2.areEqual(attachment, BrowseVoicesAction.INSTANCE)) {
                        composer.startReplaceableGroup(993869954);
                        TextLabel(composer, StringResources.stringResource(composer, 2132024681), 48, 0, true);
                        // An optional file on the item is shown through onAttachmentClick before
                        // the voice options.
                        HatchAttachmentFile file = attachmentItem.file;
                        if (file == null) {
                            composer.startReplaceableGroup(993939021);
                        } else {
                            ColorTokens colorTokens = UiHelpers2.defaultSizeAt(composer, 993939022);
                            PropertyRef[] fileProperties = HatchAttachmentFile.delegatedProperties;
                            actions.onAttachmentClick(composer, colorTokens, file, 48);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // The voice UI state from its composition local supplies the play and
                        // share labels shared by every option.
                        VoiceUiState voiceState = (VoiceUiState) ComposeHelpers.getResultFromState(composerImpl, AttachmentLocals.voiceStateLocal);
                        // Each option adds its label, a play row whose handler calls
                        // onVoiceSelected with the option, and a share row whose handler calls
                        // onShare. Both rows take the inverted hideTitle flag.
                        for (VoiceOptionData option : (List<VoiceOptionData>) attachmentItem.options) {
                            TextLabel(composer, option.label, 0, 2, false);
                            String playLabel = voiceState.playLabel;
                            boolean optionEnabled = !attachmentItem.hideTitle;
                            boolean playChanged = ChangeHelpers.changedEither(composer, sheetController, option) | UiHelpers2.isMatchedMaskSix(dirty);
                            Object playRemembered = composerImpl.rememberedValue();
                            if (playChanged || playRemembered == ComposerEmpty.EMPTY) {
                                playRemembered = HatchActionInvoker.createAndRegister(composerImpl, sheetController, onVoiceSelected, option, 34);
                            }
                            ClickableRow(composer, playLabel, (Function0) playRemembered, 0, 0, optionEnabled);
                            String shareLabel = voiceState.shareLabel;
                            // The share handler is rebuilt when hasFlagOrValue reports a change
                            // for the voice state, for the controller and option, or for the dirty
                            // flags checked by isMatchedMaskFour.
                            boolean shareChanged = ComposeHelpers.hasFlagOrValue(composer, voiceState, ChangeHelpers.changedEither(composer, sheetController, option), UiHelpers2.isMatchedMaskFour(dirty));
                            Object shareRemembered = composerImpl.rememberedValue();
                            if (shareChanged || shareRemembered == ComposerEmpty.EMPTY) {
                                shareRemembered = ClickLambda.create(onShare, voiceState, sheetController, option, 19);
                                composerImpl.updateRememberedValue(shareRemembered);
                            }
                            ClickableRow(composer, shareLabel, (Function0) shareRemembered, 0, 0, optionEnabled);
                        }
                    } else if (attachment instanceof ConnectorRequest2) {
                        composer.startReplaceableGroup(995029106);
                        // A supported card opens the OAuth sheet at full width using the sink's
                        // chat client. An unsupported card shows its title, its subtitle when
                        // present, and a fixed resource text.
                        InternalLinkActionCardPresentation card = ((ConnectorRequest2) attachment).presentation;
                        if (CardPresentationCheck.isSupported(card)) {
                            composer.startReplaceableGroup(995060230);
                            HatchChatClient chatClient = actionSink.chatClient;
                            ConnectorSheets.showOAuthSheet(composer, Modifiers.FILL_MAX_WIDTH, null, card, chatClient, null, 384, 24);
                        } else {
                            composer.startReplaceableGroup(995156733);
                            TextLabel(composer, card.title, 48, 0, true);
                            String subtitle = card.subtitle;
                            if (subtitle == null) {
                                composer.startReplaceableGroup(995234759);
                            } else {
                                composer.startReplaceableGroup(995234760);
                                TextLabel(composer, subtitle, 0, 2, false);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            TextLabel(composer, StringResources.stringResource(composer, 2132024675), 0, 2, false);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(-1076270232);
                    }
                } else {
                    composer.startReplaceableGroup(993192170);
                    // Header content shows the header title, an optional file, and one share row.
                    // That row's handler is built from the controller, onShare, the attachment and
                    // the voice state.
                    TextLabel(composer, ((HeaderContent) attachment).header.title, 48, 0, true);
                    HatchAttachmentFile file = attachmentItem.file;
                    if (file == null) {
                        composer.startReplaceableGroup(993247597);
                    } else {
                        ColorTokens colorTokens = UiHelpers2.defaultSizeAt(composer, 993247598);
                        PropertyRef[] fileProperties = HatchAttachmentFile.delegatedProperties;
                        actions.onAttachmentClick(composer, colorTokens, file, 48);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    VoiceUiState voiceState = (VoiceUiState) ComposeHelpers.getResultFromState(composerImpl, AttachmentLocals.voiceStateLocal);
                    rowLabel = voiceState.shareLabel;
                    rowEnabled = !attachmentItem.hideTitle;
                    boolean shareChanged = ComposeHelpers.hasFlagOrValue(composer, voiceState, ChangeHelpers.changedEither(composer, sheetController, attachment), UiHelpers2.isMatchedMaskFour(dirty));
                    Object shareRemembered = composerImpl.rememberedValue();
                    if (shareChanged || shareRemembered == ComposerEmpty.EMPTY) {
                        shareRemembered = ClickLambda.create(sheetController, onShare, attachment, voiceState, 18);
                        composerImpl.updateRememberedValue(shareRemembered);
                    }
                    rowClick = (Function0) shareRemembered;
                    ClickableRow(composer, rowLabel, rowClick, 0, 0, rowEnabled);
                }
            } else {
                composer.startReplaceableGroup(991506328);
                // Space content is titled with its name. When the item carries HTML, it is drawn
                // as an html widget whose id is "space:" plus the name; for example, the name
                // "Team" gives "space:Team". Unlike the file widget, its htmlData has a null path.
                String name = ((SpaceContent) attachment).name;
                TextLabel(composer, TextHelpers.orElse(name, name), 48, 0, true);
                String spaceHtml = attachmentItem.html;
                if (spaceHtml == null) {
                    composer.startReplaceableGroup(991594553);
                } else {
                    composer.startReplaceableGroup(991594554);
                    PropertyRef[] widgetProperties = HatchWidget.delegatedProperties;
                    String widgetId = Strings2.concatStrings("space:", name);
                    HtmlWidgetData htmlData = new HtmlWidgetData(spaceHtml, null);
                    JSONState state = new JSONState(null, null, 3, 0L);
                    HatchWidget widget = new HatchWidget();
                    widget.id = widgetId;
                    widget.type = "html";
                    widget.htmlData = htmlData;
                    widget.ideaData = null;
                    widget.title = null;
                    widget.version = null;
                    widget.mediaData = null;
                    widget.state = state;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HatchWidgetComposables.RenderWidget(composer, null, widget, Strings2.concatStrings("space:", name), null, 8, 12);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the group opened by whichever content branch ran above.
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda carries the original flags and all four inputs, so a restart
            // redraws the same item with the same callbacks.
            ComposeEffects.updateScope(scopeUpdateEndRestartGroup, new AttachmentsLambda(changedFlags, 3, onShare, attachmentItem, onVoiceSelected, actionSink));
        }
    }

    /**
     * Draws the message in the title style or the body style. Bit 2 of defaultMask treats colorVar
     * as omitted, which leads to the body style.
     */
    public static final void TextLabel(Composer composer, String message, int changed, int defaultMask, boolean colorVar) {
        Preconditions2.checkNotNullParameter(message, 0);
        composer.startRestartGroup(1206277838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedFlag0(composer, message) | changed;
        } else {
            dirty = changed;
        }
        // A call with (48, 0, true) keeps the flag and uses the title style. A call with (0, 2,
        // false) sets bit 2, marks the colorVar slot with 0x30 and uses the body style.
        int colorDefault = defaultMask & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= LocalHelpers.changedBooleanFlag1(composer, colorVar);
        }
        boolean primaryColor;
        if (ComposeEffects.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            primaryColor = false;
            Composer composerImpl;
            TextStyleSpec style;
            // The title style is chosen only when colorVar was not omitted and is true; every
            // other case falls through to the body style from ThemeStyles.
            styleLookup: {
                if (colorDefault == 0) {
                    primaryColor = colorVar;
                    if (colorVar) {
                        composer.startReplaceableGroup(-408162957);
                        ProvidableCompositionLocal labelLocal = EnvironmentLocals.labelStyle;
                        composerImpl = (Composer) composer;
                        style = ChangeHelpers.typographyOf(composerImpl, labelLocal).title;
                        break styleLookup;
                    }
                }
                composer.startReplaceableGroup(-408161678);
                ProvidableCompositionLocal labelLocal = EnvironmentLocals.labelStyle;
                composerImpl = (Composer) composer;
                style = ThemeStyles.bodyStyle(composerImpl, labelLocal);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Either style is combined with the current colours through withColors before drawing.
            // dirty & 0xe forwards the message's slot to the text call.
            TextRenderer.text(composer, StyleResolvers.withColors(style, ChangeHelpers.currentColors(composerImpl)), message, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
            // When composition is skipped, primaryColor keeps the passed flag. defaultMask travels
            // to the restart lambda as well, so an omitted flag stays omitted on restart.
            primaryColor = colorVar;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ComposeEffects.updateScope(scopeUpdateEndRestartGroup, new TextTitleLambda(changed, defaultMask, message, primaryColor));
        }
    }

    /**
     * A thin wrapper that draws its label and click handler through ActionButton with
     * Modifier.Companion. Bit 2 of defaultMask marks showBorder as omitted.
     */
    public static final void ClickableRow(Composer composer, String label, Function0 onClick, int changed, int defaultMask, boolean showBorder) {
        // animationDuration is 1 when RuntimeHelpers.isSameKey(label, onClick) holds and 0
        // otherwise. It becomes ActionButton's defaultMask, where only bit 4 is tested, so neither
        // value marks alerting as omitted.
        int animationDuration = RuntimeHelpers.isSameKey(label, onClick) ? 1 : 0;
        composer.startRestartGroup(1139212789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedFlag0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int borderDefault = defaultMask & 2;
        if (borderDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= LocalHelpers.changedBooleanFlag1(composer, showBorder);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeHelpers.changedInstanceFlag2(composer, onClick);
        }
        if (ComposeEffects.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            // The resolved showBorder value is what ActionButton receives as its alerting
            // argument.
            showBorder = ComposeEffects.resolveFlag(borderDefault, showBorder);
            Modifier.Companion companion = Modifier.Companion;
            // Shifting by 3 maps the slots: showBorder (0x70) moves to alerting (0x380), and
            // onClick (0x380) moves to onClick (0x1c00). For example, onClick bits 0x100 become
            // 0x800. The label keeps 0xe, and the modifier slot is marked 0x30 because
            // Modifier.Companion is constant.
            int shiftedDirty = dirty << 3;
            ActionButton(composer, companion, label, onClick, ComposeEffects.combineFlags(dirty & 0xe | 0x30, shiftedDirty & 0x380, shiftedDirty), animationDuration, showBorder);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda reuses the computed animationDuration and the resolved
            // showBorder, together with the original flags and mask.
            ComposeEffects.updateScope(scopeUpdateEndRestartGroup, new HatchStringLambda(label, onClick, changed, defaultMask, animationDuration, showBorder));
        }
    }
}
