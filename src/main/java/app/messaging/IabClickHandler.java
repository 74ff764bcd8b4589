/*
 * Dispatches clicks from in-app browser views to one of the switch branches 0 through 41, or to a
 * default branch, chosen by an integer kind. Each branch acts on a target object whose concrete
 * type depends on that kind. A factory or bind call pairs a target with a kind, and onClick casts
 * the target to the type its branch expects, so a mismatched pair only fails, with
 * ClassCastException, when the view is clicked. The branches log action, analytics and ad events,
 * open sheets, dialogs, outside apps or Garvoria screens, or change state on the target. Many of
 * them read the page URL from a host's currentUrl and gate steps on mobile-config flags. Each
 * branch opens a trace with TraceLogger2.startTrace and ends it with a distinct id on its normal
 * exits.
 */
package app.messaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.extensions.shops.IABShopsExtension;
import com.facebook.browser.lite.chrome.container.ChromeUrlBar;
import com.facebook.browser.lite.chrome.container.defaultchrome.DefaultBrowserLiteChrome;
import com.facebook.browser.lite.util.clickid.ClickIDAppender;
import com.facebook.bugreporter.imagepicker.BugReporterImagePickerFragment;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;

import java.net.URISyntaxException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code kind} selects which action runs for {@code target}.
 */
public final class IabClickHandler implements View.OnClickListener {
    /**
     * Object the chosen action works on. Its required runtime type depends on kind: for example a
     * ChromeUrlBar for 26 and 27, a View for 39 and 40, a FragmentManager for 25, and a Context
     * for any kind without its own case. onClick casts it without checking and reads or mutates
     * its fields directly.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick. Values 0 to 41 have their own branches, and every
     * other value, including negatives, runs the default branch.
     */
    public final int kind;

    /**
     * Stores the pair as given and validates neither value, so a target of the wrong type only
     * surfaces when the view is clicked.
     */
    public IabClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns a new handler for the pair, the same as calling the constructor directly, for
     * callers that need the listener before a view exists.
     */
    public static IabClickHandler create(Object target, int kind) {
        return new IabClickHandler(target, kind);
    }

    /**
     * Replaces any click listener already set on the view with a new handler for this target and
     * kind.
     */
    public static void bind(View view, Object target, int kind) {
        view.setOnClickListener(new IabClickHandler(target, kind));
    }

