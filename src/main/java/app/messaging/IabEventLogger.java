/*
 * Turns in-app browser events into analytics records in two passes inside onEvent. The first pass
 * handles each event type that carries URLs, page titles or navigation ids: it builds a
 * field-by-field copy whose URL-like fields went through IabEvent.scrubUrl, using a scrubber and
 * resolvers made fresh for this call. Event types without a copy branch pass through as the
 * original object. The second pass picks a record name and a sampling constant for each event type
 * and returns early when the sample is not loggable. Otherwise it fills named parameters from the
 * event, the token generator and the StateProvider held in sharedState, and logs. addTimePair and
 * putTrackingToken are the helpers this second pass uses for time-pair lists and tracking tokens.
 */
package app.messaging;

import android.os.BaseBundle;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig;
import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Keeps no per-event state between calls: every call builds its own scrubber, resolvers, context
 * and sample, so nothing computed for one event feeds the next, and only sharedState is read
 * across calls.
 */
public final class IabEventLogger implements IabEventListener {
	/**
	 * Must be set before the first non-navigation event arrives. It supplies the ApiGateway that
	 * creates records, the TrackingTokenGenerator, and the lazily fetched StateProvider that
	 * decides the login state.
	 */
	public SharedState sharedState;
	public TrackingTokenStore trackingTokenStore;

