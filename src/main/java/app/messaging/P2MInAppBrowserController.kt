/*
 * Drives a payment footer inside an in-app browser, using data carried in the page URI's query
 * parameters. Each page start increments a navigation counter, clears pending tracking events and
 * hides the footer. Each page finish records the host and can rewrite the stored deeplink's
 * redirect_url. It then either shows the footer directly or sends an extraction rule to the web
 * view as an ExtractionMessage. processExtractionRule checks extracted payment fields against the
 * rule, writes them into the extra_data of params["extra_p2m_deeplink"] and binds the footer,
 * while closing the browser or a matching pre_txn page start posts a P2mEventTask built from
 * params.
 */
package app.messaging

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.orca.sheul.R
import com.facebook.widget.text.BetterTextView

class P2MInAppBrowserController : BaseBridgeHost(), BrowserLifecycleListener, BrowserEventListener, BrowserNavigationListener, BrowserWebViewListener {
    companion object {
        /**
         * Caller context passed with the footer icon load in bindFooter.
         */
        val CALLER_CONTEXT = CallerContext.fromName("P2MInAppBrowserController")

        /**
         * Rounding of 8.0f applied to the footer icon image.
         */
        val imageOptions = ImageOptions(
            ImageOptions.newBuilder().apply {
                rounding = CacheStrategy.of(8.0f)
            }
        )

        /**
         * Clearing lastExtractedFields together with hiding lets processExtractionRule rebind the
         * footer even when the next extraction yields the same five fields; if no footer has been
         * inflated yet, only the reset happens.
         */
        fun hideFooter(iw: P2MInAppBrowserController) {
            iw.lastExtractedFields = null
            iw.footerView?.visibility = View.GONE
        }

        /**
         * Hides the footer unless the page's extraction rule runs in shadow mode only.
         */
        fun handleRuleNavigation(iw: P2MInAppBrowserController) {
            // An absent or empty rule falls through to hiding, but a rule that fails to parse
            // returns early and leaves the footer as it is; shadow_only is read first, with s as
            // fallback and false as default.
            val queryParam = iw.pageUri.getQueryParameter("iab_extraction_rule")
            if (!queryParam.isNullOrEmpty()) {
                try {
                    val json = CoroutineUtils.parseJson(queryParam)
                    val isShadowOnly = json.optBoolean("shadow_only", json.optBoolean("s", false))
                    if (isShadowOnly) return
                } catch (e: Exception) {
                    return
                }
            }
            hideFooter(iw)
        }

        /**
         * Validates the extracted payment fields against the page's extraction rule,
         * writes them into the deeplink and shows the footer.
         */
        fun processExtractionRule(
            session: FbUserSession,
            iw: P2MInAppBrowserController,
            bankCode: String,
            accountNumber: String?,
            paymentAmount: String?,
            externalId: String?,
            rawBankName: String?,
            skipValidation: Boolean,
        ) {
            val uri = iw.pageUri

            val extractedFields: FiveStrings
            // The checked copies start as the raw inputs and are set to null below only on the
            // validating path.
            var checkedAmount = paymentAmount
            var checkedExternalId = externalId
            var checkedBankName = rawBankName

            val ruleJson = uri.getQueryParameter("iab_extraction_rule")
            // Validation runs only when not skipped and the page URI carries a rule; a rule that
            // cannot be parsed hides the footer.
            if (!skipValidation && !ruleJson.isNullOrEmpty()) {
                val rule = try {
                    CoroutineUtils.parseJson(ruleJson)
                } catch (e: Exception) {
                    hideFooter(iw)
                    return
                }

                var digitsOnly = MessagingHelpers2.trimToString(accountNumber)
                val bounds = ExtractionRules.rangeOf(rule)
                val preserveFormat = rule.optBoolean("preserve_account_format", rule.optBoolean("w", false))

                var cleanLength = 0
                // Counts only ASCII digits, e.g. 6 for "12-34 56"; the preserved branch below
                // replaces this count with the full length.
                for (i in digitsOnly.indices) {
                    if (digitsOnly[i] in '0'..'9') cleanLength++
                }

                // A preserved account number is measured with its formatting characters
                if (preserveFormat) {
                    cleanLength = digitsOnly.length
                } else {
                    // Strips every non-digit, so "12-34 56" becomes "123456", whose length equals
                    // the digit count already taken.
                    val sb = CollectionFactory.newStringBuilder()
                    for (i in digitsOnly.indices) {
                        if (digitsOnly[i] in '0'..'9') sb.append(digitsOnly[i])
                    }
                    digitsOnly = sb.toString()
                }

                // Empty strings become null so the checks below and the extra_data writes treat
                // empty as absent.
                val checkedBankCode = if (bankCode.length > 0) bankCode else null
                if (rawBankName.isNullOrEmpty()) checkedBankName = null
                if (paymentAmount.isNullOrEmpty()) checkedAmount = null
                if (externalId.isNullOrEmpty()) checkedExternalId = null

                // An account with no digits, e.g. "ABC" without preserve_account_format, hides the
                // footer.
                if (digitsOnly.isEmpty()) {
                    hideFooter(iw)
                    return
                }

                // Any one failure hides the footer: length outside the rule's inclusive min..max,
                // a preserved value rejected by accountValidator, neither bank code nor bank name,
                // bank code or name over 100 chars, amount over 32 chars or rejected by
                // amountValidator, or external id over 256 chars. Example: with min 6 and max 12,
                // "123456" passes the length test and "12345" fails it.
                if (cleanLength > bounds.max || bounds.min > cleanLength ||
                    (preserveFormat && !ExtractionRules.accountValidator.check(digitsOnly)) ||
                    (checkedBankCode == null && checkedBankName == null) ||
                    (checkedBankCode != null && checkedBankCode.length > 100) ||
                    (checkedBankName != null && checkedBankName.length > 100) ||
                    (checkedAmount != null && (checkedAmount.length > 32 || !ExtractionRules.amountValidator.check(checkedAmount))) ||
                    (checkedExternalId != null && checkedExternalId.length > 256)
                ) {
                    hideFooter(iw)
                    return
                }

                // The stored account is the stripped digits unless preserveFormat kept the
                // original text.
                extractedFields = FiveStrings().apply {
                    this.accountNumber = digitsOnly
                    this.bankCode = checkedBankCode
                }
            } else {
                // On the unvalidated path the inputs are kept as given, so empty amount, name or
                // external id strings are written into extra_data; only an empty bank code is
                // dropped at the bank_code step.
                extractedFields = FiveStrings().apply {
                    this.accountNumber = accountNumber
                    this.bankCode = bankCode
                }
            }

            extractedFields.rawBankName = checkedBankName
            extractedFields.paymentAmount = checkedAmount
            extractedFields.externalId = checkedExternalId

            val bankCodeField = extractedFields.bankCode
            val rawBankNameField = extractedFields.rawBankName
            val accountNumberField = extractedFields.accountNumber
            val paymentAmountField = extractedFields.paymentAmount
            val externalIdField = extractedFields.externalId

            // Order is bank code, raw bank name, account number, amount, external id; List
            // equality compares these element by element.
            val fieldList = arrayOf(
                bankCodeField,
                rawBankNameField,
                accountNumberField,
                paymentAmountField,
                externalIdField,
            ).toList()

            // An extraction identical to the last one shown returns before touching the deeplink
            // or footer; hideFooter resets this, so a repeat after hiding is processed again.
            if (iw.lastExtractedFields == fieldList) return
            iw.lastExtractedFields = fieldList
            // Overwrites the externalId that onPageFinished read from extra_data, possibly with
            // null.
            iw.externalId = externalIdField

            val params = iw.params
            val deeplinkStr = CollectionFactory.stringValue("extra_p2m_deeplink", params)
            val deeplinkUri = if (deeplinkStr != null) UriParser.parseUriOrNull(deeplinkStr) else null
            // The deeplink stored in params takes precedence; when it is absent or unparseable the
            // page URI itself is the base.
            val baseUri = deeplinkUri ?: uri

            val extraDataStr = baseUri.getQueryParameter("extra_data")
            // The base must carry a JSON extra_data object to rewrite; a missing or unparseable
            // value hides the footer.
            if (extraDataStr.isNullOrEmpty()) {
                Logger4.warn("P2M_DEBUG", "onDomChange: extra_data parameter is null or empty")
                hideFooter(iw)
                return
            }

            val extraData = try {
                CoroutineUtils.parseJson(extraDataStr)
            } catch (e: Exception) {
                hideFooter(iw)
                return
            }

            extraData.put("payment_account_number", accountNumberField)

            // For the remaining fields a null value, or an empty bank code, removes the key, so a
            // value already in the incoming extra_data does not remain beside the new extraction.
            if (bankCodeField == null || bankCodeField.isEmpty() || extraData.put("bank_code", bankCodeField) == null) {
                extraData.remove("bank_code")
            }
            if (rawBankNameField == null || extraData.put("raw_bank_name", rawBankNameField) == null) {
                extraData.remove("raw_bank_name")
            }
            if (paymentAmountField == null || extraData.put("payment_amount", paymentAmountField) == null) {
                extraData.remove("payment_amount")
            }
            if (externalIdField == null || extraData.put("external_id", externalIdField) == null) {
                extraData.remove("external_id")
            }

            // bsp_type is copied from params, which may hold null for it.
            extraData.put("bsp_type", params["bsp_type"])

            // The query is rebuilt by copying every parameter except extra_data, repeated values
            // included, then appending the new extra_data last; e.g. a=1&extra_data=X&b=2 becomes
            // a=1&b=2&extra_data=Y.
            val deeplinkBase = baseUri.buildUpon().clearQuery()
            val paramNames = baseUri.queryParameterNames
            val paramNameIter = paramNames.iterator()
            while (paramNameIter.hasNext()) {
                val paramName = CollectionFactory.nextString(paramNameIter)
                if ("extra_data" != paramName) {
                    val paramValues = baseUri.getQueryParameters(paramName)
                    val paramValueIter = paramValues.iterator()
                    while (paramValueIter.hasNext()) {
                        val paramValue = CollectionFactory.nextString(paramValueIter)
                        deeplinkBase.appendQueryParameter(paramName, paramValue)
                    }
                }
            }

            deeplinkBase.appendQueryParameter("extra_data", extraData.toString())
            // The rewritten deeplink replaces extra_p2m_deeplink in params before the footer is
            // bound.
            params["extra_p2m_deeplink"] = deeplinkBase.build().toString()
            iw.bindFooter(session)
        }
    }

