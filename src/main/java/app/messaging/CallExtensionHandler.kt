/*
 * Adds a call button bar to an in-app browser page. When a web view is created, it inflates a
 * layout from a stub, reads the advertiser's phone, page and ad details from the extras bundle,
 * fills the phone label, wires the button and logs a render event. When the permission result
 * arrives, it logs how the call was started. It then launches the dial or call intent, or, when
 * forwarding is enabled, sends a proxy-number mutation once and logs a call-ads event. The
 * lateinit fields must be set before these callbacks run. logParams collects shared parameters for
 * every render and call event.
 */
package app.messaging

import androidx.core.view.WindowInsetsCompat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class CallExtensionHandler : BaseBridgeHost(), BrowserEventListener, BrowserLifecycleHooks {
    lateinit var context: Context
    lateinit var extras: Bundle
    lateinit var callbackExecutor: ServiceLocator7
    lateinit var stateHolder: ServiceLocator7
    lateinit var phoneFormatterHolder: ServiceLocator7
    /**
     * Filled during render with the page id, tracking codes, ad id and entry point, each keyed by
     * its extra name. It is passed with every logged event.
     */
    lateinit var logParams: HashMap<*, *>
    var callButton: View? = null
    var callButtonLabel: FbTextView? = null
    var phoneNumberView: FbTextView? = null
    var callExtensionLayout: LinearLayout? = null
    var eventLogger: AnalyticsTracker? = null
    /**
     * Set to a DIAL intent at the end of each render and replaced by a CALL intent when call
     * permission is granted.
     */
    var dialIntent: Intent? = null
    var phoneNumber: String? = null
    var pageId: String? = null
    var pageName: String? = null
    var displayPhoneNumber: String? = null
    var trackingCodes: String? = null
    var advertiserEligible: Boolean = false
    /**
     * When false, startCallForwarding just launches dialIntent instead of requesting a proxy
     * number.
     */
    var callForwardingEnabled: Boolean = false
    var entryPoint: String? = null
    var adClientToken: String? = null
    var adId: String? = null
    var callLink: String? = null
    /**
     * Guards the forwarding request so it is sent at most once. It must be non-null before
     * forwarding runs, or the !! throws.
     */
    var requestSent: AtomicBoolean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    /**
     * With permission, ACTION_CALL places the call directly. Without it, the DIAL intent from
     * render stays, and the dialer opens for the user to confirm.
     */
    override fun onRequestPermissionResult(hasCallPermission: Boolean) {
        if (hasCallPermission) setDialAction("android.intent.action.CALL")
        val eventName = if (hasCallPermission) "CALL_EXTENSION_CALL_INITIATED_DIRECTLY"
                        else "CALL_EXTENSION_CALL_INITIATED_INDIRECTLY"
        logCallExtensionEvent(eventName)
        startCallForwarding(ComposeHelpers.getFceService().getSession(this.context) as FbUserSession)
    }

    fun setDialAction(action: String) {
        // The raw phone number forms the tel: uri. A null number concatenates as the text "null".
        this.dialIntent = Intent(action).setData(UriParser.parse("tel:" + this.phoneNumber))
    }

    override fun newWebViewCreated(od: BrowserController) {
        // Without a root view or the stub, nothing is read or inflated and no render event is
        // logged.
        val rootView = this.rootView ?: return
        val stub = rootView.findViewById<ViewStub?>(R.id.id_0x7f0b0359)
        if (stub == null) return

        this.adId = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_AD_ID")
        stub.layoutResource = 2132803805
        val inflated = stub.inflate()
        val layout = inflated as LinearLayout
        this.callExtensionLayout = layout

        this.phoneNumberView = MontageUtils.findTextView(layout, R.id.id_0x7f0b0357)
        this.callButton = this.callExtensionLayout?.findViewById(R.id.id_0x7f0b0353)
        this.callButtonLabel = this.callExtensionLayout?.let { MontageUtils.findTextView(it, R.id.id_0x7f0b0354) }

        this.phoneNumber = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_TELPHONE_NUMBER")
        this.pageId = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_PAGE_ID")
        this.pageName = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_PAGE_NAME")
        this.displayPhoneNumber = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_DISPLAY_TELPHONE_NUMBER")
        this.trackingCodes = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_TRACKING_CODES")
        this.entryPoint = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_ENTRY_POINT")

        // The data fetch event needs an existing eventLogger, a host fragment with arguments and a
        // missing page name. eventLogger is only assigned further down, so on a first render this
        // block just records the page id.
        val pid = this.pageId
        if (pid != null) {
            val paramsMap = this.logParams as HashMap<String, String>
            paramsMap["EXTRA_IAB_CALL_EXTENSION_PAGE_ID"] = pid
            val tracker = this.eventLogger
            if (tracker != null) {
                val host = this.intentHost
                if (host != null && (host as BrowserFragment).arguments != null && this.pageName == null) {
                    val anotherMap = CollectionFactory.createMap()
                    anotherMap["EXTRA_IAB_CALL_EXTENSION_PAGE_ID"] = pid
                    val tracker2 = this.eventLogger
                    if (tracker2 != null) {
                        val host2 = this.intentHost
                        val args = if (host2 != null) (host2 as BrowserFragment).arguments else null
                        tracker2.trackEvent(args, "CALL_EXTENSION_DATA_FETCH", anotherMap)
                    }
                }
            }
        }

        val tc = this.trackingCodes
        if (tc != null) {
            val paramsMap = this.logParams as HashMap<String, String>
            paramsMap["EXTRA_IAB_CALL_EXTENSION_TRACKING_CODES"] = tc
        }
        val ad = this.adId
        if (ad != null) {
            val paramsMap = this.logParams as HashMap<String, String>
            paramsMap["EXTRA_IAB_CALL_EXTENSION_AD_ID"] = ad
        }
        val ep = this.entryPoint
        if (ep != null) {
            val paramsMap = this.logParams as HashMap<String, String>
            paramsMap["EXTRA_IAB_CALL_EXTENSION_ENTRY_POINT"] = ep
        }

        // Every render replaces any earlier tracker with a new one.
        this.eventLogger = AnalyticsTracker.create()
        this.adClientToken = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_AD_CLIENT_TOKEN")
        var link: String? = this.extras.getString("EXTRA_IAB_CALL_EXTENSION_CALL_LINK")
        // A missing call link becomes an empty string, so the null check on callLink in
        // startCallForwarding does not fire after a render.
        if (link == null) link = ""
        this.callLink = link
        this.advertiserEligible = this.extras.getBoolean("EXTRA_IAB_CALL_EXTENSION_IS_ADVERTISER_ELIGIBLE_FOR_CALL_FORWARDING", false)

        val phoneView = this.phoneNumberView
        if (phoneView != null) {
            val dpn = this.displayPhoneNumber
            // Without a display number the label is cleared; otherwise it shows the label text, a
            // space and the number, for example "Call: 555 0100".
            if (dpn == null) {
                phoneView.text = ""
            } else {
                val label = this.context.resources.getString(R.string.string_0x7f1400c8)
                val combined = StringUtils2.concatThreeStrings(label, " ", dpn)
                this.phoneNumberView?.text = combined
            }
        }

        val session = ComposeHelpers.getFceService().getSession(this.context) as FbUserSession
        val button = this.callButton
        // The click handler and button label are set only when the host, both numbers and the
        // tracker are all present; otherwise the button gets no handler here.
        if (button != null && this.intentHost != null && this.phoneNumber != null
            && this.displayPhoneNumber != null && this.eventLogger != null) {
            ClickDispatcher10.attach(button, session, this, 2)
            this.callButtonLabel?.text = this.context.resources.getString(R.string.string_0x7f140158)
        }

        val paramsMap = this.logParams
        val tracker3 = this.eventLogger
        val host3 = this.intentHost
        val args3 = if (host3 != null) (host3 as BrowserFragment).arguments else null
        // The render event is logged whether or not the button was wired.
        tracker3?.logEvent(args3, "CALL_EXTENSION_RENDER", paramsMap)
        // Setting DIAL last means each render resets any CALL intent chosen earlier.
        setDialAction("android.intent.action.DIAL")
    }

    /**
     * Logs eventName with the shared logParams and the host fragment's arguments (null without a
     * host). Nothing is logged when no tracker exists yet.
     */
    fun logCallExtensionEvent(eventName: String?) {
        var args: Bundle? = null
        val host = this.intentHost
        if (host != null) {
            args = (host as BrowserFragment).arguments
        }
        val params = this.logParams
        val tracker = this.eventLogger
        tracker?.logEvent(args, eventName, params)
    }

    fun startCallForwarding(session: FbUserSession) {
        if (!this.callForwardingEnabled) {
            // Fire the standard call intent
            val intent = this.dialIntent
            // Before the first render there is no intent, and nothing is launched.
            if (intent != null) {
                ActivityLauncher.launch(this.context, intent)
            }
            return
        }
        // Only the first caller flips the flag and proceeds; later calls return silently, and the
        // flag is not reset here.
        if (!requestSent!!.compareAndSet(false, true)) return

        // A missing ad id throws after the flag is set, so later calls will not retry the request.
        val adId = this.adId ?: throw CollectionFactory.createNullRequired("Required value was null.")
        val callLink = this.callLink ?: throw CollectionFactory.createNullRequired("Required value was null.")
        val params = EventCallback(null, adId, callLink, null, null, null)
        val token = this.adClientToken
        val paramsMap = params as GraphQlCallInput
        paramsMap.putString(StringTable13.getStringByIndex(4), token)

        val pid = this.pageId
        // The page id is parsed to a Long only when present, and null is passed otherwise.
        logCallAdsEvent(CallAdSource.CALL_EXTENSION, this,
            if (pid != null) ProviderFactory.parseLong(pid) else null,
            this.callLink, this.adClientToken, this.entryPoint)

        val paramSet = ThreadViewHelper.newQueryParamSet()
        paramSet.putInput(params, "params")
        // Describes the CallAdsCallForwardingProxyNumberMutation request. Its input is attached
        // through queryParams after construction, under the name "params".
        val request = GraphQlRequestDescriptor(
            EmptyMessage16::class.java,
            "CallAdsCallForwardingProxyNumberMutation",
            null,
            null,
            "fbandroid",
            -935083658,
            0, 4028506488L, 4028506488L, false, true
        )
        (request as GraphQlRequestFactory).queryParams = paramSet
        val future = ContinuationHelper.submitRequest(request, session)
        val callback = ProxyNumberCallback(this, 0)
        // ProxyNumberCallback receives the mutation's outcome, run on callbackExecutor when the
        // future completes.
        FutureCallbacks.addCallback(this.callbackExecutor, callback, future)
    }

    fun logCallAdsEvent(adSource: CallAdSource?, cientHandler: CallExtensionHandler, pageIdLong: Long?,
                        callLink: String?, adClientToken: String?, entryPoint: String?) {
        // The phone formatter is applied to the call link, not to phoneNumber, and the result is
        // logged as the meta phone number.
        val formattedPhone = (ServiceLocator7.resolveHolder(cientHandler.phoneFormatterHolder) as PhoneFormatter)
            .formatPhoneNumber(callLink)
        val fceSession = ComposeHelpers.getFceService().getSession(cientHandler.context) as FbUserSession
        val event = AnalyticsLoggerProvider.forSession(fceSession).newEvent("call_ads_event_log")
        // When the event is not sampled, it returns before any field is set or extra data logged.
        if (!event.isSampled()) return

        event.putField(CallForwardingFeature.CALL_FORWARDING, "feature_name")
        event.putField(adSource, StringLookupB.lookupString(9))
        event.putField(AdContentSource.CALL_FROM_AD_CONTENT, StringTable5.lookupString(406))
        event.putString(StringTable13.getStringByIndex(4), adClientToken)
        event.putString("entry_point", entryPoint)
        event.putLong("page_id", pageIdLong)
        val inner = MapBuilder.singletonMap("meta_phone_number", formattedPhone)
        // The formatted number is attached as extra data, separate from the event's own fields.
        AppHelpers.logExtraData(event, inner)
    }

    // Lifecycle no-ops
    override fun onAttachFragment(childFragment: Fragment?) {}
    override fun onTopWebViewChanged(od: BrowserController) {}
    override fun pushNewWebView(od1: BrowserController?, od2: BrowserController?) {}
    override fun webViewPopped(od: BrowserController) {}
    override fun restoreWebViewStack(od: BrowserController) {}
    override fun onSetChromeTitle(title: String?) {}
    override fun onSoftKeyboardOrOrientationChanged(visible: Boolean, hasHeight: Boolean,
                                                    orientationChanged: Boolean, isTablet: Boolean, height: Int) {}
    override fun onWindowInsetsChanged(holder: WindowInsetsCompat?) {}
    override fun onTouchEvent(view: View, motionEvent: MotionEvent?) {}
    override fun onPageFirstTouch() {}
    override fun onScrollChanged(oldLeft: Int, oldTop: Int, newLeft: Int, newTop: Int) {}
    override fun shouldInterceptLoadUrl(od: BrowserController?, url: String?): Boolean = false
    override fun onLoadExternalUrl(od: BrowserController?, url: String?) {}
    override fun onPageInteractive(od: BrowserController?, timestamp: Long) {}
    override fun onDomLoaded(od: BrowserController?) {}
    override fun onHandleBackButtonPress(): Boolean = false
    override fun onPause(destroying: Boolean) {}
    override fun onResume() {}
    override fun onBrowserClose() {}
}
