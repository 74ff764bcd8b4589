/*
 * Runs one of four unrelated two-argument behaviours, chosen by caseTag, and reads the four
 * captured fields differently in each case. Case 0 posts an OTC bridge task to the owner's
 * handler. Case 1 logs an analytics event for a thread id. Case 2 mounts a raster map view into a
 * parent group and returns a MountResult that holds a cleanup callback. Any other tag rewrites a
 * stored credential through AccountManager. Any Throwable from a case is rethrown unchanged by
 * sneakyThrow, so checked exceptions escape without being wrapped.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.encryptedbackups.statemanager.otc.OneTapOtcXplatBridge;
import com.facebook.maps.delegate.common.interfaces.MapOptions;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.metaai.shared.map.raster.BaseFoaRasterMetaAIRichResponseMapViewProvider$BridgeViewState$special$$inlined$CoroutineExceptionHandler$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * The payload, secondary, name and owner fields hold a different type in each branch and are cast
 * inside invoke. If the tag and the captured values do not match, the call fails with
 * ClassCastException.
 */
public final class TaggedLambda extends LambdaBase implements SuspendFunction2 {
    public final int caseTag;
    public final Object payload;
    public final Object secondary;
    public final String name;
    public final Object owner;

    public TaggedLambda(Object payload, Object secondary, Object owner, String name, int caseTag) {
        // super(2) records an arity of two, which matches the two-argument invoke.
        super(2);
        this.caseTag = caseTag;
        this.payload = payload;
        this.secondary = secondary;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object a, Object b) {
        try {
            switch (caseTag) {
                case 0: {
                    byte[] aad = (byte[]) a;
                    byte[] sessionId = (byte[]) b;
                    OtcSessionManager thiz = (OtcSessionManager) owner;
                    Handler handler = thiz.handler;
                    OneTapOtcXplatBridge bridge = (OneTapOtcXplatBridge) secondary;
                    String tag = name;
                    byte[] userId = (byte[]) payload;
                    // The runnable gets the captured bridge, tag and userId plus both call
                    // arguments. Posting it defers the work to the handler's thread, so invoke
                    // returns right away.
                    handler.post(new OtcBridgeRunnable(thiz, bridge, tag, aad, sessionId, userId));
                    return Unit.INSTANCE;
                }
                case 1: {
                    String tpcId = (String) a;
                    // The helper converts b to a boolean, which is read here as a retry flag.
                    boolean isRetry = CollectionFactory.asBoolean(b);
                    EventLoggingHelper thiz = (EventLoggingHelper) owner;
                    EntryPoint4 entryPoint = (EntryPoint4) secondary;
                    AnalyticsLogger5 logger = EventLoggingHelper.getLogger(thiz, entryPoint);
                    // When the logger reports disabled, nothing is built or logged, but the call
                    // still returns Unit.
                    if (AnalyticsEvent2.isSampled(logger)) {
                        if (isRetry) {
                            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
                            // On retry a config value is read before the event is built, and the
                            // result is not used.
                            config.DVW(36322345149548082L);
                        }
                        AnalyticsEvent3 event = EventLoggingHelper.createEvent(logger, thiz, entryPoint, name, tpcId);
                        // thread_id is attached only when tpcId is non-null; the event is logged
                        // either way.
                        if (tpcId != null) {
                            event.setString("thread_id", tpcId);
                        }
                        event.log();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ViewGroup parent = (ViewGroup) b;
                    boolean clip = RuntimeHelpers.checkArgs(a, parent);
                    MapComponentSpec thiz = (MapComponentSpec) owner;
                    Number itemId = thiz.cornerRadius;
                    // A non-null cornerRadius gives the parent a rounded background with colour 0
                    // and lets clip decide outline clipping; for example, a radius of 12 becomes
                    // 12f. A null radius clears the background and turns clipping off whatever
                    // clip is.
                    if (itemId != null) {
                        GradientDrawable d = DrawableFactory.newGradientDrawable();
                        d.setCornerRadius(itemId.floatValue());
                        d.setColor(0);
                        parent.setBackground(d);
                        parent.setClipToOutline(clip);
                    } else {
                        parent.setBackground(null);
                        parent.setClipToOutline(false);
                    }
                    String tag = name;
                    Context context = DrawableFactory.toContext(secondary);
                    TimedEventListener listener = thiz.eventListener;
                    List items = thiz.items;
                    MapScreenData screenData = (MapScreenData) payload;
                    SuspendFunction2 pageControlView = thiz.pageControlCallback;
                    Function0 mapLifecycle = thiz.mapLifecycleCallback;
                    // Only the "IMPLEMENTATION" tag is accepted. Any other name throws before a
                    // view is created, but after the parent's background has already changed.
                    if (!tag.equals("IMPLEMENTATION")) {
                        throw SharedUtils.unexpectedValue(tag);
                    }
                    NoOpBase params = NoOpEvent.shared;
                    MessagingHelpers.checkArgsWithIndex(0, context, items, screenData, pageControlView);
                    Preconditions2.checkNotNullFunction(mapLifecycle);
                    // The shared NoOpEvent params must also report "IMPLEMENTATION", or the mount
                    // is rejected.
                    String implementation = (String) CoroutineUtils.getValue(params.implementation);
                    if (!implementation.equals("IMPLEMENTATION")) {
                        throw SharedUtils.unexpectedValue(implementation);
                    }
                    BackgroundDispatcher bg = DispatcherProvider.background();
                    Preconditions2.checkNotNull(bg);
                    // Per-view state holds a fresh collection, a coroutine scope on the background
                    // dispatcher with an exception handler added, and the loaded flag copied from
                    // screenData.
                    ListSourceState state = new ListSourceState();
                    state.items = CollectionFactory.newCollection();
                    CoroutineContext scope = FlowFactory.create(bg, new FlowConfig(null, 0));
                    CoroutineContext.Key handlerKey = CoroutineExceptionHandler.Key;
                    state.cursor = ContextRunner.createScope(scope.plus(new BaseFoaRasterMetaAIRichResponseMapViewProvider$BridgeViewState$special$$inlined$CoroutineExceptionHandler$1(handlerKey)));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.loaded = screenData.loaded;
                    MapOptions options = new MapOptions();
                    options.A04 = MapProvider.FACEBOOK;
                    options.A08 = "metaai_rich_response";
                    options.A06 = "MessengerMetaAIMap";
                    options.A0B = screenData.styleOption;
                    // The clip flag goes into the map options as well as onto the parent.
                    options.A0H = clip;
                    RasterMapView mapView = new RasterMapView(context, options);
                    // -1 is MATCH_PARENT, so the map fills the parent in both directions.
                    mapView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    // The state is stored in the shared viewStates map keyed by this map view.
                    params.viewStates.put(mapView, state);
                    InboxQueue2 sessionProvider = AppUtils.sessionProvider();
                    Activity activity = (Activity) ActivityCaster.unwrap(mapView.getContext(), Activity.class);
                    // The session comes from the hosting Activity when the view's context unwraps
                    // to one; otherwise the current session is used.
                    mapView.setUp(null, activity != null ? sessionProvider.getSessionFromActivity(activity) : sessionProvider.getCurrentSession());
                    mapView.start();
                    // Work that waits for the map to be ready goes to MapReadyCallback, which
                    // receives the listener, screen data, state, params, items and both callbacks.
                    mapView.addReadyCallback(new MapReadyCallback(context, mapView, listener, screenData, state, params, items, mapLifecycle, pageControlView));
                    mapView.setTag(tag);
                    parent.addView(mapView);
                    // The cleanup lambda is built from the map view, its parent and the tag, with
                    // case tag 12, and is returned inside MountResult.
                    ViewCleanupLambda recycler = new ViewCleanupLambda(mapView, parent, tag, 12);
                    return new MountResult(recycler);
                }
                default: {
                    Account matchedAccount = null;
                    String matchedData = null;
                    // In this branch a and b are the store and the session config. The captures
                    // hold the Context, the credential source, the user id (name) and the
                    // credential item.
                    CredentialAccountStore store = (CredentialAccountStore) a;
                    SessionConfig config = (SessionConfig) b;
                    Preconditions2.checkParameterFirst(store);
                    Preconditions2.checkParameterSecond(config);
                    Context context = (Context) payload;
                    CredentialSource positionId = (CredentialSource) secondary;
                    String context2ndArg = name;
                    CredentialItem credItem = (CredentialItem) owner;
                    MessagingHelpers2.checkNotNullArgs(context, positionId, context2ndArg);
                    Preconditions2.checkParameter(credItem);
                    AccountManager am = AccountManager.get(context);
                    // Only AuthTokenCredential items are accepted; any other type throws before
                    // any account is read.
                    if (!(credItem instanceof AuthTokenCredential)) {
                        throw CoroutineUtils.unexpectedType();
                    }
                    // recordKey and lookupKey come from the same call with the same arguments, so
                    // the lookup and the final write use the same key.
                    String recordKey = CredentialAccountStore.userDataKey(config, positionId);
                    Preconditions2.checkNotNullValue(am);
                    String lookupKey = CredentialAccountStore.userDataKey(config, positionId);
                    String accountType = store.accountType;
                    Account[] accs = am.getAccountsByType(accountType);
                    Preconditions2.checkNotNull(accs);
                    // Find an existing account whose stored record belongs to this user
                    boolean found = false;
                    // Scans every account of the store's type for a record under the key whose
                    // parsed userId equals the captured one. The first match wins. A record that
                    // fails to parse is skipped and does not stop the scan.
                    for (Account acc : accs) {
                        String ssoData = am.getUserData(acc, lookupKey);
                        if (ssoData != null) {
                            try {
                                if (context2ndArg.equals(CredentialItemParser.INSTANCE.parseCredentialItem(ssoData, null, null, config, positionId, null).userId)) {
                                    matchedAccount = acc;
                                    matchedData = ssoData;
                                    found = true;
                                    break;
                                }
                            } catch (Exception e) {}
                        }
                    }
                    // Carry over generic data from the matched record, or from the SSO settings of the active account
                    JSONObject genericData = null;
                    // generic_data is taken from the matched record's JSON. For the active
                    // account, if that yields nothing, the whole sso_settings_v2 JSON of the
                    // matched account is used instead. An empty or unparseable string leaves
                    // genericData null.
                    if (found) {
                        if (matchedData != null && matchedData.length() != 0) {
                            try {
                                genericData = CoroutineUtils.parseJson(matchedData).optJSONObject("generic_data");
                            } catch (Exception e) {
                                genericData = null;
                            }
                        }
                        if (genericData == null && positionId == CredentialSource.ACTIVE_ACCOUNT) {
                            String serializedSettings = am.getUserData(matchedAccount, "sso_settings_v2");
                            if (serializedSettings != null && serializedSettings.length() != 0) {
                                try {
                                    genericData = CoroutineUtils.parseJson(serializedSettings);
                                } catch (Exception e) {
                                    genericData = null;
                                }
                            }
                        }
                    }
                    // For the active account, the store's existing credentials are cleared before
                    // the new record is written, and before the userId and token checks below.
                    if (positionId == CredentialSource.ACTIVE_ACCOUNT) {
                        store.clearCredentials(context, null, config, CredentialSource.ACTIVE_ACCOUNT);
                    }
                    // An empty userId or authToken throws FetchException with ITEM_MISSING_FIELD
                    // and names the credential source.
                    if (context2ndArg.length() == 0) {
                        throw new FetchException(StringFormatter3.concat("Missing userId for credentialSource ", positionId), ErrorCode2.ITEM_MISSING_FIELD);
                    }
                    String accToken = ((AuthTokenCredential) credItem).authToken;
                    if (accToken.length() == 0) {
                        throw new FetchException(StringFormatter3.concat("Missing authToken for credentialSource ", positionId), ErrorCode2.ITEM_MISSING_FIELD);
                    }
                    // The account is named after the userId.
                    Account newAcct = new Account(context2ndArg, accountType);
                    JSONObject settingsJson = CollectionFactory.newJsonObject();
                    settingsJson.put("userId", context2ndArg);
                    settingsJson.put("accessToken", accToken);
                    if (genericData != null) {
                        settingsJson.put("generic_data", genericData);
                    }
                    // The account is added with no password and no extras, and the result is
                    // ignored, so the user data below is set in either case.
                    am.addAccountExplicitly(newAcct, null, null);
                    am.setUserData(newAcct, recordKey, settingsJson.toString());
                    // persisted_ts records the write time in epoch milliseconds.
                    am.setUserData(newAcct, "persisted_ts", String.valueOf(System.currentTimeMillis()));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type only exists so callers can write throw.
        throw (T) thrown;
    }
}