    /**
     * Incremented by onPageStart(url); stamped into rule payloads and logged as
     * iab_navigation_count and with cleared rule events.
     */
    var generation: Int = 0
    /**
     * Source of extra_data, iab_extraction_rule, url_pattern, param_ids and the footer_* texts; it
     * must be initialised before the page callbacks and companion functions read it.
     */
    lateinit var pageUri: Uri
    var flowType: P2mFlowType? = null
    /**
     * Compared with pre_txn, post_txn and post_txn_if_payment_detected to decide when a
     * P2mEventTask is posted.
     */
    var txnPhase: String? = null
    var sessionInfo: P2mSessionInfo? = null
    lateinit var trackingLogger: RuleTrackingLogger
    var bridge: AnalyticsTracker? = null
    var serviceProvider: LazyProvider4? = null
    var currentUrl: String? = null
    var referralSource: String? = null
    /**
     * Shared store for seller_id, bsp_type, redirect_url, type and extra_p2m_deeplink; this same
     * map instance is handed to P2mEventTask.
     */
    var params: MutableMap<String, String?> = mutableMapOf()
    /**
     * Collects page_host, url_mismatch, iab_navigation_count and iab_rule_id for the current page.
     */
    var pageInfo: MutableMap<String, String?> = mutableMapOf()
    var handler: Handler? = null
    /**
     * The fragment root that the cached footerView was inflated into; bindFooter drops the footer
     * when this root changes.
     */
    var rootView: View? = null
    var externalId: String? = null
    var footerView: View? = null
    /**
     * The five extracted fields last shown, used by processExtractionRule to skip duplicates; null
     * after hiding or after a failure.
     */
    var lastExtractedFields: List<String?>? = null
    /**
     * Set when a file picker closes with at least one path; gates the post_txn_if_payment_detected
     * event on close.
     */
    var filePicked: Boolean = false


