/*
 * Preloads a set of credential cookies into the WebView CookieManager and hands the resulting
 * cookie list to a PreloadCallback. fetchCredentials builds a cookie name from the resolved
 * account and cookieNames, asks credentialFetcher for credentials, and builds up to two cookie
 * strings plus a token. preloadCookies runs a loading block and, when mergeExisting is set, a
 * commit block, each under timeoutMs. It then decides whether the generated cookies must still be
 * passed along with baseCookies. setAndVerifyCookies writes cookies and reads them back through
 * parseCookie and parseCookieHeader, and logCookieEvents reports outcomes to the optional
 * eventLogger. preload chooses between racing a timeout job against a worker job and a single
 * detached launch.
 */
package com.garvoria.components.bkcomponentscommercesimplewebview;

import kotlin.coroutines.CoroutineContext;
import app.messaging.ArgChecker;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.messaging.CollectionFactory;
import app.messaging.ContinuationFactory;
import app.messaging.ContextUtil;
import app.messaging.CookieEventPayload;
import app.messaging.CookieHelpers;
import app.messaging.CookiePreloadCompletion;
import app.messaging.CookiePreloader;
import app.messaging.CookieReasonMapper;
import app.messaging.CookieSetCallback;
import app.messaging.CookieSetupEvent;
import app.messaging.CookieSetupLogger;
import app.messaging.CookieSetupReason;
import app.messaging.CookieSetupResult;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CredentialPair;
import app.messaging.CredentialResult;
import app.messaging.DelayHelper2;
import app.messaging.DrawableFactory;
import kotlin.collections.EmptyList;
import app.messaging.EventLogger10;
import app.messaging.FeatureLoadContinuation;
import app.messaging.FeedbackContinuation;
import app.messaging.LaunchBlock;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue;
import app.messaging.ListCopier;
import app.messaging.ListUtils;
import app.messaging.LongRef2;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MessengerHelpers;
import app.messaging.MfaPreloadContinuation;
import app.messaging.MontageUtils;
import app.messaging.MultiResumeContinuation;
import kotlin.jvm.internal.Ref;
import app.messaging.Pair2;
import app.messaging.PreloadCallback;
import app.messaging.PreloadResult;
import app.messaging.ProviderHelpers;
import app.messaging.ProviderStringResolver;
import app.messaging.ResultUtils;
import kotlin.coroutines.Continuation;
import app.messaging.RuntimeHelpers;
import app.messaging.SuspendFunction2;
import app.messaging.SuspendingWorker;
import app.messaging.ThreadContext4;
import app.messaging.ThreadViewHelper;
import app.messaging.TimeoutContinuation;
import app.messaging.TraceUtils;
import app.messaging.UiHelpers2;
import app.messaging.UserSession;
import app.messaging.Utils;
import app.messaging.ViewHelpers2;
import app.messaging.ViewHelpers4;
import app.messaging.BooleanRef2;
import app.messaging.IteratorUtil;
import app.messaging.StringUtils;
import app.messaging.Preconditions2;

