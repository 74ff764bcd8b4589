/*
 * Keeps two cached records for a LinkageViewModel and stores each as JSON in a preference store:
 * the account linkage under "fx_linkage_cache" and the switcher record, with its badge counts and
 * fetch bookkeeping, under "fx_switcher_linkage_cache". The load methods parse the stored text and
 * fall back to a default record, and saveLinkageInfo and persistSwitcherInfo write the text back.
 * Static helpers filter or copy the cached accounts, and evictStaleCache picks at most one stale
 * piece of switcher data to evict while holding lock. fetchAccounts starts a linkage fetch by one
 * of two paths chosen by a config flag, records that path in fetchPath, then issues a switcher
 * badging GraphQL query whose mapped result goes to a completion callback. The getters and setters
 * cast this to LinkageViewModel, so they throw ClassCastException on any other subclass.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import fxcache.model.FxCalAccount;
import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;
import fxcache.model.FxCalAccountLinkageInfo;
import fxcache.model.FxCalAccountLinkageInfo$Companion;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.enums.EnumEntries;

import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher;
import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher$Companion;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

public abstract class LinkageCacheBase {

    /**
     * Returns a FxCalAccount for each cached account whose accountType matches an entry of
     * accountTypes by StringUtils.textEquals, in cache order. The read is logged before the cache
     * is touched, so it is recorded even when nothing matches.
     */
    public static List collectMatchingAccounts(CallerContext caller, LinkageCacheBase manager, String source, java.util.Set accountTypes) {
        LinkageLogger.forCaller(caller, manager, source).logRead(source, ActionInvoker2.create(manager, 124), ActionInvoker2.create(manager, 125));
        List<FxCalAccountInternalOnlyDONOTUSE> rawAccounts = manager.getLinkageInfo().accounts;
        ArrayList<FxCalAccountInternalOnlyDONOTUSE> filtered = CollectionFactory.newArrayList();
        for (FxCalAccountInternalOnlyDONOTUSE account : rawAccounts) {
            // An empty type set skips every account, so the result is an empty list.
            if (accountTypes instanceof Collection && accountTypes.isEmpty()) {
                continue;
            }
            Iterator typeIter = accountTypes.iterator();
            while (typeIter.hasNext()) {
                // The break stops at the first matching type, so an account is added once even
                // when several listed types match it.
                if (StringUtils.textEquals(CollectionFactory.nextString(typeIter), account.accountType, true)) {
                    filtered.add(account);
                    break;
                }
            }
        }

        // convert to FxCalAccount list
        List result = ListCopier2.sizedFor(filtered);
        // Each kept account becomes a new FxCalAccount carrying six fields; accountId and
        // instagramId are not carried over.
        for (FxCalAccountInternalOnlyDONOTUSE f : filtered) {
            String at = f.accountType;
            String uid = f.accountName;
            String cap = f.profilePictureUrl;
            String ver = f.username;
            String li = f.obfuscatedId;
            String unk = f.linkState;
            Preconditions2.checkNotNull(at);
            FxCalAccount acct = new FxCalAccount(0);
            acct.accountType = at;
            acct.accountName = uid;
            acct.profilePictureUrl = cap;
            acct.username = ver;
            acct.obfuscatedId = li;
            acct.linkState = unk;
            result.add(acct);
        }
        return result;
    }

    /**
     * Under manager.lock, picks the first case that applies: switcher account data older than 24
     * hours (86,400,000 ms), then a nonzero badge count whose timestamp is older than 24 hours,
     * then stale fetch history per isSwitcherDataStale. The chosen action runs inside the lock,
     * and "cache_eviction" is logged after the lock is released.
     */
    public static final void evictStaleCache(LinkageCacheBase manager) {
        String reason;
        synchronized (manager.lock) {
            long now = System.currentTimeMillis();
            FxCalAccountLinkageInfoForSwitcher info = manager.getSwitcherInfo();
            Pair2 result;
            // picks the one eviction to run, or returns when nothing is stale
            pick: {
                if (now - info.lastUpdateTimeMs > 86400000L) {
                    List accounts = info.accounts;
                    // Account data is evicted when any of four things holds: accounts is
                    // non-empty, lastUpdateTimeMs is nonzero, manager is not a LinkageViewModel,
                    // or the EVICTION_CHECK flag is false. With an empty list, a zero timestamp
                    // and the flag on, the code falls through to the badge checks instead.
                    if (accounts != null && !accounts.isEmpty() || manager.getSwitcherInfo().lastUpdateTimeMs != 0L
                            || !(manager instanceof LinkageViewModel)
                            || !((MobileConfig) ServiceLocator7.get(((MobileConfigHolder) ServiceLocator7.get(((LinkageViewModel) manager).accountProvider)).mobileConfig))
                                    .getBoolean(SwitcherConfigKeys.EVICTION_CHECK, MobileConfigOptions.DEFAULT)) {
                        result = Pair2.create("switcher_account_data", new SwitcherCacheEvictor(manager, 2));
                        break pick;
                    }
                }
                FxCalAccountLinkageInfoForSwitcher info2 = manager.getSwitcherInfo();
                // A zero badge count never takes this branch, however old its timestamp.
                if (info2.whatsappBadgeCount != 0 && System.currentTimeMillis() - info2.whatsappBadgeCountLastUpdateTimeMs > 86400000L) {
                    result = Pair2.create("whatsapp_badge_count", ProviderHelpers.createAction(manager, 82));
                } else {
                    // Returning here skips the logging below, so "cache_eviction" is logged only
                    // when an action ran.
                    if (!isSwitcherDataStale(info2)) {
                        return;
                    }
                    result = Pair2.create("whatsapp_refresh_history", ProviderHelpers.createAction(manager, 83));
                }
            }
            reason = (String) result.first;
            // The action runs inside the synchronized block, so it is serialized with any other
            // code that locks manager.lock.
            ResultWrapper.invoke((DeferredAction) result.second);
        }
        LinkageLogger logger = manager.getLogger();
        Map payload = reason != null ? MapFactory.of("evicted_payload", reason) : null;
        // The chosen key goes into the event as "evicted_payload".
        LinkageLogger.logEvent(logger, "cache_eviction", manager.getLogSource(), null, payload);
    }

    /**
     * Writes the whole switcher record as one JSON object under "fx_switcher_linkage_cache", the
     * key that loadSwitcherInfo reads back. Null accounts are dropped and nullable strings are
     * written only when present. Ints, longs and booleans are always written, and every enum is
     * stored by name().
     */
    public static void persistSwitcherInfo(LinkageCacheBase manager, FxCalAccountLinkageInfoForSwitcher info) {
        StringWriter sw = new StringWriter();
        JsonOutput writer = JsonFactoryHolder.INSTANCE.createWriter(sw);
        writer.writeStartObject();
        JsonWriteHelper.startArrayField(writer, "accounts");
        // Null entries in the list are skipped rather than written as JSON null.
        for (FxCalAccountWithSwitcherInfo acct : (List<FxCalAccountWithSwitcherInfo>) info.accounts) {
            if (acct == null) continue;
            writer.writeStartObject();
            writer.writeFieldName("account_type");
            writer.writeString(acct.accountType);
            // Optional strings are written only when non-null, so a missing key in the stored JSON
            // stands for null.
            if (acct.accountName != null) {
                writer.writeFieldName("account_name");
                writer.writeString(acct.accountName);
            }
            if (acct.profilePictureUrl != null) {
                writer.writeFieldName("profile_picture_url");
                writer.writeString(acct.profilePictureUrl);
            }
            if (acct.username != null) {
                writer.writeFieldName("username");
                writer.writeString(acct.username);
            }
            if (acct.obfuscatedId != null) {
                writer.writeFieldName("obfuscated_id");
                writer.writeString(acct.obfuscatedId);
            }
            // Counts and flags are primitives and are always written, zeros included.
            writer.writeFieldName("badge_count");
            writer.writeInt(acct.badgeCount);
            writer.writeFieldName("unfiltered_badge_count");
            writer.writeInt(acct.unfilteredBadgeCount);
            writer.writeFieldName("ig_l28");
            writer.writeInt(acct.igL28);
            if (acct.unpackedNotifications != null) {
                writer.writeFieldName("unpacked_notifications");
                writer.writeString(acct.unpackedNotifications);
            }
            writer.writeFieldName("has_threads_account");
            writer.writeBoolean(acct.hasThreadsAccount);
            if (acct.threadsProfilePictureUrl != null) {
                writer.writeFieldName("threads_profile_picture_url");
                writer.writeString(acct.threadsProfilePictureUrl);
            }
            writer.writeFieldName("threads_badge_count");
            writer.writeInt(acct.threadsBadgeCount);
            // Per-category notification counts are nested as their own object of nine int fields,
            // and only when the map is present.
            if (acct.switcherCategoryNotifData != null) {
                writer.writeFieldName("switcher_category_notif_data");
                SwitcherCategorizedNotifMap notifs = acct.switcherCategoryNotifData;
                if (notifs != null) {
                    writer.writeStartObject();
                    writer.writeFieldName("chats");
                    writer.writeInt(notifs.chats);
                    writer.writeFieldName("friend_updates");
                    writer.writeInt(notifs.friendUpdates);
                    writer.writeFieldName("group_updates");
                    writer.writeInt(notifs.groupUpdates);
                    writer.writeFieldName("reactions");
                    writer.writeInt(notifs.reactions);
                    writer.writeFieldName("friend_requests");
                    writer.writeInt(notifs.friendRequests);
                    writer.writeFieldName("comments");
                    writer.writeInt(notifs.comments);
                    writer.writeFieldName("follows");
                    writer.writeInt(notifs.follows);
                    writer.writeFieldName("likes");
                    writer.writeInt(notifs.likes);
                    writer.writeFieldName("birthday_reminders");
                    writer.writeInt(notifs.birthdayReminders);
                    writer.writeEndObject();
                }
            }
            if (acct.threadsUserIgid != null) {
                writer.writeFieldName("threads_user_igid");
                writer.writeString(acct.threadsUserIgid);
            }
            writer.writeFieldName("is_excluded_from_shared_filtering");
            writer.writeBoolean(acct.isExcludedFromSharedFiltering);
            writer.writeFieldName("is_ig_ai_profile");
            writer.writeBoolean(acct.isIgAiProfile);
            if (acct.currentAccountStatus != null) {
                writer.writeFieldName("current_account_status");
                writer.writeString(acct.currentAccountStatus);
            }
            writer.writeFieldName("ig_days_since_last_active");
            writer.writeInt(acct.igDaysSinceLastActive);
            if (acct.linkState != null) {
                writer.writeFieldName("link_state");
                writer.writeString(acct.linkState);
            }
            writer.writeEndObject();
        }
        // The accounts array closes before the record-level fields, which follow as siblings of
        // "accounts".
        writer.writeEndArray();
        writer.writeFieldName("last_update_time_ms");
        writer.writeLong(info.lastUpdateTimeMs);
        LinkageSource source = LinkageSource.GARVORIA_ACTION;
        LinkageSource dataSource = info.dataSource;
        // dataSource must be set, and it is stored by name(), so the stored text depends on the
        // constant's name rather than its position.
        Preconditions2.checkNotNull(dataSource);
        writer.writeFieldName("data_source");
        writer.writeString(dataSource.name());
        writer.writeFieldName("whatsapp_badge_count");
        writer.writeInt(info.whatsappBadgeCount);
        writer.writeFieldName("whatsapp_badge_count_last_update_time_ms");
        writer.writeLong(info.whatsappBadgeCountLastUpdateTimeMs);
        writer.writeFieldName("whatsapp_badge_count_fetch_count");
        writer.writeInt(info.whatsappBadgeCountFetchCount);
        writer.writeFieldName("whatsapp_badge_count_fetch_day");
        writer.writeString(info.whatsappBadgeCountFetchDay);
        writer.writeFieldName("whatsapp_badge_count_last_attempt_time_ms");
        writer.writeLong(info.whatsappBadgeCountLastAttemptTimeMs);
        EnumEntries outcomeEntries = BadgeFetchOutcome.ENTRIES;
        BadgeFetchOutcome outcome = info.whatsappBadgeCountLastOutcome;
        // Outcome, trigger, error code and sub-code are each checked before writing and stored by
        // their enum names.
        Preconditions2.checkNotNull(outcome);
        writer.writeFieldName("whatsapp_badge_count_last_outcome");
        writer.writeString(outcome.name());
        writer.writeFieldName("whatsapp_badge_count_last_outcome_time_ms");
        writer.writeLong(info.whatsappBadgeCountLastOutcomeTimeMs);
        EnumEntries triggerEntries = BadgeFetchTrigger.ENTRIES;
        BadgeFetchTrigger trigger = info.whatsappBadgeCountLastTrigger;
        Preconditions2.checkNotNull(trigger);
        writer.writeFieldName("whatsapp_badge_count_last_trigger");
        writer.writeString(trigger.name());
        EnumEntries errCodeEntries = BadgeFetchErrorCode.ENTRIES;
        BadgeFetchErrorCode errCode = info.whatsappBadgeCountLastErrorCode;
        Preconditions2.checkNotNull(errCode);
        writer.writeFieldName("whatsapp_badge_count_last_error_code");
        writer.writeString(errCode.name());
        EnumEntries errSubEntries = BadgeFetchErrorSubCode.ENTRIES;
        BadgeFetchErrorSubCode errSub = info.whatsappBadgeCountLastErrorSubCode;
        Preconditions2.checkNotNull(errSub);
        writer.writeFieldName("whatsapp_badge_count_last_error_sub_code");
        writer.writeString(errSub.name());
        writer.writeEndObject();
        writer.close();
        // The JSON text is taken only after the writer is closed, then stored as a single string.
        String json = sw.toString();
        PreferenceStore.putString(manager.getStorage(), "fx_switcher_linkage_cache", json);
    }

    /**
     * Returns false while every badge-fetch tracking field is still at its starting value (UNKNOWN
     * outcome, zero times and count, empty day), meaning no fetch was ever recorded. Otherwise the
     * data counts as stale when the later of the outcome and attempt times is over 24 hours old.
     * Example: outcome at T and attempt at T+1h use T+1h, so the data is stale after T+25h.
     */
    public static final boolean isSwitcherDataStale(FxCalAccountLinkageInfoForSwitcher info) {
        if (info.whatsappBadgeCountLastOutcome == BadgeFetchOutcome.UNKNOWN && info.whatsappBadgeCountLastOutcomeTimeMs == 0L
                && info.whatsappBadgeCountLastAttemptTimeMs == 0L && info.whatsappBadgeCountFetchCount == 0
                && info.whatsappBadgeCountFetchDay.length() <= 0) {
            return false;
        }
        long lastUpdate = Math.max(info.whatsappBadgeCountLastOutcomeTimeMs, info.whatsappBadgeCountLastAttemptTimeMs);
        return System.currentTimeMillis() - lastUpdate > 86400000L;
    }

    // === Instance fields ===
    public final Object lock = CollectionFactory.newObject();
    /**
     * Built on the first getLogger call from a ComposerFactoryTask bound to this instance.
     */
    public final LazyValue4 logger = LazyFactory2.lazy(new ComposerFactoryTask(this, 52));
    public final LazyValue4 scheduler = LazyFactory2.lazy(new ComposerFactoryTask(this, 49));
    /**
     * Starts at LazyMode.ZERO, and fetchAccounts overwrites it with one of two values for the path
     * it took; getFetchPathLabel reads it. It is volatile, so a read on another thread sees the
     * latest write.
     */
    public volatile Integer fetchPath = LazyMode.ZERO;

    // === Methods ===
    public TitleProvider getStorage() {
        // Like the other accessors, this works only when the runtime object is a LinkageViewModel.
        return ((LinkageViewModel) this).storage;
    }

    public LinkageLogger getLogger() {
        return (LinkageLogger) logger.getValue();
    }

    public FxCalAccountLinkageInfo getLinkageInfo() {
        return ((LinkageViewModel) this).linkageInfo;
    }

    /**
     * Reads "fx_linkage_cache", with "" when the key is absent, and parses it with
     * LinkageInfoDeserializer. A null result or an IOException yields the default record. Unlike
     * loadSwitcherInfo, the stored text is left in place.
     */
    public FxCalAccountLinkageInfo loadLinkageInfo() {
        try {
            ModelDeserializer az = LinkageInfoDeserializer.INSTANCE;
            String json = PreferenceStore.getString(this.getStorage(), "fx_linkage_cache", "");
            JsonInput reader = JsonFactoryHolder.INSTANCE.createParser(json);
            // Advances the parser to the first token before the deserializer reads the root value.
            reader.nextToken();
            FxCalAccountLinkageInfo info = (FxCalAccountLinkageInfo) az.deserialize(reader);
            if (info == null) {
                LazyValue4[] fields = FxCalAccountLinkageInfo.childSerializers;
                info = FxCalAccountLinkageInfo$Companion.createDefault(); // default
            }
            return info;
        } catch (IOException e) {
            LazyValue4[] fields = FxCalAccountLinkageInfo.childSerializers;
            return FxCalAccountLinkageInfo$Companion.createDefault();
        }
    }

    /**
     * Source label passed with the "cache_eviction" event in evictStaleCache.
     */
    public String getLogSource() {
        return StringTable9.get(261);
    }

    /**
     * Logs the read, then builds one new FxCalAccountInternalOnlyDONOTUSE per cached account with
     * all eight fields, in cache order.
     */
    public List copyAccounts(CallerContext caller, String source) {
        Preconditions2.checkParameter(caller);
        LinkageLogger.forCaller(caller, this, source).logRead(source, ActionInvoker2.create(this, 127), ActionInvoker2.create(this, 128));
        List<FxCalAccountInternalOnlyDONOTUSE> accounts = this.getLinkageInfo().accounts;
        ArrayList result = ListCopier2.sizedFor(accounts);
        for (FxCalAccountInternalOnlyDONOTUSE acct : accounts) {
            String at = acct.accountId;
            String uid = acct.instagramId;
            String type = acct.accountType;
            String cap = acct.accountName;
            String ver = acct.profilePictureUrl;
            String ven = acct.username;
            String li = acct.obfuscatedId;
            String unk = acct.linkState;
            Preconditions2.checkNotNull(at);
            Preconditions2.checkValue(type);
            result.add(new FxCalAccountInternalOnlyDONOTUSE(at, uid, type, cap, ver, ven, li, unk));
        }
        return result;
    }

    /**
     * Counts cached accounts by accountType and drops the "THREADS" key, returning a read-only
     * map. Example: types A, B, B, THREADS give {A=1, B=2}.
     */
    public Map getAccountTypeCounts() {
        AbstractMap result = CoroutineUtils.newHashMap();
        List<FxCalAccountInternalOnlyDONOTUSE> accounts = this.getLinkageInfo().accounts;
        // With a null or empty account list, the empty map is returned as is, without the
        // read-only wrapping.
        if (accounts != null && !accounts.isEmpty()) {
            List allAccounts = this.getLinkageInfo().accounts;
            for (FxCalAccountInternalOnlyDONOTUSE acct : (List<FxCalAccountInternalOnlyDONOTUSE>) allAccounts) {
                String type = acct.accountType;
                CollectionFactory.putInt(type, result, TraceUtils.intOrZero((Number) result.get(type)) + 1);
            }
            // filter out "THREADS"
            LinkedHashMap filtered = CoroutineUtils.newHashMap();
            for (Iterator iter = CollectionFactory.entryIterator(result); iter.hasNext(); ) {
                Map.Entry entry = CollectionFactory.nextEntry(iter);
                if (!"THREADS".equals(entry.getKey())) {
                    StringFormatter3.putEntry(filtered, entry);
                }
            }
            return MapFactory2.asReadOnly(filtered);
        }
        return result;
    }

    /**
     * Returns a one-entry map under "LinkageFetchPath": 1 gives "UNIFIED", 2 gives "LEGACY", and
     * any other value gives "UNKNOWN".
     */
    public Map getFetchPathLabel() {
        String label;
        switch (fetchPath.intValue()) {
            case 1 -> label = "UNIFIED";
            case 2 -> label = "LEGACY";
            default -> label = "UNKNOWN";
        }
        return AnimationUtils2.mutableMapOf("LinkageFetchPath", label);
    }

    public FxCalAccountLinkageInfoForSwitcher getSwitcherInfo() {
        return ((LinkageViewModel) this).switcherInfo;
    }

    /**
     * Parses "fx_switcher_linkage_cache" with SwitcherInfoDeserializer and returns the parsed
     * record when there is one. A null parse or an IOException falls through to the default
     * record.
     */
    public FxCalAccountLinkageInfoForSwitcher loadSwitcherInfo() {
        TitleProvider storage = this.getStorage();
        String json = PreferenceStore.getString(storage, "fx_switcher_linkage_cache", "");
        FxCalAccountLinkageInfoForSwitcher parsed;
        try {
            ModelDeserializer az = SwitcherInfoDeserializer.INSTANCE;
            JsonInput reader = JsonFactoryHolder.INSTANCE.createParser(json);
            reader.nextToken();
            parsed = (FxCalAccountLinkageInfoForSwitcher) az.deserialize(reader);
            if (parsed != null) return parsed;
        } catch (IOException e) {
        }
        // unreadable or empty cache: drop what is stored and start fresh
        if (json.length() > 0) {
            // Removing the unreadable text means the next load starts from the default instead of
            // parsing the same text again; an empty value has nothing to remove.
            PreferenceStore.remove("fx_switcher_linkage_cache", storage);
        }
        return FxCalAccountLinkageInfoForSwitcher$Companion.createDefault();
    }

    /**
     * Does nothing unless this is a LinkageViewModel.
     */
    public void release() {
        if (this instanceof LinkageViewModel) {
            ServiceLocator7.ensureOpen(((LinkageViewModel) this).preferencesProvider);
            LinkageCacheEvents.onRelease();
        }
    }

    /**
     * Starts the linkage fetch on the path the config flag picks, logs the attempt, then submits
     * the switcher badging query and attaches its completion callback. Every callback object gets
     * the same caller, listener and source. The method does not wait for the query, whose result
     * reaches completion through the futures manager.
     */
    public void fetchAccounts(CallerContext caller, VoidListener2 listener, String source) {
        LinkageViewModel self = (LinkageViewModel) this;
        Preconditions2.checkParameter(caller);
        LinkageLogger logger = self.getLogger();
        String className = caller.getCallerName();
        // emptyMap is passed to prepareFetchExtras and later merged into the attempt event's
        // parameters, so anything added to it there is logged too.
        ExtrasMap emptyMap = MapFactory2.newExtrasMap();
        LinkageLogger.prepareFetchExtras(logger, source, className, emptyMap);

        // fetchPath is set from the flag before the fetch starts, so getFetchPathLabel reflects
        // the chosen branch even while the request is in flight.
        boolean useGarvoria = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36321967191639360L);
        ((LinkageCacheBase) self).fetchPath = useGarvoria ? LazyMode.ONE : LazyMode.TWO;

        if (useGarvoria) {
            UnifiedLinkageFetcher.INSTANCE.fetch(self.storage, new AccountLinkRequest(caller, self, listener, source));
        } else {
            SwitcherFetchCallback legacyCallback = new SwitcherFetchCallback(caller, self, listener, source, 0);
            LegacyLinkageFetcher.fetch(self.userSession, legacyCallback);
        }

        // after scheduling, log "switcher_fetch_attempt"
        LinkageLogger logger2 = self.getLogger();
        AbstractMap params = AnimationUtils2.mutableMapOf("caller_class", className);
        params.putAll(emptyMap);
        LinkageLogger.logEvent(logger2, "switcher_fetch_attempt", source, null, params);

        // The completion callback is built with 1, unlike the legacy callback above, which is
        // built with 0.
        SwitcherFetchCallback completion = new SwitcherFetchCallback(caller, self, listener, source, 1);
        MasterAccountNetworkManager switcherProvider = (MasterAccountNetworkManager) ServiceLocator7.get(self.switcherProvider);

        // build a GraphQL query
        FbUserSession session = self.userSession;
        Preconditions2.checkParameterAt(session, 0);
        GraphQlExecutor executor = AppointmentEventHelper.getExecutor(session);
        GraphQlQueryParamSet params2 = ThreadViewHelper.newQueryParamSet()();
        params2.A06("caller_name", "fx_company_identity_switcher");
        String networkId = ((DeviceInfoStore) ServiceLocator7.get(switcherProvider.deviceInfoStore)).getFamilyDeviceId(session, DeviceIdCaller.FX_FB_MASTER_ACCOUNT_NETWORK_MANAGER);
        // A missing family device id is sent as an empty string rather than null.
        params2.A06("family_device_id", networkId == null ? "" : networkId);
        params2.A07("included_account_types", ProviderFactory.listOf("FACEBOOK", "INSTAGRAM", "THREADS"));

        GraphQlRequestFactory factory = new GraphQlRequestFactory(SwitcherBadgingDataResponse.class, "XAVSwitcherBadgingDataQuery", null, "fbandroid", SwitcherBadgingDataParser.INSTANCE, 1742251408, 0, 3224048558L, 3224048558L, false, true);
        GraphQlRequest request = ThreadViewHelper.buildQueryResult(params2, factory);

        // The network timeout and the request's own timeout are both 15 seconds (15000 ms).
        request.setNetworkTimeoutMs(15000L);
        request.timeoutMs = 15000L;

        SettableFuture innerFuture = GraphQlFutureHelper.submit(executor, request);
        SwitcherResponseMapper mapper = new SwitcherResponseMapper(switcherProvider, 3);
        Provider4 executorProvider = switcherProvider.executorHolder.executorProvider;
        Executor futureExecutor = (Executor) executorProvider.get();
        // SwitcherResponseMapper transforms the raw response on an executor from the switcher
        // provider before completion sees it.
        ServiceCall apiResponse = FutureResultWrapper.transform(mapper, innerFuture, futureExecutor);

        LazyValue2 queryHelper = (LazyValue2) ServiceLocator7.get(switcherProvider.futuresManager);
        // The completion callback is attached last, under the fixed tag, on an executor from the
        // same provider.
        queryHelper.addCallback(completion, apiResponse, "FxFBMasterAccountNetworkManager_SwitcherQuery", (Executor) executorProvider.get());
    }

    /**
     * Replaces the in-memory linkage record with info, then writes info to "fx_linkage_cache" as
     * JSON and logs the save with the caller's name. The stored copy has its data source remapped
     * to a disk variant, so loadLinkageInfo later reports a disk source.
     */
    public final void saveLinkageInfo(CallerContext caller, FxCalAccountLinkageInfo info) {
        LazyValue4[] fields = FxCalAccountLinkageInfo.childSerializers;
        FxCalAccountLinkageInfo current = this.getLinkageInfo();
        Preconditions2.checkNotNull(current);
        List accountsA = current.accounts;
        long timeA = current.lastUpdateTimeMs;
        LinkageSource sourceA = current.dataSource;
        new FxCalAccountLinkageInfo(accountsA, sourceA, timeA);
        new FxCalAccountLinkageInfo(info.accounts, info.dataSource, info.lastUpdateTimeMs);
        synchronized (this.getLinkageInfo()) {
            this.setLinkageInfo(info);
        }

        LinkageSource src = info.dataSource;
        LinkageSourceMappings util = LinkageSourceMappings.$redex_init_class;
        // The remap switches on ordinal, so reordering LinkageSource constants changes which
        // sources are remapped. Example: a source at ordinal 3 is stored as MSYS_FROM_DISK, and
        // any unlisted ordinal is stored unchanged.
        int ordinal = src.ordinal();
        LinkageSource remapped;
        switch (ordinal) {
            case 1: remapped = LinkageSource.GRAPHQL_FROM_DISK; break;
            case 3: remapped = LinkageSource.MSYS_FROM_DISK; break;
            case 5: remapped = LinkageSource.SWITCHER_GRAPHQL_FROM_DISK; break;
            case 9: remapped = LinkageSource.GRAPHQL_SERVICE_CACHE_FROM_DISK; break;
            default: remapped = src; break;
        }
        // Only the persisted copy carries the remapped source; the in-memory record set above
        // keeps the original.
        FxCalAccountLinkageInfo toPersist = new FxCalAccountLinkageInfo(info.accounts, remapped, info.lastUpdateTimeMs);

        // persist to storage as JSON
        StringWriter sw = new StringWriter();
        JsonOutput writer = JsonFactoryHolder.INSTANCE.createWriter(sw);
        writer.writeStartObject();
        JsonWriteHelper.startArrayField(writer, "accounts");
        // accountId and accountType are always written; the other strings are written only when
        // non-null.
        for (FxCalAccountInternalOnlyDONOTUSE acct : (List<FxCalAccountInternalOnlyDONOTUSE>) toPersist.accounts) {
            if (acct == null) continue;
            writer.writeStartObject();
            writer.writeFieldName("account_id");
            writer.writeString(acct.accountId);
            if (acct.instagramId != null) {
                writer.writeFieldName("instagram_id");
                writer.writeString(acct.instagramId);
            }
            writer.writeFieldName("account_type");
            writer.writeString(acct.accountType);
            if (acct.accountName != null) {
                writer.writeFieldName("account_name");
                writer.writeString(acct.accountName);
            }
            if (acct.profilePictureUrl != null) {
                writer.writeFieldName("profile_picture_url");
                writer.writeString(acct.profilePictureUrl);
            }
            if (acct.username != null) {
                writer.writeFieldName("username");
                writer.writeString(acct.username);
            }
            if (acct.obfuscatedId != null) {
                writer.writeFieldName("obfuscated_id");
                writer.writeString(acct.obfuscatedId);
            }
            if (acct.linkState != null) {
                writer.writeFieldName("link_state");
                writer.writeString(acct.linkState);
            }
            writer.writeEndObject();
        }
        writer.writeEndArray();
        writer.writeFieldName("last_update_time_ms");
        writer.writeLong(toPersist.lastUpdateTimeMs);
        LinkageSource garvoriaSource = LinkageSource.GARVORIA_ACTION;
        LinkageSource dataSource = toPersist.dataSource;
        Preconditions2.checkNotNull(dataSource);
        writer.writeFieldName("data_source");
        writer.writeString(dataSource.name());
        writer.writeEndObject();
        writer.close();
        String json = sw.toString();
        PreferenceStore.putString(this.getStorage(), "fx_linkage_cache", json);
        // The save is logged only after the text has been stored.
        this.getLogger().logLinkageSaved(caller.getCallerName());
    }

    /**
     * Unlike setSwitcherInfo, does no null check.
     */
    public void setLinkageInfo(FxCalAccountLinkageInfo info) {
        ((LinkageViewModel) this).linkageInfo = info;
    }

    public void setSwitcherInfo(FxCalAccountLinkageInfoForSwitcher info) {
        LinkageViewModel v = (LinkageViewModel) this;
        Preconditions2.checkNotNull(info);
        v.switcherInfo = info;
    }
}
