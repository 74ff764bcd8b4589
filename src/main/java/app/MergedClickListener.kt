/*
 * A single View.OnClickListener carries two untyped references, target and payload, plus an
 * integer kind, and onClick uses kind to pick one of many unrelated click handlers. Each branch
 * casts target and payload to the types it expects and then logs, opens dialogs or screens,
 * launches intents, posts work to view models, or sends a GraphQL mutation. Most branches wrap
 * their work in a TraceLogger2 begin/end pair, and every early exit closes that span with its own
 * id. The listener keeps no state beyond its three fields, so a kind that does not match the
 * runtime types of target and payload fails with a ClassCastException only when the view is
 * clicked. The companion attach builds the listener and installs it on a view.
 */
package app

import app.messaging.MapHelpers
import app.messaging.*

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelKt
import com.facebook.auth.usersession.FbUserSession
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.iorg.common.upsell.model.PromoDataModel
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton
import com.facebook.messaging.business.messengerextensions.permission.PlatformAskPermissionDialogFragment
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.payments.confirmation.ConfirmationCommonParams
import com.facebook.payments.logging.PaymentsFlowStep
import com.facebook.payments.p2m.buyershipping.ui.BuyerShippingEditTextView
import com.facebook.payments.p2m.buyershipping.ui.BuyerShippingSelectorView
import com.facebook.payments.paymentmethods.cardform.CardFormParams
import com.facebook.payments.paymentmethods.cardform.DeleteFbPaymentCardDialogFragment
import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService
import com.facebook.rapidreporting.model.DialogStateData
import com.facebook.zero.optin.activity.ZeroOptinInterstitialActivity
import com.fbpay.sdk.FBPaySDKAuthManagerProvider
import com.google.common.collect.ImmutableMap
import redex.`$StoreFenceHelper`

