/*
 * Routes a call-to-action's link to whichever handler can open it. The order is a secure-thread
 * onboarding shortcut, then whitelist plugin handling with direct install and a dialog launcher,
 * then per-pattern URI handlers, and last a generic URI launcher. The constructor registers every
 * injected UriLinkHandler in a UriMatcher, under an authority chosen by its type, and keeps a
 * code-to-handler map that handleAction consults. URIs judged handleable finish inside their own
 * branch, so the matcher only sees the rest. The returned Boolean says whether some route reported
 * handling the link.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.model.AdCallToAction;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.quickpromotion.chatentity.plugins.cta.linkhandling.ChatEntityLinkHandlingWhitelistImplementation;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.browser.model.MessengerWebViewParams;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class CallToActionLinkHandler implements CallToActionHandler {
    /**
     * Provider for the dialog launcher that opens whitelisted links; it is only resolved when that
     * branch is reached.
     */
    public final ServiceLocator7 dialogLauncherProvider;
    /**
     * Provider for the UriLauncher used when no registered handler accepts a URI.
     */
    public final ServiceLocator7 fallbackLauncher;
    public final java.util.Set<UriLinkHandler> linkHandlers;
    public final UriMatcher uriMatcher;
    /**
     * Maps each code passed to addURI back to the handler registered with it, so a match result
     * can be turned into a handler.
     */
    public final Map<Integer, UriLinkHandler> handlersByCode;

    public CallToActionLinkHandler() {
        this.dialogLauncherProvider = ProviderFactory2.create(147888);
        this.fallbackLauncher = ProviderFactory2.create(132747);

        // The root code -1 equals UriMatcher's no-match value, which handleAction tests for a
        // miss.
        this.uriMatcher = new UriMatcher(-1);
        this.handlersByCode = CollectionFactory.newHashMap();
        this.linkHandlers = AppUtils.getServiceSet(367);

        // Codes start at 1 and rise by one per handler in the set's iteration order. With three
        // handlers the codes are 1, 2 and 3, which keeps -1 free for misses.
        int code = 1;
        Iterator<UriLinkHandler> iterator = linkHandlers.iterator();
        while (iterator.hasNext()) {
            UriLinkHandler handler = iterator.next();

            // Authority under which the handler's path pattern is registered
            String authority;
            // An InstantGamesUriHandler is only recognised inside the FbUriHandler branch, so one
            // that is not also an FbUriHandler falls through to the later checks. Types matching
            // none of the checks register under deeplinking.
            if (handler instanceof FbUriHandler) {
                if (handler instanceof InstantGamesUriHandler) {
                    authority = "instantgames";
                } else {
                    authority = StringResources.getString(324);
                }
            } else if (handler instanceof BusinessExtensionsUriHandler) {
                authority = "business_extensions";
            } else if (handler instanceof MeUriHandler) {
                authority = "m.me";
            } else {
                authority = "deeplinking";
            }

            // Registering the pattern and filling the map with the same code is what lets a later
            // match find this handler.
            uriMatcher.addURI(authority, handler.getPathPattern(), code);
            handlersByCode.put(code, handler);
            code++;
        }
    }

    @Override
    public CallToActionMode getActionState() {
        // Always reports the native-open mode, whatever the action.
        return CallToActionMode.OPEN_NATIVE;
    }

    @Override
    public Boolean handleAction(Context context, FbUserSession viewerContext,
                              CallToActionContextParams contextParams, CallToAction action) {
        // The primary uri wins and fallbackUri is only used when it is null. With neither set, the
        // method returns false without launching anything.
        Uri uri = action.uri;
        if (uri == null) {
            uri = action.fallbackUri;
        }

        boolean handled;
        if (uri == null) {
            handled = false;
        } else {
            boolean fbandroid_enable_native_link_check = CoroutineUtils.getBoolean(MobileConfigProvider.getMobileConfig(), 36315825389447064L);
            boolean navigatedToMessageSecure = false;

            // A fb-messenger-secure URI with host memu_onboarding opens the thread view, with the
            // URI as data and the context's thread key as an extra, and returns true. Other secure
            // URIs continue through the normal checks.
            if ("fb-messenger-secure".equals(uri.getScheme())) {
                if ("memu_onboarding".equals(uri.getHost())) {
                    navigatedToMessageSecure = true;
                }
                if (navigatedToMessageSecure) {
                    ThreadKey threadKey = contextParams.threadKey;
                    Intent intent = ThreadViewHelper.newViewIntent();
                    intent.setData(uri);
                    intent.putExtra(StringTable12.lookupString(673), threadKey);
                    ActivityLauncher.launch(context, intent);
                    handled = true;
                    return handled;
                }
            }

            // The whitelist plugin spec is built from this context, session, URI and message. Its
            // whitelist field serves the isWhitelisted, maybeHandleUri and maybeLogLinkClick calls
            // below.
            WhitelistSpec spec = (WhitelistSpec) GateState.createSpec(
                    "com_facebook_messaging_business_common_calltoaction_plugins_interfaces_linkhandlingwhitelist_LinkHandlingWhitelistInterfaceSpec",
                    "All",
                    new Object[]{context, viewerContext, uri, contextParams.message});

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean shouldHandle = false;

            if (DirectInstallUris.isDirectInstall(uri)) {
                shouldHandle = true;
            } else {
                String uriString = uri.toString();
                if (uriString.startsWith("fb://") && !uriString.startsWith("fb://instantgames")) {
                    shouldHandle = true;
                } else if (StringUtils.normalize(uri.toString()).startsWith("instagram://")) {
                    shouldHandle = true;
                } else if (SpecialUriChecker.isSpecialUri(uri)) {
                    shouldHandle = true;
                } else {
                    String authority = uri.getAuthority();
                    if (authority != null && "storiestab".equals(authority)) {
                        shouldHandle = true;
                    } else {
                        LinkHandlingWhitelistInterface whitelist = spec.whitelist;
                        AtomicInteger callCount = CoroutineUtils.newAtomicInteger();
                        PluginCallLogger pluginLogger = whitelist.pluginLogger;
                        pluginLogger.beginSpecCall("messaging.business.common.calltoaction.linkhandlingwhitelist.LinkHandlingWhitelistInterfaceSpec",
                                "isWhitelisted");
                        boolean whitelisted = false;
                        // Only the first enabled implementation answers. The first one whitelists
                        // every URI. The chat-entity one whitelists only when its message's thread
                        // is enabled. With neither enabled, the answer stays false.
                        try {
                            if (LinkHandlingWhitelistInterface.isMessengerKidsEnabled(whitelist)) {
                                callCount.getAndIncrement();
                                pluginLogger.logImplementation("messaging.business.common.calltoaction.linkhandlingwhitelist.messengerkidslinkhandlingwhitelist.MessengerKidsLinkHandlingWhitelist",
                                        "isWhitelisted");
                                whitelisted = true;
                                if (Systrace.isTracing(4L)) {
                                    TraceSection.end(4L, 820237276);
                                }
                                PluginTraceStack.pop(2);
                            } else if (LinkHandlingWhitelistInterface.isChatEntityEnabled(whitelist)) {
                                callCount.getAndIncrement();
                                pluginLogger.logImplementation("messaging.quickpromotion.chatentity.cta.linkhandling.ChatEntityLinkHandlingWhitelistImplementation",
                                        "isWhitelisted");
                                try {
                                    ChatEntityLinkHandlingWhitelistImplementation implementation = whitelist.chatEntityWhitelist;
                                    ProviderFactory2.getInstance(82382);
                                    Message message = implementation.message;
                                    ThreadKey threadKey;
                                    String threadId;
                                    // A missing message or thread key passes a null thread id to
                                    // isEnabledForThread.
                                    if (message != null && (threadKey = message.threadKey) != null) {
                                        threadId = RuntimeHelpers.stringOf(threadKey);
                                    } else {
                                        threadId = null;
                                    }
                                    whitelisted = ChatEntityThreads.isEnabledForThread(threadId);
                                } catch (Throwable e) {
                                    TraceHelpers.endSection();
                                    PluginTraceStack.pop(2);
                                    throw e;
                                }
                                if (Systrace.isTracing(4L)) {
                                    TraceSection.end(4L, 820237276);
                                }
                                PluginTraceStack.pop(2);
                            }
                        } finally {
                            // endSpecCall runs on every exit, pairing with the beginSpecCall
                            // above.
                            pluginLogger.endSpecCall();
                        }

                        if (whitelisted) {
                            shouldHandle = true;
                        } else {
                            // Without a plugin hit, the URI's authority is checked against the
                            // static list; a null authority never qualifies.
                            String whitelistAuthority = uri.getAuthority();
                            shouldHandle = whitelistAuthority != null
                                    && ListUtils.contains(WhitelistedAuthorities.VALUES, whitelistAuthority);
                        }
                    }
                }
            }

            // Every exit of this branch returns, so a URI judged handleable never reaches the
            // matcher below, even when each step here declines it.
            if (shouldHandle) {
                LinkHandlingWhitelistInterface whitelistInterface = spec.whitelist;
                AtomicInteger callCount = CoroutineUtils.newAtomicInteger();
                PluginCallLogger pluginLogger = whitelistInterface.pluginLogger;
                pluginLogger.beginSpecCall("messaging.business.common.calltoaction.linkhandlingwhitelist.LinkHandlingWhitelistInterfaceSpec",
                        "maybeHandleUri");
                // The first implementation always declines here. The chat-entity one runs its CTA
                // handler and claims the URI only when the message's thread is enabled.
                boolean maybeHandled = false;
                try {
                    if (LinkHandlingWhitelistInterface.isMessengerKidsEnabled(whitelistInterface)) {
                        callCount.getAndIncrement();
                        pluginLogger.logImplementation("messaging.business.common.calltoaction.linkhandlingwhitelist.messengerkidslinkhandlingwhitelist.MessengerKidsLinkHandlingWhitelist",
                                "maybeHandleUri");
                        maybeHandled = false;
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        PluginTraceStack.pop(2);
                    } else if (LinkHandlingWhitelistInterface.isChatEntityEnabled(whitelistInterface)) {
                        callCount.getAndIncrement();
                        pluginLogger.logImplementation("messaging.quickpromotion.chatentity.cta.linkhandling.ChatEntityLinkHandlingWhitelistImplementation",
                                "maybeHandleUri");
                        try {
                            ChatEntityLinkHandlingWhitelistImplementation implementation = whitelistInterface.chatEntityWhitelist;
                            ProviderFactory2.getInstance(82382);
                            ServiceLocator7 ctaHandlerProvider = ContextScopedProviders.create(implementation.injectionContext, 132819);
                            Message message = implementation.message;
                            ThreadKey threadKey;
                            String threadId;
                            if (message != null && (threadKey = message.threadKey) != null) {
                                threadId = RuntimeHelpers.stringOf(threadKey);
                            } else {
                                threadId = null;
                            }
                            if (ChatEntityThreads.isEnabledForThread(threadId)) {
                                ChatEntityCtaHandler ctaHandler = (ChatEntityCtaHandler) ServiceLocator7.get(ctaHandlerProvider);
                                FbUserSession implementationSession = implementation.userSession;
                                ctaHandler.handle(implementation.context, implementationSession);
                                maybeHandled = true;
                            } else {
                                maybeHandled = false;
                            }
                        } catch (Throwable e) {
                            TraceHelpers.endSection();
                            PluginTraceStack.pop(2);
                            throw e;
                        }
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        PluginTraceStack.pop(2);
                    }
                } finally {
                    pluginLogger.endSpecCall();
                }

                // If the plugin claimed the URI, the method returns true at the end of this
                // branch. Otherwise it tries direct install, then the installed-app checks, then
                // the dialog launcher.
                if (!maybeHandled) {
                    // The install sheet needs all of these: a direct-install URI carrying
                    // directinstall_data, an AdCallToAction with a tracking token, parsable
                    // install info, canDirectInstall returning false, and a fragment manager.
                    // Missing any one drops through to the link checks below.
                    if (DirectInstallUris.isDirectInstall(uri) &&
                        uri.getQueryParameter("directinstall_data") != null &&
                        action instanceof AdCallToAction) {

                        AdCallToAction ad = (AdCallToAction) action;
                        String trackingToken = ad.trackingToken;
                        if (trackingToken != null) {
                            DirectInstallInfo info = DirectInstallHelper.parseInfo(uri);
                            if (info != null) {
                                String appId = info.appId;
                                String dsoId = info.dsoId;
                                boolean canInstall = DirectInstallHelper.canDirectInstall(context, uri, appId, dsoId, info.source, trackingToken);

                                if (!canInstall) {
                                    DirectInstallComponents components = (DirectInstallComponents) ServiceLocator5.getService(131492);
                                    FragmentManager fragmentManager = contextParams.fragmentManager;
                                    // The session and context are required before any install UI
                                    // is built, even when the fragment manager later turns out to
                                    // be null.
                                    Preconditions2.requireSession(viewerContext, 0);
                                    Preconditions2.requireContext(context);

                                    if (fragmentManager != null) {
                                        DirectInstallCallbacks callbacks = new DirectInstallCallbacks(viewerContext, components, info, trackingToken);
                                        String dsoIdValue = info.dsoId;
                                        String appIdValue = info.appId;
                                        DirectInstallRequest request = new DirectInstallRequest(dsoIdValue, appIdValue, trackingToken, null);
                                        DirectInstallTrackerFactory trackerFactory = (DirectInstallTrackerFactory) ServiceLocator5.getService(133202);
                                        DirectInstallTracker tracker = trackerFactory.create(null, viewerContext, request);

                                        DirectInstallFlow flow = DirectInstallFlowFactory.create(dsoIdValue);
                                        Provider4 stateProvider = components.stateHolder.provider;
                                        AutoOpenState autoOpen = (AutoOpenState) stateProvider.get();
                                        // Auto-open is switched off on the shared state before the
                                        // flow starts; the same provider is read again below for
                                        // the setting sent to the sheet.
                                        autoOpen.enabled = false;

                                        String campaign = info.campaign;
                                        String referral = info.referrer;
                                        String source = info.source;
                                        DirectInstallOptions options = new DirectInstallOptions();
                                        options.session = viewerContext;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                        flow.start(context, callbacks, (GarvoriaDelegate) ServiceLocator7.get(components.garvoriaProvider),
                                                 options, tracker, campaign, appIdValue, trackingToken, referral, source);

                                        BottomSheetCoordinator coordinator = StateUtils.createCoordinator();
                                        GarvoriaWarmup.warmUp(context);

                                        // The bottom-sheet parameters carry the app id, dso id and
                                        // tracking token, plus auto_open_enabled as the string
                                        // true or false.
                                        ParamBuilder garvoriaParams = new ParamBuilder("com.garvoria.www.garvoria_unified_application_direct_install");
                                        garvoriaParams.put("app_id", appIdValue);
                                        garvoriaParams.put("dso_id", dsoIdValue);
                                        garvoriaParams.put("tracking_token", trackingToken);

                                        AutoOpenState autoOpenState = (AutoOpenState) stateProvider.get();
                                        // The stored setting under AutoOpenConfigKey.KEY is used.
                                        // The session config value only serves as the default
                                        // passed to getBoolean.
                                        boolean autoOpenEnabled = ServiceLocator7.getProvider(autoOpenState.settingsProvider)
                                                .getBoolean(AutoOpenConfigKey.KEY, CoroutineUtils.getBoolean(
                                                        ServiceLocator7.getUserSessionOrNull(autoOpenState.sessionProvider),
                                                        2342157580474262045L));
                                        String autoOpenStr = String.valueOf(autoOpenEnabled);
                                        garvoriaParams.put("auto_open_enabled", autoOpenStr);

                                        BottomSheetCoordinator.show(context, fragmentManager, coordinator, garvoriaParams.build(), 20, 100);
                                        DirectInstallHelper.logDirectInstall(context, null, viewerContext, appId, dsoId, trackingToken);
                                        SessionLogger logger = (SessionLogger) ServiceLocator6.getService(16634);
                                        logger.log();
                                        // After the sheet is shown and the install and session are
                                        // logged, the URI counts as handled.
                                        handled = true;
                                        return handled;
                                    }
                                }
                            }
                        }
                    }

                    if (fbandroid_enable_native_link_check) {
                        String uriString = uri.toString();
                        if (uriString.startsWith("fb://") && !uriString.startsWith("fb://instantgames")) {
                            PackageManager pm = context.getPackageManager();
                            if (!NetworkStateReader.isPackageInstalled(pm, "com.facebook.katana")) {
                                handled = false;
                                return handled;
                            }
                        }
                    }

                    if (StringUtils.normalize(uri.toString()).startsWith("instagram://")) {
                        PackageManager pm = context.getPackageManager();
                        if (!NetworkStateReader.isPackageInstalled(pm, "com.dalnera.android")) {
                            handled = false;
                            return handled;
                        }
                    }

                    callCount.getAndIncrement();
                    PluginCallLogger linkLogger = whitelistInterface.pluginLogger;
                    linkLogger.beginSpecCall("messaging.business.common.calltoaction.linkhandlingwhitelist.LinkHandlingWhitelistInterfaceSpec",
                            "maybeLogLinkClick");
                    // The two implementation checks here are independent, so both can run. The
                    // chat-entity one logs a click with the message's thread key and id, and skips
                    // logging when there is no message.
                    try {
                        if (LinkHandlingWhitelistInterface.isMessengerKidsEnabled(whitelistInterface)) {
                            callCount.getAndIncrement();
                            linkLogger.logImplementation("messaging.business.common.calltoaction.linkhandlingwhitelist.messengerkidslinkhandlingwhitelist.MessengerKidsLinkHandlingWhitelist",
                                    "maybeLogLinkClick");
                            TraceHelpers.endSection();
                            PluginTraceStack.pop(2);
                        }
                        if (LinkHandlingWhitelistInterface.isChatEntityEnabled(whitelistInterface)) {
                            callCount.getAndIncrement();
                            linkLogger.logImplementation("messaging.quickpromotion.chatentity.cta.linkhandling.ChatEntityLinkHandlingWhitelistImplementation",
                                    "maybeLogLinkClick");
                            try {
                                ChatEntityLinkHandlingWhitelistImplementation implementation = whitelistInterface.chatEntityWhitelist;
                                Message clickedMessage = implementation.message;
                                if (clickedMessage != null) {
                                    ChatEntityClickLogger clickLogger = (ChatEntityClickLogger) SessionScopedServices.get(implementation.userSession, 131661);
                                    String messageId = clickedMessage.messageId;
                                    clickLogger.logClick(clickedMessage.threadKey, messageId);
                                }
                            } finally {
                                TraceHelpers.endSection();
                                PluginTraceStack.pop(2);
                            }
                        }
                    } finally {
                        linkLogger.endSpecCall();
                    }

                    // Handleable links that were not claimed or installed open through the dialog
                    // launcher with the XMA_CTA_CLICK entry point, and the method returns true.
                    DialogLauncher3 dialogLauncher = (DialogLauncher3) ServiceLocator7.get(dialogLauncherProvider);
                    EntryPoint7 entryPoint = EntryPoint7.XMA_CTA_CLICK;
                    dialogLauncher.launch(context, uri, null, viewerContext, contextParams.message, contextParams.threadKey, entryPoint);
                    handled = true;
                    return handled;
                }

                // Reached only when the plugin's maybeHandleUri claimed the URI.
                handled = true;
                return handled;
            }

            // Links not judged handleable go to the registered handlers. The context values are
            // unpacked so that a copy can be built when the action carries web view params.
            FragmentManager fragmentManager = contextParams.fragmentManager;
            ThreadKey threadKey = contextParams.threadKey;
            ThreadSummary summary = contextParams.summary;
            Message message = contextParams.message;
            Bundle parentBundle = contextParams.bundle;
            NavigationTrigger navTrigger = contextParams.trigger;
            String entryPointStr = contextParams.entryPoint;
            String analyticsTag = contextParams.analyticsTag;
            String referrer = contextParams.referrer;
            String sourceTag = contextParams.sourceTag;
            ActionHost2 actionHost = contextParams.actionHost;
            InboxSurface surface = contextParams.surface;

            // Existing extras are copied into a fresh builder; null extras leave it empty.
            ImmutableMap.Builder extrasBuilder = ImmutableMap.builderWithExpectedSize(4);
            ImmutableMap extras = contextParams.extras;
            if (extras != null) {
                extrasBuilder.putAll(extras);
            }

            FbUserSession viewerParams = contextParams.viewerSession;
            String actionLabel = action.label;
            // A null action label falls back to the context's source tag; the label only feeds the
            // rebuilt params.
            if (actionLabel == null) {
                actionLabel = sourceTag;
            }

            MessengerWebViewParams webViewParams = action.webViewParams;
            // Only actions with web view params get rebuilt context params. Otherwise the caller's
            // params reach the handler unchanged.
            if (webViewParams != null) {
                CallToActionContextParams newParams = new CallToActionContextParams(
                        parentBundle, fragmentManager, viewerParams, actionHost, null, message,
                        threadKey, summary, navTrigger, surface, webViewParams,
                        extrasBuilder, entryPointStr, actionLabel, analyticsTag, referrer);
                contextParams = newParams;
            }

            // Matching uses the authority and path pattern the constructor registered. For
            // example, a URI matching the second registered pattern yields code 2 and that
            // handler.
            int uriCode = this.uriMatcher.match(uri);
            UriLinkHandler linkHandler = (UriLinkHandler) CollectionFactory.getFromMap(this.handlersByCode, uriCode);

            // The fallback launcher runs on no match, on no mapped handler, or when the handler
            // returns false. fb-scheme URIs first log CTA_FALLBACK as the launcher source. The
            // method then returns whatever launchUri reports.
            if (uriCode == -1 || linkHandler == null
                    || !linkHandler.handle(context, uri, viewerContext, contextParams, action)) {
                boolean isFbScheme = "fb".equals(uri.getScheme());
                if (isFbScheme) {
                    InternalHelpers.getDeepLinkLogger(viewerContext).logLauncherSource(DeepLinkLauncherSource.CTA_FALLBACK);
                }

                UriLauncher launcher = (UriLauncher) ServiceLocator7.get(this.fallbackLauncher);
                String uriString = uri.toString();
                handled = launcher.launchUri(context, null, uriString);
            } else {
                handled = true;
            }
        }
        return handled;
    }
}
