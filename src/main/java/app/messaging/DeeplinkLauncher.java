/*
 * Routes links from AI-agent threads whose lower-cased host is in hostAllowlist. A matching path
 * rule keeps the link in the browser, any other host goes to a native app that has verified the
 * domain, and the primary host goes to a companion app through HatchLinkSupport or an app intent.
 * Links that are not launched, and every link in other threads, open in the in-app browser through
 * DrawableFactory.openBrowser. The three LazyValue4 fields supply the host set, the per-host path
 * rules and the primary host, and are read on each call. matches returns false only for an
 * unparseable link; every other path returns true.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.net.Uri;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

public final class DeeplinkLauncher implements StringMatcher {

    public Context context;
    /**
     * Set of hosts eligible for native routing, compared with the link's host lower-cased with
     * Locale.ROOT, so entries must be lower case to match.
     */
    public LazyValue4 hostAllowlist;
    public ServiceLocator7 launcherProvider;
    /**
     * List of NamedList3 rules whose name is a host and whose entries are a path prefix; a match
     * sends the link to the browser.
     */
    public LazyValue4 pathRules;
    /**
     * Single host for the companion app's own links; links to it take the Hatch branch instead of
     * native dispatch.
     */
    public LazyValue4 primaryHost;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    public ServiceLocator7 browserProvider;

    @Override
    public boolean matches(String link) {
        try {
            Uri parse = UriParser.parse(link);
            if (parse == null) {
                return false;
            }
            fallback: {
                // Only AI-agent threads get native routing; all other links drop to the browser at
                // the end.
                if (this.threadKey.isAiAgent()) {
                    String host = parse.getHost();
                    if (host != null) {
                        Locale locale = Locale.ROOT;
                        String lowerCase = host.toLowerCase(locale);
                        if (((java.util.Set) this.hostAllowlist.getValue()).contains(lowerCase)) {
                            List list = (List) this.pathRules.getValue();
                            Preconditions2.checkNotNullAt(list, 2);
                            // An empty rule list skips prefix matching entirely.
                            if (!list.isEmpty()) {
                                List<String> pathSegments = parse.getPathSegments();
                                List segments;
                                if (pathSegments != null) {
                                    ArrayList newArrayList = CollectionFactory.newArrayList();
                                    for (String segment : pathSegments) {
                                        // Zero-length segments are dropped so they cannot shift
                                        // the prefix comparison.
                                        if (segment.length() > 0) {
                                            newArrayList.add(segment);
                                        }
                                    }
                                    ArrayList copyOf = ListCopier.copyOf(newArrayList);
                                    segments = copyOf;
                                    Iterator it = newArrayList.iterator();
                                    while (it.hasNext()) {
                                        String segment = CollectionFactory.nextElement(it);
                                        Preconditions2.checkNotNullItem(segment);
                                        copyOf.add(segment.toLowerCase(locale));
                                    }
                                } else {
                                    segments = EmptyList.INSTANCE;
                                }
                                // A rule for this host whose path is a prefix of the link's path sends it to the browser
                                for (NamedList3 namedList3 : (List<NamedList3>) list) {
                                    if (lowerCase.equals(namedList3.name)) {
                                        List entries = namedList3.entries;
                                        // Prefix test: a rule [foo] matches the path /foo/bar
                                        // because subList(0, 1) equals [foo]. A three-entry rule
                                        // is skipped for a two-segment path by the size check,
                                        // before subList could throw.
                                        if (entries.size() <= segments.size() && Preconditions2.areEqual(segments.subList(0, entries.size()), entries)) {
                                            break fallback;
                                        }
                                    }
                                }
                            }
                            boolean launched;
                            // Non-primary hosts try a native app that has verified the domain,
                            // while the primary host takes the companion-app branch.
                            if (!lowerCase.equals(this.primaryHost.getValue())) {
                                // BROWSABLE limits resolution to activities that accept links
                                // opened from a browser, and NEW_TASK is needed because the
                                // context need not be an Activity.
                                Intent intent = IntentFactory.viewIntentFor(parse).addCategory("android.intent.category.BROWSABLE").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Preconditions2.checkNotNullValue(intent);
                                Context context = this.context;
                                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 65536);
                                Preconditions2.checkNotNullValue(resolveInfos);
                                ResolveInfo verifiedHandler = null;
                                // The first candidate that passes every check wins, so resolver
                                // order decides between several verified apps.
                                for (ResolveInfo candidate : resolveInfos) {
                                    String packageName = null;
                                    PackageItemInfo activityInfo = candidate.activityInfo;
                                    if (activityInfo != null) {
                                        packageName = activityInfo.packageName;
                                    }
                                    // Only handlers whose filter matches the host, not just the scheme
                                    if (candidate.match < 3145728 || packageName == null) {
                                        continue;
                                    }
                                    // On API 31 and later the host must also be verified for the
                                    // candidate's package. Older releases take the first handler
                                    // whose filter matches the host, and a missing
                                    // DomainVerificationManager skips the check as well.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        try {
                                            DomainVerificationManager systemService = this.context.getSystemService(DomainVerificationManager.class);
                                            if (systemService != null) {
                                                DomainVerificationUserState domainVerificationUserState = systemService.getDomainVerificationUserState(packageName);
                                                if (domainVerificationUserState == null) {
                                                    continue;
                                                }
                                                Number number = CoroutineUtils.getMapValue(lowerCase, domainVerificationUserState.getHostToStateMap());
                                                // 2: the domain is verified for this package
                                                if (number == null || number.intValue() != 2) {
                                                    continue;
                                                }
                                            }
                                        } catch (IllegalArgumentException e) {
                                            continue;
                                        } catch (SecurityException e) {
                                        }
                                    }
                                    verifiedHandler = candidate;
                                    break;
                                }
                                dispatched: {
                                    if (verifiedHandler != null) {
                                        // Pinning the package makes sure only the chosen app, not
                                        // a chooser, receives the intent.
                                        intent.setPackage(verifiedHandler.activityInfo.packageName);
                                        String message = "native-dispatch: malformed intent";
                                        RuntimeException e;
                                        try {
                                            // The intent goes through a secure launcher built from
                                            // browserProvider's state, and its boolean result
                                            // becomes launched.
                                            launched = MessagingUtils.secureLauncher(AppUtils.resolveState(this.browserProvider).handle).tryLaunch(context, intent);
                                            break dispatched;
                                        } catch (ActivityNotFoundException e1) {
                                            e = e1;
                                            message = "native-dispatch: no activity resolved";
                                        } catch (SecurityException e1) {
                                            e = e1;
                                            message = "native-dispatch: rejected by security policy";
                                        } catch (IllegalArgumentException e1) {
                                            e = e1;
                                        }
                                        // Each exception type is logged with its own message, and
                                        // none of them propagates.
                                        Logger4.error("MetaAiInlineLinks", e, message);
                                    }
                                    // Reached when no verified handler exists or the launch threw;
                                    // the link then opens in the browser.
                                    break fallback;
                                }
                            } else {
                                String scheme = parse.getScheme();
                                // Primary-host links must be https; any other scheme goes to the
                                // browser.
                                if (scheme == null || !scheme.equalsIgnoreCase("https")) {
                                    break fallback;
                                }
                                Uri target = parse;
                                String path = parse.getPath();
                                if (path == null || path.length() == 0 || "/".equals(parse.getPath())) {
                                    target = new Uri.Builder().scheme("hatch").authority("chat").encodedQuery(parse.getEncodedQuery()).encodedFragment(parse.getEncodedFragment()).build();
                                }
                                String scheme2 = target.getScheme();
                                // https targets that have a real path are checked again and opened
                                // in the installed companion app.
                                if (scheme2 != null && scheme2.equalsIgnoreCase("https")) {
                                    Context context = this.context;
                                    FbUserSession fbUserSession = this.userSession;
                                    String urlString = target.toString();
                                    String primary = (String) this.primaryHost.getValue();
                                    InternalHelpers.checkIndexedArgs(0, 1, context, fbUserSession, primary);
                                    Intent intent = null;
                                    Uri uri = null;
                                    try {
                                        uri = UriParser.parseLenient(urlString);
                                    } catch (SecurityException | UnsupportedOperationException unused) {
                                    }
                                    // The URL string is parsed again and must be hierarchical,
                                    // https, and on the non-blank primary host; each failed
                                    // condition sends the link to the browser.
                                    if (uri == null || !uri.isHierarchical()) {
                                        break fallback;
                                    }
                                    String scheme3 = uri.getScheme();
                                    if (scheme3 == null || !scheme3.equalsIgnoreCase("https") || StringUtils.isBlank(primary)) {
                                        break fallback;
                                    }
                                    String host2 = uri.getHost();
                                    if (host2 == null || !host2.equalsIgnoreCase(primary)) {
                                        break fallback;
                                    }
                                    DeeplinkSource deeplinkSource = DeeplinkSource.DEEPLINK;
                                    int i = CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72623305656239695L);
                                    // Looks for the companion package, passing a config-supplied
                                    // integer; a null result means it is not installed.
                                    String findInstalledPackage = DeeplinkUtil.findInstalledPackage(context, Collections.singletonList("com.facebook.aura"), i, true);
                                    boolean auraInstalled = findInstalledPackage != null;
                                    // The task is queued with the source and the installed flag
                                    // before the not-installed check, so it runs in both cases.
                                    AsyncExecutor.execute(AppUtils.getSessionCache(fbUserSession), new ImagineEditCallbacks(deeplinkSource, auraInstalled));
                                    if (findInstalledPackage == null) {
                                        break fallback;
                                    }
                                    Uri uri2 = null;
                                    try {
                                        try {
                                            uri2 = UriParser.parseLenient(urlString);
                                        } catch (SecurityException | UnsupportedOperationException unused2) {
                                        }
                                        if (uri2 != null && uri2.isHierarchical()) {
                                            // trustedHost repeats the primary-host test on the
                                            // newly parsed URI. The intent is built if
                                            // HatchLinkSupport supports the URL or the host is
                                            // trusted, and !trustedHost is passed to
                                            // appendTrackingParams.
                                            boolean trustedHost = !StringUtils.isBlank(primary) && "https".equalsIgnoreCase(uri2.getScheme()) && uri2.getHost() != null && uri2.getHost().equalsIgnoreCase(primary);
                                            if (!HatchLinkSupport.isSupported(urlString) && !trustedHost) {
                                                Logger4.warn("FbMuseDeeplinkLauncher", "buildAppIntent: rejected unsupported Hatch app link");
                                            } else {
                                                intent = MetaAiUtils.createViewIntent(DeeplinkUtil.appendTrackingParams(uri2, null, null, null, null, !trustedHost), findInstalledPackage);
                                            }
                                        }
                                    } catch (Exception unused3) {
                                    }
                                    // launched starts false, so a null intent or a launch that
                                    // throws is reported as a failure.
                                    launched = false;
                                    started: {
                                        if (intent != null) {
                                            String message = "Invalid Hatch launch intent";
                                            RuntimeException e;
                                            try {
                                                launched = MessagingUtils.secureLauncher(StateUtils.getInstance().handle).tryLaunch(context, intent);
                                                break started;
                                            } catch (ActivityNotFoundException e1) {
                                                e = e1;
                                                message = "Hatch activity not found";
                                            } catch (SecurityException e1) {
                                                e = e1;
                                                message = "Hatch launch rejected";
                                            } catch (IllegalArgumentException e1) {
                                                e = e1;
                                            }
                                            Logger4.error("FbMuseDeeplinkLauncher", e, message);
                                        }
                                    }
                                    // Queued after every attempt with the outcome, failures
                                    // included.
                                    AsyncExecutor.execute(AppUtils.getSessionCache(fbUserSession), new FeedbackActionHandler(2, deeplinkSource, launched));
                                } else {
                                    Context context2 = this.context;
                                    FbUserSession fbUserSession2 = this.userSession;
                                    String urlString2 = target.toString();
                                    launched = HatchLinkSupport.launch(context2, fbUserSession2, DeeplinkSource.DEEPLINK, null, urlString2, null, null, null);
                                }
                            }
                            // Only a successful launch returns early; false drops through to the
                            // browser fallback.
                            if (launched) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Browser fallback, reached through break fallback, for other threads, hosts outside
            // the allowlist, or failed launches; it always reports true.
            MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) ServiceLocator7.get(this.launcherProvider);
            FbUserSession session = this.userSession;
            DrawableFactory.openBrowser(this.context, parse, session, launcher, EntryPoint7.MESSENGER_META_AI_RESPONSE);
            return true;
        } catch (Throwable th) {
            // rethrow rethrows the original Throwable unchanged, so checked exceptions escape
            // without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased at runtime, so
     * any Throwable can be thrown without a throws clause. The method never returns; its
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
