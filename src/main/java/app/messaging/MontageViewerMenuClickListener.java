/*
 * Routes a story viewer overflow-menu selection to the matching action, all working against one
 * StoryViewerState. Each branch compares the item id with a resource id, and most log an action
 * name and mark an interaction. The actions are: gen-AI transparency info, saving the current
 * photo or video, confirming deletion, a visibility change for the card owner, a report flow,
 * mute, a reaction-undo sheet, an untag mutation, opening the composer, and a privacy-scope fetch
 * for settings. Unknown ids fall through and do nothing.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.media.download.params.DownloadPhotosParams;
import com.facebook.messaging.media.download.params.PhotoToDownload;
import com.facebook.messaging.media.download.params.SaveMediaParams;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.cards.MontageMessageReaction;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.montage.viewer.bottomsheet.MontageReactionUndoBottomSheetFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.orca.sheul.R;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;

public final class MontageViewerMenuClickListener implements MenuItemCallback {
    /**
     * This one state object supplies every service provider, the current card and bucket, dialogs
     * and fragment managers used below, and it is mutated by several branches.
     */
    public final StoryViewerState storyViewerState;

    public MontageViewerMenuClickListener(StoryViewerState storyViewerState) {
        this.storyViewerState = storyViewerState;
    }

    @Override
    public final void onMenuItemSelected(MenuItem menuItem) {
        StoryViewerState storyViewerState = this.storyViewerState;
        // While the viewer is inactive, every menu item is ignored.
        if (!storyViewerState.isActive()) {
            return;
        }
        // This is the gen-AI transparency item. Note that it is not logged through the story
        // action logger.
        if (menuItem.getItemId() == R.id.id_0x7f0b00d8) {
            GenAiTransparencyState genAiTransparencyState = storyViewerState.genAiState;
            // A click is logged only when transparency is enabled, detection is LIKELY_DETECTED
            // and a card is present. The dialog handling below runs regardless.
            if (genAiTransparencyState != null && !genAiTransparencyState.disabled && genAiTransparencyState.detectionType == GenAiDetectionType.LIKELY_DETECTED && genAiTransparencyState.card != null) {
                GenAiLogger.logEvent(genAiTransparencyState.logContext, genAiTransparencyState.card, "genai_transparency_menu_item_click");
            }
            // An open dialog is dismissed at most once. Setting dismissRequested before dismiss
            // makes later taps return while the flag stays set.
            Dialog dialog = storyViewerState.dialog;
            if (dialog != null) {
                if (!storyViewerState.dismissRequested) {
                    storyViewerState.dismissRequested = true;
                    dialog.dismiss();
                    return;
                }
                return;
            }
            // With no dialog open, the transparency state is shown if it exists; otherwise the
            // viewer state is only refreshed.
            GenAiTransparencyState genAiTransparencyState2 = storyViewerState.genAiState;
            if (genAiTransparencyState2 != null) {
                genAiTransparencyState2.show();
                return;
            }
            StoryViewerState.refreshState(storyViewerState);
            return;
        }
        int itemId = menuItem.getItemId();
        // This is the download item, which saves the current attachment.
        if (itemId == R.id.id_0x7f0b064d) {
            ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_download");
            StoryViewerState.markInteraction(storyViewerState);
            // The downloader is fetched once and shared by the story-card, video and image paths
            // below.
            MontageDownloader montageDownloader = (MontageDownloader) ServiceLocator7.get(storyViewerState.downloaderProvider);
            StoryViewerState.markInteraction(storyViewerState);
            MontageAttachment currentAttachment = StoryViewerState.getCurrentAttachment(storyViewerState);
            MontageAttachment montageAttachment = storyViewerState.storedAttachment;
            // This is a reference comparison. The current attachment being the stored one selects
            // the story-card save path; any other attachment is handled as a message video or
            // image further down.
            if (currentAttachment == montageAttachment) {
                CardSet cardSet = storyViewerState.getCardSet();
                MontageBucket montageBucket = storyViewerState.bucket;
                // The bucket index must fall inside the card list. An out-of-range index, a
                // missing card set or a missing bucket ends the call without saving.
                if (cardSet != null && montageBucket != null && montageBucket.index < cardSet.cards.size()) {
                    MontageCardItem montageCardItem = (MontageCardItem) cardSet.cards.get(montageBucket.index);
                    if (montageCardItem != null) {
                        Integer cardType = CardTypeResolver.getCardType(montageCardItem);
                        Integer lazyMode = LazyMode.NONE;
                        // Only a card whose resolved type is the LazyMode.NONE value, compared
                        // with ==, is saved. Other card types reach the plain return below.
                        if (cardType == lazyMode) {
                            FbUserSession userSession = StoryViewerState.getUserSession(storyViewerState);
                            if (userSession == null) {
                                throw CollectionFactory.throwIllegalState("Required value was null.");
                            }
                            Context requireContext = storyViewerState.requireContext();
                            CameraController permissionRequester = StoryViewerState.getPermissionRequester(storyViewerState);
                            // A stored attachment of any other class is treated as an error rather
                            // than skipped.
                            if (!(montageAttachment instanceof StoryCardAttachment)) {
                                throw CollectionFactory.throwIllegalState("Photo downloading from Story Card unsupported");
                            }
                            // Missing actions, or a null or empty uri string, end the call quietly
                            // with nothing saved.
                            if (montageCardItem.getActions() == null) {
                                return;
                            }
                            StoryCardActions storyCardActions = montageCardItem.getActions();
                            if (storyCardActions == null) {
                                return;
                            }
                            String uriString = storyCardActions.uriString;
                            if (uriString == null || uriString.length() == 0) {
                                return;
                            }
                            Uri uri = null;
                            // A parse failure leaves uri null, which ends the call below.
                            try {
                                uri = UriParser.parse(uriString);
                            } catch (SecurityException | UnsupportedOperationException unused) {
                                // An unparseable uri leaves nothing to save.
                            }
                            if (uri == null) {
                                return;
                            }
                            // The caller context is tagged with the attachment's class and a
                            // photo-save label for the download request.
                            CallerContext callerContext = CallerContext.fromClass(montageAttachment.getClass(), "messenger_montage_viewer_photo_save");
                            // SaveMediaParams gets the parsed uri, LazyMode.NONE, two nulls and
                            // two false flags. The permission requester is passed alongside the
                            // context and session.
                            MontageDownloader.savePhoto(requireContext, userSession, callerContext, montageDownloader, new SaveMediaParams(uri, lazyMode, null, null, false, false), permissionRequester);
                            return;
                        }
                    }
                }
                return;
            }
            MontageAttachment currentAttachment2 = StoryViewerState.getCurrentAttachment(storyViewerState);
            // Video attachments are saved through saveVideo, using the controller's own context,
            // session and controls helper.
            if (currentAttachment2 instanceof MontageViewerVideoController) {
                MontageViewerVideoController montageViewerVideoController = (MontageViewerVideoController) currentAttachment2;
                VideoAttachmentData videoAttachmentData = montageViewerVideoController.videoAttachment;
                // A video controller without attachment data cannot be saved, so this throws
                // instead of returning.
                if (videoAttachmentData == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                FbUserSession videoUserSession = montageViewerVideoController.userSession;
                CallerContext videoCallerContext = CallerContext.fromClass(montageViewerVideoController.getClass(), "messenger_montage_viewer_video_save");
                montageDownloader.saveVideo(montageViewerVideoController.context, videoUserSession, videoCallerContext, videoAttachmentData, montageViewerVideoController.controlsHelper, true);
                return;
            }
            // Only video and image attachments can be saved from a message; anything else throws.
            if (!(currentAttachment2 instanceof MessageImageAttachment)) {
                throw CollectionFactory.throwIllegalState("Message downloading unsupported");
            }
            MessageImageAttachment messageImageAttachment = (MessageImageAttachment) currentAttachment2;
            CallerContext imageCallerContext = CallerContext.fromClass(messageImageAttachment.getClass(), "messenger_montage_viewer_photo_save");
            ImageAttachmentData imageAttachmentData = messageImageAttachment.imageData;
            // Like the video path, missing image data throws.
            if (imageAttachmentData == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            FbUserSession fbUserSession = messageImageAttachment.userSession;
            Context context = messageImageAttachment.context;
            RequestPermissionsConfig requestPermissionsConfig = MontageDownloader.photoPermissions;
            String imageUri = imageAttachmentData.imageUri;
            PhotoToDownload photoToDownload;
            // A null image uri yields a null photo list rather than an empty one.
            if (imageUri != null) {
                photoToDownload = new PhotoToDownload(null, null, imageUri, null);
            } else {
                photoToDownload = null;
            }
            CameraController cameraController = messageImageAttachment.permissionRequester;
            ImmutableList photos = photoToDownload != null ? ImmutableList.of(photoToDownload) : null;
            Integer lazyMode2 = LazyMode.NONE;
            // The download is not started here. It is handed to a DownloadCallback given to
            // requestPermissions with MEDIA_PERMISSIONS, so it depends on how that request
            // resolves. The new SettableFuture goes to the callback and is never awaited in this
            // method.
            DownloadPhotosParams downloadPhotosParams = new DownloadPhotosParams(photos, lazyMode2, false, false);
            SettableFuture createSettableFuture = CoroutineUtils.createSettableFuture();
            String[] strArr = PermissionSets.MEDIA_PERMISSIONS;
            cameraController.requestPermissions(MontageDownloader.photoPermissions, new DownloadCallback(context, fbUserSession, null, imageCallerContext, montageDownloader, downloadPhotosParams, createSettableFuture), strArr);
            return;
        } else if (menuItem.getItemId() == R.id.id_0x7f0b05cc) {
            ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_delete");
            // This is the delete item.
            StoryViewerState.markInteraction(storyViewerState);
            // There are two confirmation dialogs. This variant sets a no-op positive action and
            // puts the handler on the negative action. The other variant binds an ActionListener
            // for the current card to the positive button.
            if (storyViewerState.isDeleteDialog) {
                DialogBuilder colorSchemeBuilder = MessagingHelpers.getColorSchemeBuilder(ThreadSettingsHelpers.requireFragmentContext(storyViewerState, 82820), storyViewerState.colorSchemeProvider);
                colorSchemeBuilder.setTitleRes(2132030817);
                colorSchemeBuilder.setMessageRes(2132030375);
                colorSchemeBuilder.setPositiveAction(NoopListener.INSTANCE);
                colorSchemeBuilder.setNegativeAction(new ButtonClickListener(storyViewerState, 39));
                Dialog create = colorSchemeBuilder.create();
                // This dialog reports dismissal to the state, while the second variant reports
                // cancellation; each listener carries its own selector code.
                create.setOnShowListener(new ShowListener(storyViewerState, 2));
                create.setOnDismissListener(new DialogDismissListener(storyViewerState, 2));
                create.show();
                return;
            }
            MontageCard montageCard2 = storyViewerState.currentCard;
            // The second dialog's confirm action needs the current card, so a missing card throws.
            if (montageCard2 == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            DialogBuilder colorSchemeBuilder2 = MessagingHelpers.getColorSchemeBuilder(ThreadSettingsHelpers.requireFragmentContext(storyViewerState, 82820), storyViewerState.colorSchemeProvider);
            colorSchemeBuilder2.setTitle(storyViewerState.getString(2132030817));
            colorSchemeBuilder2.setMessage(storyViewerState.getString(2132030375));
            // The confirm label is the plural resource resolved for a quantity of 1.
            String quantityString = MiscUtils.getFragmentResources(storyViewerState).getQuantityString(R.plurals.plurals_0x7f1200ef, 1);
            colorSchemeBuilder2.setPositiveButton(new ActionListener(montageCard2, storyViewerState, 12), quantityString);
            Dialog create2 = colorSchemeBuilder2.create();
            create2.setOnShowListener(new ShowListener(storyViewerState, 1));
            create2.setOnCancelListener(new CancelListener(storyViewerState, 0));
            create2.show();
            return;
        } else if (menuItem.getItemId() == R.id.id_0x7f0b0387) {
            Context context3 = storyViewerState.getContext();
            MontageCard montageCard3 = storyViewerState.currentCard;
            // A card with an owner id and a live context are required; without them the item is
            // ignored.
            if (montageCard3 == null || montageCard3.ownerUserId == null || context3 == null) {
                return;
            }
            ColorSchemeProvider2 provider = ColorSchemeProvider2.getProvider(149203);
            FbUserSession userSession = StoryViewerState.getUserSession(storyViewerState);
            if (userSession == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            // Unparseable ids become null. The viewer id is later turned into 0 by longOrZero,
            // while the card id stays null in the logger data.
            Long viewerId = null;
            try {
                viewerId = ProviderFactory.parseLong(((FbUserSessionImpl) userSession).userId);
            } catch (NumberFormatException unused2) {
                // Logged without a viewer id.
            }
            String str4 = montageCard3.cardId;
            Long l = null;
            try {
                l = ProviderFactory.parseLong(str4);
            } catch (NumberFormatException unused3) {
                // Logged without a card id.
            }
            StoryRingSurface storyRingSurface = storyViewerState.storyRingSurface;
            // The story event is logged only when a story ring surface is set. The service holder
            // is ensured open first.
            if (storyRingSurface != null) {
                LazyServiceHolderC lazyServiceHolderC = (LazyServiceHolderC) provider.get();
                long viewerIdOrZero = MessagingUtils2.longOrZero(viewerId);
                MessengerStoryViewerLoggerData messengerStoryViewerLoggerData = new MessengerStoryViewerLoggerData(storyRingSurface, l, montageCard3.timestamp, null, viewerIdOrZero, false);
                ActionSurface actionSurface = ActionSurface.COMBINED_VIEWER_HEADER;
                ServiceLocator7.ensureOpen(lazyServiceHolderC.service);
                StoryEventLogger.logEvent(ButtonKind.CANCEL_BUTTON, ImpressionSurface.COMBINED_VIEWER, actionSurface, ActionSource2.BUTTON, userSession, messengerStoryViewerLoggerData);
            }
            // Visibility is computed from the session, the viewer settings for that session, and
            // the card.
            Integer visibility = ((StoryVisibilityChecker) ServiceLocator7.get(storyViewerState.visibilityCheckerProvider))
                    .getVisibility(userSession, ((ViewerSettingsProvider) ServiceLocator7.get(storyViewerState.settingsProvider)).getSettings(userSession), montageCard3);
            // Any visibility other than the LazyMode.ON or NONE values, compared with ==, runs a
            // mutation over a one-element set holding the owner id and then enables the toggle. ON
            // or NONE only disables the toggle.
            if (visibility != LazyMode.ON && visibility != LazyMode.NONE) {
                MontageMutationRunner montageMutationRunner = (MontageMutationRunner) ServiceLocator7.get(storyViewerState.mutationRunnerProvider);
                ListItemBuilder2 newItemBuilder = RectFactory.newItemBuilder();
                String str6 = montageCard3.ownerUserId;
                if (str6 == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                newItemBuilder.add(str6);
                ImmutableSet build = newItemBuilder.build();
                montageMutationRunner.runMutation(userSession, build);
                storyViewerState.visibilityToggle.enable();
                return;
            }
            storyViewerState.visibilityToggle.disable();
            return;
        } else if (menuItem.getItemId() == R.id.id_0x7f0b0fec) {
            ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_report");
            StoryViewerState.markInteraction(storyViewerState);
            // This is the report item. Reporting from a finished viewer throws instead of showing
            // the report flow.
            if (storyViewerState.isFinished()) {
                throw CoroutineUtils.newIllegalState();
            }
            MontageBucket montageBucket2 = storyViewerState.bucket;
            // A missing bucket or owner key logs a warning and skips the report flow, unlike the
            // throws used for other missing values.
            if (montageBucket2 == null || montageBucket2.ownerKey == null) {
                Logger4.warn("MontageViewerPageFragment", "Montage or user key object is null when showing FRX.");
                return;
            }
            MontageCard montageCard4 = storyViewerState.currentCard;
            if (montageCard4 == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            FRXHandler fRXHandler = new FRXHandler(storyViewerState, 2);
            CommunityActionRouter communityActionRouter = (CommunityActionRouter) storyViewerState.actionRouterLazy.getValue();
            FbUserSession userSession2 = StoryViewerState.getUserSession(storyViewerState);
            if (userSession2 == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            ViewerFragmentManager fragmentManager = storyViewerState.getParentFragmentManager();
            // The bucket's thread id becomes a montage ThreadKey that is used both in the params
            // and at launch.
            long j = montageBucket2.threadInfo.id;
            UserKey userKey = montageBucket2.ownerKey;
            if (userKey == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            // A minimal Message is built from the card's id, sender and metadata, only to derive
            // the report text and sender key.
            MessageBuilder3 messageBuilder = new MessageBuilder3();
            messageBuilder.setMessageId(montageCard4.cardId);
            messageBuilder.senderId = montageCard4.senderId;
            messageBuilder.metadata = montageCard4.metadata;
            Message createMessage = RectFactory.buildMessage(messageBuilder);
            FrxSession frxSession = (FrxSession) communityActionRouter;
            MontageMetadata montageMetadata = createMessage.metadata;
            String str7 = createMessage.text;
            // A metadata caption takes precedence over the message text. A null result is sent as
            // an empty string.
            if (montageMetadata != null && montageMetadata.caption != null) {
                str7 = montageMetadata.caption;
            }
            // The action source is picked by comparing the sender key with a constant held by
            // FrxSession; any other sender maps to ActionSource.MESSENGER.
            ActionSource actionSource = Preconditions2.areEqual(FrxSession.instagramName, createMessage.senderKey) ? ActionSource.INSTAGRAM : ActionSource.MESSENGER;
            ThreadKey fromMontageId = ThreadKey.fromMontageId(j);
            FrxParamsBuilder createParams = FeatureFlags10.createParams(frxSession);
            ActionTarget actionTarget = ActionTarget.REPORT_MESSAGE;
            createParams.target = actionTarget;
            createParams.source = actionSource;
            if (str7 == null) {
                str7 = "";
            }
            createParams.messageText = str7;
            createParams.threadKey = fromMontageId;
            createParams.userKey = userKey;
            // The report flow launches on the parent fragment manager. The dismiss callback
            // wrapping the FRX handler is then added to the child manager's lifecycle callbacks.
            FrxSession.launchWithParams(fragmentManager, userSession2, actionSource, new FRXParams(createParams), frxSession, fromMontageId, actionTarget, userKey.id);
            ViewerFragmentManager childFragmentManager = storyViewerState.getChildFragmentManager();
            OnDismissCallback onDismissCallback = new OnDismissCallback(fRXHandler, storyViewerState, 1);
            childFragmentManager.lifecycleCallbacks.add(onDismissCallback);
            return;
        } else {
            // This is the mute item, which logs and toggles mute without marking an interaction.
            if (menuItem.getItemId() == R.id.id_0x7f0b0cc0) {
                ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_mute");
                storyViewerState.toggleMute();
                return;
            }
            // Every item other than open-settings is handled inside this block. Open-settings
            // falls out of it to the code after the block.
            if (menuItem.getItemId() != R.id.id_0x7f0b067a) {
                if (menuItem.getItemId() == R.id.id_0x7f0b1432) {
                    MontageCard montageCard;
                    // A reaction target, a current card and a reaction key are all required;
                    // missing any of them ends the call silently.
                    if (StoryViewerState.getReactionTarget(storyViewerState) != null && (montageCard = storyViewerState.currentCard) != null) {
                        Object obj = storyViewerState.reactionKeyOptional.orNull();
                        if (obj != null) {
                            ViewerFragmentManager fragmentManager2 = storyViewerState.getParentFragmentManager();
                            // Only one undo sheet is allowed at a time: a fragment already found
                            // under this tag blocks another.
                            if (fragmentManager2.findFragmentByTag("MontageReactionUndoBottomSheetFragment") != null) {
                                return;
                            }
                            Provider4 provider4 = storyViewerState.pendingReactionsCache;
                            // This looks up the pending reactions for the card under the reaction
                            // key. An absent entry becomes the empty list.
                            Iterable reactions = (Iterable) ((ImmutableMultimap) ((ReactionsCache) provider4.get()).getReactionsFor(montageCard)).map.get(obj);
                            if (reactions == null) {
                                reactions = EmptyLists.EMPTY;
                            }
                            ArrayList reactionTexts = ListCopier2.newArrayList(reactions);
                            for (MontageMessageReaction reaction : (Iterable<MontageMessageReaction>) reactions) {
                                reactionTexts.add(reaction.text);
                            }
                            // With nothing to undo, no sheet is shown.
                            if (reactionTexts.isEmpty()) {
                                return;
                            }
                            MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                            String authorName = StoryViewerState.getAuthorName(storyViewerState);
                            MontageReactionUndoBottomSheetFragment montageReactionUndoBottomSheetFragment = new MontageReactionUndoBottomSheetFragment(0);
                            Bundle newBundle = CollectionFactory.newBundle();
                            // The sheet receives the reaction texts and the author name through
                            // its arguments bundle.
                            newBundle.putStringArrayList("reactions", CollectionFactory.newListFrom(reactionTexts));
                            newBundle.putString("author_name", authorName);
                            montageReactionUndoBottomSheetFragment.setArguments(newBundle);
                            // The page is marked suppressed and the story paused before showing.
                            // If showing throws IllegalStateException, the error is logged and the
                            // page is restored.
                            ViewerPage viewerPage = StoryViewerState.getViewerPage(storyViewerState);
                            viewerPage.suppressed = true;
                            storyViewerState.pauseStory();
                            try {
                                montageReactionUndoBottomSheetFragment.showFragment(fragmentManager2, "MontageReactionUndoBottomSheetFragment");
                                return;
                            } catch (IllegalStateException e) {
                                Logger4.error("MontageViewerPageFragment", "Failed to show reaction undo bottom sheet", e);
                                StoryViewerState.restoreViewerPage(viewerPage, storyViewerState, null);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (menuItem.getItemId() == R.id.id_0x7f0b143d) {
                    ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_untag");
                    MontageCard montageCard5 = storyViewerState.currentCard;
                    // This is the untag item. Without a current card it does nothing.
                    if (montageCard5 != null) {
                        LazyServiceHolderP lazyServiceHolderP = (LazyServiceHolderP) ServiceLocator7.get(storyViewerState.untagServiceProvider);
                        String str9 = montageCard5.cardId;
                        FbUserSession userSession3 = StoryViewerState.getUserSession(storyViewerState);
                        if (userSession3 == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        UntagResultHandler untagResultHandler = new UntagResultHandler();
                        String actorId = ((FbUserSessionImpl) userSession3).actorId;
                        // Each request gets a fresh client mutation id alongside the session's
                        // actor id.
                        String clientMutationId = ProviderFactory.newClientMutationId();
                        EventData3 callInput = ThreadViewHelper.newInput(GraphQlCallInput.inputFactory, actorId, "actor_id");
                        EventData3.put(callInput, clientMutationId, "client_mutation_id");
                        // The card id is added through newQueryParamSetFor, and the resulting set
                        // is then stored under the input key.
                        GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSetFor(callInput, str9, StringTable11.getString(753));
                        GraphQlQueryParamSet.setParam(callInput, paramSet, "input");
                        // The mutation is submitted asynchronously for the session. UntagCallback
                        // wraps the result handler and is attached through the service of
                        // lazyServiceHolderP, so the method returns before any response.
                        SettableFuture submitFutureFromInjector = MessagingHelpers.submitFutureFromInjector(MessagingUiHelpers.buildMutationQuery(paramSet, new GraphQlRequestDescriptor(MontageUntagMutationResult.class, "MontageUntagMutation", null, "input", "fbandroid", 1132373840, 96, 3715249879L, 3715249879L, false, true)), userSession3);
                        UntagCallback untagCallback = UntagCallback.create(untagResultHandler, 24);
                        FutureCallbacks.addCallback(lazyServiceHolderP.service, untagCallback, submitFutureFromInjector);
                        return;
                    }
                    return;
                } else if (menuItem.getItemId() == R.id.id_0x7f0b053b) {
                    ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_create");
                    // This is the create item. It opens the composer with the overflow-menu media
                    // limits.
                    MediaLimits mediaLimits = MediaLimits.MONTAGE_VIEWER_OVERFLOW_MENU_CTA;
                    MontageComposerLauncher montageComposerLauncher = (MontageComposerLauncher) ServiceLocator5.getService(147643);
                    ComposerEntryType composerEntryType = ComposerEntryType.MEDIA_PICKER;
                    FbUserSession userSession4 = StoryViewerState.getUserSession(storyViewerState);
                    if (userSession4 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // The composer params use the MEDIA_PICKER entry type. The launch intent
                    // carries a navigation trigger naming the viewer.
                    MontageComposerFragmentParams composerParams = ThreadSettingsCameraParams.createParams(storyViewerState.requireContext(), userSession4, montageComposerLauncher, composerEntryType, mediaLimits);
                    Intent intent = MontageComposerActivity.createIntent(storyViewerState.requireContext(), composerParams, NavigationTrigger.create("messenger_montage_viewer"));
                    ActivityLauncher.launch(storyViewerState.requireContext(), intent);
                    return;
                } else {
                    return;
                }
            }
            ((StoryActionLogger) ServiceLocator7.get(storyViewerState.actionLoggerProvider)).logAction("menu_item_open_settings");
            // This is the open-settings item. Without a current card it returns before any
            // refresh.
            MontageCard montageCard6 = storyViewerState.currentCard;
            if (montageCard6 == null) {
                return;
            }
            // A card that is not visible skips straight to the refresh at the end.
            if (StoryViewerState.isCardVisible(montageCard6, storyViewerState)) {
                MontageMetadata montageMetadata2 = montageCard6.metadata;
                String str10 = montageMetadata2 != null ? montageMetadata2.tagText : null;
                boolean cardTypeOne = montageCard6.cardType == 1;
                // LazyMode.ON is chosen only for non-empty tag text on a card type other than 1,
                // and only an int value of 1 continues. For example, a tag text with cardType 0
                // proceeds to the fetch, while cardType 1 or a missing tag text shows the toast.
                if ((str10 != null && str10.length() != 0 && !cardTypeOne ? LazyMode.ON : LazyMode.OFF).intValue() == 1) {
                    ValuePair pair = storyViewerState.pendingPair;
                    Object pendingCardId = pair != null ? pair.first : null;
                    String str11 = montageCard6.cardId;
                    // Skip if a request for this card is already pending.
                    if (!Preconditions2.areEqual(pendingCardId, str11)) {
                        // pendingPair pairs the card id with a fresh token. The 10000 ms timeout
                        // (postDelayed uses milliseconds) and the privacy callback both carry that
                        // same token.
                        Object newToken = CollectionFactory.newToken();
                        storyViewerState.pendingPair = ValuePair.create(str11, newToken);
                        StoryViewerState.refreshState(storyViewerState);
                        HandlerHelpers.getHandler(storyViewerState.mainHandler).postDelayed(new PendingPairTimeout(montageCard6, storyViewerState, newToken), 10000L);
                        ProviderFactory2.logPerfEvent(230590);
                        FbUserSession userSession5 = StoryViewerState.getUserSession(storyViewerState);
                        // str10 was already checked to be non-empty above, so this check cannot
                        // throw on this path.
                        if (str10 == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        StoryPrivacyFetcher.fetchStoryScope(userSession5, str10, new PrivacyCallback(newToken, storyViewerState, montageCard6, str10, 2, cardTypeOne));
                        return;
                    }
                    return;
                }
                // This toast path falls through to the refresh below, unlike the fetch path, which
                // returns.
                UiFactory.dispatchIntAction(ExecutorHolder4.getToastDispatcher(storyViewerState.toastHolder), 2132024426);
            }
            // This line is reached after the toast and for invisible cards.
            StoryViewerState.refreshState(storyViewerState);
            return;
        }
    }
}
