/*
 * Routes an incoming deep-link intent to a screen, a browser page, a join flow, a meetup or a
 * payment flow, chosen by the URI authority and then by path segments and query parameters.
 * routeIntent handles the share, payments and settings authorities itself and passes the five
 * short-link hosts to handleShortlink. In handleShortlink, each per-host branch either returns,
 * falls into a shared room-join step after its switch, or jumps past that step to a shared payment
 * step. Results are ListenableFutures: many come from the caller's IntentResultCallback, others
 * are boolean wrappers built here, and null means the authority or path is not routed here.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.endtoend.EndToEnd;
import com.facebook.messaging.accountlogin.AccountLoginActivity;
import com.facebook.messaging.accountswitch.SwitchAccountActivity;
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.business.bizrtc.pagertcsettings.PageAudioAndVideoCallsSettingActivity;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingJoinFlowEntrypoint;
import com.facebook.messaging.composer.keyboardsettings.MessengerKeyboardPreferenceActivity;
import com.facebook.messaging.fxcal.urihandler.FxCalUrlHandlerForMessengerActivity;
import com.facebook.messaging.invites.InviteLinkActivity;
import com.facebook.messaging.messengerprefs.advancedcrypto.readreceiptcontrol.activity.ReadReceiptPreferenceActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.prefs.MontagePreferenceActivity;
import com.facebook.messaging.photos.setting.PhotosAndMediaPreferenceActivity;
import com.facebook.messaging.sharing.ThirdPartyShareIntentHandler;
import com.facebook.messaging.shortlink.ThirdPartyShortlinkIntentHandler;
import com.facebook.messaging.wellbeing.harmfulcontent.safewebsitebrowsing.activity.SafeBrowsingActivity;
import com.facebook.messaging.wellbeing.selfremediation.globalblock.redesign.BlockPeopleActivityV2;
import com.facebook.messaging.wellbeing.selfremediation.restrict.restrictedlist.ui.activity.RestrictedAccountsListActivity;
import com.facebook.messenger.neue.MainActivity;
import com.facebook.messenger.neue.availability.MessengerAvailabilityPreferenceActivity;
import com.facebook.payments.p2p.messenger.common.intents.ThirdPartyPaymentAuthorityIntentHandler;
import com.facebook.user.model.User;
import com.facebook.user.model.UserIdentifier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only provider fields that are set once in the constructor. Every per-link value lives in
 * locals or in the intent being routed, so nothing carries over from one routeIntent call to the
 * next.
 */
public final class DeepLinkRouter {
    public final Provider4 shareIntentHandlerProvider;
    public final Provider4 intentHandlerProvider;
    public final Provider4 shortlinkHandlerProvider;
    public final Provider4 settingsRouterProvider;
    public final Provider4 unusedHandlerProvider;
    public final Provider4 paymentIntentHandlerProvider;

    /**
     * Each provider is obtained from ColorSchemeProvider2 by a numeric id, and only the providers
     * are stored. The handler objects are fetched through get() when a route needs them, so the
     * settings router, for example, is only requested when the settings authority arrives.
     */
    public DeepLinkRouter() {
        this.shareIntentHandlerProvider = ColorSchemeProvider2.provide(133183);
        this.intentHandlerProvider =      ColorSchemeProvider2.provide(133184);
        this.shortlinkHandlerProvider =   ColorSchemeProvider2.provide(132775);
        this.settingsRouterProvider =     ColorSchemeProvider2.provide(132763);
        this.unusedHandlerProvider =      ColorSchemeProvider2.provide(66378);
        this.paymentIntentHandlerProvider = ColorSchemeProvider2.provide(132764);
    }