    override fun onFilePickerClose(filePaths: List<String?>) {
        if (filePaths.isNotEmpty()) {
            this.filePicked = true
        }
    }
    override fun onTouchEvent(view: View, event: MotionEvent) {}
    override fun onSetChromeTitle(title: String) {}
    override fun onTopWebViewChanged(histController: BrowserController) {}
    override fun onWindowInsetsChanged(insets: WindowInsetsHolder) {}
    override fun doUpdateVisitedHistory(histController: BrowserController, url: String, isReload: Boolean) {}
    override fun pushNewWebView(oldWebView: BrowserController, newWebView: BrowserController) {}
    override fun restoreWebViewStack(oldWebView: BrowserController) {}
    override fun webViewPopped(histController: BrowserController) {}
    override fun onFullScreenStateEntered(view: View) {}
    override fun onFullScreenStateExited() {}
    override fun onUrlMayChange(url: String) {}

    /**
     * Posts when the phase is post_txn, or post_txn_if_payment_detected after a file was picked;
     * any other phase posts nothing on close.
     */
    override fun onBrowserClose() {
        if ("post_txn" == this.txnPhase ||
            ("post_txn_if_payment_detected" == this.txnPhase && this.filePicked)) {
            AnalyticsTracker.post(P2mEventTask(this.bridge, this.params), this.bridge, false)
        }
    }