import android.webkit.CookieManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class PayPalMfaCookiePreloadProvider implements CookiePreloader {
    /**
     * Invoked when setAndVerifyCookies reaches its write step, to obtain the CookieManager that is
     * written to and read back from.
     */
    public Function0 cookieManagerFactory;
    /**
     * Holds the CoroutineContext, while the field coroutineContext holds the CoroutineScope;
     * preload passes both to each launch.
     */
    public CoroutineContext coroutineScope;
    /**
     * Delivered to the callback on every completed path of preloadCookies; when all generated
     * cookies verify as present, these are the only cookies delivered.
     */
    public Collection baseCookies;
    public CoroutineScope coroutineContext;
    /**
     * Invoked with the built cookie name; its result is read as a PreloadResult, and only a
     * CredentialResult with non-null credentials yields cookies.
     */
    public SuspendFunction2 credentialFetcher;
    /**
     * When false, preloadCookies skips the commit-and-verify step and delivers the generated
     * cookies together with baseCookies.
     */
    public boolean mergeExisting;
    public int providerVersion;
    public EventLogger10 eventLogger;
    /**
     * Input to buildCookieName and buildCookieWithNames. Whether the built name is already a
     * member decides the token and is logged as the presence flag.
     */
    public Set cookieNames;
    /**
     * Invoked with the secondary value, the cookie name and the token when a secondary cookie is
     * built.
     */
    public Function3 cookieWriter;
    /**
     * Bounds each withTimeout stage in preloadCookies. preload clamps negative values to zero and
     * treats zero as an immediate timeout.
     */
    public int timeoutMs;
    /**
     * Read once when preload starts, and its value is handed to the completion.
     */
    public Function0 timeSource;
    public boolean option;
    public String account;
    /**
     * Resolved to the URL string used for setCookie and getCookie, and logged as the cookie domain
     * by preload.
     */
    public LazyValue cookieUrl;
    /**
     * Passed to buildCookieName and logged as a Boolean in PRELOAD_STARTED events.
     */
    public boolean enabled;
    /**
     * Passed to every cookie-builder call in fetchCredentials.
     */
    public boolean includeSubdomains;
    /**
     * Selects the racing path in preload. In fetchCredentials it suppresses the PRELOAD_STARTED
     * log, adds secondary-id presence to logging, and withholds cookieWriter when the primary id
     * is empty. In logCookieEvents it adds login_email extras.
     */
    public boolean allowSubdomains;

    // Resolves the credential cookie name, fetches the credentials and builds the cookie strings to set.
    public static final Object fetchCredentials(PayPalMfaCookiePreloadProvider provider, Continuation continuation) {
        FeedbackContinuation cont;
        int i;
        // A FeedbackContinuation with caseIndex 0 and the top bit of state set means this method
        // is being resumed, and clearing that bit restores the label. Any other continuation
        // belongs to the caller, so a new state object wraps it.
        if (continuation instanceof FeedbackContinuation && (cont = (FeedbackContinuation) continuation).caseIndex == 0 && ((i = cont.state) & 0x80000000) != 0) {
            cont.state = i - Integer.MIN_VALUE;
        } else {
            cont = new FeedbackContinuation(provider, continuation, 0);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.state;
        boolean valid = true;
        boolean alreadyPresent;
        CookieSetupResult setResult;
        String cookieName;
        String accountValue;
        // Label 1 means credentialFetcher suspended. The values computed before the call are read
        // back from the continuation, and the fetcher's value arrives in result.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            alreadyPresent = cont.flag;
            setResult = (CookieSetupResult) cont.cookieResult;
            cookieName = (String) cont.credentialId;
            accountValue = UiHelpers2.castNonNullString(cont.accountValue, result);
        } else {
            ResultUtils.throwIfFailure(result);
            // The cookie name depends on the resolved account, the known names and enabled.
            // Whether the name is already among cookieNames later selects the token.
            accountValue = ProviderStringResolver.resolve(provider.account);
            Set names = provider.cookieNames;
            boolean secure = provider.enabled;
            cookieName = CookieHelpers.buildCookieName(accountValue, names, secure);
            alreadyPresent = names.contains(cookieName);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Fallback result with no cookies, flag false and no token. It is returned unchanged
            // when the fetcher produces no credentials.
            setResult = new CookieSetupResult();
            setResult.cookies = emptyList;
            setResult.accountId = accountValue;
            setResult.credentialId = cookieName;
            setResult.present = alreadyPresent;
            setResult.flag = false;
            setResult.token = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // PRELOAD_STARTED is logged here only when allowSubdomains is false; preload logs its
            // own PRELOAD_STARTED on the other path.
            if (!provider.allowSubdomains) {
                EventLogger10 logger = provider.eventLogger;
                if (logger != null) {
                    CookieSetupEvent event = CookieSetupEvent.PRELOAD_STARTED;
                    Boolean secureFlag = secure;
                    EventLogger10.log(new CookieEventPayload(event, null, null, null, null, secureFlag, null, null, null, null, null, null, null, null,
                            null, null, null, null, accountValue, null, cookieName, null), logger);
                }
            }
            // Locals are spilled into the continuation and the label is set to 1 before the call,
            // so a suspension resumes at the code below with the same values.
            SuspendFunction2 fetcher = provider.credentialFetcher;
            cont.accountValue = accountValue;
            cont.credentialId = cookieName;
            cont.cookieResult = setResult;
            cont.flag = alreadyPresent;
            cont.state = 1;
            result = fetcher.invoke(cookieName, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        // Every fetcher outcome, including one without credentials, is logged as
        // COOKIE_SETUP_STARTED with a reason derived from the result.
        PreloadResult credentialResult = (PreloadResult) result;
        ThreadViewHelper.applyContext(cont);
        EventLogger10 logger = provider.eventLogger;
        if (logger != null) {
            CookieSetupEvent event = CookieSetupEvent.COOKIE_SETUP_STARTED;
            CookieSetupReason reason = CookieReasonMapper.toReason(credentialResult);
            EventLogger10.log(new CookieEventPayload(event, null, null, reason, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, accountValue, null, cookieName, null), logger);
        }
        boolean isCredentialResult = credentialResult instanceof CredentialResult;
        String token = null;
        // Only a CredentialResult with a non-null credential pair produces cookies; any other
        // result returns the empty fallback built above.
        if (isCredentialResult) {
            CredentialResult ypaResult = (CredentialResult) credentialResult;
            if (ypaResult != null) {
                CredentialPair pair = ypaResult.credentials;
                if (pair != null) {
                    if (logger != null) {
                        CookieSetupEvent event = CookieSetupEvent.CREDENTIAL_ID_GENERATED;
                        // Only whether each id is non-empty is logged, not its value. The
                        // secondary check runs only when allowSubdomains is set; otherwise null is
                        // sent.
                        Boolean hasPrimary = RuntimeHelpers.lengthToBoolean(pair.primaryId.length());
                        Boolean hasSecondary = provider.allowSubdomains ? Boolean.valueOf(RuntimeHelpers.lengthToBoolean(pair.secondaryId.length())) : null;
                        Long count = LayoutHelpers.boxLong(provider.cookieNames.size());
                        EventLogger10.log(new CookieEventPayload(event, null, null, null, null, null, null, null, null, null, null, null, hasPrimary, hasSecondary, count,
                                null, null, null, accountValue, null, null, null), logger);
                    }
                    ArrayList cookies = CollectionFactory.newArrayList();
                    String primaryValue = pair.primaryId;
                    // An empty primary id adds no cookie and clears valid, which becomes the flag
                    // of the returned result.
                    if (primaryValue.length() > 0) {
                        CookieHelpers helpers = CookieHelpers.INSTANCE;
                        boolean allowSub = provider.includeSubdomains;
                        cookies.add(helpers.buildCookie(cookieName, primaryValue, provider.providerVersion, allowSub, provider.option));
                    } else {
                        valid = false;
                    }
                    String secondaryValue = pair.secondaryId;
                    // The token is one of two fixed strings, chosen by whether the cookie name was
                    // already in cookieNames. It is passed to cookieWriter and stored in the
                    // result.
                    if (secondaryValue.length() > 0) {
                        if (alreadyPresent) {
                            token = "TzMt8KFk-UazWNRdEnFygT0Iy2u";
                        } else {
                            token = "-xy4jNvugy4apqcgwCA99ToihJO";
                        }
                        CookieHelpers helpers = CookieHelpers.INSTANCE;
                        Set names = provider.cookieNames;
                        boolean allowSub = provider.includeSubdomains;
                        String secondaryCookie = helpers.buildCookieWithNames(cookieName, secondaryValue, names, provider.providerVersion, allowSub, provider.option);
                        // cookieWriter is skipped only when allowSubdomains is set and the primary
                        // id was empty; the secondary cookie is still added to the list.
                        if (!provider.allowSubdomains || valid) {
                            provider.cookieWriter.invoke(secondaryValue, cookieName, token);
                        }
                        cookies.add(secondaryCookie);
                    }
                    // A new result replaces the fallback, keeping its account, name and presence
                    // but carrying the built cookies, valid as flag, and the token. With ids "p"
                    // and "s", two cookies are listed and flag is true. With an empty primary and
                    // secondary "s", one cookie is listed and flag is false.
                    String accountOut = setResult.accountId;
                    String cookieOut = setResult.credentialId;
                    boolean present = setResult.present;
                    Preconditions2.requireNotNullString(cookieOut);
                    setResult = new CookieSetupResult();
                    setResult.cookies = cookies;
                    setResult.accountId = accountOut;
                    setResult.credentialId = cookieOut;
                    setResult.present = present;
                    setResult.flag = valid;
                    setResult.token = token;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return setResult;
    }

    /**
     * Loads the cookie setup result under timeoutMs, optionally commits and verifies the cookies
     * under a second timeout, then calls onCookiesReady. Cancellation in either stage is rethrown.
     * Other failures are logged and become an empty cookie list or a missing verification map.
     */
    public static final Object preloadCookies(PayPalMfaCookiePreloadProvider provider, PreloadCallback callback, Continuation continuation) {
        PreloadCallback currentCallback = callback;
        int reuse;
        // This continuation class is shared by kind. Only kind 0 belongs to this method, and only
        // when the top bit of label is set is it a resumption.
        if (continuation instanceof FeatureLoadContinuation) {
            int kind = ((FeatureLoadContinuation) continuation).kind;
            reuse = 1;
            if (kind != 0) {
                reuse = 0;
            }
        } else {
            reuse = 0;
        }
        FeatureLoadContinuation stateMachine;
        reuseState: {
            if (reuse != 0) {
                stateMachine = (FeatureLoadContinuation) continuation;
                int stateBits = stateMachine.label;
                if ((stateBits & 0x80000000) != 0) {
                    stateMachine.label = stateBits - Integer.MIN_VALUE;
                    break reuseState;
                }
            }
            stateMachine = new FeatureLoadContinuation(provider, continuation, 0);
        }
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        List list;
        CookieSetupResult setup;
        Map map;
        Collection collection;
        // The labeled blocks route outcomes. cancelled rethrows, and commitFailed logs a commit
        // error and leaves the map null. loadFailed clears setup while setupFailed keeps it, and
        // both then log and use an empty list. credentialsReady moves on to the optional commit,
        // and resumedList and commit continue with the commit result.
        commit: {
            CancellationException cancellation;
            cancelled: {
                Exception failure;
                commitFailed: {
                    resumedList: {
                        credentialsReady: {
                            Exception failure2;
                            setupFailed: {
                                loadFailed: {
                                    // Label 0 is a fresh call, 1 resumes after the load timeout
                                    // block, and 2 resumes after the commit timeout block.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                throw CoroutineErrors.unexpectedState();
                                            }
                                            // Resuming after the commit: restore the values
                                            // spilled before the second withTimeout.
                                            list = (List) stateMachine.local2;
                                            setup = (CookieSetupResult) stateMachine.local1;
                                            currentCallback = (PreloadCallback) stateMachine.local0;
                                            try {
                                                try {
                                                    ResultUtils.throwIfFailure(result);
                                                    break resumedList;
                                                } catch (CancellationException cancelEx) {
                                                    cancellation = cancelEx;
                                                    break cancelled;
                                                }
                                            } catch (Exception exception) {
                                                failure = exception;
                                                break commitFailed;
                                            }
                                        }
                                        // Resuming after the load: only the callback was spilled,
                                        // so setup comes from result.
                                        currentCallback = (PreloadCallback) stateMachine.local0;
                                        try {
                                            try {
                                                ResultUtils.throwIfFailure(result);
                                            } catch (CancellationException cancelEx) {
                                                cancellation = cancelEx;
                                                break cancelled;
                                            }
                                        } catch (Exception exception) {
                                            failure2 = exception;
                                            break loadFailed;
                                        }
                                    } else {
                                        ResultUtils.throwIfFailure(result);
                                        try {
                                            try {
                                                long timeout = provider.timeoutMs;
                                                LaunchBlock block = LaunchBlock.create(provider, null, 1);
                                                // The callback is spilled before label 1 is set, so
                                                // a resumed call can still report to it.
                                                stateMachine.local0 = callback;
                                                stateMachine.label = 1;
                                                result = DelayHelper2.withTimeout(stateMachine, block, timeout);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException cancelEx) {
                                                cancellation = cancelEx;
                                                break cancelled;
                                            }
                                        } catch (Exception exception) {
                                            failure2 = exception;
                                            break loadFailed;
                                        }
                                    }
                                    try {
                                        try {
                                            // A null result from withTimeout is handled below as a
                                            // timeout.
                                            setup = (CookieSetupResult) result;
                                        } catch (CancellationException cancelEx) {
                                            cancellation = cancelEx;
                                            break cancelled;
                                        }
                                    } catch (Exception exception) {
                                        failure2 = exception;
                                        break loadFailed;
                                    }
                                    try {
                                        try {
                                            // A null setup records a warning and a
                                            // COOKIE_SETUP_STARTED event with reason TIMEOUT, then
                                            // falls through to the empty list.
                                            if (setup == null) {
                                                Logger4.warn("PayPalMfaCookiePreloadProvider",
                                                        "Timed out loading PayPal MFA credentials");
                                                EventLogger10 logger = provider.eventLogger;
                                                if (logger != null) {
                                                    String accountValue = ProviderStringResolver.resolve(provider.account);
                                                    CookieSetupEvent event = CookieSetupEvent.COOKIE_SETUP_STARTED;
                                                    CookieSetupReason reason = CookieSetupReason.TIMEOUT;
                                                    EventLogger10.log(new CookieEventPayload(event, null, null, reason, null, null, null, null, null,
                                                            null, null, null, null, null, null, null, null, null, accountValue,
                                                            null, null, null), logger);
                                                }
                                            }
                                            // A setup whose cookie list is null is treated like an
                                            // empty list.
                                            if (setup != null) {
                                                list = setup.cookies;
                                                if (list != null) {
                                                    break credentialsReady;
                                                }
                                            }
                                            list = EmptyList.INSTANCE;
                                            break credentialsReady;
                                        } catch (CancellationException cancelEx) {
                                            cancellation = cancelEx;
                                            break cancelled;
                                        }
                                    } catch (Exception exception) {
                                        failure2 = exception;
                                        // This failure happens after setup was assigned, so it
                                        // jumps past the setup = null below and keeps setup for
                                        // later logging.
                                        break setupFailed;
                                    }
                                }
                                // Reached only through loadFailed, where no usable setup exists.
                                setup = null;
                            }
                            // A loading failure is reported to the optional logger and the general
                            // log, and the run continues with no generated cookies.
                            EventLogger10 logger = provider.eventLogger;
                            if (logger != null) {
                                CookieSetupLogger.logSetupError(logger, ProviderStringResolver.resolve(provider.account), failure2);
                            }
                            ProviderHelpers.logError("Failed to pre-load PayPal MFA cookies for ", provider.account, failure2,
                                    "PayPalMfaCookiePreloadProvider");
                            list = EmptyList.INSTANCE;
                        }
                        // Without mergeExisting, or with nothing to commit, the generated cookies
                        // go out with baseCookies unverified. Events are logged with no
                        // verification map and fallback false.
                        if (!provider.mergeExisting || list.isEmpty()) {
                            if (setup != null) {
                                logCookieEvents(setup, provider, null, false);
                            }
                            collection = ListUtils.plusList(list, provider.baseCookies);
                            currentCallback.onCookiesReady(collection);
                            return Unit.INSTANCE;
                        }
                        try {
                            try {
                                long timeout = provider.timeoutMs;
                                // The commit block receives the list and the provider. The
                                // callback, setup and list are spilled and label 2 is set before
                                // suspending.
                                MultiResumeContinuation block = new MultiResumeContinuation(list, provider, null, 5);
                                stateMachine.local0 = currentCallback;
                                stateMachine.local1 = setup;
                                stateMachine.local2 = list;
                                stateMachine.label = 2;
                                result = DelayHelper2.withTimeout(stateMachine, block, timeout);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException cancelEx) {
                                cancellation = cancelEx;
                                break cancelled;
                            }
                        } catch (Exception exception) {
                            failure = exception;
                            break commitFailed;
                        }
                    }
                    try {
                        try {
                            // The commit result is read as a map keyed by cookie name with Boolean
                            // values, as allCookiesPresent and logCookieEvents use it. Null means
                            // the commit timed out; that is only logged and then counts as
                            // unverified.
                            map = (Map) result;
                            if (map == null) {
                                Logger4.warn("PayPalMfaCookiePreloadProvider", "Timed out committing PayPal MFA cookies");
                            }
                            break commit;
                        } catch (CancellationException cancelEx) {
                            cancellation = cancelEx;
                            break cancelled;
                        }
                    } catch (Exception exception) {
                        failure = exception;
                    }
                }
                // A non-cancellation failure while committing is logged and leaves the map null.
                EventLogger10 logger = provider.eventLogger;
                if (logger != null) {
                    CookieSetupLogger.logSetupError(logger, ProviderStringResolver.resolve(provider.account), failure);
                }
                Logger4.error("PayPalMfaCookiePreloadProvider", "Failed to commit MFA cookies to CookieManager", failure);
                map = null;
                break commit;
            }
            // Every CancellationException caught above arrives here and is rethrown, so
            // cancellation reaches the caller.
            throw cancellation;
        }
        if (setup != null) {
            // Events are logged with the map, which may be null after a timeout or failure, and
            // with fallback false.
            logCookieEvents(setup, provider, map, false);
        }
        // If every generated cookie verified, only baseCookies are delivered; otherwise the
        // generated cookies are included. A null map counts as unverified, so after a failed
        // commit the list is passed on.
        boolean allPresent = allCookiesPresent(list, map);
        collection = provider.baseCookies;
        if (!allPresent) {
            collection = ListUtils.plusList(list, collection);
        }
        currentCallback.onCookiesReady(collection);
        return Unit.INSTANCE;
    }

    // Writes the cookies to the CookieManager and reports, per cookie name, whether it was set and reads back as expected.
    public static final Object setAndVerifyCookies(PayPalMfaCookiePreloadProvider provider, List list, Continuation continuation, boolean mergeExisting) {
        MfaPreloadContinuation cont;
        int i;
        // Same reuse rule as fetchCredentials, keyed here on tag 0 of MfaPreloadContinuation.
        if (continuation instanceof MfaPreloadContinuation && (cont = (MfaPreloadContinuation) continuation).tag == 0 && ((i = cont.label) & 0x80000000) != 0) {
            cont.label = i - Integer.MIN_VALUE;
        } else {
            cont = new MfaPreloadContinuation(provider, continuation, 0);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        AbstractMap resultMap;
        CookieManager manager;
        if (label == 0) {
            ResultUtils.throwIfFailure(result);
            // With nothing to write, an empty map is returned without touching the CookieManager.
            if (list.isEmpty()) {
                return MapFactory2.emptyMap();
            }
            AbstractCollection pairs = CollectionFactory.newArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Pair2 pair = parseCookie(CollectionFactory.nextValue(iterator));
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Every entry must parse and all names must be distinct. The pair map is smaller than
            // the list if any cookie lacks a name=value part or repeats a name, and then nothing
            // is written. For ["a=1","a=2"] the map has size 1 against 2, so an empty map is
            // returned.
            if (MapFactory2.mapFromPairs(pairs).size() != list.size()) {
                return MapFactory2.emptyMap();
            }
            manager = (CookieManager) provider.cookieManagerFactory.invoke();
            int size = list.size();
            // remaining starts at the number of cookies and is shared, with the concurrent map and
            // the deferred continuation, by every CookieSetCallback created below.
            AtomicInteger remaining = new AtomicInteger(size);
            ConcurrentHashMap concurrentMap = CoroutineErrors.createConcurrentMap();
            resultMap = concurrentMap;
            // Locals are spilled and label 1 is set before any callback can resume the deferred
            // continuation.
            cont.spilled2 = list;
            cont.spilled3 = manager;
            cont.spilled4 = remaining;
            cont.spilled5 = resultMap;
            cont.flag = mergeExisting;
            cont.spilledInt = 0;
            cont.label = 1;
            CancellableContinuationImpl deferred = ContinuationFactory.createDeferred(cont, 1);
            for (String cookie : (List<String>) list) {
                Pair2 pair = parseCookie(cookie);
                if (pair == null) {
                    // Unreachable for a list that passed the size check above, because that check
                    // means every entry parsed.
                    throw CollectionFactory.missingEntryError();
                }
                String first = (String) pair.first;
                // Each cookie is set for the cookieUrl string. Its callback gets the manager, the
                // cookie's name, the shared map and counter, and the deferred continuation.
                manager.setCookie(Utils.getStringValue(provider.cookieUrl), cookie, new CookieSetCallback(manager, first, concurrentMap, remaining, deferred));
            }
            // The method suspends until the deferred continuation is resumed; if it has already
            // completed, execution goes straight to the read-back.
            if (deferred.getResult() == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            // Resuming after the writes: the spilled values are restored, and the stored flag
            // replaces the mergeExisting argument.
            mergeExisting = cont.flag;
            resultMap = (AbstractMap) cont.spilled5;
            manager = (CookieManager) cont.spilled3;
            list = (List) cont.spilled2;
            ResultUtils.throwIfFailure(result);
        }
        // The stored cookies are read back for the same URL and grouped by name, so one name may
        // map to several values.
        Map cookieMap = parseCookieHeader(manager.getCookie(Utils.getStringValue(provider.cookieUrl)));
        ArrayList pairList = CollectionFactory.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Pair2 pair = parseCookie(CollectionFactory.nextValue(iterator));
            if (pair != null) {
                pairList.add(pair);
            }
        }
        LinkedHashMap linkedMap = CoroutineErrors.newLinkedHashMapFrom(ListCopier.copyList(pairList));
        Iterator pairIterator = pairList.iterator();
        while (pairIterator.hasNext()) {
            Pair2 pair = CoroutineErrors.nextPair(pairIterator);
            Object first = pair.first;
            Object second = pair.second;
            List cookieValues = MontageUtils.getListFromMap(first, cookieMap);
            if (cookieValues == null) {
                cookieValues = EmptyList.INSTANCE;
            }
            boolean matched;
            // With mergeExisting, the name must read back exactly one value equal to the expected
            // one; otherwise only the first read-back value is compared. For expected a=1 and
            // read-back a=[1,2], the first rule fails and the second passes.
            if (mergeExisting) {
                int size = cookieValues.size();
                matched = true;
                if (size != 1 || !Preconditions2.areEqual(ListUtils.singleElement(cookieValues), second)) {
                    matched = false;
                }
            } else {
                matched = Preconditions2.areEqual(ListUtils.firstElement(cookieValues), second);
            }
            ContextUtil.putBooleanEntry(first, linkedMap, matched);
        }
        LinkedHashMap finalMap = MessengerHelpers.newLinkedHashMapOfSize(linkedMap);
        suspended = finalMap;
        Iterator entryIterator = CollectionFactory.iteratorOf(linkedMap);
        while (entryIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
            Object key = entry.getKey();
            Object key1 = entry.getKey();
            boolean matched;
            // A name's final flag is true only when its read-back matched and resultMap holds true
            // for it. With a=1 and b=2 written and the header "a=1; b=3", b is false whatever
            // resultMap holds.
            if (CollectionFactory.isTrueFlag(entry.getValue())) {
                boolean isTrue = Preconditions2.isTrueValue(resultMap.get(key1));
                matched = true;
                if (!isTrue) {
                    matched = false;
                }
            } else {
                matched = false;
            }
            ContextUtil.putBooleanEntry(key, finalMap, matched);
        }
        // The local named suspended is reused here only to hold the returned map.
        return suspended;
    }

    /**
     * Parses a Cookie header such as "a=1; b=2; a=3" into a map from name to its values in order,
     * here a -> [1, 3] and b -> [2]. Segments without a usable name are dropped.
     */
    public static final Map parseCookieHeader(String header) {
        Map result;
        if (header != null) {
            List parts = ViewHelpers4.splitByDelimiter(header, ";");
            if (parts != null) {
                ArrayList pairs = CollectionFactory.newArrayList();
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair = parseCookie(CollectionFactory.nextValue(iterator));
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                LinkedHashMap map = CoroutineErrors.newLinkedMap();
                result = map;
                Iterator pairIterator = pairs.iterator();
                while (pairIterator.hasNext()) {
                    Pair2 pair = CoroutineErrors.nextPair(pairIterator);
                    ((List) ViewHelpers2.getOrCreateList(pair.first, map)).add(pair.second);
                }
                return result;
            }
        }
        // A null header gives an empty map.
        result = MapFactory2.emptyMap();
        return result;
    }

    // Splits the first segment of a cookie string into its name and value.
    public static final Pair2 parseCookie(String cookie) {
        Pair2 pair = null;
        // Only the text before the first ';' is used, trimmed. The split is at the first '=', so
        // "a=b=c; Path=/" gives name a and value b=c, and "a=" gives an empty value.
        String trimmed = IteratorUtil.trimToString(StringUtils.extractUntil(cookie, cookie, ';'));
        int separator = StringUtils.indexOfChar(trimmed, '=', 0);
        // A segment with no '=', or one starting with '=', yields null.
        if (separator > 0) {
            String name = trimmed.substring(0, separator);
            separator++;
            pair = Pair2.of(name, trimmed.substring(separator));
        }
        return pair;
    }

    /**
     * Reports the login_email and auth-credential outcomes of a setup result. map is the
     * verification result or null; with null, fallback chooses between reporting false and
     * reporting no value. Both calls in preloadCookies pass false.
     */
    public static final void logCookieEvents(CookieSetupResult setup, PayPalMfaCookiePreloadProvider provider, Map map, boolean fallback) {
        EventLogger10 logger = provider.eventLogger;
        if (logger != null) {
            boolean hasLoginEmail = setup.flag;
            boolean defaultFlag = false;
            Boolean authFlag = null;
            // setup.flag gates the login_email event; fetchCredentials sets it when credentials
            // came back with a non-empty primary id.
            if (hasLoginEmail) {
                String accountValue = setup.accountId;
                CookieSetupEvent event = CookieSetupEvent.LOGIN_EMAIL_COOKIE_SET;
                String cookieValue = setup.credentialId;
                // With a map, the login_email entry is reported; without one, false or null
                // depending on fallback.
                Boolean loginEmailFlag = map == null ? fallback ? Boolean.valueOf(false) : null
                        : Boolean.valueOf(ArgChecker.booleanValueOf((Boolean) map.get("login_email")));
                Boolean nullFlag = CollectionFactory.nullBoolean();
                CookieEventPayload payload = new CookieEventPayload(event, null, null, null, loginEmailFlag, null, null, null, null, null, null, null, nullFlag, null, null,
                        null, null, null, accountValue, null, cookieValue, "login_email");
                Map extras;
                // With allowSubdomains, the login_email name=value pairs among the setup's cookies
                // are attached as extras; otherwise the extras map is empty.
                if (provider.allowSubdomains) {
                    List cookies = setup.cookies;
                    ArrayList pairs = CollectionFactory.newArrayList();
                    Iterator iterator = cookies.iterator();
                    while (iterator.hasNext()) {
                        Pair2 pair = parseCookie(CollectionFactory.nextValue(iterator));
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    AbstractCollection loginPairs = CollectionFactory.newArrayList();
                    Iterator pairIterator = pairs.iterator();
                    while (pairIterator.hasNext()) {
                        Object candidate;
                        Object candidateCopy = candidate = pairIterator.next();
                        if (Preconditions2.areEqual(((Pair2) candidate).first, "login_email")) {
                            loginPairs.add(candidateCopy);
                        }
                    }
                    extras = MapFactory2.mapFromPairs(loginPairs);
                } else {
                    extras = MapFactory2.emptyMap();
                }
                EventLogger10.logWithMap(payload, logger, null, extras);
            }
            // The token event is sent only when a token was produced. Its flag is looked up in the
            // map under the token itself, and a missing entry reports false.
            String token = setup.token;
            if (token != null) {
                String accountOut = setup.accountId;
                CookieSetupEvent event = CookieSetupEvent.AUTH_CREDENTIAL_COOKIE_SET;
                String cookieValue = setup.credentialId;
                if (map == null) {
                    if (fallback) {
                        authFlag = defaultFlag;
                    }
                } else {
                    Boolean flagValue = (Boolean) map.get(token);
                    if (flagValue != null) {
                        defaultFlag = flagValue;
                    }
                    authFlag = defaultFlag;
                }
                Boolean alreadyPresentFlag = setup.present;
                EventLogger10.log(new CookieEventPayload(event, null, null, null, authFlag, null, null, null, null, null, null, alreadyPresentFlag, null, null, null,
                        null, null, null, accountOut, null, cookieValue, token), logger);
            }
        }
    }

    /**
     * True only when a verification map exists and every cookie in list parses and maps to true,
     * with booleanOrDefault given true as the default. An empty list with a non-null map gives
     * true; a null map gives false even for an empty list.
     */
    public static final boolean allCookiesPresent(List list, Map map) {
        if (map != null) {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Pair2 pair = parseCookie(CollectionFactory.nextValue(iterator));
                    if (pair == null || !RuntimeHelpers.booleanOrDefault(map.get(pair.first), true)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void preload(PreloadCallback callback) {
        // The refs, doneFlag and counter are shared between the completion and the worker, while
        // the atomic flag and both job holders go only to the completion.
        if (allowSubdomains) {
            // A timeout job and the worker job race; the completion handles whichever finishes first.
            Ref.ObjectRef firstRef = DrawableFactory.newRef();
            Ref.ObjectRef secondRef = DrawableFactory.newRef();
            BooleanRef2 doneFlag = LayoutHelpers.newZeroState();
            LongRef2 counter = new LongRef2(0);
            // The time source is read once here, and its value is passed to the completion.
            long traced = TraceUtils.invokeAsLong(timeSource);
            long timeout = timeoutMs;
            // A negative timeout is clamped to 0, so -5 becomes 0 and then takes the
            // immediate-timeout branch below.
            if (timeout < 0L) {
                timeout = 0L;
            }
            AtomicBoolean flag = CoroutineErrors.newAtomicBoolean(false);
            AtomicReference workerJob = new AtomicReference<>();
            AtomicReference timeoutJob = new AtomicReference<>();
            CookiePreloadCompletion completion = new CookiePreloadCompletion(this, callback, flag, workerJob, timeoutJob, doneFlag, counter, firstRef, secondRef, timeout, traced);
            EventLogger10 logger = eventLogger;
            if (logger != null) {
                String accountValue = ProviderStringResolver.resolve(account);
                CookieSetupEvent event = CookieSetupEvent.PRELOAD_STARTED;
                String cookieDomain = Utils.getStringValue(cookieUrl);
                Boolean secure = enabled;
                Boolean nullFlag = CollectionFactory.nullBoolean();
                Long timeoutValue = timeout;
                EventLogger10.log(new CookieEventPayload(event, null, null, null, null, secure, nullFlag, null, null, null, null, null, null, null, null, timeoutValue,
                        null, null, accountValue, null, cookieDomain, null), logger);
            }
            // A zero timeout completes at once as timed out, without launching either job.
            if (timeout == 0L) {
                completion.invoke(UserSession.TIMED_OUT, ThreadContext4.DEADLINE_EXPIRED, false);
                return;
            }
            CoroutineScope scope = coroutineContext;
            CoroutineContext context = coroutineScope;
            // Each job is stored in its holder right after launch so the completion can reach it;
            // the timeout job is launched first.
            timeoutJob.set(CoroutineLauncher2.launch(context, new TimeoutContinuation(completion, null, 0, timeout), scope));
            workerJob.set(CoroutineLauncher2.launch(context, new SuspendingWorker(this, null, completion, doneFlag, counter, firstRef, secondRef), scope));
            return;
        }
        CoroutineScope scope = coroutineContext;
        // Without allowSubdomains there is no race: one detached launch receives the callback and
        // the provider.
        CoroutineLauncher2.launchDetached(coroutineScope, new MultiResumeContinuation(callback, this, null, 4), scope);
    }
}
