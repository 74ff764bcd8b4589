/*
 * Handles a menu action id from the halo details menu. It logs the action and, unless the menu
 * feature gate claims the id, switches on it. The cases navigate to a tab, show promo settings,
 * start the avatar mode flow, share, start a bug report, open a link, or flip an avatar setting.
 * Tab cases share a closing navigateTo call; ids 2, 10 to 13 and any others do nothing beyond the
 * logging.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class OmnipickerMenuActionHandler {
    /**
     * Holds the menu state, from which the presenter is unwrapped on each action.
     */
    public final OmnipickerMenuHost host;

    public OmnipickerMenuActionHandler(OmnipickerMenuHost omnipickerMenuHost) {
        this.host = omnipickerMenuHost;
    }

    public void onMenuAction(Integer num) {
        // num must be non-null. It is logged before the gate is asked, so the action is logged
        // even when the gate handles it.
        NullChecks.requireValueAt(num, 0);
        HaloDetailsPresenter haloDetailsPresenter = (HaloDetailsPresenter) CoroutineErrors.unwrapValue(this.host.menuState);
        InternalHelpers.getEventLogger(haloDetailsPresenter.loggerProvider).logMenuAction(StandaloneMigStatusDialog.map(num));
        // Only handle the action here when the gate does not take it.
        if (!((MenuFeatureGate) CoroutineErrors.unwrapValue(haloDetailsPresenter.coordinatorA)).isEnabled(haloDetailsPresenter.menuAnchor, num)) {
            OmnipickerTabNavigator store;
            OmnipickerTab omnipickerTab;
            // Cases 0, 5, 14 and 15 set store and tab, then break to the shared navigateTo call.
            // Every other handled case returns on its own.
            switch (num.intValue()) {
                case 0:
                    store = HaloDetailsPresenter.getStore(haloDetailsPresenter);
                    omnipickerTab = OmnipickerTab.ROSTER;
                    break;
                case 1:
                    // Promo settings are shown only when hasOptionalValue passes; otherwise the
                    // action is ignored.
                    if (PresenterChecks.hasOptionalValue(haloDetailsPresenter)) {
                        ((PromoSettingsHandler) ApplicationScope.getInstanceForApp(148526)).showFor(haloDetailsPresenter.userSession);
                        return;
                    }
                    return;
                case 3:
                    if (PresenterChecks.hasOptionalValue(haloDetailsPresenter)) {
                        AvatarModeController avatarModeController = (AvatarModeController) ServiceHolder.resolve(haloDetailsPresenter.callPresenterProvider);
                        FbUserSession fbUserSession2 = haloDetailsPresenter.userSession;
                        String str = ((BaseCallPresenter) haloDetailsPresenter).callId;
                        AvatarStatusResolver avatarStatusResolver = (AvatarStatusResolver) ServiceHolder.resolve(haloDetailsPresenter.participantProvider);
                        // The event name follows the current state. When both the feature toggle
                        // and the avatar setting are on, the tap is logged as disable; otherwise
                        // it is logged as enable.
                        String str2 = (InternalHelpers.getFeatureToggle(avatarStatusResolver.featureProvider).isEnabled() && InternalHelpers.getHaloSettings(avatarStatusResolver.settingsProvider).isAvatarEnabled()) ? "disable_avatar_mode_did_tap" : "enable_avatar_mode_did_tap";
                        NullChecks.requireValueAt(fbUserSession2, 0);
                        AvatarModeController.setMode(fbUserSession2, avatarModeController, str, str2, CallbackFactory.createCallback(avatarModeController, 69));
                        CallEventLogger callEventLogger = (CallEventLogger) SessionScope.getScopedService(fbUserSession2, 147986);
                        callEventLogger.logEvent("AVATAR_HALO_DRAWER_DETAILS");
                        boolean isEnabled = InternalHelpers.getFeatureToggle(haloDetailsPresenter.threadKeyProvider).isEnabled();
                        HaloDetailsLogParams logParams = new HaloDetailsLogParams("halo_details", isEnabled);
                        AvatarStatusResolver avatarStatusResolver2 = (AvatarStatusResolver) ServiceHolder.resolve(haloDetailsPresenter.participantProvider);
                        Context context = PresenterContexts.getContext(haloDetailsPresenter);
                        NullChecks.requireValueAt(context, 0);
                        HaloSettingsState haloSettings = InternalHelpers.getHaloSettings(avatarStatusResolver2.settingsProvider);
                        AvatarPermissionHelper permissionHelper = (AvatarPermissionHelper) ServiceHolder.resolve(haloSettings.preferenceProvider);
                        FbUserSession fbUserSession3 = haloSettings.session;
                        LazyValue checkerProvider = permissionHelper.first.provider;
                        AvatarPermissionChecker permissionChecker = (AvatarPermissionChecker) checkerProvider.get();
                        Integer defaultMode = LazyMode.DEFAULT;
                        // If both hasPermission calls return the same answer, this reduces to:
                        // permission is granted and the preference store is not enabled for the
                        // session. Only then is ensureOpen called.
                        if ((!permissionChecker.hasPermission(fbUserSession3, defaultMode) || !((HaloPreferenceStore) ServiceHolder.resolve(permissionHelper.second)).isEnabledFor(fbUserSession3))
                                && ((AvatarPermissionChecker) checkerProvider.get()).hasPermission(fbUserSession3, defaultMode)) {
                            ServiceHolder.ensureOpen(permissionHelper.second);
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Looks up the active call by callId. A call whose policy allows it gets a
                        // confirm dialog; otherwise the status view is shown directly through
                        // show.
                        ActiveCallInfo activeCall = RectFactory.unwrapMetadata(ActiveCallStore.lookup(null, str, false));
                        if (activeCall != null && CallPolicy.forMetadata(activeCall).isAllowed()) {
                            // Any earlier dialog is dismissed before the new one is stored, so
                            // only the latest dialog is kept in the field.
                            Dialog dialog = avatarStatusResolver2.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(context, 0);
                            dialogBuilder.setTitleRes(2132037735);
                            dialogBuilder.setMessageRes(2132037734);
                            dialogBuilder.setPositiveButton(new BottomSheetAdapter(context, avatarStatusResolver2, str, 1), 2132037733);
                            dialogBuilder.setNegativeButton(null, 2132037732);
                            dialogBuilder.setOnDismissListener(new DialogDismissListener(avatarStatusResolver2, 7));
                            avatarStatusResolver2.dialog = dialogBuilder.create();
                            return;
                        }
                        AvatarStatusResolver.show(context, logParams, avatarStatusResolver2, str);
                        return;
                    }
                    return;
                case 4: {
                    ShareIntentFactory shareIntentFactory = (ShareIntentFactory) ServiceHolder.resolve(haloDetailsPresenter.rowProvider);
                    String currentId = InternalHelpers.getThreadSession(haloDetailsPresenter.threadSessionProvider).getCurrentId();
                    // A null current thread id becomes an empty string before the share intent is
                    // built. The chooser is created with a null title.
                    Intent buildIntent = IntentBuilder.buildIntent(shareIntentFactory.createShareIntent(currentId == null ? "" : currentId));
                    ComponentHelper component = ComposeHelpers.getDefault();
                    Intent createChooser = Intent.createChooser(buildIntent, null);
                    component.launch(PresenterContexts.getContext(haloDetailsPresenter), createChooser);
                    return;
                }
                case 5:
                    store = HaloDetailsPresenter.getStore(haloDetailsPresenter);
                    omnipickerTab = OmnipickerTab.SETTINGS;
                    break;
                case 6: {
                    MenuDependencies menuDependencies = haloDetailsPresenter.uiHolder;
                    Context reportContext = PresenterContexts.getContext(haloDetailsPresenter);
                    FbUserSession fbUserSession4 = haloDetailsPresenter.userSession;
                    NullChecks.requireValue(fbUserSession4);
                    SessionSettings userSettings = CallbackNotificationFallback.getUserSettings(fbUserSession4);
                    BugReportLauncher bugReportLauncher = (BugReportLauncher) ServiceHolder.resolve(menuDependencies.provider);
                    BugReportParamsBuilder paramsBuilder = new BugReportParamsBuilder();
                    paramsBuilder.setContext(reportContext);
                    // The bug report source is IN_APP when the user settings flag is enabled, and
                    // OTHER otherwise.
                    paramsBuilder.setSource(userSettings.isEnabled() ? BugReportSource.IN_APP : BugReportSource.OTHER);
                    CallbackNotificationFallback.startReport(paramsBuilder, bugReportLauncher);
                    return;
                }
                case 7:
                    if (PresenterChecks.hasOptionalValue(haloDetailsPresenter)) {
                        // When hasOptionalValue passes, this action only reads coordinatorD's
                        // value.
                        haloDetailsPresenter.coordinatorD.getValue();
                        return;
                    }
                    return;
                case 8: {
                    LinksHelper linksHelper = CommonHelpers.getLinksHelper(haloDetailsPresenter.settingsProvider);
                    String currentId = InternalHelpers.getThreadSession(haloDetailsPresenter.threadSessionProvider).getCurrentId();
                    String lookupString = StringTable.lookupString(1023);
                    LinkEventLogger linkLogger = LinksHelper.getLink(linksHelper, lookupString);
                    // Click logging runs only if a link exists for the looked-up key. The link
                    // event log and the action executor run either way.
                    if (linkLogger != null) {
                        LinkLogging.logLinkClick(linkLogger, currentId, "halo_drawer");
                    }
                    InternalHelpers.logLinkEvent(lookupString, currentId);
                    ActionExecutor actionExecutor = (ActionExecutor) ServiceHolder.resolve(haloDetailsPresenter.navProvider);
                    FbUserSession fbUserSession5 = haloDetailsPresenter.userSession;
                    actionExecutor.execute(PresenterContexts.getContext(haloDetailsPresenter), new ButtonClickListener(haloDetailsPresenter, 53), fbUserSession5);
                    return;
                }
                case 9: {
                    // The new state is the inverse of the current check, and the same value goes
                    // to the feature util, the sync handler and the event logger. For example, an
                    // enabled setting gives enable=false in all three.
                    boolean enable = !((AvatarSettingsCheck) ServiceHolder.resolve(haloDetailsPresenter.friendStateProvider)).isEnabledFor(haloDetailsPresenter.userSession);
                    ((AvatarSettingsFeatureUtil) ServiceHolder.resolve(haloDetailsPresenter.shareProvider)).setState(enable, LazyMode.EAGER);
                    ((AvatarStateSyncHandler) ServiceHolder.resolve(haloDetailsPresenter.listenerProvider)).setEnabled(enable);
                    InternalHelpers.getEventLogger(haloDetailsPresenter.loggerProvider).setEnabledState(enable);
                    InternalHelpers.getEventLogger(haloDetailsPresenter.loggerProvider).logEvent(StringTable.lookupString(630));
                    return;
                }
                case 14:
                    store = HaloDetailsPresenter.getStore(haloDetailsPresenter);
                    omnipickerTab = OmnipickerTab.E2EE;
                    break;
                case 15:
                    store = HaloDetailsPresenter.getStore(haloDetailsPresenter);
                    omnipickerTab = OmnipickerTab.OVERREACT;
                    break;
                default:
                    return;
            }
            // Shared tail of the tab cases. It runs only after a breaking case has set both store
            // and tab.
            store.navigateTo(omnipickerTab);
            return;
        }
    }
}
