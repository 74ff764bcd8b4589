/*
 * Resolves the credentials of a remote VM for one workspace. It tries three sources in order: the
 * encoded copy in the credential store, discovery through the discovery client, and a lease
 * request to the control plane. Every suspending method uses continuation-passing form: it reuses
 * or creates a frame, records its progress in frame.label and its live locals in the frame's saved
 * fields, and returns CoroutineSingletons.COROUTINE_SUSPENDED whenever a callee does, so it can be
 * re-entered later at that label. getCredentials is the entry point; it goes through
 * discoverVmLocked or discoverOrLeaseVmLocked, which hold the shared mutex around discoverVm and
 * leaseVm, and both of those write new credentials back with saveCredentials. Outcomes travel as
 * VmResult values (SuccessResult, ErrorResult, NoVmResult), and updateReadyState folds some of
 * them into the readyState holder, while the preference store keeps the last VM id and the
 * lease-pending flag.
 */
package com.meta.hatch.activation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.ActivationLockFrame;
import app.messaging.ActivationStage;
import app.messaging.ActivationState;
import app.messaging.ActivationStatus;
import app.messaging.CachedVmCredentialsJsonSerializer;
import app.messaging.CollectionFactory;
import app.messaging.CompiledRegex;
import app.messaging.ComposeHelpers;
import app.messaging.ControlPlaneResponse;
import app.messaging.ControlPlaneRoute;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import app.messaging.CoroutineUtils;
import app.messaging.CredentialStore;
import app.messaging.CredentialsFrame;
import app.messaging.CredentialsRequestFrame;
import app.messaging.CredentialsSaveFrame;
import app.messaging.DiscoveryFrame;
import kotlin.coroutines.CoroutineContext;
import app.messaging.DispatcherHolder3;
import app.messaging.EndpointHolder;
import app.messaging.ErrorResult;
import app.messaging.FailureReason;
import app.messaging.FlowConfig;
import app.messaging.FunctionUtils;
import app.messaging.HatchJson;
import app.messaging.HatchLeaseVmRequestJsonSerializer;
import app.messaging.HatchLeaseVmResponseJsonSerializer;
import app.messaging.IoDispatcherKey;
import app.messaging.JsonFormat;
import app.messaging.LayoutHelpers;
import app.messaging.LeaseFrame;
import app.messaging.ListUtils;
import app.messaging.LockFrame;
import app.messaging.MapFactory2;
import app.messaging.NoVmException;
import app.messaging.NoVmResult;
import app.messaging.Preconditions2;
import app.messaging.PreferenceStore;
import app.messaging.ProgressFlow;
import app.messaging.ProgressHolder;
import app.messaging.RegexMatch;
import app.messaging.RequestPayload;
import app.messaging.ResultUnwrapper2;
import app.messaging.StateUtils;
import app.messaging.StringUtils;
import app.messaging.SuccessResult;
import app.messaging.SuspendContinuation;
import app.messaging.ThrowingProvider;
import app.messaging.UrlPatterns;
import app.messaging.VmCredentials;
import app.messaging.VmCredentialsException;
import app.messaging.VmResult;

import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The companion's getOrCreate builds instances and assigns every public field below after
 * construction, so every method here assumes those collaborators are already set.
 */
public final class HatchVmRepository {
    /**
     * Holds getOrCreate and the helpers that work directly on a handler's stores, without a
     * repository.
     */
    public static final HatchVmRepository$Companion Companion = new HatchVmRepository$Companion(0);

    // One repository per workspace so the network and storage layers are reused.
    public static final ConcurrentHashMap repositoryCache = CoroutineUtils.newConcurrentMap();

    // IO-pinned scope.
    public static final CoroutineScope scope;
    /**
     * Fallback auth provider that getOrCreate uses when the handler supplies no endpoint of its
     * own.
     */
    public static final ThrowingProvider defaultEndpoint;
    /**
     * Its map holds the encoded HatchCachedVmCredentialsJson under "muse_vm_credentials";
     * saveCredentials writes that entry and readCachedCredentials decodes it.
     */
    public CredentialStore credentialStore;
    public HatchActivationRepository activationRepository;
    /**
     * Holds "muse_last_vm_id", written after every saved credential, and the
     * "muse_vm_lease_pending" flag that leaseVm sets before a lease request and removes once an
     * outcome is known.
     */
    public PreferenceStore preferenceStore;
    public HatchVmDiscoveryClient discoveryClient;
    public HatchControlPlaneClient controlPlaneClient;
    /**
     * Supplies the long value that loadValidCredentials adds 60 to before comparing it with a
     * cached expiresAt.
     */
    public Function0 refreshWindow;
    /**
     * Written through updateReadyState; readyFlow is the read-only view of this same holder that
     * getOrCreate creates.
     */
    public ProgressHolder readyState;
    public ProgressFlow readyFlow;
    /**
     * Serializes discoverVmLocked, discoverOrLeaseVmLocked and leaseVmLocked, so at most one of
     * them runs its body per repository at a time; discoverVm and leaseVm take no lock themselves.
     */
    public Mutex mutex;

    static {
        FlowConfig flowConfig = new FlowConfig(null, 0);
        CoroutineContext defaultContext = DispatcherHolder3.DEFAULT;
        scope = ComposeHelpers.createScope(flowConfig, IoDispatcherKey.IO);
        defaultEndpoint = EndpointHolder.INSTANCE;
    }

