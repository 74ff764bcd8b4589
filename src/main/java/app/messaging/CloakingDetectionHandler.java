/*
 * Builds a cloaking-detection extension for a browser session. createExtension returns null at the
 * first gate that fails: a checkout session with cloaking enabled, a CloakingUrlMapper in the
 * registry, intent data not from an E2EE thread, and a flag value that is not true. Then come a
 * full-screen, full-sheet or unset display mode outside watch-and-browse and watch-and-install,
 * and an IabHostContext. Last, either a bio-link organic trait or the explicit detection extra. It
 * fills a CloakingEvent from intent extras and hands it to cloakingInvoker with the mapped URL,
 * capture settings and session objects.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class CloakingDetectionHandler implements BrowserExtensionFactory {

    public CheckoutFactory cloakingInvoker;

    public Set cloakingKeys;

    public CloakingDetectionHandler() {
        IntegrityLoggingFactory loggingFactory = IntegrityLoggingFactory.INSTANCE;
        this.cloakingInvoker = loggingFactory;
        this.cloakingKeys = BrowserHelpers.defaultFeatureSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkParameterNotNull(extensionContext, 0);
        IntentHost host = extensionContext.host;
        // The host is cast to BrowserFragment here and again for the click source, so other host
        // types throw ClassCastException.
        CheckoutSession checkoutSession = ((BrowserFragment) host).checkoutSession;
        if (checkoutSession == null || !checkoutSession.cloakingEnabled) {
            return null;
        }
        // Starts true and is cleared only when the trait is not an organic bio-link context; its
        // final value goes into the event.
        boolean isBioLink = true;
        CloakingUrlMapper cloakingUrlMapper = (CloakingUrlMapper) extensionContext.registry.map.get(CloakingUrlMapper.class);
        if (cloakingUrlMapper == null) {
            return null;
        }
        Intent intent = extensionContext.intent;
        Uri uri = intent.getData();
        if (uri == null || intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false)) {
            return null;
        }
        // The URL is mapped before the flag check below, so mapUrl runs even when that check then
        // ends creation.
        String safeUrlString = CoroutineUtils.stringOf(cloakingUrlMapper.mapUrl(uri));
        if (BooleanUtils2.areEqual(extensionContext.flagValue, true)) {
            return null;
        }
        IabDisplayMode displayMode = extensionContext.displayMode;
        // A null display mode counts like full screen. For example, FULL_SHEET with both
        // watch-and-browse extras false passes, while the same mode with either extra true returns
        // null.
        if ((displayMode == null || displayMode == IabDisplayMode.FULL_SCREEN || displayMode == IabDisplayMode.FULL_SHEET)
                && !intent.getBooleanExtra("watch_and_browse_is_in_watch_and_browse", false)
                && !intent.getBooleanExtra("watch_and_browse_is_in_watch_and_install", false)) {
            Context context = extensionContext.context;
            Preconditions2.checkParameterNotNull(context, 0);
            if (context instanceof IabHostContext) {
                IabCommonTrait iabCommonTrait = extensionContext.getCommonTrait();
                IABOrganicContext organicContext;
                // Outside bio link taps detection only runs when explicitly requested
                if (!(iabCommonTrait instanceof IABOrganicContext)
                        || (organicContext = (IABOrganicContext) iabCommonTrait) == null || !organicContext.isBioLink) {
                    isBioLink = false;
                    if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", false)) {
                        return null;
                    }
                }
                Object cloakingLoggerHandle = ServiceLocator4.getInstance(extensionContext.serviceLocator, 98394);
                String trackingCodes = intent.getStringExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_TRACKING");
                String clickSource = ((BrowserFragment) host).getIntent().getStringExtra("iab_click_source");
                String sessionId = extensionContext.getSessionId();
                // A true value already returned null at the earlier check, so reaching this line
                // means that check saw false.
                Boolean isE2EE = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
                Boolean isEPDOptOut = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_EPD_OPT_OUT", false);
                Boolean isBioLinkTap = isBioLink;
                CloakingEvent logEvent = new CloakingEvent();
                logEvent.trackingCodes = trackingCodes;
                logEvent.clickSource = clickSource;
                logEvent.iabSessionId = sessionId;
                logEvent.isE2EE = isE2EE;
                logEvent.isEPD = isEPDOptOut;
                // Events built here always have a null commentID.
                logEvent.commentID = null;
                logEvent.isBioLink = isBioLinkTap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Boolean screenshotEnabled = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_SCREENSHOT_CAPTURE", false);
                // A missing delay extra reads as 0.
                Long screenshotDelay = intent.getLongExtra("BrowserLiteIntent.EXTRA_CLOAKING_SCREENSHOT_DELAY", 0L);
                Pair screenshotConfig = new Pair<>(screenshotEnabled, screenshotDelay);
                // A missing sampling-rate extra arrives as -1.0, and the HTML and screenshot
                // capture flags default to false.
                Object invoke = this.cloakingInvoker.invoke(safeUrlString,
                        intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_HTML_CAPTURE", false), screenshotConfig,
                        intent.getDoubleExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_PROACTIVE_SAMPLING_RATE", -1.0),
                        logEvent, cloakingLoggerHandle, extensionContext.session, host, extensionContext.uriHandler);
                return (Extension) invoke;
            }
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return cloakingKeys;
    }

    public CloakingDetectionHandler(int i) {}
}