	@Override
	public void onEvent(IabEventBase eventBase) {
		// The cast assumes every event given to this listener is an IabEvent; any other
		// IabEventBase fails here with ClassCastException before anything is scrubbed or logged.
		IabEvent event = (IabEvent) eventBase;
		// Runs before the filter below; instanceof is false for null, so without this step a null
		// event would pass the NavigationEvent test and enter the logging path.
		Checks.checkNotNullAt(event, 0);
		// Navigation events are not logged by this listener.
		if (!(event instanceof NavigationEvent)) {
			// Read once into a local, so both passes work with the same state object for the whole
			// call.
			SharedState state = sharedState;
			// A new scrubber with a new ScrubCache(0) is built for every event, so scrub results
			// are never reused from an earlier event; only the URL fields of the copies below go
			// through it.
			UrlScrubberImpl scrubber = new UrlScrubberImpl();
			scrubber.cache = new ScrubCache(0);
			// This write follows the scrubber's cache assignment, and each copy branch below
			// repeats it after its last field assignment; keep new assignments above these writes.
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			// Four separate IdentityResolver instances, one per kind of value. The first two
			// handle the page URL and the page title of performance navigation events. The third
			// handles the navigation funnel depth, and the fourth handles navigation ids of
			// unified and copy-link events.
			IdentityResolver urlResolver = new IdentityResolver(0);
			IdentityResolver titleResolver = new IdentityResolver(0);
			IdentityResolver navigationResolver = new IdentityResolver(0);
			IdentityResolver navigationIdResolver = new IdentityResolver(0);
			// Bundles the scrubber and the four resolvers so each copy branch reads the one it
			// needs from context; the context lives only for this call.
			EventContext context = new EventContext();
			context.scrubber = scrubber;
			context.urlResolver = urlResolver;
			context.titleResolver = titleResolver;
			context.navigationResolver = navigationResolver;
			context.navigationIdResolver = navigationIdResolver;

			// Replace the event with a copy whose URLs have been scrubbed.
			if (event instanceof WebviewEndEvent) {
				WebviewEndEvent original = (WebviewEndEvent) event;
				Checks.checkNotNull(context);
				UrlScrubber urlScrubber = context.scrubber;
				// initialUrl, initialLandUrl and deeplinkUrl all go through the same scrubber;
				// every other field of the end event is copied untouched.
				String initialUrl = IabEvent.scrubUrl(urlScrubber, original.initialUrl);
				String initialLandUrl = IabEvent.scrubUrl(urlScrubber, original.initialLandUrl);
				String deeplinkUrl = IabEvent.scrubUrl(urlScrubber, original.deeplinkUrl);
				// Required fields for the end event are checked on the original before any copy
				// exists. backgroundTimePairs is among them because the webview-end logging branch
				// iterates it without its own null guard.
				Checks.checkNotNullValue(original.pageStatus);
				Checks.checkNotNullString(original.iabSessionId);
				Checks.checkNotNullList(original.backgroundTimePairs);
				Checks.checkNotNullAt(original.ids, 28);
				// event is repointed before the fields are filled, so the rest of the method only
				// sees the copy. Lists, bundles, the trait and the ids collection are the same
				// objects as in the original, not duplicates.
				WebviewEndEvent copy = new WebviewEndEvent();
				event = copy;
				copy.timestamp = original.timestamp;
				copy.pageStatus = original.pageStatus;
				copy.iabSessionId = original.iabSessionId;
				copy.clickSource = original.clickSource;
				copy.userClickTs = original.userClickTs;
				copy.browserOpenTs = original.browserOpenTs;
				copy.browserCloseTs = original.browserCloseTs;
				copy.webRequestStartedTs = original.webRequestStartedTs;
				copy.backgroundTimePairs = original.backgroundTimePairs;
				copy.jsDomLoadedTs = original.jsDomLoadedTs;
				copy.loadingFinishedTs = original.loadingFinishedTs;
				copy.landingPageEndViewTs = original.landingPageEndViewTs;
				copy.interactionCount = original.interactionCount;
				copy.statusCode = original.statusCode;
				copy.dismissMethod = original.dismissMethod;
				copy.initialUrlOpen = original.initialUrlOpen;
				copy.googleOauth2Encountered = original.googleOauth2Encountered;
				copy.googleOauth2ErrorEncountered = original.googleOauth2ErrorEncountered;
				copy.googleOauth2Redirect = original.googleOauth2Redirect;
				copy.fcpTs = original.fcpTs;
				copy.lcpTs = original.lcpTs;
				copy.usingHelium = original.usingHelium;
				copy.usingMultiWindow = original.usingMultiWindow;
				copy.fbLoginEncountered = original.fbLoginEncountered;
				copy.bytecodeCachingApiUsed = original.bytecodeCachingApiUsed;
				copy.bytecodeCacheCreationNeeded = original.bytecodeCacheCreationNeeded;
				copy.stackSize = original.stackSize;
				copy.stackSizeMax = original.stackSizeMax;
				copy.ids = original.ids;
				copy.estimatedProgressFinishedTs = original.estimatedProgressFinishedTs;
				copy.contentSizeChangedTs = original.contentSizeChangedTs;
				// flags and flagEnabled are both carried over; the logging branch combines them
				// into the single logged flags value.
				copy.flags = original.flags;
				copy.flagEnabled = original.flagEnabled;
				copy.initialReferer = original.initialReferer;
				// The scrubbed locals are used here and for deeplinkUrl below, never the original
				// URL fields.
				copy.initialLandUrl = initialLandUrl;
				copy.initialUrl = initialUrl;
				copy.sslErrorCode = original.sslErrorCode;
				copy.scrollReadyTs = original.scrollReadyTs;
				copy.browserUserAgent = original.browserUserAgent;
				copy.wvUserAgent = original.wvUserAgent;
				copy.jsUserAgent = original.jsUserAgent;
				copy.heliumStartupClass = original.heliumStartupClass;
				copy.extraData = original.extraData;
				copy.historyEntryId = original.historyEntryId;
				copy.viewModeTimePairs = original.viewModeTimePairs;
				copy.deeplinkUrl = deeplinkUrl;
				copy.extraTag = original.extraTag;
				copy.trait = original.trait;
				copy.landingPageLanguage = original.landingPageLanguage;
				copy.clickId = original.clickId;
				copy.extraFlag = original.extraFlag;
				copy.extraStartTs = original.extraStartTs;
				copy.extraEndTs = original.extraEndTs;
				copy.extraState = original.extraState;
				copy.extraPairs = original.extraPairs;
				copy.extraLabel = original.extraLabel;
				copy.shouldUseLedesign = original.shouldUseLedesign;
				copy.isCrashed = original.isCrashed;
				copy.errorMsg = original.errorMsg;
				copy.additionalInfo = original.additionalInfo;
				copy.responseStartTs = original.responseStartTs;
				copy.jsErrorCount = original.jsErrorCount;
				copy.cspErrorCount = original.cspErrorCount;
				copy.maxInteractionDelayMs = original.maxInteractionDelayMs;
				copy.userAgentLanguages = original.userAgentLanguages;
				copy.loginPresencePageInteractive = original.loginPresencePageInteractive;
				copy.loginPresenceWebviewEnd = original.loginPresenceWebviewEnd;
				copy.cookieLoadCompleteTs = original.cookieLoadCompleteTs;
				copy.hasBeenViewable = original.hasBeenViewable;
				copy.extraNote = original.extraNote;
				copy.bundle = original.bundle;
				copy.extraValue = original.extraValue;
				copy.extraCount = original.extraCount;
				// Keep any new assignment for WebviewEndEvent above this write, as every other
				// copy branch does.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof ViewableEvent) {
				ViewableEvent original = (ViewableEvent) event;
				Checks.checkNotNull(context);
				// Only initialUrl is scrubbed. nvSource and bundle are carried through because the
				// viewable logging branch reads nvSource and takes the click id out of bundle.
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				ViewableEvent copy = new ViewableEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.initialUrl = initialUrl;
				copy.userClickTs = original.userClickTs;
				copy.nvSource = original.nvSource;
				copy.bundle = original.bundle;
				copy.value = original.value;
				copy.level = original.level;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof UnifiedEvent) {
				UnifiedEvent original = (UnifiedEvent) event;
				Checks.checkNotNull(context);
				// UnifiedEvent is rebuilt through its constructor instead of field assignment, and
				// this branch runs no not-null checks and no fence write. navigationId goes
				// through navigationIdResolver and initialLandUrl through the scrubber.
				String navigationId = IabEvent.scrubUrl(context.navigationIdResolver, original.navigationId);
				String initialLandUrl = IabEvent.scrubUrl(context.scrubber, original.initialLandUrl);
				// Argument order must match the constructor: bundle, category, eventName, trait,
				// count, session id, reason, navigation id, land URL, timestamp; swapping two
				// strings here would log a URL as a reason or the reverse.
				event = new UnifiedEvent(original.bundle, original.category, original.eventName, original.trait,
						original.count, original.iabSessionId, original.reason, navigationId, initialLandUrl,
						original.timestamp);
			} else if (event instanceof ShareEvent) {
				ShareEvent original = (ShareEvent) event;
				Checks.checkNotNull(context);
				// targetUrl is the only scrubbed field; sharingType, trait and ids pass through
				// for the iab_share record.
				String targetUrl = IabEvent.scrubUrl(context.scrubber, original.targetUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				ShareEvent copy = new ShareEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.targetUrl = targetUrl;
				copy.sharingType = original.sharingType;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof ReportStartEvent) {
				ReportStartEvent original = (ReportStartEvent) event;
				Checks.checkNotNull(context);
				// Report-start events keep clickSource as is; only targetUrl is scrubbed before
				// the iab_report_start record writes it.
				String targetUrl = IabEvent.scrubUrl(context.scrubber, original.targetUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				ReportStartEvent copy = new ReportStartEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.targetUrl = targetUrl;
				copy.clickSource = original.clickSource;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof PerformanceNavigationEvent) {
				PerformanceNavigationEvent original = (PerformanceNavigationEvent) event;
				Checks.checkNotNull(context);
				// The funnel depth goes through navigationResolver.resolve and is cast back to
				// NavigationFunnelDepth, so that resolver must return an object of that type or
				// the cast fails.
				NavigationFunnelDepth funnelDepth =
						(NavigationFunnelDepth) context.navigationResolver.resolve(original.navigationFunnelDepth);
				// url and pageTitle use the dedicated URL and title resolvers rather than
				// context.scrubber, which every other copy branch uses.
				String url = IabEvent.scrubUrl(context.urlResolver, original.url);
				String pageTitle = IabEvent.scrubUrl(context.titleResolver, original.pageTitle);
				Checks.checkNotNullString(original.iabSessionId);
				// webviewId must be present; the logging branch writes it as webview_id.
				Checks.checkNotNullId(original.webviewId);
				PerformanceNavigationEvent copy = new PerformanceNavigationEvent();
				event = copy;
				copy.timestamp = original.timestamp;
				copy.sequence = original.sequence;
				copy.iabSessionId = original.iabSessionId;
				// navigationId is copied as it is here, while the unified and copy-link branches
				// pass their navigation ids through navigationIdResolver.
				copy.navigationId = original.navigationId;
				copy.navigationType = original.navigationType;
				copy.isSoftNavigation = original.isSoftNavigation;
				copy.isRestoredFromBfCache = original.isRestoredFromBfCache;
				copy.cacheTransferSize = original.cacheTransferSize;
				// A carried-over trackingToken wins later; the logging branch only generates a
				// token when this field is null.
				copy.trackingToken = original.trackingToken;
				copy.iabContext = original.iabContext;
				copy.webviewId = original.webviewId;
				copy.nativeBrowserRequestStartTs = original.nativeBrowserRequestStartTs;
				copy.nativeBrowserOpenTs = original.nativeBrowserOpenTs;
				copy.navigationStartTs = original.navigationStartTs;
				copy.httpRedirectCount = original.httpRedirectCount;
				copy.jsPageShowTime = original.jsPageShowTime;
				copy.jsPageTimeOriginTs = original.jsPageTimeOriginTs;
				copy.jsRedirectStart = original.jsRedirectStart;
				copy.jsRedirectEnd = original.jsRedirectEnd;
				copy.pageActivationStartTime = original.pageActivationStartTime;
				copy.domContentLoadedTs = original.domContentLoadedTs;
				copy.firstContentfulPaintTs = original.firstContentfulPaintTs;
				copy.largestContentfulPaintTs = original.largestContentfulPaintTs;
				copy.timeToFirstByteTs = original.timeToFirstByteTs;
				copy.interactionToNextPaint = original.interactionToNextPaint;
				copy.jsBlockingTimeMs = original.jsBlockingTimeMs;
				copy.nextHopProtocol = original.nextHopProtocol;
				copy.isBounceBeforeDcl = original.isBounceBeforeDcl;
				copy.documentPageBeforeUnloadTs = original.documentPageBeforeUnloadTs;
				copy.verticalScrollDepth = original.verticalScrollDepth;
				copy.initialVerticalScrollDepth = original.initialVerticalScrollDepth;
				copy.maxVerticalScrollDepth = original.maxVerticalScrollDepth;
				// funnelDepth is the resolved value from above, not
				// original.navigationFunnelDepth.
				copy.navigationFunnelDepth = funnelDepth;
				copy.numberOfClicks = original.numberOfClicks;
				copy.networkDomainLookupEnd = original.networkDomainLookupEnd;
				copy.networkDomainLookupStart = original.networkDomainLookupStart;
				copy.networkConnectEnd = original.networkConnectEnd;
				copy.networkConnectStart = original.networkConnectStart;
				copy.networkFirstInterimResponseStart = original.networkFirstInterimResponseStart;
				copy.networkFinalResponseHeadersStart = original.networkFinalResponseHeadersStart;
				copy.networkResponseStart = original.networkResponseStart;
				copy.networkRequestStart = original.networkRequestStart;
				copy.networkSecureConnectionStart = original.networkSecureConnectionStart;
				copy.networkResponseEnd = original.networkResponseEnd;
				copy.networkFetchStart = original.networkFetchStart;
				copy.networkWorkerStart = original.networkWorkerStart;
				copy.jsUserAgent = original.jsUserAgent;
				// pageTitle here and url further down are the resolved values; every other field
				// is a direct reference copy.
				copy.pageTitle = pageTitle;
				copy.backgroundTimePairs = original.backgroundTimePairs;
				copy.frameRates = original.frameRates;
				copy.viewMode = original.viewMode;
				copy.viewModes = original.viewModes;
				copy.selectedFooterExtension = original.selectedFooterExtension;
				copy.innerFrameJsAnalyticsPayload = original.innerFrameJsAnalyticsPayload;
				copy.activeDwellTimeSeconds = original.activeDwellTimeSeconds;
				copy.url = url;
				copy.subresourceMetadata = original.subresourceMetadata;
				copy.loafCount = original.loafCount;
				copy.loafTotalBlockingDurationMs = original.loafTotalBlockingDurationMs;
				copy.loafIabBlockingMs = original.loafIabBlockingMs;
				copy.loafPublisherBlockingMs = original.loafPublisherBlockingMs;
				copy.loafThirdPartyBlockingMs = original.loafThirdPartyBlockingMs;
				copy.loafUnknownBlockingMs = original.loafUnknownBlockingMs;
				copy.loafForcedLayoutMs = original.loafForcedLayoutMs;
				copy.loafIabMetadata = original.loafIabMetadata;
				copy.pageDetail = original.pageDetail;
				copy.heliumNavId = original.heliumNavId;
				copy.heliumVitalsOutcome = original.heliumVitalsOutcome;
				copy.nlNavigationType = original.nlNavigationType;
				copy.performanceMarks = original.performanceMarks;
				copy.precacheResult = original.precacheResult;
				copy.precacheFallbackReason = original.precacheFallbackReason;
				copy.fbeventsPrecacheCacheAgeMs = original.fbeventsPrecacheCacheAgeMs;
				copy.fbeventsPrecacheInterceptDurationUs = original.fbeventsPrecacheInterceptDurationUs;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof OpenExternalEvent) {
				OpenExternalEvent original = (OpenExternalEvent) event;
				Checks.checkNotNull(context);
				// Open-external events scrub only targetUrl; reason, trait and ids go through
				// untouched to the iab_open_external record.
				String targetUrl = IabEvent.scrubUrl(context.scrubber, original.targetUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				OpenExternalEvent copy = new OpenExternalEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.reason = original.reason;
				copy.targetUrl = targetUrl;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof OnPauseEvent) {
				OnPauseEvent original = (OnPauseEvent) event;
				Checks.checkNotNull(context);
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				// backgroundTimePairs is checked here because the on-pause logging branch walks it
				// with a for-each, which would throw on a null collection.
				Checks.checkNotNullList(original.backgroundTimePairs);
				OnPauseEvent copy = new OnPauseEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.landingPageDomTs = original.landingPageDomTs;
				copy.browserOpenTs = original.browserOpenTs;
				copy.flags = original.flags;
				copy.webRequestStartedTs = original.webRequestStartedTs;
				copy.userClickTs = original.userClickTs;
				copy.backgroundTimePairs = original.backgroundTimePairs;
				copy.initialUrl = initialUrl;
				copy.scrollReadyTs = original.scrollReadyTs;
				copy.fcpTs = original.fcpTs;
				copy.lcpTs = original.lcpTs;
				copy.landingPageLoadedTs = original.landingPageLoadedTs;
				copy.endViewTs = original.endViewTs;
				copy.interactionCount = original.interactionCount;
				copy.initialUrlErrorDomain = original.initialUrlErrorDomain;
				copy.initialUrlErrorCode = original.initialUrlErrorCode;
				copy.statusCode = original.statusCode;
				copy.initialUrlOpen = original.initialUrlOpen;
				copy.sslErrorCode = original.sslErrorCode;
				copy.trait = original.trait;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof NonViewableEvent) {
				NonViewableEvent original = (NonViewableEvent) event;
				Checks.checkNotNull(context);
				// Mirrors the viewable branch field for field; nvSource and bundle feed the
				// nv_source and click_id values of the iab_non_viewable record.
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				NonViewableEvent copy = new NonViewableEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.initialUrl = initialUrl;
				copy.userClickTs = original.userClickTs;
				copy.nvSource = original.nvSource;
				copy.bundle = original.bundle;
				copy.value = original.value;
				copy.level = original.level;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof LaunchEvent) {
				LaunchEvent original = (LaunchEvent) event;
				Checks.checkNotNull(context);
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				// Launch events use checkNotNullValue for count and checkNotNullCollection for
				// ids, while most other branches use checkNotNull for count.
				Checks.checkNotNullValue(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				Checks.checkNotNullCollection(original.ids);
				LaunchEvent copy = new LaunchEvent();
				event = copy;
				copy.timestamp = original.timestamp;
				copy.count = original.count;
				copy.iabSessionId = original.iabSessionId;
				copy.clickSource = original.clickSource;
				copy.initialUrl = initialUrl;
				copy.userClickTs = original.userClickTs;
				copy.flags = original.flags;
				copy.ids = original.ids;
				copy.extraId = original.extraId;
				// viewModeLaunchConfig and trait pass through; the launch logging branch writes
				// the config's toString and reads the profile and post ids out of the trait's
				// extras.
				copy.viewModeLaunchConfig = original.viewModeLaunchConfig;
				copy.trait = original.trait;
				copy.extraInfo = original.extraInfo;
				copy.heliumStartupClass = original.heliumStartupClass;
				copy.heliumModuleName = original.heliumModuleName;
				copy.historyEntryId = original.historyEntryId;
				copy.bundle = original.bundle;
				copy.hasFlag = original.hasFlag;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof LandingPageViewEndedEvent) {
				LandingPageViewEndedEvent original = (LandingPageViewEndedEvent) event;
				Checks.checkNotNull(context);
				// Only initialUrl is scrubbed. maxLongtaskMs and cumulativeLayoutShiftScore pass
				// through for the view-ended record.
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				LandingPageViewEndedEvent copy = new LandingPageViewEndedEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.initialUrl = initialUrl;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.maxLongtaskMs = original.maxLongtaskMs;
				copy.cumulativeLayoutShiftScore = original.cumulativeLayoutShiftScore;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof LandingPageStartedEvent) {
				LandingPageStartedEvent original = (LandingPageStartedEvent) event;
				Checks.checkNotNull(context);
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				LandingPageStartedEvent copy = new LandingPageStartedEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.isCookieLoadComplete = original.isCookieLoadComplete;
				// startTs is copied here and is what the landing-page-started record logs as its
				// event timestamp, in place of timestamp.
				copy.startTs = original.startTs;
				copy.initialUrl = initialUrl;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof LandingPageInteractiveEvent) {
				LandingPageInteractiveEvent original = (LandingPageInteractiveEvent) event;
				Checks.checkNotNull(context);
				UrlScrubber urlScrubber = context.scrubber;
				// Both URL fields go through the same scrubber instance, as in the
				// landing-page-finished branch below.
				String initialUrl = IabEvent.scrubUrl(urlScrubber, original.initialUrl);
				String initialLandUrl = IabEvent.scrubUrl(urlScrubber, original.initialLandUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				LandingPageInteractiveEvent copy = new LandingPageInteractiveEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.isCookieLoadComplete = original.isCookieLoadComplete;
				copy.initialUrl = initialUrl;
				copy.initialLandUrl = initialLandUrl;
				// keyFortyInt and pageContentWidthInt are carried as they are; the logging branch
				// converts both with CommonHelpers.toLong.
				copy.keyFortyInt = original.keyFortyInt;
				copy.pageContentWidthInt = original.pageContentWidthInt;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof LandingPageFinishedEvent) {
				LandingPageFinishedEvent original = (LandingPageFinishedEvent) event;
				Checks.checkNotNull(context);
				UrlScrubber urlScrubber = context.scrubber;
				String initialUrl = IabEvent.scrubUrl(urlScrubber, original.initialUrl);
				String initialLandUrl = IabEvent.scrubUrl(urlScrubber, original.initialLandUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				LandingPageFinishedEvent copy = new LandingPageFinishedEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.initialUrl = initialUrl;
				copy.initialLandUrl = initialLandUrl;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof FirstOnPauseEvent) {
				FirstOnPauseEvent original = (FirstOnPauseEvent) event;
				Checks.checkNotNull(context);
				UrlScrubber urlScrubber = context.scrubber;
				// Three URL fields are scrubbed for first-on-pause events, the same three as for
				// the webview end event.
				String initialUrl = IabEvent.scrubUrl(urlScrubber, original.initialUrl);
				String initialLandUrl = IabEvent.scrubUrl(urlScrubber, original.initialLandUrl);
				String deeplinkUrl = IabEvent.scrubUrl(urlScrubber, original.deeplinkUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				FirstOnPauseEvent copy = new FirstOnPauseEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.clickSource = original.clickSource;
				copy.userClickTs = original.userClickTs;
				copy.browserOpenTs = original.browserOpenTs;
				copy.initialLandUrl = initialLandUrl;
				copy.initialUrl = initialUrl;
				copy.webRequestStartedTs = original.webRequestStartedTs;
				copy.dclTs = original.dclTs;
				copy.loadedTs = original.loadedTs;
				copy.endViewTs = original.endViewTs;
				copy.scrollReadyTs = original.scrollReadyTs;
				copy.browserCloseTs = original.browserCloseTs;
				copy.interactionCount = original.interactionCount;
				copy.statusCode = original.statusCode;
				copy.sslErrorCode = original.sslErrorCode;
				copy.dismissMethod = original.dismissMethod;
				copy.initialUrlOpen = original.initialUrlOpen;
				copy.deeplinkUrl = deeplinkUrl;
				copy.fcpTs = original.fcpTs;
				copy.lcpTs = original.lcpTs;
				copy.maxInteractionDelayMs = original.maxInteractionDelayMs;
				copy.trait = original.trait;
				copy.shouldUseLedesign = original.shouldUseLedesign;
				copy.bundle = original.bundle;
				copy.startupTs = original.startupTs;
				copy.backgroundTimePairs = original.backgroundTimePairs;
				copy.pageTs = original.pageTs;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof BackgroundEnterEvent) {
				BackgroundEnterEvent original = (BackgroundEnterEvent) event;
				Checks.checkNotNull(context);
				// As with on-pause events, backgroundTimePairs must be non-null because the
				// background logging branch iterates it directly.
				String initialUrl = IabEvent.scrubUrl(context.scrubber, original.initialUrl);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				Checks.checkNotNullList(original.backgroundTimePairs);
				BackgroundEnterEvent copy = new BackgroundEnterEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.landingPageDomTs = original.landingPageDomTs;
				copy.browserOpenTs = original.browserOpenTs;
				copy.flags = original.flags;
				copy.webRequestStartedTs = original.webRequestStartedTs;
				copy.userClickTs = original.userClickTs;
				copy.backgroundTimePairs = original.backgroundTimePairs;
				copy.initialUrl = initialUrl;
				copy.scrollReadyTs = original.scrollReadyTs;
				copy.fcpTs = original.fcpTs;
				copy.lcpTs = original.lcpTs;
				copy.landingPageLoadedTs = original.landingPageLoadedTs;
				copy.endViewTs = original.endViewTs;
				copy.interactionCount = original.interactionCount;
				copy.initialUrlErrorDomain = original.initialUrlErrorDomain;
				copy.initialUrlErrorCode = original.initialUrlErrorCode;
				copy.statusCode = original.statusCode;
				copy.initialUrlOpen = original.initialUrlOpen;
				copy.sslErrorCode = original.sslErrorCode;
				copy.trait = original.trait;
				copy.bundle = original.bundle;
				copy.startupTs = original.startupTs;
				copy.pageTs = original.pageTs;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			} else if (event instanceof CopyLinkEvent) {
				CopyLinkEvent original = (CopyLinkEvent) event;
				Checks.checkNotNull(context);
				// Two different scrubbers are used here: targetUrl goes through the URL scrubber
				// and navigationId through navigationIdResolver, matching the unified branch.
				String targetUrl = IabEvent.scrubUrl(context.scrubber, original.targetUrl);
				String navigationId = IabEvent.scrubUrl(context.navigationIdResolver, original.navigationId);
				Checks.checkNotNull(original.count);
				Checks.checkNotNullString(original.iabSessionId);
				CopyLinkEvent copy = new CopyLinkEvent();
				event = copy;
				copy.count = original.count;
				copy.timestamp = original.timestamp;
				copy.iabSessionId = original.iabSessionId;
				copy.targetUrl = targetUrl;
				copy.trait = original.trait;
				copy.ids = original.ids;
				copy.navigationId = navigationId;
				copy.bundle = original.bundle;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
			}

			// From here on the logging pass reads the ApiGateway and token generator from the
			// state captured at the top of the call.
			ApiGateway api = state.apiGateway;
			TrackingTokenGenerator tokens = state.tokenGenerator;
			LoginFlowEvents loginState;
			// The login state comes from asking the lazily obtained StateProvider for a token
			// under the event's name. A non-null token gives LOGGED_IN and null gives LOGGED_OUT.
			// Every createEvent call below takes this value; the performance branch's
			// createEventBuilder does not.
			if (((StateProvider) LazyProvider4.get(state.stateProvider)).tokenFor(event.getEventName()) != null) {
				loginState = LoginFlowEvents.LOGGED_IN;
			} else {
				loginState = LoginFlowEvents.LOGGED_OUT;
			}
			// api and tokens are checked after being read from state but before any branch uses
			// them.
			Checks.checkNotNullAt(api, 1);
			Checks.checkNotNullAt(tokens, 2);
			// Every branch except the performance-navigation one either assigns sample or returns,
			// so the shared sample.log() at the end only runs for branches that fall through.
			SampledEvent sample;
			// The order of these instanceof tests decides the branch for an event that is an
			// instance of more than one listed type, so reordering can change which record an
			// event produces. Each branch names its record and passes its own constant to
			// Sampling.sample. It returns without logging when EventBuilder.isLoggable rejects the
			// sample.
			if (event instanceof BookmarkCensoredEvent) {
				BookmarkCensoredEvent bookmark = (BookmarkCensoredEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_bookmark_censored"), 119);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				sample.putString("url", bookmark.url);
				sample.putString("domain", bookmark.domain);
				// scrollAttempt goes through CommonHelpers.toLong directly, while the Integer
				// fields further down are converted only when non-null and otherwise logged as
				// null.
				sample.putNumber("scroll_attempt", CommonHelpers.toLong(bookmark.scrollAttempt));
				sample.putString("scroll_result", bookmark.scrollResult);
				String scrollInfo = bookmark.scrollInfo;
				// The key comes from CommonStrings at index 27 rather than a literal, so it
				// changes only with that string table.
				sample.putString(CommonStrings.get(27), scrollInfo);
				sample.putString("scroll_error_reason", bookmark.scrollErrorReason);
				sample.putString("scroll_error_message", bookmark.scrollErrorMessage);
				sample.putString("scroll_method_used", bookmark.scrollMethodUsed);
				sample.putString("selector_type", bookmark.selectorType);
				Integer elementPosition = bookmark.elementPositionInViewport;
				// Example: an elementPositionInViewport of 3 logs the Long 3, while null skips the
				// conversion and logs null; the other nullable Integer fields below follow the
				// same pattern.
				sample.putNumber("element_position_in_viewport",
						elementPosition != null ? NullableBoxing.toLong(elementPosition) : null);
				sample.putBoolean("is_in_viewport", bookmark.isInViewport);
				sample.putBoolean("is_target_element_highlighted", bookmark.isTargetElementHighlighted);
				sample.putBoolean("has_url_fragment", bookmark.hasUrlFragment);
				sample.putBoolean("has_text_fragment_in_url", bookmark.hasTextFragmentInUrl);
				sample.putString("bookmark_id", bookmark.bookmarkId);
				sample.putString("bookmark_source", bookmark.bookmarkSource);
				Integer offsetAccuracy = bookmark.landingOffsetAccuracy;
				sample.putNumber("landing_offset_accuracy",
						offsetAccuracy != null ? NullableBoxing.toLong(offsetAccuracy) : null);
				sample.putBoolean("landed_on_target_zone", bookmark.landedOnTargetZone);
				sample.putBoolean("highlight_succeeded", bookmark.highlightSucceeded);
				sample.putBoolean("target_behind_another_element", bookmark.targetBehindAnotherElement);
				sample.putString("bookmark_scroll_type", bookmark.bookmarkScrollType);
				Integer landingDepth = bookmark.initialLandingDepth;
				sample.putNumber("initial_landing_depth",
						landingDepth != null ? NullableBoxing.toLong(landingDepth) : null);
				Integer landingDepthPercentage = bookmark.initialLandingDepthPercentage;
				sample.putNumber("initial_landing_depth_percentage",
						landingDepthPercentage != null ? NullableBoxing.toLong(landingDepthPercentage) : null);
				sample.putString("element_selector_string", bookmark.elementSelectorString);
				Long elementMetric = bookmark.elementMetric;
				// elementMetric is already a Long and is written without conversion under the key
				// at SharedStrings index 1641.
				sample.putNumber(SharedStrings.get(1641), elementMetric);
				sample.putBoolean("element_not_found_detected", bookmark.elementNotFoundDetected);
				sample.putString("iab_bookmark_session_id", bookmark.iabBookmarkSessionId);
				sample.putNumber("page_load_error_code", bookmark.pageLoadErrorCode);
				sample.putBoolean("is_user_interrupted", bookmark.isUserInterrupted);
				sample.putString("bookmark_script_hash", bookmark.bookmarkScriptHash);
				sample.putString("user_interruption_type", bookmark.userInterruptionType);
				sample.putBoolean("scroll_started_detected", bookmark.scrollStartedDetected);
			} else if (event instanceof CopyLinkEvent) {
				CopyLinkEvent copyLink = (CopyLinkEvent) event;
				// The ids are gathered into a HashSet before sampling is decided, so the work
				// happens even for samples that end up skipped; a HashSet cannot hold duplicate
				// ids.
				HashSet ids = ListUtils.toHashSet(copyLink.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_copy_link"), 121);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				String targetUrl = copyLink.targetUrl;
				// A null target URL is logged as an empty string in this branch only; the
				// open-external, share and report-start branches pass a null URL through.
				String safeTargetUrl = targetUrl == null ? "" : targetUrl;
				IabEventParams.putIabSessionId(sample, copyLink.iabSessionId);
				sample.putString("target_url", safeTargetUrl);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(copyLink.trait));
				IabTimestampParams.logEventTimestampFromLong(sample, copyLink.timestamp);
				sample.putSet(ids);
				sample.putString("navigation_id", copyLink.navigationId);
				// The token is taken straight from the generator, which is exactly what the
				// putTrackingToken helper does under the same key in other branches.
				sample.putString("tracking_token", tokens.tokenFor(copyLink));
			} else if (event instanceof BackgroundEnterEvent) {
				BackgroundEnterEvent background = (BackgroundEnterEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_enter_background"), 122);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				// The copy pass checked this collection for null, so the loop always has a
				// collection to walk. ListUtil.newArrayListFor creates the target list, and each
				// element must be a list of at least two numbers, as addTimePair requires.
				AbstractCollection pairs = background.backgroundTimePairs;
				ArrayList timePairs = ListUtil.newArrayListFor(pairs);
				for (Object pair : pairs) {
					addTimePair(pair, timePairs);
				}
				IabEventParams.putIabSessionId(sample, background.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, background.timestamp);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(background.trait));
				// landingPageDomTs is widened to double before putDoubleParam; millisecond values
				// such as 1700000000123 stay exact, and only values beyond 2^53 would lose
				// precision.
				IabEventParams.putDoubleParam(sample, (double) background.landingPageDomTs,
						"landing_page_dom_content_loaded_ts");
				IabPageParams.setBrowserOpenTimestamp(sample, background.browserOpenTs);
				sample.putNumber("flags", background.flags);
				IabPageParams.setWebRequestStartedTimestamp(sample, background.webRequestStartedTs);
				IabTimestampParams.logUserClickTimestamp(sample, background.userClickTs);
				// The converted pairs are written through sample.builder.putList, so they are
				// lists of Double pairs rather than the original numbers.
				sample.builder.putList("background_time_pairs", timePairs);
				sample.putString("initial_url", background.initialUrl);
				sample.putNumber("scroll_ready_ts", background.scrollReadyTs);
				IabPageParams.setLandingPageFcpTimestamp(sample, background.fcpTs);
				IabPageParams.setLandingPageLcpTimestamp(sample, background.lcpTs);
				IabEventParams.putDoubleParam(sample, (double) background.landingPageLoadedTs, "landing_page_loaded_ts");
				IabPageParams.setLandingPageEndViewTimestamp(sample, background.endViewTs);
				IabPageParams.setInteractionCount(sample, background.interactionCount);
				sample.putString("initial_url_error_domain", background.initialUrlErrorDomain);
				sample.putNumber("initial_url_error_code", background.initialUrlErrorCode);
				IabPageParams.setLandingPageStatusCode(sample, background.statusCode);
				IabTimestampParams.logInitialUrlOpen(sample, background.initialUrlOpen);
				sample.putNumber("ssl_error_code", CommonHelpers.toLong(background.sslErrorCode));
				// putTrackingToken writes generator.tokenFor(background) under tracking_token, the
				// same result as the inline form used elsewhere.
				putTrackingToken(sample, tokens, background);
				// The join key is looked up per session. The StateProvider is fetched again from
				// the token generator's shared state, and CollectionFactory.A0f is given the
				// session id and provider.joinKeys. The session id is checked first.
				StateProvider provider = (StateProvider) LazyProvider4.get(tokens.sharedState.stateProvider);
				String sessionId = background.iabSessionId;
				Checks.checkNotNullAt(sessionId, 0);
				sample.putString("browser_metrics_join_key", CollectionFactory.A0f(sessionId, provider.joinKeys));
			} else if (event instanceof FirstContentfulPaintEvent) {
				FirstContentfulPaintEvent firstContentfulPaint = (FirstContentfulPaintEvent) event;
				// FirstContentfulPaintEvent has no copy branch, so it is logged from the original
				// object, and only its session id and timestamp are written.
				sample = Sampling.sample(api.createEvent(loginState, "iab_first_contentful_paint"), 124);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, firstContentfulPaint.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, firstContentfulPaint.timestamp);
			} else if (event instanceof FirstOnPauseEvent) {
				FirstOnPauseEvent firstOnPause = (FirstOnPauseEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_first_on_pause"), 125);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, firstOnPause.iabSessionId);
				// Several timestamps go through dedicated IabPageParams and IabTimestampParams
				// setters, while dclTs, loadedTs and browserCloseTs are widened to double and
				// written through putDoubleParam under literal keys.
				sample.putString("click_source", firstOnPause.clickSource);
				IabTimestampParams.logUserClickTimestamp(sample, firstOnPause.userClickTs);
				IabPageParams.setBrowserOpenTimestamp(sample, firstOnPause.browserOpenTs);
				sample.putString("initial_land_url", firstOnPause.initialLandUrl);
				sample.putString("initial_url", firstOnPause.initialUrl);
				IabPageParams.setWebRequestStartedTimestamp(sample, firstOnPause.webRequestStartedTs);
				IabEventParams.putDoubleParam(sample, (double) firstOnPause.dclTs, "landing_page_dom_content_loaded_ts");
				IabEventParams.putDoubleParam(sample, (double) firstOnPause.loadedTs, "landing_page_loaded_ts");
				IabPageParams.setLandingPageEndViewTimestamp(sample, firstOnPause.endViewTs);
				sample.putNumber("scroll_ready_ts", firstOnPause.scrollReadyTs);
				IabEventParams.putDoubleParam(sample, (double) firstOnPause.browserCloseTs, "browser_close_ts");
				IabPageParams.setInteractionCount(sample, firstOnPause.interactionCount);
				IabPageParams.setLandingPageStatusCode(sample, firstOnPause.statusCode);
				sample.putNumber("ssl_error_code", CommonHelpers.toLong(firstOnPause.sslErrorCode));
				sample.putNumber("dismiss_method", CommonHelpers.toLong(firstOnPause.dismissMethod));
				IabTimestampParams.logEventTimestampFromLong(sample, firstOnPause.timestamp);
				IabTimestampParams.logInitialUrlOpen(sample, firstOnPause.initialUrlOpen);
				sample.putString("deeplink_url", firstOnPause.deeplinkUrl);
				IabPageParams.setLandingPageFcpTimestamp(sample, firstOnPause.fcpTs);
				IabPageParams.setLandingPageLcpTimestamp(sample, firstOnPause.lcpTs);
				sample.putNumber("max_interaction_delay_ms", firstOnPause.maxInteractionDelayMs);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(firstOnPause.trait));
				putTrackingToken(sample, tokens, firstOnPause);
				sample.putBoolean("should_use_ledesign", firstOnPause.shouldUseLedesign);
				// Same join-key lookup as the background-enter branch, keyed by this event's
				// session id.
				StateProvider provider = (StateProvider) LazyProvider4.get(tokens.sharedState.stateProvider);
				String sessionId = firstOnPause.iabSessionId;
				Checks.checkNotNullAt(sessionId, 0);
				sample.putString("browser_metrics_join_key", CollectionFactory.A0f(sessionId, provider.joinKeys));
			} else if (event instanceof JourneyNudgeEvent) {
				JourneyNudgeEvent nudge = (JourneyNudgeEvent) event;
				// JourneyNudgeEvent has no copy branch; its codes are turned into strings here
				// rather than logged as numbers.
				sample = Sampling.sample(api.createEvent(loginState, "iab_journey_nudge"), 126);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				String eventType;
				// eventTypeCode is unboxed with intValue, so it must be non-null. Code 1 gives
				// display_1pd, 3 gives click_1pd and 8 gives error_1pd_no_cta. 0, negative values
				// and anything above 8 fall to default and log display.
				switch (nudge.eventTypeCode.intValue()) {
					case 1:
						eventType = "display_1pd";
						break;
					case 2:
						eventType = "click";
						break;
					case 3:
						eventType = "click_1pd";
						break;
					case 4:
						eventType = "scroll_no_cta";
						break;
					case 5:
						eventType = "scroll_1pd_no_cta";
						break;
					case 6:
						eventType = "error";
						break;
					case 7:
						eventType = "error_no_cta";
						break;
					case 8:
						eventType = "error_1pd_no_cta";
						break;
					default:
						eventType = "display";
						break;
				}
				sample.putString("event_type", eventType);
				Number eventNameCode = nudge.eventNameCode;
				String eventName;
				// eventNameCode may be null, which logs a null event_name. Codes 1 to 4 name
				// specific steps, and any other non-null code, 0 included, logs pill_displayed.
				if (eventNameCode != null) {
					switch (eventNameCode.intValue()) {
						case 1:
							eventName = "pill_tapped";
							break;
						case 2:
							eventName = "tti_observed";
							break;
						case 3:
							eventName = "scroll_attempted";
							break;
						case 4:
							eventName = "no_elements_found";
							break;
						default:
							eventName = "pill_displayed";
							break;
					}
				} else {
					eventName = null;
				}
				sample.putString("event_name", eventName);
				sample.putString("error_reason", nudge.errorReason);
				Integer selectorsFound = nudge.selectorsFoundCount;
				// Worked case: selectorsFoundCount 2 and totalSelectorsCount 5 log 2 and 5 as
				// Longs; either one null logs null for that key alone.
				sample.putNumber("selectors_found_count",
						selectorsFound != null ? NullableBoxing.toLong(selectorsFound) : null);
				Integer totalSelectors = nudge.totalSelectorsCount;
				sample.putNumber("total_selectors_count",
						totalSelectors != null ? NullableBoxing.toLong(totalSelectors) : null);
			} else if (event instanceof LandingPageFinishedEvent) {
				LandingPageFinishedEvent finished = (LandingPageFinishedEvent) event;
				// As in the copy-link branch, the id set is built before sampling, and the
				// tracking token is taken from the generator inline.
				HashSet ids = ListUtils.toHashSet(finished.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_landing_page_finished"), 127);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, finished.iabSessionId);
				sample.putString("initial_url", finished.initialUrl);
				sample.putString("initial_land_url", finished.initialLandUrl);
				IabTimestampParams.logEventTimestampFromLong(sample, finished.timestamp);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(finished.trait));
				sample.putSet(ids);
				sample.putString("tracking_token", tokens.tokenFor(finished));
			} else if (event instanceof LandingPageInteractiveEvent) {
				LandingPageInteractiveEvent interactive = (LandingPageInteractiveEvent) event;
				HashSet ids = ListUtils.toHashSet(interactive.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_landing_page_interactive"), 128);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, interactive.iabSessionId);
				sample.putString("initial_url", interactive.initialUrl);
				sample.putString("initial_land_url", interactive.initialLandUrl);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(interactive.trait));
				IabTimestampParams.logEventTimestampFromLong(sample, interactive.timestamp);
				sample.putBoolean("is_cookie_load_complete", interactive.isCookieLoadComplete);
				// keyFortyInt is converted with CommonHelpers.toLong and written under the key at
				// SharedStrings index 40; pageContentWidthInt gets the same conversion below.
				Long keyFortyValue = CommonHelpers.toLong(interactive.keyFortyInt);
				sample.putNumber(SharedStrings.get(40), keyFortyValue);
				sample.putNumber("page_content_width", CommonHelpers.toLong(interactive.pageContentWidthInt));
				sample.putSet(ids);
				sample.putString("tracking_token", tokens.tokenFor(interactive));
			} else if (event instanceof LandingPageStartedEvent) {
				LandingPageStartedEvent started = (LandingPageStartedEvent) event;
				HashSet ids = ListUtils.toHashSet(started.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_landing_page_started"), 129);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, started.iabSessionId);
				sample.putString("initial_url", started.initialUrl);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(started.trait));
				// startTs, not timestamp, is written as the event timestamp for
				// landing-page-started records.
				IabTimestampParams.logEventTimestampFromLong(sample, started.startTs);
				sample.putBoolean("is_cookie_load_complete", started.isCookieLoadComplete);
				sample.putSet(ids);
				sample.putString("tracking_token", tokens.tokenFor(started));
			} else if (event instanceof LandingPageViewEndedEvent) {
				LandingPageViewEndedEvent viewEnded = (LandingPageViewEndedEvent) event;
				HashSet ids = ListUtils.toHashSet(viewEnded.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_landing_page_view_ended"), 130);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, viewEnded.iabSessionId);
				sample.putString("initial_url", viewEnded.initialUrl);
				IabTimestampParams.logEventTimestampFromLong(sample, viewEnded.timestamp);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(viewEnded.trait));
				sample.putSet(ids);
				sample.putNumber("max_longtask_ms", viewEnded.maxLongtaskMs);
				// cumulativeLayoutShiftScore is passed to putDoubleParam without a cast, unlike
				// the long timestamps widened to double in other branches.
				IabEventParams.putDoubleParam(sample, viewEnded.cumulativeLayoutShiftScore, "cumulative_layout_shift_score");
				sample.putString("tracking_token", tokens.tokenFor(viewEnded));
			} else if (event instanceof LaunchEvent) {
				LaunchEvent launch = (LaunchEvent) event;
				// Launch records add the config, trait context, profile and post ids, and the
				// Helium and history fields on top of the common session, URL and timestamp
				// values.
				sample = Sampling.sample(api.createEvent(loginState, "iab_launch"), 131);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, launch.iabSessionId);
				sample.putString("click_source", launch.clickSource);
				sample.putString("initial_url", launch.initialUrl);
				IabTimestampParams.logUserClickTimestamp(sample, launch.userClickTs);
				sample.putNumber("flags", launch.flags);
				IabTimestampParams.logEventTimestampFromLong(sample, launch.timestamp);
				putTrackingToken(sample, tokens, launch);
				sample.putSet(ListUtils.toHashSet(launch.ids));
				// The config is logged as its toString, or null when absent. profileId starts as
				// null and is only replaced by the extras check below.
				IABViewModeLaunchConfig config = launch.viewModeLaunchConfig;
				Long profileId = null;
				sample.putString("view_mode_launch_config", config != null ? config.toString() : null);
				IabCommonTrait trait = launch.trait;
				IabEventParams.putIabContext(sample, trait != null ? trait.toString() : null);
				// profile_id requires a trait with extras, a profile_id entry, a value
				// LongParser.toLongOrNull can parse, a value above zero, and telemetry enabled on
				// the generator. Example: "42" with telemetry on logs 42, while "0", "-7",
				// unparsable text, a missing key or telemetry off all log null.
				if (trait != null) {
					Map extras = trait.getIabExtras();
					if (extras != null) {
						String profileIdText = CollectionFactory.A0f("profile_id", extras);
						if (profileIdText != null) {
							Long parsedProfileId = LongParser.toLongOrNull(profileIdText);
							if (parsedProfileId != null && parsedProfileId.longValue() > 0L && tokens.isTelemetryEnabled()) {
								profileId = parsedProfileId;
							}
						}
					}
				}
				sample.putNumber("profile_id", profileId);
				sample.putString("extra_info", launch.extraInfo);
				sample.putString("helium_startup_class", launch.heliumStartupClass);
				sample.putString("helium_module_name", launch.heliumModuleName);
				sample.putString("history_entry_id", launch.historyEntryId);
				// tokenState is the generator's own shared state; fb_post_id is logged only when
				// SharedState.parsePostId returns non-null and
				// tokenState.tokenGenerator.isTelemetryEnabled() is true, and the author id comes
				// from SharedState.authorUserId with the same trait.
				SharedState tokenState = tokens.sharedState;
				IabCommonTrait postTrait = launch.trait;
				Map postExtras;
				String postId;
				if (postTrait != null && (postExtras = postTrait.getIabExtras()) != null) {
					postId = CollectionFactory.A0f("fb_post_id", postExtras);
				} else {
					postId = null;
				}
				Long parsedPostId = SharedState.parsePostId(postId);
				sample.putNumber("fb_post_id",
						parsedPostId == null || !tokenState.tokenGenerator.isTelemetryEnabled() ? null : parsedPostId);
				sample.putNumber("fb_post_author_user_id", SharedState.authorUserId(tokenState, postTrait));
				// For organic contexts a non-null clickSource is put a second time under
				// click_source, after launch.clickSource was written above.
				if (postTrait instanceof IABOrganicContext) {
					IABOrganicContext organic = (IABOrganicContext) postTrait;
					String clickSource = organic.clickSource;
					if (clickSource != null) {
						sample.putString("click_source", clickSource);
						// Profile links log the linked profile id.
						if ("profile_link".equals(organic.clickSource)) {
							Map organicExtras = organic.extras;
							if (organicExtras != null) {
								String linkedProfileText = CollectionFactory.A0f("profile_id", organicExtras);
								if (linkedProfileText != null) {
									Long linkedProfileId = LongParser.toLongOrNull(linkedProfileText);
									// This second profile_id put has no telemetry check, unlike
									// the one above; any positive id from the organic extras is
									// written.
									if (linkedProfileId != null && linkedProfileId.longValue() > 0L) {
										sample.putNumber("profile_id", linkedProfileId);
									}
								}
							}
						}
					}
				}
			} else if (event instanceof NavigationEvent) {
				NavigationEvent navigation = (NavigationEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_navigation"), 132);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, navigation.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, navigation.timestamp);
				List urls = navigation.urls;
				sample.builder.putList("urls", urls);
				sample.putNumber("start_ts", navigation.startTs);
				sample.putNumber("interactive_ts", navigation.interactiveTs);
				sample.putNumber("fully_loaded_ts", navigation.fullyLoadedTs);
				sample.putBoolean("is_js_navigation", navigation.isJsNavigation);
				sample.putString(BrowserStrings.get(314), navigation.navigationLabel);
				sample.putString("tracking_token", tokens.tokenFor(navigation));
			} else if (event instanceof NonViewableEvent) {
				// Non-viewable records carry the scrubbed initial URL from the copy pass plus a
				// click id taken from the bundle.
				NonViewableEvent nonViewable = (NonViewableEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_non_viewable"), 133);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, nonViewable.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, nonViewable.timestamp);
				sample.putString("initial_url", nonViewable.initialUrl);
				IabTimestampParams.logUserClickTimestamp(sample, nonViewable.userClickTs);
				// nvSource goes through putEnum here, while the pixel-buffer branch writes its
				// nvSource with putString.
				sample.putEnum(nonViewable.nvSource, "nv_source");
				putTrackingToken(sample, tokens, nonViewable);
				BaseBundle bundle = nonViewable.bundle;
				// click_id comes from the bundle key Tracking.CLICK_ID. A null bundle, a missing
				// key or a null value all end up as null, the first through the guard and the
				// others through getString's default argument.
				String clickId = null;
				if (bundle != null) {
					clickId = bundle.getString("Tracking.CLICK_ID", null);
				}
				sample.putString("click_id", clickId);
			} else if (event instanceof OnPauseEvent) {
				OnPauseEvent onPause = (OnPauseEvent) event;
				// Mirrors the background-enter branch key for key, join key included, except that
				// no iab_context is written here.
				sample = Sampling.sample(api.createEvent(loginState, "iab_on_pause"), 134);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				AbstractCollection pairs = onPause.backgroundTimePairs;
				ArrayList timePairs = ListUtil.newArrayListFor(pairs);
				for (Object pair : pairs) {
					addTimePair(pair, timePairs);
				}
				IabEventParams.putIabSessionId(sample, onPause.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, onPause.timestamp);
				IabEventParams.putDoubleParam(sample, (double) onPause.landingPageDomTs,
						"landing_page_dom_content_loaded_ts");
				IabPageParams.setBrowserOpenTimestamp(sample, onPause.browserOpenTs);
				sample.putNumber("flags", onPause.flags);
				IabPageParams.setWebRequestStartedTimestamp(sample, onPause.webRequestStartedTs);
				IabTimestampParams.logUserClickTimestamp(sample, onPause.userClickTs);
				sample.builder.putList("background_time_pairs", timePairs);
				sample.putString("initial_url", onPause.initialUrl);
				sample.putNumber("scroll_ready_ts", onPause.scrollReadyTs);
				IabPageParams.setLandingPageFcpTimestamp(sample, onPause.fcpTs);
				IabPageParams.setLandingPageLcpTimestamp(sample, onPause.lcpTs);
				IabEventParams.putDoubleParam(sample, (double) onPause.landingPageLoadedTs, "landing_page_loaded_ts");
				IabPageParams.setLandingPageEndViewTimestamp(sample, onPause.endViewTs);
				IabPageParams.setInteractionCount(sample, onPause.interactionCount);
				sample.putString("initial_url_error_domain", onPause.initialUrlErrorDomain);
				sample.putNumber("initial_url_error_code", onPause.initialUrlErrorCode);
				IabPageParams.setLandingPageStatusCode(sample, onPause.statusCode);
				IabTimestampParams.logInitialUrlOpen(sample, onPause.initialUrlOpen);
				sample.putNumber("ssl_error_code", CommonHelpers.toLong(onPause.sslErrorCode));
				putTrackingToken(sample, tokens, onPause);
				StateProvider provider = (StateProvider) LazyProvider4.get(tokens.sharedState.stateProvider);
				String sessionId = onPause.iabSessionId;
				Checks.checkNotNullAt(sessionId, 0);
				sample.putString("browser_metrics_join_key", CollectionFactory.A0f(sessionId, provider.joinKeys));
			} else if (event instanceof OpenExternalEvent) {
				OpenExternalEvent openExternal = (OpenExternalEvent) event;
				// Open-external records log reason and the scrubbed target URL as they are, with
				// no empty-string substitution for a null URL.
				HashSet ids = ListUtils.toHashSet(openExternal.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_open_external"), 135);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, openExternal.iabSessionId);
				sample.putString("reason", openExternal.reason);
				sample.putString("target_url", openExternal.targetUrl);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(openExternal.trait));
				IabTimestampParams.logEventTimestampFromLong(sample, openExternal.timestamp);
				sample.putSet(ids);
				sample.putString("tracking_token", tokens.tokenFor(openExternal));
			} else if (event instanceof OpenMenuEvent) {
				OpenMenuEvent openMenu = (OpenMenuEvent) event;
				// OpenMenuEvent has no copy branch; only the session id, timestamp and tracking
				// token are logged.
				sample = Sampling.sample(api.createEvent(loginState, "iab_open_menu"), 136);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, openMenu.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, openMenu.timestamp);
				sample.putString("tracking_token", tokens.tokenFor(openMenu));
			} else if (event instanceof PerformanceNavigationEvent) {
				PerformanceNavigationEvent performance = (PerformanceNavigationEvent) event;
				// This branch uses createEventBuilder, with no login state, and
				// builder.isSampled() instead of Sampling.sample and isLoggable. It logs on its
				// own and returns, never reaching the shared sample.log().
				EventBuilder builder = api.createEventBuilder("iab_performance_navigation");
				if (builder.isSampled()) {
					ArrayList backgroundPairs = performance.backgroundTimePairs;
					ArrayList frameRates = null;
					ArrayList timePairs;
					// A null backgroundTimePairs logs a null list rather than an empty one;
					// otherwise each pair is converted by addTimePair into a fresh list.
					if (backgroundPairs != null) {
						timePairs = CollectionFactory.newArrayList();
						Iterator pairIterator = IterHelpers.iteratorOf(backgroundPairs);
						while (pairIterator.hasNext()) {
							addTimePair(IterHelpers.next(pairIterator), timePairs);
						}
					} else {
						timePairs = null;
					}
					builder.putString("iab_session_id", performance.iabSessionId);
					builder.putString("navigation_id", performance.navigationId);
					builder.putEnum(performance.navigationType, "navigation_type");
					builder.putBoolean("is_soft_navigation", performance.isSoftNavigation);
					builder.putBoolean("is_restored_from_bf_cache", performance.isRestoredFromBfCache);
					builder.putLong("cache_transfer_size", performance.cacheTransferSize);
					// Fall back to a generated token only when token logging is enabled.
					String trackingToken = performance.trackingToken;
					// The event's own token always wins. When it is null, a token is generated,
					// and that token is dropped to null if the generator returns null or the
					// telemetry config from the injector has tracking tokens turned off. Example:
					// a carried token "abc" is logged as "abc" whatever the config says.
					if (trackingToken == null) {
						trackingToken = tokens.tokenFor(performance);
						if (trackingToken == null || !((TelemetryConfigProvider) InjectorHelper.getInstance(tokens.injector,
								98394)).getTelemetryConfig().isTrackingTokenEnabled()) {
							trackingToken = null;
						}
					}
					builder.putString("tracking_token", trackingToken);
					builder.putString("iab_context", performance.iabContext);
					builder.putLong("native_browser_request_start_ts", performance.nativeBrowserRequestStartTs);
					builder.putLong("native_browser_open_ts", performance.nativeBrowserOpenTs);
					builder.putLong("navigation_start_ts", performance.navigationStartTs);
					builder.putLong("http_redirect_count", performance.httpRedirectCount);
					builder.putLong("js_page_show_time", performance.jsPageShowTime);
					builder.putLong("js_page_time_origin_ts", performance.jsPageTimeOriginTs);
					builder.putLong("js_redirect_start", performance.jsRedirectStart);
					builder.putLong("js_redirect_end", performance.jsRedirectEnd);
					builder.putLong("page_activation_start_time", performance.pageActivationStartTime);
					builder.putLong("dom_content_loaded_ts", performance.domContentLoadedTs);
					builder.putLong("first_contentful_paint_ts", performance.firstContentfulPaintTs);
					builder.putLong("largest_contentful_paint_ts", performance.largestContentfulPaintTs);
					builder.putLong("time_to_first_byte_ts", performance.timeToFirstByteTs);
					builder.putLong("interaction_to_next_paint", performance.interactionToNextPaint);
					builder.putLong("js_blocking_time_ms", performance.jsBlockingTimeMs);
					builder.putLong("document_page_before_unload_ts", performance.documentPageBeforeUnloadTs);
					builder.putString("webview_id", performance.webviewId);
					builder.putString("next_hop_protocol", performance.nextHopProtocol);
					builder.putBoolean("is_bounce_before_dcl", performance.isBounceBeforeDcl);
					builder.putLong("vertical_scroll_depth", performance.verticalScrollDepth);
					builder.putLong("initial_vertical_scroll_depth", performance.initialVerticalScrollDepth);
					builder.putLong("max_vertical_scroll_depth", performance.maxVerticalScrollDepth);
					// navigationFunnelDepth here is the value resolved in the copy pass, logged as
					// an enum.
					builder.putEnum(performance.navigationFunnelDepth, "navigation_funnel_depth");
					builder.putLong("number_of_clicks", performance.numberOfClicks);
					builder.putDouble("network_domain_lookup_end", performance.networkDomainLookupEnd);
					builder.putDouble("network_domain_lookup_start", performance.networkDomainLookupStart);
					builder.putDouble("network_connect_end", performance.networkConnectEnd);
					builder.putDouble("network_connect_start", performance.networkConnectStart);
					builder.putDouble("network_first_interim_response_start", performance.networkFirstInterimResponseStart);
					builder.putDouble("network_final_response_headers_start", performance.networkFinalResponseHeadersStart);
					builder.putDouble("network_response_start", performance.networkResponseStart);
					builder.putDouble("network_request_start", performance.networkRequestStart);
					builder.putDouble("network_secure_connection_start", performance.networkSecureConnectionStart);
					builder.putDouble("network_response_end", performance.networkResponseEnd);
					builder.putDouble("network_fetch_start", performance.networkFetchStart);
					builder.putDouble("network_worker_start", performance.networkWorkerStart);
					builder.putString("page_title", performance.pageTitle);
					builder.putList("background_time_pairs", timePairs);
					List rates = performance.frameRates;
					// Frame rates are copied value by value through NullableBoxing.nextValue into
					// a new list; a null list leaves frameRates null and logs null.
					if (rates != null) {
						frameRates = ListUtil.newArrayListFor(rates);
						Iterator rateIterator = rates.iterator();
						while (rateIterator.hasNext()) {
							IterHelpers.addValue(frameRates, NullableBoxing.nextValue(rateIterator));
						}
					}
					builder.putList("frame_rates", frameRates);
					String footerName = performance.selectedFooterExtension;
					FooterExtension footerExtension = null;
					// An unknown footer name makes Enum.valueOf throw IllegalArgumentException,
					// which the empty catch absorbs, so the enum is logged as null; a null name
					// skips the lookup entirely.
					if (footerName != null) {
						try {
							footerExtension = FooterExtension.valueOf(footerName);
						} catch (Exception e) {
						}
					}
					builder.putEnum(footerExtension, "selected_footer_extension");
					builder.putString("view_mode", performance.viewMode);
					builder.putList("view_modes", performance.viewModes);
					builder.putString("url", performance.url);
					builder.putString("js_user_agent", performance.jsUserAgent);
					builder.putString("inner_frame_js_analytics_payload", performance.innerFrameJsAnalyticsPayload);
					builder.putDouble("active_dwell_time_seconds", performance.activeDwellTimeSeconds);
					builder.putString("subresource_metadata", performance.subresourceMetadata);
					builder.putLong("loaf_count", performance.loafCount);
					builder.putLong("loaf_total_blocking_duration_ms", performance.loafTotalBlockingDurationMs);
					builder.putLong("loaf_iab_blocking_ms", performance.loafIabBlockingMs);
					builder.putLong("loaf_publisher_blocking_ms", performance.loafPublisherBlockingMs);
					builder.putLong("loaf_third_party_blocking_ms", performance.loafThirdPartyBlockingMs);
					builder.putLong("loaf_unknown_blocking_ms", performance.loafUnknownBlockingMs);
					builder.putLong("loaf_forced_layout_ms", performance.loafForcedLayoutMs);
					builder.putString("loaf_iab_metadata", performance.loafIabMetadata);
					String pageDetail = performance.pageDetail;
					// The page detail is written under the key at FieldStrings index 89.
					builder.putString(FieldStrings.get(89), pageDetail);
					builder.putString("helium_nav_id", performance.heliumNavId);
					builder.putString("helium_vitals_outcome", performance.heliumVitalsOutcome);
					builder.putString("nl_navigation_type", performance.nlNavigationType);
					builder.putString("performance_marks", performance.performanceMarks);
					String precacheResult = performance.precacheResult;
					PrecacheResultOption resultOption = null;
					// Linear search over PrecacheResultOption.ENTRIES for the first entry whose
					// value matches precacheResult under Checks.areEqual; no match leaves
					// resultOption null and logs a null result.
					Iterator resultIterator = PrecacheResultOption.ENTRIES.iterator();
					while (resultIterator.hasNext()) {
						Object candidate = resultIterator.next();
						if (Checks.areEqual(((PrecacheResultOption) candidate).value, precacheResult)) {
							resultOption = (PrecacheResultOption) candidate;
							break;
						}
					}
					FbeventsPrecacheResult result = null;
					if (resultOption != null) {
						// Ordinals 0, 1 and 2 map to MEMORY_SUCCESS, DISK_SUCCESS and
						// PRECACHE_PASSTHROUGH. An entry with any higher ordinal throws from
						// noWhenBranchMatched, so adding an option to PrecacheResultOption needs a
						// mapping here.
						int ordinal = resultOption.ordinal();
						if (ordinal == 0) {
							result = FbeventsPrecacheResult.MEMORY_SUCCESS;
						} else if (ordinal == 1) {
							result = FbeventsPrecacheResult.DISK_SUCCESS;
						} else if (ordinal == 2) {
							result = FbeventsPrecacheResult.PRECACHE_PASSTHROUGH;
						} else {
							throw CommonHelpers.noWhenBranchMatched();
						}
					}
					builder.putEnum(result, "fbevents_precache_result");
					String fallbackReason = performance.precacheFallbackReason;
					PrecacheFallbackOption fallbackOption = null;
					// Same search for the fallback reason, mapped through
					// PrecacheFallbacks.toReason when found and logged as null otherwise.
					Iterator fallbackIterator = PrecacheFallbackOption.ENTRIES.iterator();
					while (fallbackIterator.hasNext()) {
						Object candidate = fallbackIterator.next();
						if (Checks.areEqual(((PrecacheFallbackOption) candidate).value, fallbackReason)) {
							fallbackOption = (PrecacheFallbackOption) candidate;
							break;
						}
					}
					builder.putEnum(fallbackOption != null ? PrecacheFallbacks.toReason(fallbackOption) : null,
							"fbevents_precache_fallback_reason");
					builder.putLong("fbevents_precache_cache_age_ms", performance.fbeventsPrecacheCacheAgeMs);
					builder.putLong("fbevents_precache_intercept_duration_us", performance.fbeventsPrecacheInterceptDurationUs);
					IabTimestampParams.logBuilderTimestamp(builder, performance.timestamp);
					// canonical_nav_chain is the constant CanonicalNavChain.VALUE, identical on
					// every performance record.
					builder.putString("canonical_nav_chain", CanonicalNavChain.VALUE);
					builder.log();
				}
				// Returns whether or not the builder was sampled, so an unsampled performance
				// event produces no record at all.
				return;
			} else if (event instanceof PixelBufferEvent) {
				PixelBufferEvent pixel = (PixelBufferEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_pixel_buffer"), 137);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				// actionType must be non-null for intValue. 0 maps to PIXEL_BUFFERED, 1 to
				// PIXEL_DISPATCHED, 2 to QUEUE_ABANDONED and 3 to QUEUE_EVICTED. Any other value,
				// negative ones included, maps to QUEUE_FLUSHED.
				int actionType = pixel.actionType.intValue();
				sample.putEnum(actionType != 0
						? actionType != 1
						? actionType != 2
						? actionType != 3 ? PixelBufferActionType.QUEUE_FLUSHED
						: PixelBufferActionType.QUEUE_EVICTED
						: PixelBufferActionType.QUEUE_ABANDONED
						: PixelBufferActionType.PIXEL_DISPATCHED
						: PixelBufferActionType.PIXEL_BUFFERED,
						"pixel_buffer_action_type");
				IabEventParams.putIabSessionId(sample, pixel.iabSessionId);
				// click_id is always written as null for pixel-buffer records, as is the value
				// under the CommonStrings index 80 key below.
				sample.putString("click_id", null);
				sample.putString("nv_source", pixel.nvSource);
				sample.putString("pixel_id", pixel.pixelId);
				sample.putString("event_name", pixel.eventName);
				// originalTs is passed to putDoubleParam without conversion.
				IabEventParams.putDoubleParam(sample, pixel.originalTs, "original_ts");
				Integer queueSize = pixel.queueSize;
				sample.putNumber("queue_size", queueSize != null ? NullableBoxing.toLong(queueSize) : null);
				Integer numPixel = pixel.numPixel;
				sample.putNumber("num_pixel", numPixel != null ? NullableBoxing.toLong(numPixel) : null);
				Integer durationMs = pixel.durationMs;
				sample.putNumber("duration_ms", durationMs != null ? NullableBoxing.toLong(durationMs) : null);
				sample.putBoolean("dispatch_success", pixel.dispatchSuccess);
				sample.putNumber(CommonStrings.get(80), null);
				Integer dispatchCount = pixel.dispatchCount;
				// dispatchCount follows the same null-guarded conversion as the other Integer
				// fields and is written under the key at KeyStrings index 8.
				Long dispatchCountValue = dispatchCount != null ? NullableBoxing.toLong(dispatchCount) : null;
				sample.putNumber(KeyStrings.get(8), dispatchCountValue);
				sample.putString("reason", pixel.reason);
				sample.putBoolean("enriched_url", pixel.enrichedUrl);
			} else if (event instanceof RefreshEvent) {
				RefreshEvent refresh = (RefreshEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_refresh"), 138);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, refresh.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, refresh.timestamp);
				sample.putString("refresh_from_type", refresh.refreshFromType);
				sample.putString("tracking_token", tokens.tokenFor(refresh));
			} else if (event instanceof RendererCrashedEvent) {
				RendererCrashedEvent crashed = (RendererCrashedEvent) event;
				// Renderer crashes are logged as iab_unified records with the same sampling
				// constant as the UnifiedEvent branch. The unified_event_name is fixed, the
				// category is non_ui and navigation_id is null. The iab_context is written with a
				// plain putString.
				sample = Sampling.sample(api.createEvent(loginState, "iab_unified"), 141);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				sample.putString("unified_event_name", "IAB_RENDERER_CRASHED");
				sample.putString("category", "non_ui");
				IabEventParams.putIabSessionId(sample, crashed.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, crashed.timestamp);
				sample.putString("reason", crashed.reason);
				sample.putString("navigation_id", null);
				sample.putString("helium_child_process_host_app_name", crashed.heliumChildProcessHostAppName);
				sample.putNumber("helium_child_process_host_app_version_code",
						crashed.heliumChildProcessHostAppVersionCode);
				putTrackingToken(sample, tokens, crashed);
				sample.putString("iab_context", TraitFormat.contextOf(crashed.trait));
			} else if (event instanceof ReportStartEvent) {
				ReportStartEvent reportStart = (ReportStartEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_report_start"), 139);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, reportStart.iabSessionId);
				sample.putString("target_url", reportStart.targetUrl);
				sample.putString("click_source", reportStart.clickSource);
				IabTimestampParams.logEventTimestampFromLong(sample, reportStart.timestamp);
				sample.putString("tracking_token", tokens.tokenFor(reportStart));
			} else if (event instanceof ShareEvent) {
				ShareEvent share = (ShareEvent) event;
				HashSet ids = ListUtils.toHashSet(share.ids);
				sample = Sampling.sample(api.createEvent(loginState, "iab_share"), 140);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, share.iabSessionId);
				sample.putString("target_url", share.targetUrl);
				sample.putString("sharing_type", share.sharingType);
				IabEventParams.putIabContext(sample, TraitFormat.contextOf(share.trait));
				IabTimestampParams.logEventTimestampFromLong(sample, share.timestamp);
				sample.putSet(ids);
				sample.putString("tracking_token", tokens.tokenFor(share));
			} else if (event instanceof UnifiedEvent) {
				UnifiedEvent unified = (UnifiedEvent) event;
				sample = Sampling.sample(api.createEvent(loginState, "iab_unified"), 141);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				// eventName.name() gives the enum constant's declared name, so renaming a constant
				// changes the logged value.
				sample.putString("unified_event_name", unified.eventName.name());
				String category;
				// The category is chosen by ordinal: 0 and 4 use string-table entries and 1 to 3
				// use literals. Any other ordinal throws, so a new category constant needs a case
				// here.
				switch (unified.category.ordinal()) {
					case 0:
						category = CommonStrings.get(695);
						break;
					case 1:
						category = "ui_view";
						break;
					case 2:
						category = "non_ui";
						break;
					case 3:
						category = "temporary";
						break;
					case 4:
						category = BrowserStrings.get(323);
						break;
					default:
						throw CommonHelpers.noWhenBranchMatched();
				}
				sample.putString("category", category);
				String sessionId = unified.iabSessionId;
				IabEventParams.putIabSessionId(sample, sessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, unified.timestamp);
				sample.putString("reason", unified.reason);
				sample.putString("navigation_id", unified.navigationId);
				// The token comes from StateProvider.tokenFor keyed by the session id, the same
				// lookup the login-state check makes with the event name, rather than from the
				// token generator.
				sample.putString("tracking_token",
						((StateProvider) LazyProvider4.get(tokens.sharedState.stateProvider)).tokenFor(sessionId));
				sample.putString("iab_context", TraitFormat.contextOf(unified.trait));
			} else if (event instanceof ViewableEvent) {
				ViewableEvent viewable = (ViewableEvent) event;
				// Mirrors the non-viewable branch exactly apart from the record name and sampling
				// constant.
				sample = Sampling.sample(api.createEvent(loginState, "iab_viewable"), 142);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, viewable.iabSessionId);
				IabTimestampParams.logEventTimestampFromLong(sample, viewable.timestamp);
				sample.putString("initial_url", viewable.initialUrl);
				IabTimestampParams.logUserClickTimestamp(sample, viewable.userClickTs);
				sample.putEnum(viewable.nvSource, "nv_source");
				putTrackingToken(sample, tokens, viewable);
				BaseBundle bundle = viewable.bundle;
				String clickId = null;
				if (bundle != null) {
					clickId = bundle.getString("Tracking.CLICK_ID", null);
				}
				sample.putString("click_id", clickId);
			} else if (event instanceof WebviewEndEvent) {
				WebviewEndEvent webviewEnd = (WebviewEndEvent) event;
				// There is no null guard here: the copy pass checked backgroundTimePairs on the
				// original, and the copy holds that same list.
				ArrayList timePairs = CollectionFactory.newArrayList();
				Iterator pairIterator = IterHelpers.iteratorOf(webviewEnd.backgroundTimePairs);
				while (pairIterator.hasNext()) {
					addTimePair(IterHelpers.next(pairIterator), timePairs);
				}
				// The loading-stage values go into a nested params object before sampling and are
				// attached under landing_page_loading_stages near the end. domLoadedTs and
				// loadingFinishedTs are also reused at top level under the landing_page_* keys, so
				// both places always carry the same numbers.
				NestedEventParams loadingStages = new LoadingStagesParams(0);
				Double domLoadedTs = (double) webviewEnd.jsDomLoadedTs;
				loadingStages.putDouble("js_based_dom_loaded_event_ts", domLoadedTs);
				Double loadingFinishedTs = (double) webviewEnd.loadingFinishedTs;
				loadingStages.putDouble("loading_finished_ts", loadingFinishedTs);
				loadingStages.putDouble("estimated_progress_finished_ts", (double) webviewEnd.estimatedProgressFinishedTs);
				loadingStages.putDouble("content_size_changed_ts", (double) webviewEnd.contentSizeChangedTs);
				sample = Sampling.sample(api.createEvent(loginState, "iab_webview_end"), 143);
				if (!EventBuilder.isLoggable(sample)) {
					return;
				}
				IabEventParams.putIabSessionId(sample, webviewEnd.iabSessionId);
				sample.putString("click_source", webviewEnd.clickSource);
				IabTimestampParams.logEventTimestampFromLong(sample, webviewEnd.timestamp);
				IabPageParams.setBrowserOpenTimestamp(sample, webviewEnd.browserOpenTs);
				IabEventParams.putDoubleParam(sample, (double) webviewEnd.browserCloseTs, "browser_close_ts");
				IabTimestampParams.logUserClickTimestamp(sample, webviewEnd.userClickTs);
				sample.putString("initial_land_url", webviewEnd.initialLandUrl);
				sample.putString("initial_url", webviewEnd.initialUrl);
				IabPageParams.setWebRequestStartedTimestamp(sample, webviewEnd.webRequestStartedTs);
				sample.builder.putList("background_time_pairs", timePairs);
				IabEventParams.putDoubleParam(sample, domLoadedTs, "landing_page_dom_content_loaded_ts");
				sample.putNumber("scroll_ready_ts", webviewEnd.scrollReadyTs);
				IabEventParams.putDoubleParam(sample, loadingFinishedTs, "landing_page_loaded_ts");
				IabPageParams.setLandingPageEndViewTimestamp(sample, webviewEnd.landingPageEndViewTs);
				IabPageParams.setInteractionCount(sample, webviewEnd.interactionCount);
				sample.putString("initial_referer", webviewEnd.initialReferer);
				sample.putString("browser_user_agent", webviewEnd.browserUserAgent);
				sample.putString("wv_user_agent", webviewEnd.wvUserAgent);
				sample.putString("js_user_agent", webviewEnd.jsUserAgent);
				IabPageParams.setLandingPageStatusCode(sample, webviewEnd.statusCode);
				Integer sslErrorCode = webviewEnd.sslErrorCode;
				Long profileId = null;
				// A null SSL error code is logged as null here, while other branches unbox it
				// through CommonHelpers.toLong.
				sample.putNumber("ssl_error_code", sslErrorCode != null ? NullableBoxing.toLong(sslErrorCode) : null);
				sample.putNumber("dismiss_method", CommonHelpers.toLong(webviewEnd.dismissMethod));
				IabTimestampParams.logInitialUrlOpen(sample, webviewEnd.initialUrlOpen);
				sample.putBoolean("google_oauth2_encountered", webviewEnd.googleOauth2Encountered);
				sample.putBoolean("google_oauth2_error_encountered", webviewEnd.googleOauth2ErrorEncountered);
				sample.putBoolean("google_oauth2_is_redirect_url_schema_storagerelay", webviewEnd.googleOauth2Redirect);
				// Example: a responseStartTs of 1234 logs 1234.0, while null logs null, because
				// longValue is only called on a non-null Number; cookieLoadCompleteTs below uses
				// the same pattern.
				Number responseStartTs = webviewEnd.responseStartTs;
				IabEventParams.putDoubleParam(sample,
						responseStartTs != null ? Double.valueOf(responseStartTs.longValue()) : null,
						"landing_page_response_start_ts");
				IabPageParams.setLandingPageFcpTimestamp(sample, webviewEnd.fcpTs);
				IabPageParams.setLandingPageLcpTimestamp(sample, webviewEnd.lcpTs);
				sample.putBoolean("using_helium", webviewEnd.usingHelium);
				sample.putBoolean("using_multi_window", webviewEnd.usingMultiWindow);
				sample.putBoolean("fb_login_encountered", webviewEnd.fbLoginEncountered);
				sample.putBoolean("bytecode_caching_api_used", webviewEnd.bytecodeCachingApiUsed);
				sample.putBoolean("bytecode_cache_creation_needed", webviewEnd.bytecodeCacheCreationNeeded);
				sample.putNumber("stack_size", CommonHelpers.toLong(webviewEnd.stackSize));
				sample.putNumber("stack_size_max", CommonHelpers.toLong(webviewEnd.stackSizeMax));
				sample.putString("helium_startup_class", webviewEnd.heliumStartupClass);
				// The ids are written as a HashSet, like in the other id-carrying branches.
				sample.putSet(ListUtils.toHashSet(webviewEnd.ids));
				List viewModeTimePairs = webviewEnd.viewModeTimePairs;
				sample.builder.putList("view_mode_time_pairs", viewModeTimePairs);
				sample.putString("deeplink_url", webviewEnd.deeplinkUrl);
				putTrackingToken(sample, tokens, webviewEnd);
				// Same profile_id rule as the launch branch: a positive parsed id from the trait
				// extras, logged only with telemetry enabled, otherwise null.
				IabCommonTrait trait = webviewEnd.trait;
				IabEventParams.putIabContext(sample, trait != null ? trait.toString() : null);
				if (trait != null) {
					Map extras = trait.getIabExtras();
					if (extras != null) {
						String profileIdText = CollectionFactory.A0f("profile_id", extras);
						if (profileIdText != null) {
							Long parsedProfileId = LongParser.toLongOrNull(profileIdText);
							if (parsedProfileId != null && parsedProfileId.longValue() > 0L && tokens.isTelemetryEnabled()) {
								profileId = parsedProfileId;
							}
						}
					}
				}
				sample.putNumber("profile_id", profileId);
				sample.putString("landing_page_language", webviewEnd.landingPageLanguage);
				sample.putString("click_id", webviewEnd.clickId);
				sample.putString("history_entry_id", webviewEnd.historyEntryId);
				sample.putNested(loadingStages, "landing_page_loading_stages");
				sample.putBoolean("has_been_viewable", webviewEnd.hasBeenViewable);
				// When flagEnabled is true, bit 4 is OR-ed into the flags, otherwise flags are
				// logged as they are. Example: flags 3 becomes 7, and flags 5 already has the bit
				// and stays 5.
				Long flags = webviewEnd.flags;
				Long flagsValue = NullableBoxing.isEqual(webviewEnd.flagEnabled, true)
						? Long.valueOf(LongHelpers.longOrZero(flags) | 4L) : flags;
				// tokenState is the generator's shared state; tracking_codes is the value
				// CollectionFactory.A0f gives for the session id and the provider's trackingCodes.
				SharedState tokenState = tokens.sharedState;
				StateProvider codesProvider = (StateProvider) LazyProvider4.get(tokenState.stateProvider);
				String sessionId = webviewEnd.iabSessionId;
				sample.putString("tracking_codes", CollectionFactory.A0f(sessionId, codesProvider.trackingCodes));
				sample.putBoolean("should_use_ledesign", webviewEnd.shouldUseLedesign);
				sample.putNumber("flags", flagsValue);
				// The provider is fetched a second time for the join key, and the session id is
				// checked just before that lookup.
				StateProvider joinKeyProvider = (StateProvider) LazyProvider4.get(tokenState.stateProvider);
				Checks.checkNotNullAt(sessionId, 0);
				sample.putString("browser_metrics_join_key", CollectionFactory.A0f(sessionId, joinKeyProvider.joinKeys));
				sample.putBoolean("is_crashed", webviewEnd.isCrashed);
				sample.putString("error_msg", webviewEnd.errorMsg);
				String additionalInfo = webviewEnd.additionalInfo;
				// additionalInfo is written under the key at SharedStrings index 398.
				sample.putString(SharedStrings.get(398), additionalInfo);
				Integer jsErrorCount = webviewEnd.jsErrorCount;
				sample.putNumber("js_error_count", jsErrorCount != null ? NullableBoxing.toLong(jsErrorCount) : null);
				Integer cspErrorCount = webviewEnd.cspErrorCount;
				sample.putNumber("csp_error_count", cspErrorCount != null ? NullableBoxing.toLong(cspErrorCount) : null);
				sample.putNumber("max_interaction_delay_ms", webviewEnd.maxInteractionDelayMs);
				sample.putString("user_agent_languages", webviewEnd.userAgentLanguages);
				// Both login-presence lists are written as they are through the builder, without
				// conversion.
				List pageInteractive = webviewEnd.loginPresencePageInteractive;
				sample.builder.putList("login_presence_page_interactive", pageInteractive);
				List webviewEndPresence = webviewEnd.loginPresenceWebviewEnd;
				sample.builder.putList("login_presence_webview_end", webviewEndPresence);
				Number cookieLoadCompleteTs = webviewEnd.cookieLoadCompleteTs;
				IabEventParams.putDoubleParam(sample,
						cookieLoadCompleteTs != null ? Double.valueOf(cookieLoadCompleteTs.longValue()) : null,
						"cookie_load_complete_ts");
				// Post-id handling matches the launch branch: parsed through
				// SharedState.parsePostId, logged only when non-null and telemetry is on, followed
				// by the author id from SharedState.authorUserId.
				IabCommonTrait postTrait = webviewEnd.trait;
				Map postExtras;
				String postId;
				if (postTrait != null && (postExtras = postTrait.getIabExtras()) != null) {
					postId = CollectionFactory.A0f("fb_post_id", postExtras);
				} else {
					postId = null;
				}
				Long parsedPostId = SharedState.parsePostId(postId);
				sample.putNumber("fb_post_id",
						parsedPostId == null || !tokenState.tokenGenerator.isTelemetryEnabled() ? null : parsedPostId);
				sample.putNumber("fb_post_author_user_id", SharedState.authorUserId(tokenState, postTrait));
				// Profile links log the linked profile id.
				if (postTrait instanceof IABOrganicContext) {
					IABOrganicContext organic = (IABOrganicContext) postTrait;
					// Unlike the launch branch, click_source is not rewritten from the organic
					// context here. Only the profile_id put runs, and without the telemetry check.
					if ("profile_link".equals(organic.clickSource)) {
						Map organicExtras = organic.extras;
						if (organicExtras != null) {
							String linkedProfileText = CollectionFactory.A0f("profile_id", organicExtras);
							if (linkedProfileText != null) {
								Long linkedProfileId = LongParser.toLongOrNull(linkedProfileText);
								if (linkedProfileId != null && linkedProfileId.longValue() > 0L) {
									sample.putNumber("profile_id", linkedProfileId);
								}
							}
						}
					}
				}
			} else if (event instanceof SilentIabEvent || event instanceof DiscardedIabEvent) {
				return;
			} else {
				// Any other event type throws, so each new IabEvent subtype needs a branch here or
				// must be one of the two dropped types; navigation events never get this far
				// because of the filter at the top.
				throw CommonHelpers.noWhenBranchMatched();
			}
			// Shared final step for every branch that built a sample and passed isLoggable.
			sample.log();
		}
	}

	// Converts a pair of long values into a list of two doubles.
	public static void addTimePair(Object pair, AbstractCollection pairs) {
		// pair must be an AbstractList whose first two elements are Numbers. Extra elements are
		// ignored, while fewer than two or a non-Number throws. longValue truncates before
		// widening, so [1500, 2300] becomes [1500.0, 2300.0] and 12.7 becomes 12.0. Arrays.asList
		// gives a fixed-size list backed by values.
		Double[] values = new Double[2];
		AbstractList list = (AbstractList) pair;
		values[0] = (double) ((Number) list.get(0)).longValue();
		values[1] = (double) ((Number) list.get(1)).longValue();
		pairs.add(Arrays.asList(values));
	}

	public static void putTrackingToken(EventParams params, TrackingTokenGenerator generator, IabEvent event) {
		// Writes generator.tokenFor(event) under tracking_token, the same key and value many
		// branches fill inline; a null token is passed to putString as it is.
		params.putString("tracking_token", generator.tokenFor(event));
	}
}
