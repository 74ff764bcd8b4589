/*
 * Packs many small click and back-press actions into one class. Each instance pairs a target
 * object with an integer selector, and run() switches on that selector, casts the target to the
 * type that branch expects and performs one action on it. The static helpers build an instance and
 * then return it, wrap it in a HeaderModel inside a HeaderSpec, or install it on a
 * ClickableBuilder as its click handler, optionally adding the built result to a collection.
 * Instances keep no mutable state. The one contract is that the selector and the target's runtime
 * type agree, because a mismatch only shows up as a ClassCastException when run() executes, not
 * when the instance is built.
 */
package app.messaging;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceOneTapNuxFragment;
import com.facebook.messaging.encryptedbackups.recoverycodemigration.fragment.EbEmployeeRecoveryCodeMigrationFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinDisabledFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinResetYourPinFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtherStepsToRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsResetYourRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadNoBackupsFragment;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileOnboardingFragment;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileResetFragment;
import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger;
import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;
import com.facebook.messaging.wellbeing.ondevicenudity.presend.bottomsheet.ODNCPresendBottomSheetFragment;
import com.facebook.messaging.wellbeing.selfremediation.restrict.nux.RestrictNuxFragment;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;

/**
 * run() is the only override of ClickHandler6 here, so every behaviour of an instance is chosen by
 * classId and carried out on target.
 */
public final class TaskDispatcher3 implements ClickHandler6 {
    /**
     * Chooses the branch of run(); it is fixed at construction. Values with no case of their own,
     * for example 1, 16, 28, 71, 115, any negative value or anything above 137, fall to the
     * default branch.
     */
    public final int classId;
    /**
     * The object each branch acts on. Its required runtime type depends on classId: selector 2
     * expects a SquareHolder, 100 an FbFragmentActivity, 89 a Function0. Because it is stored as
     * Object, a wrong pairing is accepted here and fails only on the cast in run().
     */
    public final Object target;

