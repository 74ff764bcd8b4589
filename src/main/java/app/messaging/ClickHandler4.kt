/*
 * Dispatches view and toolbar clicks to one of many actions, chosen by an integer kind and applied
 * to a target object, both fixed when the listener is built. The companion's bind helpers create a
 * ClickHandler4 and install it on a View or on a Toolbar's navigation icon. At click time onClick
 * switches on kind, casts target to the type that branch expects and runs that action. Each branch
 * opens a trace marker with TraceLogger2.start and passes the returned token to TraceLogger2.end
 * on its normal exit. Since target and kind never change, one instance always performs the same
 * action on the same object.
 */
package app.messaging

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.EditTextPreference
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CompoundButton

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.facebook.account.recovery.common.model.AccountCandidateModel
import com.facebook.account.recovery.common.protocol.AccountRecoverySendConfirmationCodeMethod.Params
import com.facebook.auth.credentials.PasswordCredentials
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.base.activity.FbPreferenceActivity
import com.facebook.common.callercontext.CallerContext
import com.facebook.dialtone.activity.DialtoneUnsupportedCarrierInterstitialActivity
import com.facebook.dialtone.activity.DialtoneWifiInterstitialActivity
import com.facebook.dialtone.switcher.DialtoneManualSwitcher
import com.facebook.http.interfaces.RequestPriority
import com.facebook.messaging.about.MessengerAboutLicenseActivity
import com.facebook.messaging.accountrecovery.MessengerAccountRecoveryActivity
import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment
import com.facebook.messaging.business.attachments.generic.views.PlatformGenericAttachmentItemView
import com.facebook.messaging.business.common.calltoaction.CallToActionContainerView
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.chatheads.interstitialnux.ChatHeadPermissionDialogFragment
import com.facebook.messaging.dma.ui.MsplitContactExportWebviewLauncher
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceOneTapNuxFragment
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceViewDeviceListFragment
import com.facebook.messaging.fxcal.cds.settings.FxCdsSettingsActivity
import com.facebook.messaging.internalprefs.fxpf.FXPFDebugActivity
import com.facebook.messaging.msys.thread.xma.topicsubscription.TopicSubscriptionDigestBottomSheet
import com.facebook.messaging.neue.nux.messenger.NuxAccountSwitchCompleteFragment
import com.facebook.messaging.neue.nux.phoneconfirmation.RequestCodeFragment
import com.facebook.messaging.neue.nux.profilepic.PartialNuxConfirmPictureFragment
import com.facebook.messaging.neue.nux.profilepic.PartialNuxProfilePicFragment
import com.facebook.messaging.phoneconfirmation.protocol.RequestConfirmationCodeParams
import com.facebook.messaging.zombification.PhoneReconfirmationForkFragment
import com.facebook.messaging.zombification.PhoneReconfirmationLoginFragment
import com.facebook.messaging.zombification.PhoneReconfirmationReactivatingAccountFragment
import com.facebook.messaging.zombification.PhoneReconfirmationRequestCodeFragment
import com.facebook.orca.sheul.R
import com.facebook.oxygen.preloads.integration.appupdates.orca.AppUpdatePreferenceFragment
import com.facebook.payments.p2p.awareness.PaymentAwarenessLearnMoreFooterView
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.user.model.User
import com.facebook.widget.splitinput.SplitFieldCodeInputView
import com.facebook.zero.internal.ZeroE2ETestActivity
import com.facebook.zero.messenger.free.AutoMessengerNuxActivity
import com.facebook.zero.messenger.optin.ui.ZeroMessengerOptInPreferenceActivity
import com.facebook.zero.messenger.optin.ui.ZeroMessengerOptinActivity
import com.facebook.zero.messenger.semi.activity.ZeroMessengerNuxActivity
import com.facebook.zero.optin.activity.NativeOptinInterstitialActivity
import com.facebook.zero.protocol.params.ZeroOptinParams
import com.google.common.collect.ImmutableMap

/**
 * Shared click listener; [kind] selects the action performed on [target].
 * Every action is wrapped in a start/end trace marker pair.
 */