    // Caches the credentials and remembers their VM id as the last known VM.
    public static final Object saveCredentials(HatchVmRepository repository, VmCredentials credentials, SuspendContinuation continuation) {
        CredentialsSaveFrame frame;
        // A frame is reused only when it is a CredentialsSaveFrame of this method's kind with the
        // high bit of label set, which marks a resume; clearing that bit restores the label to
        // continue from. Any other continuation is wrapped in a new frame, so a fresh call always
        // starts at label 0.
        if (continuation instanceof CredentialsSaveFrame && (frame = (CredentialsSaveFrame) continuation).kind == 26 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CredentialsSaveFrame.create(repository, continuation, 26);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh call, 1 a resume after the cache write, and 2 a resume after the
        // last-VM-id write; any other label is an invalid re-entry and throws.
        switch (frame.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    CredentialStore store = repository.credentialStore;
                    JsonFormat json = HatchJson.DEFAULT;
                    CachedVmCredentialsJsonSerializer serializer = CachedVmCredentialsJsonSerializer.INSTANCE;
                    String vmId = credentials.vmId;
                    String endpoint = credentials.endpoint;
                    String accessToken = credentials.accessToken;
                    String noiseKey = credentials.noiseKey;
                    Long expiresAt = credentials.expiresAt;
                    String vmType = credentials.vmType;
                    // vmId, endpoint and accessToken are checked before encoding, while noiseKey,
                    // expiresAt and vmType may be null and are stored as they are.
                    Preconditions2.checkNotNull(vmId);
                    Preconditions2.checkNotNullAt(endpoint, 1);
                    Preconditions2.checkNotNullAt(accessToken, 2);
                    HatchCachedVmCredentialsJson cached = new HatchCachedVmCredentialsJson();
                    cached.vmId = vmId;
                    cached.endpoint = endpoint;
                    cached.accessToken = accessToken;
                    cached.noiseKey = noiseKey;
                    cached.expiresAt = expiresAt;
                    cached.vmType = vmType;
                    String encoded = json.encode(cached, serializer);
                    // The credentials are kept in the frame because the last-VM-id step below
                    // still needs their vmId after a resume at label 1.
                    frame.saved = credentials;
                    frame.label = 1;
                    // The put result is not compared with the suspension marker, so this call
                    // always falls through to the last-VM-id write.
                    store.map.put("muse_vm_credentials", encoded);
                } catch (IOException e) {
                    // The last VM id is still stored below.
                }
                break;
            case 1:
                // Resume after the cache write: the credentials come back from the frame, and a
                // failure carried in result is swallowed only when it is an IOException.
                credentials = (VmCredentials) frame.saved;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (IOException e) {
                    // The last VM id is still stored below.
                }
                break;
            // Resume after the last-VM-id write: both writes are done, so only a carried failure
            // is checked before returning Unit.
            case 2:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (IOException e) {
                    // A failed write is ignored.
                }
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalStateException();
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // Runs for labels 0 and 1 alike, so the last VM id is written even when encoding or
            // the cache write failed with an IOException.
            PreferenceStore store = repository.preferenceStore;
            String vmId = credentials.vmId;
            // Label 2 is stored before the call so that a suspended write resumes in the final
            // case of the switch.
            CredentialsSaveFrame.setLabel(frame, 2);
            if (store.putString("muse_last_vm_id", vmId, frame) == suspended) {
                return suspended;
            }
        } catch (IOException e) {
            // A failed write is ignored.
        }
        return Unit.INSTANCE;
    }

