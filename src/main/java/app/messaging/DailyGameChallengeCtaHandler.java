/*
 * Handles taps on daily game challenge CTAs. onCtaClick lower-cases the action, checks it against
 * CTA_ACTIONS, parses the CTA's URI into a GameRouteInfo and rejects it for a bad parse, a
 * sensitive scheme or the thread access scope. resolveRoute then turns it into a GameRoute.
 * Depending on the action, the handler opens a native leaderboard sheet, records the challenge in
 * preferences, sends a join mutation whose callbacks receive the route, or opens the route through
 * openRoute. launchGameplayRoute and launchChallengeSeries run the same parse, resolve, check and
 * open sequence on a raw URL.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function3;

public final class DailyGameChallengeCtaHandler implements XmaCtaHandler {
    /**
     * Actions this handler accepts. onCtaClick compares them with the CTA action after
     * lower-casing it with Locale.ROOT, so every entry must stay lower case to ever match.
     */
    public static final java.util.Set CTA_ACTIONS = SetFactories.setOf(new String[]{"xma_daily_game_challenge_join",
            "xma_daily_game_challenge_see_leaderboard", "xma_daily_game_challenge_play",
            "xma_daily_game_challenge_join_and_play"});
    public final FbUserSession session;
    public final Context context;
    public final ThreadKey threadKey;
    public final DailyGameCtaHost host;
    /**
     * Wraps ChallengeEventLogger.INSTANCE; logJoinFailure invokes it with the session, the
     * CHALLENGE_JOIN event and a parameter map.
     */
    public final Function3 eventLogger;
    /**
     * gamesLauncher opens web and fallback URIs, joinService is loaded just before the join
     * mutation is sent, and intentLauncher starts in-app native intents in openRoute.
     */
    public final ServiceLocator7 gamesLauncher;
    public final ServiceLocator7 joinService;
    public final ServiceLocator7 intentLauncher;

    public DailyGameChallengeCtaHandler(Context context, FbUserSession session, DailyGameCtaHost host, ThreadKey threadKey,
            int flags) {
        ChallengeEventLogger logger = ChallengeEventLogger.INSTANCE;
        MultiTargetFunctionAdapter adapter = new MultiTargetFunctionAdapter(logger, 1);
        // bit 8 marks the host argument as omitted
        DailyGameCtaHost resolvedHost = (flags & 8) != 0 ? null : host;
        this.session = session;
        this.context = context;
        this.threadKey = threadKey;
        this.host = resolvedHost;
        this.eventLogger = adapter;
        this.gamesLauncher = ScopedLazy.of(148335);
        this.joinService = ScopedLazy.of(148836);
        this.intentLauncher = SingletonLazy.of(3);
    }

    /**
     * Builds the web URI for the game and picks a route from routeInfo.routeKind and preferNative,
     * which callers take from a config flag. A non-blank challengeId is added to the web URI and
     * passed to buildNativeUri. Returns NoRoute when the kind and preference do not fit, and
     * throws for a routeKind outside 0 to 2.
     */
    public static final GameRoute resolveRoute(GameRouteInfo routeInfo, String challengeId, boolean preferNative) {
        // The final empty path segment leaves a trailing slash after the game type segment.
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.social.example")
                .appendPath(UriPathStrings.get(124)).appendPath("dailygames").appendPath(routeInfo.gameType)
                .appendPath("");
        Integer routeKind = routeInfo.routeKind;
        Integer webKind = LazyMode.TWO;
        // Only routes matching webKind (kind 2) copy the source URI's parameters into the web URI
        // through appendSourceParams.
        if (routeKind == webKind) {
            Uri sourceUri = routeInfo.uri;
            DailyGamesUris.appendSourceParams(builder, sourceUri);
        }
        if (challengeId != null && !StringChecks.isBlank(challengeId)) {
            builder.appendQueryParameter("challenge_id", challengeId);
        }
        // These two parameters are copied from the source URI for every route kind;
        // maybeEnableChallengeSeries later reads originating_challenge_id from that same source
        // URI.
        Uri sourceUri = routeInfo.uri;
        UriParams.copyQueryParameter(builder, sourceUri, "originating_challenge_id");
        UriParams.copyQueryParameter(builder, sourceUri, "should_turn_on_challenge_series");
        builder.appendQueryParameter("entry_point", EntryPointNames.get(50));
        Uri webUri = builder.build();
        if (webUri == null) {
            return NoRoute.INSTANCE;
        }
        Number kind = routeInfo.routeKind;
        int kindValue = kind.intValue();
        boolean useSecureNative;
        // Kind 0 with preferNative becomes the secure native route with the web URI as fallback,
        // or NoRoute when the check against BoxedInts.ZERO fails; without preferNative it becomes
        // a web-only route.
        if (kindValue == 0) {
            if (preferNative && kind != LazyMode.ZERO) {
                return NoRoute.INSTANCE;
            }
            useSecureNative = preferNative;
        } else if (kindValue == 1) {
            if (preferNative) {
                if (kind != LazyMode.ONE) {
                    return NoRoute.INSTANCE;
                }
                Uri nativeUri = DailyGamesUris.buildNativeUri(routeInfo, "fb-messenger", challengeId);
                SingleUriRoute nativeRoute = new SingleUriRoute();
                nativeRoute.uri = nativeUri;
                return nativeRoute;
            }
            useSecureNative = false;
        } else if (kindValue == 2) {
            useSecureNative = preferNative && kind == webKind;
        } else {
            throw CoreUtils.noWhenBranchMatched();
        }
        // Example: routeKind 0 and preferNative true give a NativeRoute holding the secure native
        // URI plus the web URI, which openRoute launches if the in-app native launch does not
        // succeed.
        if (useSecureNative) {
            Uri nativeUri = DailyGamesUris.buildNativeUri(routeInfo, "fb-messenger-secure", challengeId);
            NativeRoute secureRoute = new NativeRoute();
            secureRoute.nativeUri = nativeUri;
            secureRoute.fallbackUri = webUri;
            return secureRoute;
        }
        SingleUriRoute webRoute = new SingleUriRoute();
        webRoute.uri = webUri;
        return webRoute;
    }

    /**
     * Arms a challenge series only when the route is native, the thread passes key.A1M() or
     * ThreadKey.A0q(key), and the source URI has a non-blank originating_challenge_id. The request
     * is stored in the static PendingChallengeSeries.pending, replacing any earlier value, before
     * the thread fetch starts with a HandlerCallback bound to this handler.
     */
    private final void maybeEnableChallengeSeries(GameRouteInfo routeInfo, GameRoute route) {
        if (route instanceof NativeRoute) {
            ThreadKey key = threadKey;
            if (key.A1M() || ThreadKey.A0q(key)) {
                String originatingChallengeId = routeInfo.uri.getQueryParameter("originating_challenge_id");
                if (originatingChallengeId != null && !StringChecks.isBlank(originatingChallengeId)) {
                    FbUserSession session = this.session;
                    AtomicReference pending = PendingChallengeSeries.pending;
                    String userId = ((FbUserSessionImpl) session).currentUserId;
                    NoItems noItems = NoItems.INSTANCE;
                    pending.set(new ChallengeSeriesRequest(key, userId, originatingChallengeId, noItems));
                    ThreadFetcher fetcher = MessagingUtils.threadFetcher();
                    CallerContext callerContext = CallerContext.fromName("DailyGameChallengeCtaHandler");
                    ThreadFetcher.fetch(FetchPolicy.DEFAULT, session, callerContext, fetcher, key)
                            .addCallback(new HandlerCallback(this, 6));
                }
            }
        }
    }

    /**
     * A NativeRoute tries an in-app intent first and otherwise hands its fallback URI to the games
     * launcher along with the thread's entry point. A SingleUriRoute goes straight to the
     * launcher, NoRoute does nothing, and any other GameRoute type throws.
     */
    public static final void openRoute(DailyGameChallengeCtaHandler handler, GameRoute route) {
        if (route instanceof NativeRoute) {
            NativeRoute nativeRoute = (NativeRoute) route;
            Uri nativeUri = nativeRoute.nativeUri;
            Context context = handler.context;
            String packageName = context.getPackageName();
            GameRouteInfo routeInfo = DailyGamesUris.INSTANCE.parse(nativeUri);
            // The in-app intent is tried only when the native URI re-parses as kind 0, and
            // setPackage limits it to this app's own package.
            if (routeInfo != null && routeInfo.routeKind == LazyMode.ZERO) {
                Intent intent = PlatformUtils.viewIntent(nativeUri).setPackage(packageName);
                if (intent != null) {
                    try {
                        // A false return, or any of the caught exceptions, falls through to the
                        // fallback launch below instead of failing the click.
                        if (IntentLaunchers.fromLazy(handler.intentLauncher).launchInternal(context, intent)) {
                            return;
                        }
                    } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
                        Logger4.warn("DailyGameChallengeCtaHandler", e,
                                "Daily Games deeplink failed to launch internally; falling back");
                    }
                }
            }
            Uri fallbackUri = nativeRoute.fallbackUri;
            ((DailyGamesLauncher) ServiceLocator7.getFrom(handler.gamesLauncher)).launch(context, fallbackUri,
                    handler.session, ThreadEntryPoints.forThread(handler.threadKey));
        } else {
            if (route instanceof SingleUriRoute) {
                Uri uri = ((SingleUriRoute) route).uri;
                DailyGamesLauncher launcher = (DailyGamesLauncher) ServiceLocator7.getFrom(handler.gamesLauncher);
                FbUserSession session = handler.session;
                launcher.launch(handler.context, uri, session, ThreadEntryPoints.forThread(handler.threadKey));
                return;
            }
            if (!NullChecks.areEqual(route, NoRoute.INSTANCE)) {
                throw CoreUtils.noWhenBranchMatched();
            }
        }
    }

    /**
     * Logs a CHALLENGE_JOIN failure only for the join and join_and_play actions; other actions
     * return without logging. Example: join_and_play with challenge 42 and reason invalid_route
     * logs cta_type join_and_play, failure_reason invalid_route, join_source xma_cta, outcome
     * failure and challenge_id 42.
     */
    private final void logJoinFailure(String action, String challengeId, String failureReason) {
        String ctaType;
        if ("xma_daily_game_challenge_join".equals(action)) {
            ctaType = "join";
        } else {
            if (!"xma_daily_game_challenge_join_and_play".equals(action)) {
                return;
            }
            ctaType = "join_and_play";
        }
        AbstractMap map = MapFactories.mutableMapOf(Pair2.of("cta_type", ctaType), Pair2.of("failure_reason", failureReason),
                Pair2.of("join_source", "xma_cta"), Pair2.of("outcome", "failure"));
        if (challengeId != null) {
            map.put("challenge_id", challengeId);
        }
        eventLogger.invoke(session, LeaderboardEvent.CHALLENGE_JOIN, map);
    }

    /**
     * Opens a gameplay URL outside a CTA click with the same checks as onCtaClick, but with no
     * challenge id and no join. Returns true only after openRoute has run; every rejection logs
     * its error message and returns false.
     */
    public static final boolean launchGameplayRoute(DailyGameChallengeCtaHandler handler, String url) {
        DailyGamesUris uris = DailyGamesUris.INSTANCE;
        GameRouteInfo routeInfo;
        // Only URLs that isDailyGamesUrl accepts are parsed. Any other URL, or one that
        // SafeUris.parse rejects or returns as null, ends with the invalid-route error.
        if (DailyGamesUris.isDailyGamesUrl(url)) {
            Uri uri = null;
            try {
                uri = SafeUris.parse(url);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparseable url is treated as an invalid route
            }
            if (uri != null) {
                routeInfo = uris.parse(uri);
            } else {
                routeInfo = null;
            }
        } else {
            routeInfo = null;
        }
        String error;
        if (routeInfo == null) {
            error = "Invalid Daily Games gameplay route";
        } else if (SchemeChecks.isSensitive(routeInfo.uri.getScheme()) && routeInfo.routeKind != LazyMode.ZERO) {
            error = "Rejected sensitive non-secure Daily Games gameplay route";
        } else {
            FbUserSession session = handler.session;
            GameRoute route = resolveRoute(routeInfo, null,
                    CoreUtils.configBoolean(MobileConfigs.get(), 72340975987137924L));
            if (route.equals(NoRoute.INSTANCE)) {
                error = "Failed to resolve Daily Games gameplay route";
            } else {
                // web routes are scope-checked against their fallback url
                if (!ThreadAccessScopes.CHECKER.isBlocked(handler.context, handler.threadKey, session,
                        CoreUtils.valueOf(routeInfo.routeKind == LazyMode.TWO && route instanceof NativeRoute
                                ? ((NativeRoute) route).fallbackUri : route.getUri()),
                        "DailyGameChallengeCtaHandler")) {
                    // The series request and thread fetch are issued before openRoute launches the
                    // game.
                    handler.maybeEnableChallengeSeries(routeInfo, route);
                    openRoute(handler, route);
                    return true;
                }
                error = "Rejected Daily Games gameplay route for thread access scope";
            }
        }
        Logger4.error("DailyGameChallengeCtaHandler", error);
        return false;
    }

    /**
     * Starts a challenge series from a daily games URL or, failing that, a game name; the
     * resulting game type must be supported. It builds a secure-scheme URL with
     * should_turn_on_challenge_series set to false and sends it through launchGameplayRoute, so
     * all of that method's checks still apply. Returns false when no game type can be found.
     */
    public final boolean launchChallengeSeries(String routeUrl, String gameName, String originatingChallengeId) {
        DailyGamesUris uris = DailyGamesUris.INSTANCE;
        String gameType;
        resolved: {
            if (routeUrl != null && DailyGamesUris.isDailyGamesUrl(routeUrl)) {
                Uri uri = null;
                try {
                    uri = SafeUris.parse(routeUrl);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // fall back to the game name below
                }
                if (uri != null) {
                    GameRouteInfo routeInfo = uris.parse(uri);
                    if (routeInfo != null) {
                        gameType = routeInfo.gameType;
                        if (gameType != null) {
                            break resolved;
                        }
                    }
                }
            }
            // Name fallback example: Perfect Fit trims to itself and lower-cases to perfect fit.
            // The regex turns the space into perfect_fit, which is renamed tetrifit and must then
            // be in SUPPORTED_GAME_TYPES.
            if (gameName == null) {
                return false;
            }
            String trimmedName = MiscUtils.trimToNull(gameName);
            if (trimmedName == null) {
                return false;
            }
            String loweredName = MessagingUtils.toLowerCase(trimmedName);
            gameType = StringChecks.trimChar(new TextPattern("[^a-z0-9]+").replaceAll(loweredName, "_"), '_');
            if (gameType == null) {
                return false;
            }
            if (gameType.equals("perfect_fit")) {
                gameType = "tetrifit";
            }
            if (!DailyGamesUris.SUPPORTED_GAME_TYPES.contains(gameType)) {
                return false;
            }
        }
        String url = new Uri.Builder().scheme("fb-messenger-secure").authority("daily_games")
                .appendQueryParameter("gameType", gameType).appendQueryParameter("entryPoint", EntryPointNames.get(56))
                .appendQueryParameter("originating_challenge_id", originatingChallengeId)
                .appendQueryParameter("should_turn_on_challenge_series", "false").build().toString();
        if (url != null) {
            return launchGameplayRoute(this, url);
        }
        return false;
    }

    /**
     * Binding clicks go through the shared XmaClickDispatcher, with this handler as the target.
     */
    @Override
    public boolean onBindingClick(View view, Binding binding, ContentSubtype contentSubtype) {
        return XmaClickDispatcher.dispatch(view, binding, contentSubtype, this);
    }

    /**
     * Returns false for actions outside CTA_ACTIONS and when the CTA has no URI. Every other
     * outcome, including the failure paths, returns handled: 1 when view and contentSubtype are
     * both non-null, otherwise 0.
     */
    @Override
    public boolean onCtaClick(View view, TemplateBinding cta, ContentSubtype contentSubtype) {
        int handled = ArgUtils.allNonNull(view, contentSubtype) ? 1 : 0;
        String rawAction = cta.actionType;
        Locale locale = Locale.ROOT;
        String action = rawAction.toLowerCase(locale);
        Long id = cta.id;
        String challengeId;
        // A null id, or one whose string form is blank, leaves challengeId null. That later skips
        // the leaderboard sheet, the preference write and the join mutation.
        if (id == null || StringChecks.isBlank(challengeId = IdUtils.longToString(id))) {
            challengeId = null;
        }
        if (CTA_ACTIONS.contains(action)) {
            // actionUri is preferred; nativeUri is used only when actionUri is null, and a CTA
            // with neither is not logged as a join failure.
            Uri uri = cta.actionUri;
            if (uri == null) {
                uri = cta.nativeUri;
                if (uri == null) {
                    Logger4.error("DailyGameChallengeCtaHandler", "No actionUri or nativeUri for daily game challenge CTA");
                    return false;
                }
            }
            GameRouteInfo routeInfo = DailyGamesUris.INSTANCE.parse(uri);
            String failureReason;
            // Each rejection below sets the failure reason that logJoinFailure records at the end,
            // for join actions only.
            if (routeInfo == null) {
                failureReason = "invalid_url";
            } else if (SchemeChecks.isSensitive(uri.getScheme()) && routeInfo.routeKind != LazyMode.ZERO) {
                failureReason = "unsafe_url";
            } else {
                FbUserSession session = this.session;
                GameRoute route = resolveRoute(routeInfo, challengeId,
                        CoreUtils.configBoolean(MobileConfigs.get(), 72340975987137924L));
                if (route.equals(NoRoute.INSTANCE)) {
                    failureReason = "invalid_route";
                } else {
                    // routeUri is kept for the join success callback.
                    Uri routeUri = route.getUri();
                    ThreadAccessScopeChecker checker = ThreadAccessScopes.CHECKER;
                    Context context = this.context;
                    ThreadKey key = this.threadKey;
                    if (!checker.isBlocked(context, key, session,
                            CoreUtils.valueOf(routeInfo.routeKind == LazyMode.TWO && route instanceof NativeRoute
                                    ? ((NativeRoute) route).fallbackUri : route.getUri()),
                            "DailyGameChallengeCtaHandler")) {
                        // The native leaderboard sheet opens only for see_leaderboard with a
                        // non-empty challenge id on a NativeRoute. An exception from any step,
                        // including the illegal-state throw below, is caught, and the click
                        // continues with the normal route handling.
                        if (action.equals("xma_daily_game_challenge_see_leaderboard") && challengeId != null
                                && challengeId.length() != 0 && route instanceof NativeRoute) {
                            try {
                                Map params = SingletonMaps.of("challenge_id", challengeId);
                                LinkedHashMap queryParams = CoreUtils.newLinkedHashMap();
                                Boolean isHandled = handled != 0;
                                // A negative count from putAllCount aborts the sheet through the
                                // catch below.
                                if (MapHelpers.copyInto(queryParams, params) < 0) {
                                    throw CoroutineUtils.illegalState();
                                }
                                // Each query parameter is converted by ParamValueConverter into a
                                // second map; the query receives both this converted map and a
                                // copy of the original map.
                                LinkedHashMap convertedParams = CoreUtils.newLinkedHashMap();
                                Iterator iterator = JavaUtils.entryIterator(queryParams);
                                while (iterator.hasNext()) {
                                    Map.Entry entry = JavaUtils.nextEntry(iterator);
                                    FactoryUtils.putConverted(entry.getKey(), convertedParams, entry,
                                            ParamValueConverter.INSTANCE);
                                }
                                Map paramsCopy = MapFactories.copyOf(queryParams);
                                GarvoriaScreenQuery query = new GarvoriaScreenQuery(isHandled, null,
                                        "com.garvoria.www.gaming.daily_games.challenge_leaderboard.bottom_sheet.screen_query",
                                        null, null, paramsCopy, convertedParams, 719983200, 0L, handled != 0);
                                GarvoriaHostContext hostContext = GarvoriaHosts.INSTANCE.createHost(context, null, handled != 0);
                                GarvoriaScreenOption[] options = new GarvoriaScreenOption[1];
                                Boolean optionValue = false;
                                options[0] = new BottomSheetOption(null, optionValue, null, null, null, null, null);
                                // Arrays.copyOf with handled keeps the single bottom-sheet option
                                // when handled is 1 and passes an empty array when it is 0.
                                query.open(context, hostContext, Arrays.copyOf(options, handled));
                                return handled != 0;
                            } catch (Exception e) {
                                Logger4.warnWithCause("DailyGameChallengeCtaHandler",
                                        "Native leaderboard failed to open; falling back to the CTA url", e);
                            }
                        }
                        // In threads passing key.A1M() or ThreadKey.A0q(key), the challenge is
                        // recorded in DailyGamesPrefs. The key is built from the user id, the
                        // thread key and the challenge id; the value combines the upper-cased game
                        // type, the clock's current time and a pipe separator.
                        if ((key.A1M() || ThreadKey.A0q(key)) && challengeId != null) {
                            String userId = ((FbUserSessionImpl) session).currentUserId;
                            String gameType = routeInfo.gameType;
                            String upperGameType = gameType.toUpperCase(locale);
                            PrefsEditor2 editor = DailyGamesPrefs.store.edit();
                            editor.putString(ArgUtils.childKey(DailyGamesPrefs.ROOT_KEY.extend(
                                    JavaUtils.appendAndBuild("|", JavaUtils.newBuilder(userId).append("|").append(key))),
                                    challengeId),
                                    StringConcat.concat(upperGameType, DailyGamesPrefs.clock.now(), "|"));
                            editor.commit();
                        }
                        // Every action that passes the scope check and is not handled by the sheet
                        // arms the series here. Only join and join_and_play continue past the next
                        // branch; other actions open the route directly.
                        maybeEnableChallengeSeries(routeInfo, route);
                        String ctaType;
                        if ("xma_daily_game_challenge_join".equals(action)) {
                            ctaType = "join";
                        } else {
                            if (!"xma_daily_game_challenge_join_and_play".equals(action)) {
                                openRoute(this, route);
                                return handled != 0;
                            }
                            ctaType = "join_and_play";
                        }
                        // With a challenge id, the join mutation is sent and the route is not
                        // opened here. The route goes to both the success and the failure
                        // callback, which run on the executor from MiscUtils.executor.
                        if (challengeId != null) {
                            ServiceLocator7.ensureLoaded(joinService);
                            ChallengeJoinedCallback onJoined = new ChallengeJoinedCallback(routeUri, this, route,
                                    challengeId, 0);
                            ChallengeJoinFallback onFailed = ChallengeJoinFallback.create(route, this, 33);
                            String actorId = ((FbUserSessionImpl) session).currentUserId;
                            String mutationId = IdUtils.newMutationId();
                            // The mutation input carries daily_game_challenge_id, actor_id from
                            // the session and a fresh client_mutation_id, all nested under the
                            // input variable.
                            MutationInput input = PlatformUtils.newCallInput(GraphQlCallInput.inputFactory, challengeId,
                                    "daily_game_challenge_id");
                            MutationInput.put(input, actorId, "actor_id");
                            GraphQlQueryParamSet paramSet = PlatformUtils.putAndCreateParams(input, mutationId,
                                    "client_mutation_id");
                            GraphQlQueryParamSet.A00(input, paramSet, "input");
                            MutationRequest request = MutationRequests.of(paramSet,
                                    new MutationDescriptor(JoinChallengeMutationResult.class,
                                            "JoinDailyGameChallengeMutation", null, "input", "fbandroid", -1721844558, 384,
                                            777202065L, 777202065L, false, handled != 0));
                            GraphQlExecutor graphQlExecutor = GraphQlExecutors.forSession(session);
                            Executor callbackExecutor = MiscUtils.executor(16430);
                            JoinChallengeSuccessCallback onSuccess = new JoinChallengeSuccessCallback(session,
                                    challengeId, ctaType, onJoined);
                            graphQlExecutor.mutate(new JoinChallengeFailureCallback(session, challengeId, ctaType,
                                    onFailed), onSuccess, request, callbackExecutor);
                            return handled != 0;
                        }
                        // A join without a challenge id is logged as missing_challenge_id, and the
                        // route still opens, just without joining.
                        logJoinFailure(action, null, "missing_challenge_id");
                        openRoute(this, route);
                        return handled != 0;
                    }
                    // Reached only when the scope checker blocks the route.
                    failureReason = "blocked_sensitive_scope";
                }
            }
            logJoinFailure(action, challengeId, failureReason);
            return handled != 0;
        }
        return false;
    }
}
