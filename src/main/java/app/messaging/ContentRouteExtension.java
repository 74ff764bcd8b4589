/*
 * Decides whether a browser launch should be timed and, if so, builds the ContentLoadTracker that
 * times it. The intent URI must carry a log_join_id in canonical UUID form, and a performance
 * logger must be available; otherwise no extension is made. The intent data URI is then classified
 * into an IntegerStringPairHolder. Ineligible launches, missing URLs and URLs that are not https
 * on facebook.com get fixed labels. Https URLs on that host are parsed into a content type, an id
 * and a resolution code. The tracker receives this request info, the join id and a fresh instance
 * id, and starts armed.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import redex.$StoreFenceHelper;

public final class ContentRouteExtension implements BrowserExtensionFactory {
    public ContentRouteExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNullParam(context, 0);
        Intent intent = context.intent;
        Preconditions2.checkNotNullParam(intent, 0);
        Uri uri = intent.getData();
        // Without a data URI there is nowhere to read the join id from, so no tracker is made.
        if (uri == null) {
            return null;
        }
        String logJoinId = uri.getQueryParameter("log_join_id");
        if (logJoinId == null) {
            return null;
        }
        // Only accept a join id in canonical UUID form
        try {
            // Only ids that print back identically pass. An uppercase id parses but prints in
            // lowercase, and "1-2-3-4-5" parses but prints zero-padded, so both return null.
            if (!UUID.fromString(logJoinId).toString().equals(logJoinId)) {
                return null;
            }
        } catch (IllegalArgumentException e) {
            // Text that UUID cannot parse at all also yields no tracker.
            return null;
        }
        QuickPerformanceLogger qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        // Without a logger the tracker would have nowhere to record, so none is built.
        if (qplLogger == null) {
            return null;
        }
        String contentId;
        IntegerStringPairHolder requestInfo;
        // Only launches flagged by one of these two boolean extras are classified; any other
        // launch is labelled ineligible_zone, with no type or id.
        if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_OPEN_THREAD", false)
                && !intent.getBooleanExtra(StringTable3.lookupString(36), false)) {
            contentId = null;
            requestInfo = new IntegerStringPairHolder();
            requestInfo.second = "ineligible_zone";
            requestInfo.integer = null;
        } else if (intent.getData() == null) {
            contentId = null;
            requestInfo = new IntegerStringPairHolder();
            requestInfo.second = "unknown_no_url";
            requestInfo.integer = null;
        } else {
            Uri dataUri = intent.getData();
            String scheme;
            String schemeLower;
            // The scheme is lowercased with the root locale, so "HTTPS" counts as https.
            if (dataUri != null && (scheme = dataUri.getScheme()) != null) {
                schemeLower = IteratorUtil.toLowerRoot(scheme);
            } else {
                schemeLower = null;
            }
            Locale locale = Locale.ROOT;
            boolean facebookHost = false;
            // Only https qualifies; a plain http URL on the same host falls through to
            // unknown_not_fb_host.
            if ("https".equals(schemeLower)) {
                String host = dataUri.getHost();
                if (host != null) {
                    String hostLower = host.toLowerCase(locale);
                    // Matches the bare domain or any subdomain, such as "m.facebook.com", but not
                    // "notfacebook.com", which lacks the leading dot.
                    facebookHost = hostLower.equals("facebook.com") || hostLower.endsWith(".facebook.com");
                }
            }
            if (facebookHost) {
                Uri routeUri = intent.getData();
                NumericIdResult routeResolution = null;
                if (routeUri == null) {
                    // NumericIdResult.INSTANCE is the shared result for a route that cannot be
                    // classified; its fields are read below as they are.
                    routeResolution = NumericIdResult.INSTANCE;
                } else {
                    String routeScheme = routeUri.getScheme();
                    boolean webUri = false;
                    if (routeScheme != null) {
                        String routeSchemeLower = routeScheme.toLowerCase(locale);
                        if (routeSchemeLower.equals("http") || routeSchemeLower.equals("https")) {
                            webUri = true;
                        }
                    }
                    Integer parsedType = null;
                    String parsedId = null;
                    Integer parsedResolution = null;
                    // Non-web schemes carry the content type in the authority
                    if (!webUri) {
                        // For a non-web URI the authority names the type, e.g. "video". The id is
                        // the first path segment, or else the query parameter for that type: id
                        // for post and reel, v for video.
                        String authority = routeUri.getAuthority();
                        if (authority != null) {
                            String idParameter = null;
                            switch (authority) {
                                case "groups":
                                case "group":
                                    parsedType = LazyMode.GROUP;
                                    break;
                                case "profile":
                                    parsedType = LazyMode.PROFILE;
                                    break;
                                case "story":
                                    parsedType = LazyMode.STORY;
                                    break;
                                case "post":
                                    parsedType = LazyMode.POST;
                                    idParameter = "id";
                                    break;
                                case "reel":
                                    parsedType = LazyMode.REEL;
                                    idParameter = "id";
                                    break;
                                case "video":
                                    parsedType = LazyMode.VIDEO;
                                    idParameter = "v";
                                    break;
                                default:
                                    break;
                            }
                            // Groups, profiles and stories have no id parameter, so their id comes
                            // only from the path.
                            if (parsedType != null) {
                                List<String> authoritySegments = routeUri.getPathSegments();
                                Preconditions2.checkNotNullExpression(authoritySegments);
                                parsedId = (String) ListUtils.firstOrNull(authoritySegments);
                                if (parsedId == null && idParameter != null) {
                                    parsedId = routeUri.getQueryParameter(idParameter);
                                }
                            }
                        }
                    }
                    // Web URIs, and non-web ones with an unknown authority, are classified from
                    // the path instead. The checks run reel, post, story, profile, video, group,
                    // so a path holding several markers takes the earliest in that order.
                    if (parsedType == null) {
                        String path = routeUri.getPath();
                        if (path == null) {
                            routeResolution = NumericIdResult.INSTANCE;
                        } else {
                            List<String> pathSegments = routeUri.getPathSegments();
                            // A path such as "/watch/reel/123" contains "/reel/" and is typed
                            // REEL; the id is looked up against the "reel" segment, with a
                            // fallback built from the URI.
                            if (StringUtils.containsText(path, "/reel/", false)) {
                                parsedType = LazyMode.REEL;
                                Preconditions2.checkNotNullResult(pathSegments);
                                parsedId = MarketplaceUrlRules.getNextOrDefault("reel", pathSegments, ConfigLambdaProvider.createLambda(routeUri, 25));
                            } else {
                                Preconditions2.checkNotNullResult(pathSegments);
                                // Catches a path whose first segment is reel but which lacks the
                                // "/reel/" text, such as "/reel".
                                if (Preconditions2.areEqual(ListUtils.firstOrNull(pathSegments), "reel")) {
                                    parsedType = LazyMode.REEL;
                                    Preconditions2.checkNotNullResult(pathSegments);
                                    parsedId = MarketplaceUrlRules.getNextOrDefault("reel", pathSegments, ConfigLambdaProvider.createLambda(routeUri, 25));
                                } else if (StringUtils.containsText(path, "/post/", false)
                                        || pathSegments.contains("post")) {
                                    parsedType = LazyMode.POST;
                                    parsedId = MarketplaceUrlRules.getNextOrDefault("post", pathSegments, ConfigLambdaProvider.createLambda(routeUri, 26));
                                } else if (StringUtils.containsText(path, "/story/", false)
                                        || Preconditions2.areEqual(ListUtils.firstOrNull(pathSegments), "story")) {
                                    parsedType = LazyMode.STORY;
                                    parsedId = MarketplaceUrlRules.getNextOrDefault("story", pathSegments, LazyValueFactory2.createInstance(9));
                                } else if (Preconditions2.areEqual(ListUtils.firstOrNull(pathSegments), "profile")) {
                                    parsedType = LazyMode.PROFILE;
                                    parsedId = MarketplaceUrlRules.getNextOrDefault("profile", pathSegments, LazyValueFactory2.createInstance(10));
                                } else if (StringUtils.containsText(path, "/video/", false)) {
                                    parsedType = LazyMode.VIDEO;
                                    parsedId = MarketplaceUrlRules.getNextOrDefault("video", pathSegments, ConfigLambdaProvider.createLambda(routeUri, 27));
                                } else if (StringUtils.containsText(path, "/group/", false)
                                        || StringUtils.containsText(path, "/groups/", false)) {
                                    parsedType = LazyMode.GROUP;
                                    // The marker word passed on is "groups" when that segment is
                                    // present, else "group".
                                    parsedId = MarketplaceUrlRules.getNextOrDefault(pathSegments.contains("groups") ? "groups" : "group", pathSegments, LazyValueFactory2.createInstance(11));
                                } else {
                                    String scheme3 = routeUri.getScheme();
                                    Object rule;
                                    if (scheme3 != null) {
                                        String schemeLower3 = scheme3.toLowerCase(locale);
                                        if (schemeLower3.equals("http") || schemeLower3.equals("https")) {
                                            List<String> ruleSegments = routeUri.getPathSegments();
                                            Preconditions2.checkNotNullExpression(ruleSegments);
                                            // For web schemes the first path segment is the key
                                            // checked against marketplacePaths; otherwise the
                                            // authority is.
                                            rule = ListUtils.firstOrNull(ruleSegments);
                                        } else {
                                            rule = routeUri.getAuthority();
                                        }
                                    } else {
                                        rule = routeUri.getAuthority();
                                    }
                                    // A marketplace route counts only with an id query parameter;
                                    // it then gets the STORY resolution code and keeps a null
                                    // type.
                                    if (ListUtils.contains(MarketplaceUrlRules.marketplacePaths, rule)) {
                                        parsedId = routeUri.getQueryParameter("id");
                                        if (parsedId != null) {
                                            parsedResolution = LazyMode.STORY;
                                        }
                                    }
                                    if (parsedResolution == null) {
                                        // Any route left unrecognised ends with the shared
                                        // INSTANCE result.
                                        routeResolution = NumericIdResult.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                    // Reaching here without a result means a path or authority branch set
                    // parsedType, so it is non-null in the switch below.
                    if (routeResolution == null) {
                        if (parsedResolution == null) {
                            if (parsedId == null) {
                                // A known type without an id gets the POST resolution code.
                                parsedResolution = LazyMode.POST;
                            } else {
                                switch (parsedType.intValue()) {
                                    case 1:
                                    case 3:
                                        // For type codes 1 and 3, an id matching ID_PATTERN gets
                                        // the REEL resolution code; any other id or type gets
                                        // POST.
                                        if (NumericIdResult.ID_PATTERN.matches(parsedId)) {
                                            parsedResolution = LazyMode.REEL;
                                            break;
                                        }
                                        parsedResolution = LazyMode.POST;
                                        break;
                                    default:
                                        parsedResolution = LazyMode.POST;
                                        break;
                                }
                            }
                        }
                        routeResolution = new NumericIdResult();
                        routeResolution.maxValue = parsedType;
                        routeResolution.label = parsedId;
                        routeResolution.value = parsedResolution;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                Integer resolution = routeResolution.value;
                // A resolution equal to the PROFILE constant is labelled unknown_route; any other
                // resolution is named by ResolutionFormatter.
                String resolutionLabel = resolution == LazyMode.PROFILE ? "unknown_route" : ResolutionFormatter.format(resolution);
                Integer contentTypeHint = routeResolution.maxValue;
                int resolutionValue = routeResolution.value.intValue();
                // Resolution codes 0 and 2 keep the parsed id as the content id, codes 1 and 3
                // drop it, and any other code throws the error from CoroutineUtils.createError.
                if (resolutionValue != 0 && resolutionValue != 2) {
                    if (resolutionValue != 1 && resolutionValue != 3) {
                        throw CoroutineUtils.createError();
                    }
                    contentId = null;
                } else {
                    contentId = routeResolution.label;
                }
                requestInfo = new IntegerStringPairHolder();
                requestInfo.second = resolutionLabel;
                // The content type hint is the parsed type and may be null, as for marketplace
                // routes.
                requestInfo.integer = contentTypeHint;
            } else {
                contentId = null;
                requestInfo = new IntegerStringPairHolder();
                // An https URL on another host, or any non-https URL, lands here.
                requestInfo.second = "unknown_not_fb_host";
                requestInfo.integer = null;
            }
        }
        // Assigned after every branch, so the content id is null except where the resolution code
        // keeps it.
        requestInfo.first = contentId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Each tracker takes the next counter value, so concurrent trackers log under different
        // instance ids.
        int instanceId = ContentLoadTracker.instanceIds.getAndIncrement();
        ContentLoadTracker tracker = new ContentLoadTracker();
        tracker.qplLogger = qplLogger;
        tracker.joinId = logJoinId;
        tracker.requestInfo = requestInfo;
        tracker.instanceId = instanceId;
        // Armed, so page-interactive or browser-close events can end the marker.
        tracker.armed = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tracker;
    }

    public ContentRouteExtension(int i) {
    }
}