    /**
     * Runs the branch chosen by kind. The clicked view is read only by kind 0, for its context,
     * and by kind 39, for its label text; every other branch takes all its inputs from target.
     * Each branch ends in return or throw, so no branch falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Forwards the click to the entry holder's listener, passing the clicked view's
                // context. When no listener is set, only the trace is recorded.
                int startTrace = TraceLogger2.startTrace(40362540);
                AgenticEntryListener entryListener = ((AgenticEntryPointItem) this.target).entryHolder.listener;
                if (entryListener != null) {
                    entryListener.onEntryClick(view.getContext());
                }
                TraceLogger2.endTrace(-1702433430, startTrace);
                return;
            case 1:
                int startTrace2 = TraceLogger2.startTrace(1000703417);
                // Opens the agentic playground Garvoria screen for the target's context, resolving
                // the launcher for that context first.
                Context context = ((ClickTargetContext) this.target).context;
                GarvoriaLauncher launcher = GarvoriaLauncherFactory.get(context);
                ConstantIdProvider idProvider = new ConstantIdProvider();
                // The id provider is passed to startGarvoriaScreen with its idSupplier explicitly
                // set to null.
                idProvider.idSupplier = null;
                ArgumentsBuilderBase arguments = MapFactory2.emptyMap();
                LinkedHashMap parameters = CoroutineUtils.newLinkedHashMap();
                Boolean requestFlag = true;
                // If compareMaps ranks the parameter map below the arguments map, the branch
                // throws IllegalStateException with a string-table message; that throw leaves the
                // trace open.
                if (AnimationUtils2.compareMaps(parameters, arguments) < 0) {
                    throw CollectionFactory.newIllegalState(StringTable12.lookupString(21));
                }
                LinkedHashMap mappedParameters = CoroutineUtils.newLinkedHashMap();
                // Copies each parameter entry through EntryMapperP into mappedParameters. The
                // request below carries both this mapped map and an immutable copy of the raw
                // parameters.
                Iterator iterator = CollectionFactory.iteratorOf(parameters);
                while (iterator.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
                    StateUtils.putEntry(nextEntry.getKey(), mappedParameters, nextEntry, EntryMapperP.INSTANCE);
                }
                Map immutableParameters = MapFactory2.toImmutableMap(parameters);
                // The request carries the playground route string, the flag set to true, both
                // parameter maps, a fixed int and a zero long. startGarvoriaScreen then receives
                // it with the id provider, the launcher and mode 1.
                GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(requestFlag, null, "com.garvoria.www.async.components.iab.agentic_playground.root", null, null, immutableParameters, mappedParameters, 719983200, 0L, true);
                StateUtils.startGarvoriaScreen(context, screenRequest, idProvider, launcher, 1);
                TraceLogger2.endTrace(1207213982, startTrace2);
                return;
            case 2:
                int startTrace3 = TraceLogger2.startTrace(1022276416);
                // Does three steps in order: it logs event 230682 against the item's session key,
                // dispatches an avatar action request built with 0 through service 82441, and
                // records an agentic_entrypoint_clicked click through the lazily resolved
                // entry-point logger.
                AgenticEntryItem agenticEntryItem = (AgenticEntryItem) this.target;
                ServiceLocator4.logEvent(agenticEntryItem.sessionKey, 230682);
                ((AvatarActionResult) ServiceLocator6.getService(82441)).dispatch(new AvatarActionRequest(0));
                EntryPointLogger.logClick((EntryPointLogger) LazyProvider7.getValue(agenticEntryItem.entryProvider), agenticEntryItem.logContext, "agentic_entrypoint_clicked", null);
                TraceLogger2.endTrace(2082905511, startTrace3);
                return;
            case 3:
                int startTrace4 = TraceLogger2.startTrace(-1915726210);
                // Toggles the bookmark state for the current page. The action event, the ad log
                // and the analytics action are all chosen by isNotSaved, and every one of those
                // reads happens before updateSavedUrl runs at the end of the branch.
                BookmarkActionItem bookmarkActionItem = (BookmarkActionItem) this.target;
                bookmarkActionItem.host.logWithStatus(BookmarkActionItem.isNotSaved(bookmarkActionItem) ? ActionEvent.SAVE_LINK_CLICKED : ActionEvent.UNSAVE_LINK_CLICKED, LazyMode.DEFAULT);
                // This URL is captured once and is the value later handed to updateSavedUrl. The
                // analytics map reads currentUrl again on its own.
                String savedUrl = ((FragmentManager) bookmarkActionItem.fragmentHost).currentUrl;
                // Ad save logging needs all five of these: the click is saving rather than
                // unsaving, the URL is non-null, the context is an IABAdsContext,
                // IabAdsLogger.hasSession passes, and an ad token exists.
                if (BookmarkActionItem.isNotSaved(bookmarkActionItem) && savedUrl != null) {
                    IabCommonTrait bookmarkTrait = bookmarkActionItem.iabContext;
                    if (bookmarkTrait instanceof IABAdsContext) {
                        FbUserSession fbUserSession = bookmarkActionItem.userSession;
                        if (IabAdsLogger.hasSession(fbUserSession, bookmarkActionItem.fragmentHost, savedUrl)) {
                            String bookmarkAdToken = ((IABAdsContext) bookmarkTrait).adToken;
                            if (bookmarkAdToken != null) {
                                IabAdsLogger.log(fbUserSession, "save", bookmarkAdToken);
                            }
                        }
                    }
                }
                AnalyticsTracker analyticsTracker = bookmarkActionItem.analytics;
                String bookmarkUrl = ((FragmentManager) bookmarkActionItem.fragmentHost).currentUrl;
                // Example event: {action=SAVE_LINK, url=<current url>, ad_id=<id>}. The ad_id key
                // is present only when the host intent yields a tracking id.
                AbstractMap bookmarkEvent = CollectionFactory.newAbstractMap();
                bookmarkEvent.put("action", BookmarkActionItem.isNotSaved(bookmarkActionItem) ? "SAVE_LINK" : "UNSAVE_LINK");
                bookmarkEvent.put("url", bookmarkUrl);
                String trackingId = TrackingCodes.trackingId(bookmarkActionItem.host.getIntent());
                if (trackingId != null) {
                    bookmarkEvent.put("ad_id", trackingId);
                }
                analyticsTracker.log(bookmarkActionItem.extras, bookmarkEvent);
                // Runs last, receiving the URL captured earlier (which may be null) and the same
                // isNotSaved result used for the events above.
                BookmarkActionItem.updateSavedUrl(bookmarkActionItem, savedUrl, BookmarkActionItem.isNotSaved(bookmarkActionItem));
                TraceLogger2.endTrace(410554546, startTrace4);
                return;
            case 4:
                int startTrace5 = TraceLogger2.startTrace(68756983);
                // Logs the disable click before switching the logger off, so this click's event is
                // issued while the logger is still enabled.
                DisableActionTarget disableActionTarget = (DisableActionTarget) this.target;
                disableActionTarget.logger.logWithCode(ActionEvent.DISABLE_CLICKED, LazyMode.DEFAULT);
                disableActionTarget.logger.setEnabled(false);
                TraceLogger2.endTrace(1009719641, startTrace5);
                return;
            case 5:
                int startTrace6 = TraceLogger2.startTrace(1107217058);
                // Closing logs the click first. Without a host intent, or when the intent lacks
                // the keep-browser-open extra or has it false, the host gets result code 1 with no
                // data.
                IntentHost closeHost = ((CloseActionTarget) this.target).host;
                closeHost.logWithCode(ActionEvent.CLOSE_CLICKED, LazyMode.DEFAULT);
                Intent closeIntent = closeHost.getIntent();
                if (closeIntent == null || !closeIntent.getBooleanExtra("BrowserLiteIntent.InstagramExtras.EXTRA_KEEP_BROWSER_OPEN_ON_BACK_PRESSED", false)) {
                    closeHost.setResultCode(1, null);
                } else {
                    // "The keep-open path assumes the host is a FragmentManager. mode becomes 11 only
                    // when the fragment's own intent also has the extra set."
                    FragmentManager fragmentHost = (FragmentManager) closeHost;
                    if (fragmentHost.controller != null) {
                        new Bundle();
                    }
                    Intent fragmentIntent = fragmentHost.intent;
                    if (fragmentIntent != null && fragmentIntent.getBooleanExtra("BrowserLiteIntent.InstagramExtras.EXTRA_KEEP_BROWSER_OPEN_ON_BACK_PRESSED", false)) {
                        fragmentHost.mode = 11;
                    }
                }
                TraceLogger2.endTrace(2034465261, startTrace6);
                return;
            case 6:
                int startTrace7 = TraceLogger2.startTrace(-747161718);
                // Logs the click before calling reset on the host, so the event is issued even if
                // reset fails.
                ClearCacheTarget clearCacheTarget = (ClearCacheTarget) this.target;
                clearCacheTarget.logger.logWithCode(ActionEvent.CLEAR_CACHE_CLICKED, LazyMode.DEFAULT);
                clearCacheTarget.host.reset();
                TraceLogger2.endTrace(416426597, startTrace7);
                return;
            case 7:
                // Only opens and closes a trace; this kind does no other work.
                TraceLogger2.endTrace(-280747907, TraceLogger2.startTrace(-1512524950));
                return;
            case 8:
                int startTrace8 = TraceLogger2.startTrace(-586589228);
                ClearHistoryTarget clearHistoryTarget = (ClearHistoryTarget) this.target;
                clearHistoryTarget.logger.logWithCode(ActionEvent.CLEAR_HISTORY_CLICKED, LazyMode.DEFAULT);
                // Dismisses the host's current browser page when one exists. With a null page,
                // only the click event is logged.
                BrowserPage clearHistoryPage = clearHistoryTarget.host.getRequest();
                if (clearHistoryPage != null) {
                    BrowserPage.dismiss(clearHistoryPage);
                }
                TraceLogger2.endTrace(1953140874, startTrace8);
                return;
            case 9:
                int startTrace9 = TraceLogger2.startTrace(-221710259);
                BrowserSettingsTarget browserSettingsTarget = (BrowserSettingsTarget) this.target;
                // Logs both the action event and an OPEN_BROWSER_SETTINGS analytics entry tied to
                // the target's own target field; no screen is opened in this branch.
                browserSettingsTarget.logger.logWithCode(ActionEvent.BROWSER_SETTINGS_CLICKED, LazyMode.DEFAULT);
                AnalyticsTracker settingsTracker = browserSettingsTarget.analytics;
                AbstractMap settingsEvent = CollectionFactory.newAbstractMap();
                settingsEvent.put("action", "OPEN_BROWSER_SETTINGS");
                settingsTracker.log(browserSettingsTarget.target, settingsEvent);
                TraceLogger2.endTrace(925332967, startTrace9);
                return;
            case 10:
                int startTrace10 = TraceLogger2.startTrace(820058825);
                // Records that the BWP more-info bottom sheet was shown. It sends the session id
                // and the hide-report flag through the shared AnalyticsTracker instance with a
                // null target.
                AbstractMap bwpEvent = CollectionFactory.newAbstractMap();
                IabBwpMoreInfoFragment iabBwpMoreInfoFragment = (IabBwpMoreInfoFragment) this.target;
                bwpEvent.put("session_id", iabBwpMoreInfoFragment.session.sessionId);
                bwpEvent.put("should_hide_report_website", iabBwpMoreInfoFragment.shouldHideReportWebsite);
                AnalyticsTracker.getInstance().logEvent(null, "SHOW_BWP_MORE_INFO_BOTTOM_SHEET", bwpEvent);
                TraceLogger2.endTrace(971327757, startTrace10);
                return;
            case 11:
                int startTrace11 = TraceLogger2.startTrace(-1338407634);
                // Builds and logs a COPY_LINK analytics event for the current page URL, optionally
                // rewritten by the click-id resolver.
                CopyLinkTarget copyLinkTarget = (CopyLinkTarget) this.target;
                copyLinkTarget.host.logWithStatus(ActionEvent.COPY_LINK_CLICKED, LazyMode.DEFAULT);
                String copiedUrl = ((FragmentManager) copyLinkTarget.fragment).currentUrl;
                // With this flag on, a null URL throws IllegalStateException after the trace is
                // closed. With the flag off, a null URL simply skips the logging below.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36318226275251146L)) {
                    ClickIdResolver copyResolver = (ClickIdResolver) copyLinkTarget.clickIdResolver.getValue();
                    if (copiedUrl == null) {
                        IllegalStateException copyException = CollectionFactory.throwNullIllegalState();
                        TraceLogger2.endTrace(-101181918, startTrace11);
                        throw copyException;
                    }
                    // The resolver rewrites the URL using source tag tdcp and a callback built
                    // with code 75 for this target.
                    copiedUrl = copyResolver.resolve(copiedUrl, "tdcp", InterpolatorMap.createCallback(copyLinkTarget, 75));
                }
                // Logging needs a non-blank URL; for example, a URL of three spaces trims to an
                // empty string and logs nothing.
                if (copiedUrl != null && MessagingHelpers2.trimToString(copiedUrl).length() > 0) {
                    AnalyticsTracker copyTracker = copyLinkTarget.analytics;
                    AbstractMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
                    newLinkedHashMap.put("action", "COPY_LINK");
                    // The click-id status, click id, attach flag and page type keys are each added
                    // only when they apply, so consumers must tolerate any of them being absent.
                    String copyClickIdStatus = copyLinkTarget.clickIdStatus;
                    if (copyClickIdStatus != null) {
                        newLinkedHashMap.put("BrowserLiteIntent.EXTRA_IAB_CLICKID_STATUS", copyClickIdStatus);
                    }
                    IntentHostHolder copyUrlHolder = copyLinkTarget.fragment;
                    // The logged URL is read again from the same holder and, under the same flag,
                    // resolved again with callback code 74.
                    String loggedUrl = ((FragmentManager) copyUrlHolder).currentUrl;
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36318226275251146L)) {
                        ClickIdResolver loggedResolver = (ClickIdResolver) copyLinkTarget.clickIdResolver.getValue();
                        if (loggedUrl == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        loggedUrl = loggedResolver.resolve(loggedUrl, "tdcp", InterpolatorMap.createCallback(copyLinkTarget, 74));
                    }
                    if (loggedUrl != null) {
                        newLinkedHashMap.put("url", loggedUrl);
                    }
                    String copyClickId = copyLinkTarget.clickId;
                    if (copyClickId != null) {
                        newLinkedHashMap.put("click_id", copyClickId);
                    }
                    // The attach flag is logged as the string YES only when it is true; false
                    // leaves the key out entirely.
                    if (copyLinkTarget.attachClickId) {
                        newLinkedHashMap.put("BrowserLiteIntent.EXTRA_SHOULD_ATTACH_CLICKID", "YES");
                    }
                    // The page-type extra is added only when the holder reports that it is not
                    // blocked.
                    if (!copyUrlHolder.isBlocked()) {
                        newLinkedHashMap.put("BrowserLiteIntent.InstagramExtras.EXTRA_PAGE_TYPE", "BrowserLiteIntent.InstagramExtras.EXTRA_FOLLOWING_PAGE");
                    }
                    copyTracker.log(null, newLinkedHashMap);
                }
                TraceLogger2.endTrace(-1024481397, startTrace11);
                return;
            case 12:
                int startTrace12 = TraceLogger2.startTrace(1530694223);
                CrashTarget crashTarget = (CrashTarget) this.target;
                crashTarget.logger.logWithCode(ActionEvent.CRASH_CLICKED, LazyMode.DEFAULT);
                PageWebView webView = crashTarget.host.getRequest();
                if (webView != null) {
                    webView.loadUrl("chrome://crash");
                }
                TraceLogger2.endTrace(470671831, startTrace12);
                return;
            case 13:
                int startTrace13 = TraceLogger2.startTrace(-658680446);
                HistoryTarget historyTarget = (HistoryTarget) this.target;
                // Sets the history state holder to OPEN or CLOSED from shouldOpen. OPEN_HISTORY is
                // then logged only when the current URL has non-whitespace content.
                Integer historyMode = historyTarget.shouldOpen ? LazyMode.OPEN : LazyMode.CLOSED;
                historyTarget.stateHolder.setValue(historyMode);
                String historyUrl = ((FragmentManager) historyTarget.host).currentUrl;
                if (historyUrl != null) {
                    // Skip leading, then trailing whitespace to find the trimmed range
                    int historyEnd = historyUrl.length() - 1;
                    int historyStart = 0;
                    boolean historyStartFound = false;
                    // Example: for a URL of two spaces, then a, then a space, end starts at 3;
                    // start moves from 0 to 2 past the spaces and stops on a, then end moves from
                    // 3 to 2 and stops, leaving the range 2..2. A URL of two spaces lets start
                    // pass end (2 against 1), so the loop exits with an inverted range.
                    while (historyStart <= historyEnd) {
                        boolean isWhitespace = TraceUtils.isWhitespaceAt(historyUrl, !historyStartFound ? historyStart : historyEnd);
                        if (!historyStartFound) {
                            if (!isWhitespace) {
                                historyStartFound = true;
                                continue;
                            }
                            historyStart++;
                            continue;
                        }
                        if (!isWhitespace) {
                            break;
                        }
                        historyEnd--;
                    }
                    // Whitespace-only or null URLs skip the event and end the trace with the other
                    // end id.
                    if (TraceUtils.substringRange(historyEnd, historyStart, historyUrl).length() != 0) {
                        AnalyticsTracker historyTracker = historyTarget.analytics;
                        AbstractMap historyEvent = CollectionFactory.newAbstractMap();
                        historyEvent.put("action", "OPEN_HISTORY");
                        historyEvent.put("session_id", historyTarget.session.sessionId);
                        // currentUrl is read and trimmed a second time, and the url key is added
                        // only if that second read is still non-blank. The event is therefore
                        // logged with the session id whether or not url is present.
                        String currentHistoryUrl = ((FragmentManager) historyTarget.host).currentUrl;
                        if (currentHistoryUrl != null) {
                            int urlEnd = currentHistoryUrl.length() - 1;
                            int urlStart = 0;
                            boolean urlStartFound = false;
                            while (urlStart <= urlEnd) {
                                boolean urlWhitespace = TraceUtils.isWhitespaceAt(currentHistoryUrl, !urlStartFound ? urlStart : urlEnd);
                                if (!urlStartFound) {
                                    if (!urlWhitespace) {
                                        urlStartFound = true;
                                        continue;
                                    }
                                    urlStart++;
                                    continue;
                                }
                                if (!urlWhitespace) {
                                    break;
                                }
                                urlEnd--;
                            }
                            if (TraceUtils.substringRange(urlEnd, urlStart, currentHistoryUrl).length() > 0) {
                                historyEvent.put("url", currentHistoryUrl);
                            }
                        }
                        historyTracker.log(historyTarget.target, historyEvent);
                        TraceLogger2.endTrace(1393333411, startTrace13);
                        return;
                    }
                }
                TraceLogger2.endTrace(-851423202, startTrace13);
                return;
            case 14:
                int startTrace14 = TraceLogger2.startTrace(1700500008);
                // A SERP click is handled only when the controller config is enabled, and it is
                // debounced to one handled click per 2000 ms.
                MetaAiSerpController metaAiSerpController = ((SessionReplayTarget2) this.target).controller;
                if (metaAiSerpController.config.enabled) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with the last click at 10000 ms, a click at 11500 ms gives 1500,
                    // which is below 2000, so it is ignored and lastClickMillis stays unchanged. A
                    // click at 12000 ms passes and becomes the new baseline.
                    if (currentTimeMillis - metaAiSerpController.lastClickMillis >= 2000L) {
                        metaAiSerpController.lastClickMillis = currentTimeMillis;
                        MetaAiSerpController.resetState(metaAiSerpController);
                        // The state is reset and the click logged, with the context supplier's
                        // string, before the branch chooses between the callback path and the
                        // fallback.
                        MetaAiSerpController.logEvent(metaAiSerpController, ActionEvent.SERP_CLICKED, LazyMode.DEFAULT, null, (String) metaAiSerpController.contextSupplier.invoke());
                        Function1 function1 = metaAiSerpController.callback;
                        if (function1 != null) {
                            String pendingUrl = metaAiSerpController.pendingUrl;
                            // The callback path needs a null or empty pendingUrl and a true result
                            // from urlSupplier. It then needs a browser config whose info-hub
                            // config exists and is shareable, and invokeIfMatch must return true.
                            // Every other outcome calls fallback exactly once.
                            if ((pendingUrl == null || pendingUrl.length() == 0) && ComposeHelpers.isTrue(metaAiSerpController.urlSupplier.invoke())) {
                                BrowserConfig browserConfig = metaAiSerpController.browserConfig;
                                if (browserConfig != null) {
                                    InfoHubConfig infoHubConfig = browserConfig.getInfoHubConfig();
                                    if (infoHubConfig == null || !infoHubConfig.isShareable() || !AppointmentEventHelper.invokeIfMatch(new CallbackDispatcher3(metaAiSerpController, 5), function1)) {
                                        MetaAiSerpController.fallback(metaAiSerpController);
                                    }
                                } else {
                                    MetaAiSerpController.fallback(metaAiSerpController);
                                }
                            } else {
                                MetaAiSerpController.fallback(metaAiSerpController);
                            }
                        } else {
                            MetaAiSerpController.fallback(metaAiSerpController);
                        }
                    }
                }
                TraceLogger2.endTrace(-115695110, startTrace14);
                return;
            case 15:
                int startTrace15 = TraceLogger2.startTrace(-896982959);
                // Opens the page in an outside app through a VIEW intent. The URL comes from
                // landingUrl or, failing that, from the page itself, and is then rewritten by
                // click-id, hash, shop or share-strategy rules.
                DefaultActionItem defaultActionItem = (DefaultActionItem) this.target;
                IntentHost externalHost = defaultActionItem.host;
                externalHost.logWithCode(ActionEvent.OPEN_EXTERNAL_BROWSER_CLICKED, LazyMode.DEFAULT);
                IntentHostHolder requestHolder = defaultActionItem.request;
                String clickId = defaultActionItem.clickId;
                boolean attachClickId = defaultActionItem.attach;
                String landingUrl = defaultActionItem.landingUrl;
                Integer clickIdType = defaultActionItem.clickIdType;
                BrowserPage externalPage = requestHolder.getRequest();
                ShareConfig shareConfig = ShareConfig.DEFAULT;
                // Nothing is opened when the host has no page, or when both landingUrl and the
                // page URL are null; only the trace is closed.
                if (externalPage != null && (landingUrl != null || (landingUrl = externalPage.getUrl()) != null)) {
                    boolean isDefaultType = CollectionFactory.areEqual(clickIdType, LazyMode.DEFAULT);
                    boolean isUnblockedSecondary = clickIdType == LazyMode.SECONDARY && !requestHolder.isBlocked();
                    Uri externalUri;
                    // First path: click-id attachment is allowed for the default type, or for the
                    // secondary type when the holder is not blocked.
                    if (attachClickId && (isDefaultType || isUnblockedSecondary)) {
                        if (clickId != null) {
                            landingUrl = ResultWrapper.wrapResult(UriParser2.parseUri(landingUrl).buildUpon().appendQueryParameter("fbclid", clickId)).toString();
                            if (landingUrl == null) {
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                        }
                        externalUri = ComposeHelpers.buildUri(landingUrl, true);
                    } else {
                        // Other path: the URL may be rewritten by the resolver with tag omex when
                        // its flag is on, may get a hash parameter, and then may be replaced by a
                        // shop URL or a share-strategy result.
                        FbUserSession externalSession = defaultActionItem.userSession;
                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36318226275120072L)) {
                            landingUrl = ((ClickIdResolver) defaultActionItem.clickIdResolver.getValue()).resolve(landingUrl, "omex", InterpolatorMap.createCallback(defaultActionItem, 76));
                        }
                        IntentHost linkHost = defaultActionItem.host;
                        Intent externalIntent = linkHost.getIntent();
                        // Any failed precondition breaks out of this block and leaves landingUrl
                        // as it was. The block needs a host intent, an original-URL extra, a
                        // non-null landingUrl, a landing URI that UriChecks does not report as
                        // empty, and a flag.
                        appendHash:
                        {
                            if (externalIntent != null) {
                                String originalUrl = externalIntent.getStringExtra("BrowserLiteIntent.EXTRA_ORIGINAL_URL");
                                if (originalUrl != null) {
                                    Preconditions2.checkArg(externalSession, 0);
                                    if (landingUrl != null) {
                                        UriParseOptions parseOptions = ZeroHolder.zero;
                                        if (!UriChecks.isEmpty(UriParser2.parseUriWithOptions(parseOptions, landingUrl)) && CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36318226275709903L)) {
                                            ClickIdResolver resolverForSession = ClickIdResolver.forSession(externalSession);
                                            Uri originalUri = UriParser2.parseUriWithOptions(parseOptions, originalUrl);
                                            String hashParam;
                                            // The hash comes from the original URL's h parameter
                                            // when UriChecks reports the original URI as empty.
                                            // Otherwise it is a random configured entry, and a
                                            // null or empty entry list ends the block.
                                            if (UriChecks.isEmpty(originalUri)) {
                                                if (originalUri == null) {
                                                    break appendHash;
                                                }
                                                hashParam = originalUri.getQueryParameter("h");
                                            } else {
                                                List hashEntries = resolverForSession.config.settings.entries;
                                                if (hashEntries == null || hashEntries.isEmpty()) {
                                                    break appendHash;
                                                }
                                                // Example: with three entries, nextInt(3) yields 0,
                                                // 1 or 2, so each entry has equal odds on every
                                                // click.
                                                hashParam = CoroutineUtils.getAt(hashEntries, ThreadLocalRandom.current().nextInt(hashEntries.size()));
                                            }
                                            // Needs both a hash and a click id from the resolver
                                            // config. The landing URL then goes through the
                                            // linkshim, and h is appended to the result.
                                            if (hashParam != null && ClickIdLoader.getClickId(resolverForSession.config) != null) {
                                                String linkshim = ClickIDAppender.linkshim(landingUrl, false);
                                                Uri linkshimUri = null;
                                                // A SecurityException or
                                                // UnsupportedOperationException during parsing
                                                // leaves linkshimUri null, which logs a warning and
                                                // keeps the earlier landingUrl.
                                                try {
                                                    linkshimUri = UriParser2.parseUri(linkshim);
                                                } catch (SecurityException | UnsupportedOperationException ignored) {
                                                }
                                                if (linkshimUri == null) {
                                                    Logger4.warn("ClickIDAppenderAdapter", "Native click ID linkshim returned an invalid URL");
                                                } else {
                                                    landingUrl = BrowserHelpers.buildUriString(linkshimUri.buildUpon().appendQueryParameter("h", hashParam));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        IabCommonTrait iabCommonTrait = defaultActionItem.iabContext;
                        // The shop URL comes from the shops extension found on the IAB context,
                        // and is null when there is no context or no extension.
                        IABShopsExtension shopsExtension = iabCommonTrait == null ? null : ShopExtensionFinder.find(iabCommonTrait);
                        String shopUrl = shopsExtension == null ? null : shopsExtension.shopUrl;
                        boolean shareUrlEnabled = ShareUrlHelper.isEnabled(linkHost.getIntent());
                        // For the default type, a shop URL replaces the landing URL outright and
                        // skips the share strategy.
                        if (shopUrl != null && isDefaultType) {
                            landingUrl = shopUrl;
                        } else {
                            // The share strategy runs only for the default type, when either the
                            // strategy is enabled or both the intent's share-URL setting and a
                            // flag are on. The configured string and the extra flag argument are
                            // used only when share-URL is enabled.
                            if (shareConfig != null && (shareConfig.strategy.enabled || (shareUrlEnabled && CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36317474656235553L))) && isDefaultType) {
                                if (landingUrl == null) {
                                    throw CollectionFactory.newIllegalState("Required value was null.");
                                }
                                String configuredValue = shareUrlEnabled ? ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getString(36880424609449161L) : null;
                                landingUrl = ShareUrlHelper.applyStrategy(shareConfig.strategy.mode, landingUrl, configuredValue, shareUrlEnabled && CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36317474656170016L));
                            }
                            if (landingUrl == null) {
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                        }
                        externalUri = ComposeHelpers.buildUri(landingUrl, true);
                    }
                    // A null URI from buildUri ends the branch without opening anything or logging
                    // the ads event.
                    if (externalUri != null) {
                        String adsUrl = ((FragmentManager) defaultActionItem.request).currentUrl;
                        if (adsUrl != null) {
                            IabCommonTrait adsTrait = defaultActionItem.iabContext;
                            if (adsTrait instanceof IABAdsContext) {
                                FbUserSession adsSession = defaultActionItem.userSession;
                                // The ad log "open_external_browser" needs a current URL, an ads
                                // context, a passing session check and a non-null ad token.
                                if (IabAdsLogger.hasSession(adsSession, requestHolder, adsUrl)) {
                                    String adToken = ((IABAdsContext) adsTrait).adToken;
                                    if (adToken != null) {
                                        IabAdsLogger.log(adsSession, "open_external_browser", adToken);
                                    }
                                }
                            }
                        }
                        String clickIdStatus = defaultActionItem.clickIdStatus;
                        IabCommonTrait intentTrait = defaultActionItem.iabContext;
                        // The new VIEW intent carries the click id, the click-id status and the
                        // attach flag, plus the IAB context when there is one.
                        Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(externalUri);
                        newViewIntentForUri.putExtra("click_id", clickId);
                        newViewIntentForUri.putExtra("BrowserLiteIntent.EXTRA_IAB_CLICKID_STATUS", clickIdStatus);
                        newViewIntentForUri.putExtra("BrowserLiteIntent.EXTRA_SHOULD_ATTACH_CLICKID", attachClickId);
                        if (intentTrait != null) {
                            newViewIntentForUri.putExtra("EXTRA_IAB_CONTEXT", intentTrait);
                        }
                        Intent hostIntent = externalHost.getIntent();
                        String hostTrackingCodes = hostIntent != null ? LayoutHelpers.trackingCodesExtra(hostIntent) : null;
                        // The tracking id is built from the new intent plus the host intent's
                        // tracking codes, which are null when there is no host intent, and feeds
                        // the external-browser record.
                        String externalTrackingId = TrackingCodes.build(newViewIntentForUri, hostTrackingCodes);
                        IabEventLogger externalEventLogger = (IabEventLogger) ServiceLocator6.getService(133214);
                        if (IabEventLogger.isEnabled(externalEventLogger)) {
                            StringBooleanHolderB externalRecord = IabEventLogger.createRecord(externalEventLogger, externalTrackingId, hostTrackingCodes);
                            if (externalRecord != null) {
                                IabEventLogger.logRecord(externalRecord, externalEventLogger, EventType5.OPEN_IN_EXTERNAL_BROWSER, AdEventType2.IAB_OPEN_IN_EXTERNAL_BROWSER, EventSource.OPEN_IN_EXTERNAL_BROWSER, MediaEventType.OPEN_IN_EXTERNAL_BROWSER);
                            }
                        }
                        // The host must be a Fragment attached to an activity; a detached host
                        // throws after the trace is closed.
                        Fragment hostFragment = (Fragment) externalHost;
                        FragmentActivity activity = hostFragment.getActivity();
                        if (activity == null) {
                            IllegalStateException activityException = CollectionFactory.newIllegalState("Required value was null.");
                            TraceLogger2.endTrace(467203129, startTrace15);
                            throw activityException;
                        }
                        ActivityStarter.start(activity, newViewIntentForUri);
                        // The activity is fetched again after starting the intent and must again
                        // be non-null, because the title resource lookup below needs it.
                        FragmentActivity activity2 = hostFragment.getActivity();
                        if (activity2 == null) {
                            IllegalStateException secondActivityException = CollectionFactory.newIllegalState("Required value was null.");
                            TraceLogger2.endTrace(-1433686078, startTrace15);
                            throw secondActivityException;
                        }
                        String browserTitle = RuntimeHelpers.stringOf(RuntimeHelpers.stringResource(activity2, defaultActionItem.titleArg, R.string.string_0x7f1400c4));
                        // The event name is the resolved title with each single space replaced by
                        // an underscore; for example, Open in browser becomes Open_in_browser. The
                        // final URI string is logged with it.
                        String eventName = LayoutHelpers.newFromString(" ").replace(browserTitle, "_");
                        String externalUrl = externalUri.toString();
                        externalHost.logWithParams(defaultActionItem.bundle, eventName, externalUrl);
                        TraceLogger2.endTrace(404586254, startTrace15);
                        return;
                    }
                }
                TraceLogger2.endTrace(-1502522618, startTrace15);
                return;
            case 16:
                int startTrace16 = TraceLogger2.startTrace(1579378049);
                // Opens a PDP debug sheet showing the current session's extraction snapshot. It
                // does nothing unless the session holder, its extraction state and that state's
                // value are all non-null.
                SessionReplayHolder sessionReplayHolder = (SessionReplayHolder) this.target;
                SessionHolder sessionHolder = (SessionHolder) sessionReplayHolder.sessionProvider.invoke();
                if (sessionHolder != null) {
                    StateValue extractionState = sessionHolder.extractionState;
                    if (extractionState != null) {
                        ExtractionHolder extractionHolder = (ExtractionHolder) extractionState.getValue();
                        if (extractionHolder != null) {
                            String sessionId = sessionReplayHolder.sessionId;
                            // Checks the session id before any text is built from it.
                            Preconditions2.checkArg(sessionId, 0);
                            ExtractionResult extractionResult = extractionHolder.result;
                            // The builder starts with "Session: ". When there is a result, it is
                            // replaced by a builder made from the summary, which already holds its
                            // own session line.
                            StringBuilder snapshotBuilder = CollectionFactory.newStringBuilder("Session: ");
                            String previewsText;
                            if (extractionResult != null) {
                                snapshotBuilder.append(sessionId);
                                String sessionLine = Strings2.concatStrings("Session: ", sessionId);
                                String sequenceLine = Strings2.concatStringLong("Sequence: ", extractionResult.sequence);
                                String resultUrl = extractionResult.url;
                                String urlLine = Strings2.concatStrings("URL: ", resultUrl == null ? "none" : resultUrl);
                                String navigation = extractionResult.navigation;
                                String navigationLine = Strings2.concatStrings("Navigation: ", navigation == null ? "none" : navigation);
                                String requestedTypesLine = Strings2.concatStrings("Requested types: ", ListUtils.joinWith(", ", "", "", extractionResult.requestedTypes));
                                String extractionLine = Strings2.concatStrings("Extraction: ", MessagingHelpers2.toLowerRoot(ExtractionModes.get(extractionResult.extractionMode)));
                                String blobCountLine = Strings2.concatStringInt("Blob count: ", extractionResult.blobCount);
                                String category = extractionResult.category;
                                String categoryValue = category == null ? "none" : category;
                                String categoryLine = Strings2.concatStrings(StringTable10.getString(30), categoryValue);
                                // Classification reads pending only for the secondary extraction
                                // mode with no classification error; every other case reads none.
                                String classificationLine = Strings2.concatStrings("Classification: ", extractionResult.extractionMode == LazyMode.SECONDARY && extractionResult.classificationError == null ? "pending" : "none");
                                String matchedRuleLine = Strings2.concatStrings("Matched rule: ", "none");
                                String classificationError = extractionResult.classificationError;
                                // The summary lines are joined with newlines and end with the
                                // raw-previews header. Previews are joined with blank lines
                                // between them and appended after one more newline.
                                String summary = ListUtils.joinWith("\n", "", "", Arrays.asList(new String[]{sessionLine, sequenceLine, urlLine, navigationLine, requestedTypesLine, extractionLine, blobCountLine, categoryLine, classificationLine, matchedRuleLine, Strings2.concatStrings("Classification error: ", classificationError == null ? "none" : classificationError), "Raw previews (up to 3 \u00d7 2048 UTF-16 units):"}));
                                previewsText = ListUtils.joinWith("\n\n", "", "", extractionResult.previews);
                                snapshotBuilder = CollectionFactory.newStringBuilderFrom(summary);
                                snapshotBuilder.append("\n");
                            } else {
                                snapshotBuilder.append(sessionId);
                                // Without a result, the snapshot is "Session: " plus the id,
                                // followed by a newline and "No extraction attempted.".
                                previewsText = "\nNo extraction attempted.";
                            }
                            String snapshot = CollectionFactory.appendAndGet(previewsText, snapshotBuilder);
                            String retainedCategory = extractionHolder.retainedCategory;
                            String retainedCategoryLine = Strings2.concatStrings("Retained category: ", retainedCategory == null ? "none" : retainedCategory);
                            String retainedSourcePdp = extractionHolder.retainedSourcePdp;
                            String retainedSourcePdpLine = Strings2.concatStrings("Retained source PDP: ", retainedSourcePdp == null ? "none" : retainedSourcePdp);
                            Object latestVisit = extractionHolder.latestVisit;
                            // The arguments hold the snapshot, a blank line and three retained
                            // lines (category, source PDP and latest visit, each shown as none
                            // when null) under initial_snapshot, plus the session id under
                            // iab_session_id.
                            Map snapshotArguments = AnimationUtils2.mapWith("initial_snapshot", Strings2.concatThreeStrings(snapshot, "\n\n", MessagingHelpers2.joinWith("\n", ProviderFactory.listOfThree(retainedCategoryLine, retainedSourcePdpLine, ObjectStrings.concat("Latest successful visit: ", latestVisit == null ? "none" : latestVisit)))), Pair2.of("iab_session_id", sessionId));
                            LinkedHashMap debugParameters = CoroutineUtils.newLinkedHashMap();
                            Boolean debugFlag = true;
                            // Uses the same guard and the same entry-mapping copy as the
                            // playground launch, but maps entries with EntryMapperQ.
                            if (AnimationUtils2.compareMaps(debugParameters, snapshotArguments) < 0) {
                                throw CollectionFactory.newIllegalState(StringTable12.lookupString(21));
                            }
                            LinkedHashMap mappedDebugParameters = CoroutineUtils.newLinkedHashMap();
                            Iterator debugIterator = CollectionFactory.iteratorOf(debugParameters);
                            while (debugIterator.hasNext()) {
                                Map.Entry debugEntry = CollectionFactory.nextEntry(debugIterator);
                                StateUtils.putEntry(debugEntry.getKey(), mappedDebugParameters, debugEntry, EntryMapperQ.INSTANCE);
                            }
                            Map immutableDebugParameters = MapFactory2.toImmutableMap(debugParameters);
                            GarvoriaScreenRequest debugRequest = new GarvoriaScreenRequest(debugFlag, null, "com.garvoria.www.screen_query.iab_autofill.pdp_debug", null, null, immutableDebugParameters, mappedDebugParameters, 719983200, 0L, true);
                            Context debugContext = sessionReplayHolder.context;
                            GarvoriaLauncher debugLauncher = GarvoriaLauncherFactory.get(debugContext);
                            // Unlike kind 1, this screen is started with a flexible-sheet
                            // descriptor rather than an id provider.
                            StateUtils.startGarvoriaScreen(debugContext, debugRequest, ScreenDescriptor.forSheet(SheetKind.FLEXIBLE_SHEET), debugLauncher, 1);
                            TraceLogger2.endTrace(-967793668, startTrace16);
                            return;
                        }
                    }
                }
                TraceLogger2.endTrace(-1155603771, startTrace16);
                return;
            case 17:
                int startTrace17 = TraceLogger2.startTrace(-236143048);
                ReaderModeActionItem readerModeActionItem = (ReaderModeActionItem) this.target;
                ReaderModeController readerController = ReaderModeActionItem.readerModeController();
                // With no controller, readerEnabled is false, so the info-hub nudge is still
                // hidden and READER_MODE_ON is logged, although no mode is set.
                boolean readerEnabled = readerController != null && readerController.readerActive;
                boolean newReaderState = !readerEnabled;
                if (readerController != null) {
                    // hideNudge takes the new state: true when switching on, false when switching
                    // off.
                    readerController.hideNudge = newReaderState;
                }
                if (!readerEnabled) {
                    InfoHubBrowserListener infoHubListener = null;
                    try {
                        // Any exception from the service lookup is logged and treated as if there
                        // were no listener.
                        infoHubListener = (InfoHubBrowserListener) ListUtils.firstOrNull(ServiceLookup.getInstance().findService(InfoHubBrowserListener.class));
                    } catch (Exception e) {
                        Logger4.error("ReaderModeStaticAction", "Error getting InfoHubBrowserFragmentListener", e);
                    }
                    if (infoHubListener != null) {
                        infoHubListener.setHideNudge(true);
                    }
                }
                if (readerController != null) {
                    readerController.setReaderMode(newReaderState);
                }
                // The event reflects the state before the click: it is ON when reader mode was
                // off.
                readerModeActionItem.host.logWithCode(!readerEnabled ? ActionEvent.READER_MODE_ON_CLICKED : ActionEvent.READER_MODE_OFF_CLICKED, LazyMode.DEFAULT);
                TraceLogger2.endTrace(1965420724, startTrace17);
                return;
            case 18:
                int startTrace18 = TraceLogger2.startTrace(-735934813);
                PageActionTarget withExtrasBrowserClick = (PageActionTarget) this.target;
                // Logs the page action event, then passes the target's prepared map to analytics
                // as it is.
                withExtrasBrowserClick.logger.logWithCode(ActionEvent.PAGE_ACTION_CLICKED, LazyMode.DEFAULT);
                AnalyticsTracker pageActionTracker = withExtrasBrowserClick.analytics;
                Map map = withExtrasBrowserClick.map;
                pageActionTracker.log(withExtrasBrowserClick.target, map);
                TraceLogger2.endTrace(-833721384, startTrace18);
                return;
            case 19:
                int startTrace19 = TraceLogger2.startTrace(662526007);
                FragmentManager sheetManager = (FragmentManager) ((SessionReplayTarget) this.target).sheetProvider.invoke();
                // Shows at most one SessionReplaySheet. It skips when no manager is provided, when
                // the manager's state is already saved (showing then would fail on commit), or
                // when a sheet with that tag already exists.
                if (sheetManager != null && !sheetManager.isStateSaved() && sheetManager.findFragmentByTag("SessionReplaySheet") == null) {
                    new SessionReplaySheet(0).show(sheetManager, "SessionReplaySheet");
                }
                TraceLogger2.endTrace(-358562455, startTrace19);
                return;
            case 20:
                int startTrace20 = TraceLogger2.startTrace(-1594943746);
                ShareTarget2 shareTarget = (ShareTarget2) this.target;
                IntentHost shareHost = shareTarget.host;
                // The share click is logged before the intent check, so it is recorded even when
                // the branch exits early on a null host intent.
                shareHost.logWithStatus(ActionEvent.SHARE_CLICKED, LazyMode.DEFAULT);
                Intent shareIntent = shareHost.getIntent();
                if (shareIntent == null) {
                    TraceLogger2.endTrace(1713329172, startTrace20);
                    return;
                }
                String trackingCodesExtra = LayoutHelpers.trackingCodesExtra(shareIntent);
                String shareTrackingId = TrackingCodes.build(shareIntent, trackingCodesExtra);
                // Service 133214 supplies the event logger. A record is logged only when that
                // logger is enabled and createRecord returns one.
                IabEventLogger shareEventLogger = (IabEventLogger) ServiceLocator6.getService(133214);
                if (IabEventLogger.isEnabled(shareEventLogger)) {
                    StringBooleanHolderB shareRecord = IabEventLogger.createRecord(shareEventLogger, shareTrackingId, trackingCodesExtra);
                    if (shareRecord != null) {
                        IabEventLogger.logRecord(shareRecord, shareEventLogger, EventType5.SHARE_CLICKED, AdEventType2.IAB_SHARE_CLICKED, EventSource.SHARE_CLICKED, MediaEventType.SHARE_CLICKED);
                    }
                }
                IntentHostHolder shareUrlHolder = shareTarget.shareTarget;
                String sharedUrl = ((FragmentManager) shareUrlHolder).currentUrl;
                FbUserSession shareSession = shareTarget.userSession;
                // With its flag on, the resolver rewrites the URL with tag tdsh; a null URL then
                // throws after the trace is closed.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36318226275840977L)) {
                    ClickIdResolver shareResolver = (ClickIdResolver) shareTarget.clickIdResolverHolder.getValue();
                    if (sharedUrl == null) {
                        IllegalStateException shareException = CollectionFactory.throwNullIllegalState();
                        TraceLogger2.endTrace(-1828615531, startTrace20);
                        throw shareException;
                    }
                    sharedUrl = shareResolver.resolve(sharedUrl, "tdsh", InterpolatorMap.createCallback(shareTarget, 77));
                }
                // Blank or null URLs skip both the share_dialog ad log and the analytics event.
                // Example event: {session_id=..., action=SHARE_TIMELINE, url=...}.
                if (sharedUrl != null && MessagingHelpers2.trimToString(sharedUrl).length() > 0) {
                    IabCommonTrait shareTrait = shareTarget.iabContext;
                    if ((shareTrait instanceof IABAdsContext) && IabAdsLogger.hasSession(shareSession, shareUrlHolder, sharedUrl)) {
                        String shareAdToken = ((IABAdsContext) shareTrait).adToken;
                        if (shareAdToken != null) {
                            IabAdsLogger.log(shareSession, "share_dialog", shareAdToken);
                        }
                    }
                    AnalyticsTracker shareTracker = shareTarget.analytics;
                    Pair2 shareAction = Pair2.of("action", "SHARE_TIMELINE");
                    AbstractMap shareEvent = MapFactory2.mapFromPairs(RuntimeHelpers.listOfEntries("session_id", shareTarget.session.sessionId, shareAction));
                    shareEvent.put("url", sharedUrl);
                    shareTracker.log(shareTarget.target, shareEvent);
                }
                TraceLogger2.endTrace(1593879453, startTrace20);
                return;
            case 21:
                int startTrace21 = TraceLogger2.startTrace(872101842);
                TextSizeTarget textSizeTarget = (TextSizeTarget) this.target;
                textSizeTarget.host.logWithCode(ActionEvent.TEXT_SIZE_CLICKED, LazyMode.DEFAULT);
                // Applies any pending size before the sheet receives this same SizeState instance.
                SizeState sizeState = textSizeTarget.state;
                if (sizeState.pending != null) {
                    SizeState.apply(sizeState);
                }
                FragmentManager parentFragmentManager = ((Fragment) textSizeTarget.host).getParentFragmentManager();
                OnTextSizeChangedCallback textSizeCallback = new OnTextSizeChangedCallback(textSizeTarget, 11);
                // Uses the same saved-state and duplicate-tag guard as the session replay sheet.
                // The callback, built with code 11, is created even when no sheet is shown.
                if (!parentFragmentManager.isStateSaved() && parentFragmentManager.findFragmentByTag("TextSizeSheet") == null) {
                    TextSizeSheet textSizeSheet = new TextSizeSheet();
                    textSizeSheet.sizeState = sizeState;
                    textSizeSheet.callback = textSizeCallback;
                    textSizeSheet.show(parentFragmentManager, "TextSizeSheet");
                }
                TraceLogger2.endTrace(788026820, startTrace21);
                return;
            case 22:
                int startTrace22 = TraceLogger2.startTrace(-863690892);
                TranslateToggleTarget translateTarget = (TranslateToggleTarget) this.target;
                // agenticEnabled holds the state before the click. The click flips the translating
                // flag on the result key, but this field is not changed here, which is why the log
                // below reports OFF when it was true.
                boolean translationOn = translateTarget.agenticEnabled;
                boolean newTranslationState = !translationOn;
                IabResultKey resultKey = translateTarget.resultKey;
                if (resultKey != null) {
                    ((TranslateState) resultKey).translating = newTranslationState;
                }
                if (!translationOn && resultKey != null) {
                    TranslateState translateState = (TranslateState) resultKey;
                    // On the first switch-on, marks the languages as loaded and runs checkElement
                    // on each one; later clicks skip this loop.
                    if (!translateState.loaded) {
                        translateState.loaded = true;
                        Iterator languageIterator = ProviderFactory.iteratorOf(translateState.languages);
                        while (languageIterator.hasNext()) {
                            Preconditions2.checkElement(languageIterator.next());
                        }
                    }
                }
                AbstractMap translateEvent = CollectionFactory.newAbstractMap();
                translateEvent.put("session_id", translateTarget.session.sessionId);
                if (!translationOn) {
                    // translate_target is the first language, added only when switching on and
                    // only when the list is non-empty.
                    Object firstOrNull = ListUtils.firstOrNull(translateTarget.languages);
                    if (firstOrNull != null) {
                        translateEvent.put("translate_target", firstOrNull);
                    }
                }
                AnalyticsTracker.getInstance().logEvent(null, "TOGGLE_WEB_PAGE_TRANSLATION", translateEvent);
                translateTarget.logger.logWithCode(translateTarget.agenticEnabled ? ActionEvent.TRANSLATE_OFF_CLICKED : ActionEvent.TRANSLATE_ON_CLICKED, LazyMode.DEFAULT);
                TraceLogger2.endTrace(898829507, startTrace22);
                return;
            case 23:
                int startTrace23 = TraceLogger2.startTrace(-661727964);
                WebsiteConnectionTarget websiteTarget = (WebsiteConnectionTarget) this.target;
                IntentHost connectionHost = websiteTarget.host;
                connectionHost.logWithCode(ActionEvent.WEBSITE_CONNECTION_CLICKED, LazyMode.DEFAULT);
                // Opens the website connection dialog for the target's connection state on the
                // host fragment's parent manager, under the tag WebsiteConnectionDialogFragment.
                FragmentManager connectionManager = ((Fragment) connectionHost).getParentFragmentManager();
                DialogArgs dialogArgs = DialogArgs.INSTANCE;
                HatchBridgeKt.newFragmentWithArgs(websiteTarget.connectionState, dialogArgs).show(connectionManager, "WebsiteConnectionDialogFragment");
                TraceLogger2.endTrace(2057831795, startTrace23);
                return;
            case 24:
                int startTrace24 = TraceLogger2.startTrace(1622713448);
                ConnectionTarget connectionTarget = (ConnectionTarget) this.target;
                BrowserEventLogger browserLogger = connectionTarget.logger;
                // The logger is optional here; the rest of the branch still runs without it and
                // passes the null logger along.
                if (browserLogger != null) {
                    BrowserEventLogger.logDefault(browserLogger, ActionEvent.OVERFLOW_MENU_CLICKED);
                }
                IntentHost overflowHost = connectionTarget.host;
                Intent overflowIntent = overflowHost.getIntent();
                if (overflowIntent == null) {
                    TraceLogger2.endTrace(-19988022, startTrace24);
                    return;
                }
                String sessionIdExtra = overflowIntent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                IabEventLogger overflowEventLogger = (IabEventLogger) ServiceLocator6.getService(133214);
                String overflowTrackingCodes = LayoutHelpers.trackingCodesExtra(overflowIntent);
                // Tracking codes are set on the shared event logger before the overflow dialog
                // opens.
                overflowEventLogger.setTrackingCodes(TrackingCodes.build(overflowIntent, overflowTrackingCodes), overflowTrackingCodes);
                // A missing or empty session id extra becomes "0".
                String overflowSessionId = sessionIdExtra == null || sessionIdExtra.length() <= 0 ? "0" : sessionIdExtra;
                OverflowConfig overflowConfig = connectionTarget.config2;
                OverflowHandler overflowHandler = connectionTarget.overflowHandler;
                // Checks the config for null before the dialog is shown.
                Preconditions2.checkNotNull(overflowConfig);
                HatchBridgeKt.showOverflowDialog(overflowHandler, browserLogger, overflowConfig, overflowHost, overflowSessionId);
                TraceLogger2.endTrace(173714166, startTrace24);
                return;
            case 25:
                int startTrace25 = TraceLogger2.startTrace(-1975440289);
                DialogArgs secureDialogArgs = DialogArgs.INSTANCE;
                // Here the target is the FragmentManager itself, and the dialog is always created
                // with the SECURE state.
                HatchBridgeKt.newFragmentWithArgs(SecurityState.SECURE, secureDialogArgs).show((FragmentManager) this.target, "WebsiteConnectionDialogFragment");
                TraceLogger2.endTrace(-908981267, startTrace25);
                return;
            case 26:
                int startTrace26 = TraceLogger2.startTrace(524607842);
                ChromeUrlBar chromeUrlBar = (ChromeUrlBar) this.target;
                // Maps the bar's state ordinal to its tapped variant: 1 to SECURE_TAPPED, 3 to
                // INFO_TAPPED, 5 to WARN_TAPPED. Any other ordinal leaves the bar unchanged.
                switch (ChromeUrlBar.stateOf(chromeUrlBar).ordinal()) {
                    case 1:
                        chromeUrlBar.notifyState(SecurityState.SECURE_TAPPED, chromeUrlBar.currentUrl);
                        break;
                    case 3:
                        chromeUrlBar.notifyState(SecurityState.INFO_TAPPED, chromeUrlBar.currentUrl);
                        break;
                    case 5:
                        chromeUrlBar.notifyState(SecurityState.WARN_TAPPED, chromeUrlBar.currentUrl);
                        break;
                }
                TraceLogger2.endTrace(1659396142, startTrace26);
                return;
            case 27:
                int startTrace27 = TraceLogger2.startTrace(-1261524484);
                ChromeUrlBar idleUrlBar = (ChromeUrlBar) this.target;
                // Maps ordinals 2, 4 and 6 to the plain SECURE, INFO and WARN states; other
                // ordinals do nothing.
                switch (ChromeUrlBar.stateOf(idleUrlBar).ordinal()) {
                    case 2:
                        idleUrlBar.notifyState(SecurityState.SECURE, idleUrlBar.currentUrl);
                        break;
                    case 4:
                        idleUrlBar.notifyState(SecurityState.INFO, idleUrlBar.currentUrl);
                        break;
                    case 6:
                        idleUrlBar.notifyState(SecurityState.WARN, idleUrlBar.currentUrl);
                        break;
                }
                TraceLogger2.endTrace(1337880305, startTrace27);
                return;
            case 28:
                int startTrace28 = TraceLogger2.startTrace(-550354067);
                IntentHost chromeHost = ((DefaultBrowserLiteChrome) this.target).host;
                // Sets result code 1 with no data, as the close branch does, but only when the
                // chrome has a host.
                if (chromeHost != null) {
                    chromeHost.setResultCode(1, null);
                }
                TraceLogger2.endTrace(-1222313954, startTrace28);
                return;
            case 29:
                // The prefix is read from the string table before the trace starts and is joined
                // directly to the email to form the intent URI.
                String uriPrefix = StringTable12.lookupString(668);
                int startTrace29 = TraceLogger2.startTrace(-1923937014);
                MoreInfoFragment emailInfoFragment = (MoreInfoFragment) this.target;
                String targetEmail = emailInfoFragment.targetEmail;
                if (targetEmail == null) {
                    Logger4.info("MoreInfoStaticAction", "onClick, targetEmail is null!");
                    TraceLogger2.endTrace(235261639, startTrace29);
                    return;
                }
                Intent emailIntent;
                try {
                    // A malformed URI prints its stack trace and returns without launching or
                    // logging.
                    emailIntent = IntentParser.parseIntent(Strings2.concatStrings(uriPrefix, targetEmail));
                } catch (URISyntaxException emailException) {
                    emailException.printStackTrace();
                    TraceLogger2.endTrace(-1127081444, startTrace29);
                    return;
                }
                Context emailContext = emailInfoFragment.getContext();
                // The launch needs a context; the click is logged whether or not it launched.
                if (emailContext != null) {
                    ActivityLauncher.launch(emailContext, emailIntent);
                }
                BrowserEventLogger emailLogger = emailInfoFragment.logger;
                if (emailLogger != null) {
                    BrowserEventLogger.logDefault(emailLogger, ActionEvent.EMAIL_CLICKED);
                }
                TraceLogger2.endTrace(1123699168, startTrace29);
                return;
            case 30:
                int startTrace30 = TraceLogger2.startTrace(-158949421);
                MoreInfoFragment mapInfoFragment = (MoreInfoFragment) this.target;
                double latitude = mapInfoFragment.latitude;
                // Proceeds when at least one coordinate is non-zero, so (0.0, 12.5) passes. A null
                // place name also falls through to the log below.
                if (latitude != 0.0d || mapInfoFragment.longitude != 0.0d) {
                    String placeName = mapInfoFragment.placeName;
                    if (placeName != null) {
                        if (mapInfoFragment.callbacker == null) {
                            Logger4.info("MoreInfoDialogFragment", "onClick, mCallbacker is null!");
                            TraceLogger2.endTrace(-1084831487, startTrace30);
                            return;
                        }
                        double longitude = mapInfoFragment.longitude;
                        // Example: latitude 37.5, longitude -122.25 and place "Cafe A" produce a
                        // geo URI of the form geo:37.5,-122.25?q=Cafe%20A.
                        Intent mapIntent = ThreadViewHelper.newViewIntentForUri(UriParser2.parseUri(TraceUtils.appendPair("?q=", Uri.encode(placeName), CollectionFactory.newStringBuilder("geo:").append(latitude).append(",").append(longitude))));
                        Context mapContext = mapInfoFragment.getContext();
                        if (mapContext != null) {
                            ActivityLauncher.launch(mapContext, mapIntent);
                        }
                        BrowserEventLogger mapLogger = mapInfoFragment.logger;
                        if (mapLogger != null) {
                            BrowserEventLogger.logDefault(mapLogger, ActionEvent.MAP_CLICKED);
                        }
                        TraceLogger2.endTrace(1064262827, startTrace30);
                        return;
                    }
                }
                Logger4.info("MoreInfoDialogFragment", "onClick, both latitude and longitude are zero!");
                TraceLogger2.endTrace(-619514618, startTrace30);
                return;
            case 31:
                int startTrace31 = TraceLogger2.startTrace(-91399504);
                MoreInfoFragment contactInfoFragment = (MoreInfoFragment) this.target;
                // Submits the email through the callbacker with the DEFAULT mode. A null
                // callbacker skips the submit, but the click is still logged.
                String contactEmail = contactInfoFragment.email;
                if (contactEmail == null) {
                    Logger4.info("MoreInfoStaticAction", "onClick, targetEmail is null!");
                    TraceLogger2.endTrace(-349434581, startTrace31);
                    return;
                }
                AnalyticsTracker contactTracker = contactInfoFragment.callbacker;
                if (contactTracker != null) {
                    AnalyticsTracker.submit(new SubmitAction(contactTracker, LazyMode.DEFAULT, contactEmail), contactTracker, false);
                }
                BrowserEventLogger contactLogger = contactInfoFragment.logger;
                if (contactLogger != null) {
                    BrowserEventLogger.logDefault(contactLogger, ActionEvent.CONTACT_CLICKED);
                }
                TraceLogger2.endTrace(1394105591, startTrace31);
                return;
            case 32:
                int startTrace32 = TraceLogger2.startTrace(1487540352);
                MoreInfoFragment pageInfoFragment = (MoreInfoFragment) this.target;
                String pageId = pageInfoFragment.pageId;
                if (pageId == null) {
                    Logger4.info("MoreInfoDialogFragment", "onClick, pageId is null!");
                    TraceLogger2.endTrace(1508877589, startTrace32);
                    return;
                }
                AnalyticsTracker pageInfoTracker = pageInfoFragment.callbacker;
                // A null callbacker returns before logging, unlike kind 31, which still logs the
                // click.
                if (pageInfoTracker == null) {
                    Logger4.info("MoreInfoDialogFragment", "onClick, mCallbacker is null!");
                    TraceLogger2.endTrace(-1810443468, startTrace32);
                    return;
                }
                // Same submit path as the contact branch, but with the SECONDARY mode and the page
                // id.
                AnalyticsTracker.submit(new SubmitAction(pageInfoTracker, LazyMode.SECONDARY, pageId), pageInfoTracker, false);
                BrowserEventLogger pageInfoLogger = pageInfoFragment.logger;
                if (pageInfoLogger != null) {
                    BrowserEventLogger.logDefault(pageInfoLogger, ActionEvent.PAGE_CLICKED);
                }
                TraceLogger2.endTrace(-945166088, startTrace32);
                return;
            case 33:
                int startTrace33 = TraceLogger2.startTrace(-618735781);
                MoreInfoFragment phoneInfoFragment = (MoreInfoFragment) this.target;
                String phoneNumber = phoneInfoFragment.phoneNumber;
                if (phoneNumber == null) {
                    Logger4.info("MoreInfoStaticAction", "onClick, targetPhoneNumber is null!");
                    TraceLogger2.endTrace(1073524156, startTrace33);
                    return;
                }
                // The try also wraps the launch and the logging. A URISyntaxException, which only
                // parsing declares, therefore skips both.
                try {
                    Intent phoneIntent = IntentParser.parseIntent(Strings2.concatStrings("tel:", phoneNumber));
                    Context phoneContext = phoneInfoFragment.getContext();
                    if (phoneContext != null) {
                        ActivityLauncher.launch(phoneContext, phoneIntent);
                    }
                    BrowserEventLogger phoneLogger = phoneInfoFragment.logger;
                    if (phoneLogger != null) {
                        BrowserEventLogger.logDefault(phoneLogger, ActionEvent.PHONE_CLICKED);
                    }
                    TraceLogger2.endTrace(1213600252, startTrace33);
                    return;
                } catch (URISyntaxException phoneException) {
                    phoneException.printStackTrace();
                    TraceLogger2.endTrace(-779457402, startTrace33);
                    return;
                }
            case 34:
                int startTrace34 = TraceLogger2.startTrace(386464672);
                // Only logs the close click; this branch does not dismiss the dialog.
                BrowserEventLogger closingLogger = ((MoreInfoFragment) this.target).logger;
                if (closingLogger != null) {
                    BrowserEventLogger.logDefault(closingLogger, ActionEvent.MORE_INFO_CLOSE_CLICKED);
                }
                TraceLogger2.endTrace(1476655073, startTrace34);
                return;
            case 35:
                int startTrace35 = TraceLogger2.startTrace(973823386);
                MoreInfoTarget moreInfoTarget = (MoreInfoTarget) this.target;
                IntentHost moreInfoHost = moreInfoTarget.host;
                Fragment moreInfoHostFragment = (Fragment) moreInfoHost;
                // A null or detached host ends the branch before anything is built.
                boolean hostAdded = moreInfoHostFragment != null && moreInfoHostFragment.isAdded();
                if (!hostAdded) {
                    TraceLogger2.endTrace(66519705, startTrace35);
                    return;
                }
                BrowserEventLogger moreInfoLogger = moreInfoTarget.logger;
                Bundle bundle = moreInfoTarget.bundle;
                AnalyticsTracker moreInfoTracker = moreInfoTarget.analytics;
                ShareState shareState = moreInfoTarget.shareState;
                boolean shareEnabled = false;
                // Sharing is enabled only when the state is eligible and not blocked.
                if (shareState.isEligible() && !shareState.blocked) {
                    shareEnabled = true;
                }
                Bundle extrasBundle = moreInfoTarget.extras;
                Bundle fragmentArguments = CollectionFactory.newBundle();
                // The dialog gets the logger, both bundles, the tracker and the share flag before
                // prepare, then an empty arguments bundle. It is stored on the target, replacing
                // any earlier one, and then shown from that field.
                MoreInfoFragment moreInfoDialog = new MoreInfoFragment();
                moreInfoDialog.logger = moreInfoLogger;
                moreInfoDialog.extras = bundle;
                moreInfoDialog.savedExtras = extrasBundle;
                moreInfoDialog.callbacker = moreInfoTracker;
                moreInfoDialog.shareEnabled = shareEnabled;
                MoreInfoFragment.prepare(moreInfoDialog);
                moreInfoDialog.setArguments(fragmentArguments);
                moreInfoTarget.dialog = moreInfoDialog;
                FragmentManager moreInfoManager = ((Fragment) moreInfoHost).getParentFragmentManager();
                FragmentBase3 dialogFragment = moreInfoTarget.dialog;
                if (dialogFragment != null) {
                    dialogFragment.show(moreInfoManager, "MoreInfoDialogFragment");
                }
                // The click is logged after show. The tracking record below also needs a host
                // intent and an enabled event logger.
                moreInfoTarget.logger.logAction(ActionEvent.MORE_INFO_CLICKED, LazyMode.DEFAULT);
                Intent moreInfoIntent = moreInfoHost.getIntent();
                if (moreInfoIntent == null) {
                    TraceLogger2.endTrace(-288505195, startTrace35);
                    return;
                }
                String moreInfoTrackingCodes = LayoutHelpers.trackingCodesExtra(moreInfoIntent);
                String moreInfoTrackingId = TrackingCodes.build(moreInfoIntent, moreInfoTrackingCodes);
                IabEventLogger moreInfoEventLogger = (IabEventLogger) ServiceLocator6.getService(133214);
                if (IabEventLogger.isEnabled(moreInfoEventLogger)) {
                    StringBooleanHolderB moreInfoRecord = IabEventLogger.createRecord(moreInfoEventLogger, moreInfoTrackingId, moreInfoTrackingCodes);
                    if (moreInfoRecord != null) {
                        IabEventLogger.logRecord(moreInfoRecord, moreInfoEventLogger, EventType5.MORE_INFO_CLICKED, AdEventType2.IAB_MORE_INFO_CLICKED, EventSource.MORE_INFO_CLICKED, MediaEventType.MORE_INFO_CLICKED);
                    }
                }
                TraceLogger2.endTrace(464446140, startTrace35);
                return;
            case 36:
                int startTrace36 = TraceLogger2.startTrace(249485073);
                // Builds an alert dialog from an inflated layout. Each of the two action views,
                // when found, gets a DialogClickHandler with kind 10 or 11, bound to the dialog
                // and this fragment.
                Fragment dialogHostFragment = (Fragment) this.target;
                Activity hostActivity = dialogHostFragment.getActivity();
                if (hostActivity != null) {
                    LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                    if (layoutInflater != null) {
                        View dialogView = layoutInflater.inflate(2132805062, null);
                        if (dialogView != null) {
                            Dialog dialog = new AlertDialog.Builder(dialogHostFragment.requireContext()).setView(dialogView).create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // ColorDrawable(0) is fully transparent, so only the inflated
                                // layout's own background is visible.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            View firstActionView = dialogView.findViewById(R.id.id_0x7f0b05ef);
                            if (firstActionView != null) {
                                DialogClickHandler.bind(firstActionView, dialog, dialogHostFragment, 10);
                            }
                            View secondActionView = dialogView.findViewById(R.id.id_0x7f0b05ed);
                            if (secondActionView != null) {
                                DialogClickHandler.bind(secondActionView, dialog, dialogHostFragment, 11);
                            }
                            dialog.show();
                        }
                    }
                }
                TraceLogger2.endTrace(2080125645, startTrace36);
                return;
            case 37:
                int startTrace37 = TraceLogger2.startTrace(2100546140);
                // Shows the warning through its listener. A null listener fails the precondition
                // named warningListener and throws.
                WarningListener warningListener = ((SafeBrowsingWarningFragment) this.target).listener;
                if (warningListener != null) {
                    warningListener.show();
                    TraceLogger2.endTrace(297333347, startTrace37);
                    return;
                }
                Preconditions2.fail("warningListener");
                throw ExceptionFactory.createAndThrow();
            case 38:
                int startTrace38 = TraceLogger2.startTrace(1645720750);
                IntentHostHolder infoHubHolder = ((InfoHubBrowserListener2) this.target).request;
                // Submits a UrlAction, built with the holder's current URL (which may be null) and
                // code 1, through the shared tracker. A null holder does nothing.
                if (infoHubHolder != null) {
                    String infoHubUrl = ((FragmentManager) infoHubHolder).currentUrl;
                    AnalyticsTracker infoHubTracker = AnalyticsTracker.getInstance();
                    AnalyticsTracker.submit(new UrlAction(infoHubTracker, infoHubUrl, 1), infoHubTracker, false);
                }
                TraceLogger2.endTrace(1898390973, startTrace38);
                return;
            case 39:
                int startTrace39 = TraceLogger2.startTrace(-174420368);
                // Toggles the target between VISIBLE (0) and GONE (8), setting the clicked label
                // to + when collapsing and - when expanding. An INVISIBLE target counts as hidden
                // and becomes visible; a null target only sets the label to -.
                View toggledView = (View) this.target;
                if (toggledView != null) {
                    if (toggledView.getVisibility() == 0) {
                        toggledView.setVisibility(8);
                        if (view instanceof TextView) {
                            TextView collapsedLabel = (TextView) view;
                            if (collapsedLabel != null) {
                                collapsedLabel.setText("+");
                            }
                        }
                        TraceLogger2.endTrace(-611543114, startTrace39);
                        return;
                    }
                    toggledView.setVisibility(0);
                }
                // Labels are changed only when the clicked view is a TextView; other views toggle
                // the target without any label update.
                if (view instanceof TextView) {
                    TextView expandedLabel = (TextView) view;
                    if (expandedLabel != null) {
                        expandedLabel.setText("-");
                    }
                }
                TraceLogger2.endTrace(-611543114, startTrace39);
                return;
            case 40:
                // Hides the target with GONE (8), so it no longer takes layout space.
                int startTrace40 = TraceLogger2.startTrace(-66036918);
                ((View) this.target).setVisibility(8);
                TraceLogger2.endTrace(-1881686455, startTrace40);
                return;
            case 41:
                int startTrace41 = TraceLogger2.startTrace(-2111651172);
                BugReporterImagePickerFragment bugReporterImagePickerFragment = (BugReporterImagePickerFragment) this.target;
                Intent pickerIntent = CollectionFactory.newIntent("android.intent.action.GET_CONTENT");
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36312733012072179L)) {
                    String[] mimeTypes = {"image/*", "video/*"};
                    pickerIntent.setType("*/*");
                    pickerIntent.putExtra(StringTable10.getString(33), mimeTypes);
                } else {
                    pickerIntent.setType("image/*");
                }
                // The picker starts only when a package manager exists and some activity resolves
                // the intent; otherwise a warning is logged.
                if (bugReporterImagePickerFragment.requireContext().getPackageManager() == null || pickerIntent.resolveActivity(bugReporterImagePickerFragment.requireContext().getPackageManager()) == null) {
                    Logger4.warn(StringTable7.getString(184), "Unable to start a media-picker.");
                } else {
                    ResultHandler4 resultHandler = bugReporterImagePickerFragment.launcher;
                    if (resultHandler != null) {
                        Intent createChooser = Intent.createChooser(pickerIntent, "Select Item");
                        // The chooser is handed to the fragment's result launcher with a null
                        // first argument. A null launcher drops the click without logging.
                        resultHandler.onResult(null, createChooser);
                    }
                }
                TraceLogger2.endTrace(902759999, startTrace41);
                return;
            default:
                int startTrace42 = TraceLogger2.startTrace(1484257867);
                // Builds a market details URI with the fixed package id and a VIEW intent. When no
                // activity can resolve it, a web fallback URI with the same id is built and
                // checked instead.
                Context storeContext = (Context) this.target;
                Comparator comparator = PlayStoreUris.COMPARATOR;
                Uri marketUri = ResultWrapper.wrapResult(UriParser2.parseUri("market://details").buildUpon().appendQueryParameter("id", "com.facebook.orca"));
                Intent marketIntent = CollectionFactory.newIntent("android.intent.action.VIEW");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, set because the target may be any
                // Context rather than an activity.
                marketIntent.setFlags(268435456);
                marketIntent.setData(marketUri);
                if (!IntentResolver.canResolve(storeContext, marketIntent)) {
                    Uri webUri = ResultWrapper.wrapResult(PlayStoreUris.FALLBACK_URI.buildUpon().appendQueryParameter("id", "com.facebook.orca"));
                    IntentResolver.canResolve(storeContext, new Intent("android.intent.action.VIEW", webUri));
                }
                TraceLogger2.endTrace(1839545183, startTrace42);
                return;
        }
    }
}