    override fun shouldInterceptShouldOverrideUrlLoading(histController: BrowserController, url: String, isActionable: Boolean?, hasUserGesture: Boolean?): Boolean {
        return false
    }

    override fun onPageFinished(histController: BrowserController, url: String) {
        // Used as the default for shadow_only and s when a rule sets neither key, and passed along
        // in the cleared log event.
        val isShadowMode = PageArgChecks.checkArgs(histController, url)
        val session = SessionServices.getFceService().forContext(histController.context()) as FbUserSession

        try {
            this.currentUrl = url

            val parsedUri = UriParser.parseUriOrNull(url)
            val pageInfoCopy = MapFactory2.copyOf(this.pageInfo)
            // A URL that cannot be parsed records an empty page_host.
            pageInfoCopy["page_host"] = parsedUri?.host ?: ""
            this.pageInfo = pageInfoCopy

            val pageUri = this.pageUri
            // Without extra_data on the page URI the method ends here, so neither the rule nor the
            // url_pattern step runs.
            val decodedPageDeepLink = pageUri.getQueryParameter("extra_data") ?: return
            val pageExtraData = CoroutineUtils.parseJson(decodedPageDeepLink)
            val paymentAccountNumber = pageExtraData.optString("payment_account_number")
            this.externalId = pageExtraData.optString("external_id")
            val mqttService = ConsumptionRepositoryProvider(session, 98394)

            // When the finished URL differs from extra_data's redirect_url and the config check is
            // on, the page is flagged url_mismatch and redirect_url is set to the finished URL.
            if (url != pageExtraData.getString("redirect_url")) {
                val config = mqttService.get() as BrowserConfig2
                if (config.isP2mCheckIabAppSwitchUrlMismatch()) {
                    val urlMismatchCopy = MapFactory2.copyOf(this.pageInfo)
                    urlMismatchCopy["url_mismatch"] = "true"
                    this.pageInfo = urlMismatchCopy

                    pageExtraData.put("redirect_url", url)

                    // Same rebuild as in processExtractionRule: all parameters but extra_data are
                    // copied, then the updated extra_data is appended; the result goes into
                    // params, while pageUri itself keeps the old redirect_url.
                    val encodedPageDeepLink = pageUri.buildUpon().clearQuery()
                    val paramNames = pageUri.queryParameterNames.iterator()
                    while (paramNames.hasNext()) {
                        val name = CollectionFactory.nextString(paramNames)
                        if ("extra_data" != name) {
                            val values = pageUri.getQueryParameters(name).iterator()
                            while (values.hasNext()) {
                                encodedPageDeepLink.appendQueryParameter(name, CollectionFactory.nextString(values))
                            }
                        }
                    }
                    encodedPageDeepLink.appendQueryParameter("extra_data", pageExtraData.toString())
                    val updatedDeepLink = encodedPageDeepLink.build()

                    // This is the shared params map itself, so both writes are visible to every
                    // later reader of params.
                    val paramsCopy = this.params
                    paramsCopy["redirect_url"] = url
                    paramsCopy["extra_p2m_deeplink"] = updatedDeepLink.toString()
                }
            }

            val existingExtractionRule = pageUri.getQueryParameter("iab_extraction_rule")

            // With a known account number the footer is shown and the rule only runs in shadow mode
            val ruleToApply = if (paymentAccountNumber.isNullOrEmpty()) {
                existingExtractionRule
            } else {
                // The footer is shown before any rule check; the rule then continues only if it
                // parses and is in shadow mode, otherwise the method ends.
                bindFooter(session)

                if (existingExtractionRule.isNullOrEmpty()) return
                val extractionRule = try {
                    CoroutineUtils.parseJson(existingExtractionRule)
                } catch (e: Exception) {
                    return
                }
                val isShadowOnly = extractionRule.optBoolean("shadow_only", extractionRule.optBoolean("s", isShadowMode))
                if (!isShadowOnly) return
                existingExtractionRule
            }

            // ruleToApply is empty only when no account number was found and the page carries no
            // rule, leaving just the url_pattern step.
            if (!ruleToApply.isNullOrEmpty()) {
                val navigationExtractionRule = try {
                    val parsedRule = CoroutineUtils.parseJson(ruleToApply)
                    // The current generation is added to the rule before it is sent or logged.
                    parsedRule.put("generation", this.generation)
                    parsedRule
                } catch (e: Exception) {
                    // With an account number the rule has already parsed above, so this hide is
                    // reached only without one.
                    hideFooter(this)
                    return
                }

                val isShadowMode2 = navigationExtractionRule.optBoolean("shadow_only", navigationExtractionRule.optBoolean("s", isShadowMode))
                // Traced cases: an invalid non-shadow rule hides the footer, and an invalid shadow
                // rule moves on to url_pattern only without an account number. A valid shadow rule
                // is sent on a URL match or logged as cleared otherwise, again moving on only
                // without an account number. A valid non-shadow rule records tracking data, hides
                // the footer on mismatch, and on a match sends the rule and stops.
                val isValidUrl = ExtractionRules.shadowValidator.validate(navigationExtractionRule)

                if (!isValidUrl) {
                    if (!isShadowMode2) {
                        hideFooter(this)
                        return
                    }
                    if (!paymentAccountNumber.isNullOrEmpty()) return
                } else {
                    val matchResult = ExtractionRules.matchesUrl(this.currentUrl, navigationExtractionRule)

                    if (isShadowMode2) {
                        if (matchResult) {
                            val cookieManager = histController.expressionScheduler()
                            val context = histController.context()
                            val jsonString = CoroutineUtils.asJsonString(navigationExtractionRule)
                            val message = ExtractionMessage().apply {
                                this.payload = jsonString
                                this.context = context
                            }
                            cookieManager.enqueue(message)
                        } else {
                            // Logs the rule id as cleared with the current generation when a
                            // shadow rule does not match the current URL.
                            this.trackingLogger.logRuleEvent(session, ExtractionRules.ruleIdOf(navigationExtractionRule), "cleared", this.generation, isShadowMode, isShadowMode, isShadowMode, isShadowMode)
                        }

                        if (!paymentAccountNumber.isNullOrEmpty()) return
                    } else {
                        // Navigation count and rule id are recorded before the match test, so they
                        // are kept even when the footer is then hidden.
                        val trackingMap = MapFactory2.copyOf(this.pageInfo)
                        MapValues.putInt("iab_navigation_count", trackingMap, this.generation)
                        trackingMap["iab_rule_id"] = ExtractionRules.ruleIdOf(navigationExtractionRule)
                        this.pageInfo = trackingMap

                        if (!matchResult) {
                            hideFooter(this)
                            return
                        }

                        // On a match the rule JSON is enqueued with the web view's context, and
                        // url_pattern is not consulted.
                        val cookieManager = histController.expressionScheduler()
                        val context = histController.context()
                        val jsonString = CoroutineUtils.asJsonString(navigationExtractionRule)
                        val message = ExtractionMessage().apply {
                            this.payload = jsonString
                            this.context = context
                        }
                        cookieManager.enqueue(message)
                        return
                    }
                }
            }

            // When url_pattern matches the finished URL and param_ids is non-empty, param_ids is
            // parsed and enqueued as the payload, with no generation added.
            val patternUri = this.pageUri
            val shadowPattern = patternUri.getQueryParameter("url_pattern")
            if (shadowPattern != null) {
                val compiledPattern = newFromString(shadowPattern)
                if (compiledPattern.matches(url)) {
                    val shadowParamIds = patternUri.getQueryParameter("param_ids")
                    if (shadowParamIds != null && shadowParamIds.isNotEmpty()) {
                        val navigationExtractionRuleJson = CoroutineUtils.parseJson(shadowParamIds)
                        val jsonString = CoroutineUtils.asJsonString(navigationExtractionRuleJson)
                        val cookieManager = histController.expressionScheduler()
                        val context = histController.context()
                        val message = ExtractionMessage().apply {
                            this.payload = jsonString
                            this.context = context
                        }
                        cookieManager.enqueue(message)
                    }
                }
            }
        } catch (e: Exception) {
            this.lastExtractedFields = null
            val featureLogger = LazyProvider4.resolve(this.serviceProvider) as P2mFeatureLogger
            val sellerIdStr = CollectionFactory.stringValue("seller_id", this.params)
            val sellerId = if (sellerIdStr != null) LongParser.parseRadix(sellerIdStr, 10) else null
            featureLogger.reportFailure(
                this.sessionInfo, P2mSurface.IAB, P2mEntryPoint.IAB_APP_SWITCH_FOOTER, this.flowType,
                session, e, sellerId, ArgChecker.sessionUserId(session),
                this.referralSource, this.externalId
            )
        }
    }