    /**
     * Reads the authority of the intent's data, not its scheme, despite the local's name. So a
     * link reaches the same branch under any URI scheme. The data and its authority must both be
     * non-null, because they are dereferenced before any check. The caller's callback does the
     * actual launching and routing, and this method returns the callback's future or a boolean
     * wrapper. Null means the authority matched no case.
     */
    public ListenableFuture routeIntent(final Context context, final Intent intent, final FbUserSession session, final IntentResultCallback callback) {
        String scheme = intent.getData().getAuthority();
        // Switches on the string's hash and confirms each case with equals, because different
        // strings can share a hash. A hash hit with a different string returns null, the same as
        // an unlisted authority.
        switch (scheme.hashCode()) {
            // This case and the four others that call handleShortlink pass the intent on
            // unchanged. handleShortlink reads the authority again and dispatches a second time,
            // once per host.
            case -364826023:
                if (scheme.equals("facebook.com")) {
                    return this.handleShortlink(context, intent, session, callback);
                }
                return null;
            case 3294905:
                if (scheme.equals("m.me")) {
                    return this.handleShortlink(context, intent, session, callback);
                }
                return null;
            case 97166346:
                if (scheme.equals("fb.me")) {
                    return this.handleShortlink(context, intent, session, callback);
                }
                return null;
            case 109400031:
                if (scheme.equals("share")) {
                    // Share links: the handler builds a new intent from the incoming one, and
                    // launchTarget receives both the original and the built intent.
                    ThirdPartyShareIntentHandler shareHandler = (ThirdPartyShareIntentHandler) this.shareIntentHandlerProvider.get();
                    Intent shareIntent = shareHandler.buildShareIntent(context, intent);
                    return callback.launchTarget(context, intent, shareIntent);
                }
                return null;
            case 1012394886:
                if (scheme.equals("msngr.com")) {
                    return this.handleShortlink(context, intent, session, callback);
                }
                return null;
            case 1382682413:
                // Payment links: when the resolver returns no target intent, the result is a
                // completed false rather than the null returned for unknown authorities. Otherwise
                // the built intent goes through routeTarget together with the original one.
                if (scheme.equals("payments") == false) return null;
                ThirdPartyPaymentAuthorityIntentHandler paymentHandler =
                        (ThirdPartyPaymentAuthorityIntentHandler) this.paymentIntentHandlerProvider.get();
                Intent payIntent = paymentHandler.resolver.resolve(context, intent, session);
                if (payIntent == null) return IteratorUtil.wrapBoolean(false);
                return callback.routeTarget(context, intent, payIntent);
            case 1404265510:
                if (scheme.equals("messenger.com")) {
                    return this.handleShortlink(context, intent, session, callback);
                }
                return null;
            case 1434631203:
                if (scheme.equals("settings") == false) return null;
                // Settings links: every branch except the consent one needs exactly one path
                // segment. Branches that only pick an activity set activityClass and fall to the
                // shared explicit-intent step at the end. Branches that need extras, a system
                // screen or a browser return directly. Any other path goes to handleUnmatched.
                SettingsRouter settings = (SettingsRouter) this.settingsRouterProvider.get();
                Uri data = intent.getData();
                if (data == null) {
                    return IteratorUtil.wrapBoolean(false);
                }
                List<String> pathSegments = data.getPathSegments();
                Class activityClass = null;
                // Example: settings/photos_and_media gives the single segment "photos_and_media".
                // It sets activityClass, skips every later branch and reaches the newIntent and
                // routeTarget step below.
                if (pathSegments.size() == 1 && pathSegments.get(0).equals("photos_and_media")) {
                    activityClass = PhotosAndMediaPreferenceActivity.class;
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("notifications")) {
                    // The notification preference screen comes from a factory intent tagged with
                    // the "deeplink" source, and it is routed like any in-app screen.
                    Intent notifIntent = NotificationPreferenceIntentFactory.create(context, "deeplink", null);
                    return callback.routeTarget(context, intent, notifIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("systemnotifications")) {
                    // System-owned screens use launchExternal instead of routeTarget, and that
                    // call receives only the new intent, not the original one.
                    Intent sysNotifIntent = NotificationSettingsHelper.createSystemNotificationsIntent(context);
                    return callback.launchExternal(context, sysNotifIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("systemappsetting")) {
                    // The data is "package:" followed by this app's own package name, for example
                    // "package:com.example.app", so the system screen opens for this app. The
                    // action string comes from a table.
                    Intent appSettingsIntent = IteratorUtil.newIntent();
                    appSettingsIntent.setAction(ActionStrings.get(4));
                    appSettingsIntent.addCategory("android.intent.category.DEFAULT");
                    ProviderHelpers.setIntentData(appSettingsIntent, Strings2.concatStrings("package:", context.getPackageName()));
                    return callback.launchExternal(context, appSettingsIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("ignore_battery_optimizations")) {
                    Intent batteryIntent = IteratorUtil.newIntent();
                    // Same shape as the app-settings branch, but it uses the standard
                    // request-ignore-battery-optimizations action with the same package URI.
                    batteryIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    batteryIntent.addCategory("android.intent.category.DEFAULT");
                    ProviderHelpers.setIntentData(batteryIntent, Strings2.concatStrings("package:", context.getPackageName()));
                    return callback.launchExternal(context, batteryIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals(ResourceStrings.get(752))) {
                    activityClass = MontagePreferenceActivity.class;
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("garvoria_native_embedded_shell")) {
                    // Handled entirely by a static SettingsRouter method, which gets the context,
                    // the original intent and the callback.
                    return SettingsRouter.routeGarvoria(context, intent, callback);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("keyboardsettings")) {
                    // A boolean extra tells the keyboard screen it was opened from a deep link.
                    Intent kbIntent = CoroutineUtils.newIntent(context, MessengerKeyboardPreferenceActivity.class);
                    kbIntent.putExtra("from_deep_link", true);
                    return callback.routeTarget(context, intent, kbIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("account")) {
                    // Opens account settings in the in-app browser. The URL is built from the
                    // router's builder with the "settings" path, the launcher is resolved from the
                    // builder's reference, and the built parameter carries the account-settings
                    // deep-link entry point.
                    SettingsUrlBuilder settingsUrl = settings.urlBuilder;
                    MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) ServiceLocator7.resolve(settingsUrl.launcherRef);
                    Intent accountIntent = MessengerBrowserLauncher.buildBrowserIntent(context, SettingsUrlBuilder.buildUrl(settingsUrl, "settings"), session, launcher, null, SettingsUrlBuilder.buildParam(EntryPoint7.ACCOUNT_SETTINGS_DEEP_LINK), false);
                    return callback.routeTarget(context, intent, accountIntent);
                } else if (pathSegments.size() == 1 &&
                        (pathSegments.get(0).equals("activestatus") ||
                         pathSegments.get(0).equals("activestatussetting"))) {
                    // Two path spellings lead to the same availability screen. The trigger_source
                    // extra records that it was opened from a deep link.
                    Intent activeStatusIntent = CoroutineUtils.newIntent(context, MessengerAvailabilityPreferenceActivity.class);
                    activeStatusIntent.putExtra("trigger_source", "deep_link");
                    return callback.routeTarget(context, intent, activeStatusIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("pagertcsetting")) {
                    Intent pageCallIntent = CoroutineUtils.newIntent(context, PageAudioAndVideoCallsSettingActivity.class);
                    pageCallIntent.putExtra(KeyStrings.get(352), false);
                    // A missing entry_point, or any value other than "chatbot", selects QP. For
                    // example, ?entry_point=chatbot gives CHATBOT, while ?entry_point=foo or no
                    // parameter gives QP.
                    String entryPoint = data.getQueryParameter("entry_point");
                    CallEntryPoint ep;
                    if (entryPoint != null && entryPoint.equals("chatbot")) {
                        ep = CallEntryPoint.CHATBOT;
                    } else {
                        ep = CallEntryPoint.QP;
                    }
                    pageCallIntent.putExtra(KeyStrings.get(182), ep);
                    return callback.routeTarget(context, intent, pageCallIntent);
                } else if (pathSegments.size() == 3 &&
                        pathSegments.get(0).equals("gdpr") &&
                        pathSegments.get(1).equals("consent") &&
                        pathSegments.get(2).equals("dyi")) {
                    // The consent path needs exactly three segments. Its query string is copied
                    // onto a browser URL built from the consent path. getQueryParameterNames
                    // yields each name once, and getQueryParameter returns the first value for
                    // that name. So ?a=1&a=2&b=3 forwards a=1 and b=3.
                    AbstractCollection queryParams = CollectionFactory.newArrayList();
                    Iterator<String> names = data.getQueryParameterNames().iterator();
                    while (names.hasNext()) {
                        String name = CollectionFactory.nextString(names);
                        String value = data.getQueryParameter(name);
                        queryParams.add(new Pair<>(name, value));
                    }
                    SettingsUrlBuilder urlBuilder = settings.urlBuilder;
                    // The pairs were collected before the builder was created. They are appended
                    // in the iteration order of the names set, onto the URL the settings builder
                    // makes for the consent path.
                    Uri.Builder builder = SettingsUrlBuilder.buildUrl(urlBuilder, "gdpr/consent/dyi").buildUpon();
                    for (Pair p : (AbstractCollection<Pair>) queryParams) {
                        builder.appendQueryParameter((String) p.first, (String) p.second);
                    }
                    Uri gdprUri = builder.build();
                    Intent gdprIntent = MessengerBrowserLauncher.buildBrowserIntent(context, gdprUri, session, (MessengerBrowserLauncher) ServiceLocator7.resolve(urlBuilder.launcherRef), null, SettingsUrlBuilder.buildParam(EntryPoint7.CONSENT_FLOW_DEEP_LINK), false);
                    return callback.routeTarget(context, intent, gdprIntent);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals(CoreStrings.get(240))) {
                    // A test hook that returns a BooleanValue directly, not a callback future. The
                    // result is true only when the end-to-end flag is on, the data is present and
                    // a cmd parameter exists. It is false when the flag is off or cmd is absent.
                    boolean isEndToEnd = EndToEnd.isEnabled();
                    boolean result = false;
                    if (isEndToEnd) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            String cmd = uri.getQueryParameter("cmd");
                            if (cmd != null) {
                                // cmd=crash throws TestCrashException instead of returning
                                // anything, so the caller sees an exception rather than a result.
                                if (cmd.equals("crash")) {
                                    throw new TestCrashException("Sapienz triggred runtime crash");
                                }
                                result = true;
                            }
                        }
                    }
                    return new BooleanValue(result);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("restrictedaccountslist")) {
                    activityClass = RestrictedAccountsListActivity.class;
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("blockedaccountslist")) {
                    activityClass = BlockPeopleActivityV2.class;
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("youth_help_center")) {
                    // Builds an https URI whose authority is "extbrowser" and whose url parameter
                    // holds the target page. The settings router's browser opener then opens it,
                    // and its boolean return is wrapped as the result.
                    Uri extUri = BrowserHelpers.newHttpsUriBuilder()
                            .authority("extbrowser")
                            .appendQueryParameter("url",
                                    "https://www.facebook.com/help/300747499233033?helpref=faq_content")
                            .build();
                    boolean opened = ((ExtBrowserOpener) settings.browserOpenerProvider.get())
                            .open(context, extUri, session);
                    return IteratorUtil.wrapBoolean(opened);
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals(KeyStrings.get(552))) {
                    activityClass = ReadReceiptPreferenceActivity.class;
                } else if (pathSegments.size() == 1 && pathSegments.get(0).equals("qp_advanced_safe_browsing_settings")) {
                    activityClass = SafeBrowsingActivity.class;
                } else {
                    // Reached by any unknown name, and also by a known name with the wrong segment
                    // count. For example, settings/account/extra has two segments and lands here,
                    // with no target intent.
                    return callback.handleUnmatched(context, intent, null, LazyMode.DEFAULT);
                }
                // Reached only from branches that set activityClass, because every other matched
                // branch returns earlier. So the class is non-null here. An explicit intent to it
                // is routed together with the original intent.
                Intent targetIntent = CoroutineUtils.newIntent(context, activityClass);
                return callback.routeTarget(context, intent, targetIntent);
            default:
                return null;
        }
    }

    /**
     * Inside the labeled block, each case either returns, or leaves the switch with a plain break
     * to run the room-join code after it, or uses break paymentLink to skip straight to the
     * payment code at the end. The short-link handler is fetched once. Its providers supply thread
     * resolution, executors, meetup, account, AR and payment services to the branches.
     */
    private ListenableFuture handleShortlink(
            Context context, Intent intent, FbUserSession session, IntentResultCallback callback) {
        ThirdPartyShortlinkIntentHandler shortlinkHandler = (ThirdPartyShortlinkIntentHandler) this.shortlinkHandlerProvider.get();

        Uri data = intent.getData();
        if (data == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The authority chooses the case below. A value other than the five listed hosts reaches
        // the default case and throws.
        String host = data.getAuthority();
        if (host == null) {
            throw CollectionFactory.throwIllegalState("Unexpected URI authority");
        }
        // Leaving this block by label routes the link as a payment; leaving the switch joins a room.
        paymentLink:
        {
            switch (host) {
                // For this host, a text query parameter pre-fills a composer by writing four
                // extras into the caller's intent, and later branches forward those extras. An
                // empty path or a blank first segment opens the default screen. Otherwise the
                // lowercased first segment picks the route. One segment is treated as a thread
                // link. More segments are matched against keywords. With is_ai set, any path goes
                // to routeShortlinkFallback.
                case "m.me": {
                    Uri uri = intent.getData();
                    if (uri == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    String textParam = uri.getQueryParameter("text");
                    if (textParam != null) {
                        intent.putExtra("show_composer", true);
                        intent.putExtra(ExtraStrings.get(15), textParam);
                        intent.putExtra(ExtraStrings.get(1655), true);
                        intent.putExtra(ExtraStrings.get(1195), true);
                    }
                    // is_ai defaults to false when absent. getBooleanQueryParameter treats "false"
                    // and "0" as false, ignoring case, and any other present value as true.
                    boolean isAi = uri.getBooleanQueryParameter("is_ai", false);
                    List<String> paths = uri.getPathSegments();
                    // Empty path lists and an empty first segment both give openDefault, so a bare
                    // link with no path still opens something.
                    if (paths.isEmpty()) {
                        return callback.openDefault(context, intent);
                    }
                    String first = paths.get(0);
                    if (first == null || first.length() == 0) {
                        return callback.openDefault(context, intent);
                    }
                    // Lowercased with Locale.US so the keyword comparisons below do not depend on
                    // the device locale. Under a Turkish locale, "I" would become a dotless ı and
                    // miss the "i" branch. For example, /I/abc gives "i".
                    String lowerPath0 = AppUtils.getNonNullString(paths, 0).toLowerCase(Locale.US);
                    // Set before any branch, so every route that forwards this intent carries the
                    // trigger extra, including the room-join code after the switch.
                    intent.putExtra("trigger", "mdotme");

                    // A single non-AI segment is resolved as a thread link, so /someone resolves
                    // "someone". A null ServiceCall goes straight to the fallback. Otherwise the
                    // call is transformed on the handler's executor by ShortlinkThreadFunction,
                    // which receives the lowercased segment, the intent and the callback.
                    if (paths.size() == 1) {
                        if (!isAi) {
                            // ensureOpen on the thread provider runs before each resolve and
                            // before each fallback. The branches below repeat the same pairing.
                            ServiceLocator7.ensureOpen(shortlinkHandler.threadProvider);
                            ServiceCall linkResolve = ThreadLinkResolver.resolve(session, lowerPath0);
                            if (linkResolve == null) {
                                ServiceLocator7.ensureOpen(shortlinkHandler.threadProvider);
                                return ThreadLinkResolver.fallback(context, session);
                            }
                            ShortlinkThreadFunction fn = new ShortlinkThreadFunction(
                                    context, intent, session, callback, shortlinkHandler, lowerPath0);
                            return FutureResultWrapper.transform(fn, linkResolve,
                                    ServiceLocator7.getExecutor(shortlinkHandler.executorProvider));
                        }
                    } else if (!isAi) {
                        // With several non-AI segments, keywords are tried in order, and the first
                        // match returns or jumps. A keyword whose mobile-config flag is off does
                        // not return: it continues to later checks, matches none, and ends in the
                        // fallback at the bottom of this chain.
                        if ("j".equals(lowerPath0) &&
                                CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getConfig(),
                                        36314180416053044L)) {
                            return callback.openJoinFlow(context, intent);
                        }
                        if ("cm".equals(lowerPath0)) {
                            // The cm, ch, ce and cp branches cast the callback to
                            // ExtendedIntentRouter, so these paths need a callback of that type or
                            // the cast throws ClassCastException. cm builds a fresh intent, copies
                            // only the listed extras and the data, sets a marker flag and routes
                            // it with routeTarget.
                            ExtendedIntentRouter router = (ExtendedIntentRouter) callback;
                            Intent copied = StateUtils.createIntent(context);
                            ExtendedIntentRouter.copyExtras(intent, copied,
                                    "community_id", "group_id", ExtraStrings.get(68));
                            copied.setData(intent.getData());
                            copied.putExtra(ExtraStrings.get(658), true);
                            String entrypointKey = ExtraStrings.get(224);
                            // The caller's entry point is kept when present, otherwise SHARED_LINK
                            // is used. getIntExtra returns -1 when the extra exists but is not an
                            // int, and that -1 is passed on as it is.
                            if (!intent.hasExtra(entrypointKey)) {
                                copied.putExtra(entrypointKey,
                                        CommunityMessagingJoinFlowEntrypoint.SHARED_LINK.value);
                            } else {
                                copied.putExtra(entrypointKey,
                                        intent.getIntExtra(entrypointKey, -1));
                            }
                            String deepLinkMeta = LinkStrings.get(13);
                            // The parcelable metadata is copied only when the key is present and
                            // the extras bundle is non-null. Without it, the copied intent carries
                            // no metadata.
                            if (intent.hasExtra(deepLinkMeta) && intent.getExtras() != null) {
                                copied.putExtra(deepLinkMeta,
                                        (Parcelable) intent.getExtras().getParcelable(deepLinkMeta));
                            }
                            return router.routeTarget(context, intent, copied);
                        }
                        // Same as cm except that thread_key is also copied, a different marker
                        // extra is set, and the result goes through launchTarget instead of
                        // routeTarget.
                        if ("ch".equals(lowerPath0)) {
                            ExtendedIntentRouter router = (ExtendedIntentRouter) callback;
                            Intent copied = StateUtils.createIntent(context);
                            ExtendedIntentRouter.copyExtras(intent, copied,
                                    "community_id", "group_id", "thread_key", ExtraStrings.get(68));
                            copied.setData(intent.getData());
                            copied.putExtra(ExtraStrings.get(657), true);
                            String entrypointKey = ExtraStrings.get(224);
                            if (!intent.hasExtra(entrypointKey)) {
                                copied.putExtra(entrypointKey,
                                        CommunityMessagingJoinFlowEntrypoint.SHARED_LINK.value);
                            } else {
                                copied.putExtra(entrypointKey,
                                        intent.getIntExtra(entrypointKey, -1));
                            }
                            String deepLinkMeta = LinkStrings.get(13);
                            if (intent.hasExtra(deepLinkMeta) && intent.getExtras() != null) {
                                copied.putExtra(deepLinkMeta,
                                        (Parcelable) intent.getExtras().getParcelable(deepLinkMeta));
                            }
                            return router.launchTarget(context, intent, copied);
                        }
                        // When the flag is on, createIntentFrom copies the whole incoming intent,
                        // extras included, and the copy is marked and launched. When it is off,
                        // "ce" matches none of the later keywords and ends in the fallback.
                        if ("ce".equals(lowerPath0)) {
                            ServiceLocator3.getService(82957);
                            if (CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getConfig(),
                                    36316473931934245L)) {
                                ExtendedIntentRouter router = (ExtendedIntentRouter) callback;
                                Intent copied = StateUtils.createIntentFrom(context, intent);
                                copied.putExtra(ExtraStrings.get(1398), true);
                                return router.launchTarget(context, intent, copied);
                            }
                        }
                        // Gated by a flag like ce. It copies the whole intent, sets campus_link,
                        // and launches the copy through the extended router.
                        if ("cp".equals(lowerPath0) &&
                                CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getConfig(),
                                        36319708038839237L)) {
                            ExtendedIntentRouter router = (ExtendedIntentRouter) callback;
                            Intent copied = StateUtils.createIntentFrom(context, intent);
                            copied.putExtra("campus_link", true);
                            return router.launchTarget(context, intent, copied);
                        }
                        // Invite links need a second segment that holds the token, so /i alone
                        // opens the default screen. The result is true as soon as launchTarget is
                        // called, without waiting on its future. An empty token throws through
                        // CollectionFactory.
                        if ("i".equals(lowerPath0)) {
                            ListenableFuture result;
                            if (paths.size() < 2) {
                                return callback.openDefault(context, intent);
                            }
                            String token = paths.get(1);
                            Intent inviteIntent = CoroutineUtils.newIntent(context, InviteLinkActivity.class);
                            String inviteToken = token;
                            if (inviteToken.length() > 0) {
                                inviteIntent.putExtra("invite_token", inviteToken);
                                callback.launchTarget(context, intent, inviteIntent);
                                result = IteratorUtil.wrapBoolean(true);
                            } else {
                                throw CollectionFactory.throwIllegalArgument();
                            }
                            return result;
                        }
                        // Both path lists come from the same data URI, so threadPart always equals
                        // lower. Example: /pay/SomeName resolves "somename", and
                        // ShortlinkPayFunction, built with the constant 1, transforms the call on
                        // the executor. Three segments, an empty second segment, or a null resolve
                        // all reach the fallback below.
                        if ("pay".equals(lowerPath0)) {
                            Uri uri2 = intent.getData();
                            if (uri2 == null) {
                                throw CollectionFactory.throwNullWithMessage("Required value was null.");
                            }
                            List<String> paths2 = uri2.getPathSegments();
                            Uri uri3 = intent.getData();
                            if (uri3 == null) {
                                throw CollectionFactory.throwNullWithMessage("Required value was null.");
                            }
                            List<String> paths3 = uri3.getPathSegments();
                            // The check needs exactly two segments with "pay" first. Because this
                            // branch was entered on "pay", it only fails on the segment count.
                            boolean valid = paths3 != null && paths3.size() == 2
                                    && Preconditions2.areEqual(paths3.get(0), "pay");
                            if (valid) {
                                String last = AppUtils.getNonNullString(paths3, 1);
                                String lower = last.toLowerCase(Locale.US);
                                if (lower.length() != 0) {
                                    String threadPart = AppUtils.getNonNullString(paths2, 1).toLowerCase(Locale.US);
                                    ServiceLocator7.ensureOpen(shortlinkHandler.threadProvider);
                                    ServiceCall linkResolve = ThreadLinkResolver.resolve(session, threadPart);
                                    if (linkResolve != null) {
                                        ShortlinkPayFunction fn = new ShortlinkPayFunction(
                                                1, context, intent, session, callback, shortlinkHandler);
                                        return FutureResultWrapper.transform(fn, linkResolve,
                                                ServiceLocator7.getExecutor(shortlinkHandler.executorProvider));
                                    }
                                }
                            }
                            ServiceLocator7.ensureOpen(shortlinkHandler.threadProvider);
                            return ThreadLinkResolver.fallback(context, session);
                        }
                        // "p" skips the room-join code and goes straight to the payment resolver
                        // after the labeled block.
                        if ("p".equals(lowerPath0)) break paymentLink;
                        // "v" and "vid" leave only the switch, so they run the room-join code that
                        // follows it.
                        if ("v".equals(lowerPath0) || "vid".equals(lowerPath0)) break;
                        // Recurring-notification links need exactly two segments, and the second
                        // one, lowercased, is the code. Six query parameters are written as extras
                        // on the caller's intent, and absent ones are stored as null strings.
                        // Example: /rn/ABC?topic=news gives code "abc" and topic "news", and the
                        // other five extras are null.
                        if ("rn".equals(lowerPath0) && paths.size() == 2) {
                            String code = AppUtils.getNonNullString(paths, 1).toLowerCase(Locale.US);
                            String cadence = uri.getQueryParameter("cadence");
                            String topic = uri.getQueryParameter("topic");
                            String appId = uri.getQueryParameter("app_id");
                            String ref = uri.getQueryParameter("ref");
                            String mmUser = uri.getQueryParameter("mm_user_ref");
                            String sourceId = uri.getQueryParameter("source");
                            intent.putExtra("app_id", appId);
                            intent.putExtra("ref", ref);
                            intent.putExtra("topic", topic);
                            intent.putExtra("cadence", cadence);
                            intent.putExtra(ExtraStrings.get(1617), code);
                            intent.putExtra("mm_user_ref", mmUser);
                            intent.putExtra("source", sourceId);
                            return callback.openRecurringNotification(context, intent);
                        } else if ("care_csat".equals(lowerPath0)) {
                            AbstractMap params = CollectionFactory.newHashMap();
                            Iterator<String> names = uri.getQueryParameterNames().iterator();
                            while (names.hasNext()) {
                                String name = CollectionFactory.nextString(names);
                                params.put(name, uri.getQueryParameter(name));
                            }
                            CareCsatHelper.launch(context, session, params);
                            return IteratorUtil.wrapBoolean(true);
                        } else if ("ai".equals(lowerPath0) && paths.size() == 2) {
                            ThirdPartyShortlinkIntentHandler.routeShortlinkFallback(
                                    context, session, callback, paths.get(1));
                        } else if (PathStrings.get(239).equals(lowerPath0) && paths.size() == 2) {
                            boolean isRpg = uri.getBooleanQueryParameter("is_rpg", false);
                            Long threadId = ProviderFactory.parseLong(AppUtils.getNonNullString(paths, 1));
                            EmptyLists emptyList = EmptyLists.EMPTY;
                            return ((ExtendedIntentRouter) callback).openThreadById(context, intent,
                                    SharedUtils.getSessionFromContext(context), threadId, null, emptyList, isRpg);
                        } else if ("moments".equals(lowerPath0) && paths.size() >= 2) {
                            String momentId = (String) paths.get(1);
                            Intent momentsIntent = CoroutineUtils.newIntent(context, MainActivity.class);
                            momentsIntent.putExtra(ExtraStrings.get(262), true);
                            momentsIntent.putExtra(ExtraStrings.get(239), momentId);
                            callback.routeTarget(context, intent, momentsIntent);
                            return IteratorUtil.wrapBoolean(true);
                        }
                        // The end of the keyword chain: keywords that matched nothing, and
                        // keywords whose flag was off, arrive here.
                        ServiceLocator7.ensureOpen(shortlinkHandler.threadProvider);
                        return ThreadLinkResolver.fallback(context, session);
                    }
                    // Reached with is_ai set, whether there is one segment or many. Only the
                    // lowercased first segment is passed on.
                    return ThirdPartyShortlinkIntentHandler.routeShortlinkFallback(
                            context, session, callback, lowerPath0);
                }
                // This host has no path handling of its own: the whole intent goes to the shared
                // short-link routine with the route type "msg".
                case "fb.me": {
                    return ThirdPartyShortlinkIntentHandler.routeShortlink(
                            context, intent, session, callback, shortlinkHandler, "msg");
                }
                // Unlike the first host, an empty path or blank first segment returns null here
                // instead of opening the default screen.
                case "facebook.com": {
                    Uri uri = intent.getData();
                    if (uri == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    List<String> paths = uri.getPathSegments();
                    if (paths.isEmpty()) {
                        return null;
                    }
                    String first = paths.get(0);
                    if (first == null || first.length() == 0) {
                        return null;
                    }
                    String lowerPath0 = AppUtils.getNonNullString(paths, 0).toLowerCase(Locale.US);
                    // Only a path that starts with "/fx_cal/msgr/", has the reset-password name as
                    // its third segment and carries nextUrl is routed. For example,
                    // /fx_cal/msgr/<name>?nextUrl=x has that name at index 2. The data URI is
                    // forwarded unchanged to the handler activity. Any other fx_cal link returns
                    // false.
                    if ("fx_cal".equals(lowerPath0)) {
                        ServiceLocator7.ensureOpen(shortlinkHandler.fxCalProvider);
                        Uri inner = intent.getData();
                        boolean isResetPassword = false;
                        if (inner != null) {
                            String pathOnly = inner.getPath();
                            if (pathOnly != null) {
                                isResetPassword = TextPrefixes.startsWith(pathOnly, "/fx_cal/msgr/", false);
                            }
                        }
                        boolean handled = false;
                        if (isResetPassword) {
                            if (inner == null) {
                                throw CollectionFactory.throwNullWithMessage("Required value was null.");
                            }
                            String segment2 = inner.getPathSegments().size() > 2
                                    ? inner.getPathSegments().get(2) : "";
                            if ("passwordless_ig_reset_password".equals(segment2)
                                    && inner.getQueryParameter("nextUrl") != null) {
                                Intent fxCalIntent = CoroutineUtils.newIntent(context, FxCalUrlHandlerForMessengerActivity.class);
                                fxCalIntent.setData(inner);
                                callback.routeTarget(context, intent, fxCalIntent);
                                handled = true;
                            }
                        }
                        return new BooleanValue(handled);
                    } else if ("groupcall".equals(lowerPath0)) {
                        MeetupLauncher meetup = (MeetupLauncher) ServiceLocator7.resolve(shortlinkHandler.meetupProvider);
                        Uri uri2 = intent.getData();
                        if (uri2 == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        MeetupLauncher.launchMeetup(context, null, uri2, session, meetup, 0,
                                "meetup_third_party_intent", null, null, null, 4, false, false);
                        return new BooleanValue(true);
                    } else if ("msgr_recover".equals(lowerPath0)) {
                        Provider4 sessionProvider = shortlinkHandler.sessionHolder.sessionProvider;
                        Class target;
                        if (SharedUtils.isEnabledByProvider(sessionProvider)) {
                            User currentUser = ((SettingsHolder2) sessionProvider.get()).getCurrentUser();
                            UserIdentifier identifier;
                            if (RecoverIntentHelper.isRecoverIntent(intent) && currentUser != null
                                    && (identifier = currentUser.userIdentifier) != null
                                    && Preconditions2.areEqual(RecoverIntentHelper.getRecoverUid(intent), identifier.getId())) {
                                RecoverIntentHelper recoverHelper = (RecoverIntentHelper)
                                        ServiceLocator7.resolve(shortlinkHandler.recoverProvider);
                                RecoverRunnable runnable = new RecoverRunnable(recoverHelper);
                                CollectionFactory.getMainHandler().postDelayed(runnable, 2000L);
                                ServiceLocator7.ensureOpen(shortlinkHandler.accountProvider);
                                SessionActionHandler.handle(session, ActionContext.OPEN_MAIN);
                                target = MainActivity.class;
                            } else {
                                ServiceLocator7.ensureOpen(shortlinkHandler.accountProvider);
                                SessionActionHandler.handle(session, ActionContext.OPEN_SWITCH);
                                target = SwitchAccountActivity.class;
                            }
                        } else {
                            ServiceLocator7.ensureOpen(shortlinkHandler.accountProvider);
                            SessionActionHandler.handle(session, ActionContext.OPEN_LOGIN);
                            target = AccountLoginActivity.class;
                        }
                        callback.launchTarget(context, intent, CoroutineUtils.newIntent(context, target));
                        return new BooleanValue(true);
                    } else if (paths.size() == 4 &&
                            "groups".equals(AppUtils.getNonNullString(paths, 0).toLowerCase(Locale.US)) &&
                            "chats".equals(AppUtils.getNonNullString(paths, 2).toLowerCase(Locale.US))) {
                        // Group chat links need exactly four segments: groups/<group>/chats/<id>.
                        // The keywords are compared in lowercase, but the group id is passed
                        // unchanged. Example: /groups/123/chats/456 gives groupId "123" and
                        // channelId 456.
                        String idPart = AppUtils.getNonNullString(paths, 3);
                        String groupId = paths.get(1);
                        long channelId = 0L;
                        boolean parsed;
                        try {
                            // A non-numeric id is caught here. It skips openThread and falls to
                            // routeShortlink with "messages", the same route used for every other
                            // path on this host.
                            channelId = Long.parseLong(idPart);
                            parsed = true;
                        } catch (NumberFormatException e) {
                            // not a numeric channel id
                            parsed = false;
                        }
                        if (parsed) {
                            ServiceLocator3.getService(231166);
                            ThreadKey threadKey = ThreadKey.fromCommunityChannelId(channelId);
                            FbUserSession sessionFromContext = SharedUtils.getSessionFromContext(context);
                            ListenableFuture future = ((ExtendedIntentRouter) callback).openThread(context, intent,
                                    sessionFromContext, threadKey, groupId, null);
                            // A null future from openThread also falls through to the "messages"
                            // route, so a parsed id does not guarantee the thread route.
                            if (future != null) {
                                return future;
                            }
                        }
                        return ThirdPartyShortlinkIntentHandler.routeShortlink(
                                context, intent, session, callback, shortlinkHandler, "messages");
                    } else {
                        return ThirdPartyShortlinkIntentHandler.routeShortlink(
                                context, intent, session, callback, shortlinkHandler, "messages");
                    }
                }
                // handled starts false and is set only by groupcall, a launched inter-app
                // redirect, and moments. Every other branch returns directly. An empty path or
                // blank first segment returns null.
                case "messenger.com": {
                    Uri uri = intent.getData();
                    if (uri == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    List<String> paths = uri.getPathSegments();
                    if (paths.isEmpty()) {
                        return null;
                    }
                    String first = paths.get(0);
                    if (first == null || first.length() == 0) {
                        return null;
                    }
                    // seg0 comes from StringUtils.normalize here, instead of the Locale.US
                    // lowercasing used for the other hosts.
                    String seg0 = StringUtils.normalize(AppUtils.getNonNullString(paths, 0));
                    boolean handled = false;
                    int pathCount = paths.size();
                    // Launches the meetup from the data URI with the constant 1 and falls to the
                    // final return with handled set to true.
                    if ("groupcall".equals(seg0)) {
                        MeetupLauncher meetup = (MeetupLauncher) ServiceLocator7.resolve(shortlinkHandler.meetupProvider);
                        Uri uri2 = intent.getData();
                        if (uri2 == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        MeetupLauncher.launchMeetup(context, null, uri2, session, meetup, 0,
                                "meetup_third_party_intent", null, null, null, 1, false, false);
                        handled = true;
                    } else {
                        // AR links need a second segment and are handed entirely to the AR router,
                        // whose future is returned.
                        if ("ar".equals(seg0) && pathCount > 1) {
                            ArRouter arRouter = (ArRouter) ServiceLocator7.resolve(shortlinkHandler.arProvider);
                            return arRouter.routeArIntent(context, intent, session, callback);
                        }
                        // AI links need at least two segments. subPath is the first segment when
                        // the intent's scheme is the one checked below, and otherwise the second
                        // segment. For example, path /ai/chat under any other scheme gives "chat".
                        if (("ai".equals(seg0) || "metaai".equals(seg0)) && pathCount > 1) {
                            ServiceLocator7.ensureOpen(shortlinkHandler.aiProvider);
                            String scheme = intent.getScheme();
                            Uri uri2 = intent.getData();
                            List<String> pathSegs = uri2 != null ? uri2.getPathSegments() : null;
                            List segments = pathSegs != null ? pathSegs : EmptyLists.EMPTY;
                            String subPath = null;
                            if ("fb-messenger".equals(scheme) && !segments.isEmpty()) {
                                subPath = CoroutineUtils.getPathSegment(segments, 0);
                            } else if (segments.size() > 1) {
                                subPath = CoroutineUtils.getPathSegment(segments, 1);
                            }
                            // "chat" opens the main tab with a bundle holding a flag and a
                            // surface, at index 0.
                            if ("chat".equals(subPath)) {
                                MetaAiGating aiGating = (MetaAiGating) ServiceLocator3.getService(82480);
                                // When gating reports the feature off, a UI action with a fixed
                                // resource id is dispatched and true is returned without opening a
                                // tab.
                                if (!aiGating.isAiMessageTipEnabled(session)) {
                                    UiFactory.dispatchIntAction(MessagingHelpers.getUiContext(context), 2132018418);
                                    return IteratorUtil.wrapBoolean(true);
                                }
                                Uri uri3 = intent.getData();
                                AgentSurface surface = null;
                                if (uri3 != null) {
                                    String sourceParam = uri3.getQueryParameter("source");
                                    if (sourceParam != null) {
                                        // Only three source values map to a surface. An unknown or
                                        // missing source leaves surface null, and that null is
                                        // still put into the bundle.
                                        switch (sourceParam.hashCode()) {
                                            case 1411997017:
                                                if (sourceParam.equals("fb_bookmark")) {
                                                    surface = AgentSurface.FB_AI_HOME_BOOKMARK;
                                                }
                                                break;
                                            case 1153987309:
                                                if (sourceParam.equals("fb_thread")) {
                                                    surface = AgentSurface.FB_THREAD;
                                                }
                                                break;
                                            case 396775562:
                                                if (sourceParam.equals("fb_feed_ugc_aqp_see_all")) {
                                                    surface = AgentSurface.FB_FEED_UGC_AQP_SEE_ALL;
                                                }
                                                break;
                                        }
                                    }
                                }
                                Bundle bundle = CollectionFactory.newBundle();
                                bundle.putBoolean(ExtraStrings.get(908), true);
                                bundle.putSerializable(ExtraStrings.get(907), surface);
                                return callback.openMainTab(context, intent, bundle, 0);
                            }
                            int extraKey;
                            // subPath is passed through toLowerRoot here, while the chat check
                            // above compares it unchanged. "tab" and "voice" each set a different
                            // boolean extra. Any other subPath returns true without opening
                            // anything.
                            if ("tab".equals(subPath != null ? IteratorUtil.toLowerRoot(subPath) : null)) {
                                extraKey = 906;
                            } else if ("voice".equals(subPath != null ? IteratorUtil.toLowerRoot(subPath) : null)) {
                                extraKey = 365;
                            } else {
                                return new BooleanValue(true);
                            }
                            Bundle bundle = CollectionFactory.newBundle();
                            bundle.putBoolean(ExtraStrings.get(extraKey), true);
                            return callback.openMainTab(context, intent, bundle, 0);
                        }
                        // The first two segments, joined with "/", must read inter_app/redirect.
                        // The redirect runs only when the resolver, built from five redirect
                        // policies, the listed packages and one signature-keyed package, accepts
                        // the calling app. Otherwise handled stays false.
                        if (pathCount > 1 && "inter_app/redirect".equals(
                                StringFormatter3.joinPath(paths.get(1), "/", CollectionFactory.newStringBuilder(seg0)))) {
                            InterAppRouter router = (InterAppRouter) ServiceLocator7.resolve(shortlinkHandler.interAppRouterProvider);
                            Set policies = Collections.unmodifiableSet(new RedirectPolicySet(5));
                            Set trustedPackages = SetHelpers.setOfAll(new String[]{"com.dalnera.android",
                                    "com.facebook.wakizashi", "com.lorletix.twilight",
                                    "com.facebook.katana", "com.facebook.lite", "com.lanvedor",
                                    "com.dalnera.lite"});
                            IntentResolverBuilder resolver = new IntentResolverBuilder();
                            for (ResolverPolicy policy : (Set<ResolverPolicy>) policies) {
                                resolver.addPolicy(policy, trustedPackages);
                            }
                            resolver.addPackage(AppSignatures.INSTAGRAM_MADRID, "com.dalnera.madrid");
                            resolver.applyDefaults();
                            // Only callers accepted by the resolver may trigger the redirect.
                            boolean trustedCaller = resolver.build().matches(context, intent, new RedirectCallerCheck());
                            if (trustedCaller) {
                                Uri uri4 = intent.getData();
                                if (uri4 == null) {
                                    throw CollectionFactory.throwNullWithMessage(ExtraStrings.get(650));
                                }
                                // The deep-link parameter is required, and its absence throws. If
                                // parsing fails with a SecurityException or an
                                // UnsupportedOperationException, deepLinkUri stays null and
                                // nothing is launched.
                                String accountId = uri4.getQueryParameter("account_id");
                                String deeplinkStr = uri4.getQueryParameter(ResourceStrings.get(299));
                                if (deeplinkStr == null) {
                                    throw CollectionFactory.throwNullWithMessage("Required value was null.");
                                }
                                Uri deepLinkUri = null;
                                try {
                                    deepLinkUri = UriParser.parse(deeplinkStr);
                                } catch (SecurityException e) {
                                    // ignore
                                } catch (UnsupportedOperationException e) {
                                    // ignore
                                }
                                // The outer URI must use https and the inner deep link must use
                                // the scheme checked below, and the further check on account_id
                                // and the link string must also pass. If any check fails, handled
                                // stays false.
                                if (deepLinkUri != null && !TextTrimmer.isSameOrBlank(accountId, deeplinkStr)) {
                                    String outerScheme = uri4.getScheme();
                                    if (outerScheme != null && outerScheme.equals("https")) {
                                        String innerScheme = deepLinkUri.getScheme();
                                        if (innerScheme != null && innerScheme.equals("fb-messenger")) {
                                            Intent loginIntent;
                                            BrowserLauncher browserLauncher;
                                            // If account_id differs from the session's user, the
                                            // eligible accounts are searched. A match builds an
                                            // account-switch intent carrying the source name and
                                            // the target uid. No match records the switch and
                                            // builds a login-for-switch intent. Both are launched
                                            // with the UI browser launcher.
                                            if (!TextHelpers.stringEquals(accountId, ((FbUserSessionImpl) session).userId, false)) {
                                                Iterator accounts = UserEligibility.getEligibleAccounts(session,
                                                        (UserEligibility) ServiceLocator7.resolve(router.eligibilityProvider));
                                                boolean foundAccount = false;
                                                while (accounts.hasNext()) {
                                                    MessengerAccountInfo info = (MessengerAccountInfo) accounts.next();
                                                    if (TextHelpers.stringEquals(accountId, info.userId, false)) {
                                                        foundAccount = true;
                                                        break;
                                                    }
                                                }
                                                if (foundAccount) {
                                                    loginIntent = StateUtils.createAccountIntent(context)
                                                            .putExtra("extra_account_switch_redirect_source",
                                                                    AccountSwitchSource.INTER_APP_REDIRECT.sourceName)
                                                            .putExtra("extra_account_switch_target_uid", accountId);
                                                } else {
                                                    AccountSwitchTracker.INSTANCE.record(LazyMode.ACTIVE);
                                                    loginIntent = AccountLoginActivity.createIntentForSwitch(
                                                            context, "inter_app_identity_switch",
                                                            "INTER_APP_REDIRECT");
                                                }
                                                browserLauncher = UiHelpers.getBrowserLauncher();
                                            } else {
                                                // When account_id is the session's own user, the
                                                // inner deep link opens directly in a view intent
                                                // through the default launcher.
                                                Intent viewIntent = ThreadViewHelper.newViewIntent();
                                                viewIntent.setData(deepLinkUri);
                                                loginIntent = viewIntent;
                                                browserLauncher = ComposeHelpers.getDefaultLauncher();
                                            }
                                            browserLauncher.launch(context, loginIntent);
                                            handled = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            // The three-segment tyi/mobile/redirect path opens its provider and
                            // returns null, the same value returned for a link that is not routed.
                            if (pathCount > 2 && "tyi/mobile/redirect".equals(
                                    StringFormatter3.joinPath(paths.get(2), "/",
                                            CollectionFactory.newStringBuilder(seg0).append("/").append(paths.get(1))))) {
                                ServiceLocator7.ensureOpen(shortlinkHandler.tyiProvider);
                                return null;
                            }
                            // A single segment that matches a table string gets a new intent
                            // carrying only the data URI and a flag extra, launched through the
                            // extended router.
                            if (pathCount == 1 && LinkStrings.get(1144).equals(seg0)) {
                                ExtendedIntentRouter extendedRouter = (ExtendedIntentRouter) callback;
                                Uri uri5 = intent.getData();
                                Intent accIntent = StateUtils.createIntent(context);
                                accIntent.setData(uri5);
                                accIntent.putExtra(ExtraStrings.get(705), true);
                                return extendedRouter.launchTarget(context, intent, accIntent);
                            }
                            // A channel path needs at least two segments and goes to the join flow
                            // with the caller's intent unchanged.
                            if (pathCount >= 2 && "channel".equals(seg0)) {
                                return callback.openJoinFlow(context, intent);
                            }
                            // "d" goes to the shared short-link routine with its own route type
                            // "d", for any number of segments.
                            if ("d".equals(seg0)) {
                                return ThirdPartyShortlinkIntentHandler.routeShortlink(
                                        context, intent, session, callback, shortlinkHandler, "d");
                            }
                            // Only notifications/email is handled here. Any other second segment,
                            // or a missing data URI, gives false.
                            if ("notifications".equals(seg0)) {
                                Uri nqUri = intent.getData();
                                if (nqUri != null) {
                                    List<String> nqSegs = nqUri.getPathSegments();
                                    if (nqSegs.size() >= 2
                                            && IteratorUtil.toLowerRoot(AppUtils.getNonNullString(nqSegs, 1)).equals("email")) {
                                        boolean isEmailValid = false;
                                        // Boolean.parseBoolean is true only for "true", ignoring
                                        // case. Then the result is true, and the system
                                        // notification settings open if the helper reports
                                        // disabled; otherwise a view intent for a fixed table URI
                                        // starts. When ros is missing or any other value, nothing
                                        // opens and the result is false.
                                        boolean rosBool = Boolean.parseBoolean(nqUri.getQueryParameter("ros"));
                                        ColorSchemeProvider2 helperProvider = ColorSchemeProvider2.provide(131244);
                                        if (rosBool) {
                                            boolean enabled = ((NotificationSettingsHelper) helperProvider.get()).isEnabled();
                                            isEmailValid = true;
                                            if (!enabled) {
                                                ActivityLauncher.launch(context,
                                                        NotificationSettingsHelper.createSystemNotificationsIntent(context));
                                            } else {
                                                MessagingHelpers.startActivityWithIntent(context,
                                                        ThreadViewHelper.newViewIntentForUri(Uri.parse(ExtraStrings.get(6))));
                                            }
                                        }
                                        return IteratorUtil.wrapBoolean(isEmailValid);
                                    }
                                }
                                return new BooleanValue(false);
                            }
                            // Moments with at least two segments open MainActivity with the moment
                            // id. p2m jumps to the payment code. Everything else goes to
                            // routeShortlink with "t". For example, /moments alone has one segment
                            // and is not p2m, so it is routed as "t".
                            if (!"moments".equals(seg0) || pathCount < 2) {
                                if (!"p2m".equals(seg0)) {
                                    return ThirdPartyShortlinkIntentHandler.routeShortlink(
                                            context, intent, session, callback, shortlinkHandler, "t");
                                }
                                break paymentLink;
                            }
                            String momentId = (String) paths.get(1);
                            Intent momentsIntent = CoroutineUtils.newIntent(context, MainActivity.class);
                            momentsIntent.putExtra(ExtraStrings.get(262), true);
                            momentsIntent.putExtra(ExtraStrings.get(239), momentId);
                            callback.routeTarget(context, intent, momentsIntent);
                            handled = true;
                        }
                    }
                    return new BooleanValue(handled);
                }
                // This host has no branches of its own. Any non-blank first segment leaves the
                // switch and runs the room-join code; an empty path returns null.
                case "msngr.com": {
                    Uri uri = intent.getData();
                    if (uri == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    List<String> paths = uri.getPathSegments();
                    if (paths.isEmpty()) {
                        return null;
                    }
                    String first = paths.get(0);
                    if (first == null || first.length() == 0) {
                        return null;
                    }
                    break;
                }
                default:
                    // Any authority other than the five hosts throws here rather than returning
                    // null.
                    throw CollectionFactory.throwIllegalState("Unexpected URI authority");
            }

            // Room links: join the meetup
            if (intent.getData() == null) {
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            }
            // blocked is true when a resolver, built from the interstitial policies with the
            // default policy set and a marker, matches the intent. Only then is the original
            // intent forwarded to joinMeetup.
            IntentResolverBuilder resolver = new IntentResolverBuilder();
            for (ResolverPolicy policy : (Set<ResolverPolicy>) InterstitialPolicies.blockedPolicies) {
                resolver.addPolicy(policy, DefaultResolverPolicies.DEFAULT);
            }
            resolver.setMarker(UriStrings.get(146));
            boolean blocked = resolver.build().matches(context, intent, null);
            // bypass_interstitial counts only together with blocked. For example, the extra set to
            // true with no resolver match gives false.
            boolean bypassInterstitial = intent.getBooleanExtra("bypass_interstitial", false) && blocked;
            // These extras are optional: missing participant ids give null, a missing count gives
            // 0, and the user and room ids may be null.
            ArrayList<String> participantIds = intent.getStringArrayListExtra("expected_participant_ids");
            int participantCount = intent.getIntExtra("expected_participant_count", 0);
            String userId = intent.getStringExtra("original_user_id");
            String roomId = intent.getStringExtra(UriStrings.get(53));
            // The success event is logged before joinMeetup runs, so it is recorded even if the
            // join then throws.
            LinksHelper.logEvent((LinksHelper) ServiceLocator4.getService(session, 82617), "room_app_enter_success");
            MeetupLauncher meetup = (MeetupLauncher) ServiceLocator7.resolve(shortlinkHandler.meetupProvider);
            Uri uri2 = intent.getData();
            if (uri2 == null) {
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            }
            // The meetup's future is the result for every link that reaches the room-join code:
            // the "v" and "vid" paths on the first host and every non-empty msngr.com path.
            return meetup.joinMeetup(context,
                    blocked ? intent : null,
                    uri2, session, participantCount, "meetup_third_party_intent", userId, roomId,
                    participantIds, false, bypassInterstitial);
        }

        // Payment links
        Intent payIntent = ((ThirdPartyPaymentAuthorityIntentHandler) ServiceLocator7.resolve(shortlinkHandler.paymentProvider))
                .resolver.resolve(context, intent, session);
        // Reached only through break paymentLink, which means "p" on the first host or p2m on
        // messenger.com. It uses the same resolver type as the payments authority in routeIntent,
        // but obtained from the short-link handler's provider. A null intent becomes a false
        // result.
        if (payIntent == null) {
            return IteratorUtil.wrapBoolean(false);
        }
        return callback.routeTarget(context, intent, payIntent);
    }

    /**
     * Lists the URI prefixes this router serves: two from a string table and eight literals, one
     * for each authority routeIntent handles. routeIntent never looks at the scheme, so the
     * secure-scheme entries for share and settings go to the same branches as any other scheme.
     */
    public ArrayList getSupportedUris() {
        ArrayList list = CollectionFactory.newArrayList();
        list.add(UriStrings.get(91));
        list.add("fb-messenger-secure://share");
        list.add("fb-messenger://fb.me");
        list.add("fb-messenger://facebook.com");
        list.add("fb-messenger://messenger.com");
        list.add("fb-messenger://m.me");
        list.add("fb-messenger://msngr.com");
        list.add(LinkStrings.get(101));
        list.add("fb-messenger-secure://settings");
        list.add("fb-messenger://payments");
        return list;
    }
}
