/*
 * Routes links opened in an in-app browser into a messaging app. The browser callbacks read the
 * shared volatile config: load interception, URL-override checks, extension creation and the
 * UrlFilter check. Mode 0 turns the handler off. Mode 2 opens the app through handleRedirect and
 * openInMessagingApp. Any other non-zero mode reloads the page with campaign parameters through
 * appendCampaignParams. The redirected flag is a one-way latch shared by acceptsUrl and
 * handleRedirect, so after the first successful open both refuse further links. destroy nulls
 * config, which turns every entry point into a no-op or a false result.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class DeepLinkHandler extends BaseBridgeHost implements PageListener, BrowserEventListener, UrlFilter {
    /**
     * Built once in the static initializer at the bottom of the class; no instance method here
     * reads it.
     */
    public static final HsdpConfigData defaultConfig;

    /**
     * Most methods copy this into a local before use, so one call works against a single snapshot.
     * A null value, before setup or after destroy, makes every entry point return false or do
     * nothing.
     */
    public volatile DeepLinkConfig config;
    /**
     * Set to true only after openInMessagingApp reports success and never reset in this class.
     * Once true, acceptsUrl and handleRedirect both return false without trying to open anything.
     */
    public volatile boolean redirected;

    /**
     * Only this history overload, the two timed page-start overloads and the timed
     * override-loading overload forward to DeepLinkActions; the other listener callbacks are
     * empty.
     */
    @Override public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload, long duration) { DeepLinkActions.handleVisitedHistory(this, controller, url, isReload); }
    @Override public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload) {}
    @Override public void newWebViewCreated(BrowserController controller) {}
    @Override public void onDomLoaded(BrowserController controller) {}
    @Override public void onExternalUrlRequested(BrowserController controller, String url) {}
    @Override public void onLoadExternalUrl(BrowserController controller, String url) {}
    @Override public void onPageCommitVisible(BrowserController controller, String url) {}
    @Override public void onPageFinished(BrowserController controller, String url) {}
    @Override public void onPageInteractive(BrowserController controller, long duration) {}
    @Override public void onPageStart(String url) {}
    @Override public void onPageStart(String url, long duration) { DeepLinkActions.handlePageStart(this, url); }
    @Override public void onPageStart(BrowserController controller, String url, long duration) { DeepLinkActions.handlePageStartWithTime(this, url, duration); }
    @Override public void onPageFirstTouch() {}
    @Override public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError error) {}
    @Override public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {}
    @Override public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}
    @Override public void onTopWebViewChanged(BrowserController controller) {}
    @Override public void onTouchEvent(View view, MotionEvent motionEvent) {}
    @Override public void onUrlMayChange(String url) {}

    @Override
    public void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, UploadProgressView uploadProgressView) {
        // Context, intent, view, intentHost and uriRequestHandler must be non-null before
        // delegating to the superclass; uploadProgressView is not checked.
        Preconditions.checkNotNull(context);
        ArgChecks.checkAllNotNull(1, intent, view, intentHost);
        Preconditions.checkNotNullParameter(uriRequestHandler);
        super.onExtensionCreated(context, intent, view, intentHost, uriRequestHandler, uploadProgressView);
        DeepLinkConfig dlConfig = config;
        // Acts only when a config exists, its mode is non-zero and it asks to run on creation;
        // otherwise creation is just delegated to the superclass.
        if (dlConfig != null && dlConfig.mode != 0 && dlConfig.enabledOnCreate) {
            UrlResult fallbackUrl = dlConfig.fallbackUrl;
            Runnable runnable;
            // A skipped fallback is not opened here. A FallbackRequestRunnable holding the request
            // handler is posted to the view instead, so it runs after this callback returns.
            if (fallbackUrl.skipped) {
                runnable = new FallbackRequestRunnable(uriRequestHandler);
            } else {
                // With an active controller, the fallback is handled right away. Mode 2 opens the
                // app with isBackground true, so any finish action is posted to the view rather
                // than run inside this callback. Other modes reload the controller with campaign
                // parameters. Both branches return before the post at the end.
                BrowserController controller = uriRequestHandler.getActiveController();
                if (controller != null) {
                    DeepLinkConfig currentConfig = config;
                    if (currentConfig != null) {
                        int mode = currentConfig.mode;
                        if (mode != 0) {
                            if (mode == 2) {
                                handleRedirect(fallbackUrl, this, true);
                                return;
                            }
                            appendCampaignParams(fallbackUrl, this, controller);
                            return;
                        }
                    }
                    return;
                }
                // With no active controller yet, the work is deferred to a DeferredRequestRunnable
                // posted to the view, which carries this config snapshot and the request handler.
                runnable = new DeferredRequestRunnable(this, dlConfig, uriRequestHandler);
            }
            view.post(runnable);
        }
    }

    @Override public void pushNewWebView(BrowserController controller, BrowserController newController) {}
    @Override public void restoreWebViewStack(BrowserController controller) {}

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
        // Computed first so it can be returned unchanged when a fallback URL is configured but the
        // mode is 0.
        boolean redirect = RuntimeHelpers.isRedirect(controller, url);
        DeepLinkConfig dlConfig = config;
        // When a fallback URL is configured, the fallback is what gets opened or rewritten, not
        // the requested url. For example, mode 2 with a non-skipped TYPE_DEFAULT fallback opens
        // the app and returns true, which blocks the load.
        if (dlConfig != null && dlConfig.fallbackUrl != null) {
            DeepLinkConfig currentConfig = config;
            if (currentConfig != null) {
                int mode = currentConfig.mode;
                if (mode != 0) {
                    return mode == 2
                            ? handleRedirect(dlConfig.fallbackUrl, this, redirect)
                            : appendCampaignParams(dlConfig.fallbackUrl, this, controller);
                }
            }
            return redirect;
        }
        // Without a fallback, the requested url itself is parsed and handled.
        return handleUrl(controller, url);
    }

    @Override public void shouldInterceptRequestInternal(BrowserController controller, WebResourceRequest request) {}

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean isOAuth, Boolean isRedirect) {
        // Both controller and url must be non-null. isOAuth and isRedirect play no part; the
        // result comes from handleUrl alone.
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNullArgument(url);
        return handleUrl(controller, url);
    }

    @Override public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean isOAuth, Boolean isRedirect) {}
    @Override public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean isOAuth, Boolean isRedirect, long duration) { DeepLinkActions.handleOverrideUrlLoading(this, controller, isOAuth, isRedirect, url); }
    @Override public void webViewPopped(BrowserController controller) {}

    @Override
    public void destroy() {
        // Nulling config before the superclass teardown makes any callback that arrives during or
        // after teardown fall through to its false or no-op branch.
        config = null;
        super.destroy();
    }

    /**
     * Normalizes and parses url, then dispatches by mode. It returns false when the handler is
     * off, the url is empty or parseLink returns null. The false passed to handleRedirect makes
     * its finish action run inline.
     */
    private final boolean handleUrl(BrowserController controller, String url) {
        DeepLinkConfig dlConfig = config;
        if (dlConfig != null && dlConfig.mode != 0 && url.length() != 0) {
            Uri normalized = MessagingLinkUtils.normalizeUrl(url);
            UrlResult result = MessagingLinkUtils.parseLink(normalized);
            if (result != null) {
                return dlConfig.mode == 2
                        ? handleRedirect(result, this, false)
                        : appendCampaignParams(result, this, controller);
            }
        }
        return false;
    }

    @Override
    public boolean acceptsUrl(String url) {
        Preconditions.checkNotNullAt(url, 0);
        DeepLinkConfig dlConfig = config;
        if (dlConfig == null) return false;
        Context context = this.context;
        // A missing context or an earlier successful redirect rejects the url before any parsing.
        if (context == null || redirected) return false;
        if (url.length() != 0) {
            Uri normalized = MessagingLinkUtils.normalizeUrl(url);
            UrlResult result = MessagingLinkUtils.parseLink(normalized);
            if (result != null && result.type == LazyMode.TYPE_CANONICAL && openInMessagingApp(context, result, dlConfig)) {
                redirected = true;
                // When the flags value 2 is set, the finish action runs immediately on the
                // caller's thread; there is no view posting in this path.
                if ((dlConfig.flags & 2) != 0) {
                    HatchDispatchLambda lambda = HatchDispatchLambda.create(this, 32);
                    lambda.invoke();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the link directly in the messaging app when useAppIntent is set; otherwise, in mode 2
     * only, it goes through a store details page. It returns true only when a launch call reports
     * success; every other outcome returns false.
     */
    private final boolean openInMessagingApp(
            Context context,
            UrlResult result,
            DeepLinkConfig config) {

        if (config.useAppIntent) {
            Uri deepUri = result.uri;
            Preconditions.checkNotNull(deepUri);
            String scheme = deepUri.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("http")) {
                Uri.Builder builder = deepUri.buildUpon().scheme("https");
                deepUri = builder.build();
                Preconditions.checkNotNullResult(deepUri);
            }

            Number version = config.version;
            // The same key names the query parameter that is checked and written below and the
            // intent extra.
            String key = StringTable12.lookupString(39);
            Number finalVersion = null;
            if (version != null) {
                boolean hasKey = false;
                String query = deepUri.getEncodedQuery();
                // A key that appears with an empty value, as in key=&a=1, still counts as missing:
                // the loop never breaks, hasKey stays false and the configured version is used.
                if (query != null && query.length() > 0) {
                    List<String> split = LongListParser.split(query, "&", 0);
                    if (split != null && !split.isEmpty()) {
                        Iterator iterator = split.iterator();
                        while (iterator.hasNext()) {
                            String pair = CollectionFactory.nextString(iterator);
                            String name = StringUtils.substringBefore(pair, "=", pair);
                            // Names are compared in encoded form against the encoded key, while
                            // the value is decoded before its length is checked.
                            if (Preconditions.areEqual(name, Uri.encode(key))) {
                                String value = Uri.decode(StringUtils.substringAfter(pair, "=", ""));
                                Preconditions.checkNotNullValue(value);
                                if (value.length() > 0) {
                                    hasKey = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!hasKey) {
                    finalVersion = version;
                }
            }

            // The version parameter is only written when the link doesn't already carry one.
            if (finalVersion != null) {
                // The upgraded URI is parsed again to decide whether its query is rewritten. That
                // happens for a non-skipped TYPE_DEFAULT link whose path is one segment matching
                // phoneNumberPattern, or for any TYPE_CANONICAL link. Other links keep their
                // query, but the intent extra is still added below.
                UrlResult parsed = MessagingLinkUtils.parseLink(deepUri);
                if (parsed != null) {
                    boolean needsRewrite = false;
                    if (parsed.type == LazyMode.TYPE_DEFAULT && !parsed.skipped) {
                        List<String> segments = parsed.uri.getPathSegments();
                        if (segments.size() == 1) {
                            LinkFilter phonePattern = MessagingLinkUtils.phoneNumberPattern;
                            Object segment = segments.get(0);
                            Preconditions.checkNotNullValue(segment);
                            if (phonePattern.matches((CharSequence) segment)) {
                                needsRewrite = true;
                            }
                        }
                    }
                    if (!needsRewrite && parsed.type != null && parsed.type == LazyMode.TYPE_CANONICAL) {
                        needsRewrite = true;
                    }

                    if (needsRewrite) {
                        String versionStr = String.valueOf(finalVersion.intValue());

                        // Only a hierarchical URI has a query to edit. An opaque one throws here,
                        // before the try further down, so the exception leaves this method.
                        if (deepUri.isHierarchical()) {
                            String param = StringUtils2.concatThreeStrings(
                                    Uri.encode(key), "=", Uri.encode(versionStr));

                            String query = deepUri.getEncodedQuery();
                            List<String> originalParams = EmptyList.INSTANCE;
                            if (query != null && query.length() > 0) {
                                originalParams = StringUtils.split(query, new String[]{"&"});
                                if (originalParams == null) {
                                    originalParams = EmptyList.INSTANCE;
                                }
                            }

                            // Rebuilds the parameter list in its original order. The first key
                            // entry becomes key=version, later key entries are dropped, and if
                            // none existed the pair is appended. With version 3, key=&x=1&key=
                            // becomes key=3&x=1, and x=1 becomes x=1&key=3.
                            ListBuilder newParams = ListCopier2.create();
                            boolean replaced = false;
                            Iterator iterator = originalParams.iterator();
                            while (iterator.hasNext()) {
                                String p = CollectionFactory.nextString(iterator);
                                String pName = StringUtils.substringBefore(p, "=", p);
                                if (Preconditions.areEqual(pName, Uri.encode(key))) {
                                    if (!replaced) {
                                        newParams.add(param);
                                        replaced = true;
                                    }
                                } else {
                                    newParams.add(p);
                                }
                            }
                            if (!replaced) {
                                newParams.add(param);
                            }

                            List list = ListCopier2.build(newParams);
                            String joined = MessagingHelpers2.joinItems("&", list);
                            Uri.Builder b = deepUri.buildUpon();
                            // encodedQuery takes the already-encoded pairs as they are, so they
                            // are not encoded a second time.
                            deepUri = b.encodedQuery(joined).build();
                        } else {
                            throw CollectionFactory.newUnsupportedOperation(
                                    "Cannot rewrite query parameters on an opaque canonical URI");
                        }
                    }
                }
            }

            // Pinning the package makes the intent resolve only to that one app. The extra is set
            // whenever a version was chosen, even if the URI itself was not rewritten.
            Intent intent = ThreadViewHelper.newViewIntent()
                    .setData(deepUri)
                    .setPackage("com.lanvedor");

            if (finalVersion != null) {
                intent.putExtra(key, finalVersion.intValue());
            }

            Preconditions.checkNotNullValue(intent);
            // A missing app or a refused start is reported as false rather than thrown, so callers
            // treat the link as not handled.
            try {
                AppHost host = AppHost.getInstance();
                return host.getRouter().tryStart(context, intent);
            } catch (ActivityNotFoundException | SecurityException exc) {
                return false;
            }
        }

        // Store path, taken only in mode 2: it builds a details URL for the app, with a referrer
        // made from source and campaign. For example, source s and campaign c give
        // utm_source=s&utm_campaign=c, which appendQueryParameter encodes again as a single value.
        // If both are empty, the referrer builder has no query and no referrer parameter is added.
        if (config.mode == 2) {
            String source = config.source;
            String campaign = config.campaign;

            Uri playStoreBase = null;
            // A failure to parse the fixed base URL is caught and leaves playStoreBase null, which
            // ends in false.
            try {
                playStoreBase = UriParser.parse("https://play.google.com/store/apps/details?");
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }

            if (playStoreBase != null) {
                Uri.Builder playStoreBuilder = playStoreBase.buildUpon();
                if (playStoreBuilder != null) {
                    playStoreBuilder.appendQueryParameter("id", "com.lanvedor");

                    Uri.Builder referrerBuilder = new Uri.Builder();
                    if (source != null && source.length() > 0) {
                        referrerBuilder.appendQueryParameter("utm_source", source);
                    }
                    if (campaign != null && campaign.length() > 0) {
                        referrerBuilder.appendQueryParameter("utm_campaign", campaign);
                    }

                    String referrerQuery = referrerBuilder.build().getEncodedQuery();
                    if (referrerQuery != null) {
                        playStoreBuilder.appendQueryParameter("referrer", referrerQuery);
                    }

                    String finalUrl = playStoreBuilder.build().toString();
                    if (finalUrl != null) {
                        IntentLauncher launcher = new IntentLauncher(0);
                        // The third buildIntent argument is true only when the flags value 1 is
                        // set, the version check against the fixed version string passes and the
                        // host package is allowed.
                        boolean modern = (config.flags & 1) != 0
                                && PackageChecker.isSupportedVersion(context, "40.4")
                                && PackageChecker.isAllowedPackage(context, context.getPackageName());
                        Intent intent = launcher.buildIntent(finalUrl, "com.lanvedor", modern);

                        return launcher.launch(context, intent);
                    }
                }
            }
        }

        return false;
    }

    private static final boolean appendCampaignParams(
            UrlResult result, DeepLinkHandler handler, BrowserController controller) {

        DeepLinkConfig dlConfig = handler.config;
        if (dlConfig == null) return false;

        if (result.type != LazyMode.TYPE_DEFAULT || result.skipped) return false;

        Uri uri = result.uri;
        Uri.Builder builder = uri.buildUpon();

        String campaign = dlConfig.campaign;
        boolean campaignAppended = false;
        if (campaign != null && uri.getQueryParameter("utm_campaign") == null) {
            builder.appendQueryParameter("utm_campaign", campaign);
            campaignAppended = true;
        }

        String source = dlConfig.source;
        // No source is being added here, so the load goes ahead only if the campaign was appended
        // above.
        if (source == null || uri.getQueryParameter("utm_source") != null) {
            if (!campaignAppended) return false;
        } else {
            builder.appendQueryParameter("utm_source", source);
        }

        String finalUrl = UriFormatter.buildUriString(builder);
        controller.loadUrl(finalUrl);
        return true;
    }

    // Opens the link in the app once; the finish action runs at once or is posted to the view.
    private static final boolean handleRedirect(
            UrlResult result, DeepLinkHandler handler, boolean isBackground) {

        DeepLinkConfig dlConfig = handler.config;
        if (dlConfig == null) return false;

        Context context = handler.context;
        if (context == null || handler.redirected) return false;

        // Only non-skipped TYPE_DEFAULT links are opened here; TYPE_CANONICAL links go through
        // acceptsUrl instead.
        if (result.type != LazyMode.TYPE_DEFAULT || result.skipped) return false;

        if (!handler.openInMessagingApp(context, result, dlConfig)) return false;

        // Set only after the app was opened, so a failed launch leaves later links free to try
        // again.
        handler.redirected = true;

        if ((dlConfig.flags & 2) != 0) {
            HatchDispatchLambda lambda = HatchDispatchLambda.create(handler, 32);
            if (isBackground) {
                View view = handler.view;
                // With no view attached, the posted form is skipped, so in that case the finish
                // action does not run at all.
                if (view != null) {
                    view.post(new InvokeRunnable(lambda));
                }
            } else {
                lambda.invoke();
            }
        }
        return true;
    }

    static {
        // Builds defaultConfig once at class load. The target app comes from TargetApp.fromId, and
        // the version string is the same one openInMessagingApp passes to PackageChecker. The
        // flags and text fields are set to false or empty.
        TargetApp targetApp = TargetApp.fromId(93);
        HsdpConfigData data = new HsdpConfigData(0);
        data.targetApp = targetApp;
        data.version = "40.4";
        data.required = false;
        data.title = "";
        data.subtitle = "";
        data.description = "";
        data.optional = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultConfig = data;
    }
}