    override fun onPageCommitVisible(histController: BrowserController, url: String) {}

    /**
     * Every footer text and the icon URL come from the page URI; a missing one throws into the
     * catch, which clears lastExtractedFields and reports the failure. Nothing is shown when there
     * is no web view host or the stub cannot be found.
     */
    private fun bindFooter(session: FbUserSession) {
        try {
            val params = this.params
            val sellerIdStr = CollectionFactory.stringValue("seller_id", params)
            val sellerLongId = if (sellerIdStr != null) LongParser.parseRadix(sellerIdStr, 10) else null
            val superWebViewHost = super.webViewHost
            if (superWebViewHost != null) {
                val newWebViewRoot = (superWebViewHost as BrowserFragment).rootView
                // A new root means the cached footer belongs to another view hierarchy, so it is
                // dropped and inflated again from this root's stub.
                if (this.rootView != newWebViewRoot) {
                    this.footerView = null
                    this.rootView = newWebViewRoot
                }

                val inflateStub = newWebViewRoot?.findViewById<ViewStub>(R.id.id_0x7f0b0dbf)
                var footer = this.footerView

                // Inflation happens once per root; later calls reuse footerView and only rebind
                // its texts, icon and CTA.
                if (footer == null) {
                    if (inflateStub == null) return
                    inflateStub.setLayoutResource(2132804799)
                    footer = inflateStub.inflate()
                    this.footerView = footer
                    if (footer == null) return
                }

                val titleView = footer.findViewById<BetterTextView>(R.id.id_0x7f0b07eb)
                val uri = this.pageUri
                titleView.text = uri.getQueryParameter("footer_title") ?: throw CollectionFactory.requiredError("Required value was null.")
                titleView.setTextColor(
                    ColorResolver.DEFAULT.resolveColor(super.hostContext, BackgroundType.PRIMARY_TEXT)
                )

                val subtitleView = footer.findViewById<BetterTextView>(R.id.id_0x7f0b07e9)
                subtitleView.text = uri.getQueryParameter("footer_subtitle") ?: throw CollectionFactory.requiredError("Required value was null.")
                subtitleView.setTextColor(
                    ColorResolver.DEFAULT.resolveColor(super.hostContext, BackgroundType.PRIMARY_TEXT)
                )

                val iconUrl = uri.getQueryParameter("footer_icon_url") ?: throw CollectionFactory.requiredError("Required value was null.")
                val parsedIconUri = UriParser.parse(iconUrl)
                val iconView = RectFactory.viewById(footer, R.id.id_0x7f0b07e5) as ImageView
                AccessibilityHelper.loadImage(parsedIconUri, iconView, imageOptions, CALLER_CONTEXT)

                val ctaButton = RectFactory.viewById(footer, R.id.id_0x7f0b07e2) as Button
                ctaButton.text = uri.getQueryParameter("footer_cta") ?: throw CollectionFactory.requiredError("Required value was null.")
                ctaButton.setTextColor(
                    ColorResolver.DEFAULT.resolveColor(super.hostContext, BackgroundType.PRIMARY_TEXT_ON_COLOR)
                )

                // The CTA receives the seller id (null when seller_id is absent), the session and
                // this controller.
                FooterCtaBinder.bind(ctaButton, sellerLongId, session, this, 1)
                footer.visibility = View.VISIBLE

                LazyProvider4.resolve(this.serviceProvider)
                val loggedSellerIdStr = CollectionFactory.stringValue("seller_id", params)
                val loggedSellerId = if (loggedSellerIdStr != null) LongParser.parseRadix(loggedSellerIdStr, 10) else null
                val userId = ArgChecker.sessionUserId(session)
                val referralSource = this.referralSource
                val sessionInfo = this.sessionInfo
                val externalId = this.externalId
                val extras = MapFactory2.emptyMap()
                // flowType must be set here; a null makes the !! throw into the catch after the
                // footer is already visible.
                val flowType = this.flowType!!
                val event = EventLoggers.forSession(session).createEvent("client_load_p2mfeature_success")
                // Event fields are filled only when the event is sampled, and a missing
                // referralSource gets a generated logging id.
                if (event.isSampled()) {
                    val eventData = P2mFeatureLogger.buildEventData(
                        sessionInfo, P2mSurface.IAB, null, P2mEntryPoint.IAB_APP_SWITCH_FOOTER,
                        flowType, loggedSellerId, userId, externalId
                    )
                    EventFields.putLoggingId(event, referralSource ?: LoggingIds.generate())
                    EventProductFields.putProduct(EventProducts.P2M, event)
                    EventDataFields.putEventData(event, eventData)
                    EventExtras.putExtras(event, extras)
                }
            }
        } catch (e: Exception) {
            this.lastExtractedFields = null
            val featureLogger = LazyProvider4.resolve(this.serviceProvider) as P2mFeatureLogger
            val sellerIdStr = CollectionFactory.stringValue("seller_id", this.params)
            val sellerId = if (sellerIdStr != null) LongParser.parseRadix(sellerIdStr, 10) else null
            featureLogger.reportFailure(
                this.sessionInfo,
                P2mSurface.IAB,
                P2mEntryPoint.IAB_APP_SWITCH_FOOTER,
                this.flowType,
                session,
                e,
                sellerId,
                ArgChecker.sessionUserId(session),
                this.referralSource,
                this.externalId,
            )
        }
    }

