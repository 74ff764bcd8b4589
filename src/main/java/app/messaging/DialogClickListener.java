/*
 * Routes many dialog clicks through one listener class. The constructor stores an integer type and
 * an untyped target, and onClick switches on the type, casts the target to the class that case
 * expects, and runs that screen's action: logging, dismissing, resetting state, navigating or
 * sending a request. The two static helpers build a listener and attach it to a DialogBuilder, so
 * the type and the target must be chosen as a matching pair, or the cast fails with
 * ClassCastException when the user clicks. Any type without its own case, such as 19 or 24, falls
 * to the default, which dismisses a BaseDialogFragment sheet.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.advancedcryptotransport.model.PeerDevice;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityCreationState;
import com.facebook.messaging.communitymessaging.communityprofile.CommunityEditingProfileFragment;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityCreationStatus;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinResetEducationFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;
import com.facebook.messaging.integrity.frx.selectmessages.ReviewSelectedMessagesFragment;
import com.facebook.messaging.media.mediapicker.dialog.params.CropImageParams;
import app.messaging.PickMediaDialogParams;
import com.facebook.messaging.messengerprefs.advancedcrypto.activesessions.ActiveSessionsDetailMenuFragment;
import com.facebook.messaging.msys.thread.aibot.reminders.taskdetail.MsgrMetaAITaskDetailBottomSheetFragment;
import com.facebook.messaging.profile.bottomsheet.dialog.UnfriendBottomSheetDialogFragment;
import com.facebook.messaging.publicchats.broadcastchats.threaddetails.biimredirectbottomsheet.ChannelHeaderBiimRedirectBottomSheet;
import com.facebook.messaging.publicchats.prompts.PromptResponsesThreeDotMenusBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shared dialog button handler; {@code type} selects the action performed on {@code target}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Case selector for onClick; it is final, so one listener instance always performs the same
     * action on every click.
     */
    public final int type;
    /**
     * The object the chosen case acts on; its runtime class must match what that case casts to,
     * for example a List of image options for type 9 or an IntBox for type 32.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, the same order both static helpers pass them in.
     */
    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * dialog and which come from the platform; which is read only by type 9, as a list position,
     * and by type 32, where it is stored. The other cases ignore it, and each case decides for
     * itself whether and when to dismiss.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        Object target = this.target;

        switch (this.type) {

            // Clears the avatar screen's presenter; a null presenter makes the click a silent
            // no-op, unlike type 6, which throws in the same situation.
            case 0:



                UgcEnhancedCreationAvatarFragment fragment =
                        (UgcEnhancedCreationAvatarFragment) target;

                ContentViewManager avatarPresenter =
                        fragment.presenter;

                if (avatarPresenter != null) {
                    avatarPresenter.clear();
                }
                break;

            // Delete confirmation for a bot being created: logs the click with the current persona
            // id, then asks the view model to load its draft.
            case 1:



                DialogHelper helper =
                        (DialogHelper) target;

                FbUserSession session =
                        DialogHelper.getUserSession(helper);

                AiBotCreationViewModel viewModel = helper.viewModel;

                // Stays null when the view model, its state flow or the flow's current value is
                // null, and the event is still logged with that null id.
                String personaId = null;

                if (viewModel != null) {
                    MutableStateFlow flow = viewModel.lifecycleFlagA;

                    if (flow != null) {
                        AiBotCreationState state = (AiBotCreationState) flow.getValue();
                        if (state != null) {
                            personaId = state.personaId;
                        }
                    }
                }

                // The event is built unconditionally but sent only when isLoggable accepts it; the
                // value stored under persona_id is what withEventName returns for the event name
                // and persona id.
                AnalyticsEvent3 event =
                        AnimationFinisher.createEvent(session);

                if (AnalyticsEvent2.isLoggable(event)) {
                    event.putString("persona_id",
                            AnalyticsEventHelpers.withEventName(
                                    event,
                                    "settings_main_screen_delete_ai_confirmation_dialog_delete_clicked",
                                    personaId));
                    event.send();
                }

                // Runs whether or not the event was loggable, so analytics gating never changes
                // the draft behaviour.
                if (viewModel != null) {
                    viewModel.loadDraft();
                }

                break;

            // Discards the draft and leaves: the dialog is dismissed first, then the draft persona
            // ids are cleared, and only then is the host closed.
            case 2:



                Preconditions2.checkNotNull(dialog);

                dialog.dismiss();

                DialogHelper helperCase2 =
                        (DialogHelper) target;

                AiBotCreationViewModel vmCase2 =
                        helperCase2.viewModel;

                if (vmCase2 != null) {
                    vmCase2.clearDraftPersonaIds();
                }

                // Only an Activity context can be finished; if the stored context is an
                // application context, the screen stays open with its draft ids already cleared.
                Context context = helperCase2.appContext;

                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }

                break;

            // Closes the target before dismissing the dialog; types 25 to 27 do the same two steps
            // in the opposite order.
            case 3:



                Preconditions2.checkNotNull(dialog);

                ResultWrapper.close(target);

                dialog.dismiss();

                break;

            // Start-over choice: dismisses, clears the draft persona ids as type 2 does, but keeps
            // the screen open and logs a start-over event instead of finishing the Activity.
            case 4:



                Preconditions2.checkNotNull(dialog);

                dialog.dismiss();

                DialogHelper helperCase4 =
                        (DialogHelper) target;

                AiBotCreationViewModel vmCase4 =
                        helperCase4.viewModel;

                if (vmCase4 != null) {
                    vmCase4.clearDraftPersonaIds();
                }

                FbUserSession sessionCase4 =
                        DialogHelper.getUserSession(helperCase4);

                AnalyticsLogger5 startOverEvent =
                        AnimationFinisher.createEvent(sessionCase4);

                // Logging is skipped when the event is not loggable; the draft has already been
                // cleared either way.
                if (AnalyticsEvent2.isLoggable(startOverEvent)) {
                    UiFactory.logEvent(
                            startOverEvent,
                            "enhanced_creation_drafts_alert_start_over_clicked");
                }

                break;

            // Both types only close the target and never dismiss the dialog themselves.
            case 5:
            case 33:



                ResultWrapper.close(target);

                break;

            // Clears the loading screen's presenter. A null presenter is treated as an illegal
            // state and throws before anything is cleared.
            case 6:



                UgcProfileCreationLoadingFragment fragmentCase6 =
                        (UgcProfileCreationLoadingFragment) target;

                ContentViewManager presenter =
                        fragmentCase6.presenter;

                if (presenter == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                presenter.clear();

                break;

            // Opens the remix fragment by tag through the host's content manager; a missing
            // manager is reported and then thrown.
            case 7:



                ContentViewManager2 contentManager =
                        ((UgcRemixHostFragment) target).contentManager;

                if (contentManager == null) {
                    DrawableFactory.reportMissingContentManager();
                    throw ExceptionFactory.createAndThrow();
                }

                contentManager.openFragment("UGCRemixFragment");

                break;

            // Moves the community creation state back to NOT_STARTED. withStatus builds the new
            // state from the old one, so only the status changes, and the result is written back
            // to the same view data.
            case 8:



                CommunityCreationViewData viewData =
                        ((CommunityCreationFragment) target).communityCreationViewData;

                if (viewData == null) {
                    Preconditions2.requireNotNullField("communityCreationViewData");
                    throw ExceptionFactory.createAndThrow();
                }

                CommunityCreationState state = CommunityCreationViewData.getState(viewData);

                // With no current state there is nothing to reset and the click does nothing
                // further.
                if (state != null) {
                    CommunityCreationStatus retryStatus =
                            CommunityCreationStatus.NOT_STARTED;

                    CommunityCreationState newState =
                            CommunityCreationState.withStatus(state, retryStatus);

                    CommunityCreationViewData.setState(newState, viewData);
                }

                break;

            // Image-source list: which is the tapped row and indexes directly into the target
            // list, so it must be a valid position; a button constant such as BUTTON_POSITIVE (-1)
            // would be out of range.
            case 9:



                List<ImageSourceOption> buttons =
                        (List<ImageSourceOption>) target;

                ImageSourceOption button =
                        buttons.get(which);

                // User-scoped rows open an image-generation thread; every other row opens the
                // local media picker.
                if (button instanceof UserScopedParams) {

                    UserScopedParams userScoped =
                            (UserScopedParams) button;

                    String key = userScoped.key;

                    // Only these two keys log a tap; the flow label is chosen by key, so the
                    // guided creation sheet logs the creation label and the edit sheet logs the
                    // edit label.
                    if (key == "community_creation_sheet_guided"
                            || key == "community_edit_sheet") {

                        CommunityLogger highlightsService =
                                UiHelpers.getHighlightsService();

                        FbUserSession userSession =
                                userScoped.session;

                        String flowLabel =
                                key == "community_creation_sheet_guided"
                                        ? "community_creation_update_image_tap_generate_photo"
                                        : "community_edit_update_image_tap_generate_photo";

                        highlightsService.logEvent(
                                userSession,
                                new CommunityMessagingLoggerModel(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "generate_image_button",
                                        key,
                                        flowLabel,
                                        null,
                                        null,
                                        null));
                    }

                    ThreadTarget threadInfo =
                            userScoped.listener;

                    FbUserSession session2 =
                            userScoped.session;

                    MediaPickListener pickListener =
                            userScoped.callbacks;

                    // When no launch controller is available for the session, no thread opens, but
                    // the dialog is still dismissed below.
                    AiBotLaunchController controller =
                            ThreadingBottomSheetLauncher.getSender(session2);

                    if (controller != null) {
                        // The thread is addressed by the two values held in the user-scoped
                        // listener field. The pick listener is wrapped by
                        // TextWatcherFactory.create so it receives the result of the opened flow.
                        controller.openThreadWithImagine(
                                threadInfo.firstValue,
                                threadInfo.secondValue,
                                session2,
                                null,
                                AiMenuSource.STANDALONE_COMMUNITY_PHOTO,
                                null,
                                null,
                                ProviderFactory.getProvider(),
                                TextWatcherFactory.create(pickListener, 120),
                                false,
                                false);
                    }

                    dialog.dismiss();

                } else {

                    // Any row that is not a GalleryImageOption is cast to CameraImageOption, so a
                    // third option type would throw ClassCastException here.
                    MediaPickListener listener;
                    EDM source;

                    if (button instanceof GalleryImageOption) {

                        GalleryImageOption galleryOption = (GalleryImageOption) button;
                        listener = galleryOption.pickListener;
                        source = EDM.GALLERY;

                    } else {

                        CameraImageOption cameraOption = (CameraImageOption) button;
                        listener = cameraOption.pickListener;
                        source = EDM.CAMERA;
                    }

                    // Both gallery and camera use the same fixed crop parameters; only the source
                    // value differs between the two branches.
                    CropImageParams cropParams =
                            new CropImageParams(false, 1, 1, 1000, 1000);

                    MediaType3 mediaType =
                            MediaType3.PHOTO;

                    ImmutableSet.of(mediaType);

                    // The picker is limited to one media type, PHOTO.
                    java.util.Set<MediaType3> types =
                            Collections.singleton(mediaType);

                    // The pick request goes to the listener taken from the tapped row, and the
                    // dialog is dismissed after it.
                    listener.onPickDialogRequested(
                            new PickMediaDialogParams(cropParams, source, null, types, false));

                    dialog.dismiss();
                }

                break;

            // Resets the profile cache entry with -1 and null, then logs event 11 for the
            // community. The cache is updated before the logger and community checks, so a missing
            // field throws after the cache has already changed.
            case 10:



                CommunityEditingProfileFragment profFragment =
                        (CommunityEditingProfileFragment) target;

                ProfileCache cache =
                        profFragment.profileCache;

                if (cache == null) {
                    Preconditions2.requireNotNullField("profileCache");
                    throw ExceptionFactory.createAndThrow();
                }

                cache.update(-1L, null);

                CommunityProfileLogger logger =
                        profFragment.communityProfileLogger;

                if (logger == null) {
                    Preconditions2.requireNotNullField("communityProfileLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                Community community =
                        profFragment.community;

                if (community == null) {
                    Preconditions2.requireNotNullField("community");
                    throw ExceptionFactory.createAndThrow();
                }

                // Both ids are stored as strings on Community and are converted with
                // parseLongOrThrow before logging; the community field is null-checked again
                // before the parent id is read.
                long communityId =
                        ViewHelpers.parseLongOrThrow(community.communityId);

                Community community2 =
                        profFragment.community;

                if (community2 == null) {
                    Preconditions2.requireNotNullField("community");
                    throw ExceptionFactory.createAndThrow();
                }

                long parentId =
                        ViewHelpers.parseLongOrThrow(community2.parentIdStr);

                // The current user comes from a lazy provider and is converted to the numeric id
                // sent with the event.
                User user =
                        (User) profFragment.userLazy.get();

                long userId =
                        AppointmentEventHelper.getUserId(user);

                // Logs through the logger's inner logger field with the same ids as type 11; the
                // two types differ only in the value 11 or 12 and in the cache reset done here.
                CommunityProfileLogger.logEvent(
                        logger.logger,
                        logger,
                        null,
                        null,
                        11,
                        2,
                        communityId,
                        parentId,
                        userId);

                break;

            // Same lookups and checks as type 10 but without touching the profile cache, logging
            // with value 12.
            case 11:



                CommunityEditingProfileFragment profFragment2 =
                        (CommunityEditingProfileFragment) target;

                CommunityProfileLogger logger2 =
                        profFragment2.communityProfileLogger;

                if (logger2 == null) {
                    Preconditions2.requireNotNullField("communityProfileLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                Community community3 =
                        profFragment2.community;

                if (community3 == null) {
                    Preconditions2.requireNotNullField("community");
                    throw ExceptionFactory.createAndThrow();
                }

                long communityId2 =
                        ViewHelpers.parseLongOrThrow(community3.communityId);

                Community community4 =
                        profFragment2.community;

                if (community4 == null) {
                    Preconditions2.requireNotNullField("community");
                    throw ExceptionFactory.createAndThrow();
                }

                long parentId2 =
                        ViewHelpers.parseLongOrThrow(community4.parentIdStr);

                User user2 =
                        (User) profFragment2.userLazy.get();

                long userId2 =
                        AppointmentEventHelper.getUserId(user2);


                CommunityProfileLogger.logEvent(
                        logger2.logger,
                        logger2,
                        null,
                        null,
                        12,
                        2,
                        communityId2,
                        parentId2,
                        userId2);

                break;

            // Hides the keyboard when a root view exists, then opens the create-thread flow only
            // when the wrapped fragment view reports content; otherwise nothing is opened.
            case 12:



                ViewModelHolder fragmentCase12 =
                        (ViewModelHolder) target;

                View rootView = fragmentCase12.rootView;
                if (rootView != null) {
                    // The InputMethodManager is looked up through BundleReader from the fragment;
                    // the keyboard is hidden against the root view's window token with no flags.
                    InputMethodManager imm =
                            (InputMethodManager)
                                    BundleReader.getSystemServiceById(fragmentCase12, 131443);

                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }

                ContentViewManager2 wrapper =
                        UiFactory.wrapFragmentView(fragmentCase12);

                if (wrapper.hasContent()) {
                    wrapper.openFragment("InteropCreateThreadFlowFragment");
                }

                break;

            // Continue from the pin-reset intro: logs an intro event chosen by isHighFriction plus
            // a dismissal, tells the reminder provider which variant was dismissed, then finishes
            // the host Activity.
            case 13:



                PinResetEducationFragment resetFragment =
                        (PinResetEducationFragment) target;

                // Both branches log a dismissal with the same logging id; only the intro event
                // name depends on the friction flag.
                if (resetFragment.isHighFriction) {

                    PinResetLogger logger5 = resetFragment.logger;
                    if (logger5 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger5.logEvent(
                            "HIGH_FRICTION_PIN_RESET_INTRO_CLOSE_CONTINUE");

                    PinResetLogger logger6 = resetFragment.logger;
                    if (logger6 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }


                    logger6.logDismissal(
                            resetFragment.getLoggingId(),
                            "DISMISSAL");

                } else {

                    PinResetLogger logger7 = resetFragment.logger;
                    if (logger7 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger7.logEvent(
                            "LOW_FRICTION_PIN_RESET_INTRO_CLOSE_CONTINUE");

                    PinResetLogger logger8 = resetFragment.logger;
                    if (logger8 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger8.logDismissal(
                            resetFragment.getLoggingId(),
                            "DISMISSAL");
                }

                PinReminderV2Provider provider =
                        resetFragment.pinReminderV2Provider;
                if (provider == null) {
                    Preconditions2.requireNotNullField("pinReminderV2Provider");
                    throw ExceptionFactory.createAndThrow();
                }

                // Passes the same friction flag used for the event choice, so the provider and the
                // logs always agree on the variant.
                provider.notifyDismissed(resetFragment.isHighFriction);

                // -1 is Activity.RESULT_OK; the result must be set before finish so the caller
                // receives it. Each getActivity call is null-checked because the fragment may be
                // detached.
                Activity hostActivity =
                        resetFragment.getActivity();

                if (hostActivity != null) {
                    hostActivity.setResult(-1);
                }

                Activity closingActivity =
                        resetFragment.getActivity();

                if (closingActivity != null) {
                    closingActivity.finish();
                }

                break;

            // Back from the pin-reset intro: logs the back event for the current variant and
            // dismisses only the dialog, leaving the host Activity open, unlike type 13.
            case 14:



                PinResetEducationFragment resetFragment2 =
                        (PinResetEducationFragment) target;

                if (resetFragment2.isHighFriction) {
                    PinResetLogger logger9 = resetFragment2.logger;
                    if (logger9 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger9.logEvent(
                            "HIGH_FRICTION_PIN_RESET_INTRO_NAVIGATE_BACK");

                } else {
                    PinResetLogger logger10 = resetFragment2.logger;
                    if (logger10 == null) {
                        Preconditions2.requireNotNullField("logger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger10.logEvent(
                            "LOW_FRICTION_PIN_RESET_INTRO_NAVIGATE_BACK");
                }

                dialog.dismiss();

                break;

            // Logs an event whose name comes from a string table lookup, then navigates with an
            // empty Bundle and the default action type.
            case 15:



                EncryptedBackupsBaseFragment backupsFragment =
                        (EncryptedBackupsBaseFragment) target;

                EncryptedBackupsAnalyticsHelper helperBackups =
                        backupsFragment.getEventLogger();

                String loggingId =
                        backupsFragment.getLoggingId();

                String eventName =
                        StringTable5.lookupString(18);

                helperBackups.logEvent(loggingId, eventName);

                ActionType3 actionType =
                        ActionType3.DEFAULT_ACTION;

                Bundle emptyBundle =
                        Bundle.EMPTY;

                backupsFragment.navigate(emptyBundle, actionType);

                break;

            // Only logs the cancel action for the restore-skip confirmation; there is no
            // navigation or dismissal here.
            case 16:

                EncryptedBackupsBaseFragment backupsFragment3 =
                        (EncryptedBackupsBaseFragment) target;

                EncryptedBackupsAnalyticsHelper backupsAnalyticsHelper2 =
                        backupsFragment3.getEventLogger();

                backupsAnalyticsHelper2.logAction(
                        backupsFragment3.getLoggingId(),
                        "RESTORE_SKIP_CONFIRMATION_ALERT_ACTION_CANCEL");

                break;

            // Before closing the message picker, dispatches a snapshot built from the picker state
            // when one exists; the picker is dismissed even when the state is null.
            case 17:


                MessagePickerFragment messagePickerFragment =
                        (MessagePickerFragment) target;

                MessagePickerState pickerState = messagePickerFragment.pickerState;
                if (pickerState != null) {
                    CallbackFunction1 callbackFunction1 =
                            pickerState.callback;

                    AnimationEventBuilder animBuilder =
                            new AnimationEventBuilder();

                    // The snapshot carries a fresh empty list together with the state's event name
                    // and count.
                    animBuilder.setData(CollectionFactory.newArrayList());
                    animBuilder.setName(pickerState.eventName);
                    animBuilder.setCount(pickerState.eventCount, 2);

                    AnimationEventSnapshot snapshot =
                            animBuilder.build();

                    GarvoriaStateHandler.dispatch(
                            pickerState.garvoriaHandler,
                            snapshot,
                            callbackFunction1);
                }

                messagePickerFragment.dismissPicker();

                break;

            // Submits the report for the selected messages; both the review controller and the
            // session must be present, otherwise a failure is reported and thrown before anything
            // is submitted.
            case 18:


                ReviewSelectedMessagesFragment reviewFragment =
                        (ReviewSelectedMessagesFragment) target;

                ReviewSelectedMessagesFragment2 reviewController =
                        reviewFragment.reviewFragment;

                if (reviewController == null) {
                    DrawableFactory.reportMissingReviewFragment();
                    throw ExceptionFactory.createAndThrow();
                }

                FbUserSession reviewSession =
                        reviewFragment.session;

                if (reviewSession == null) {
                    CoroutineErrors.fail();
                    throw ExceptionFactory.createAndThrow();
                }

                ReviewSelectedMessagesFragment2.submitReport(
                        reviewSession,
                        reviewController,
                        true);

                break;

            // Remove-device confirmation: requires the row's device, records a marker point,
            // forwards the device to the removal callback when one is set, logs the remove action
            // and dismisses the sheet.
            case 20:


                ActiveSessionRow dywHolder =
                        (ActiveSessionRow) target;

                ActiveSessionsHolder activeSessionsHolder =
                        dywHolder.holder;

                PeerDevice peerDevice =
                        dywHolder.device;

                Preconditions2.checkNotNull(peerDevice);

                ActiveSessionsDetailMenuFragment sessionsFragment =
                        activeSessionsHolder.fragment;

                MigBottomSheetCompanion bottomSheetConfig =
                        MigBottomSheetDialogFragment.companion;

                ServiceLocator7.getService(sessionsFragment.userSession).markerPoint(
                        736560455,
                        "key_change_logout_clicked");

                PeerRemovalCallback peerRemovalCallback =
                        sessionsFragment.callback;

                // With no callback registered the device is not forwarded, but the action is still
                // logged and the sheet still closes.
                if (peerRemovalCallback != null) {
                    peerRemovalCallback.onPeerSelected(peerDevice);
                }

                ActiveSessionsDetailMenuFragment.logAction(
                        sessionsFragment,
                        "armadillo_active_sessions_remove");

                sessionsFragment.dismissSheet();

                break;

            // Cancel on the same confirmation only records a marker point; the sheet is left open.
            case 21:


                ActiveSessionRow dywHolder2 =
                        (ActiveSessionRow) target;

                ActiveSessionsHolder activeSessionsHolder2 =
                        dywHolder2.holder;

                ActiveSessionsDetailMenuFragment sessionsFragment2 =
                        activeSessionsHolder2.fragment;

                MigBottomSheetCompanion bottomSheetConfig2 =
                        MigBottomSheetDialogFragment.companion;

                ServiceLocator7.getService(sessionsFragment2.userSession).markerPoint(
                        736560455,
                        "key_change_cancel_clicked");

                break;

            // The started flag makes the first click start the flow; any later click with started
            // already true does nothing.
            case 22:


                MsgrMetaAITaskDetailBottomSheetFragment detailSheet =
                        (MsgrMetaAITaskDetailBottomSheetFragment) target;

                MigBottomSheetCompanion bottomSheetConfig3 =
                        MigBottomSheetDialogFragment.companion;

                if (!detailSheet.started) {

                    detailSheet.started = true;

                    // The view-model state is rebuilt only while the fragment has a view, but the
                    // flow launch below happens either way.
                    if (detailSheet.mView != null) {

                        detailSheet.getViewModel().updateState(
                                detailSheet.buildState(detailSheet.getViewModel().stateKey));
                    }

                    FlowLauncher.launch(
                            detailSheet,
                            ViewHelpers.getLifecycleScopeOf(detailSheet),
                            65);
                }

                break;

            // Same single-start guard as type 22, for the other task-detail sheet.
            case 23:


                TaskDetailSheetFragment exoSheet =
                        (TaskDetailSheetFragment) target;

                if (!exoSheet.started) {

                    exoSheet.started = true;

                    exoSheet.startTask();

                    FlowLauncher.launch(
                            exoSheet,
                            ViewHelpers.getLifecycleScopeOf(exoSheet),
                            66);
                }

                break;

            // Types 25, 26 and 27 are identical: dismiss first, then close the target.
            case 25:


                dialog.dismiss();

                ResultWrapper.close(target);

                break;

            case 26:


                dialog.dismiss();

                ResultWrapper.close(target);

                break;

            case 27:


                dialog.dismiss();

                ResultWrapper.close(target);

                break;

            // Unfriend confirmation: logs the click, sets the friendship status to CAN_REQUEST
            // locally and in the shared status store, updates the friendship for the loaded user,
            // sends the remove request, and dismisses the sheet. The local status changes before
            // the request result is known.
            case 28:


                UnfriendBottomSheetDialogFragment unfriendFragment =
                        (UnfriendBottomSheetDialogFragment) target;

                ButtonKind confirmKind =
                        ButtonKind.CONFIRM_UNFRIEND_BUTTON;

                UnfriendBottomSheetDialogFragment.logButtonClick(
                        confirmKind,
                        unfriendFragment);

                Object loggerService =
                        ServiceLocator3.getService(83664);

                FriendshipStatusStore providerLog =
                        (FriendshipStatusStore) loggerService;

                FriendshipStatus unfriendStatus =
                        FriendshipStatus.CAN_REQUEST;

                FriendshipStatusListener statusHolder = unfriendFragment.statusHolder;
                if (statusHolder != null) {
                    statusHolder.setStatus(unfriendStatus);
                }

                providerLog.status = unfriendStatus;

                FbUserSession fbUserSession =
                        unfriendFragment.fbUserSession;

                // requireContext throws IllegalStateException when the fragment is not attached,
                // which stops the request from being built for a detached sheet.
                unfriendFragment.requireContext();

                User loadedUser =
                        unfriendFragment.loadedUser;

                if (loadedUser == null) {
                    Preconditions2.requireNotNullField("loadedUser");

                    throw ExceptionFactory.createAndThrow();
                }

                FriendshipUpdater.updateFriendship(
                        fbUserSession,
                        unfriendStatus,
                        loadedUser);

                GraphQlCallInputFactory factory =
                        GraphQlCallInput.inputFactory;

                String loadedUserId =
                        unfriendFragment.loadedUserId;

                if (loadedUserId == null) {
                    Preconditions2.requireNotNullField("loadedUserId");
                    throw ExceptionFactory.createAndThrow();
                }

                // The request input starts with the loaded user id under the unfriended_user_id
                // key, which is why that id must be non-null.
                GraphQlCallBuilder callBuilder =
                        ThreadViewHelper.createInitializedRecord(
                                factory,
                                loadedUserId,
                                "unfriended_user_id");

                ImpressionSurface surface =
                        unfriendFragment.surface;

                // Without a surface, or for a surface ordinal other than the four listed, the
                // source sent is OTHER. The mapping uses ordinal values, so reordering the enum
                // changes which surface gets which source.
                String sourceString = "OTHER";

                if (surface != null) {

                    switch (surface.ordinal()) {

                        case 19:
                            sourceString = StringTable4.getString(278);
                            break;

                        case 57:
                            sourceString = StringTable4.getString(279);
                            break;

                        case 15:
                            sourceString = StringTable4.getString(280);
                            break;

                        case 56:
                            sourceString = StringTable.lookupString(212);
                            break;
                    }
                }

                String surfaceParamName =
                        "source";

                // Adds the chosen source under the source parameter, then attaches the whole set
                // to the request as input.
                GraphQlQueryParamSet querySet =
                        GraphQlUtil.newQueryParamSetFor(
                                callBuilder,
                                sourceString,
                                surfaceParamName);

                GraphQlQueryParamSet.A00(
                        callBuilder,
                        querySet,
                        "input");


                GraphQlRequest request =
                        (GraphQlRequest) GraphQlRequestFactory.create(
                                querySet,
                                new GraphQlRequest(
                                        FriendRemoveQueryResponse.class,
                                        "MsgrFriendRemoveQuery",
                                        null,
                                        "input",
                                        "fbandroid",
                                        1075939879,
                                        384,
                                        1067730872L,
                                        1067730872L,
                                        false,
                                        true)
                        ).request;

                GraphQlRequest requestWrapper =
                        new GraphQlRequest(request);

                // Starts the request for the sheet's session; the result is handled by an
                // ActionCallback3 bound to this fragment, run on the executor looked up below.
                SettableFuture future =
                        UiHelpers.createSettableFuture(
                                requestWrapper,
                                unfriendFragment.fbUserSession);

                Executor executor =
                        MessagingHelpers2.getExecutor(16441);

                ActionCallback3 actionCallback =
                        new ActionCallback3(
                                unfriendFragment,
                                6);

                FutureCallbacks.addCallback(
                        actionCallback,
                        future,
                        executor);

                // The sheet closes right after the request is started, without waiting for the
                // callback.
                unfriendFragment.dismissSheet();

                break;

            // Cancel on the unfriend sheet: dismisses and logs the cancel button; the friendship
            // status is left unchanged.
            case 29:



                dialog.dismiss();

                UnfriendBottomSheetDialogFragment cancelFragment =
                        (UnfriendBottomSheetDialogFragment) target;

                UnfriendBottomSheetDialogFragment.logButtonClick(
                        ButtonKind.CANCEL_BUTTON,
                        cancelFragment);


                break;

            // Opens the channel's thread, dismisses the dialog, then dispatches a mailbox
            // operation for the same channel with two futures, one of them tied to a callback on
            // this sheet.
            case 30:


                Preconditions2.checkNotNullAt(dialog, 0);

                ChannelHeaderBiimRedirectBottomSheet biimSheet =
                        (ChannelHeaderBiimRedirectBottomSheet) target;

                MigBottomSheetCompanion bottomSheetConfig4 =
                        MigBottomSheetDialogFragment.companion;

                // Both the dialog and the session are required non-null before the thread is
                // opened with the default origin.
                ServiceLocator7.loadService(biimSheet.serviceProvider);

                FbUserSession biimSession =
                        biimSheet.fbUserSession;

                long channelId =
                        biimSheet.channelId;

                Preconditions2.checkNotNullAt(biimSession, 0);

                int threadSource = ThreadNavigator.getDefaultOrigin();

                ThreadNavigator.openThread(
                        biimSession,
                        channelId,
                        331,
                        168,
                        threadSource);

                dialog.dismiss();

                FbUserSession mailboxSession =
                        biimSheet.fbUserSession;

                // The session field is read and checked again after the thread has been opened, so
                // a null here throws after navigation has already happened.
                if (mailboxSession == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                MailboxFeature mailboxFeature =
                        (MailboxFeature)
                                ServiceLocator4.getService(mailboxSession, 83288);

                long channelId3 =
                        biimSheet.channelId;

                MailboxCallbackDispatcher2 dispatcher =
                        new MailboxCallbackDispatcher2(
                                biimSheet,
                                25);

                MailboxApiHandle apiHandle =
                        CoroutineErrors.acquireApi(mailboxFeature, 0);

                final MailboxFutureImpl task1 =
                        CancellableTask.create(apiHandle);
                final MailboxFutureImpl callbackTask =
                        CancellableTask.createWithCallback(apiHandle, dispatcher);

                // Operation kind 4 is passed along with the channel id, the mailbox feature and
                // both futures.
                int opType = 4;
                ChannelOperation op =
                        new ChannelOperation(
                                opType,
                                channelId3,
                                mailboxFeature,
                                task1,
                                callbackTask);

                // Cancel both futures when the operation is not accepted.
                if (!apiHandle.dispatch(op)) {
                    task1.cancel(false);
                    callbackTask.cancel(false);
                }

                break;

            // Sends a fetch for the prompt's thread through the mailbox, then dismisses the sheet
            // and pops the parent back stack.
            case 31:


                PromptResponsesThreeDotMenusBottomSheetFragment promptResponsesSheet =
                        (PromptResponsesThreeDotMenusBottomSheetFragment) target;

                MigBottomSheetCompanion bottomSheetConfig5 =
                        MigBottomSheetDialogFragment.companion;

                UserSessionAndPagesHolder4 promptResponsesService =
                        promptResponsesSheet.promptService;

                if (promptResponsesService == null) {
                    Preconditions2.requireNotNullField("promptService");
                    throw ExceptionFactory.createAndThrow();
                }

                PromptArgs promptArgs = promptResponsesSheet.args;

                if (promptArgs == null) {
                    DrawableFactory.reportMissingArgs();
                    throw ExceptionFactory.createAndThrow();
                }

                String threadIdString =
                        promptArgs.threadIdString;

                // The thread id is kept as a string in the prompt arguments; Long.parseLong throws
                // NumberFormatException if it is not a decimal number.
                Preconditions2.checkNotNullAt(threadIdString, 0);

                MailboxFeature mailboxFeature3 = (MailboxFeature)
                        ServiceLocator4.getService(
                                promptResponsesService.userSession,
                                83288);

                long threadId3 =
                        Long.parseLong(threadIdString);

                MailboxApiHandle apiHandle3 =
                        CoroutineErrors.acquireApi(mailboxFeature3, 0);

                final MailboxFutureImpl task3 =
                        CancellableTask.create(apiHandle3);

                FetchCallback fetchTask =
                        new FetchCallback(
                                9,
                                threadId3,
                                mailboxFeature3,
                                task3);

                // The fetch is submitted with the task and its callback, and the sheet closes
                // without waiting for the result.
                RuntimeHelpers.submitWithCallback(
                        task3,
                        apiHandle3,
                        fetchTask,
                        false);

                promptResponsesSheet.dismissPicker();

                promptResponsesSheet
                        .getParentFragmentManager()
                        .popBackStack();

                break;

            // Records the clicked index in the shared IntBox for the code that created the dialog;
            // nothing is dismissed here.
            case 32:


                IntBox intBox =
                        (IntBox) target;

                intBox.element = which;

                break;

            // Deliberately does nothing on click.
            case 34:


                break;

            // Reached by every type without its own case, so the target for those types must be a
            // BaseDialogFragment.
            default:

                BaseDialogFragment dialogFragment =
                        (BaseDialogFragment) target;

                dialogFragment.dismissSheet();

                break;
        }
    }

    /**
     * Wraps the target and type in a new listener and sets it as the button handler with literal
     * text.
     */
    public static void setDialogButtonText(DialogBuilder builder, CharSequence text, Object target, int type) {
        builder.setButtonText(new DialogClickListener(target, type), text);
    }

    /**
     * Same as setDialogButtonText but with a string resource id, which comes after type in this
     * signature.
     */
    public static void setDialogButtonResId(DialogBuilder builder, Object target, int type, int resId) {
        builder.setButtonResId(new DialogClickListener(target, type), resId);
    }
}
