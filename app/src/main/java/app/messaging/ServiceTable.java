/*
 * The table behind the service locators: each id that the code looks up, with the class that its
 * callers take the service as (for an interface, the one class in the tree that implements it).
 * An instance is made once per scope, with what its constructor takes: the application (scope null
 * or a Context), or the user session that the caller passes; a builder is made anew for each caller.
 * Ids whose classes are not in the tree (or not yet in the build) have no binding yet.
 */
package app.messaging;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ids are resolved to services by reflection. className maps an id to a class name, create builds
 * an instance with a constructor that the scope or the application context can feed, and find
 * caches the result per id, either in the application table or in a table per scope object. get is
 * the throwing form of find. find is synchronized on the class, so look-ups, construction and
 * caching run one at a time across threads.
 */
public final class ServiceTable {
    /**
     * These are the application scope's instances, keyed by the id after sameServiceAs. A null
     * scope and every Context scope share this map, so an instance first made with one Context is
     * returned for every later Context and for null. The map is only read and written inside the
     * synchronized find.
     */
    private static final Map<Integer, Object> APPLICATION = new HashMap<>();
    /**
     * There is one instance table per non-Context scope object. WeakHashMap holds each scope key
     * weakly, so once nothing else refers to a scope object, its entry and its cached services can
     * be discarded by the garbage collector. Keys are matched by the scope's equals and hashCode.
     */
    private static final Map<Object, Map<Integer, Object>> SESSIONS = new WeakHashMap<>();

    private ServiceTable() {
    }

    /** The service bound to id in the scope; throws when the id has no binding. */
    public static Object get(int id, Object scope) {
        // find returns null both when the id has no class name and when Class.forName cannot load
        // the class, and get turns either case into an exception. For example, get(1, null) finds
        // className(1) null and throws "No service bound to id 1". Exceptions thrown by create
        // pass through unchanged.
        Object service = find(id, scope);
        if (service == null) {
            throw new IllegalStateException("No service bound to id " + id);
        }
        return service;
    }

    /** The service bound to id in the scope, or null when the id has no binding. */
    public static synchronized Object find(int id, Object scope) {
        // The alias is mapped first so that it and its target share one cache key. find(147677, s)
        // reads and stores under 98331 and returns the same instance as find(98331, s). The
        // message in get still shows the caller's id, because only find's local copy is replaced.
        id = sameServiceAs(id);
        // A null scope and any Context go to the shared application map. Any other object, such as
        // a user session, gets its own map, which is created empty on first use even if the
        // look-up then finds nothing.
        Map<Integer, Object> instances = scope == null || scope instanceof Context
                ? APPLICATION : SESSIONS.computeIfAbsent(scope, key -> new HashMap<>());
        // A hit returns at once without construction. The per-caller builder id never hits,
        // because its instances are never put.
        Object service = instances.get(id);
        // A null here means the service was never made, or it could not be loaded before; failures
        // are not recorded, so each look-up tries again.
        if (service == null) {
            String className = className(id);
            // The id is not in className's switch. Absence is reported as null rather than thrown,
            // and get decides whether to throw.
            if (className == null) {
                return null;
            }
            // create may return null for a class that cannot be loaded, or throw
            // IllegalStateException. The scope is passed on so constructors can receive it, even
            // when it is a Context and the result will be stored in the application map.
            service = create(className, scope);
            // A null result is returned uncached so that a later look-up retries Class.forName.
            // For ids that madeForEachCaller accepts, the fresh instance is handed out without
            // being stored, so each caller fills in its own object and none sees another caller's.
            if (service == null || madeForEachCaller(id)) {
                return service;
            }
            // The first creation wins: every later find with this id and scope returns this object
            // for as long as the scope's map is kept.
            instances.put(id, service);
        }
        return service;
    }

    /** Ids whose callers fill in what they get (a builder): each look-up makes a new one. */
    static boolean madeForEachCaller(int id) {
        // Only 65660, which className binds to FetchRequest2, qualifies. Every other id is cached,
        // including ids that share a class with another id. The check runs on the id after
        // sameServiceAs.
        return id == 65660;
    }