    /**
     * Forwards to HistoryController with this controller.
     */
    override fun onPageStart(histController: BrowserController, url: String, startTime: Long) {
        HistoryController.onPageStart(this, url, startTime)
    }

    /**
     * This overload does not pass startTime on to HistoryController.
     */
    override fun onPageStart(url: String, startTime: Long) {
        HistoryController.onPageStart(this, url)
    }

    /**
     * Marks a new navigation: the counter moves on so later rule payloads and logs carry it,
     * pending tracking events are dropped, and hiding the footer also resets the duplicate check.
     */
    override fun onPageStart(url: String) {
        this.generation++
        this.trackingLogger.pendingEvents.clear()
        this.currentUrl = url
        hideFooter(this)

        // In pre_txn, params type is set to pre_txn and the event is posted only when the
        // fragment's initial URI, as a string, equals its last URL.
        if ("pre_txn" == this.txnPhase) {
            val fragment = super.browserHost as BrowserFragment?
            val fragmentFiltersString = (fragment?.initialUri).toString()
            val sourceUri = (super.browserHost as BrowserFragment?)?.lastUrl
            if (fragmentFiltersString == sourceUri) {
                val paramsCopy = this.params
                paramsCopy["type"] = "pre_txn"
                AnalyticsTracker.post(P2mEventTask(this.bridge, paramsCopy), this.bridge, false)
            }
        }
    }