class ClickHandler4(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * Casting target with as throws ClassCastException when the object does not match what the
     * chosen kind expects, so whoever calls bind must pair each kind with the right target type.
     * The view argument is used only by kinds 5, 25, 31 and 61: 5 reads its checked state, 25 and
     * 31 read its tag, and 61 anchors a popup to it.
     */
    override fun onClick(view: View) {
        // A kind with no branch of its own, such as 53 or any value above 87 or below 0, takes the
        // final else branch. That branch treats target as a Fragment and sends a back press to its
        // activity.
        when (kind) {
            // Kind 0 runs the holder's cancel listener first. It then hands a DismissRunnable to
            // holder.handler.post instead of dismissing inside this click.
            0 -> {
                val token = TraceLogger2.start(864100818)
                val holder = target as ActionHolder
                holder.cancelListener.onCancel()
                holder.handler.post(DismissRunnable(holder))
                TraceLogger2.end(771978553, token)
            }
            // Kind 1 queues the same dismissal as kind 0 but skips the cancel listener, then runs
            // the holder's payload. The payload's own kind picks one of three follow-ups: 0 drives
            // a ModalController, 1 runs the payload target as a Runnable, and any other value goes
            // to ActionBridge.runAction.
            1 -> {
                val token = TraceLogger2.start(-1898890083)
                val holder = target as ActionHolder
                holder.handler.post(DismissRunnable(holder))
                val payload = holder.payload as PayloadHolder
                when (payload.kind) {
                    0 -> {
                        val modalController = payload.target as ModalController
                        // peek on the controller's queue yields the head entry or null. The cast
                        // to ModalEntry? admits null, and a null entry skips the whole block,
                        // including the entry callback.
                        val entry = modalController.queue.peek() as ModalEntry?
                        if (entry != null) {
                            entry.callback.onAction()
                            // With flag set, the controller's cancelAction is posted to the host's
                            // handler as a ModalActionRunnable, but only when both cancelAction
                            // and host are non-null. With flag clear, a ModalControllerRunnable
                            // with mode 0 goes to MainThreadRunner instead. Both paths come after
                            // the entry's onAction callback.
                            if (modalController.flag) {
                                val cancelAction = modalController.cancelAction
                                if (cancelAction != null) {
                                    val host = modalController.host
                                    if (host != null) {
                                        host.handler.post(ModalActionRunnable(cancelAction, host))
                                    }
                                }
                            } else {
                                MainThreadRunner.run(ModalControllerRunnable(modalController, 0))
                            }
                        }
                    }
                    1 -> (payload.target as Runnable).run()
                    else -> ActionBridge.runAction(payload.target)
                }
                TraceLogger2.end(1972646498, token)
            }
            // Kind 2 only forwards to the ModalHost listener's onCancel. Unlike kind 0, no
            // dismissal is posted here.
            2 -> {
                val token = TraceLogger2.start(1201066312)
                (target as ModalHost).listener.onCancel()
                TraceLogger2.end(248976027, token)
            }
            // Kinds 3 and 4 follow the same order for two interstitial activities: log an action
            // string, ask the dialtone controller to upgrade with that same string, then finish
            // the activity. Only the activity class and the StringResources index differ between
            // them.
            3 -> {
                val token = TraceLogger2.start(1817428766)
                val activity = target as DialtoneUnsupportedCarrierInterstitialActivity
                val action = StringResources.get(1633)
                DialtoneUnsupportedCarrierInterstitialActivity.logAction(activity, action)
                // The string passed to logAction is also passed as the upgrade reason, so the
                // logged event and the upgrade request carry one value. finish runs right after
                // the upgrade call returns.
                GraphQlUtil.getDialtoneController(activity.dialtoneController).upgrade(null, action, null)
                activity.finish()
                TraceLogger2.end(1207925640, token)
            }
            4 -> {
                val token = TraceLogger2.start(1581237419)
                val activity = target as DialtoneWifiInterstitialActivity
                val action = StringResources.get(1637)
                DialtoneWifiInterstitialActivity.logAction(activity, action)
                GraphQlUtil.getDialtoneController(activity.dialtoneController).upgrade(null, action, null)
                activity.finish()
                TraceLogger2.end(848191632, token)
            }
            // CompoundButton changes its own checked state before click listeners run, so
            // isChecked here is the new state the user asked for. When the switcher has no
            // delegate, the click is only traced.
            5 -> {
                val token = TraceLogger2.start(-865911219)
                val switcher = target as DialtoneManualSwitcher
                val delegate = switcher.delegate
                if (delegate != null) {
                    val checkbox = view as CompoundButton
                    val context = switcher.context
                    val sessionId = SharedUtils.getFbUserSession(context)
                    val checked = checkbox.isChecked
                    val manager = delegate.switchManager
                    // Turning on: if the interstitial checker says the dialog keyed
                    // dialtone_toggle_interstitial should show, the switch is put back to
                    // unchecked and a confirmation dialog is prepared instead. Otherwise the
                    // upgrade is requested at once, the switch is set checked and the state is
                    // updated.
                    if (checked) {
                        DialtoneSwitchManager.logToggle(sessionId, manager, true)
                        val dialtoneControllerLazy = manager.dialtoneController
                        val dialtoneController =
                            GraphQlUtil.getDialtoneController(dialtoneControllerLazy) as DialtoneControllerImpl
                        if (ProviderHelpers.getInterstitialChecker(dialtoneController.interstitialController)
                                .shouldShow("dialtone_toggle_interstitial")) {
                            // Unchecking before the dialog appears keeps the switch off while the
                            // dialog is open. UpgradeConfirmListener is given this checkbox, the
                            // session and the delegate.
                            checkbox.isChecked = false
                            val mNormalZeroFeatureVisibilityHelper = manager.zeroCmsUtil
                            val carrierCmsUtil = ProviderHelpers.getZeroCmsUtil(mNormalZeroFeatureVisibilityHelper)
                            val defaultCarrierName = context.getResources().getString(2132022458)
                            // The carrier name comes from the CMS lookup, with the string resource
                            // read just above as its fallback. This name is then fed into the
                            // fallback message text below.
                            val carrierName =
                                carrierCmsUtil.getString(sessionId, StringLookup.get(189), defaultCarrierName)
                            val isFlexPlus = GraphQlUtil.getDialtoneController(dialtoneControllerLazy).isFlexPlus()
                            val messageCmsUtil = ProviderHelpers.getZeroCmsUtil(mNormalZeroFeatureVisibilityHelper)
                            val defaultMessage: String
                            val messageKey: String
                            // The message and the title each pick a CMS key and a fallback by
                            // isFlexPlus. The flex-plus message formats the carrier name directly.
                            // The other path first runs the carrier name through the token
                            // formatter with ZeroTokenType.NORMAL and formats that result. A CMS
                            // value stored under the chosen key is used instead of the fallback
                            // when getString finds one.
                            if (isFlexPlus) {
                                defaultMessage = ResolveHelpers.formatString(context, carrierName, 2132023832)
                                messageKey = "flex_plus_upgrade_message"
                            } else {
                                defaultMessage = ResolveHelpers.formatString(
                                    context,
                                    ProviderHelpers.getTokenFormatter(manager.tokenFormatter)
                                        .format(sessionId, ZeroTokenType.NORMAL, carrierName),
                                    2132022463
                                )
                                messageKey = "dialtone_upgrade_message"
                            }
                            val upgradeMessage = messageCmsUtil.getString(sessionId, messageKey, defaultMessage)
                            val isFlexPlusTitle = GraphQlUtil.getDialtoneController(dialtoneControllerLazy).isFlexPlus()
                            val titleCmsUtil = ProviderHelpers.getZeroCmsUtil(mNormalZeroFeatureVisibilityHelper)
                            val defaultTitle: String
                            val titleKey: String
                            if (isFlexPlusTitle) {
                                defaultTitle = context.getString(2132023833)
                                titleKey = "flex_plus_upgrade_title"
                            } else {
                                defaultTitle = context.getResources().getString(2132022464)
                                titleKey = "dialtone_upgrade_title"
                            }
                            val upgradeTitle = titleCmsUtil.getString(sessionId, titleKey, defaultTitle)
                            // prepare is called with the listener, key, title and message before
                            // show is called with the same key. show casts context to
                            // FragmentActivity and passes its Chf() result, so a context of any
                            // other type throws ClassCastException at this point.
                            val interstitialManager = manager.interstitialManager
                            (interstitialManager.get() as InterstitialDialogManager)
                                .prepare(UpgradeConfirmListener(checkbox, sessionId, delegate), "dialtone_toggle_interstitial", upgradeTitle, upgradeMessage)
                            (interstitialManager.get() as InterstitialDialogManager)
                                .show((context as FragmentActivity).Chf(), "dialtone_toggle_interstitial")
                        } else {
                            // When no interstitial is needed, the upgrade is requested with its
                            // own reason string and the switch is set checked explicitly. Then
                            // DialtoneSwitchManager.updateState runs for this session and manager.
                            GraphQlUtil.getDialtoneController(dialtoneControllerLazy).upgrade(null, "flex_toggle_upgrade_without_interstitial", null)
                            checkbox.isChecked = true
                            DialtoneSwitchManager.updateState(sessionId, manager)
                        }
                    } else {
                        // Turning off: the toggle is logged and the manual switcher is read under
                        // the manager's lock. The controller then downgrades with the
                        // dialtone_manual_switcher reason before any re-enable timer is set.
                        DialtoneSwitchManager.logToggle(sessionId, manager, false)
                        // Reading manualSwitcher inside synchronized(manager) takes its value
                        // under the same lock that other code holding the manager would use. The
                        // local copy is then used without the lock.
                        val mManualSwitcher = synchronized(manager) {
                            manager.manualSwitcher
                        }
                        GraphQlUtil.getDialtoneController(manager.dialtoneController).downgrade(null, "dialtone_manual_switcher")
                        // The click lock-out applies only when the switcher preference is false
                        // and a switcher exists; a missing preference also counts as false because
                        // of the default. The switch then ignores clicks until
                        // ReenableClickRunnable runs 10000 ms later, that is 10 seconds.
                        if (!ConcurrentUtil.getSharedPreferences(manager.sharedPreferences)
                                .getBoolean(ResolveHelpers.asPrefKey(DialtonePrefKeys().switcherKey), false) &&
                            mManualSwitcher != null) {
                            // Block further toggles for a while after switching off.
                            mManualSwitcher.switchView.setClickable(false)
                            val reenable = ReenableClickRunnable(mManualSwitcher)
                            mManualSwitcher.switchView.postDelayed(reenable, 10000L)
                        }
                        // The event is sent and the state updated on every turn-off path, whether
                        // or not the lock-out was applied.
                        manager.eventSender.send(StringResources.get(1563))
                        DialtoneSwitchManager.updateState(sessionId, manager)
                    }
                }
                TraceLogger2.end(2089524536, token)
            }
            // Kind 6 opens an info sheet for the same switcher, passing its context, the
            // delegate's session and the delegate. Like kind 5, it does nothing when there is no
            // delegate.
            6 -> {
                val token = TraceLogger2.start(2057790888)
                val switcher = target as DialtoneManualSwitcher
                val delegate = switcher.delegate
                if (delegate != null) {
                    val context = switcher.context
                    val session = delegate.fbUserSession
                    SheetPresenter.show(DialtoneInfoSheet(context, session, delegate))
                }
                TraceLogger2.end(-900691439, token)
            }
            7 -> {
                val token = TraceLogger2.start(-1705337133)
                // Kind 7 shows the license through the activity's static helper. Kinds 8 and 62
                // send a back press to an FbFragmentActivity. Kinds 9, 40 and 77 finish one
                // directly, and kind 36 finishes an FbPreferenceActivity.
                MessengerAboutLicenseActivity.showLicense(target as MessengerAboutLicenseActivity)
                TraceLogger2.end(1281214743, token)
            }
            8 -> {
                val token = TraceLogger2.start(2095566785)
                (target as FbFragmentActivity).onBackPressed()
                TraceLogger2.end(-145173704, token)
            }
            9 -> {
                val token = TraceLogger2.start(758434327)
                (target as FbFragmentActivity).finish()
                TraceLogger2.end(1174107034, token)
            }
            10 -> {
                val token = TraceLogger2.start(2125168562)
                // Kind 10 needs target to be a Context. It launches the internal settings activity
                // by a class-name string through IntentFactory.forComponent, so renaming that
                // activity is not caught at compile time.
                val context = target as Context
                ActivityLauncher.launch(
                    context,
                    IntentFactory.forComponent(context, "com.facebook.messaging.internalprefs.MessengerInternalSessionlessSettingsActivity")
                )
                TraceLogger2.end(-544725456, token)
            }
            // Kind 11 wraps the holder in a ShareEvent2 of type 0 and hands it to the holder's
            // listener. With no listener, the click is traced but has no effect.
            11 -> {
                val token = TraceLogger2.start(-292232907)
                val holder = target as SessionHolder
                val handler = holder.listener
                if (handler != null) {
                    val event = ShareEvent2(0)
                    event.target = holder
                    handler.onEvent(event)
                }
                TraceLogger2.end(-443876135, token)
            }
            // Kind 12 clears the saved state text and the visible text view separately. A null
            // state still lets the view clear, and a null view still lets the state clear.
            12 -> {
                val token = TraceLogger2.start(-1289537284)
                val holder = target as ClearableTextField
                val state = holder.state
                if (state != null) {
                    state.text = ""
                }
                val textView = holder.textView
                if (textView != null) {
                    textView.setText("")
                }
                TraceLogger2.end(69476859, token)
            }
            // Kind 13 flips the visibility flag, updates the toggle and refreshes the holder. It
            // then copies the new flag into state when state is present, before reconfiguring the
            // field.
            13 -> {
                val token = TraceLogger2.start(323828939)
                val holder = target as PasswordInputController
                holder.passwordVisible = !holder.passwordVisible
                PasswordInputController.updateToggle(holder)
                holder.refresh()
                val state = holder.state
                if (state != null) {
                    state.passwordVisible = holder.passwordVisible
                }
                val field = holder.passwordField
                if (field != null) {
                    // Changing inputType can move the cursor, so the selection start is captured
                    // first and restored afterwards. The custom typeface is reapplied because a
                    // password input type can switch the field's typeface. With passwordVisible
                    // true, the type becomes 144 or 1 = 145; otherwise it becomes 128 or 1 = 129.
                    val selectionStart = field.getSelectionStart()
                    val inputField = holder.passwordField!!
                    // Visible password vs. hidden password, both text class.
                    inputField.inputType = (if (holder.passwordVisible) 144 else 128) or 1
                    val selectionField = holder.passwordField!!
                    selectionField.setSelection(selectionStart)
                    val kqrField = holder.passwordField!!
                    val originalTypefaceField = kqrField.customTypeface
                    if (originalTypefaceField != null) {
                        kqrField.setTypeface(originalTypefaceField)
                    }
                }
                TraceLogger2.end(-1883988544, token)
            }
            // Kind 14 resends the recovery code. It shows loading first, then picks contact points
            // by useEmail: the model's email contact points, or the phones value wrapped by
            // SharedUtils.immutableListOf. It sends the request under the resend_confirmation_code
            // task key. Without an account candidate model it throws IllegalStateException.
            14 -> {
                val token = TraceLogger2.start(-46117229)
                val fragment = target as RecoveryCodeEntryFragment
                RecoveryCodeEntryFragment.setLoading(fragment, true)
                val model = fragment.accountCandidateModel ?: throw CollectionFactory.newIllegalStateException()
                val emails = if (fragment.useEmail) {
                    model.getEmailContactPoints()
                } else {
                    SharedUtils.immutableListOf(model.phones)
                }
                val args = CollectionFactory.newBundle()
                val candidate = fragment.accountCandidateModel!!
                val id = candidate.id
                // The source string records whether recovery began from an account switch. Kind 20
                // builds the same Params in the same way.
                val source = if (fragment.fromAccountSwitch) "messenger_account_switch" else "messenger_account_recovery"
                args.putParcelable("accountRecoverySendCodeParamsKey", Params(id, emails, source))
                val ensnureManager = ServiceLocator7.get(fragment.tasksManager) as TasksManager
                val factory = fragment.blueServiceOperationFactory!!
                val callerContext = CallerContext.fromClass(RecoveryCodeEntryFragment::class.java)
                val session = fragment.fbUserSession!!
                // The operation is built with the bundle, session, caller context and factory
                // under the account_recovery_send_code type and started through Operation2.start.
                // It is then handed to the tasks manager with SendCodeCallback mode 1. Kind 20
                // uses mode 3 and a different task key, so the callback receives a different mode
                // for each entry point.
                val op = Operation2.start(
                    OperationFactory.newOperation(args, session, callerContext, factory, "account_recovery_send_code", 0, -391336174),
                    true
                )
                ensnureManager.runTask(SendCodeCallback(fragment, 1), op, "resend_confirmation_code")
                TraceLogger2.end(-1653874579, token)
            }
            15 -> {
                val token = TraceLogger2.start(-709243047)
                AccountSearchFragment.handlePrimaryClick(target as AccountSearchFragment)
                TraceLogger2.end(-1083199631, token)
            }
            16 -> {
                val token = TraceLogger2.start(-418579748)
                AccountSearchFragment.handleSecondaryClick(target as AccountSearchFragment)
                TraceLogger2.end(-1764762259, token)
            }
            17 -> {
                val token = TraceLogger2.start(1445204915)
                // Kind 17 fetches a prebuilt Intent from ServiceLocator2 by key. It starts that
                // intent with the fragment's required context through the secure context helper's
                // launcher.
                val intent = ServiceLocator2.getInstance(132593) as Intent
                val nuxKraStartDeviceActivities = target as RecoveryHelpFragment
                CommonHelpers.getSecureContextHelper(nuxKraStartDeviceActivities.secureContextHelper).launcher()
                    .startActivity(nuxKraStartDeviceActivities.requireContext(), intent)
                TraceLogger2.end(-638187120, token)
            }
            18 -> {
                val token = TraceLogger2.start(-1529393011)
                // Kinds 18 and 19 are the two choice rows. They pass true for email and false for
                // the other option to setEmailSelected.
                RecoveryMethodSelectionFragment.setEmailSelected(target as RecoveryMethodSelectionFragment, true)
                TraceLogger2.end(1352816413, token)
            }
            19 -> {
                val token = TraceLogger2.start(-232627796)
                RecoveryMethodSelectionFragment.setEmailSelected(target as RecoveryMethodSelectionFragment, false)
                TraceLogger2.end(1707853217, token)
            }
            // Kind 20 reads the choice from the email radio button rather than from a stored flag.
            // Before sending the code, it swaps the form for a progress bar: 0 is View.VISIBLE and
            // 8 is View.GONE.
            20 -> {
                val token = TraceLogger2.start(1245860798)
                val fragment = target as RecoveryMethodSelectionFragment
                val emailItem = fragment.emailItem
                fragment.useEmail = emailItem.radioButton.isChecked
                fragment.progressBar.visibility = 0
                fragment.emailItem.visibility = 8
                fragment.smsItem.visibility = 8
                fragment.sendButton.visibility = 8
                val model = fragment.accountCandidateModel
                val emails = if (fragment.useEmail) {
                    model.getEmailContactPoints()
                } else {
                    SharedUtils.immutableListOf(model.phones)
                }
                val params = CollectionFactory.newBundle()
                val id = fragment.accountCandidateModel.id
                val source = if (fragment.fromAccountSwitch) "messenger_account_switch" else "messenger_account_recovery"
                params.putParcelable("accountRecoverySendCodeParamsKey", Params(id, emails, source))
                // Unlike kind 14, the session here comes from FragmentSessions.getFbUserSession,
                // and the model fields are read without null checks.
                val account = FragmentSessions.getFbUserSession(fragment)
                val callback = fragment.tasksManager!!
                val factory = fragment.blueServiceOperationFactory!!
                val op = Operation2.start(
                    OperationFactory.newOperation(
                        params, account, CallerContext.fromClass(RecoveryCodeEntryFragment::class.java), factory,
                        "account_recovery_send_code", 0, -886750248
                    ),
                    true
                )
                callback.runTask(SendCodeCallback(fragment, 3), op, "messenger_send_code_method_tag")
                TraceLogger2.end(1510653622, token)
            }
            21 -> {
                val token = TraceLogger2.start(-1396964748)
                RecoveryPasswordResetFragment.submit(target as RecoveryPasswordResetFragment)
                TraceLogger2.end(-885431374, token)
            }
            // Kinds 22 and 23 make the two buttons behave as a radio pair. Clicking the button
            // that is already checked returns early, closing the trace with its own end id.
            // Otherwise the clicked button becomes checked and the other unchecked.
            22 -> {
                val token = TraceLogger2.start(-141978014)
                val fragment = target as LogoutOptionsFragment
                val roundButton = fragment.stayLoggedInButton!!
                if (roundButton.isChecked) {
                    TraceLogger2.end(-643877994, token)
                    return
                }
                val stayButton = fragment.stayLoggedInButton!!
                stayButton.isChecked = true
                val logoutButton = fragment.logoutOtherDevicesButton!!
                logoutButton.isChecked = false
                TraceLogger2.end(1811222591, token)
            }
            23 -> {
                val token = TraceLogger2.start(-1510025034)
                val fragment = target as LogoutOptionsFragment
                val view2 = fragment.logoutOtherDevicesButton!!
                if (view2.isChecked) {
                    TraceLogger2.end(-1401641712, token)
                    return
                }
                val view3 = fragment.stayLoggedInButton!!
                view3.isChecked = false
                val view4 = fragment.logoutOtherDevicesButton!!
                view4.isChecked = true
                TraceLogger2.end(154065655, token)
            }
            // Kind 24 moves on to the password reset step, carrying the logout-other-devices
            // choice. It needs a listener, and the cast requires that listener to be a
            // MessengerAccountRecoveryActivity.
            24 -> {
                val token = TraceLogger2.start(1809165311)
                val fragment = target as LogoutOptionsFragment
                val logoutButton = fragment.logoutOtherDevicesButton!!
                val isChecked = logoutButton.isChecked
                val listener = fragment.listener
                if (listener == null) {
                    TraceLogger2.end(915068281, token)
                    return
                }
                val messengerAccountRecoveryActivity = listener as MessengerAccountRecoveryActivity
                // If a RecoveryPasswordResetFragment is already in the container, its fields are
                // updated in place. Otherwise a new one is built with the same three values as
                // arguments and shown, with the activity as its listener. Only the reuse path
                // asserts accountId and confirmationCode non-null with !!.
                val existing = messengerAccountRecoveryActivity.Chf()
                    .findFragmentById(R.id.id_0x7f0b0bb9) as RecoveryPasswordResetFragment?
                if (existing != null) {
                    val accountId = messengerAccountRecoveryActivity.accountId!!
                    val confirmationCode = messengerAccountRecoveryActivity.confirmationCode!!
                    existing.accountId = accountId
                    existing.confirmationCode = confirmationCode
                    existing.logoutOtherDevices = isChecked
                } else {
                    val newFragment = RecoveryPasswordResetFragment()
                    val bundle = CollectionFactory.newBundle()
                    bundle.putString(StringResources.get(253), messengerAccountRecoveryActivity.accountId)
                    bundle.putString("confirmation_code", messengerAccountRecoveryActivity.confirmationCode)
                    bundle.putBoolean("logout_other_devices", isChecked)
                    newFragment.arguments = bundle
                    newFragment.listener = messengerAccountRecoveryActivity
                    SharedUtils.showFragment(newFragment, messengerAccountRecoveryActivity)
                }
                TraceLogger2.end(1582449789, token)
            }
            // Kind 25 takes the selected candidate from the clicked row's tag. A row with no tag,
            // or an adapter with no listener, is ignored; a tag of another type throws
            // ClassCastException.
            25 -> {
                val token = TraceLogger2.start(-1728589083)
                val adapter = target as AccountCandidatesAdapter
                val listener = adapter.listener
                if (listener != null) {
                    val tag = view.tag
                    if (tag != null) {
                        listener.onAccountSelected(tag as AccountCandidateModel)
                    }
                }
                TraceLogger2.end(-1596812619, token)
            }
            // Kinds 26 and 29 do the same thing: they open the account recovery activity with
            // extra_from_switch_account set and request code 1. The fragment's result handling
            // therefore sees a request from either button in the same way.
            26 -> {
                val token = TraceLogger2.start(-825425221)
                val fragment = target as BaseLoadingActionDialogFragment
                val intent = ConcurrentUtil.newIntent(fragment.context, MessengerAccountRecoveryActivity::class.java)
                intent.putExtra("extra_from_switch_account", true)
                FragmentTransactionFactory.getLauncher(fragment.secureContextHelper).startActivityForResult(intent, fragment, 1)
                TraceLogger2.end(-342198303, token)
            }
            // Kind 27 confirms an account switch. When a network warning was shown, it first stops
            // by dismissing the dialog if the activity is missing, finishing or destroyed. It also
            // stops that way if the warning's target user is the current session user.
            27 -> {
                val token = TraceLogger2.start(-2119673112)
                val fragment = target as BaseLoadingActionDialogFragment
                if (fragment.showNetworkWarning) {
                    val activity = fragment.activity
                    val arguments = fragment.arguments
                    val targetUserId = arguments?.getString("network_warning_target_user_id")
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        fragment.dismissDialog()
                        TraceLogger2.end(-1517640979, token)
                        return
                    }
                    if (targetUserId != null) {
                        val session = fragment.fbUserSession
                        // Worked case: the arguments hold network_warning_target_user_id "42" and
                        // the session's userId is "42", so the click only dismisses. With no
                        // session, the right side is null and a non-null target never matches, so
                        // the flow reaches the later session check, which throws.
                        if (targetUserId == (if (session != null) (session as FbUserSessionImpl).userId else null)) {
                            fragment.dismissDialog()
                            TraceLogger2.end(-1517640979, token)
                            return
                        }
                    }
                    // networkWarningAnswered is set only on the path that continues, after both
                    // stop checks have passed.
                    fragment.networkWarningAnswered = true
                    BaseLoadingActionDialogFragment.logNetworkWarningAction(fragment, "switch_now")
                }
                // ServiceLocator7.initialize is called on the analytics logger and the account
                // switcher before the logging and switch calls. The switch starts only once the
                // session is known to be non-null, and performAction runs after it.
                ServiceLocator7.initialize(fragment.analyticsLogger)
                AccountSwitchLogger.logEvent(fragment.getEventContext(), AccountSwitchEvent.DIALOG_CONFIRM, null)
                ServiceLocator7.initialize(fragment.accountSwitcher)
                val session = fragment.fbUserSession
                if (session == null) {
                    val e = CollectionFactory.newIllegalStateException()
                    TraceLogger2.end(-1040273558, token)
                    throw e
                }
                AccountSwitchStarter.start(session, IntConstants.TWENTY_ONE, null, null)
                fragment.performAction()
                TraceLogger2.end(1513632602, token)
            }
            // Kind 28 is the decline path. It records try_later only when the warning was shown,
            // then cancels in every case.
            28 -> {
                val token = TraceLogger2.start(-828228520)
                val fragment = target as BaseLoadingActionDialogFragment
                if (fragment.showNetworkWarning) {
                    fragment.networkWarningAnswered = true
                    BaseLoadingActionDialogFragment.logNetworkWarningAction(fragment, "try_later")
                }
                fragment.cancelAction()
                TraceLogger2.end(257877936, token)
            }
            29 -> {
                val token = TraceLogger2.start(949028391)
                val fragment = target as BaseLoadingActionDialogFragment
                val intent = ConcurrentUtil.newIntent(fragment.context, MessengerAccountRecoveryActivity::class.java)
                intent.putExtra("extra_from_switch_account", true)
                FragmentTransactionFactory.getLauncher(fragment.secureContextHelper).startActivityForResult(intent, fragment, 1)
                TraceLogger2.end(2101461078, token)
            }
            // Kind 30 requires the view to have an attachment item; when there is none, it ends
            // the trace and throws IllegalStateException. An item without a call to action is
            // silently ignored.
            30 -> {
                val token = TraceLogger2.start(226434985)
                val itemView = target as PlatformGenericAttachmentItemView
                val attachmentItem = itemView.attachmentItem
                if (attachmentItem == null) {
                    val e = CollectionFactory.newIllegalStateException()
                    TraceLogger2.end(-1030190829, token)
                    throw e
                }
                val action = attachmentItem.callToAction
                if (action != null) {
                    val itemId = attachmentItem.itemId
                    SharedUtils.handleCallToAction(CallToActionSource.PLATFORM_GENERIC_ATTACHMENT, action, itemView, itemId)
                }
                TraceLogger2.end(-2116582887, token)
            }
            // Kind 31 reads the CallToAction from the clicked view's tag and rejects any other tag
            // with IllegalStateException. The bundle combines the action with the container's
            // target id, the click source's dbValue and the logging data. It is dispatched with
            // the xma_action_cta_clicked event name.
            31 -> {
                val token = TraceLogger2.start(1223281511)
                if (view.tag !is CallToAction) {
                    val e = ConcurrentUtil.newIllegalStateException()
                    TraceLogger2.end(-67343628, token)
                    throw e
                }
                val action = view.tag as CallToAction
                val container = target as CallToActionContainerView
                val targetId = container.targetId
                val clickSource = container.clickSource
                val ctaBundle = CtaBundleFactory.create(action, targetId, clickSource.dbValue, container.loggingData)
                val listener = CtaClickListener(view, action)
                container.dispatchAction(CtaClickEvent(ctaBundle, listener, "xma_action_cta_clicked"))
                TraceLogger2.end(789018625, token)
            }
            // Kind 32 logs the click, then opens the overlay permission screen for result with
            // request code 82. If no activity handles the intent, the ActivityNotFoundException is
            // caught and logged instead of propagating.
            32 -> {
                val token = TraceLogger2.start(142965920)
                val fragment = target as ChatHeadPermissionDialogFragment
                val session = fragment.fbUserSession
                ChatHeadPermissionDialogFragment.logClick(session, "chat_head_nux_draw_overlay_settings_click")
                try {
                    val intent = (ServiceLocator7.get(fragment.overlayPermissionIntents) as OverlayPermissionIntents).createIntent(false)
                    CommonHelpers.getSecureContextHelper(fragment.secureContextHelper).systemLauncher()
                        .startActivityForResult(intent, fragment, 82)
                } catch (e: ActivityNotFoundException) {
                    Logger4.error("ChatHeadPermissionDialogFragment", "Unable to find activity for ACTION_MANAGE_OVERLAY_PERMISSION")
                }
                TraceLogger2.end(653026873, token)
            }
            // Kind 33 hides the web view and annotates the performance marker with a cancel
            // reason. It then ends that same marker id and finishes the launcher, with the
            // annotation placed before markerEnd.
            33 -> {
                val token = TraceLogger2.start(334578750)
                val webviewLauncher = target as MsplitContactExportWebviewLauncher
                val secureWebView = webviewLauncher.secureWebView
                secureWebView.visibility = 8
                ServiceLocator7.getQuickPerformanceLogger(webviewLauncher.quickPerformanceLogger)
                    .markerAnnotate(479607691, "cancel_reason", "web_view_dismissed")
                ServiceLocator7.getQuickPerformanceLogger(webviewLauncher.quickPerformanceLogger)
                    .markerEnd(479607691, 4.toShort())
                webviewLauncher.finish()
                TraceLogger2.end(1075268547, token)
            }
            // Kind 34 shows the device list sheet only when the activity exists, its fragment
            // manager has not saved state, and no sheet tagged NewDeviceViewDeviceListFragment is
            // already present. The tag check stops repeated taps from stacking copies. The
            // saved-state check avoids a fragment transaction after state is saved, which
            // FragmentManager rejects.
            34 -> {
                val token = TraceLogger2.start(97687096)
                val fragment = (target as NuxButtonBinding).host.fragment
                val activity = fragment.activity
                if (activity != null) {
                    val filtersTransaction = activity.Chf()
                    if (filtersTransaction != null && !filtersTransaction.isStateSaved() &&
                        filtersTransaction.findFragmentByTag("NewDeviceViewDeviceListFragment") == null) {
                        val deviceId = NewDeviceOneTapNuxFragment.getArgs(fragment).getString("device_id")
                        val listFragment = NewDeviceViewDeviceListFragment()
                        val bundle = CollectionFactory.newBundle()
                        bundle.putString("device_id", deviceId)
                        listFragment.arguments = bundle
                        listFragment.showSheet(filtersTransaction, "NewDeviceViewDeviceListFragment")
                    }
                }
                TraceLogger2.end(378794950, token)
            }
            // Kind 35 logs that no matching code was present and dismisses any dialog the fragment
            // holds. It then replaces that dialog with a new non-cancelable one. Storing the
            // result of show in fragment.dialog is what lets the dismiss step here close it on a
            // later click. Both buttons route back through ClickHandlerFactory3 with kinds 141 and
            // 142.
            35 -> {
                val token = TraceLogger2.start(-307291155)
                val fragment = (target as OtcAlertBinding).host.fragment
                val controller = fragment.oneTapController
                (ServiceLocator7.get(controller.logger) as OneTapLogger).log("ONE_TAP_OTC_PRESENT_NO_MATCHING_CODE_ALERT", null)
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                val context = ThreadSettingsHelpers.themedContext(fragment, 231251)
                val uiTheme = UiFactory.defaultScheme()
                val updateDialogProvider = ColorSchemeProvider2.of(82820)
                val positiveClickListener = ClickHandlerFactory3.create(fragment, 141)
                val negativeClickListener = ClickHandlerFactory3.create(fragment, 142)
                val colorDialogBuilder = SharedUtils.newDialogBuilder(context, updateDialogProvider, uiTheme)
                ThreadSettingsHelpers.setTitle(context, colorDialogBuilder, 2132032831)
                ThreadSettingsHelpers.setMessage(context, colorDialogBuilder, 2132032830)
                DialogClickListener4.setPositiveButton(colorDialogBuilder, positiveClickListener, 29, 2132032829)
                colorDialogBuilder.setNegativeButton(DialogClickListener4.wrap(negativeClickListener, 30), 2132032828)
                colorDialogBuilder.setCancelable(false)
                fragment.dialog = colorDialogBuilder.show()
                TraceLogger2.end(-1994905511, token)
            }
            36 -> {
                val token = TraceLogger2.start(774275250)
                (target as FbPreferenceActivity).finish()
                TraceLogger2.end(76116998, token)
            }
            // Kinds 37 and 38 both push an FxSettingsFragment through DebugFragmentNavigator. Kind
            // 37 builds arguments for MESSENGER_INTERNAL_SETTINGS and attaches a
            // LinkResultActivityCallback; kind 38 uses default arguments and no callback. Kind 39
            // starts FxCdsSettingsActivity for app_settings instead.
            37 -> {
                val token = TraceLogger2.start(-1451936213)
                val activity = target as FXPFDebugActivity
                val callback = LinkResultActivityCallback(activity)
                val response = FxSettingsArguments.create("MESSENGER_INTERNAL_SETTINGS")
                val settingsFragment = FxSettingsFragment()
                settingsFragment.arguments = response
                settingsFragment.callback = callback
                DebugFragmentNavigator.show(settingsFragment, activity.fbUserSession)
                TraceLogger2.end(-1526538098, token)
            }
            38 -> {
                val token = TraceLogger2.start(450435987)
                val activity = target as FXPFDebugActivity
                val response = FxDefaultArguments.create()
                val settingsFragment: Fragment = FxSettingsFragment()
                settingsFragment.arguments = response
                DebugFragmentNavigator.show(settingsFragment, activity.fbUserSession)
                TraceLogger2.end(1931256729, token)
            }
            39 -> {
                val token = TraceLogger2.start(1790550710)
                val activity = target as FXPFDebugActivity
                activity.startActivity(FxCdsSettingsActivity.createIntent(activity.fbUserSession, "app_settings", null, null))
                TraceLogger2.end(-1102560966, token)
            }
            40 -> {
                val token = TraceLogger2.start(1120516580)
                (target as FbFragmentActivity).finish()
                TraceLogger2.end(-306699293, token)
            }
            // Kind 41 opens the message link only when the inbox store is both available and
            // enabled. Each of the three calls fetches the store from ServiceLocator7 again.
            41 -> {
                val token = TraceLogger2.start(1889074331)
                val xma = target as StoreLinkBinding
                if ((ServiceLocator7.get(xma.inboxStore) as InboxStore).isAvailable() &&
                    (ServiceLocator7.get(xma.inboxStore) as InboxStore).isEnabled()) {
                    (ServiceLocator7.get(xma.inboxStore) as InboxStore).open(xma.message.link, "com.facebook.orca")
                }
                TraceLogger2.end(-1075955719, token)
            }
            42 -> {
                val token = TraceLogger2.start(139432364)
                TopicSubscriptionDigestBottomSheet.close(target as TopicSubscriptionDigestBottomSheet)
                TraceLogger2.end(-1484861397, token)
            }
            // Kind 43 switches the digest sheet to its sources page, child 1. If the animator is
            // missing or already shows child 1, it does nothing, so repeat taps neither log again
            // nor replay the animation.
            43 -> {
                val token = TraceLogger2.start(560337314)
                val sheet = target as TopicSubscriptionDigestBottomSheet
                val viewSwitcher = sheet.viewAnimator
                if (viewSwitcher != null && viewSwitcher.displayedChild != 1) {
                    val args = sheet.arguments
                    var textItem: String? = null
                    // The article count is the size of the parsed sources_json argument. The
                    // subscription id is logged as text only when it is present and non-zero,
                    // because 0 is the getLong default for a missing key.
                    val articles = DigestSources.parse(args?.getString("sources_json")).size
                    val args1 = sheet.arguments
                    if (args1 != null) {
                        val subscription = args1.getLong("subscription_id", 0L)
                        if (subscription != 0L) {
                            textItem = subscription.toString()
                        }
                    }
                    val digestLogParams = TopicSubscriptionDigestBottomSheet.getDigestLogger(sheet)
                    if (digestLogParams != null) {
                        DigestLogParams.log(digestLogParams, null, articles, null, textItem, null, 131, 1)
                    }
                    // Both animations use RELATIVE_TO_PARENT (type 2) and last 250 ms. The new
                    // page slides in from one full parent width to the right (1.0 to 0.0), while
                    // the old one slides out to the left (0.0 to -1.0).
                    val inAnimation: Animation = TranslateAnimation(2, 1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f)
                    inAnimation.duration = 250L
                    viewSwitcher.inAnimation = inAnimation
                    val outAnimation: Animation = TranslateAnimation(2, 0.0f, 2, -1.0f, 2, 0.0f, 2, 0.0f)
                    outAnimation.duration = 250L
                    viewSwitcher.outAnimation = outAnimation
                    viewSwitcher.displayedChild = 1
                    sheet.getFooterView().visibility = 8
                    sheet.showingSources = true
                }
                TraceLogger2.end(-1284683114, token)
            }
            // Kind 44 completes the account-switch step. It logs the continue event with the
            // stored switch source, then removes four switch-related preference keys in one commit
            // before moving on. The source is read before the editor removes it.
            44 -> {
                val token = TraceLogger2.start(-659530060)
                val fragment = target as NuxAccountSwitchCompleteFragment
                val accountRecoverySuccessHandler = fragment.controller
                if (accountRecoverySuccessHandler == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(-682774981, token)
                    throw e
                }
                val userSession = fragment.fbUserSession
                if (userSession == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(-1606851742, token)
                    throw e
                }
                val endpointLogger = accountRecoverySuccessHandler.logger
                val preferences = ServiceLocator7.getSharedPreferences(accountRecoverySuccessHandler.sharedPreferences)
                val sourceKey = AccountSwitchPrefKeys.SWITCH_SOURCE_KEY
                endpointLogger.logEvent(
                    userSession, "account_switch_complete_continue",
                    ImmutableMap.of("source", PrefReaders.getString(preferences, sourceKey))
                )
                val editor = ServiceLocator7.getPreferencesEditor(accountRecoverySuccessHandler.sharedPreferences)
                editor.remove((ServiceLocator7.get(accountRecoverySuccessHandler.accountSwitchPrefs) as AccountSwitchPrefKeys).getSwitchTargetKey())
                editor.remove((ServiceLocator7.get(accountRecoverySuccessHandler.accountSwitchPrefs) as AccountSwitchPrefKeys).getSwitchStateKey())
                editor.remove(sourceKey)
                editor.remove(NuxPrefKeys.ACCOUNT_SWITCH_KEY)
                editor.commit()
                fragment.goToNextStep(null, null, null)
                val snackbarManager = ServiceLocator7.get(fragment.nuxFlow) as NuxFlowController
                val session = fragment.fbUserSession
                if (session == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(-566997144, token)
                    throw e
                }
                snackbarManager.onStepComplete(session, AccountSwitchEvent.SWITCH_COMPLETE_CONTINUE)
                TraceLogger2.end(1888526981, token)
            }
            // Kind 45 clears the stored phone confirmation key, then requests a code unless a
            // matching operation is already running. A new request gets an attemptCount one higher
            // than the previous params, or 1 when there were none, and the last error is cleared
            // before it is sent.
            45 -> {
                val token = TraceLogger2.start(138688886)
                val fragment = target as RequestCodeFragment
                val editor = ServiceLocator7.getPreferencesEditor(
                    (ServiceLocator7.get(fragment.phoneNumberPrefs) as PhoneNumberPrefs).preferences
                )
                editor.remove(MessengerPrefKeys.PHONE_CONFIRMATION_KEY)
                editor.commit()
                val presenter = fragment.presenter!!
                val countryCode = fragment.countryCodeInput.value
                val phoneNumber = fragment.phoneNumberInput.value
                val confirmationSource = fragment.confirmationSource
                val confirmationType = fragment.confirmationType
                var request = fragment.requestParams
                val flag = ResolveHelpers.hasBoth(countryCode, phoneNumber)
                val globalPairingProvider = ServiceLocator7.get(presenter.idHolderStore) as RecoveryIdStore
                val userSession2 = presenter.fbUserSession!!
                var userIdValue = globalPairingProvider.idHolder.getId(userSession2, IdHolderType.M4A_MESSENGER_ACCOUNT_RECOVERY_ID_HOLDER)
                // A missing recovery id becomes an empty string before it goes into the request
                // params.
                if (userIdValue == null) {
                    userIdValue = ""
                }
                val confirmationState = presenter.codeRequester
                val operationFragment = confirmationState.operationFragment
                val attempt: Int
                // Worked case: the previous request had attemptCount 2, no operation is running
                // and hasBoth is true. isRunning() (false) differs from flag (true), so a new
                // request with attemptCount 3 is sent and logged as "3". If isRunning() matched
                // flag, nothing would be sent and "2" would be logged. A null operationFragment
                // always sends.
                if (operationFragment != null && operationFragment.isRunning() == flag) {
                    attempt = if (request == null) 0 else request.attemptCount
                } else {
                    request = RequestConfirmationCodeParams.create(
                        countryCode, phoneNumber, userIdValue, confirmationSource, confirmationType,
                        if (request != null) request.attemptCount + 1 else 1
                    )
                    (ServiceLocator7.get(presenter.errorHolder) as RequestCodeErrorHolder).lastError = null
                    confirmationState.request(userSession2, request)
                    attempt = request.attemptCount
                }
                val attemptText = attempt.toString()
                presenter.analytics.logCodeRequested(userSession2, attemptText)
                // requestParams is written back on both paths, so the next click counts attempts
                // from this one.
                fragment.requestParams = request
                TraceLogger2.end(526420255, token)
            }
            // Kind 46 skips phone confirmation. It logs request_code_not_now to both the event
            // logger and the funnel logger, then moves the NUX forward with the skip action name.
            46 -> {
                val token = TraceLogger2.start(-1888953596)
                val presenter = (target as RequestCodeFragment).presenter!!
                val analytics = presenter.analytics
                val session = presenter.fbUserSession!!
                analytics.logger.logEvent(session, "request_code_not_now", ImmutableMap.of())
                analytics.funnelLogger.logClick("request_code", "phone_confirmation_request_code_not_now_click", null)
                presenter.host.nuxFragment.goToNextStep(null, "RequestCodeFragment.action_skip", "nux_phone_confirmation_skip")
                TraceLogger2.end(1306093545, token)
            }
            // Kind 47 lets the user choose the picture again, based on the ordinal of
            // pictureSource. Ordinal 0 opens an image picker for result with request code 1, and
            // ordinal 1 returns to the take-picture step. Any other ordinal, or a null source,
            // does nothing.
            47 -> {
                val token = TraceLogger2.start(621387651)
                val fragment = target as PartialNuxConfirmPictureFragment
                val analyticsManager = fragment.getFunnelLogger()
                if (fragment.fbUserSession == null) {
                    val e = CollectionFactory.newIllegalStateException()
                    TraceLogger2.end(1930523423, token)
                    throw e
                }
                analyticsManager.logClick("confirm_profile_picture", "partial_confirm_picture_rechoose_click", null)
                val partialNuxScreen = fragment.pictureSource
                if (partialNuxScreen != null) {
                    val ordinal = partialNuxScreen.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            fragment.goToNextStep(null, "action_take_picture", "nux_profile_pic_take_again")
                        }
                    } else {
                        val intent = CollectionFactory.newIntent(FbStrings.get(9))
                        intent.type = "image/*"
                        var launched = false
                        val context = fragment.context
                        if (context != null && context.packageManager != null) {
                            val context1 = fragment.context!!
                            if (intent.resolveActivity(context1.packageManager) != null) {
                                CommonHelpers.getSecureContextHelper(fragment.secureContextHelper).launcher()
                                    .startActivityForResult(intent, fragment, 1)
                                launched = true
                            }
                        }
                        if (!launched) {
                            // No gallery app can handle the pick intent.
                            val logger = fragment.logger
                                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                            val session = fragment.fbUserSession
                                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                            logger.logAction(session, "profile_pic_gallery_abort")
                            val funnelLogger = fragment.getFunnelLogger()
                            if (fragment.fbUserSession == null) {
                                throw CollectionFactory.newIllegalStateException("Required value was null.")
                            }
                            funnelLogger.logClick("confirm_profile_picture", "partial_confirm_picture_rechoose_gallery_abort", null)
                            Logger4.errorForClass(PartialNuxConfirmPictureFragment::class.java, FbStrings.get(290))
                        }
                    }
                }
                TraceLogger2.end(384643675, token)
            }
            // Kind 48 accepts the picture. When a picture URI exists, it builds a MediaResource
            // with source GALLERY and type ENT_PHOTO and passes it to the upload manager.
            // goToNextStep runs whether or not there was a URI.
            48 -> {
                val token = TraceLogger2.start(-292626068)
                val fragment = target as PartialNuxConfirmPictureFragment
                val analyticsManager = fragment.getFunnelLogger()
                if (fragment.fbUserSession == null) {
                    val e = CollectionFactory.newIllegalStateException()
                    TraceLogger2.end(-1571164209, token)
                    throw e
                }
                analyticsManager.logClick("confirm_profile_picture", "partial_confirm_picture_use_photo_click", null)
                if (fragment.pictureUri != null) {
                    val imageBuilder = MediaResourceBuilders.newBuilder()
                    val imageSourceUri: Uri = fragment.pictureUri ?: throw CollectionFactory.newIllegalStateException()
                    imageBuilder.uri = imageSourceUri
                    imageBuilder.source = MediaSource3.GALLERY
                    imageBuilder.type = MediaType3.ENT_PHOTO
                    val resource = MediaResource(imageBuilder)
                    val uploadManager = fragment.messagingProfilePictureUploadManager
                    (uploadManager.get() as ProfilePictureUploadManager).upload(resource, IntConstants.ONE)
                }
                fragment.goToNextStep(null, null, StringTable7.get(364))
                TraceLogger2.end(1314710162, token)
            }
            // Kind 49 logs a skip to both loggers and advances with nux_profile_pic_skip. Each
            // required value is checked first; when one is null, the branch ends the trace and
            // throws IllegalStateException.
            49 -> {
                val token = TraceLogger2.start(-276596826)
                val fragment = target as PartialNuxProfilePicFragment
                val analytics = fragment.logger
                if (analytics == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(-2125873244, token)
                    throw e
                }
                val session = fragment.fbUserSession
                if (session == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(20979770, token)
                    throw e
                }
                analytics.logAction(session, "profile_pic_skip_click")
                val funnelLogger = fragment.getFunnelLogger()
                if (fragment.fbUserSession == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(1739310565, token)
                    throw e
                }
                funnelLogger.logClick("profile_pic_choice", "partial_profile_pic_not_now_click", null)
                fragment.goToNextStep(null, null, "nux_profile_pic_skip")
                TraceLogger2.end(1832408486, token)
            }
            // Kind 50 logs the camera choice in the same way as kind 49. It then asks the
            // permissions manager for android.permission.CAMERA, and CameraPermissionListener with
            // mode 3 receives the result.
            50 -> {
                val token = TraceLogger2.start(-1351984180)
                val fragment = target as PartialNuxProfilePicFragment
                val analytics = fragment.logger
                if (analytics == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(1070092035, token)
                    throw e
                }
                val session = fragment.fbUserSession
                if (session == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(-1465134710, token)
                    throw e
                }
                analytics.logAction(session, "profile_pic_camera_click")
                val funnelLogger = fragment.getFunnelLogger()
                if (fragment.fbUserSession == null) {
                    val e = CollectionFactory.newIllegalStateException("Required value was null.")
                    TraceLogger2.end(1360390084, token)
                    throw e
                }
                funnelLogger.logClick("profile_pic_choice", "partial_profile_pic_take_photo_click", null)
                val util = fragment.permissionsManagerProvider
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                util.get(fragment).checkPermission(CameraPermissionListener(fragment, 3), "android.permission.CAMERA")
                TraceLogger2.end(987790496, token)
            }
            // Kinds 51, 65 and 67 call the same primary handler on BaseFragment2. Kinds 52 and 68
            // call the secondary handler, and 66 and 69 call the tertiary one, so several kind
            // values lead to one action.
            51 -> {
                val token = TraceLogger2.start(1392403976)
                BaseFragment2.handlePrimaryClick(target as BaseFragment2)
                TraceLogger2.end(-1397645376, token)
            }
            52 -> {
                val token = TraceLogger2.start(-693825905)
                BaseFragment2.handleSecondaryClick(target as BaseFragment2)
                TraceLogger2.end(-1378788688, token)
            }
            // Kind 54 continues from the reconfirmation fork. If the user chose the same number
            // and the store has a matched user, it goes to the login screen with that user and
            // reactivation disallowed. Otherwise it goes to the request-code screen with whatever
            // country code and number are stored.
            54 -> {
                val token = TraceLogger2.start(-1433082528)
                val fragment = target as PhoneReconfirmationForkFragment
                var matchedUser: User? = null
                if (fragment.useSamePhoneNumber) {
                    val userProvider = fragment.matchedUserStore.provider
                    val store = userProvider.get() as MatchedUserStore
                    if (fragment.fbUserSession == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.")
                    }
                    if (store.getMatchedUser() != null) {
                        val store1 = userProvider.get() as MatchedUserStore
                        if (fragment.fbUserSession == null) {
                            throw CollectionFactory.newIllegalStateException("Required value was null.")
                        }
                        matchedUser = store1.getMatchedUser()!!
                    }
                }
                val phoneNumberArgs: Bundle
                val nextFragment: Class<*>
                if (matchedUser != null) {
                    phoneNumberArgs = CollectionFactory.newBundle()
                    phoneNumberArgs.putParcelable("matched_facebook_user", matchedUser)
                    phoneNumberArgs.putBoolean("should_allow_account_reactivation_key", false)
                    nextFragment = PhoneReconfirmationLoginFragment::class.java
                } else {
                    val prefs = fragment.phoneNumberPrefs!!
                    val countryCode = prefs.getCountryCode(null)
                    val prefs1 = fragment.phoneNumberPrefs!!
                    val phoneNumber = prefs1.getPhoneNumber(null)
                    // Worked case: stored country code "US" and a null number. useSamePhoneNumber
                    // is forced to false, so the bundle carries use_same_phone_number false and
                    // iso_country_code "US", with no phone_number entry.
                    if (countryCode == null || countryCode.length == 0 || phoneNumber == null || phoneNumber.length == 0) {
                        fragment.useSamePhoneNumber = false
                    }
                    val useSame = fragment.useSamePhoneNumber
                    if (useSame && (phoneNumber == null || countryCode == null)) {
                        throw ConcurrentUtil.newIllegalStateException()
                    }
                    phoneNumberArgs = CollectionFactory.newBundle()
                    phoneNumberArgs.putBoolean("use_same_phone_number", useSame)
                    if (countryCode != null) {
                        phoneNumberArgs.putString("iso_country_code", countryCode)
                    }
                    if (phoneNumber != null) {
                        phoneNumberArgs.putString("phone_number", phoneNumber)
                    }
                    val logger = fragment.logger!!
                    val button = fragment.differentPhoneNumberOption
                    // The logged using_new_number value is the different-number button's checked
                    // state, written as "true" or "false".
                    val map = ImmutableMap.of("using_new_number", button.isChecked.toString())
                    ReconfirmationLogger.logEvent(
                        EventFactory.create("phone_reconfirmation_fork_continue_button_click_event"), logger,
                        "phone_reconfirmation_fork_screen", map
                    )
                    nextFragment = PhoneReconfirmationRequestCodeFragment::class.java
                }
                ReconfirmationNavigator.navigateTo(phoneNumberArgs, fragment, nextFragment)
                TraceLogger2.end(1762068044, token)
            }
            // Kinds 55 and 56 set the fork choice to the same or a different number. They keep the
            // two options mutually exclusive and enable Continue, whose click, kind 54, reads
            // useSamePhoneNumber.
            55 -> {
                val token = TraceLogger2.start(590780607)
                val fragment = target as PhoneReconfirmationForkFragment
                fragment.useSamePhoneNumber = true
                fragment.samePhoneNumberOption.isChecked = true
                fragment.differentPhoneNumberOption.isChecked = false
                fragment.continueButton.isEnabled = true
                TraceLogger2.end(-838938513, token)
            }
            56 -> {
                val token = TraceLogger2.start(-129860457)
                val fragment = target as PhoneReconfirmationForkFragment
                fragment.useSamePhoneNumber = false
                fragment.samePhoneNumberOption.isChecked = false
                fragment.differentPhoneNumberOption.isChecked = true
                fragment.continueButton.isEnabled = true
                TraceLogger2.end(158036081, token)
            }
            // Kind 57 starts a password login unless loginOperation is already set, in which case
            // it only logs a warning. loginOperation is assigned before start is called, so a
            // second tap during the first login takes the warning branch.
            57 -> {
                val token = TraceLogger2.start(-1122472519)
                val fragment = target as PhoneReconfirmationLoginFragment
                if (fragment.loginOperation != null) {
                    Logger4.warn("PhoneReconfirmationLoginFragment", "Authentication is already in progress")
                } else {
                    val account = FragmentSessions.getFbUserSession(fragment)
                    val logger = fragment.logger!!
                    logger.logClick("phone_reconfirmation_fb_login_screen", "phone_reconfirmation_fb_auth_submit")
                    val bundle = CollectionFactory.newBundle()
                    val identifier: String
                    // The login identifier is the phone number param when usePhoneNumber is set,
                    // and the matched user's login identifier otherwise. Whichever one is used
                    // must be present, or IllegalStateException is thrown.
                    if (fragment.usePhoneNumber) {
                        val param = fragment.phoneNumberParam
                            ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                        identifier = param.number
                    } else {
                        val user = fragment.matchedUser
                            ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                        identifier = user.loginIdentifier
                    }
                    val passwordField = fragment.passwordField
                    val password = CommonHelpers.getText(passwordField)
                    val credentialType = IntConstants.ONE
                    bundle.putParcelable("passwordCredentials", PasswordCredentials(credentialType, identifier, password))
                    // Callbacks are attached with mode 6 and the progress indicator is set before
                    // start is called. The indicator is skipped when the fragment has no context.
                    val operation = OperationFragment.create(fragment, "loginOperationFragment")
                    fragment.loginOperation = operation
                    OperationCallbacks.attach(operation, fragment, 6)
                    val context = fragment.context
                    if (context != null) {
                        val loginOperation = fragment.loginOperation!!
                        loginOperation.setProgressIndicator(ProgressDialogIndicator(context, 2132027058))
                    }
                    val loginOperation = fragment.loginOperation!!
                    // start receives the bundle holding passwordCredentials, the session from
                    // FragmentSessions and an operation name taken from StringTable3.
                    loginOperation.start(bundle, account, StringTable3.get(207))
                }
                TraceLogger2.end(-1638516953, token)
            }
            58 -> {
                val token = TraceLogger2.start(-668761649)
                PhoneReconfirmationLoginFragment.handleSecondaryClick(target as PhoneReconfirmationLoginFragment)
                TraceLogger2.end(-210597369, token)
            }
            // Kind 59 moves to the reactivation screen with the phone number and the confirmation
            // code. Both must be non-null because of the !! assertions.
            59 -> {
                val token = TraceLogger2.start(1471289171)
                val fragment = target as PhoneReconfirmationLoginFragment
                val phone = fragment.phoneNumberParam!!
                val code = fragment.confirmationCode!!
                val bundle = CollectionFactory.newBundle()
                bundle.putParcelable("phoneNumber", phone)
                bundle.putString("confirmationCode", code)
                ReconfirmationNavigator.navigateTo(bundle, fragment, PhoneReconfirmationReactivatingAccountFragment::class.java)
                TraceLogger2.end(-1245833692, token)
            }
            60 -> {
                val token = TraceLogger2.start(932687898)
                PhoneReconfirmationRequestCodeFragment.submitPhoneNumber(target as PhoneReconfirmationRequestCodeFragment)
                TraceLogger2.end(1803655306, token)
            }
            // Kind 61 opens the country picker anchored to the clicked view; with no context, the
            // click is ignored. The picker is created once and reused. On a prefilled form, the
            // first change logs one number_modified event and sets modificationLogged, so later
            // taps do not log again.
            61 -> {
                val token = TraceLogger2.start(89326557)
                val fragment = target as PhoneReconfirmationRequestCodeFragment
                if (fragment.context != null) {
                    if (fragment.countryPicker == null) {
                        val secureContextHelper = fragment.countryPickerFactory!!
                        fragment.countryPicker = secureContextHelper.create(fragment.context, null, true)
                    }
                    if (fragment.prefilled && !fragment.modificationLogged) {
                        fragment.modificationLogged = true
                        val logger = fragment.logger!!
                        val map = ImmutableMap.of("modified_field", "country_code")
                        ReconfirmationLogger.logEvent(
                            EventFactory.create("phone_reconfirmation_number_modified_event"), logger,
                            "phone_reconfirmation_request_code_screen", map
                        )
                    }
                    val picker = fragment.countryPicker!!
                    picker.listener = CountrySelectedListener(fragment, 0)
                    val anchoredPicker = fragment.countryPicker!!
                    anchoredPicker.showAt(view)
                }
                TraceLogger2.end(-848120138, token)
            }
            62 -> {
                val token = TraceLogger2.start(-407017804)
                (target as FbFragmentActivity).onBackPressed()
                TraceLogger2.end(-1312647818, token)
            }
            // Kinds 63 and 80 finish the host activity when the fragment has a host, and do
            // nothing otherwise.
            63 -> {
                val token = TraceLogger2.start(368332235)
                val fragment = target as AppUpdatePreferenceFragment
                val host = fragment.host
                if (host != null) {
                    host.activity.finish()
                }
                TraceLogger2.end(-1626687576, token)
            }
            // Kind 64 puts a fixed URL from UriStrings into an intent built by
            // GraphQlUtil.newIntent. It launches that intent with the footer's context through its
            // secure launcher.
            64 -> {
                val token = TraceLogger2.start(-1792104486)
                val intent = GraphQlUtil.newIntent()
                val url = UriStrings.get(177)
                val dataIntent = intent.setData(Uri.parse(url))
                val footer = target as PaymentAwarenessLearnMoreFooterView
                footer.secureContextHelper.launcher().startActivity(footer.context, dataIntent)
                TraceLogger2.end(458727821, token)
            }
            65 -> {
                val token = TraceLogger2.start(284982445)
                BaseFragment2.handlePrimaryClick(target as BaseFragment2)
                TraceLogger2.end(2011703705, token)
            }
            66 -> {
                val token = TraceLogger2.start(-1929512119)
                BaseFragment2.handleTertiaryClick(target as BaseFragment2)
                TraceLogger2.end(-380325834, token)
            }
            67 -> {
                val token = TraceLogger2.start(1294151537)
                BaseFragment2.handlePrimaryClick(target as BaseFragment2)
                TraceLogger2.end(-1933773516, token)
            }
            68 -> {
                val token = TraceLogger2.start(-175181974)
                BaseFragment2.handleSecondaryClick(target as BaseFragment2)
                TraceLogger2.end(869336430, token)
            }
            69 -> {
                val token = TraceLogger2.start(16560916)
                BaseFragment2.handleTertiaryClick(target as BaseFragment2)
                TraceLogger2.end(1270303233, token)
            }
            // Kind 70 clears only the text in the preference's edit field; the stored preference
            // value is not written here.
            70 -> {
                val token = TraceLogger2.start(1304452408)
                (target as EditTextPreference).editText.setText("")
                TraceLogger2.end(-1084011187, token)
            }
            // Kind 71 focuses the field at focusedIndex before calling showSoftInput on that same
            // field, because showSoftInput acts on a view that has input focus. Flags 0 asks for
            // no special behavior.
            71 -> {
                val token = TraceLogger2.start(-1427485782)
                val controller = target as SplitFieldCodeInputView
                (controller.fields.get(controller.focusedIndex) as View).requestFocus()
                controller.inputMethodManager.showSoftInput(controller.fields.get(controller.focusedIndex) as View, 0)
                TraceLogger2.end(1493020750, token)
            }
            // Kinds 72 to 74 act on ZeroE2ETestActivity. Kind 72 broadcasts a refresh-token intent
            // with reason debug, 73 resets the token refresher with reason e2e_test, and 74 runs
            // the zero state updater with IntConstants.TWELVE.
            72 -> {
                val token = TraceLogger2.start(-260906144)
                val activity = target as ZeroE2ETestActivity
                (ProviderHelpers.getLazyValue(activity.broadcaster) as SessionActionHandler2)
                    .sendBroadcast(
                        CollectionFactory.newIntent("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN")
                            .putExtra("zero_token_request_reason", "debug")
                    )
                TraceLogger2.end(1684120377, token)
            }
            73 -> {
                val token = TraceLogger2.start(1107225278)
                ProviderHelpers.getTokenRefresher((target as ZeroE2ETestActivity).tokenRefresher).reset("e2e_test")
                TraceLogger2.end(1489535296, token)
            }
            74 -> {
                val token = TraceLogger2.start(-434974558)
                ((target as ZeroE2ETestActivity).stateUpdater.get() as ZeroStateUpdater).update(IntConstants.TWELVE)
                TraceLogger2.end(-740940154, token)
            }
            // Kinds 75 and 81 end one performance marker for the activity's instance key, start a
            // follow-up marker and then finish the activity. The follow-up marker therefore starts
            // before finish runs.
            75 -> {
                val token = TraceLogger2.start(-40503068)
                val activity = target as AutoMessengerNuxActivity
                val logger = activity.quickPerformanceLogger
                logger.markerEnd(238951010, activity.qplInstanceKey.get(), 2.toShort())
                logger.markerStart(238947189)
                activity.finish()
                TraceLogger2.end(1660295652, token)
            }
            76 -> {
                val token = TraceLogger2.start(-649311661)
                val activity = (target as Fragment).activity!!
                ActivityUtil.dismiss(activity)
                TraceLogger2.end(-888944917, token)
            }
            77 -> {
                val token = TraceLogger2.start(1544435492)
                (target as FbFragmentActivity).finish()
                TraceLogger2.end(16339855, token)
            }
            // Kind 78 starts ZeroMessengerOptinActivity and finishes this one. It starts a
            // performance marker for the instance key, records a SETTINGS point and passes the key
            // to the intent as text. The free check is tried before the semi-free one; when
            // neither applies, no feature extras or nux_type annotation are added.
            78 -> {
                val token = TraceLogger2.start(-550377354)
                val activity = target as ZeroMessengerOptInPreferenceActivity
                val intent = ConcurrentUtil.newIntent(activity, ZeroMessengerOptinActivity::class.java)
                val loggerLazy = activity.loggerProvider.logger
                val logger = QplLoggers.get(loggerLazy)
                val instanceKey = activity.qplInstanceKey
                logger.markerStart(238958692, instanceKey.get())
                QplLoggers.get(loggerLazy).markerPoint(238958692, instanceKey.get(), "SETTINGS")
                intent.putExtra("extra_feature_qpl_instance_key", instanceKey.toString())
                if (ZeroMessengerOptInPreferenceActivity.isFreeMessengerEnabled(activity)) {
                    val feature = StringResources.get(314)
                    intent.putExtra("extra_feature", feature)
                    val disabledFeature = StringResources.get(313)
                    intent.putExtra("disable_nux_feature", disabledFeature)
                    QplLoggers.get(loggerLazy).markerAnnotate(238958692, instanceKey.get(), "nux_type", feature)
                } else if (ZeroMessengerOptInPreferenceActivity.isSemiFreeMessengerEnabled(activity)) {
                    val feature = StringResources.get(384)
                    intent.putExtra("extra_feature", feature)
                    val disabledFeature = "semi_free_messenger_nux"
                    intent.putExtra("disable_nux_feature", disabledFeature)
                    QplLoggers.get(loggerLazy).markerAnnotate(238958692, instanceKey.get(), "nux_type", feature)
                }
                QplLoggers.get(loggerLazy).markerPoint(238956477, instanceKey.get(), "start_optin_activity")
                ActivityLauncher.launch(activity, intent)
                activity.finish()
                TraceLogger2.end(-879182877, token)
            }
            // Kind 79 is the only branch that passes target uncast, leaving any type handling to
            // DrawableFactory.handleClick.
            79 -> {
                val token = TraceLogger2.start(904024064)
                DrawableFactory.handleClick(target)
                TraceLogger2.end(815131511, token)
            }
            80 -> {
                val token = TraceLogger2.start(-1781682662)
                val host = (target as OptinPreferenceFragment).host
                if (host != null) {
                    host.activity.finish()
                }
                TraceLogger2.end(-559144129, token)
            }
            81 -> {
                val token = TraceLogger2.start(-1991552004)
                val activity = target as ZeroMessengerNuxActivity
                val logger = activity.quickPerformanceLogger
                logger.markerEnd(238947887, activity.qplInstanceKey.get(), 2.toShort())
                logger.markerStart(238949807)
                activity.finish()
                TraceLogger2.end(704374628, token)
            }
            82 -> {
                val token = TraceLogger2.start(-626465883)
                NativeOptinInterstitialActivity.handleSecondaryClick(target as NativeOptinInterstitialActivity)
                TraceLogger2.end(1371814670, token)
            }
            // Kind 83 logs the primary click and shows progress. It then runs the opt-in request
            // at INTERACTIVE priority with the carrier and SIM MCC/MNC, a carrier info string and
            // an empty extraData. The result comes back through the activity callback with mode
            // 28.
            83 -> {
                val token = TraceLogger2.start(-406144071)
                val activity = target as NativeOptinInterstitialActivity
                NativeOptinInterstitialActivity.logPrimaryClick(activity)
                val optinRunner = ProviderHelpers.getLazyValue(activity.optinRunner) as ZeroOptinRunner
                activity.showProgress()
                val mccMnc = (ProviderHelpers.getLazyValue(activity.carrierInfoProvider) as CarrierInfoProvider).getCarrierAndSimMccMnc()
                val carrierInfoLazy = activity.carrierInfoProvider!!
                val carrierInfo = CommonHelpers.getString(carrierInfoLazy)
                val params = ZeroOptinParams(mccMnc, carrierInfo)
                params.extraData = ""
                val callback = ActivityCallbacks.create(activity, 28)
                ZeroOptinRunner.run(RequestPriority.INTERACTIVE, optinRunner, params, callback, "zero_optin", true)
                TraceLogger2.end(-855840738, token)
            }
            84 -> {
                // No action; only traced.
                val token = TraceLogger2.start(-1171020445)
                TraceLogger2.end(-1655779439, token)
            }
            // Kind 85 dismisses each open dialog in the registry under its holder's lock and sets
            // the holder's reference to null, so a later pass skips it. Holders with no dialog are
            // left alone.
            85 -> {
                val token = TraceLogger2.start(-733316273)
                for (holder in (target as DialogRegistry).dialogHolders) {
                    synchronized(holder) {
                        val dialog = holder.dialog
                        if (dialog != null) {
                            dialog.dismiss()
                            holder.dialog = null
                        }
                    }
                }
                TraceLogger2.end(1865114061, token)
            }
            // Kind 86 tolerates a null onClick through the safe call, while kind 87 invokes
            // onClick directly.
            86 -> {
                val token = TraceLogger2.start(-881369581)
                val rowState = target as ActionRowState
                rowState.onClick?.invoke()
                TraceLogger2.end(-426655445, token)
            }
            87 -> {
                val token = TraceLogger2.start(1344438889)
                (target as ButtonModel).onClick.invoke()
                TraceLogger2.end(-908977934, token)
            }
            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val token = TraceLogger2.start(-986857492)
                (target as Fragment).requireActivity().onBackPressed()
                TraceLogger2.end(717252255, token)
            }
        }
    }

    /**
     * The bind helpers create a new handler on every call. Because setOnClickListener keeps one
     * listener, binding the same view again replaces the earlier handler.
     */
    companion object {
        @JvmStatic
        fun bind(view: android.view.View, target: Any, kind: Int) {
            view.setOnClickListener(ClickHandler4(target, kind))
        }

        /**
         * bindNavigation installs the handler on the toolbar's navigation icon instead of on a
         * whole view; the same kind numbering applies.
         */
        @JvmStatic
        fun bindNavigation(toolbar: Toolbar, target: Any, kind: Int) {
            toolbar.setNavigationOnClickListener(ClickHandler4(target, kind))
        }
    }
}
