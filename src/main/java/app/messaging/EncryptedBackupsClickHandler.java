/*
 * Routes restore-screen button events for several encrypted backup fragments through one listener.
 * The int given to the constructor fixes which fragment type this$0 holds and so which branch each
 * callback runs: 0 a GDriveSetupRestoreFragment, 1 an EbEvergreenRestoreNuxFragment, 2 a
 * DriveDeprecationRestoreFragment, and any other value a HighFrictionRestoreIntroFragment. Most
 * branches log an event through the fragment's logger, then either act through the fragment itself
 * or fall back to handleAction with the fragment's navigator and an ActionType3. An object whose
 * type does not match the int fails at the cast with ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.encryptedbackups.gdrive.fragment.GDriveSetupRestoreFragment;
import com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment.EbEvergreenRestoreNuxFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.nux.hfrestore.drivedeprecation.fragment.DriveDeprecationRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsGDriveRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.HighFrictionRestoreIntroFragment;

public final class EncryptedBackupsClickHandler implements RestoreActionListener {

    /**
     * Selects the branch in every callback and must agree with the runtime type of this$0.
     */
    public final int $r8$classId;
    /**
     * The fragment that the events act on, stored as Object and cast separately in each branch.
     */
    public final Object this$0;

    public EncryptedBackupsClickHandler(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    /**
     * Handles the secondary option: cases 1 and default log a fixed event and then navigate with
     * NEED_HELP or MORE_OPTIONS, case 2 does nothing, and case 0 acts only for an
     * EncryptedBackupsGDriveRestoreFragment.
     */
    @Override
    public final void onOptionSelected() {
        EncryptedBackupsBaseFragment encryptedBackupsBaseFragment;
        ActionType3 actionType3;
        switch (this.$r8$classId) {
            case 0:
                GDriveSetupRestoreFragment gDriveSetupRestoreFragment = (GDriveSetupRestoreFragment) this.this$0;
                // Other GDriveSetupRestoreFragment subtypes skip to the return after this block
                // and ignore the option.
                if (gDriveSetupRestoreFragment instanceof EncryptedBackupsGDriveRestoreFragment) {
                    EncryptedBackupsGDriveRestoreFragment gDriveSetupRestoreFragment2 = (EncryptedBackupsGDriveRestoreFragment) gDriveSetupRestoreFragment;
                    OtcEventLogger otcEventLogger = gDriveSetupRestoreFragment2.eventLogger;
                    // Every missing-dependency path in this block ends at the single throw after
                    // the nested ifs; only the two successful launches return early.
                    if (otcEventLogger == null) {
                        Checks.throwUninitialized("eventLogger");
                    } else {
                        otcEventLogger.logEvent(gDriveSetupRestoreFragment2.getSession(), "RESTORE_WITH_GDRIVE_SECONDARY_ACTION");
                        RestoreButtonUtils restoreButtonUtils = gDriveSetupRestoreFragment2.restoreBtnUtils;
                        if (restoreButtonUtils == null) {
                            Preconditions2.failMissingDependency("restoreBtnUtils");
                        } else {
                            // resolveState works from the current restore button config; a URL
                            // result is launched by the fragment, a browser result is opened in
                            // the in-app browser, and any other type is an illegal state.
                            RestoreResult resolveState = restoreButtonUtils.resolveState((RestoreButtonConfig) gDriveSetupRestoreFragment2.restoreButtonConfig.getValue(), false);
                            if (!(resolveState instanceof RestoreUrlResult)) {
                                if (!(resolveState instanceof RestoreBrowserResult)) {
                                    throw CoroutineUtils.createIllegalState();
                                }
                                OtcEventLogger otcEventLogger2 = gDriveSetupRestoreFragment2.eventLogger;
                                if (otcEventLogger2 == null) {
                                    Checks.throwUninitialized("eventLogger");
                                } else {
                                    // The browser path logs a second event, taken from the string
                                    // table, before opening the browser.
                                    otcEventLogger2.logEvent(gDriveSetupRestoreFragment2.getSession(), StringTable5.lookupString(358));
                                    // The launcher is read through the GDriveSetupRestoreFragment
                                    // reference, which points to the same object as
                                    // gDriveSetupRestoreFragment2.
                                    MessengerBrowserLauncher messengerBrowserLauncher = gDriveSetupRestoreFragment.messengerBrowserLauncher;
                                    if (messengerBrowserLauncher != null) {
                                        FbUserSession session = gDriveSetupRestoreFragment2.getSession();
                                        MessengerBrowserLauncher.openInAppBrowser(gDriveSetupRestoreFragment2.requireContext(), ((RestoreBrowserResult) resolveState).uri, session, messengerBrowserLauncher, BrowserLaunchOptions.DEFAULT);
                                        return;
                                    }
                                    Preconditions2.failMissingDependency("messengerBrowserLauncher");
                                }
                            } else {
                                // URL results are turned into a string and launched by the
                                // fragment's static helper, without the second event.
                                EncryptedBackupsGDriveRestoreFragment.launchUrl(gDriveSetupRestoreFragment2, ((RestoreUrlResult) resolveState).url.toString());
                                return;
                            }
                        }
                    }
                    // Reached only when eventLogger, restoreBtnUtils, the second eventLogger read
                    // or the browser launcher is null.
                    throw ExceptionFactory.createAndThrow();
                }
                return;
            case 1:
                encryptedBackupsBaseFragment = (EncryptedBackupsBaseFragment) this.this$0;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), "RESTORE_INTRO_SCREEN_CTA_NEED_HELP");
                actionType3 = ActionType3.NEED_HELP;
                break;
            case 2:
                return;
            default:
                encryptedBackupsBaseFragment = (EncryptedBackupsBaseFragment) this.this$0;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), "RESTORE_INTRO_SCREEN_CTA_MORE_OPTION");
                actionType3 = ActionType3.MORE_OPTIONS;
                break;
        }
        // Shared tail for case 1 and default: navigates with whichever ActionType3 the branch
        // chose.
        encryptedBackupsBaseFragment.handleAction(encryptedBackupsBaseFragment.getNavigator(), actionType3);
    }

    /**
     * Handles the primary call to action; for case 1 and default, when the fragment's own check
     * fails, control leaves the switch and navigates with SYNC instead.
     */
    @Override
    public final void onPrimaryCta() {
        EncryptedBackupsBaseFragment encryptedBackupsBaseFragment;
        switch (this.$r8$classId) {
            // Case 0 only re-enables restore on the fragment, with no logging.
            case 0:
                ((GDriveSetupRestoreFragment) this.this$0).setRestoreEnabled(true);
                return;
            case 1:
                EbEvergreenRestoreNuxFragment ebEvergreenRestoreNuxFragment = (EbEvergreenRestoreNuxFragment) this.this$0;
                encryptedBackupsBaseFragment = ebEvergreenRestoreNuxFragment;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), "EVERGREEN_RESTORE_UPSELL_NUX_SCREEN_PRIMARY_CTA_CLICK");
                // When canProceed is true the fragment proceeds by itself and the SYNC navigation
                // is skipped.
                if (EbEvergreenRestoreNuxFragment.canProceed(ebEvergreenRestoreNuxFragment)) {
                    EbEvergreenRestoreNuxFragment.proceed(ebEvergreenRestoreNuxFragment, true);
                    return;
                }
                break;
            case 2:
                // Case 2 logs the click, updates the tracked NUX entry for the id in the
                // fragment's intent, then either starts a restore job or shows an error.
                DriveDeprecationRestoreFragment driveDeprecationRestoreFragment = (DriveDeprecationRestoreFragment) this.this$0;
                driveDeprecationRestoreFragment.getEventLogger().logEvent(driveDeprecationRestoreFragment.getSession(), "DRIVE_DEPRECATION_RESTORE_PRIMARY_CTA_CLICK");
                DriveNuxTracker driveNuxTracker = driveDeprecationRestoreFragment.tracker;
                // A missing tracker skips both tracking and restore and ends at the throw below.
                if (driveNuxTracker == null) {
                    Utils.requireDriveDeprecationLogger();
                } else {
                    Number extractId = DriveNuxTracker.extractId(ChatHeadUtils.getFragmentIntent(driveDeprecationRestoreFragment));
                    // With no id in the intent, tracking is skipped but the restore check still
                    // runs.
                    if (extractId != null) {
                        long longValue = extractId.longValue();
                        LockObject lockObject = driveNuxTracker.lock;
                        // The lookup and the field updates on the entry run while holding the
                        // tracker's lock, so code that synchronizes on that lock never sees them
                        // half done.
                        synchronized (lockObject) {
                            TrackedEntry fromMap = Utils.getFromMap(extractId, lockObject);
                            if (fromMap != null) {
                                // Clears the entry's value and attached flag, and supplies a
                                // provider from the tracker's context only if the entry has none
                                // yet.
                                fromMap._EntryImpl__value = null;
                                fromMap._EntryImpl__attached = false;
                                if (fromMap.provider == null) {
                                    fromMap.provider = ServiceLocator7.provide(driveNuxTracker.context);
                                }
                                // Both events are logged only when an entry exists for the id, in
                                // this order: continue clicked, then started.
                                DriveNuxTracker.logNuxEvent(driveNuxTracker, "restore_3p_nux_continue_clicked", longValue);
                                DriveNuxTracker.logNuxEvent(driveNuxTracker, "restore_3p_nux_started", longValue);
                            }
                        }
                    }
                    // If the fragment reports that it cannot restore, it shows an error with the
                    // reason unknown and no job starts.
                    if (!DriveDeprecationRestoreFragment.canRestore(driveDeprecationRestoreFragment)) {
                        DriveDeprecationRestoreFragment.showError(driveDeprecationRestoreFragment, "unknown");
                        return;
                    }
                    CoroutineScope coroutineScope2 = driveDeprecationRestoreFragment.scope;
                    // Without a bound scope no job is launched and the method throws.
                    if (coroutineScope2 == null) {
                        Utils.requireViewBoundBackgroundScope();
                    } else {
                        // Launches a DriveRestoreJob for the fragment in the fragment's scope.
                        CoroutineLauncher2.launchInScope(new DriveRestoreJob(driveDeprecationRestoreFragment, null, 2, true), coroutineScope2);
                        return;
                    }
                }
                // Reached only when the tracker or the scope is missing.
                throw ExceptionFactory.createAndThrow();
            default:
                HighFrictionRestoreIntroFragment highFrictionRestoreIntroFragment = (HighFrictionRestoreIntroFragment) this.this$0;
                encryptedBackupsBaseFragment = highFrictionRestoreIntroFragment;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), "RESTORE_INTRO_SCREEN_CTA_SYNC");
                // As in case 1, a successful canSync starts the sync directly; otherwise the SYNC
                // navigation below runs.
                if (HighFrictionRestoreIntroFragment.canSync(highFrictionRestoreIntroFragment)) {
                    HighFrictionRestoreIntroFragment.startSync(highFrictionRestoreIntroFragment, true);
                    return;
                }
                break;
        }
        // Fallback for case 1 and default when the fragment could not act by itself.
        encryptedBackupsBaseFragment.handleAction(encryptedBackupsBaseFragment.getNavigator(), ActionType3.SYNC);
    }

    /**
     * Handles a dialog request: case 0 triggers a back press on the fragment, case 2 does nothing,
     * and case 1 and default log an event, build a dialog with one added button and one negative
     * button, and show it.
     */
    @Override
    public final void onDialogRequested() {
        EncryptedBackupsBaseFragment encryptedBackupsBaseFragment;
        DialogBuilder create;
        int i;
        int i2;
        switch (this.$r8$classId) {
            case 0:
                ChatHeadUtils.triggerBackPress((Fragment) this.this$0);
                return;
            case 1:
                EbEvergreenRestoreNuxFragment ebEvergreenRestoreNuxFragment = (EbEvergreenRestoreNuxFragment) this.this$0;
                encryptedBackupsBaseFragment = ebEvergreenRestoreNuxFragment;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), StringTable5.lookupString(8));
                // The dialogBuilder field is only checked for presence; the dialog itself is built
                // by AlertDialogFactory from the context and the theme config.
                if (ebEvergreenRestoreNuxFragment.dialogBuilder == null) {
                    Preconditions2.failMissingDependency("dialogBuilder");
                    throw ExceptionFactory.createAndThrow();
                }
                // Only case 1 sets a title and a message here; the default branch sets neither.
                create = AlertDialogFactory.create(encryptedBackupsBaseFragment.requireContext(), encryptedBackupsBaseFragment.getThemeConfig());
                create.setTitle(2132023393);
                create.setMessage(2132023392);
                DialogLayouter.addButton(create, encryptedBackupsBaseFragment, 26, 2132023391);
                // i and i2 carry the negative button's arguments to the shared code after the
                // switch.
                i = 27;
                i2 = 2132023390;
                break;
            case 2:
                return;
            default:
                HighFrictionRestoreIntroFragment highFrictionRestoreIntroFragment = (HighFrictionRestoreIntroFragment) this.this$0;
                encryptedBackupsBaseFragment = highFrictionRestoreIntroFragment;
                encryptedBackupsBaseFragment.getEventLogger().logEvent(encryptedBackupsBaseFragment.getSession(), StringTable5.lookupString(8));
                if (highFrictionRestoreIntroFragment.dialogBuilder == null) {
                    Preconditions2.failMissingDependency("dialogBuilder");
                    throw ExceptionFactory.createAndThrow();
                }
                create = ComponentHelper.createDialogBuilder(encryptedBackupsBaseFragment);
                DialogLayouter.addButton(create, encryptedBackupsBaseFragment, 37, 2132023105);
                i = 38;
                i2 = 2132035575;
                break;
        }
        // Shared tail: adds the negative button with the branch's arguments and shows the dialog.
        DialogLayouter.addNegativeButton(create, encryptedBackupsBaseFragment, i, i2);
        create.show();
    }
}