    override fun doUpdateVisitedHistory(histController: BrowserController, url: String, isReload: Boolean, timestamp: Long) {
        HistoryController.doUpdateVisitedHistory(this, histController, url, isReload)
    }

    override fun onDomLoaded(histController: BrowserController) {}

    override fun onJsPrompt(message: String?, defaultValue: String?, sourceUrl: String?, jsResult: JsPromptResult?): Boolean {
        return false
    }

    override fun onExternalUrlRequested(url: BrowserController, externalUrl: String) {}

    override fun onHandleBackButtonPress(): Boolean {
        return false
    }

    override fun onLoadExternalUrl(url: BrowserController, externalUrl: String) {}

    override fun onPageInteractive(histController: BrowserController, timestamp: Long) {}

    override fun onPageFirstTouch() {}

    override fun onPause(keepProcessAlive: Boolean) {}

    override fun onProgressChanged(progress: Int) {}

    override fun onReceivedError(histController: BrowserController, request: WebResourceRequest, error: WebResourceError) {}

    override fun onReceivedHttpError(histController: BrowserController, request: WebResourceRequest, error: WebResourceResponse) {}

    override fun onRequestPermissionResult(granted: Boolean) {}

    override fun onResume() {}

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    override fun onSoftKeyboardOrOrientationChanged(keyboardHidden: Boolean, orientationChanged: Boolean, initialDisplay: Boolean, keyboardHeightChanged: Boolean, height: Int) {}