    /** A new instance of the class, or null while the class is not in the build. */
    private static Object create(String className, Object scope) {
        Class<?> type;
        try {
            // The one-argument Class.forName uses the calling class's loader and initializes the
            // class, so the class's static initializers run here, inside the synchronized find.
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found counts as unbound: find returns null, get throws, and
            // nothing is cached.
            return null;
        }
        try {
            // getDeclaredConstructors includes private ones, and the first constructor that fits
            // is used. Java does not specify the order of that array, so if two constructors fit,
            // this code does not fix which one runs.
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                Object[] args = new Object[types.length];
                boolean fits = true;
                // Each parameter must be filled by the scope or by the application context, and a
                // parameter that neither fits stops the loop for this constructor. A no-argument
                // constructor never enters the loop and always fits.
                for (int i = 0; i < types.length && fits; i++) {
                    // The scope is tried before the application context. A Context scope is passed
                    // as itself to a Context parameter, and a session scope fills a parameter of
                    // its own type or any supertype. An Object parameter therefore always takes a
                    // non-null scope.
                    if (scope != null && types[i].isInstance(scope)) {
                        args[i] = scope;
                    } else if (types[i].isAssignableFrom(AppContextProvider.get().getClass())) {
                        args[i] = AppContextProvider.get();
                    } else {
                        // Clearing fits ends the inner loop through its && fits test. The partly
                        // filled args array is discarded, because each constructor gets a new one.
                        fits = false;
                    }
                }
                if (fits) {
                    // This allows private and package-private constructors to be invoked from this
                    // class.
                    constructor.setAccessible(true);
                    // The first fitting constructor's instance is returned; constructors later in
                    // the array are not tried.
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A constructor that throws (InvocationTargetException), an abstract class
            // (InstantiationException) and an access failure are all wrapped here, with the class
            // name in the message and the original cause kept.
            throw new IllegalStateException("Cannot make " + className, e);
        }
        // This is reached when no constructor fits, for example a class whose only constructor
        // takes a session type looked up with scope null. Unlike a class that cannot be loaded,
        // this case throws out of find instead of returning null.
        throw new IllegalStateException("No constructor of " + className + " fits scope " + scope);
    }

    /** The id that an id stands beside for the same service (both give one instance). */
    static int sameServiceAs(int id) {
        // This maps an alias id to the id whose instance it shares; any id without a case maps to
        // itself.
        switch (id) {
            // 147677 has no case in className, so it is bound only through this mapping, which
            // resolves it to SharedPreferencesImpl under 98331.
            case 147677: return 98331;
            default: return id;
        }
    }

    /**
     * This is the map from id to fully qualified class name, and null means unbound. Several ids
     * name the same class but remain separate cache keys, so each gets its own instance per scope.
     * For example, 82294 and 115007 both name ThreadViewColorSchemeCache, yet find returns two
     * different objects for them.
     */
    static String className(int id) {
        switch (id) {
            case 160: return "app.messaging.ThreadDispatcherRegistry";
            case 171: return "app.messaging.ThreadViewIntentFactory";
            case 485: return "app.messaging.AudienceLookup";
            case 494: return "app.messaging.DefaultGatingConfig";
            case 588: return "com.facebook.messaging.homebase.repository.nativeimpl.NativeHomebaseSharingService";
            case 16390: return "com.facebook.quicklog.LocalPerformanceLogger";
            case 16475: return "app.messaging.AnalyticsLogger";
            case 16534: return "app.messaging.RetryPolicy";
            case 16538: return "app.messaging.AppStateHolder";
            case 16682: return "app.messaging.ViewerContextCache";
            case 16683: return "app.messaging.ExecutorFactory";
            case 32779: return "com.facebook.fbservice.service.BlueServiceLogic";
            // Same class as 16534, but the two ids produce two separate RetryPolicy instances,
            // since sameServiceAs aliases neither of them.
            case 32797: return "app.messaging.RetryPolicy";
            case 32889: return "app.messaging.ThreadViewColorSchemeCache";
            case 49259: return "app.messaging.ThreadSessionProvider";
            case 65572: return "app.messaging.DelayedRunner";
            case 65630: return "app.messaging.GraphQlExecutor";
            case 65656: return "app.messaging.JobScheduler2";
            // This is the one id that madeForEachCaller makes afresh on every look-up.
            case 65660: return "app.messaging.FetchRequest2";
            case 65727: return "app.messaging.NullTextFormatter";
            case 65840: return "app.messaging.LazyProviderHolder3";
            case 65964: return "app.messaging.DefaultReactionsProvider";
            case 66018: return "app.messaging.FrxLauncherFactory";
            case 66045: return "app.messaging.NavigationTriggerHolder";
            case 66108: return "app.messaging.S2SLoggingController";
            case 66144: return "app.messaging.LazyProviderHolder4";
            case 66183: return "app.messaging.EventDispatcherHolder";
            case 66224: return "app.messaging.ThrottleState";
            case 66240: return "app.messaging.ColorSchemeHolder";
            case 66286: return "app.messaging.MessageForwarder";
            case 66369: return "app.messaging.ValueHolder23";
            case 81986: return "app.messaging.ThreadFeatureChecker";
            case 82024: return "app.messaging.AddToGroupGate";
            case 82053: return "app.messaging.ContextHolder";
            case 82054: return "app.messaging.AiBotEligibility";
            case 82145: return "app.messaging.TextSelectionStateRepository";
            case 82156: return "app.messaging.SelectionStore";
            case 82174: return "app.messaging.AnchoredMessageUiStateProvider";
            case 82202: return "app.messaging.ThreadSessionCache2";
            case 82204: return "app.messaging.IdleMarkerSchedulerState";
            case 82248: return "app.messaging.StickerStore";
            case 82259: return "app.messaging.ThemeResolver";
            case 82262: return "app.messaging.ThreadCacheHolder";
            case 82294: return "app.messaging.ThreadViewColorSchemeCache";
            case 82362: return "app.messaging.SessionGate";
            case 82373: return "app.messaging.EventLogger3";
            case 82398: return "app.messaging.UrlOpener";
            case 82409: return "app.messaging.MarkerLogger2";
            case 82410: return "com.facebook.mobileconfig.factory.MobileConfigUnsafeContext";
            case 82417: return "app.messaging.DgwConfigProvider";
            case 82437: return "app.messaging.SystraceFlags";
            case 82443: return "app.messaging.LazyServiceB";
            case 82454: return "app.messaging.SessionHandler";
            case 82479: return "app.messaging.ThreadViewModelFactory2";
            case 82480: return "app.messaging.MetaAiGating";
            case 82488: return "app.messaging.EmptyState";
            // 82410, 82491, 114804 and 131172 all name MobileConfigUnsafeContext, and each id gets
            // its own instance.
            case 82491: return "com.facebook.mobileconfig.factory.MobileConfigUnsafeContext";
            case 82499: return "app.messaging.SessionValidator";
            case 82529: return "app.messaging.NotesEasterEggManager";
            case 82535: return "app.messaging.SubscriptionHolder";
            case 82594: return "app.messaging.ClickableTextBuilder";
            case 82771: return "app.messaging.MessageFilters";
            case 82789: return "app.messaging.SessionHolder";
            case 82805: return "app.messaging.LazyHolder";
            case 82851: return "app.messaging.AttachmentMarkHandler";
            case 82861: return "app.messaging.ThreadSessionIdHolder";
            case 82875: return "app.messaging.KnownThreadRegistry";
            case 82880: return "com.facebook.messaging.screenshotdetection.ThreadScreenshotDetector";
            case 82883: return "app.messaging.LandingScreenPerfLogger";
            case 82887: return "app.messaging.SyncState";
            // ProviderPair2 is also bound under 83325 and 83364: three ids, so three instances per
            // scope.
            case 82894: return "app.messaging.ProviderPair2";
            case 82897: return "app.messaging.SpectraFriendCodeProvider";
            case 82913: return "app.messaging.ProfileState";
            case 83033: return "app.messaging.SessionGate";
            case 83050: return "app.messaging.SessionScopedHolder";
            case 83063: return "app.messaging.EligibilityConfig";
            case 83219: return "app.messaging.ValueHolder";
            case 83220: return "app.messaging.PendingForwardState";
            case 83275: return "app.messaging.ReactionSender";
            case 83325: return "app.messaging.ProviderPair2";
            case 83364: return "app.messaging.ProviderPair2";
            case 83387: return "app.messaging.LazyServiceC";
            case 83423: return "app.messaging.VoiceEffectsNuxMarker";
            case 83531: return "app.messaging.P2pSelectorLogger";
            case 83577: return "app.messaging.UpsellStateHolder";
            case 83638: return "app.messaging.HapticFeedbackManager";
            case 83702: return "app.messaging.ErrorReporter4";
            case 83723: return "app.messaging.PagesAndStateHolder";
            case 83767: return "app.messaging.ProviderHolderI2";
            case 83828: return "app.messaging.UserSessionAndMapHolder";
            case 83890: return "com.facebook.messaging.cuckoo.apimanager.CuckooApiManager";
            case 98315: return "app.messaging.EventLoggerProvider";
            // This is the target of the 147677 alias, so the instance made here is returned for
            // both ids.
            case 98331: return "app.messaging.SharedPreferencesImpl";
            case 98379: return "app.messaging.ViewRegistry";
            case 98386: return "app.messaging.ReservedHandlerA";
            case 98509: return "com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager";
            case 114688: return "app.messaging.ConfigHolder9";
            case 114693: return "app.messaging.ProfileGate";
            case 114730: return "app.messaging.MessageLookup";
            case 114777: return "app.messaging.InstantsPreferenceStore";
            case 114804: return "com.facebook.mobileconfig.factory.MobileConfigUnsafeContext";
            case 114807: return "app.messaging.SubtitleState";
            case 114821: return "app.messaging.NoteWithUserInfoCache";
            case 114836: return "com.facebook.presence.note.graphql.repository.GraphQLNotesRepository";
            case 114857: return "app.messaging.LogInstanceRegistry";
            case 114862: return "com.facebook.quicklog.LocalPerformanceLogger";
            case 114864: return "app.messaging.ThreadListGate";
            case 114868: return "app.messaging.ThresholdConfig";
            case 114878: return "app.messaging.RefreshSettings";
            case 114882: return "app.messaging.MessagingAdEligibility";
            case 114886: return "app.messaging.RtcUpgradePolicy";
            case 114945: return "app.messaging.ViewerContextProvider";
            case 114948: return "app.messaging.ConfigHolder3";
            case 114961: return "com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient";
            case 114971: return "app.messaging.SearchJourneyLogger";
            case 114979: return "app.messaging.ProfileAccessRecorder";
            case 114992: return "app.messaging.SyncContext";
            case 115007: return "app.messaging.ThreadViewColorSchemeCache";
            case 115018: return "app.messaging.ThreadParticipantLookup";
            case 115113: return "app.messaging.ThreadDataHolder";
            case 115141: return "app.messaging.ThreadDataFactory";
            case 115197: return "app.messaging.MyDayInterstitialLauncher";
            case 115250: return "app.messaging.UserSessionStateHolderT";
            case 115253: return "app.messaging.SourcesWithHandler";
            case 115280: return "app.messaging.UserSessionStateSetHolderB";
            case 115366: return "app.messaging.BrireNexUpsellConfig";
            case 115516: return "app.messaging.FeatureToggle";
            case 115565: return "app.messaging.QuickPerfLoggerHolder";
            case 115880: return "app.messaging.NoOpValueProvider";
            case 115917: return "app.messaging.SubscriptionRegistry";
            case 116040: return "app.messaging.LongStateHolder";
            case 116142: return "app.messaging.DialogBuilderFactory";
            case 116167: return "app.messaging.ProviderFactoryPair";
            case 116245: return "com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService";
            case 116249: return "app.messaging.NoteCreationLauncher";
            case 116321: return "app.messaging.SearchLogger";
            case 116327: return "app.messaging.SearchLogger";
            // 131085, 131086, 131087 and 114948 all name ConfigHolder3 and are cached separately.
            case 131085: return "app.messaging.ConfigHolder3";
            case 131086: return "app.messaging.ConfigHolder3";
            case 131087: return "app.messaging.ConfigHolder3";
            case 131088: return "app.messaging.SsoAccountStore";
            case 131091: return "com.facebook.mobileconfig.init.MobileConfigInit";
            case 131092: return "com.facebook.mobileconfig.init.MobileConfigSessionlessInit";
            case 131093: return "com.facebook.mobileconfig.init.MobileConfigInit";
            case 131105: return "com.facebook.quicklog.reliability.UserFlowLogger";
            case 131123: return "app.messaging.DefaultDeviceId";
            case 131129: return "app.messaging.UserPrefsResolver";
            case 131134: return "app.messaging.LogErrorReporter";
            case 131141: return "app.messaging.ThreadViewColorSchemeCache";
            case 131172: return "com.facebook.mobileconfig.factory.MobileConfigUnsafeContext";
            case 131181: return "app.messaging.AuthStoreDependencies";
            case 131206: return "app.messaging.StorageDirectoryProvider";
            case 131220: return "com.facebook.quicklog.LocalPerformanceLogger";
            case 131240: return "app.messaging.ExecutorHolder";
            case 131260: return "app.messaging.AppContextHolder";
            case 131283: return "app.messaging.AccountRecoveryStore";
            case 131293: return "app.messaging.SyncStateHolder";
            case 131315: return "app.messaging.Clock2";
            case 131322: return "app.messaging.LocaleFormatter";
            case 131526: return "app.messaging.CacheDirProvider";
            case 131554: return "app.messaging.DebugLogBuffer";
            case 131588: return "app.messaging.TabBarLogger";
            case 131661: return "app.messaging.ThreadEventLogger";
            case 131667: return "app.messaging.MiniPreviewDrawableFactory";
            case 131715: return "app.messaging.ScopedJobHolder";
            case 131771: return "app.messaging.WindowThemeController";
            case 131797: return "app.messaging.ValueHolderO";
            case 131800: return "app.messaging.FlagHolderY";
            case 132018: return "com.facebook.mobileconfig.init.pageid.PageIdMcAsyncProviderImpl";
            case 132084: return "app.messaging.ListState";
            case 132149: return "app.messaging.ThreadListJsonBuilder";
            case 132509: return "app.messaging.SizeTracker";
            case 132747: return "app.messaging.UriIntentHandler";
            case 132919: return "app.messaging.TemplateTypeHolder";
            case 133159: return "app.messaging.SettingsRowState";
            case 133174: return "app.messaging.ContactsFetcher";
            case 133214: return "app.messaging.IabEventLogger";
            case 147466: return "app.messaging.MentionClickHandler";
            case 147472: return "app.messaging.ContactsFetcher";
            case 147476: return "app.messaging.RankingSyncConfig";
            case 147539: return "app.messaging.AppActivityStateResolver";
            case 147584: return "app.messaging.ExpiringValueStore";
            case 147623: return "app.messaging.ControllerHolder";
            case 147626: return "app.messaging.LockHolder";
            case 147627: return "app.messaging.RelativeTimeFormatter3";
            case 147639: return "app.messaging.MontageCardCache";
            case 147641: return "app.messaging.ComposerItemFactory";
            case 147653: return "app.messaging.ShareGate";
            case 147748: return "app.messaging.ThreadKeyHolder";
            case 147770: return "app.messaging.ReactionDrawableProvider2";
            case 147781: return "app.messaging.MiniAppEventLogger";
            case 147833: return "app.messaging.MediaUploadTracker";
            case 147894: return "app.messaging.ActiveNowRefresher";
            case 148095: return "app.messaging.MediaProviderHolder";
            case 148274: return "app.messaging.ArrayListHolder";
            case 148335: return "app.messaging.DeepLinkRouter";
            case 148359: return "com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply.StatusReplyMessageSendBinder";
            case 148503: return "app.messaging.CallStateHolder";
            case 148527: return "app.messaging.ServiceMapHolder";
            case 148556: return "app.messaging.MessagingNotificationActionFactory";
            case 148557: return "app.messaging.MessagingNotificationIntentFactory";
            case 148682: return "app.messaging.ReactionStateHolder";
            case 148735: return "app.messaging.ThreeSourceHolder";
            case 148801: return "com.facebook.messaging.muteng.engine.MutationEngineImpl";
            case 148842: return "app.messaging.MediaUploadTracker";
            case 148934: return "app.messaging.PlaybackPerfTracker";
            case 148954: return "app.messaging.MapHolderF";
            case 149139: return "app.messaging.NoOpHolderZ";
            case 163854: return "com.facebook.messaging.quicksnap.closefriends.CloseFriendsConsumptionHelperMsgrImpl";
            case 163882: return "app.messaging.NoOpTraceLogger";
            case 163886: return "app.messaging.InstantsPeekGate";
            // NoOpTraceLogger is bound under 163882, 163897 and 164232, each its own instance.
            case 163897: return "app.messaging.NoOpTraceLogger";
            case 163942: return "app.messaging.LazyInitializer";
            case 163979: return "app.messaging.ThreadFeatureGate";
            case 164046: return "com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository";
            case 164055: return "app.messaging.LazyProviderV";
            case 164069: return "com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository";
            case 164080: return "app.messaging.LabelHolder4";
            case 164145: return "app.messaging.ServiceLocator";
            case 164158: return "app.messaging.LazyProviderV2";
            case 164221: return "app.messaging.DualCameraProbe";
            case 164229: return "app.messaging.QuicksnapGate";
            case 164232: return "app.messaging.NoOpTraceLogger";
            case 164349: return "app.messaging.GadgetPetDiskCache";
            case 164356: return "app.messaging.SessionTracker";
            case 164433: return "app.messaging.SessionSetHolder";
            case 164476: return "app.messaging.ServiceB";
            case 180239: return "app.messaging.EventLoggerHolder";
            case 180508: return "app.messaging.EncoderFactory";
            case 180513: return "app.messaging.VideoCodecSource";
            case 180563: return "app.messaging.LazySettingsHolder";
            case 180594: return "app.messaging.StateHolder20";
            case 180600: return "app.messaging.MontageBackgroundPicker";
            case 180610: return "app.messaging.LazyServiceHolderD";
            case 180676: return "app.messaging.StubHolderB2";
            case 180721: return "app.messaging.PrefsWriter";
            case 180753: return "app.messaging.StateListFactory";
            case 181052: return "app.messaging.FontRequestHandler";
            case 181053: return "app.messaging.FontLoader";
            case 181108: return "app.messaging.SessionMetrics";
            case 196616: return "app.messaging.ThreadViewLoggerB";
            case 196617: return "app.messaging.ThreadViewLoggerB";
            case 196641: return "app.messaging.RequestIdIndex";
            case 196655: return "app.messaging.TraceReporter";
            case 196672: return "com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter";
            case 196677: return "com.facebook.messaging.music.xma.sender.data.datasource.MusicXmaDataSourceImpl";
            case 196721: return "app.messaging.ThreadSettingsUpdater2";
            case 196725: return "app.messaging.UserFlowTracker3";
            case 196881: return "com.facebook.messaging.modularsync.messagelist.enricher.open.OpenOptimisticMessageQuery";
            case 196888: return "app.messaging.CachedValueHolder";
            case 196906: return "com.facebook.messaging.encryptedbackups.blockstore.setup.BlockStoreSetupManager";
            case 197007: return "com.facebook.messaging.reverb.payment.PaymentTransactionIdCache";
            case 197022: return "app.messaging.OptionalMapHolder";
            case 197122: return "com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository";
            case 197136: return "com.facebook.messaging.aiagent.messagingconsent.MobiClawMessengerSendStateStore";
            case 197147: return "com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository";
            case 197313: return "app.messaging.WallClock";
            case 197477: return "app.messaging.WakeLockHolder";
            case 212992: return "app.messaging.ThreadCacheHolder";
            case 213028: return "app.messaging.CallerContextUtils";
            case 213054: return "app.messaging.MailboxLoader";
            case 213087: return "app.messaging.ActiveNowUpsellHelper";
            case 213125: return "app.messaging.PigeonEventFactory";
            case 213159: return "app.messaging.EventQueue";
            case 213165: return "app.messaging.GarvoriaSurveyController";
            case 229382: return "app.messaging.NoOpValueProvider";
            case 229386: return "app.messaging.HomeDrawerGatingProxy";
            case 229415: return "app.messaging.StateStore";
            case 229478: return "app.messaging.SessionErrorReporter";
            case 229485: return "app.messaging.PerformanceMarker";
            case 229709: return "app.messaging.InboxTrayTtrcLogger";
            case 229841: return "app.messaging.SessionHolder";
            case 229990: return "app.messaging.DefaultFlagProvider";
            case 230117: return "app.messaging.WarmupState";
            case 230150: return "app.messaging.SessionContextHolder";
            case 230158: return "app.messaging.SessionStateHolder3";
            case 230188: return "app.messaging.SessionHolder3";
            case 230192: return "app.messaging.XmaConverter";
            case 230676: return "com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.MediaInterventionTypeRepository";
            case 230700: return "com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService";
            case 230701: return "com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService";
            case 230754: return "app.messaging.SessionConfig6";
            case 231341: return "app.messaging.ThreadViewColorSchemeCache";
            case 231616: return "com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapVideoRecordReconciler";
            case 231806: return "app.messaging.UserSessionHolderG2";
            case 231916: return "app.messaging.ThrottleGate";
            // Any other id is unbound: find returns null and get throws IllegalStateException.
            default: return null;
        }
    }
}