// One click listener shared by many screens; [kind] selects which handler runs.
class MergedClickListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Used with kinds 34 and 35, whose branches cast target to QuicksilverLogger and payload to
     * GameDialogController. The constructor only widens both arguments to Any?, so passing any
     * other kind compiles but fails at click time.
     */
    constructor(logger: QuicksilverLogger, controller: GameDialogController, kind: Int) :
        this(logger as Any?, controller as Any?, kind)

    /**
     * Only widens the typed arguments to Any?. The branch selected by kind still casts target and
     * payload on its own, so the kind passed here must be one whose casts accept a
     * ConfirmDialogView and a ConfirmDialogBinder.
     */
    constructor(dialogView: ConfirmDialogView, binder: ConfirmDialogBinder, kind: Int) :
        this(dialogView as Any?, binder as Any?, kind)

    /**
     * The clicked view is read only by kinds 29, 30 and 41, which take its context or tag, and by
     * kind 47, which passes it on. Every other branch works only from target and payload. Any kind
     * not listed, including negative values, runs the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0: target must be a Context. The yes callback runs only when
            // ViewFlags.isAttached returns true, and a null onYes is skipped without error.
            0 -> {
                // The token returned by begin must reach a matching end call, so any new early
                // return added to a branch has to call end first, as the existing returns do.
                val t = TraceLogger2.begin(1440629644)
                if (ViewFlags.isAttached(target as Context)) {
                    val onYes = (payload as YesNoPrompt).onYes
                    onYes?.invoke()
                }
                TraceLogger2.end(-5147264, t)
            }
            1 -> {
                val t = TraceLogger2.begin(-297915915)
                // Kind 1: forwards the click to the payload handler tagged as a button click, with
                // target passed along as the extra argument.
                UiHelpers.dispatchClick(ClickSource.BUTTON, payload as ClickHandler, target)
                TraceLogger2.end(-83129087, t)
            }
            2 -> {
                val t = TraceLogger2.begin(-460544245)
                val ext = payload as CallExtensionController
                // Kind 2: all three CTA, dialog-shown and dialog-call events are logged on every
                // click, before the permission check, whichever branch follows.
                CallExtensionController.logCallExtensionEvent(ext, "CALL_EXTENSION_CTA_CLICKED")
                CallExtensionController.logCallExtensionEvent(ext, "CALL_EXTENSION_CONFIRMATION_DIALOG_SHOWN")
                CallExtensionController.logCallExtensionEvent(ext, "CALL_EXTENSION_CONFIRMATION_DIALOG_CALL")
                val callContext = ext.context
                // The same permission name feeds both the grant check below and the request in the
                // else branch, so the two always refer to the same permission.
                val permission = Strings.get(95)
                // A null package manager counts as not granted, so control falls through to the
                // permission-request branch.
                if (callContext.packageManager != null &&
                    callContext.packageManager.checkPermission(
                        permission,
                        callContext.packageName
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The dial action is set to the direct-call intent action before forwarding
                    // starts, because a direct call is only possible once the permission has been
                    // granted.
                    CallExtensionController.setDialAction(ext, "android.intent.action.CALL")
                    CallExtensionController.logCallExtensionEvent(ext, "CALL_EXTENSION_CALL_INITIATED_DIRECTLY")
                    // Call-ads logging needs all three of the client token, the call link and the
                    // eligibility flag. Even then it stays gated by the mobile config flag below.
                    if (ext.adClientToken != null && ext.callLink != null && ext.advertiserEligible) {
                        val mobileConfig = Bindings.get(
                            (Bindings.get(ext.stateHolder) as CallAdsConfig).mobileConfigLazy
                        ) as MobileConfig
                        // Only when the config flag returns true is callForwardingEnabled set and
                        // the direct-call ads event logged. A null pageId is logged as a null id
                        // rather than being parsed.
                        if (Helpers.getBoolean(mobileConfig, 72339326716085511L)) {
                            ext.callForwardingEnabled = true
                            CallExtensionController.logCallAdsEvent(
                                CallAdsEvent.DIRECT_CALL, ext,
                                ext.pageId?.let { MoreHelpers.parseLong(it) },
                                ext.callLink, ext.advertiserId, ext.entryPoint
                            )
                        }
                    }
                    // Forwarding starts whenever the permission is granted, whether or not the ads
                    // block above ran. Target must be the user session.
                    CallExtensionController.startCallForwarding(target as FbUserSession, ext)
                } else if ((ext as ExtensionController).host != null) {
                    CallExtensionController.logCallExtensionEvent(ext, "CALL_EXTENSION_PERMISSION_REQUEST")
                    (ext.host as ExtensionHostFragment?)?.permissionRequester?.request(permission)
                }
                TraceLogger2.end(-1465154502, t)
            }
            3 -> {
                val t = TraceLogger2.begin(1574460096)
                (target as UpsellController).fragment.showScreen(payload as UpsellScreen)
                TraceLogger2.end(1017571656, t)
            }
            4 -> {
                val t = TraceLogger2.begin(-1634682987)
                val sheet = target as SmartUpsellController
                // Kind 4: the confirm screen opens only when the sheet has an offer and the button
                // title, the offer description and the promo id are all non-empty. In any other
                // case the click only opens and closes the trace span.
                if (sheet.offer != null) {
                    val upsell = payload as ZeroSmartUpsellButton
                    val durationText: String? = upsell.title
                    if (!TextChecks.isEmpty(durationText) && !TextChecks.isEmpty(sheet.offer!!.description)) {
                        val upsellId: String? = upsell.promoId
                        if (!TextChecks.isEmpty(upsellId)) {
                            // The resources are fetched from the upsell fragment so that the
                            // button label string resolves in that fragment's context.
                            val res = FragmentHelpers.resourcesOf((sheet as UpsellController).fragment)
                            val model = PromoDataModel()
                            model.status = IntValues.ONE
                            model.title = durationText
                            model.promoId = upsellId
                            model.buttonText = res.getString(2132039174)
                            model.description = sheet.offer!!.description
                            model.screen = UpsellScreen.SMART_UPSELL
                            model.upsellPromoId = upsellId
                            model.status = IntValues.ONE
                            (sheet as UpsellController).fragment.requireArguments().putParcelable("promo_data_model", model)
                            (sheet as UpsellController).fragment.showScreen(UpsellScreen.BUY_CONFIRM)
                            // This success path returns early with its own end id, so the end call
                            // after the nested ifs runs only when a check failed.
                            TraceLogger2.end(985445121, t)
                            return
                        }
                    }
                }
                TraceLogger2.end(-1598118698, t)
            }
            5 -> {
                val t = TraceLogger2.begin(1711582362)
                // Kind 5: this branch and kind 6 differ only in the permission list and the
                // callback. Here the list is empty and DenyPermissionCallback receives the result.
                val dlg = payload as PlatformAskPermissionDialogFragment
                val ctx = PlatformAskPermissionDialogFragment.CALLER_CONTEXT
                val pageId = dlg.pageId
                val appId = dlg.appId
                // Target must be a BaseBundle. If it has no "selected_permission" key, getString
                // returns null and null is passed to the callback.
                val permission = (target as BaseBundle).getString("selected_permission")
                // Without a callback the click does nothing. With one, a missing session is
                // reported as uninitialized and an exception is thrown.
                if (dlg.callback != null) {
                    val session = dlg.fbUserSession ?: run {
                        Helpers.throwUninitialized()
                        throw ThrowHelper.createAndThrow()
                    }
                    // The empty list means the grant call carries no permissions for the page and
                    // app.
                    val set = Std.newArrayList()
                    PlatformPermissions.grant(session, DenyPermissionCallback(dlg, permission), pageId, appId, set)
                }
                TraceLogger2.end(2123240531, t)
            }
            6 -> {
                val t = TraceLogger2.begin(-1029775295)
                val dlg = payload as PlatformAskPermissionDialogFragment
                val ctx = PlatformAskPermissionDialogFragment.CALLER_CONTEXT
                val pageId = dlg.pageId
                val appId = dlg.appId
                val permission = (target as BaseBundle).getString("selected_permission")
                if (dlg.callback != null) {
                    val session = dlg.fbUserSession ?: run {
                        Helpers.throwUninitialized()
                        throw ThrowHelper.createAndThrow()
                    }
                    // Kind 6: the list holds only the permission read from the bundle, and
                    // AllowPermissionCallback receives the result.
                    val set = Lookups.listOf(permission)
                    PlatformPermissions.grant(session, AllowPermissionCallback(dlg, permission), pageId, appId, set)
                }
                TraceLogger2.end(-1806538665, t)
            }
            7 -> {
                val t = TraceLogger2.begin(-106735502)
                // Kind 7: a state without a thread key ends the click after closing the trace
                // span, so no thread is opened.
                val state = target as ChatHeadState
                val threadKey = state.threadKey ?: run {
                    TraceLogger2.end(-389817435, t)
                    return
                }
                val delegate = payload as ChatHeadController
                // The logged action name records whether the chat head was expanded at the moment
                // of the click, using the strings exactly as written.
                val action =
                    if (delegate.isExpanded) "chathead_click_expended" else "chathead_click_collapsed"
                ChatHeadController.openThread(delegate, threadKey, state.source, action, state.isPinned)
                TraceLogger2.end(-1639773634, t)
            }
            8 -> {
                val t = TraceLogger2.begin(-980526171)
                // Kind 8: nothing happens while the target button is disabled. When it is enabled,
                // the consent task is started and the click is handed on to the button.
                val thread = payload as ConsentCardFragment
                val button = target as View
                if (button.isEnabled) {
                    val vm = thread.viewModelLazy.value as ConsentViewModel
                    // The job field acts as a once-only guard. While a job is stored, further
                    // clicks do not launch another consent task.
                    if (vm.job == null) {
                        vm.job = Coroutines.launchJob(
                            ConsentTasks.create(vm, null, 3),
                            ViewModelKt.getViewModelScope(vm)
                        )
                    }
                    // The step is set before performClick so that the button's own click listener
                    // sees CONSENT_CARD when it runs.
                    thread.step = ConsentStep.CONSENT_CARD
                    button.performClick()
                }
                TraceLogger2.end(-1641956847, t)
            }
            9 -> {
                val t = TraceLogger2.begin(-200693134)
                (payload as (Any?) -> Unit).invoke((target as SelectableItem).value)
                TraceLogger2.end(1957623588, t)
            }
            10 -> {
                val t = TraceLogger2.begin(-1688649270)
                // Kind 10: same pattern as kind 8, but the started flag is set before the launch.
                // It also rewrites the UTM data before forwarding the click.
                val thread = payload as AckConsentCardFragment
                val button = target as View
                if (button.isEnabled) {
                    val vm = thread.viewModelLazy.value as AckConsentViewModel
                    if (!vm.started) {
                        vm.started = true
                        // Launched at most once per view model, because the started flag is set
                        // before the launch and checked first.
                        Coroutines.launch(
                            ConsentTasks.create(vm, null, 5),
                            ViewModelKt.getViewModelScope(vm)
                        )
                    }
                    val fragment = thread as ZariFragment
                    val utm = Lookups.viewModel(fragment.viewModelHandle).utm
                    val channel = utm.channel
                    val version = utm.version
                    val partnerId = utm.partnerId
                    val intentId = utm.intentId
                    val messengerContext = utm.messengerContext
                    val cta = utm.cta
                    val language = utm.language
                    var ref = utm.ref
                    // A null or empty ref is treated as no query at all. The builder then starts
                    // from an empty query, not from an empty string.
                    if (ref == null || ref.length <= 0) {
                        ref = null
                    }
                    val builder = Uri.Builder().encodedQuery(ref)
                    // The marker parameter is appended only when it is missing. For example, "a=b"
                    // becomes "a=b&zari_ack_requested=1", null becomes "zari_ack_requested=1", and
                    // a ref that already contains zari_ack_requested is left unchanged.
                    val params = builder.build().getQueryParameters("zari_ack_requested")
                    if (params.isEmpty()) {
                        ref = builder.appendQueryParameter("zari_ack_requested", "1")
                            .build().encodedQuery
                    }
                    // All other UTM fields are copied unchanged. A ref still null at this point is
                    // stored as an empty string.
                    val newUtm = UtmParams(
                        channel, version, partnerId, intentId, messengerContext, cta, language,
                        ref ?: ""
                    )
                    // The new UTM is written to both the view model and the fragment arguments
                    // under "utm", so the two copies match. Null arguments are skipped.
                    Lookups.viewModel(fragment.viewModelHandle).utm = newUtm
                    val args = thread.mArguments
                    args?.putBundle("utm", newUtm.toBundle())
                    // As in kind 8, the step is set before forwarding the click to the target
                    // button.
                    thread.step = AckConsentStep.CONSENT_CARD
                    button.performClick()
                }
                TraceLogger2.end(899809137, t)
            }
            11 -> {
                val t = TraceLogger2.begin(-781120546)
                (payload as (Any?) -> Unit).invoke((target as SelectableOption).value)
                TraceLogger2.end(-1506509647, t)
            }
            12 -> {
                val t = TraceLogger2.begin(1307702059)
                // Kind 12: the dismiss event is logged through the binder's view model before the
                // target dialog closes.
                val wrapper = payload as CancelDialogBinder
                val vm = Lookups.viewModel(wrapper.viewModelHandle)
                vm.log(DismissClicked.INSTANCE)
                (target as Dialog).dismiss()
                TraceLogger2.end(-1228054566, t)
            }
            13 -> {
                val t = TraceLogger2.begin(-706499921)
                // Kind 13: the cancel event records isCancelable as "true" or "false", depending
                // on whether the current state is a CancellableState.
                val wrapper = payload as CancelDialogBinder
                val vm = Lookups.viewModel(wrapper.viewModelHandle)
                val state = vm.state.value
                val msg = if (state is CancellableState) state as PromptState else null
                val vm2 = Lookups.viewModel(wrapper.viewModelHandle)
                vm2.log(CancelClicked(SingletonMaps.of("isCancelable", (msg != null).toString())))
                // The cancel task is posted to the handler's own executor only for a cancellable
                // state. The dialog is dismissed in both cases.
                if (msg != null) {
                    (msg as PendingPrompt).callbacks.cancelHandler.executor.post(CancelTask(msg.callbacks.cancelHandler))
                }
                (target as Dialog).dismiss()
                TraceLogger2.end(2051632893, t)
            }
            14 -> {
                val t = TraceLogger2.begin(536446902)
                // Kind 14: the confirm event is always logged, and the confirm task is posted to
                // its handler's executor only when the current state is a ConfirmableState. The
                // dialog closes either way.
                val wrapper = payload as ConfirmDialogBinder
                val vm = Lookups.viewModel(wrapper.viewModelHandle)
                vm.log(ConfirmClicked.INSTANCE)
                val state = Lookups.viewModel(wrapper.viewModelHandle).state.value
                if (state is ConfirmableState) {
                    val prompt = state as PendingPrompt
                    val handler = prompt.callbacks.confirmHandler
                    handler.executor.post(ConfirmTask(handler))
                }
                (target as Dialog).dismiss()
                TraceLogger2.end(-1011431501, t)
            }
            15 -> {
                // Kind 15: the dialog closes first, then the host activity finishes.
                // requireActivity throws if the payload fragment is no longer attached.
                val t = TraceLogger2.begin(972976167)
                (target as Dialog).dismiss()
                (payload as Fragment).requireActivity().finish()
                TraceLogger2.end(1056200644, t)
            }
            16 -> {
                val t = TraceLogger2.begin(1629940105)
                // Kind 16: the toggle counts as checked only while its visibility is 0, which is
                // View.VISIBLE. A checked but hidden toggle is logged and stored as false.
                val wrapper = payload as MobileDataDialogBinder
                val toggle = target as CompoundButton
                var checked = false
                if (toggle.visibility == 0) {
                    checked = toggle.isChecked
                }
                val vm = Lookups.viewModel(wrapper.viewModelHandle)
                vm.log(MobileDataToggled(IntValues.ZERO, SingletonMaps.of("allowMobileData", checked.toString())))
                // The same checked value is both logged and written to the view model, so the log
                // matches the stored setting.
                Lookups.viewModel(wrapper.viewModelHandle).setAllowMobileData(checked)
                TraceLogger2.end(-1810748691, t)
            }
            17 -> {
                val t = TraceLogger2.begin(-1529529097)
                // Kind 17: nothing happens unless the flow's fragment is still attached to an
                // activity.
                val ephemeral = payload as ConfirmFlowController
                val fragment = (ephemeral as FlowController).fragment
                if (fragment != null && fragment.activity != null) {
                    val activity: Activity
                    val resultCode: Int
                    // The confirmed flag from the bound state decides the result code: confirmed
                    // runs the result handler with the flow extras and sets 0, otherwise -1 is set
                    // without calling the handler. The activity finishes in both cases.
                    if ((Bindings.require(target) as ConfirmState).confirmed) {
                        (Bindings.get(ephemeral.resultHandlerLazy) as ResultHandler).onResult(
                            FlowController.activityOf(ephemeral),
                            (ephemeral as FlowController).params.extras
                        )
                        activity = FlowController.activityOf(ephemeral)
                        resultCode = 0
                    } else {
                        activity = FlowController.activityOf(ephemeral)
                        resultCode = -1
                    }
                    activity.setResult(resultCode)
                    FlowController.activityOf(ephemeral).finish()
                }
                TraceLogger2.end(-1435348362, t)
            }
            18 -> {
                val t = TraceLogger2.begin(1773390186)
                // Kind 18: a fragment without an activity returns early. Otherwise the target view
                // takes focus before the keyboard is requested, because showSoftInput works on the
                // focused view.
                val fragment = payload as Fragment
                val ctx = fragment.activity
                if (ctx == null) {
                    TraceLogger2.end(1137044850, t)
                    return
                }
                val focusView = target as View
                focusView.requestFocus()
                val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE)
                if (imm is InputMethodManager) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The call is skipped if the
                    // service lookup does not return an InputMethodManager.
                    imm.showSoftInput(focusView, 1)
                }
                TraceLogger2.end(-946005400, t)
            }
            19 -> {
                val t = TraceLogger2.begin(163466861)
                // Kind 19: a confirmation update is built from the payment item type, cart id and
                // order id in the payload's core params, with empty extra data, and is sent
                // through the target's updater with its session.
                val shipping = target as CheckoutController
                val updateCall = shipping.updater
                val session = shipping.fbUserSession
                // Reading javaClass dereferences the session, so a null session fails here, before
                // any update is built.
                session.javaClass
                val confirmationData = shipping.confirmationData
                val commonParams = (payload as ConfirmationCommonParams).core
                val paymentItemType = commonParams.paymentItemType
                val cartId = commonParams.cartId
                val orderId = commonParams.orderId
                val item = ConfirmationUpdate()
                item.paymentItemType = paymentItemType
                item.cartId = cartId
                item.extraData = ""
                item.orderId = orderId
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                updateCall.update(session, confirmationData, item)
                TraceLogger2.end(-377476546, t)
            }
            20 -> {
                val t = TraceLogger2.begin(1461377743)
                // Kind 20: the address form is submitted only with a non-empty invoice id and a
                // form host. Both checks failing makes the click a no-op apart from tracing.
                val shipping = payload as BuyerShippingFragment
                val id = shipping.invoiceId
                val formHost = shipping.formHost
                if (id != null && id.length != 0 && formHost != null) {
                    val cache = ScopedInjector.get(197363) as MutationTracker
                    // All seven field values are captured here, before validation, so the mutation
                    // sends the text as it was at click time.
                    val name = formHost.fieldText(R.id.id_0x7f0b0cc7)
                    val phoneNumber = formHost.fieldText(R.id.id_0x7f0b0e7e)
                    val streetAddress = formHost.fieldText(R.id.id_0x7f0b1278)
                    val zipCode = formHost.fieldText(R.id.id_0x7f0b155b)
                    val province = formHost.fieldText(R.id.id_0x7f0b0f5f)
                    val district = formHost.fieldText(R.id.id_0x7f0b062e)
                    val subDistrict = formHost.fieldText(R.id.id_0x7f0b127f)
                    val viewer = shipping.fbUserSession
                    // A missing session closes the trace span and throws IllegalStateException. No
                    // field is validated in that case.
                    if (viewer == null) {
                        val exception = Std.newIllegalStateException()
                        TraceLogger2.end(-1295902943, t)
                        throw exception
                    }
                    shipping.requireContext()
                    val scheme = target as MigColorScheme
                    val submitter = AddressSubmitter(scheme, shipping)
                    val activity = formHost as FbFragmentActivity
                    // Set by any failing text field. Together with selectionDone it decides
                    // whether the mutation may be sent.
                    var hasError = false

                    // text edit fields
                    val textICs = intArrayOf(
                        R.id.id_0x7f0b0cc7,
                        R.id.id_0x7f0b0e7e,
                        R.id.id_0x7f0b1278,
                        R.id.id_0x7f0b155b
                    )
                    // Error views match the input ids by index, so the two arrays must keep the
                    // same length and order.
                    val textIds = intArrayOf(
                        R.id.id_0x7f0b0cc8,
                        R.id.id_0x7f0b0e7f,
                        R.id.id_0x7f0b1279,
                        R.id.id_0x7f0b155c
                    )
                    // A field passes when its text is non-empty and, for the zip field only,
                    // exactly 5 characters long. For example, zip "1234" fails, "12345" passes,
                    // and an empty name fails. A field missing from the layout is skipped.
                    for (idx in textICs.indices) {
                        val field = activity.findViewById<BuyerShippingEditTextView>(textICs[idx])
                        if (field != null) {
                            val errorView = activity.findViewById<View>(textIds[idx])
                            val length = Factories.lengthOf(TextHelpers.textOf(field.editText))
                            if (length != 0 && (textICs[idx] != R.id.id_0x7f0b155b || length == 5)) {
                                ViewHelpers.hide(errorView)
                                field.clearError()
                                field.setErrorIcon(false)
                            } else {
                                errorView?.visibility = View.VISIBLE
                                field.showError()
                                // Every failing field hides the keyboard and takes focus, so when
                                // several fail, the last failing field in array order ends up
                                // focused.
                                activity.hideSoftKeyboard()
                                field.focusField()
                                hasError = true
                            }
                        }
                    }

                    // province, district and sub-district selectors
                    val selectorICs = intArrayOf(
                        R.id.id_0x7f0b0f5f,
                        R.id.id_0x7f0b062e,
                        R.id.id_0x7f0b127f
                    )
                    val selectorIds = intArrayOf(
                        R.id.id_0x7f0b0f5e,
                        R.id.id_0x7f0b062d,
                        R.id.id_0x7f0b127e
                    )
                    // Starts at 1 and drops to 0 when any selector is empty. Selectors that are
                    // not found leave it unchanged.
                    var selectionDone = 1
                    for (idx in selectorICs.indices) {
                        val selector =
                            activity.findViewById<BuyerShippingSelectorView>(selectorICs[idx])
                        if (selector != null) {
                            val errorView = activity.findViewById<View>(selectorIds[idx])
                            val error = Factories.lengthOf(TextHelpers.textOf(selector.editText))
                            // An empty selector shows its error view. Its background is one of
                            // four drawables, chosen by whether it has focus and whether its text
                            // color equals its hint color, and it gets a tinted chevron and an
                            // error icon.
                            if (error == 0) {
                                errorView?.visibility = View.VISIBLE
                                val isFocused = selector.focused
                                val text = BuyerShippingSelectorView.colorsOf(selector).textColor()
                                val hintColor = BuyerShippingSelectorView.colorsOf(selector).hintColor()
                                selector.setBackgroundResource(
                                    if (isFocused) {
                                        if (text == hintColor) 2132541641 else 2132541637
                                    } else {
                                        if (text == hintColor) 2132541640 else 2132541636
                                    }
                                )
                                activity.hideSoftKeyboard()
                                val icons = AppInjector.get(164471) as IconProvider
                                val drawable = icons.getDrawable(
                                    MoreHelpers.contextOf(selector),
                                    IconName.CHEVRON_DOWN, IconSize.SIZE_24, IconStyle.FILLED
                                )
                                UiFactories.tint(drawable, BuyerShippingSelectorView.colorsOf(selector).iconColor())
                                selector.setEndDrawable(drawable)
                                selector.setErrorIcon(true)
                                selectionDone = 0
                            } else {
                                ViewHelpers.hide(errorView)
                                selector.showError()
                            }
                        }
                    }

                    // True only when every text field and every selector passed. The phone check
                    // below is separate and runs whether or not this is true.
                    val focusName = !hasError && selectionDone != 0
                    val phoneField =
                        activity.findViewById<BuyerShippingEditTextView>(R.id.id_0x7f0b0e7e)
                    val phoneErrorView =
                        activity.findViewById<View>(R.id.id_0x7f0b0e7f)
                    if (phoneField != null) {
                        val phoneValidator = AppInjector.get(83150) as PhoneNumberHelper
                        val phone = phoneValidator.parse(TextHelpers.textOf(phoneField.editText))
                        // The phone must both parse and pass the validator. An invalid phone shows
                        // its error and takes focus, and nothing is submitted.
                        val validPhone = phone != null && phoneValidator.isValid(phone)
                        if (!validPhone) {
                            phoneErrorView?.visibility = View.VISIBLE
                            phoneField.showError()
                            activity.hideSoftKeyboard()
                            phoneField.focusField()
                        } else if (focusName) {
                            // The submit button is disabled and greyed before the request so the
                            // user cannot send twice. The else branch further down restores it
                            // when a captured value is empty.
                            val owner = submitter.fragment
                            val colorScheme = submitter.colorScheme
                            val submitButton = owner.submitButton
                            if (submitButton != null) {
                                submitButton.isEnabled = false
                                submitButton.setTextColor(colorScheme.disabledTextColor())
                            }
                            // Both the tracker and its queue are locked, so the pending check and
                            // the decision to send happen as one step. No new mutation is started
                            // while the queue holds items.
                            synchronized(cache) {
                                val queue = Casts.asQueue(cache.pendingLazy)
                                val hasPending = synchronized(queue) { !queue.items.isEmpty() }
                                if (!hasPending) {
                                    // Checks the values captured at the start. Any empty value
                                    // resets the submit button instead of sending.
                                    if (id.isNotEmpty() &&
                                        name.isNotEmpty() &&
                                        phoneNumber.isNotEmpty() &&
                                        zipCode.isNotEmpty() &&
                                        province.isNotEmpty() &&
                                        district.isNotEmpty() &&
                                        subDistrict.isNotEmpty() &&
                                        streetAddress.isNotEmpty()
                                    ) {
                                        // The contact input holds the seven address fields and is
                                        // nested as "new_address_input" inside an input keyed by
                                        // invoice id, with a null address_id. The whole object is
                                        // passed as the "input" query parameter.
                                        val factory = GraphQlCallInput.inputFactory
                                        val contact = Factories.newCallInput(factory, name, "name")
                                        CallInput.put(contact, phoneNumber, "phone_number")
                                        CallInput.put(contact, zipCode, "zip_code")
                                        CallInput.put(contact, province, "province")
                                        CallInput.put(contact, district, "district")
                                        CallInput.put(contact, subDistrict, "sub_district")
                                        CallInput.put(contact, streetAddress, "street_address")
                                        val query = Factories.newCallInput(factory, id, "invoice_id")
                                        query.putObject(contact, "new_address_input")
                                        CallInput.put(query, null, "address_id")
                                        val executor = ExecutorProvider.uiThreadExecutor()
                                        val paramSet = Factories.newParamSet()
                                        GraphQlQueryParamSet.putInput(query, paramSet, "input")
                                        // The mutation result is parsed as AddBuyerShippingResult.
                                        // The query parameters are attached before the request is
                                        // sent.
                                        val typed = MutationRequest(AddBuyerShippingResult::class.java, "MCOMAddBuyerShippingMutationCall",
                                            null, "input", "fbandroid", -1128866234, 384, 3485739219L,
                                            3485739219L, false, true)
                                        (typed as GraphQlRequest).params = paramSet
                                        val call = GraphQl.mutate(typed, viewer)
                                        // The callback runs on the UI thread executor, so the
                                        // result handler tagged 26 can touch views directly.
                                        FutureHelpers.addCallback(executor, TaggedFutureCallback(submitter, 26), call)
                                    } else {
                                        BuyerShippingFragment.resetSubmitButton(colorScheme, owner)
                                    }
                                }
                            }
                        }
                    }
                }
                TraceLogger2.end(-644057298, t)
            }
            21 -> {
                val t = TraceLogger2.begin(743298746)
                // Kind 21: a selector with no options does nothing. An empty title or an empty
                // option list throws IllegalArgumentException before any dialog is built.
                val selector = payload as BuyerShippingSelectorView
                val options = selector.options
                if (options != null) {
                    val hint = selector.title
                    val isFirstOrNull = hint == null || hint.isEmpty()
                    if (isFirstOrNull) {
                        throw Std.newIllegalArgumentException("Parameters to this method cannot be null")
                    }
                    if (options.size <= 0) {
                        throw Std.newIllegalArgumentException("Parameters to this method cannot be null")
                    }
                    val dialog = UiFactories.listDialogFactory().newBuilder(MoreHelpers.contextOf(selector))
                    dialog.setTitle(hint)
                    // Each option row uses a listener tagged 9 that holds the selector and the
                    // options, so a choice can be written back to that selector.
                    dialog.setItems(TaggedDialogClickListener(selector, options, 9), options)
                    DialogHelpers.show(dialog)
                }
                TraceLogger2.end(-1293517675, t)
            }
            22 -> {
                val t = TraceLogger2.begin(-1640624358)
                (payload as Dismissible).dismiss()
                TraceLogger2.end(-1452599899, t)
            }
            23 -> {
                val t = TraceLogger2.begin(-263291496)
                // Kind 23: logs an action_click event on the learn-more target with the view's
                // logging context, then opens the help page through the secure context launcher.
                val btn = target as LearnMoreView
                val eventBus = btn.eventLogger
                val builder = Events.newEvent("action_click")
                LoggedEvent.attachContext(btn.loggingContext, builder)
                builder.setTarget(EventTarget.LEARN_MORE)
                eventBus.log(builder)
                val intent = Lookups.withData(
                    CommonHelpers.newIntent(),
                    "https://m.facebook.com/help/messenger-app/750020781733477"
                )
                UiHelpers.secureContextOf(btn.secureContextLazy).launcher().startActivity(btn.context, intent)
                TraceLogger2.end(-1817925207, t)
            }
            24 -> {
                val t = TraceLogger2.begin(-1136221835)
                // Kind 24: the same log-then-open sequence as kind 23, but it takes its logger and
                // context from a fragment and uses the plain activity launcher.
                val frag = target as LearnMoreFragment
                val ctx = LearnMoreFragment.CALLER_CONTEXT
                val eventBus = frag.eventLogger
                val builder = Events.newEvent("action_click")
                LoggedEvent.attachContext(frag.loggingContext, builder)
                builder.setTarget(EventTarget.LEARN_MORE)
                eventBus.log(builder)
                val intent = Lookups.withData(
                    CommonHelpers.newIntent(),
                    "https://m.facebook.com/help/messenger-app/750020781733477"
                )
                Lookups.activityLauncher().startActivity(frag.context, intent)
                TraceLogger2.end(1245125099, t)
            }
            25 -> {
                val t = TraceLogger2.begin(1953312940)
                // Kind 25: the action type is read from target once per field. A null type closes
                // the trace span and throws IllegalStateException, and only "NEXT" does anything.
                for (field in (payload as FormFieldsHolder).fields as List<FormFieldFragment>) {
                    val actionType = (target as FormFieldAction).getCachedNullableStringDef(
                        1583758243, "GraphQLPaymentsFormFieldActionType",
                        "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
                        GraphQLStringDefUtil.getInstance()
                    ) ?: run {
                        val exception = Std.newIllegalStateException()
                        TraceLogger2.end(-1372846468, t)
                        throw exception
                    }
                    if (actionType == "NEXT") {
                        KeyboardHelper.hide(field.requireRootView())
                        val ctrl = field.inputController
                        var valid = true
                        val inputs = ctrl.inputs as List<FormInput>
                        for (input in inputs) {
                            // The infix and does not short-circuit, so validate runs on every
                            // input even after one fails, and each invalid input can show its own
                            // error.
                            valid = valid and input.validate()
                        }
                        if (valid) {
                            val nextAction = field.stepHandler
                            if (nextAction != null) {
                                val ctrl2 = field.inputController
                                // The controller's current values and metadata are copied into
                                // immutable maps as this step's data.
                                var a = IdvData()
                                a.args = ImmutableMap.copyOf(ctrl2.values)
                                a.results = ImmutableMap.copyOf(ctrl2.metadata)
                                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                val host = nextAction.phaseHost
                                val lifecycle = host.phaseController as IdvPhaseLifeCycleController
                                val eventBus = nextAction.loggerHolder.logger
                                val session = nextAction.fbUserSession
                                val builder = Events.newEvent("next_click")
                                builder.setScreen(EventScreen.IDV)
                                val screen = nextAction.screenName
                                if (screen != null) builder.extras.put("idv_screen", screen)
                                eventBus.log(builder)
                                // The new data is merged over data collected earlier, and later
                                // values win on duplicate keys. For example, existing args
                                // {a:1,b:2} and new args {b:3} give {a:1,b:3}. Results merge the
                                // same way.
                                val existing = lifecycle.collectedData
                                if (existing != null) {
                                    val args = Helpers.newHashMap()
                                    args.putAll(existing.args)
                                    args.putAll(a.args)
                                    val results = Helpers.newHashMap()
                                    results.putAll(existing.results)
                                    results.putAll(a.results)
                                    var b = IdvData()
                                    b.args = ImmutableMap.copyOf(args)
                                    b.results = ImmutableMap.copyOf(results)
                                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                    a = b
                                }
                                // The merged data is stored before moving on, so the next phase
                                // can read everything collected so far.
                                lifecycle.collectedData = a
                                host.moveToNextPhase(session)
                            }
                        }
                    }
                }
                TraceLogger2.end(1996483148, t)
            }
            26 -> {
                val t = TraceLogger2.begin(1923477412)
                val frag = payload as PaymentsMediaFragment
                val session = target as FbUserSession
                val ctx = PaymentsMediaFragment.CALLER_CONTEXT
                // Kind 26: the flag makes the media picker open only once per fragment. It is set
                // after pickMedia is called.
                if (!frag.mediaPickerShown) {
                    val helper = frag.paymentsMediaHelper
                    helper.pickMedia(frag.context, session, frag)
                    frag.mediaPickerShown = true
                }
                TraceLogger2.end(941004508, t)
            }
            27 -> {
                val t = TraceLogger2.begin(-851687687)
                // Kind 27: the delete-card dialog is built from the card form params and their
                // card, and it shares the controller's listener, which is also the one that shows
                // it.
                val cardForm = payload as CardFormParams
                val dialog = DeleteFbPaymentCardDialogFragment.newInstance(
                    cardForm,
                    cardForm.commonParams().fbPaymentCard,
                    2132020296,
                    2132020297
                )
                val host = target as CardFormController
                val listener = host.listener
                dialog.listener = listener
                listener.showDialog(dialog)
                TraceLogger2.end(1136471787, t)
            }
            28 -> {
                val t = TraceLogger2.begin(170058545)
                // Kind 28: finishes the activity that hosts the payload fragment. Kind 31 does the
                // same thing.
                FragmentActions.finishActivity(payload as Fragment)
                TraceLogger2.end(-1065456265, t)
            }
            29 -> {
                // Kind 29 is the only branch without a trace span. The payload strings become the
                // dialog items, and target goes into the item click listener tagged 13.
                val items = payload as Array<String>
                val ctx = view.context
                val dialog = AlertDialogBuilder(ctx)
                dialog.setTitle(2132037035)
                dialog.setItems(TaggedDialogClickListener(items, target, 13), items)
                dialog.show()
            }
            30 -> {
                val t = TraceLogger2.begin(-1751065603)
                val action = target as ShippingAddressActions
                val eventBus = Lookups.paymentsLogger(action.loggerLazy)
                val shipping = action.params
                // Kind 30: the removal step is logged when the dialog opens, before the user
                // confirms or cancels.
                eventBus.logStep(
                    null, PaymentsFlowStep.REMOVE_SHIPPING_ADDRESS,
                    shipping.paymentsLoggingSessionData, shipping.paymentItemType
                )
                action.addressView.javaClass
                val ctx = view.context
                val rightClick = action.onConfirm
                val leftClick = action.onCancel
                val dialog = AlertDialogBuilder(ctx)
                dialog.setTitle(2132038958)
                dialog.setMessage(2132038957)
                // The positive button runs the confirm action and the negative button runs the
                // cancel action, both taken from target.
                dialog.setPositiveButton(rightClick, 2132038951)
                dialog.setNegativeButton(leftClick, 2132038954)
                dialog.show()
                TraceLogger2.end(1523676792, t)
            }
            31 -> {
                val t = TraceLogger2.begin(1214694684)
                FragmentActions.finishActivity(payload as Fragment)
                TraceLogger2.end(954128341, t)
            }
            32 -> {
                val t = TraceLogger2.begin(-105752662)
                // Kind 32: logs an action_click on the primary button with the NUX mode string,
                // which is null when there is no mode, then dismisses the NUX.
                val nux = payload as NuxController
                val delegate = nux.nuxLogger
                val eventBus = delegate.eventLoggerProvider.get() as EventLogger
                val builder = Events.newEvent("action_click")
                val mode = delegate.mode
                builder.payload.put("nux_type", mode?.mModeString)
                builder.setScreen(EventScreen.NUX)
                builder.setTarget(EventTarget.PRIMARY_BUTTON)
                eventBus.log(builder)
                nux.dismissible.dismiss()
                TraceLogger2.end(-1444230157, t)
            }
            33 -> {
                val t = TraceLogger2.begin(-867489279)
                val helper = target as LinkOpener
                val intent = CommonHelpers.newIntent().setData(payload as Uri)
                // Kind 33: with no launcher, the built intent is dropped.
                helper.launcher?.launch(intent)
                TraceLogger2.end(1213438882, t)
            }
            34 -> {
                val t = TraceLogger2.begin(1411975203)
                // Kind 34: the dialog timer stops before anything else, so it cannot fire after
                // acceptance. A pending webview request then gets a success result.
                val wrapper = payload as GameDialogController
                val token = Bindings.require(wrapper.timerLazy) as DialogTimer
                token.stop()
                val delegate = target as QuicksilverLogger
                val surface = QuicksilverEvent.DIALOG_ACCEPTED
                val payId = wrapper.requestType
                delegate.logEvent(surface, wrapper.gameId, payId)
                val request = wrapper.pendingRequest
                if (request != null) {
                    request.host.webviewService?.sendSuccess(request.requestId, Std.newResult())
                }
                Bindings.ensureLoaded(wrapper.dialogLazy)
                // Bindings.ensureLoaded runs before the runnable tagged 4 is posted, and the
                // dismiss listener is told last.
                Handlers.post(wrapper.handler, TaggedRunnable(wrapper, 4))
                wrapper.dismissListener?.onDismiss()
                TraceLogger2.end(-1026656162, t)
            }
            35 -> {
                val t = TraceLogger2.begin(-125065503)
                val delegate = target as QuicksilverLogger
                val surface = QuicksilverEvent.DIALOG_CANCELLED
                // Kind 35: mirrors kind 34 but does not stop the timer. It answers a pending
                // request with a "User cancelled" error of type USER_INPUT and posts the runnable
                // tagged 5.
                val wrapper = payload as GameDialogController
                val payId = wrapper.requestType
                delegate.logEvent(surface, wrapper.gameId, payId)
                val request = wrapper.pendingRequest
                if (request != null) {
                    request.host.webviewService?.sendError(request.requestId, "User cancelled", "USER_INPUT")
                }
                Bindings.ensureLoaded(wrapper.dialogLazy)
                Handlers.post(wrapper.handler, TaggedRunnable(wrapper, 5))
                wrapper.dismissListener?.onDismiss()
                TraceLogger2.end(79821203, t)
            }
            36 -> {
                val t = TraceLogger2.begin(342408672)
                val fragment = payload as GameOverlayController
                val session = target as FbUserSession
                // Kind 36: both timers are cancelled before the restart, so no old timer keeps
                // running next to the new countdown.
                val timer = fragment.countdownTimer
                timer?.cancel()
                val timer2 = fragment.updateTimer
                timer2?.cancel()
                GameOverlayController.logClick(session, fragment)
                GameOverlayController.hideOverlay(fragment)
                GameOverlayController.restart(session, fragment)
                // The countdown is restarted with 0 after the overlay is hidden and the game
                // restarted.
                GameOverlayController.startCountdown(session, fragment, 0)
                TraceLogger2.end(1537879321, t)
            }
            37 -> {
                val t = TraceLogger2.begin(1636578345)
                val fragment = payload as GameOverlayController
                // Kind 37: only the countdown timer is cancelled here. The overlay closes and the
                // exit listener, if any, is told.
                fragment.countdownTimer?.cancel()
                GameOverlayController.logClick(target as FbUserSession, fragment)
                GameOverlayController.hideOverlay(fragment)
                GameOverlayController.close(fragment)
                fragment.exitListener?.onExit()
                TraceLogger2.end(-1046879235, t)
            }
            38 -> {
                val t = TraceLogger2.begin(625430515)
                val service = payload as QuicksilverWebviewService
                // Kind 38: without an error state, the click only closes the trace span and
                // returns.
                val error = service.errorState ?: run {
                    TraceLogger2.end(-2001321144, t)
                    return
                }
                val storeUrl = error.storeUrl
                // The store page opens only when the error code is not UNSUPPORTED_DEVICE and a
                // non-empty store URL exists. Logging, stopping the service and closing the
                // overlay happen in every case.
                if ("UNSUPPORTED_DEVICE" != error.errorCode() && storeUrl != null && storeUrl.isNotEmpty()) {
                    val viewIntent = Factories.viewIntent(SafeUris.parse(UriPolicy(0), storeUrl))
                    val intent = Intent(viewIntent)
                    Launcher.startExternal(target as Context, intent)
                }
                (Bindings.get(service.loggerLazy) as QuicksilverLogger).logError(
                    "webview_service_start_fail", "User clicked error view"
                )
                service.stopSelf()
                ActivityHelpers.finishSafely(
                    "Exception when trying to close overlay error activity",
                    QuicksilverWebviewService.stateOf(service).overlayActivity
                )
                TraceLogger2.end(2073778574, t)
            }
            39 -> {
                val t = TraceLogger2.begin(1489793527)
                (payload as DialogStateData).status = Values.of(261)
                (target as ReportDialog).flow.advance()
                TraceLogger2.end(-191635806, t)
            }
            40 -> {
                val t = TraceLogger2.begin(1178576657)
                (target as ReportFragment).dialogState.status = Values.of(261)
                (payload as ReportFlowController).advance()
                TraceLogger2.end(785380550, t)
            }
            41 -> {
                val t = TraceLogger2.begin(-766046905)
                // Kind 41: the clicked view's tag must hold the share action. Without a target
                // handler, the adapter's own intent is launched for the chosen activity.
                val action = view.tag as ShareSheetIntentAction
                val wrapper = payload as ShareSheetAdapter
                val delegate = wrapper.targetHandler
                if (delegate != null) {
                    val resolveInfo = action.activityInfo
                    val fragment = delegate.chooser
                    val extras = ShareChooser.EXCLUDED_PACKAGES
                    val sheet = fragment.sheetHost!!
                    // With a handler present, a chooser with no link throws IllegalStateException
                    // before anything is logged.
                    if (fragment.link == null) {
                        throw Std.newIllegalStateException()
                    }
                    val c = sheet.fragment
                    val logger = c.shareLogger
                    if (logger != null) {
                        (logger.loggerLazy.get() as LinkShareLogger).logShareTarget(logger.linkId, resolveInfo.packageName)
                        Bindings.ensureLoaded(logger.owner.stateLazy)
                    }
                    val listener = c.listener
                    listener?.onTargetSelected()
                    // The sheet is dismissed only while it is added and its state is not saved,
                    // because fragment transactions after state is saved throw
                    // IllegalStateException.
                    if (c.isAdded && !c.isStateSaved) {
                        c.dismissSheet()
                    }
                    val packageName = resolveInfo.packageName
                    val name = resolveInfo.name
                    val intent = Intent(ShareChooser.SHARE_INTENT).putExtra(
                        Strings.get(10),
                        if (fragment.context.packageName == packageName) fragment.ownAppText else fragment.shareText
                    )
                    val dialog = fragment.dialog!!
                    dialog.dismiss()
                    (Bindings.get(fragment.launcherLazy) as ShareIntentLauncher).launch(fragment.context, intent, packageName, name)
                } else {
                    val linksManager = Bindings.get(wrapper.launcherLazy) as ShareIntentLauncher
                    val info = action.activityInfo
                    linksManager.launch(
                        wrapper.context,
                        wrapper.intent,
                        info.packageName,
                        info.name
                    )
                }
                TraceLogger2.end(102706458, t)
            }
            42 -> {
                val t = TraceLogger2.begin(1722972213)
                (target as ZeroOptinInterstitialActivity).handleButtonClick(payload as Bundle)
                TraceLogger2.end(1534467956, t)
            }
            43 -> {
                val t = TraceLogger2.begin(-1355641949)
                (target as ZeroOptinInterstitialActivity).handleButtonClick(payload as Bundle)
                TraceLogger2.end(1120679852, t)
            }
            44 -> {
                val t = TraceLogger2.begin(-1548046000)
                val intent = CommonHelpers.newIntent()
                // Kind 44 opens the trimmed primary link and kind 45 the trimmed secondary link.
                // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application context,
                // not an activity.
                UiHelpers.setDataUri(intent, (payload as ContactLinks).primaryUri.trim())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                Launcher.startInternal((target as ContactRow).context.applicationContext, intent)
                TraceLogger2.end(-1446248411, t)
            }
            45 -> {
                val t = TraceLogger2.begin(1381488505)
                val intent = CommonHelpers.newIntent()
                UiHelpers.setDataUri(intent, (payload as ContactLinks).secondaryUri.trim())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                Launcher.startInternal((target as ContactRow).context.applicationContext, intent)
                TraceLogger2.end(746014209, t)
            }
            46 -> {
                val t = TraceLogger2.begin(1991744352)
                // Kind 46: the event chosen from the toggle's checked state is always logged. The
                // rest depends on the current biometric status resource, and nothing more happens
                // while it is null or in any state other than success or error.
                val dialog = target as SecuritySettingsFragment
                val vm = dialog.viewModel
                val activity = dialog.requireActivity()
                val args = dialog.requireArguments()
                val checked = (payload as CompoundButton).isChecked
                val eventParams = MapHelpers.toMutableMap(LoggingParams.of(args))
                eventParams["auth_factor_type"] = AuthFactorType.BIO
                val event = if (checked) SecurityEvent.TURN_OFF_USE_BIO_ID else SecurityEvent.TURN_ON_USE_BIO_ID
                SecurityLogger.log(event, eventParams)
                val bioRef = vm.bioAuth
                val bioData = bioRef.bioStatus.value as Resource?
                if (bioData != null) {
                    // On success, the status is reloaded through BioStatusCallback unless an
                    // authentication is already loading.
                    if (Resource.isSuccess(bioData)) {
                        val authData = SecuritySettingsViewModel.sessionIdOf(vm)
                        val authDataArgs = vm.arguments
                        val authExists = Resource.isLoading(bioRef.authState.value as Resource?)
                        if (!authExists) {
                            Resource.reload(bioRef.bioStatus, BioStatusCallback(authDataArgs, bioRef, authData, 2))
                        }
                    } else if (Resource.isError(bioData)) {
                        val err = bioData.throwable
                        if (err is AuthException) {
                            val code = err.code
                            // Each AuthException code takes its own path: 102 with data
                            // re-authenticates with the stored nonce, 11 posts an error dialog, 12
                            // and 1 do nothing, and any other code starts biometric setup.
                            if (code == 102 && bioData.data != null) {
                                val authData = SecuritySettingsViewModel.sessionIdOf(vm)
                                bioRef.authenticate(
                                    vm.arguments, authData,
                                    (bioData.data as AuthData).nonce
                                )
                            } else if (code == 11) {
                                val error = DialogSpec().apply {
                                    A00 = 2132019333
                                    A01 = 2132019336
                                    // The dialog's button listener, tagged 18, holds the activity
                                    // and view model so it can act on both.
                                    A04 = TaggedDialogClickListener(activity, vm, 18)
                                    A02 = 2132019337
                                    A03 = 2132019334
                                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                }
                                val dialogEvent = SingleEvent().apply {
                                    content = error
                                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                }
                                vm.dialogs.postValue(dialogEvent)
                            } else if (code != 12 && code != 1) {
                                val yf = vm.pinStatus.value as Resource?
                                val method = if (Resource.isSuccess(yf)) {
                                    val cv = (yf!!.data!! as PinStatus).state
                                    if ("DELETED".equals(cv, ignoreCase = true))
                                        "SETUP_PIN_TO_CREATE_BIO_HUB" else "VERIFY_PIN_TO_ENABLE_BIO_HUB"
                                } else {
                                    "VERIFY_PIN_TO_ENABLE_BIO_HUB"
                                }
                                val authData = SecuritySettingsViewModel.sessionIdOf(vm)
                                val authDataArgs = vm.arguments
                                val storeErrorIn = bioRef.setupState
                                // Setup state acts as a lock: while it is loading, a second click
                                // starts nothing. Loading is posted before the biometric check so
                                // the lock holds at once.
                                if (!Resource.isLoading(storeErrorIn.value as Resource?)) {
                                    storeErrorIn.postValue(Resource.loading(null as AuthData?))
                                    val bioStatus = bioRef.biometrics.canAuthenticate(15)
                                    // A non-zero result from canAuthenticate is stored as the code
                                    // of a new AuthException and posted as an error. Only 0
                                    // continues to the auth request.
                                    if (bioStatus != 0) {
                                        val error = AuthException().apply {
                                            this.code = bioStatus
                                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                        }
                                        storeErrorIn.postValue(Resource.error(null as AuthData?, error))
                                    } else {
                                        val listener = BioSetupCallback(authDataArgs, bioRef, method, authData, 1)
                                        // The auth intent carries the chosen flow, the caller's
                                        // logger_data and the create-ticket operation. It is
                                        // posted together with the setup callback and the prompt
                                        // settings as a one-time login request.
                                        val loginIntent = AuthIntents.create(LoggingParams.of(authDataArgs), authData)
                                        val loginExtras = loginIntent.extras
                                        AuthBundles.putFlow(method, loginExtras)
                                        loginExtras.putParcelable(
                                            "logger_data",
                                            authDataArgs.getParcelable("logger_data")
                                        )
                                        BundleHelpers.putOperation(loginExtras, "CREATE_AUTH_TICKET_BASED_FACTOR")
                                        val loginRequests = bioRef.loginRequests
                                        val loginParams = SingleEvent().apply {
                                            content = AuthRequests.create(
                                                listener,
                                                loginIntent,
                                                bioRef.settings.promptInfo()
                                            )
                                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                        }
                                        loginRequests.postValue(loginParams)
                                    }
                                }
                            }
                        }
                    }
                }
                // The click event is logged to the pay SDK logger on every path through this
                // branch, including the ones that did nothing.
                val args2 = dialog.requireArguments()
                FBPaySDKAuthManagerProvider.getInstance().logger.logEvent(
                    "fbpay_use_faceid_click", LoggingParams.toMap(args2)
                )
                TraceLogger2.end(1297366026, t)
            }
            47 -> {
                val t = TraceLogger2.begin(849847138)
                (payload as View.OnClickListener).onClick(view)
                TraceLogger2.end(-596012120, t)
            }
            else -> {
                // The else branch handles the always-ask-for-PIN toggle and also runs for any kind
                // without its own branch. Like kind 46, it logs the toggle event, then posts an
                // auth intent chosen by the PIN state.
                val t = TraceLogger2.begin(132988932)
                val dialog = target as SecuritySettingsFragment
                val vm = dialog.viewModel
                val args = dialog.requireArguments()
                val checked = (payload as CompoundButton).isChecked
                val eventParams = MapHelpers.toMutableMap(LoggingParams.of(args))
                eventParams["auth_factor_type"] = AuthFactorType.PIN
                val event = if (checked) SecurityEvent.TURN_OFF_ALWAYS_ASK_FOR_PIN else SecurityEvent.TURN_ON_ALWAYS_ASK_FOR_PIN
                SecurityLogger.log(event, eventParams)
                val pinData = vm.pinStatus.value as Resource?
                if (Resource.isSuccess(pinData)) {
                    val status = pinData!!.data as PinStatus?
                    if (status != null) {
                        val operation = vm.authRequests
                        val authData = SecuritySettingsViewModel.sessionIdOf(vm)
                        val authDataArgs = vm.arguments
                        val intent = AuthIntents.create(LoggingParams.of(authDataArgs), authData)
                        val cv = status.state
                        // State matching ignores case. ACTIVE leads to the disable flow, DELETED
                        // to the create flow, DISABLED to the verify-to-enable flow, and LOCKED to
                        // the password recovery flow.
                        if ("ACTIVE".equals(cv, ignoreCase = true)) {
                            val bundle = intent.extras
                            AuthBundles.putFlow("VERIFY_PIN_TO_DISABLE_PIN_HUB", bundle)
                            if (!TextUtils.isEmpty("DISABLE_PIN")) {
                                intent.extras.putString("AUTH_EXTENSION_ID", "DISABLE_PIN")
                            }
                            BundleHelpers.putOperation(bundle, "DISABLE_FBPAY_PIN")
                        } else if ("DELETED".equals(cv, ignoreCase = true)) {
                            val bundle = intent.extras
                            BundleHelpers.putOperation(bundle, "ENABLE_FBPAY_PIN")
                            AuthBundles.putFlow("CREATE_PIN_FROM_HUB", bundle)
                        } else if ("DISABLED".equals(cv, ignoreCase = true)) {
                            if (!TextUtils.isEmpty("ENABLE_PIN")) {
                                intent.extras.putString("AUTH_EXTENSION_ID", "ENABLE_PIN")
                            }
                            val bundle = intent.extras
                            BundleHelpers.putOperation(bundle, "ENABLE_FBPAY_PIN")
                            AuthBundles.putFlow("VERIFY_PIN_TO_ENABLE_PIN_HUB", bundle)
                        } else if ("LOCKED".equals(cv, ignoreCase = true)) {
                            if (!TextUtils.isEmpty("ENABLE_PIN")) {
                                intent.extras.putString("AUTH_EXTENSION_ID", "ENABLE_PIN")
                            }
                            val bundle = intent.extras
                            BundleHelpers.putOperation(bundle, "RESET_FBPAY_PIN")
                            AuthBundles.putFlow("LOCKED_PIN_RECOVER_WITH_PASSWORD_HUB", bundle)
                        }
                        // The intent is posted even when the state matches none of the four names,
                        // in which case it carries no flow or operation.
                        SingleEvent.postTo(operation, intent)
                    }
                }
                // As in kind 46, the click is logged to the pay SDK logger on every path.
                val args2 = dialog.requireArguments()
                FBPaySDKAuthManagerProvider.getInstance().logger.logEvent(
                    "fbpay_always_ask_for_pin_click", LoggingParams.toMap(args2)
                )
                TraceLogger2.end(1319881429, t)
            }
        }
    }

    companion object {
        @JvmStatic
        fun attach(view: View, target: Any?, payload: Any?, kind: Int) {
            view.setOnClickListener(MergedClickListener(target, payload, kind))
        }
    }
}
