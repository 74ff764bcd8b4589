/*
 * Packs five unrelated suspendable tasks into one class, chosen by variant and run as a resumable
 * state machine in invokeSuspend, where label records where to continue after a suspension. Each
 * constructor fixes a variant and stores its captured values in L$0, L$1, L$2 and port. create
 * copies those values into a fresh instance bound to a new continuation, and invoke builds such an
 * instance and starts it with Unit. Variant 0 saves folder settings and runs a callback, 1 waits
 * 300 ms and then fetches and publishes app settings, 2 awaits a thread, 3 fetches and parses one
 * page of audience members, and 4 logs a GATT success and returns a Result.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.bluetooth.BluetoothGatt;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.modularsync.networkfetcher.MsysAuthoritativeThreadWaiter;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.meta.common.monad.railway.Result;

import java.util.UUID;

import X._4wj;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendTask5 extends AbstractControlAccessibilityDelegate implements SuspendFunction2 {
    /**
     * Generic slots whose meaning depends on variant: for example, variant 3 keeps the AudienceKey
     * in L$0 and the repository in L$2, and variant 4 keeps the BluetoothGatt in L$0 and the UUID
     * in L$1.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Resume point inside the selected body; it starts at 0 and is set before each call that may
     * return COROUTINE_SUSPENDED, so the next invokeSuspend call continues past that call.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * Per-variant string: the key passed to the folder store (0), the app id compared with
     * selectedAppId (1), the argument to awaitThread (2), the "after" query value (3), or text
     * appended to the log line (4).
     */
    public final String port;

    /**
     * Builds the audience-page task (variant 3); L$1 stays unset and is never read by that body.
     */
    public SuspendTask5(AudienceKey audienceKey, MsgrQuicksnapAudienceMemberRepository repository, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.L$0 = audienceKey;
        this.L$2 = repository;
        this.port = str;
    }

    /**
     * Shared constructor for variants 0 and 2, the only values create passes as i; note the order
     * obj to L$2, obj2 to L$1, obj3 to L$0, which create mirrors when it copies an instance.
     */
    public SuspendTask5(Object obj, Object obj2, Object obj3, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.L$2 = obj;
        this.port = str;
        this.L$1 = obj2;
        this.L$0 = obj3;
    }

    /**
     * Builds the GATT logging task (variant 4); L$2 is filled in later by create from its first
     * argument.
     */
    public SuspendTask5(BluetoothGatt bluetoothGatt, String str, UUID uuid, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.L$1 = uuid;
        this.port = str;
        this.L$0 = bluetoothGatt;
    }

    /**
     * Builds the app settings task (variant 1); only L$2 and port are captured.
     */
    public SuspendTask5(AppsSettingsHolder appsSettingsHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.L$2 = appsSettingsHolder;
        this.port = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        String str;
        Object obj3;
        Object obj4;
        int i;
        switch (this.variant) {
            case 0:
                obj2 = this.L$2;
                str = this.port;
                obj3 = this.L$1;
                obj4 = this.L$0;
                i = 0;
                break;
            case 1:
                AppsSettingsHolder appsSettingsHolder = (AppsSettingsHolder) this.L$2;
                String str2 = this.port;
                return new SuspendTask5(appsSettingsHolder, str2, continuation);
            case 2:
                obj2 = this.L$2;
                str = this.port;
                obj4 = this.L$0;
                obj3 = this.L$1;
                i = 2;
                break;
            case 3:
                AudienceKey audienceKey = (AudienceKey) this.L$0;
                MsgrQuicksnapAudienceMemberRepository msgrQuicksnapAudienceMemberRepository = (MsgrQuicksnapAudienceMemberRepository) this.L$2;
                String str3 = this.port;
                return new SuspendTask5(audienceKey, msgrQuicksnapAudienceMemberRepository, str3, continuation);
            default:
                UUID uuid = (UUID) this.L$1;
                String str4 = this.port;
                SuspendTask5 suspendTask5 = new SuspendTask5((BluetoothGatt) this.L$0, str4, uuid, continuation);
                suspendTask5.L$2 = obj;
                return suspendTask5;
        }
        return new SuspendTask5(obj2, obj3, obj4, str, continuation, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SuspendTask5) LambdaSupport.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Single step with no suspension: save the request's settings under port, then
                // invoke the callback held in L$0.
                Object obj2 = this.L$2;
                if (this.label != 0) {
                    throw LambdaSupport.illegalResume();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((ChatFolderStore) obj2).save(this.port, ((FolderRequest) this.L$1).settings);
                ResultWrapper.invokeCallback(this.L$0);
                return Unit.INSTANCE;
            case 1: {
                // Labels 0, 1, 2 and 3 mean not started, after the 300 ms delay, after
                // fetchAppSettings, and after emit; any label other than 0, 1 or 2 simply returns
                // Unit.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                fetched: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                ResultUnwrapper2.throwOnFailure(obj);
                                // Resuming after the fetch jumps past the fetch call, so obj is
                                // now the fetched settings.
                                break fetched;
                            }
                            ResultUnwrapper2.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        // Resuming after the delay falls through to the fetch below without
                        // delaying again.
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        this.label = 1;
                        // If delay finishes without suspending, execution continues straight into
                        // the fetch in this same call.
                        if (DelayHelper.delay(this, 300L) == suspended) {
                            return suspended;
                        }
                    }
                    ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository = ((AppsSettingsHolder) this.L$2).repository;
                    String str = this.port;
                    this.label = 2;
                    obj = thirdPartyAppsSettingsRepository.fetchAppSettings(str, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                AppSettings appSettings = (AppSettings) obj;
                AppsState appsState = AppsSettingsStates.currentState((AppsSettingsHolder) this.L$2);
                String selectedAppId = ((AppsSettingsHolder) this.L$2).repository.selectedAppId;
                String str2 = this.port;
                // Stale result guard: if the selected app changed during the delay or fetch, or
                // the state is no longer loaded, the fetched settings are dropped without touching
                // the repository or emitting.
                if (!Checks.areEqual(selectedAppId, str2) || !(appsState instanceof AppsLoadedState)) {
                    return Unit.INSTANCE;
                }
                ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository2 = ((AppsSettingsHolder) this.L$2).repository;
                Checks.checkNotNull(appSettings, 0);
                thirdPartyAppsSettingsRepository2.settingsState = appSettings;
                InvalidationObserver invalidationObserver = ((AppsSettingsHolder) this.L$2).observer;
                AppsLoadedState appsLoadedState = (AppsLoadedState) appsState;
                AppsState baseState = appsLoadedState.base;
                boolean expanded = appsLoadedState.expanded;
                Checks.checkNotNull(baseState, 2);
                // The new loaded state reuses the old base state and expanded flag, carries the
                // fetched settings and app id, and passes false as its fourth argument.
                AppsLoadedState appsLoadedState2 = new AppsLoadedState(appSettings, baseState, str2, false, expanded);
                // Slots are cleared before suspending in emit; this body never reads L$0 or L$1.
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
                Object emit = invalidationObserver.emit(appsLoadedState2, this);
                if (emit == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                // Label 0 calls awaitThread with the waiter, port, this continuation, the function
                // in L$1 and the scope in L$0; label 1 is the only valid resume and just returns
                // Unit.
                if (i2 == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MsysAuthoritativeThreadWaiter msysAuthoritativeThreadWaiter = (MsysAuthoritativeThreadWaiter) this.L$2;
                    String str3 = this.port;
                    _4wj scope = (_4wj) this.L$0;
                    Function1 function1 = (Function1) this.L$1;
                    this.label = 1;
                    Object obj3 = MsysAuthoritativeThreadWaiter.awaitThread(msysAuthoritativeThreadWaiter, str3, this, function1, scope);
                    if (obj3 == suspended2) {
                        return suspended2;
                    }
                    return Unit.INSTANCE;
                } else if (i2 != 1) {
                    throw LambdaSupport.illegalResume();
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels 1 and 2 record which query was sent: 1 for the audience-id query and 2
                // for the list-type query, so a resume knows how to parse the page.
                int i3 = this.label;
                Object fetchPage;
                boolean byType;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            throw LambdaSupport.illegalResume();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        // On resume the fetch result is read from the ErrorExtractor's value
                        // field.
                        fetchPage = ((ErrorExtractor) obj).value;
                        byType = true;
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        fetchPage = ((ErrorExtractor) obj).value;
                        byType = false;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ListType resolve;
                    try {
                        // An IllegalArgumentException here does not propagate; it is returned as a
                        // wrapped failure before any query is built.
                        resolve = ListTypeResolver.resolve((AudienceKey) this.L$0);
                    } catch (IllegalArgumentException e) {
                        return new ErrorExtractor(FailureFactory.create(e));
                    }
                    MsgrQuicksnapAudienceMemberRepository msgrQuicksnapAudienceMemberRepository = (MsgrQuicksnapAudienceMemberRepository) this.L$2;
                    GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    // A non-null list type selects the by-type query; a null one falls back to
                    // querying by the AudienceKey's id.
                    if (resolve != null) {
                        String listType = resolve.toString();
                        Checks.checkNotNull(listType, 0);
                        newQueryParamSet.A06("list_type", listType);
                        // is_close_friends is true only when the resolved type matches
                        // CLOSE_FRIENDS according to CollectionFactory.isSameAs.
                        QueryParamHelper.putBoolean(newQueryParamSet, "is_close_friends", CollectionFactory.isSameAs(resolve, ListType.CLOSE_FRIENDS));
                        newQueryParamSet.A05("avatar_size", MsgrQuicksnapAudienceMemberRepository.avatarSizeFor((MsgrQuicksnapAudienceMemberRepository) this.L$2));
                        newQueryParamSet.A06("after", this.port);
                        Class<AudienceMemberIdsByTypeModel> modelClass = AudienceMemberIdsByTypeModel.class;
                        AudienceMemberIdsByTypeParser parser = AudienceMemberIdsByTypeParser.INSTANCE;
                        TypedQuery query = ThreadViewHelper.newQuery(newQueryParamSet,
                                new QueryDefinition(modelClass, "FBQuicksnapAudienceMemberIDsPageByTypeQuery", null,
                                "fbandroid", parser, -396635966, 0, 111526338L, 111526338L, false,
                                true));
                        FetchType fetchType = FetchType.MEMBER_IDS;
                        // L$1 is cleared before suspending; this body never reads it.
                        this.L$1 = null;
                        this.label = 2;
                        fetchPage = msgrQuicksnapAudienceMemberRepository.fetchPage(query, fetchType, this);
                        if (fetchPage == suspended3) {
                            return suspended3;
                        }
                        byType = true;
                    } else {
                        String audienceId = ((AudienceKey) this.L$0).id;
                        Checks.checkNotNull(audienceId, 0);
                        newQueryParamSet.A06("audience_id", audienceId);
                        newQueryParamSet.A05("avatar_size", MsgrQuicksnapAudienceMemberRepository.avatarSizeFor((MsgrQuicksnapAudienceMemberRepository) this.L$2));
                        newQueryParamSet.A06("after", this.port);
                        Class<AudienceMemberIdsModel> modelClass = AudienceMemberIdsModel.class;
                        AudienceMemberIdsParser parser = AudienceMemberIdsParser.INSTANCE;
                        TypedQuery query = ThreadViewHelper.newQuery(newQueryParamSet,
                                new QueryDefinition(modelClass, "FBQuicksnapAudienceMemberIDsPageQuery", null,
                                "fbandroid", parser, -1795670643, 0, 1331398802L, 1331398802L, false,
                                true));
                        FetchType fetchType = FetchType.MEMBER_IDS;
                        this.L$1 = null;
                        this.label = 1;
                        fetchPage = msgrQuicksnapAudienceMemberRepository.fetchPage(query, fetchType, this);
                        if (fetchPage == suspended3) {
                            return suspended3;
                        }
                        byType = false;
                    }
                }
                // A failure from fetchPage is passed back wrapped as is, without any parsing.
                if (fetchPage instanceof FailureValue) {
                    return new ErrorExtractor(fetchPage);
                }
                // Parsing yields a MemberPage, null or a failure; any Throwable during parsing,
                // including the missing data check below, becomes a wrapped failure instead of
                // escaping.
                MemberPage memberPage = null;
                try {
                    if (byType) {
                        MetricRef metricRef = ((MetricRefResponse) fetchPage).getMetricRef();
                        QuicksnapOwner owner;
                        QuicksnapNode node;
                        // A missing metric ref, owner or node means the response has no usable
                        // page, so an IllegalStateException is thrown and then caught below.
                        if (metricRef == null || (owner = metricRef.getOwner()) == null || (node = owner.getQuicksnapNode()) == null) {
                            throw CollectionFactory.newIllegalState("The page has no Quicksnap data");
                        }
                        QuicksnapMembers members = node.getQuicksnapMembers();
                        if (members != null) {
                            memberPage = MsgrQuicksnapAudienceMemberRepository.toMemberPage(members.getPage());
                        } else {
                            // Missing members on an available node yield the shared empty page.
                            memberPage = MsgrQuicksnapAudienceMemberRepository.EMPTY_PAGE;
                            // An unavailable node yields no page instead of the empty one.
                            if (node.isUnavailable()) {
                                memberPage = null;
                            }
                        }
                    } else {
                        AudienceMembers audienceMembers = ((AudienceMembersResponse) fetchPage).getAudienceMembers();
                        // In the audience-id branch, absent members leave memberPage null and
                        // there is no empty-page fallback.
                        if (audienceMembers != null) {
                            memberPage = MsgrQuicksnapAudienceMemberRepository.toMemberPage(audienceMembers.getMembersPage());
                        }
                    }
                    fetchPage = memberPage;
                } catch (Throwable th) {
                    fetchPage = FailureFactory.create(th);
                }
                // Every path past the fetch returns an ErrorExtractor that holds either the page
                // (possibly null) or a failure.
                return new ErrorExtractor(fetchPage);
            }
            default: {
                Object obj5 = this.L$2;
                // Single step: logs one debug line tagged "GattHandler" built from the UUID, a
                // pooled string, port and ": Success", then reports success.
                if (this.label != 0) {
                    throw LambdaSupport.illegalResume();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                LogSink logger = LoggerHolder6.logger;
                Object obj6 = this.L$1;
                String str4 = this.port;
                logger.d("GattHandler",
                        CollectionFactory.joinLines(": Success", CollectionFactory.newBuilder(obj6, "LOW: [session=").append(StringPool.get(263)).append(str4)));
                // The pair puts the value that create stored in L$2 first and the BluetoothGatt
                // second; the true passed to Result accompanies every return from this branch.
                Pair2 pair = Pair2.of(obj5, this.L$0);
                return new Result(true, pair);
            }
        }
    }
}
