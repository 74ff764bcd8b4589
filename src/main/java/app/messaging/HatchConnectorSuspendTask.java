/*
 * Runs one of four suspendable jobs, chosen by variant: starting a connector authorization through
 * the view model's repository, deleting a library space and updating the stored lists, fetching a
 * connector's accounts, or reading a Bluetooth GATT characteristic and folding the result. Each
 * constructor fixes the variant and places its arguments in the shared fields. create rebuilds the
 * same job for a new completion, and invoke starts it with Unit. invokeSuspend is a resumable
 * state machine: label records where a suspended call will continue, and payload or secondary
 * carry values needed after resumption. Checked exceptions leave unchanged through rethrow.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.bluetooth.BluetoothGatt;
import android.net.Uri;

import com.meta.common.monad.railway.Result;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchConnectorSuspendTask extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point of invokeSuspend: 0 before the first call, then set just before each suspending
     * call so that the next invocation continues after it. Variants 0, 2 and 3 reject unknown
     * values with an unexpected-state error; variant 1 treats any label above 2 as "persist
     * finished after a failure".
     */
    public int label;
    /**
     * Selects the job: 0 is the connector auth, 1 the space deletion, 2 the accounts fetch, and
     * any other value runs the GATT read (the Bluetooth constructor sets 3).
     */
    public final int variant;
    /**
     * Variant-dependent slot: the GattReader2 for the read, the view model saved across the
     * connect call, or the failure waiting to be rethrown after persisting in the deletion job.
     */
    public Object payload;
    /**
     * Holds the ConnectorSpec in variant 0 and the BluetoothGatt in the read. The deletion and
     * accounts jobs clear it before suspending.
     */
    public Object secondary;
    /**
     * Main receiver, cast per variant: the view model, the HatchLibraryRepository, the
     * HatchConnectorCatalogRepository, or, for the read job, the service UUID that is passed only
     * to the result handlers.
     */
    public final Object primaryArg;
    /**
     * Holds the platform, the space id, the connector id, or the characteristic UUID text,
     * depending on variant.
     */
    public final String stringArg;

    public HatchConnectorSuspendTask(HatchConnectorViewModel owner, ConnectorSpec connector, String platform, Continuation completion) {
        super(1, completion);
        this.variant = 0;
        this.primaryArg = owner;
        this.secondary = connector;
        this.stringArg = platform;
    }

    /**
     * Used by variants 1 and 2; payload and secondary start null.
     */
    public HatchConnectorSuspendTask(Object target, String connectorId, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.primaryArg = target;
        this.stringArg = connectorId;
    }

    /**
     * Always builds variant 3. characteristicId must be valid UUID text, because invokeSuspend
     * parses it with UUID.fromString, which throws IllegalArgumentException otherwise.
     */
    public HatchConnectorSuspendTask(BluetoothGatt gatt, GattReader2 reader, String characteristicId, UUID serviceId, Continuation completion) {
        super(1, completion);
        this.variant = 3;
        this.payload = reader;
        this.secondary = gatt;
        this.stringArg = characteristicId;
        this.primaryArg = serviceId;
    }

    /**
     * Makes a fresh, unstarted copy for the given completion. It carries the captured arguments
     * but not label or values stored during a run. Variant 0 can pass secondary again because its
     * run never overwrites that field.
     */
    @Override
    public final Continuation create(Continuation completion) {
        switch (this.variant) {
            case 0:
                return new HatchConnectorSuspendTask((HatchConnectorViewModel) this.primaryArg, (ConnectorSpec) this.secondary, (String) this.stringArg, completion);
            case 1:
                return new HatchConnectorSuspendTask(this.primaryArg, (String) this.stringArg, completion, 1);
            case 2:
                return new HatchConnectorSuspendTask(this.primaryArg, (String) this.stringArg, completion, 2);
            default:
                return new HatchConnectorSuspendTask((BluetoothGatt) this.secondary, (GattReader2) this.payload, (String) this.stringArg, (UUID) this.primaryArg, completion);
        }
    }

    /**
     * Builds a task through LayoutHelpers.createWith and runs it from label 0, passing Unit as the
     * resume value.
     */
    @Override
    public Object invoke(Object obj) {
        return ((HatchConnectorSuspendTask) LayoutHelpers.createWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object result;
            switch (this.variant) {
                case 0: {
                    HatchConnectorViewModel owner;
                    // On resume after repo.connect suspended, the owner is taken back from
                    // payload, because locals do not survive a suspension.
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        owner = (HatchConnectorViewModel) this.payload;
                        result = SharedHelpers.checkedResult(obj, obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        owner = (HatchConnectorViewModel) this.primaryArg;
                        HatchConnectorRepository repo = owner.repository;
                        ConnectorSpec connector = (ConnectorSpec) this.secondary;
                        String platform = (String) this.stringArg;
                        String callbackUrl = owner.callbackUrl;
                        InterpolatorMap requestLogMetadata = InterpolatorMap.of(owner, 141);
                        // Saved before suspending so that the resume branch can recover the owner.
                        this.payload = owner;
                        this.label = 1;
                        // Yields either the AuthState directly or the suspension marker; in the
                        // second case this task is resumed later with the AuthState in obj.
                        result = repo.connect(connector, platform, callbackUrl, this, requestLogMetadata);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The immediate and resumed paths meet here; a failed result throws before
                    // handleAuthState sees it.
                    ResultUnwrapper2.throwOnFailure(result);
                    HatchConnectorViewModel.access$handleAuthState(owner, (AuthState) result);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Labels 0 and 1 run the delete-and-update body. Label 2 means the
                    // success-path persist has finished. Any other label means the failure-path
                    // persist has finished and the stored failure must be thrown.
                    if (this.label != 0 && this.label != 1) {
                        if (this.label != 2) {
                            Throwable pending = (Throwable) this.payload;
                            // A failure from persist itself is thrown in preference to the stored
                            // one.
                            ResultUnwrapper2.throwOnFailure(obj);
                            throw pending;
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // Looked up only on the first run. On resume at label 1 the request has
                    // already run, so spaceInfo stays null and is never read.
                    ShareEvent spaceInfo = null;
                    if (this.label == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        spaceInfo = HatchLibraryRepository.findSpaceInfo((HatchLibraryRepository) this.primaryArg, (String) this.stringArg);
                        // Only spaces whose kind equals KIND_A can be deleted. Any other kind
                        // throws RestoreFailure with reason INVALID before any request or
                        // persistence happens.
                        if (!Preconditions2.areEqual(spaceInfo.type, LazyMode.KIND_A)) {
                            throw new RestoreFailure(RestoreFailureReason.INVALID);
                        }
                    }
                    Throwable failure = null;
                    HatchLibraryRepository repository;
                    try {
                        try {
                            if (this.label != 0) {
                                ResultUnwrapper2.throwOnFailure(obj);
                            } else {
                                // Example: id "a b" gives the path spaces/v2/a%20b, because
                                // Uri.encode escapes the space.
                                String concatStrings = StringUtils2.concatStrings("spaces/v2/", Uri.encode(spaceInfo.id));
                                HttpMethod httpMethod = HttpMethod.DELETE;
                                // The source query parameter is "space" when the kind equals
                                // KIND_B, and "saved_space" otherwise.
                                String source = CollectionFactory.areEqual(spaceInfo.type, LazyMode.KIND_B) ? "space" : "saved_space";
                                Map mapOf = MapFactory.mapOf("source", source);
                                this.secondary = null;
                                this.label = 1;
                                // The response value is ignored; only completion matters. A
                                // suspended request resumes at label 1, which rechecks obj inside
                                // the same try, so an HTTP error delivered on resume goes through
                                // the same 404 check.
                                if (HatchLibraryRepository.request(httpMethod, (HatchLibraryRepository) this.primaryArg, concatStrings, mapOf, this, null) == suspended) {
                                    return suspended;
                                }
                            }
                        } catch (ApiHttpException e) {
                            // A space that is already gone on the server is treated as deleted
                            if (e.status != 404) {
                                throw e;
                            }
                        }
                        repository = (HatchLibraryRepository) this.primaryArg;
                        // The local cache is reset after the server delete (or a 404) and before
                        // the visible lists change.
                        HatchLibraryRepository.resetCache(repository);
                        MutableStateFlow stateFlow = repository.stateFlow;
                        String id = (String) this.stringArg;
                        Object value;
                        OptionsState state;
                        ArrayList primarySpaces;
                        ArrayList secondarySpaces;
                        // Remove the deleted space from both lists until the state update wins
                        do {
                            // Each attempt rebuilds both lists from the latest snapshot. If
                            // another writer changed the flow in between, compareAndSet fails and
                            // the filtering repeats on the new value, so a concurrent update is
                            // never overwritten.
                            value = stateFlow.getValue();
                            state = (OptionsState) value;
                            List primarySource = state.primarySpaces;
                            primarySpaces = CollectionFactory.newArrayList();
                            for (Object space : primarySource) {
                                // Keeps the space unless addUnlessMatching finds its key equal
                                // to the deleted id.
                                ListOps.addUnlessMatching(((ShareEvent) space).key, id, space, primarySpaces);
                            }
                            List secondarySource = state.secondarySpaces;
                            secondarySpaces = CollectionFactory.newArrayList();
                            for (Object space : secondarySource) {
                                ListOps.addUnlessMatching(((ShareEvent) space).key, id, space, secondarySpaces);
                            }
                        } while (!stateFlow.compareAndSet(value, OptionsState.copyWith(state, primarySpaces, secondarySpaces)));
                    } catch (Throwable e) {
                        // Any failure here, including non-404 HTTP errors and errors during the
                        // state update, is captured so that the library is still persisted before
                        // the failure propagates.
                        failure = e;
                        repository = (HatchLibraryRepository) this.primaryArg;
                    }
                    if (failure == null) {
                        this.secondary = null;
                        this.label = 2;
                        // Persists with both flags true. If persist completes at once the job is
                        // done; otherwise it resumes at label 2 and returns Unit.
                        if (HatchLibraryRepository.persist(repository, this, true, true) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    this.secondary = null;
                    // Stored so that the resume at label 3 can throw it once persistence finishes.
                    this.payload = failure;
                    this.label = 3;
                    // If persist did not suspend, the failure is thrown right away.
                    if (HatchLibraryRepository.persist(repository, this, true, true) != suspended) {
                        throw failure;
                    }
                    return suspended;
                }
                case 2: {
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    String id3 = (String) this.stringArg;
                    // A null platform config selects the per-connector path. Otherwise the fixed
                    // foaAccounts endpoint is used, with the config's value as the app query
                    // parameter.
                    FieldGroup platformConfig = ItemFilter.getPlatformConfig(id3);
                    String str5;
                    if (platformConfig == null) {
                        String baseEndpoint = ApprovalHistoryConstants.approvals;
                        Preconditions2.checkNotNullArgument(id3);
                        // Example: id "x/y" yields api/connectors/x%2Fy/accounts, because
                        // Uri.encode escapes the slash.
                        str5 = SharedHelpers.concat("api/connectors/", Uri.encode(id3), "/accounts");
                    } else {
                        str5 = ApprovalHistoryConstants.foaAccounts;
                    }
                    HatchConnectorCatalogRepository catalog = (HatchConnectorCatalogRepository) this.primaryArg;
                    Map mapOf2;
                    // With no config, or if mapOf returned null, the request carries an empty
                    // query map.
                    if (platformConfig == null || (mapOf2 = MapFactory.mapOf("app", platformConfig.value)) == null) {
                        mapOf2 = MapFactory2.emptyMap();
                    }
                    ErrorCallback6 errorCallback = new ErrorCallback6(platformConfig, catalog, id3, 13);
                    this.secondary = null;
                    this.payload = null;
                    this.label = 1;
                    // The response becomes the job's result. If the request suspends, the resume
                    // at label 1 returns the delivered value unchanged.
                    result = HatchConnectorCatalogRepository.request(HttpMethod.GET, catalog, str5, mapOf2, this, errorCallback, null);
                    break;
                }
                default: {
                    switch (this.label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(obj);
                            GattReader2 reader = (GattReader2) this.payload;
                            BluetoothGatt gatt = (BluetoothGatt) this.secondary;
                            // The service UUID passed to the read is a fixed constant. The
                            // serviceId kept in primaryArg is not used for the read.
                            UUID fromString = UUID.fromString("0000FD5F-0000-1000-8000-00805F9B34FB");
                            Preconditions2.checkNotNull(fromString);
                            UUID serviceUuid = fromString;
                            UUID fromString2 = UUID.fromString((String) this.stringArg);
                            Preconditions2.checkNotNull(fromString2);
                            UUID characteristicUuid = fromString2;
                            this.label = 1;
                            // Reads through the GattReader2 with 2000L as the final argument. The
                            // Result arrives either directly or on resume at label 1.
                            obj = reader.read(gatt, serviceUuid, characteristicUuid, this, 2000L);
                            if (obj == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultUnwrapper2.throwOnFailure(obj);
                            break;
                        case 2:
                            ResultUnwrapper2.throwOnFailure(obj);
                            return obj;
                        default:
                            throw CoroutineUtils.unexpectedState();
                    }
                    // The immediate and resumed read paths meet here, with obj holding the Result.
                    Result result2 = (Result) obj;
                    UUID serviceId = (UUID) this.primaryArg;
                    String str6 = (String) this.stringArg;
                    BluetoothGatt gatt2 = (BluetoothGatt) this.secondary;
                    SuspendTask5 success = new SuspendTask5(gatt2, str6, serviceId, null);
                    ReadFailureTask failure2 = new ReadFailureTask(serviceId, str6, null, 6);
                    this.label = 2;
                    // Hands the Result to fold with SuspendTask5 and ReadFailureTask, both built
                    // from the service id and the characteristic text. Its value, or the value
                    // delivered on resume at label 2, becomes the result.
                    result = result2.fold(this, success, failure2);
                    break;
                }
            }
            // Shared exit for the accounts and read jobs, whose last call may have suspended.
            if (result == suspended) {
                return suspended;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the argument as itself; the unchecked cast to T means checked exceptions need no
     * declaration. It never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