    /**
     * Each new web view gets a P2mJavascriptInterface bound to its session and this controller;
     * the controller must be a WebViewBrowserController or the cast fails.
     */
    override fun newWebViewCreated(histController: BrowserController) {
        val session = SessionServices.getFceService().forContext(histController.context()) as FbUserSession
        val jsInterface = P2mJavascriptInterface(session, this)
        val interfaceName = StringTable.get(141)
        (histController as WebViewBrowserController).webView.addJavascriptInterface(jsInterface, interfaceName)
    }

    override fun onActivityCreated(context: Bundle?) {}

    override fun onAttachFragment(fragment: Fragment) {}

    override fun shouldInterceptLoadUrl(histController: BrowserController, url: String): Boolean {
        return false
    }

    override fun shouldInterceptRequestInternal(url: BrowserController, webView: WebResourceRequest) {}

    override fun shouldOverrideUrlLoading(histController: BrowserController, url: String, isActionable: Boolean?, hasUserGesture: Boolean?) {}

    /**
     * Forwards to HistoryController; the overload without a timestamp does nothing.
     */
    override fun shouldOverrideUrlLoading(histController: BrowserController, url: String, isActionable: Boolean?, hasUserGesture: Boolean?, timestamp: Long) {
        HistoryController.shouldOverrideUrlLoading(this, histController, isActionable, hasUserGesture, url)
    }
}