    // Finds the VM through the discovery client, starting from the cached VM id.
    public static final Object discoverVm(HatchVmRepository repository, SuspendContinuation continuation) {
        DiscoveryFrame frame;
        // Kind 5 identifies this method's DiscoveryFrame; a matching frame with the resume bit set
        // continues at its saved label.
        if (continuation instanceof DiscoveryFrame && (frame = (DiscoveryFrame) continuation).kind == 5 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DiscoveryFrame(repository, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Labels 0 to 3 mean a fresh call, after the cache read, after discovery, and after saving
        // the discovered credentials.
        if (label < 0 || label > 3) {
            throw CoroutineUtils.illegalStateException();
        }
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
        }
        // successTarget and failureTarget both start as this repository; they are parked in the
        // frame and read back on each resume, so the ready-state update after a suspension reaches
        // the same object.
        HatchVmRepository successTarget = repository;
        HatchVmRepository failureTarget = repository;
        VmResult vmResult;
        try {
            if (false) {
                throw (VmCredentialsException) null;
            }
            if (false) {
                throw (NoVmException) null;
            }
            VmCredentials credentials;
            // The labelled blocks let a resume jump straight past its finished steps: break
            // discovered goes to handling a discovery result, and break saved goes to building the
            // success result.
            saved: {
                discovered: {
                    HatchVmDiscoveryClient client;
                    if (label == 0) {
                        client = repository.discoveryClient;
                        frame.saved0 = repository;
                        frame.saved1 = repository;
                        frame.saved2 = client;
                        frame.label = 1;
                        // Only the cached vmId is used from the cache here; a missing or
                        // undecodable entry yields null, and discovery then starts without a hint.
                        result = readCachedCredentials(repository, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else if (label == 1) {
                        client = (HatchVmDiscoveryClient) frame.saved2;
                        successTarget = (HatchVmRepository) frame.saved1;
                        failureTarget = (HatchVmRepository) frame.saved0;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else if (label == 2) {
                        successTarget = (HatchVmRepository) frame.saved1;
                        failureTarget = (HatchVmRepository) frame.saved0;
                        ResultUnwrapper2.throwOnFailure(result);
                        break discovered;
                    } else {
                        successTarget = (HatchVmRepository) frame.saved2;
                        failureTarget = (HatchVmRepository) frame.saved1;
                        credentials = (VmCredentials) frame.saved0;
                        ResultUnwrapper2.throwOnFailure(result);
                        break saved;
                    }
                    // A resume at label 1 also arrives here, with result holding the value of the
                    // cache read.
                    HatchCachedVmCredentialsJson cached = (HatchCachedVmCredentialsJson) result;
                    String cachedVmId;
                    if (cached != null) {
                        cachedVmId = cached.vmId;
                    } else {
                        cachedVmId = null;
                    }
                    // Both targets and label 2 are saved before the discovery call; the third slot
                    // is cleared because the client is not needed once discovery has been called.
                    DiscoveryFrame.save(failureTarget, successTarget, null, frame, 2);
                    // A VmCredentialsException or NoVmException thrown anywhere in this block ends
                    // the call through the handlers below instead of returning credentials.
                    result = client.discover(cachedVmId, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                credentials = (VmCredentials) result;
                // The credentials are stored in the frame first so that they survive a suspension
                // of the save and come back at label 3.
                DiscoveryFrame.save(credentials, failureTarget, successTarget, frame, 3);
                // Discovered credentials are written to the cache and the last VM id before they
                // are returned, so a later non-forced getCredentials can take them from
                // loadValidCredentials without discovery.
                if (saveCredentials(repository, credentials, frame) == suspended) {
                    return suspended;
                }
            }
            Preconditions2.checkNotNull(credentials);
            SuccessResult success = new SuccessResult();
            vmResult = success;
            success.credentials = credentials;
        } catch (VmCredentialsException e) {
            // A credentials failure becomes an ErrorResult carrying the exception's reason;
            // updateReadyState changes the holder only when that reason is Unavailable.
            FailureReason error = e.error;
            Preconditions2.checkNotNull(error);
            ErrorResult failure = new ErrorResult();
            failure.reason = error;
            failureTarget.updateReadyState(failure);
            return failure;
        } catch (NoVmException e) {
            // NoVmException maps to the NoVmResult singleton, which makes updateReadyState publish
            // the boxedFalse value.
            VmResult noVm = NoVmResult.INSTANCE;
            failureTarget.updateReadyState(noVm);
            return noVm;
        }
        // Success makes updateReadyState publish the boxedTrue value before the result is
        // returned.
        successTarget.updateReadyState(vmResult);
        return vmResult;
    }

    // With a lease already marked pending only discovery runs; otherwise the flag is set and a new VM is leased.
    public static final Object leaseVm(HatchVmRepository repository, SuspendContinuation continuation) {
        LeaseFrame frame;
        // Kind 0 identifies this method's LeaseFrame; other frames or a cleared resume bit start a
        // fresh call.
        if (continuation instanceof LeaseFrame && (frame = (LeaseFrame) continuation).kind == 0 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LeaseFrame(repository, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureReason error;
        // Nested labelled blocks replace jumps between steps: each resume label breaks to the
        // block after its suspension point, and the outer blocks failed, leased and transientError
        // turn into the return value.
        failed: {
            VmResult vmResult;
            VmCredentials credentials;
            leased: {
                transientError: {
                    ControlPlaneResponse response;
                    gotResponse: {
                        VmCredentialsException requestFailure;
                        requestError: {
                            requestThrew: {
                                requestDone: {
                                    requestLease: {
                                        discovered: {
                                            // Labels: 0 fresh, 1 after reading the pending flag, 2
                                            // after discovery, 3 after clearing the flag following
                                            // discovery, 4 after setting the flag, 5 after the
                                            // lease request, 6 after clearing the flag following a
                                            // thrown request error, 7 after clearing it following
                                            // a response, and 8 after saving leased credentials.
                                            switch (frame.label) {
                                                case 0: {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    PreferenceStore store = repository.preferenceStore;
                                                    frame.label = 1;
                                                    // Any non-null stored value for
                                                    // "muse_vm_lease_pending" counts as a pending lease,
                                                    // not only the "true" written below.
                                                    result = store.getString("muse_vm_lease_pending", frame);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                }
                                                case 1:
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break;
                                                case 2:
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break discovered;
                                                case 3: {
                                                    // Label 3 returns the discovery result that was
                                                    // parked in saved0 before the flag removal
                                                    // suspended.
                                                    Object pendingResult = frame.saved0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    return pendingResult;
                                                }
                                                case 4:
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break requestLease;
                                                // A resumed request can still carry a failure; a
                                                // VmCredentialsException or IOException here is sent
                                                // to the same blocks as one thrown during the first
                                                // attempt.
                                                case 5:
                                                    try {
                                                        if (false) {
                                                            throw (VmCredentialsException) null;
                                                        }
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                        break requestDone;
                                                    } catch (VmCredentialsException e) {
                                                        requestFailure = e;
                                                        break requestThrew;
                                                    } catch (IOException e) {
                                                        break transientError;
                                                    }
                                                case 6:
                                                    requestFailure = (VmCredentialsException) frame.saved1;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break requestError;
                                                case 7:
                                                    response = (ControlPlaneResponse) frame.saved1;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break gotResponse;
                                                case 8:
                                                    credentials = (VmCredentials) frame.savedCredentials;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break leased;
                                                default:
                                                    throw CoroutineUtils.illegalStateException();
                                            }
                                            // With no pending flag, the flag is set before
                                            // requesting, so if no outcome clears it, the next
                                            // call sees it and runs discovery instead of
                                            // requesting another lease.
                                            if (result == null) {
                                                PreferenceStore store = repository.preferenceStore;
                                                frame.label = 4;
                                                if (store.putString("muse_vm_lease_pending", "true", frame) == suspended) {
                                                    return suspended;
                                                }
                                                break requestLease;
                                            }
                                            // With the flag present, an earlier lease was started,
                                            // so discovery runs first to pick up any VM it
                                            // produced.
                                            frame.label = 2;
                                            result = discoverVm(repository, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        }
                                        vmResult = (VmResult) result;
                                        // SuccessResult, NoVmResult and an Unavailable error are
                                        // final outcomes that clear the flag; any other
                                        // ErrorResult is returned at once and leaves the flag set,
                                        // so the next call discovers again. A result of any other
                                        // type throws.
                                        if (!(vmResult instanceof SuccessResult) && !Preconditions2.areEqual(vmResult, NoVmResult.INSTANCE)) {
                                            if (!(vmResult instanceof ErrorResult)) {
                                                throw CoroutineUtils.unexpectedResult();
                                            }
                                            if (((ErrorResult) vmResult).reason != FailureReason.Unavailable) {
                                                return vmResult;
                                            }
                                        }
                                        PreferenceStore store = repository.preferenceStore;
                                        frame.saved0 = vmResult;
                                        frame.savedInt = 1;
                                        frame.label = 3;
                                        if (store.remove("muse_vm_lease_pending", frame) == suspended) {
                                            return suspended;
                                        }
                                        return vmResult;
                                    }
                                    // The lease body asks for one VM and allows one to be created.
                                    JsonFormat json = HatchJson.DEFAULT;
                                    HatchLeaseVmRequestJsonSerializer serializer = HatchLeaseVmRequestJsonSerializer.INSTANCE;
                                    HatchLeaseVmRequestJson request = new HatchLeaseVmRequestJson();
                                    request.hatchlingVmType = 1;
                                    request.notaryToken = true;
                                    // The encoded JSON string becomes UTF-8 bytes for the request
                                    // payload.
                                    byte[] payload = LayoutHelpers.toUtf8Bytes(json.encode(request, serializer));
                                    try {
                                        if (false) {
                                            throw (VmCredentialsException) null;
                                        }
                                        HatchControlPlaneClient client = repository.controlPlaneClient;
                                        ControlPlaneRoute route = ControlPlaneRoute.LEASE_VM;
                                        RequestPayload body = RequestPayload.fromBytes(payload, 121);
                                        frame.saved0 = null;
                                        frame.label = 5;
                                        // POST to the LEASE_VM route with a JSON content type;
                                        // saved0 is cleared first so the frame does not hold a
                                        // stale value while the request may suspend.
                                        result = client.request(route, "POST", "application/json", frame, body);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (VmCredentialsException e) {
                                        requestFailure = e;
                                        break requestThrew;
                                    } catch (IOException e) {
                                        // After an IOException the pending flag stays set and the
                                        // result is Transient, so the next call treats the lease
                                        // as pending and runs discovery.
                                        break transientError;
                                    }
                                }
                                // A response of any status clears the pending flag before its
                                // status is examined; the response is parked in saved1 so that a
                                // suspended removal resumes at label 7 with it.
                                response = (ControlPlaneResponse) result;
                                PreferenceStore store = repository.preferenceStore;
                                frame.saved0 = null;
                                frame.saved1 = response;
                                frame.label = 7;
                                if (store.remove("muse_vm_lease_pending", frame) == suspended) {
                                    return suspended;
                                }
                                break gotResponse;
                            }
                            // Reached when the request threw a VmCredentialsException: the flag is
                            // cleared and the exception's reason becomes the returned error, with
                            // the exception kept in saved1 across a suspension.
                            PreferenceStore store = repository.preferenceStore;
                            frame.saved0 = null;
                            frame.saved1 = requestFailure;
                            frame.label = 6;
                            if (store.remove("muse_vm_lease_pending", frame) == suspended) {
                                return suspended;
                            }
                        }
                        error = requestFailure.error;
                        break failed;
                    }
                    // Status 200 to 299 is parsed; 401 gives HostAuthFailed; every other status,
                    // and a 2xx body without a vms list, falls through to Transient.
                    int status = response.statusCode;
                    if (200 <= status && status < 300) {
                        HatchLeaseVmResponseJson body;
                        try {
                            JsonFormat json = HatchJson.DEFAULT;
                            KSerializer[] childSerializers = HatchLeaseVmResponseJson.CHILD_SERIALIZERS;
                            // A body that fails to decode with IllegalArgumentException is treated
                            // as Transient.
                            body = (HatchLeaseVmResponseJson) ControlPlaneResponse.decodeBody(response, HatchLeaseVmResponseJsonSerializer.INSTANCE, json);
                        } catch (IllegalArgumentException e) {
                            break transientError;
                        }
                        // A non-blank blockReason or blockMessage makes the result Blocked
                        // whatever VMs are listed; neither case updates the ready holder.
                        String blockReason = body.blockReason;
                        if (blockReason != null && !StringUtils.isBlank(blockReason)) {
                            error = FailureReason.Blocked;
                            break failed;
                        }
                        String blockMessage = body.blockMessage;
                        if (blockMessage != null && !StringUtils.isBlank(blockMessage)) {
                            error = FailureReason.Blocked;
                            break failed;
                        }
                        List vms = body.vms;
                        if (vms != null) {
                            // Usable VMs have an endpoint and a token and are not of the "hatch_cvm" type.
                            ArrayList candidates = CollectionFactory.newArrayList();
                            for (Object item : vms) {
                                HatchLeasedVmJson vm = (HatchLeasedVmJson) item;
                                boolean usable;
                                if (!StringUtils.isBlank(vm.endpoint) && !StringUtils.isBlank(vm.accessToken)) {
                                    usable = !"hatch_cvm".equals(vm.vmType);
                                } else {
                                    usable = false;
                                }
                                if (usable) {
                                    candidates.add(item);
                                }
                            }
                            // The first usable VM marked preferred wins; otherwise the first
                            // usable VM in list order is chosen.
                            HatchLeasedVmJson chosen = null;
                            for (Object candidate : candidates) {
                                if (((HatchLeasedVmJson) candidate).preferred) {
                                    chosen = (HatchLeasedVmJson) candidate;
                                    break;
                                }
                            }
                            if (chosen == null) {
                                chosen = (HatchLeasedVmJson) ListUtils.firstOrNull(candidates);
                                // With no usable VM, a list containing any "hatch_cvm" entry
                                // yields NoVmResult, and an empty list or one with only unusable
                                // entries yields Unavailable. For example, [{vmType "hatch_cvm"}]
                                // gives NoVmResult, while [{endpoint set, accessToken blank}]
                                // gives an Unavailable ErrorResult; both results are published to
                                // the ready holder.
                                if (chosen == null) {
                                    if (!vms.isEmpty()) {
                                        for (Object item : vms) {
                                            if ("hatch_cvm".equals(((HatchLeasedVmJson) item).vmType)) {
                                                VmResult noVm = NoVmResult.INSTANCE;
                                                repository.updateReadyState(noVm);
                                                return noVm;
                                            }
                                        }
                                    }
                                    FailureReason reason = FailureReason.Unavailable;
                                    ErrorResult unavailable = new ErrorResult();
                                    unavailable.reason = reason;
                                    repository.updateReadyState(unavailable);
                                    return unavailable;
                                }
                            }
                            try {
                                String vmId = chosen.vmId;
                                // Without an explicit id, derive it from the endpoint.
                                if (StringUtils.isBlank(vmId)) {
                                    // The whole match of the primary pattern becomes the id; the
                                    // fallback pattern's first capture group is used only when the
                                    // primary finds nothing, and with neither vmId is set to the
                                    // empty string rather than null.
                                    String source = chosen.endpoint;
                                    CompiledRegex primary = UrlPatterns.PRIMARY_PATTERN;
                                    vmId = null;
                                    RegexMatch match = CompiledRegex.find(source, primary);
                                    if (match != null) {
                                        vmId = match.getValue();
                                    } else {
                                        RegexMatch fallback = CompiledRegex.find(source, UrlPatterns.FALLBACK_PATTERN);
                                        if (fallback != null) {
                                            vmId = CoroutineUtils.elementAsString(fallback.getGroupValues(), 1);
                                        }
                                    }
                                    if (vmId == null) {
                                        vmId = "";
                                    }
                                }
                                String endpoint = chosen.endpoint;
                                String accessToken = chosen.accessToken;
                                Map keys = chosen.keys;
                                // The noise key is the "/v1/noise" entry of keys; a missing keys
                                // map is replaced by an empty map, so the lookup then gives null
                                // instead of throwing.
                                String noiseKey = (String) (keys == null ? MapFactory2.emptyMap() : keys).get("/v1/noise");
                                Long expiresAt = chosen.expiresAt;
                                String vmType = chosen.vmType;
                                // A null vmType defaults to "hatch_vm"; a VmCredentialsException
                                // from create ends the lease with that exception's reason.
                                credentials = VmCredentials.create(expiresAt, vmId, endpoint, accessToken, noiseKey, vmType == null ? "hatch_vm" : vmType);
                            } catch (VmCredentialsException e) {
                                error = e.error;
                                break failed;
                            }
                            // The saved slots are cleared so the frame keeps only the credentials
                            // needed after a suspended save, which label 8 restores.
                            frame.saved0 = null;
                            frame.saved1 = null;
                            frame.saved2 = null;
                            frame.saved3 = null;
                            frame.saved4 = null;
                            frame.saved5 = null;
                            frame.savedCredentials = credentials;
                            frame.label = 8;
                            // Leased credentials go through the same save as discovered ones, so
                            // the cache and the last VM id reflect the leased VM.
                            if (saveCredentials(repository, credentials, frame) == suspended) {
                                return suspended;
                            }
                            break leased;
                        }
                    } else if (status == 401) {
                        error = FailureReason.HostAuthFailed;
                        break failed;
                    }
                    error = FailureReason.Transient;
                    break failed;
                }
                error = FailureReason.Transient;
                break failed;
            }
            // Success publishes to the ready holder; every path that reaches the failed block
            // returns an ErrorResult without updating the holder.
            Preconditions2.checkNotNull(credentials);
            SuccessResult success = new SuccessResult();
            vmResult = success;
            success.credentials = credentials;
            repository.updateReadyState(vmResult);
            return vmResult;
        }
        Preconditions2.checkNotNull(error);
        ErrorResult failure = new ErrorResult();
        failure.reason = error;
        return failure;
    }

    // Returns the cached credentials while they are still usable, else null.
    public static final Object loadValidCredentials(HatchVmRepository repository, SuspendContinuation continuation) {
        CredentialsFrame frame;
        // Kind 24 identifies this method's CredentialsFrame; labels are 0 for a fresh call and 1
        // after the cache read.
        if (continuation instanceof CredentialsFrame && (frame = (CredentialsFrame) continuation).kind == 24 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CredentialsFrame.create(repository, continuation, 24);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            frame.label = 1;
            result = readCachedCredentials(repository, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        HatchCachedVmCredentialsJson cached = (HatchCachedVmCredentialsJson) result;
        if (cached != null) {
            Long expiresAt = cached.expiresAt;
            String noiseKey = cached.noiseKey;
            // Credentials that expire within the next 60 seconds are not reused.
            if (noiseKey == null || expiresAt == null || expiresAt.longValue() > FunctionUtils.invokeLong(repository.refreshWindow) + 60L) {
                try {
                    return VmCredentials.create(expiresAt, cached.vmId, cached.endpoint, cached.accessToken, noiseKey, cached.vmType);
                } catch (VmCredentialsException | IllegalArgumentException e) {
                    // An entry that create rejects is reported as absent, so callers fall back to
                    // discovery instead of failing.
                    return null;
                }
            }
        }
        return null;
    }

    // Reads and decodes the cached credentials; unreadable entries count as missing.
    public static final Object readCachedCredentials(HatchVmRepository repository, SuspendContinuation continuation) {
        CredentialsFrame frame;
        // Kind 25 identifies this method's CredentialsFrame; labels are 0 for a fresh call and 1
        // after the store read.
        if (continuation instanceof CredentialsFrame && (frame = (CredentialsFrame) continuation).kind == 25 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CredentialsFrame.create(repository, continuation, 25);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResultUnwrapper2.throwOnFailure(result);
            } catch (IOException | IllegalArgumentException e) {
                return null;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                CredentialStore store = repository.credentialStore;
                frame.label = 1;
                // The map read is compared with the suspension marker, and a resume at label 1
                // brings the stored string back in result.
                result = store.map.get("muse_vm_credentials");
                if (result == suspended) {
                    return suspended;
                }
            } catch (IOException | IllegalArgumentException e) {
                return null;
            }
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            String json = (String) result;
            // A missing entry gives null straight away; a present one is decoded with the same
            // serializer that saveCredentials encodes with, and a decode failure also gives null.
            if (json != null) {
                return HatchJson.DEFAULT.decode(json, CachedVmCredentialsJsonSerializer.INSTANCE);
            }
        } catch (IOException | IllegalArgumentException e) {
            // Treated as no cached credentials.
        }
        return null;
    }

    /**
     * Maps a VmResult onto the ready holder: SuccessResult and an ErrorResult with reason
     * Unavailable both publish the boxedTrue value, NoVmResult publishes boxedFalse, other
     * ErrorResults leave the holder unchanged, and any other type throws. Every branch that
     * updates the holder targets readyState.
     */
    private final void updateReadyState(VmResult vmResult) {
        boolean found = vmResult instanceof SuccessResult;
        Boolean ready = CollectionFactory.boxedTrue();
        ProgressHolder holder;
        if (!found) {
            if (vmResult.equals(NoVmResult.INSTANCE)) {
                holder = readyState;
                ready = CollectionFactory.boxedFalse();
            } else {
                if (!(vmResult instanceof ErrorResult)) {
                    throw CoroutineUtils.unexpectedResult();
                }
                // Failures other than an unavailable VM leave the state as it is.
                if (((ErrorResult) vmResult).reason != FailureReason.Unavailable) {
                    return;
                }
                holder = readyState;
            }
        } else {
            holder = readyState;
        }
        StateUtils.update(holder, ready);
    }

    /**
     * Returns the vmId of the cached credentials, or null when there is no readable cache entry.
     * It ignores expiry and, unlike the companion's readCredentials, does not fall back to
     * "muse_last_vm_id".
     */
    public Object getVmId(SuspendContinuation continuation) {
        CredentialsFrame frame;
        if (continuation instanceof CredentialsFrame && (frame = (CredentialsFrame) continuation).kind == 22 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CredentialsFrame.create(this, continuation, 22);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            frame.label = 1;
            result = readCachedCredentials(this, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        HatchCachedVmCredentialsJson cached = (HatchCachedVmCredentialsJson) result;
        if (cached != null) {
            return cached.vmId;
        }
        return null;
    }

    /**
     * Reports whether loadValidCredentials finds reusable credentials, as a Boolean in the Object
     * result; it never starts discovery or a lease.
     */
    public Object hasValidCredentials(SuspendContinuation continuation) {
        CredentialsFrame frame;
        if (continuation instanceof CredentialsFrame && (frame = (CredentialsFrame) continuation).kind == 23 && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CredentialsFrame.create(this, continuation, 23);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            frame.label = 1;
            result = loadValidCredentials(this, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        return result != null;
    }

    // Runs discovery while holding the repository mutex.
    public final Object discoverVmLocked(SuspendContinuation continuation) {
        try {
            LockFrame frame;
            // Kind 5 identifies this method's LockFrame; a different frame class with the same
            // kind is not reused, because of the instanceof check.
            if (continuation instanceof LockFrame && (frame = (LockFrame) continuation).kind == 5 && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new LockFrame(this, continuation, 5);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 fresh, 1 after acquiring the mutex, 2 after discoverVm returned.
            int label = frame.label;
            Mutex lock;
            if (label == 2) {
                lock = (Mutex) frame.mutex;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    lock.unlock(null);
                    throw e;
                }
            } else {
                int lockState;
                if (label == 1) {
                    lockState = frame.savedInt0;
                    // On resume after waiting for the lock, the mutex is recovered through
                    // resumeMutex from the frame and the carried result.
                    lock = LayoutHelpers.resumeMutex(frame.mutex, result);
                } else if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    lock = mutex;
                    frame.mutex = lock;
                    frame.savedInt0 = 0;
                    frame.label = 1;
                    // The lock is requested with this frame, so a wait for the lock resumes this
                    // method at label 1 while it holds the lock.
                    if (lock.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    lockState = 0;
                } else {
                    throw CoroutineUtils.illegalStateException();
                }
                // From here until the final unlock, every exit releases the mutex, including a
                // failure carried into a resume at label 2.
                try {
                    frame.mutex = lock;
                    frame.savedInt0 = lockState;
                    frame.savedInt1 = 0;
                    frame.label = 2;
                    result = discoverVm(this, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    lock.unlock(null);
                    throw e;
                }
            }
            VmResult vmResult;
            try {
                vmResult = (VmResult) result;
            } catch (Throwable e) {
                lock.unlock(null);
                throw e;
            }
            // On the normal path the mutex is released and discovery's result is returned
            // unchanged.
            lock.unlock(null);
            return vmResult;
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Runs discovery under the mutex and leases a VM when activation reports VM provisioning.
    public final Object discoverOrLeaseVmLocked(SuspendContinuation continuation) {
        try {
            ActivationLockFrame frame;
            // Kind 2 identifies this method's ActivationLockFrame.
            if (continuation instanceof ActivationLockFrame && (frame = (ActivationLockFrame) continuation).kind == 2 && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ActivationLockFrame(this, continuation, 2);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 fresh, 1 after locking, 2 after discovery, 3 after reading the activation
            // status, 4 after the lease; labels 2 to 4 find the mutex already held in the frame.
            int label = frame.label;
            Mutex lock;
            int lockState;
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                lock = mutex;
                frame.mutex = lock;
                frame.savedInt0 = 0;
                frame.label = 1;
                if (lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                lockState = 0;
            } else if (label == 1) {
                lockState = frame.savedInt0;
                lock = LayoutHelpers.resumeMutex(frame.mutex, result);
            } else if (label >= 2 && label <= 4) {
                lockState = frame.savedInt0;
                lock = (Mutex) frame.mutex;
            } else {
                throw CoroutineUtils.illegalStateException();
            }
            Object vmResult;
            try {
                done: {
                    int bodyState;
                    // Label 4 means the lease has already run, so its VmResult is the answer.
                    if (label == 4) {
                        ResultUnwrapper2.throwOnFailure(result);
                        vmResult = (VmResult) result;
                        break done;
                    }
                    if (label == 3) {
                        bodyState = frame.savedInt1;
                        // On resume after the status read, the discovery result comes back from
                        // pendingResult, so it can still be returned if no lease follows.
                        vmResult = frame.pendingResult;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (label == 2) {
                            bodyState = frame.savedInt1;
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            frame.mutex = lock;
                            frame.savedInt0 = lockState;
                            frame.savedInt1 = 0;
                            frame.label = 2;
                            result = discoverVm(this, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            bodyState = 0;
                        }
                        vmResult = (VmResult) result;
                        // A lease is attempted only for an unavailable VM.
                        if (!(vmResult instanceof ErrorResult) || ((ErrorResult) vmResult).reason != FailureReason.Unavailable) {
                            break done;
                        }
                        HatchActivationRepository repository = activationRepository;
                        frame.mutex = lock;
                        // The discovery result is parked in pendingResult before the status call,
                        // so a suspension does not lose it.
                        frame.pendingResult = vmResult;
                        frame.savedInt0 = lockState;
                        frame.savedInt1 = bodyState;
                        frame.label = 3;
                        result = repository.getActivationStatus(frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ActivationStatus status = (ActivationStatus) result;
                    ActivationState state;
                    ActivationStage stage;
                    // A null status or a null state counts as no stage, which returns the
                    // discovery result.
                    if (status != null && (state = status.state) != null) {
                        stage = state.getStage();
                    } else {
                        stage = null;
                    }
                    // Only the VM_PROVISIONING stage leads to a lease, and the lease result then
                    // replaces the Unavailable discovery result.
                    if (stage != ActivationStage.VM_PROVISIONING) {
                        break done;
                    }
                    frame.mutex = lock;
                    // pendingResult and pendingExtra are cleared before the lease because the
                    // discovery result is no longer needed once a lease is taken.
                    frame.pendingResult = null;
                    frame.pendingExtra = null;
                    frame.savedInt0 = lockState;
                    frame.savedInt1 = bodyState;
                    frame.label = 4;
                    result = leaseVm(this, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    vmResult = (VmResult) result;
                }
            } catch (Throwable e) {
                lock.unlock(null);
                throw e;
            }
            lock.unlock(null);
            return vmResult;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Runs a lease while holding the repository mutex.
    public final Object leaseVmLocked(SuspendContinuation continuation) {
        try {
            LockFrame frame;
            // Kind 6 identifies this method's LockFrame and keeps it apart from discoverVmLocked's
            // kind 5 frames.
            if (continuation instanceof LockFrame && (frame = (LockFrame) continuation).kind == 6 && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new LockFrame(this, continuation, 6);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Mutex lock;
            if (label == 2) {
                lock = (Mutex) frame.mutex;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    lock.unlock(null);
                    throw e;
                }
            } else {
                int lockState;
                if (label == 1) {
                    lockState = frame.savedInt0;
                    lock = LayoutHelpers.resumeMutex(frame.mutex, result);
                } else if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    lock = mutex;
                    frame.mutex = lock;
                    frame.savedInt0 = 0;
                    frame.label = 1;
                    if (lock.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    lockState = 0;
                } else {
                    throw CoroutineUtils.illegalStateException();
                }
                try {
                    frame.mutex = lock;
                    frame.savedInt0 = lockState;
                    frame.savedInt1 = 0;
                    frame.label = 2;
                    // Runs leaseVm directly, without an activation-status check; leaseVm still
                    // runs discovery first when the pending flag is set.
                    result = leaseVm(this, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    lock.unlock(null);
                    throw e;
                }
            }
            VmResult vmResult;
            try {
                vmResult = (VmResult) result;
            } catch (Throwable e) {
                lock.unlock(null);
                throw e;
            }
            lock.unlock(null);
            return vmResult;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Unless forced, valid cached credentials are returned; forced refreshes may also lease a VM.
    public Object getCredentials(boolean forceRefresh, SuspendContinuation continuation) {
        try {
            CredentialsRequestFrame frame;
            // Kind 1 identifies this method's CredentialsRequestFrame.
            if (continuation instanceof CredentialsRequestFrame && (frame = (CredentialsRequestFrame) continuation).kind == 1 && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CredentialsRequestFrame(this, continuation, 1);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 fresh, 1 after loadValidCredentials, 2 after discoverOrLeaseVmLocked, 3
            // after discoverVmLocked.
            int label = frame.label;
            resolved: {
                refresh: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2 && label != 3) {
                                throw CoroutineUtils.illegalStateException();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break resolved;
                        }
                        // forceRefresh is read back from the frame, so the branch below follows
                        // the value of the original call.
                        forceRefresh = frame.forceRefresh;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // A forced call skips the cache entirely, even when the cache holds
                        // unexpired credentials.
                        if (forceRefresh) {
                            break refresh;
                        }
                        frame.forceRefresh = forceRefresh;
                        frame.label = 1;
                        result = loadValidCredentials(this, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Valid cached credentials are returned as they are, without taking the mutex.
                    if (result != null) {
                        return result;
                    }
                }
                frame.forceRefresh = forceRefresh;
                // Example: getCredentials(false) with an expired cache runs discoverVmLocked only
                // and so never leases, whereas getCredentials(true) leases when discovery reports
                // Unavailable and activation is at VM_PROVISIONING.
                if (forceRefresh) {
                    frame.label = 2;
                    result = discoverOrLeaseVmLocked(frame);
                } else {
                    frame.label = 3;
                    result = discoverVmLocked(frame);
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            VmResult vmResult = (VmResult) result;
            // The VmResult becomes a value or an exception: credentials on success, a
            // VmCredentialsException carrying the reason on ErrorResult, NoVmException on
            // NoVmResult, and an unexpected-result error for any other type.
            if (vmResult instanceof SuccessResult) {
                return ((SuccessResult) vmResult).credentials;
            }
            if (vmResult instanceof ErrorResult) {
                FailureReason reason = ((ErrorResult) vmResult).reason;
                throw new VmCredentialsException(reason, "VM credentials are unavailable", null);
            }
            if (Preconditions2.areEqual(vmResult, NoVmResult.INSTANCE)) {
                throw new NoVmException();
            }
            throw CoroutineUtils.unexpectedResult();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without wrapping and without a throws clause for checked types: the
     * unchecked cast to T is erased at run time, so the original object is thrown. It never
     * returns; the RuntimeException return type only lets callers write throw sneakyThrow(e), so
     * the Java language sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
