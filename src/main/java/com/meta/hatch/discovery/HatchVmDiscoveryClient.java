/*
 * Finds which VM the account should connect to. discoverVm gets a bearer token from authProvider
 * and fetches the VM list through fetchVmsOnce; on a 401 it asks for a refreshed token and tries
 * exactly once more. A 2xx body is decoded into HatchFetchVmsResponseJson and filtered to complete
 * hatch_cvm entries, and one entry is chosen and turned into a LongModel. Every other outcome ends
 * in SuspendFailureA or SuspendFailureB with a FailureKind. For a chosen VM reported as SUSPENDED,
 * a coroutine is also launched on scope before the model is returned.
 */
package com.meta.hatch.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveLoadCoroutine;
import app.messaging.ByteSource;
import app.messaging.CodecKind;
import app.messaging.CollectionFactory;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.FailureKind;
import app.messaging.FilterHelpers;
import app.messaging.HatchFetchVmsResponseJsonSerializer;
import app.messaging.HatchResumeContinuation;
import app.messaging.HttpClient;
import app.messaging.HttpRequest2;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.LongModel;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.Pair2;
import app.messaging.PairArrays;
import app.messaging.ProviderFactory;
import app.messaging.RemoteCallHandler;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import app.messaging.Strings2;
import app.messaging.SuspendDispatchContinuation;
import app.messaging.SuspendFailureA;
import app.messaging.SuspendFailureB;
import app.messaging.ComposeHelpers;
import app.messaging.ThrowingProvider;
import app.messaging.TypeHolder;
import app.messaging.UiHelpers2;
import app.messaging.VmStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HatchVmDiscoveryClient {
    /**
     * Supplies the bearer token. discoverVm asks with false first and with true only after a 401.
     */
    public ThrowingProvider authProvider;
    public HttpClient httpClient;
    public RemoteCallHandler wakeClient;
    /**
     * Scope for the coroutine launched when the chosen VM is SUSPENDED; discoverVm does not wait
     * for it.
     */
    public CoroutineScope scope;

    /**
     * Sends one GET for the VM list with the given token and returns the raw response whatever its
     * status code, leaving status handling to discoverVm. An IOException thrown while sending, or
     * delivered when the call resumes, becomes a Transient SuspendFailureB with the exception as
     * its cause.
     */
    public static final Object fetchVmsOnce(HatchVmDiscoveryClient client, String token, Continuation continuation) throws SuspendFailureB {
        int matches;
        if (continuation instanceof HatchResumeContinuation) {
            int caseIndex = ((HatchResumeContinuation) continuation).caseIndex;
            matches = 1;
            // Only a continuation tagged 30, as created below, can carry this method's saved
            // label; any other kind starts fresh.
            if (caseIndex != 30) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        HatchResumeContinuation state;
        if (matches != 0) {
            state = (HatchResumeContinuation) continuation;
            int flags = state.resumeFlags;
            // A set sign bit means the call is being resumed, and clearing it restores label 1.
            // Otherwise the continuation belongs to a caller, and a new one wraps it.
            if ((flags & 0x80000000) != 0) {
                state.resumeFlags = flags - Integer.MIN_VALUE;
            } else {
                state = HatchResumeContinuation.create(client, continuation, 30);
            }
        } else {
            state = HatchResumeContinuation.create(client, continuation, 30);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        IOException error;
        // Label 1 is the only resume point: the HTTP call has finished, and its result is returned
        // as is.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResultUnwrapper2.unwrap(result);
                return result;
            } catch (IOException e) {
                error = e;
            }
        } else {
            ResultUnwrapper2.unwrap(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                HttpClient http = client.httpClient;
                // newAttemptId is called on every invocation, so the retry after a 401 carries a
                // fresh attempt-id value as well as a new token.
                Map headers = MapFactory2.mapOf(PairArrays.of("Accept", "application/json",
                        Pair2.of("Authorization", Strings2.concat("Bearer ", token)),
                        Pair2.of("X-Gateway-Connect-Attempt-Id", ProviderFactory.newAttemptId())));
                // The GET has no body. The positions where the wake request passes its content
                // type and body are null here.
                HttpRequest2 request = new HttpRequest2("https://api.service.example/hatch/fetch_vms?notary_token=true", "GET", null, headers, null,
                        1048576L, 20000L, false, true, false);
                // Only the label must survive the suspension, so savedFirst is cleared.
                state.savedFirst = null;
                state.resumeFlags = 1;
                Object response = http.provideSuspended(request, state);
                if (response == suspended) {
                    return suspended;
                }
                // A response that is ready without suspending is returned directly, and discoverVm
                // casts it to ByteSource.
                return response;
            } catch (IOException e) {
                error = e;
            }
        }
        throw new SuspendFailureB(FailureKind.Transient, "The VM discovery request failed", error);
    }

    /**
     * Resolves the VM to use, preferring the one whose id matches id_token, and returns a
     * LongModel or the suspension marker. Throws SuspendFailureA when hatch_cvm entries exist but
     * none is complete. Throws SuspendFailureB for any non-2xx status, an unreadable body, a
     * server error message, a missing or empty list, or no usable VM.
     */
    public final Object discoverVm(String id_token, Continuation continuation) throws SuspendFailureA, SuspendFailureB {
        SuspendDispatchContinuation state;
        int flags;
        if (continuation instanceof SuspendDispatchContinuation && (state = (SuspendDispatchContinuation) continuation).stateIndex == 6
                && ((flags = state.stateFlags) & 0x80000000) != 0) {
            state.stateFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new SuspendDispatchContinuation(this, continuation, 6);
        }
        Object result = state.savedResult;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.stateFlags;
        String noiseUrl = null;
        ByteSource response;
        received: {
            retried: {
                HatchVmDiscoveryClient retryClient;
                refreshed: {
                    firstFetched: {
                        HatchVmDiscoveryClient firstClient;
                        // Labels: 1 after the first token, 2 after the first fetch, 3 after the
                        // refreshed token, 4 after the retry. Each resume restores id_token from
                        // savedArg1.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            throw CoroutineUtils.illegalState();
                                        }
                                        id_token = UiHelpers2.castNonNullString(state.savedArg1, result);
                                        break retried;
                                    }
                                    retryClient = (HatchVmDiscoveryClient) state.savedArg3;
                                    id_token = UiHelpers2.castNonNullString(state.savedArg1, result);
                                    break refreshed;
                                }
                                id_token = UiHelpers2.castNonNullString(state.savedArg1, result);
                                break firstFetched;
                            }
                            firstClient = (HatchVmDiscoveryClient) state.savedArg2;
                            id_token = UiHelpers2.castNonNullString(state.savedArg1, result);
                        } else {
                            ResultUnwrapper2.unwrap(result);
                            ThrowingProvider provider = authProvider;
                            state.savedArg1 = id_token;
                            state.savedArg2 = this;
                            state.stateFlags = 1;
                            // false asks for the current token; only the 401 path below passes
                            // true.
                            result = provider.provideValue(false, state);
                            if (result == suspended) {
                                return suspended;
                            }
                            firstClient = this;
                        }
                        // The token from label 0 or 1 goes to the first fetch. savedArg2 is
                        // cleared because label 2 needs only id_token.
                        String token = (String) result;
                        state.savedArg1 = id_token;
                        state.savedArg2 = null;
                        state.stateFlags = 2;
                        result = fetchVmsOnce(firstClient, token, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Any status other than 401 from the first attempt, success or failure, goes
                    // straight to status handling.
                    response = (ByteSource) result;
                    if (response.statusCode != 401) {
                        break received;
                    }
                    // A rejected token is refreshed and the request is sent once more.
                    ThrowingProvider provider = authProvider;
                    // Stores id_token and this client so that label 3 can build the retry after
                    // the provider suspends.
                    SuspendDispatchContinuation.setSavedState(id_token, null, this, state, 3);
                    result = provider.provideValue(true, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    retryClient = this;
                }
                // The refreshed token is used for the retry, and every saved reference except
                // id_token is dropped before label 4.
                String token = (String) result;
                state.savedArg1 = id_token;
                state.savedArg2 = null;
                state.savedArg3 = null;
                state.stateFlags = 4;
                // The retry's response is used whatever its status. A second 401 is not retried
                // and maps to HostAuthFailed below.
                result = fetchVmsOnce(retryClient, token, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            response = (ByteSource) result;
        }
        int status = response.statusCode;
        FailureKind kind;
        String message;
        failed: {
            // Status mapping: 2xx is decoded, 401 is HostAuthFailed, and 403 is AuthFailed.
            // Anything else, including codes below 200, is Transient with the code in the message;
            // for example, 503 gives "VM discovery failed with HTTP 503".
            if (200 <= status) {
                if (status < 300) {
                    byte[] body = response.body;
                    HatchFetchVmsResponseJson parsed;
                    try {
                        CodecKind codec = TypeHolder.type;
                        LazyValue4[] serializers = HatchFetchVmsResponseJson.childSerializers;
                        HatchFetchVmsResponseJsonSerializer serializer = HatchFetchVmsResponseJsonSerializer.INSTANCE;
                        // The body is read as UTF-8 text and decoded with the response serializer.
                        parsed = (HatchFetchVmsResponseJson) codec.decode(ComposeHelpers.decodeBytes(body), serializer);
                    } catch (IllegalArgumentException e) {
                        // A decoding IllegalArgumentException is reported as Transient, and the
                        // failure keeps no cause.
                        FailureKind transientKind = FailureKind.Transient;
                        throw new SuspendFailureB(transientKind, "VM discovery returned an unreadable response", null);
                    }
                    // A non-blank errorTitle or errorMessage fails as Blocked even when a VM list
                    // is also present.
                    String errorTitle = parsed.errorTitle;
                    if (errorTitle == null || StringUtils.isBlank(errorTitle)) {
                        String errorMessage = parsed.errorMessage;
                        if (errorMessage == null || StringUtils.isBlank(errorMessage)) {
                            List entries = parsed.vmEntries;
                            // A missing list is Transient while an empty one is Unavailable, so
                            // the two cases are checked separately.
                            if (entries != null) {
                                if (!entries.isEmpty()) {
                                    // Only complete "hatch_cvm" entries are candidates.
                                    ArrayList candidates = CollectionFactory.newArrayList();
                                    // An entry with a null or blank vmId, hostName or endpoint is
                                    // skipped before its type is looked at.
                                    for (Object item : entries) {
                                        HatchVmEntryJson entry = (HatchVmEntryJson) item;
                                        String vmId = entry.vmId;
                                        if (vmId != null && !StringUtils.isBlank(vmId)) {
                                            String hostName = entry.hostName;
                                            if (hostName != null && !StringUtils.isBlank(hostName)) {
                                                String endpoint = entry.endpoint;
                                                if (endpoint != null && !StringUtils.isBlank(endpoint)) {
                                                    FilterHelpers.addIfEquals(entry.vmType, item, "hatch_cvm", candidates);
                                                }
                                            }
                                        }
                                    }
                                    Object defaultVm = null;
                                    String preferredId;
                                    // A null id_token, or one whose trimToString result is null or
                                    // empty, means no preference. Otherwise a candidate id must
                                    // equal it after the same trimToString call.
                                    if (id_token == null || (preferredId = MessagingHelpers2.trimToString(id_token)) == null || preferredId.length() <= 0) {
                                        preferredId = null;
                                    }
                                    // The requested VM wins, then the default one, then the first candidate.
                                    Iterator iterator = candidates.iterator();
                                    Object match;
                                    // Finds the first candidate whose id matches preferredId. With
                                    // no preference, the loop runs out and match ends as null.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                        HatchVmEntryJson candidate = (HatchVmEntryJson) match;
                                        if (preferredId == null) {
                                            continue;
                                        }
                                        String candidateId = candidate.vmId;
                                        if (preferredId.equals(candidateId != null ? MessagingHelpers2.trimToString(candidateId) : null)) {
                                            break;
                                        }
                                    }
                                    HatchVmEntryJson chosen = (HatchVmEntryJson) match;
                                    // Fallback order: the first candidate with isDefault set, then
                                    // the first candidate in response order. For example,
                                    // candidates A, B (default) and C with no id match pick B;
                                    // with no default, they pick A.
                                    if (chosen == null) {
                                        Iterator defaults = candidates.iterator();
                                        while (defaults.hasNext()) {
                                            Object next = defaults.next();
                                            if (((HatchVmEntryJson) next).isDefault) {
                                                defaultVm = next;
                                                break;
                                            }
                                        }
                                        chosen = (HatchVmEntryJson) defaultVm;
                                        if (chosen == null) {
                                            chosen = (HatchVmEntryJson) ListUtils.firstOrNull(candidates);
                                        }
                                        // No candidate at all. If any entry had type hatch_cvm,
                                        // that entry was incomplete and SuspendFailureA is thrown;
                                        // otherwise the list held only other types and the result
                                        // is Unavailable.
                                        if (chosen == null) {
                                            if (!(entries instanceof Collection) || !entries.isEmpty()) {
                                                for (HatchVmEntryJson entry : (List<HatchVmEntryJson>) entries) {
                                                    if ("hatch_cvm".equals(entry.vmType)) {
                                                        throw new SuspendFailureA();
                                                    }
                                                }
                                            }
                                            kind = FailureKind.Unavailable;
                                            message = "No usable VM was returned";
                                            break failed;
                                        }
                                    }
                                    String vmId = chosen.vmId;
                                    String hostName = chosen.hostName;
                                    String endpoint = chosen.endpoint;
                                    Map queryParams = chosen.queryParams;
                                    // noisePath is /v1/noise with the entry's query parameters
                                    // appended, or null when the entry has none, because noiseUrl
                                    // is never assigned.
                                    String noisePath = queryParams != null ? CollectionFactory.buildUrlWithQuery("/v1/noise", queryParams) : noiseUrl;
                                    // status is not stored in the model; it only decides below
                                    // whether the background coroutine is launched.
                                    LongModel model = LongModel.create(chosen.createdAt, vmId, hostName, endpoint, noisePath, chosen.vmType);
                                    String statusName = chosen.status;
                                    // Matches status to a VmStatus by exact, case-sensitive enum
                                    // name. A null or unmatched value falls back to UNKNOWN.
                                    Iterator statuses = VmStatus.entries.iterator();
                                    Object vmStatus;
                                    while (true) {
                                        if (statuses.hasNext()) {
                                            vmStatus = statuses.next();
                                            if (!((VmStatus) vmStatus).name().equals(statusName)) {
                                                continue;
                                            }
                                            if (vmStatus != null) {
                                                break;
                                            }
                                        }
                                        vmStatus = VmStatus.UNKNOWN;
                                        break;
                                    }
                                    // For a SUSPENDED VM, a coroutine is launched on scope with
                                    // this client and the VM id, and the model is returned without
                                    // waiting for it.
                                    if (vmStatus == VmStatus.SUSPENDED) {
                                        ArchiveLoadCoroutine.launch(this, model.vmId, scope, 12);
                                    }
                                    return model;
                                }
                                // Reached only for an empty vmEntries list.
                                kind = FailureKind.Unavailable;
                                message = "The account owns no VM";
                            } else {
                                kind = FailureKind.Transient;
                                message = "VM discovery omitted the VM list";
                            }
                        } else {
                            // A server-side error title or message, even inside a 2xx response.
                            kind = FailureKind.Blocked;
                            message = "VM discovery returned a user-facing error";
                        }
                    } else {
                        kind = FailureKind.Blocked;
                        message = "VM discovery returned a user-facing error";
                    }
                } else if (status == 401) {
                    // A 401 here can only come from the retry, because a first 401 always triggers
                    // one.
                    kind = FailureKind.HostAuthFailed;
                    message = "The Hatch access token was rejected";
                } else if (status == 403) {
                    kind = FailureKind.AuthFailed;
                    message = "VM discovery was forbidden";
                } else {
                    kind = FailureKind.Transient;
                    message = Strings2.concatStringInt("VM discovery failed with HTTP ", status);
                }
            } else {
                kind = FailureKind.Transient;
                message = Strings2.concatStringInt("VM discovery failed with HTTP ", status);
            }
        }
        // Every failing branch meets here, and the thrown failure carries no cause.
        throw new SuspendFailureB(kind, message, null);
    }
}