    /**
     * Arguments come in the order (target, selector) while the fields list the selector first.
     * Neither is checked, so a null target is accepted and most branches fail on their first
     * dereference of it.
     */
    public TaskDispatcher3(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Builds the dispatcher and wraps it in a HeaderModel, with the header host as the first
     * argument, the dispatcher as the second and null or false for the rest. The returned spec is
     * the only holder of the new dispatcher.
     */
    public static HeaderSpec createWrapped(HeaderHost allClickListeners, Object obj, int i) {
        TaskDispatcher3 dispatcher = new TaskDispatcher3(obj, i);
        HeaderModel headerModel = new HeaderModel(allClickListeners, dispatcher, null, null, null, false);
        return new HeaderSpec(headerModel);
    }

    /**
     * Plain factory with the same argument order as the constructor, so call sites can pass
     * (target, selector) without naming the class's constructor.
     */
    public static TaskDispatcher3 create(Object obj, int i) {
        return new TaskDispatcher3(obj, i);
    }

    /**
     * Installs a fresh dispatcher as the builder's click handler. The builder is not built here,
     * so the caller still owns the build() call.
     */
    public static void attach(ClickableBuilder builder, Object obj, int i) {
        builder.setOnClickHandler(new TaskDispatcher3(obj, i));
    }

    /**
     * The handler is set before build() runs, so the value added to the collection is what build()
     * yields with the handler already in place. If build() throws, nothing is added. An
     * AbstractCollection that does not override add throws UnsupportedOperationException.
     */
    public static void attachAndCollect(ClickableBuilder builder, Object obj, AbstractCollection collection, int i) {
        builder.setOnClickHandler(new TaskDispatcher3(obj, i));
        collection.add(builder.build());
    }

    @Override
    public final void run() {
        // Each case ends with its own return or throw, so no branch runs into the next. Several
        // selectors share a branch only where their labels are stacked.
        switch (this.classId) {
            // These four selectors call dismissAllowingStateLoss, while the default branch calls
            // dismiss() on the same BaseFragment3 cast. Moving a selector between the two changes
            // which dismissal method runs.
            case 0:
            case 39:
            case 91:
            case 122:
                ((BaseFragment3) this.target).dismissAllowingStateLoss();
                return;
            // Branches whose only step is callback.invoke() run a callback held by the target and
            // discard any result. Nothing on the target is checked first, so a null callback fails
            // with a NullPointerException.
            case 2:
                ((SquareHolder) this.target).callback.invoke();
                return;
            // Refreshes without a null check, unlike selector 10, so a missing content manager
            // raises a NullPointerException here.
            case 3:
                ((ViewHolderEntry) this.target).contentManager.refresh();
                return;
            // requireActivity throws IllegalStateException when the fragment is not attached.
            // Selector 114 uses getActivity instead and does nothing in that case.
            case 4: {
                Activity activity = ((Fragment) this.target).requireActivity();
                activity.onBackPressed();
                return;
            }
            // Java evaluates arguments left to right, so currentState() is read before buildState
            // builds the new state from the controller, and apply receives the old state first and
            // the new one second.
            case 5: {
                ThreadSettingsController threadSettingsController = (ThreadSettingsController) this.target;
                ContentViewManager contentViewManager3 = threadSettingsController.contentManager;
                contentViewManager3.apply(contentViewManager3.currentState(), ThreadSettingsController.buildState(threadSettingsController));
                return;
            }
            case 6:
                ((SettingsHolder2) this.target).callback.invoke();
                return;
            case 7:
                ((ActionHolderB) this.target).contentManager.refresh();
                return;
            case 8:
                ((ActionHolderC) this.target).callback.invoke();
                return;
            case 9:
                ((ActionHolderD) this.target).callback.invoke();
                return;
            // The only refresh branch that tolerates a missing manager: a null contentManager
            // makes the click a silent no-op.
            case 10: {
                ContentViewManager contentViewManager4 = ((OptionalViewHolder) this.target).contentManager;
                if (contentViewManager4 != null) {
                    contentViewManager4.refresh();
                    return;
                }
                return;
            }
            // The content manager is also cast to DialogHelper, so at run time it must be both a
            // ContentViewManager and a DialogHelper or a ClassCastException is raised. The checked
            // state of the selected item is worked out first and passed as the fourth argument.
            case 11: {
                SelectionState selectionState = (SelectionState) this.target;
                ContentViewManager selectionManager = selectionState.contentManager;
                boolean checked = selectionManager.isChecked(selectionState.selected);
                DialogHelper.showConfirmDialog((DialogHelper) selectionManager, 2132018623, 2132018622, checked, false);
                return;
            }
            case 12:
                ((CommunityState) this.target).callback.invoke();
                return;
            case 13:
                ((ActionHolderE) this.target).callback.invoke();
                return;
            case 14:
                ((ActionHolderF) this.target).callback.invoke();
                return;
            case 15:
                ((ActionHolderG) this.target).callback.invoke();
                return;
            case 18:
                ((ThreadInfoComponent) this.target).onMoreClick.invoke();
                return;
            case 21:
                ((ActionHolderI) this.target).contentManager.refresh();
                return;
            // Order matters here. The lazy dependency is resolved, then the session and the
            // persona id are read. A missing persona_id argument throws before anything is logged.
            // The event is built and sent only when the logger is sampled, and the refresh runs
            // either way.
            case 22: {
                UgcProfileFragment ugcProfileFragment = (UgcProfileFragment) this.target;
                // Resolves the lazy dependency before logging.
                LazyValues.get(ugcProfileFragment.loggingDependency);
                FbUserSession session = DrawableFactory.getSession(ugcProfileFragment.sessionProvider);
                String string = ugcProfileFragment.requireArguments().getString("UgcProfileCreationFragment.persona_id");
                if (string == null) {
                    throw AnyExistingSquare.throwNullIllegalState();
                }
                AgentSurface surface = UgcProfileFragment.getAgentSurface(ugcProfileFragment);
                AnalyticsLogger5 analyticsLogger = AnalyticsHelpers.getAnalyticsLogger(session);
                if (AnalyticsEvent2.isSampled(analyticsLogger)) {
                    UiFactory.logEventWithPayload(analyticsLogger, surface, "profile_upgrade_nux_cancel_button_clicked");
                    // The persona id string is passed to LongParser.parseLong with radix 10 before
                    // it is attached as the persona_id parameter.
                    analyticsLogger.putParam("persona_id", LongParser.parseLong(string, 10));
                    analyticsLogger.send();
                }
                // The manager is checked only after the event may already have been sent, so a
                // null manager still leaves the analytics event recorded before the exception.
                ContentViewManager contentViewManager = ugcProfileFragment.contentManager;
                if (contentViewManager == null) {
                    throw AnyExistingSquare.throwNullIllegalState();
                }
                contentViewManager.refresh();
                return;
            }
            // Requires the presenter field. When it is null the branch throws instead of
            // refreshing.
            case 23: {
                UgcProfileCreationLoadingFragment ugcProfileCreationLoadingFragment = (UgcProfileCreationLoadingFragment) this.target;
                ContentViewManager contentViewManager5 = ugcProfileCreationLoadingFragment.presenter;
                if (contentViewManager5 == null) {
                    throw AnyExistingSquare.throwNullIllegalState();
                }
                contentViewManager5.refresh();
                return;
            }
            case 24:
                UgcVisualStyleSelectionFragment.popBackAndOpenEditor((UgcVisualStyleSelectionFragment) this.target);
                return;
            // Three outcomes. If data's type is SHOW_INITIAL_AI, only callback runs. Otherwise
            // onShow runs, and if the type is REMIX_COMPLETE and the logger is sampled, a cancel
            // event is logged as well. With null data the type reads as null, which is not
            // SHOW_INITIAL_AI, so onShow runs, and it is not REMIX_COMPLETE, so nothing is logged.
            case 25: {
                RemixState remixState = (RemixState) this.target;
                RemixData remixData = remixState.data;
                if ((remixData != null ? remixData.type : null) != ProfileScreenType.SHOW_INITIAL_AI) {
                    remixState.onShow.invoke();
                    if ((remixData != null ? remixData.type : null) == ProfileScreenType.REMIX_COMPLETE) {
                        FbUserSession session2 = remixState.session;
                        // personaId goes through AnalyticsHelpers.toLong and is then turned back
                        // into a decimal string with String.valueOf for the
                        // remixed_from_persona_id parameter.
                        long personaId = AnalyticsHelpers.toLong(remixState.personaId);
                        AgentSurface surface2 = remixState.surface;
                        AnalyticsLogger5 analyticsLogger2 = AnalyticsHelpers.getAnalyticsLogger(session2);
                        if (AnalyticsEvent2.isSampled(analyticsLogger2)) {
                            UiFactory.logEventWithPayload(analyticsLogger2, surface2, "remix_review_screen_cancel_button_clicked");
                            AnalyticsHelpers.putString(analyticsLogger2, "remixed_from_persona_id", String.valueOf(personaId));
                            analyticsLogger2.send();
                            return;
                        }
                    }
                    return;
                }
                remixState.callback.invoke();
                return;
            }
            case 26:
                ((AiPageCustomCommandFragment) this.target).onBackPressed();
                return;
            // Pattern shared with selectors 30, 35, 36, 102, 103, 117 and 126. A null viewManager
            // throws. A manager without content makes the click a no-op. Otherwise the fragment
            // with the given tag is shown. The field is read again and checked again before
            // showFragment.
            case 27: {
                ContentHolderA contentHolderA = (ContentHolderA) this.target;
                ContentViewManager2 contentViewManager22 = contentHolderA.viewManager;
                if (contentViewManager22 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager22.hasContent()) {
                    ContentViewManager2 contentViewManager23 = contentHolderA.viewManager;
                    if (contentViewManager23 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager23.showFragment("ThreadSettingsMetaAiTasksFragment");
                    return;
                }
                return;
            }
            // Logging happens only when the entry-point argument equals "menu_tab". Calling equals
            // on the literal means a missing argument just skips logging instead of throwing.
            // dismissNux runs for every entry point that gets past the session check.
            case 29: {
                CommunityNuxFragment communityNuxFragment = (CommunityNuxFragment) this.target;
                if ("menu_tab".equals(communityNuxFragment.requireArguments().getString("community_creation_nux_entry_point"))) {
                    MenuRedesignLogger menuRedesignLogger = (MenuRedesignLogger) LazyValues.get(communityNuxFragment.logger);
                    FbUserSession fbUserSession = communityNuxFragment.session;
                    // A null session throws before dismissNux, so on the menu_tab path the nux
                    // stays open when there is no session.
                    if (fbUserSession == null) {
                        CoroutineUtils.reportMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    menuRedesignLogger.logTab(fbUserSession, LazyMode.MENU_ENTRY, true);
                }
                CommunityNuxFragment.dismissNux(communityNuxFragment);
                return;
            }
            // Same no-content guard as selector 27, here showing the community creation preview
            // tag.
            case 30: {
                CommunityPreviewHolder communityPreviewHolder = (CommunityPreviewHolder) this.target;
                ContentViewManager2 contentViewManager24 = communityPreviewHolder.viewManager;
                if (contentViewManager24 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager24.hasContent()) {
                    ContentViewManager2 contentViewManager25 = communityPreviewHolder.viewManager;
                    if (contentViewManager25 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager25.showFragment("CommunityCreationPreviewFragment");
                    return;
                }
                return;
            }
            case 31:
                CommunityPresenterA.handleClick((CommunityPresenterA) this.target);
                return;
            case 32:
                CommunityPresenterB.handleBack((CommunityPresenterB) this.target);
                return;
            // The community logger is looked up before the session check. A null session throws
            // before either the SKIP event or the navigation happens, so the two either both
            // happen or neither does.
            case 33: {
                CommunityCreationState2 communityCreationState2 = (CommunityCreationState2) this.target;
                EventLogger communityLogger = LoggerLookup.getCommunityLogger(communityCreationState2.loggerKey);
                FbUserSession fbUserSession2 = communityCreationState2.session;
                if (fbUserSession2 == null) {
                    CoroutineUtils.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerEventType eventType = LoggerEventType.SKIP;
                CommunityLoggingContext loggingContext = ThreadKeyFactory.fromKey(communityCreationState2.threadKey);
                // The SKIP event names the skip button, the group-chat creation surface and the
                // navigate_to_community action. The logging context comes from the state's thread
                // key.
                communityLogger.log(fbUserSession2,
                        new CommunityMessagingLoggerModel(eventType, loggingContext, null, null, null, null, "skip_button",
                        "community_creation_message_group_chat", "navigate_to_community", null, null, null));
                CommunityCreationState2.navigateToCommunity(communityCreationState2);
                return;
            }
            // Unlike selector 27, there is neither a null check nor a hasContent guard, so the
            // fragment is shown whenever this branch runs.
            case 34:
                ((CommunityCreationHolder) this.target).viewManager.showFragment("CommunityCreationFragment");
                return;
            // Both selectors act on a SuggestedChatsState, with the same guarded show as selector
            // 27.
            case 35:
            case 36: {
                SuggestedChatsState suggestedChatsState = (SuggestedChatsState) this.target;
                ContentViewManager2 contentViewManager26 = suggestedChatsState.viewManager;
                if (contentViewManager26 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager26.hasContent()) {
                    ContentViewManager2 contentViewManager27 = suggestedChatsState.viewManager;
                    if (contentViewManager27 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager27.showFragment("SuggestedChatsRequestFragment");
                    return;
                }
                return;
            }
            case 37:
                ((ComponentWrapper) this.target).onClear.invoke();
                return;
            // Only the final banner is checked for null. holder and inner are dereferenced
            // directly, and a null banner makes the click a no-op.
            case 40: {
                BannerData bannerData = ((BannerState) this.target).holder.inner.banner;
                if (bannerData != null) {
                    ((BaseFragment3) bannerData.fragment).dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            case 41:
                ((FragmentHolderA) this.target).holder.fragment.exitSetup();
                return;
            case 42:
                ((FragmentHolderB) this.target).holder.fragment.exitSetup();
                return;
            case 43:
                ((ActionHolderK) this.target).callback.invoke();
                return;
            case 44:
                ((ActionHolderL) this.target).callback.invoke();
                return;
            case 45:
                ((ActionHolderM) this.target).callback.invoke();
                return;
            case 46:
                ((ActionHolderN) this.target).callback.invoke();
                return;
            case 47:
                ((ServiceHolder2) this.target).service.stop();
                return;
            case 48:
                ((ImageHtmlBannerComponent) this.target).imageSource.fragment.close();
                return;
            case 49:
                ((ImageBannerComponent) this.target).bannerSource.fragment.close();
                return;
            // Reaches the fragment through the component's data source. requireActivity throws if
            // that fragment is detached.
            case 50: {
                Activity activity2 = ((PrivacyInfoComponent) this.target).dataSource.fragment.requireActivity();
                activity2.onBackPressed();
                return;
            }
            // Same path as selector 50, through the row source's fragment.
            case 51: {
                PrivacyRowComponent privacyRowComponent = (PrivacyRowComponent) this.target;
                privacyRowComponent.rowSource.fragment.requireActivity().onBackPressed();
                return;
            }
            case 52:
                ((FragmentHolderG) this.target).holder.fragment.closeFragment();
                return;
            // Selectors 53 to 59 move a step flow or settings source forward with next() or back
            // with previous(). Each acts on the object held by the target and has no guard.
            case 53:
                ((StepHolderA) this.target).flow.next();
                return;
            case 54:
                ((StepHolderB) this.target).flow.next();
                return;
            case 55:
                ((StepHolderC) this.target).flow.previous();
                return;
            case 56:
                ((PasscodeLockComponent) this.target).settingsSource.next();
                return;
            case 57:
                ((MediaPrivacySection) this.target).callbacks.onClose();
                return;
            case 58:
                ((GestureSettingsComponent) this.target).gestureSource.next();
                return;
            case 59:
                ((CloudLockComponent) this.target).cloudSource.next();
                return;
            // The cancel event is logged before closeFragment, so it is recorded even if closing
            // then fails.
            case 60: {
                BaseFragment setupFragment = ((FragmentHolderH) this.target).holder.fragment;
                setupFragment.getLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_SETUP_CANCEL_CLICK");
                setupFragment.closeFragment();
                return;
            }
            case 61:
                ((ActionRowComponent) this.target).deleteSource.previous();
                return;
            case 62:
                ((DeviceWarningSection) this.target).listener.run();
                return;
            case 63:
                ((PresenterHolderB) this.target).callbacks.run();
                return;
            case 64:
                ((StepHolderH) this.target).flow.previous();
                return;
            case 65:
                ((DeviceSecuritySection) this.target).listener.next();
                return;
            case 66:
                ((SummaryCardSection) this.target).listener.run();
                return;
            // Selectors 67 and 82 run the same log-then-close sequence on a fragment reached
            // through different holder types.
            case 67: {
                EncryptedBackupsBaseFragment backupUpsellNuxFragment = ((BackupUpsellSection) this.target).listener.fragment;
                backupUpsellNuxFragment.getBackupLogger().log(backupUpsellNuxFragment.getSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_NUX_BACK_CLICKED");
                backupUpsellNuxFragment.close();
                return;
            }
            case 68:
                ((PresenterHolderD) this.target).listener.run();
                return;
            // The dismissal event is always logged. The back press happens only while the fragment
            // still has an activity and is skipped without error otherwise.
            case 69: {
                NewDeviceOneTapNuxFragment newDeviceOneTapNuxFragment = ((FragmentHolderI) this.target).holder.fragment;
                LoggerLookup.getBackupLogger(newDeviceOneTapNuxFragment.loggerKey).logEvent(newDeviceOneTapNuxFragment.session, "OT_DISMISS_CODE_VIEW", null);
                Activity activity6 = newDeviceOneTapNuxFragment.getActivity();
                if (activity6 != null) {
                    activity6.onBackPressed();
                    return;
                }
                return;
            }
            // Passes the key of ActionType3.DISMISS to the fragment's static dismissCode.
            case 70:
                NewDeviceOneTapNuxFragment.dismissCode(((CountSummarySection) this.target).listener.fragment, ActionType3.DISMISS.key);
                return;
            // Logs the tap first, then navigates with an empty Bundle and the CLOSE action.
            case 72: {
                EbEmployeeRecoveryCodeMigrationFragment ebEmployeeRecoveryCodeMigrationFragment = ((RecoveryMigrationHolder) this.target).holder.fragment;
                ((EventLogger11) LazyValues.get(ebEmployeeRecoveryCodeMigrationFragment.loggerProvider)).logEvent("DISMISS_BUTTON_TAP");
                ebEmployeeRecoveryCodeMigrationFragment.navigateTo(Bundle.EMPTY, ActionType3.CLOSE);
                return;
            }
            case 73:
                ((FragmentHolderJ) this.target).holder.fragment.dismiss();
                return;
            case 74:
                ((ScreenLayoutSection) this.target).listener.fragment.close();
                return;
            // Requires the view data and throws when it is absent. The session comes from the
            // fragment, while the logger key comes from the view data.
            case 75: {
                EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment = ((ConditionalSection) this.target).listener.fragment;
                HsmPinViewData hsmPinViewData = encryptedBackupsHsmPinDisabledFragment.viewData;
                if (hsmPinViewData == null) {
                    Preconditions2.checkNotNull("hsmPinDisabledViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session3 = encryptedBackupsHsmPinDisabledFragment.getSession();
                LoggerLookup.getBackupLogger(hsmPinViewData.loggerKey).log(session3, "PIN_CODE_RESTORE_BLOCKED_CLOSE_CLICK");
                encryptedBackupsHsmPinDisabledFragment.exit();
                return;
            }
            case 76:
                ((ChatSettingsSection) this.target).helper.fragment.close();
                return;
            // Selectors 77, 78 and 79 share one shape: require the fragment's view data, log a
            // back event with the logger key and session stored in that data, then close. Missing
            // view data throws before logging.
            case 77: {
                EncryptedBackupsHsmPinResetYourPinFragment encryptedBackupsHsmPinResetYourPinFragment = ((FragmentHolderN) this.target).holder.fragment;
                UserSessionAndPagesHolder3 userSessionAndPagesHolder3 = encryptedBackupsHsmPinResetYourPinFragment.viewData;
                if (userSessionAndPagesHolder3 == null) {
                    Preconditions2.checkNotNull("pinResetYourPinViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerLookup.getBackupLogger(userSessionAndPagesHolder3.loggerKey).log(userSessionAndPagesHolder3.session, "RESTORE_BACKUP_RESET_PIN_BACK_BUTTON_CLICK");
                encryptedBackupsHsmPinResetYourPinFragment.close();
                return;
            }
            case 78: {
                EncryptedBackupsOtherStepsToRestoreFragment encryptedBackupsOtherStepsToRestoreFragment = ((FragmentHolderO) this.target).holder.fragment;
                UserSessionAndPagesHolder2 userSessionAndPagesHolder2 = encryptedBackupsOtherStepsToRestoreFragment.viewData;
                if (userSessionAndPagesHolder2 == null) {
                    Preconditions2.checkNotNull("otherStepsToRestoreViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerLookup.getBackupLogger(userSessionAndPagesHolder2.loggerKey).log(userSessionAndPagesHolder2.session, "RESTORE_BACKUP_OTHER_STEPS_TO_RESTORE_BACK_BUTTON_CLICK");
                encryptedBackupsOtherStepsToRestoreFragment.close();
                return;
            }
            case 79: {
                EncryptedBackupsResetYourRecoveryCodeFragment encryptedBackupsResetYourRecoveryCodeFragment = ((FragmentHolderP) this.target).holder.fragment;
                UserSessionAndPagesHolder userSessionAndPagesHolder = encryptedBackupsResetYourRecoveryCodeFragment.viewData;
                if (userSessionAndPagesHolder == null) {
                    Preconditions2.checkNotNull("resetYourRecoveryCodeViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerLookup.getBackupLogger(userSessionAndPagesHolder.loggerKey).log(userSessionAndPagesHolder.session, "RESTORE_BACKUP_BACK_FROM_RESET_YOUR_RECOVERY_CODE_SCREEN");
                encryptedBackupsResetYourRecoveryCodeFragment.close();
                return;
            }
            case 80:
                ((BackupSettingsSection) this.target).listener.fragment.close();
                return;
            // viewData is checked before each of the two log calls, so the field is read twice. A
            // null at either read throws, and the dialog is then not shown.
            case 81: {
                EndOfTheRoadNoBackupsFragment endOfTheRoadNoBackupsFragment = ((FragmentHolderR) this.target).holder.fragment;
                NoBackupsViewData noBackupsViewData = endOfTheRoadNoBackupsFragment.viewData;
                if (noBackupsViewData == null) {
                    Preconditions2.checkNotNull("viewData");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerLookup.getBackupLogger(noBackupsViewData.loggerKey).log(noBackupsViewData.session, "RESTORE_END_OF_ROAD_NO_BACKUPS_SKIP_BUTTON_CLICK");
                NoBackupsViewData noBackupsViewData2 = endOfTheRoadNoBackupsFragment.viewData;
                if (noBackupsViewData2 == null) {
                    Preconditions2.checkNotNull("viewData");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerLookup.getBackupLogger(noBackupsViewData2.loggerKey).log(noBackupsViewData2.session, StringTable5.lookupString(8));
                // SwitchFunction.of pairs the fragment with selectors 18 and 19. The two results
                // are the first two arguments to showDialog, followed by four integer arguments.
                endOfTheRoadNoBackupsFragment.showDialog(SwitchFunction.of(endOfTheRoadNoBackupsFragment, 18), SwitchFunction.of(endOfTheRoadNoBackupsFragment, 19), 2132023297, 2132023296, 2132023295, 2132023294);
                return;
            }
            case 82: {
                EncryptedBackupsBaseFragment backupUpsellNuxFragment2 = ((FragmentHolderS) this.target).holder.fragment;
                backupUpsellNuxFragment2.getBackupLogger().log(backupUpsellNuxFragment2.getSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_NUX_BACK_CLICKED");
                backupUpsellNuxFragment2.close();
                return;
            }
            // The activity is finished only when attached, but the tap is logged in every case,
            // after finish() when there is an activity.
            case 83: {
                Web2MobileOnboardingFragment web2MobileOnboardingFragment = ((DownloadSection) this.target).listener.fragment;
                Activity activity3 = web2MobileOnboardingFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                web2MobileOnboardingFragment.getLogger().logTap("WEB_TO_MOBILE_ONBOARDING_FLOW_INTRO_SCREEN_TAP_DISMISS_BUTTON");
                return;
            }
            // Missing view data throws before the flow is touched. Otherwise the same flowId gets
            // a dismiss mark point and is then ended as cancelled with reason user_cancelled, and
            // only after that is the activity finished, if attached.
            case 84: {
                Web2MobileResetFragment web2MobileResetFragment = ((FragmentHolderU) this.target).holder.fragment;
                NoBackupsViewData noBackupsViewData3 = web2MobileResetFragment.viewData;
                if (noBackupsViewData3 == null) {
                    DrawableFactory.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                FlowLoggerHolder flowLoggerHolder = (FlowLoggerHolder) LazyValues.get(noBackupsViewData3.flowLoggerKey);
                long flowId = FlowLoggerHolder.getFlowId(flowLoggerHolder);
                FlowLoggers.get(flowLoggerHolder.flowLogger).flowMarkPoint(flowId, "WEB_EOTR_RESET_CH_MOBILE_DISMISS");
                FlowLoggers.get(flowLoggerHolder.flowLogger).flowEndCancel(flowId, "user_cancelled");
                Activity activity4 = web2MobileResetFragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
            }
            case 85:
                ((ActionHolderO) this.target).callback.invoke();
                return;
            case 86:
                ((ActionHolderP) this.target).callback.invoke();
                return;
            // Marks the cancel point and ends the flow with flowEndSuccess on the same flowId,
            // then dismisses.
            case 87: {
                NuxPresenterB nuxPresenterB = (NuxPresenterB) this.target;
                ProviderHandle provider = nuxPresenterB.providerHolder.provider;
                UserFlowLoggers.get(provider).flowMarkPoint(nuxPresenterB.flowId, "nux_cancel_click");
                UserFlowLoggers.get(provider).flowEndSuccess(nuxPresenterB.flowId);
                NuxPresenterB.dismiss(nuxPresenterB);
                return;
            }
            case 88:
                ((EventEditorSection) this.target).callback.invoke();
                return;
            // The target is itself a Kotlin Function0. Its return value is discarded.
            case 89:
            case 121:
                ((Function0) this.target).invoke();
                return;
            // The listener receives a null View, so it must not rely on its argument.
            case 92:
                ((View.OnClickListener) this.target).onClick(null);
                return;
            // The selection controller is checked before the session, and a missing one throws
            // first. Only when both are present is the session handed to the controller.
            case 93: {
                SelectMessagesFragment selectMessagesFragment = ((SelectMessagesHolder) this.target).fragment;
                SelectionController selectionController = selectMessagesFragment.selectionController;
                if (selectionController == null) {
                    DrawableFactory.reportNull();
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession fbUserSession3 = selectMessagesFragment.session;
                if (fbUserSession3 == null) {
                    CoroutineUtils.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                selectionController.setSession(fbUserSession3);
                return;
            }
            case 94:
                ((FragmentHolder) this.target).close();
                return;
            // An IllegalStateException from wrapping the fragment view, checking content or
            // showing the fragment falls back to close(). Other exceptions propagate. Selectors
            // 108 and 132 run the same steps without this fallback.
            case 96: {
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                try {
                    ContentViewManager2 wrapFragmentView = UiFactory.wrapFragmentView(fragmentHolder);
                    if (wrapFragmentView.hasContent()) {
                        wrapFragmentView.showFragment("read_receipt_control_fragment");
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    fragmentHolder.close();
                    return;
                }
            }
            case 98:
                ((ActionHolderQ) this.target).callback.invoke();
                return;
            case 99:
                ((ProfileImageHeaderComponent) this.target).onImageClick.invoke();
                return;
            case 100:
                ((FbFragmentActivity) this.target).onBackPressed();
                return;
            // Posts the shared BackPressEvent.INSTANCE on the event bus instead of calling a back
            // handler directly.
            case 101:
                ((EventBus3) this.target).post(BackPressEvent.INSTANCE);
                return;
            case 102: {
                ContentHolderB contentHolderB = (ContentHolderB) this.target;
                ContentViewManager2 contentViewManager28 = contentHolderB.viewManager;
                if (contentViewManager28 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager28.hasContent()) {
                    ContentViewManager2 contentViewManager29 = contentHolderB.viewManager;
                    if (contentViewManager29 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager29.showFragment("placed_orders_list_fragment_tag");
                    return;
                }
                return;
            }
            // Same guarded show as selector 27, with the opalite content tag.
            case 103: {
                ContentHolderC contentHolderC = (ContentHolderC) this.target;
                ContentViewManager2 contentViewManager210 = contentHolderC.viewManager;
                if (contentViewManager210 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager210.hasContent()) {
                    ContentViewManager2 contentViewManager211 = contentHolderC.viewManager;
                    if (contentViewManager211 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager211.showFragment("opalite_fragment_content_tag");
                    return;
                }
                return;
            }
            case 104:
                ((ActionHolderS) this.target).callback.invoke();
                return;
            case 105:
                ((ActionHolderT) this.target).callback.invoke();
                return;
            // More lenient than selector 27: a null manager and a manager without content both end
            // as a no-op instead of throwing.
            case 106: {
                ContentViewManager2 contentViewManager212 = ((ContentHolderD) this.target).viewManager;
                if (contentViewManager212 == null || !contentViewManager212.hasContent()) {
                    return;
                }
                contentViewManager212.showFragment("PinnedMessagesListViewFragment");
                return;
            }
            case 107:
                ((ActionHolderU) this.target).callback.invoke();
                return;
            // The target is wrapped directly as a Fragment. No exception is caught here, unlike
            // selector 96.
            case 108: {
                ContentViewManager2 wrapFragmentView2 = UiFactory.wrapFragmentView((Fragment) this.target);
                if (wrapFragmentView2.hasContent()) {
                    wrapFragmentView2.showFragment("protect_ip_address_setting_fragment");
                    return;
                }
                return;
            }
            // Selectors 109 to 111 pop a FragmentManager back stack. androidx popBackStack
            // enqueues the pop, so it completes asynchronously after this call returns.
            case 109:
                ((FragmentHolderV) this.target).fragment.mFragmentManager.popBackStack();
                return;
            case 110:
                ((CloseableSheetHeader) this.target).dismissHandler.getFragmentManager().popBackStack();
                return;
            case 111:
                ((FragmentHolderX) this.target).holder.mFragmentManager.popBackStack();
                return;
            case 112:
                ((ActionHolderV) this.target).callback.invoke();
                return;
            case 113:
                ((SheetActionHolder) this.target).callback.invoke();
                return;
            // Tolerates a detached fragment: with no activity the back press is skipped.
            case 114: {
                Activity activity5 = ((Fragment) this.target).getActivity();
                if (activity5 != null) {
                    activity5.onBackPressed();
                    return;
                }
                return;
            }
            case 116:
                ((ActionHolderX) this.target).holder.callback.invoke();
                return;
            case 117: {
                MarketplaceCallingHolder marketplaceCallingHolder = (MarketplaceCallingHolder) this.target;
                ContentViewManager2 contentViewManager213 = marketplaceCallingHolder.viewManager;
                if (contentViewManager213 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager213.hasContent()) {
                    ContentViewManager2 contentViewManager214 = marketplaceCallingHolder.viewManager;
                    if (contentViewManager214 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager214.showFragment("marketplace_calling_fragment_content_tag");
                    return;
                }
                return;
            }
            // Only the controller is checked. host and its activity are dereferenced directly.
            case 118: {
                ScreenController screenController = ((CallScreenHolder) this.target).controller;
                if (screenController == null) {
                    throw AnyExistingSquare.throwNullIllegalState();
                }
                screenController.host.activity.onBackPressed();
                return;
            }
            // The queue's handler runs synchronously on the calling thread.
            case 123:
                ((TaskQueue) this.target).handler.run();
                return;
            // The selector receives 1L before the callback runs, so the callback sees the state
            // after selection.
            case 124: {
                ActionHolderY actionHolderY = (ActionHolderY) this.target;
                actionHolderY.selector.invoke(1L);
                actionHolderY.callback.invoke();
                return;
            }
            // The close action is built from the sheet and dispatched through its presenter, not
            // by dismissing the sheet directly.
            case 125: {
                MetaAiThreadSummaryBottomSheet summarySheet = ((SummarySheetHolder) this.target).holder.sheet;
                summarySheet.getPresenter().onAction(MetaAiThreadSummaryBottomSheet.buildCloseAction(summarySheet));
                return;
            }
            case 126: {
                TypingIndicatorHolder typingIndicatorHolder = (TypingIndicatorHolder) this.target;
                ContentViewManager2 contentViewManager215 = typingIndicatorHolder.viewManager;
                if (contentViewManager215 == null) {
                    Preconditions2.checkNotNull("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                if (contentViewManager215.hasContent()) {
                    ContentViewManager2 contentViewManager216 = typingIndicatorHolder.viewManager;
                    if (contentViewManager216 == null) {
                        Preconditions2.checkNotNull("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentViewManager216.showFragment("thread_typing_indicator_control_fragment");
                    return;
                }
                return;
            }
            // dismiss() runs first, and only then are the parent fragment manager and activity
            // read. Both of those androidx calls throw IllegalStateException if the fragment is no
            // longer attached at that moment.
            case 127: {
                BaseFragment3 dialogFragment = (BaseFragment3) this.target;
                dialogFragment.dismiss();
                FragmentNavigator.returnToParent(dialogFragment.getParentFragmentManager(), dialogFragment.requireActivity());
                return;
            }
            // The thread key's value is cast to ThreadKey and logged with the content type as a
            // cancel, before the sheet is dismissed.
            case 130: {
                ODNCPresendBottomSheetFragment presendFragment = (ODNCPresendBottomSheetFragment) this.target;
                ((PresendNudgeLogger) LazyValues.get(presendFragment.loggerKey))
                        .logCancel((ThreadKey) presendFragment.threadKey.getValue(),
                        ODNCPresendBottomSheetFragment.getContentType(presendFragment));
                presendFragment.dismiss();
                return;
            }
            case 131:
                ((MenuActionHolder) this.target).callback.invoke();
                return;
            case 132: {
                ContentViewManager2 wrapFragmentView3 = UiFactory.wrapFragmentView((Fragment) this.target);
                if (wrapFragmentView3.hasContent()) {
                    wrapFragmentView3.showFragment("nudity_protection_settings_fragment");
                    return;
                }
                return;
            }
            // A missing controller throws. Otherwise the nux is completed with false.
            case 133: {
                RestrictNuxController restrictNuxController = ((RestrictNuxFragment) this.target).controller;
                if (restrictNuxController == null) {
                    DrawableFactory.reportNull();
                    throw ExceptionFactory.createAndThrow();
                }
                RestrictNuxController.complete(restrictNuxController, false);
                return;
            }
            case 134:
                ((NuxCardState) this.target).listener.onDismiss();
                return;
            case 135:
                ((ActionHolderZ) this.target).callback.invoke();
                return;
            // Selectors 136 and 137 delegate to each presenter's static dismiss.
            case 136:
                NuxPresenterC.dismiss((NuxPresenterC) this.target);
                return;
            case 137:
                NuxPresenterD.dismiss((NuxPresenterD) this.target);
                return;
            // Reached by every selector with no case of its own. The target must be a
            // BaseFragment3, and it is closed with dismiss() rather than dismissAllowingStateLoss.
            default:
                ((BaseFragment3) this.target).dismiss();
                return;
        }
    }
}
