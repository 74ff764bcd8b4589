/*
 * Builds and caches one HatchVmRepository per workspace key, and offers helpers that work directly
 * on a handler's credential store and preference store without a repository. getOrCreate wires a
 * control-plane client, wake client, discovery client and activation repository around the
 * handler's HTTP client, auth provider and stores, then records the result with its scope in the
 * shared cache. readCredentials, saveLastVmId and clearCredentials use the same
 * "muse_vm_credentials" and "muse_last_vm_id" keys as the repository, so they read and change the
 * same persisted state. The helpers use the repository's continuation-passing form, each with a
 * CompanionFrame whose kind tells them apart.
 */
package com.meta.hatch.activation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import app.messaging.ActivationHolder;
import app.messaging.AvatarShareHandler;
import app.messaging.CachedVmCredentialsJsonSerializer;
import app.messaging.ChatDispatcherHolder;
import app.messaging.CompanionFrame;
import app.messaging.ComposeHelpers;
import app.messaging.ContextRunner;
import app.messaging.CoroutineContextHolder;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.CredentialStore;
import kotlin.coroutines.CoroutineContext;
import app.messaging.DispatcherHolder3;
import app.messaging.FlowConfig;
import app.messaging.StateHelpers;
import app.messaging.HatchJson;
import app.messaging.IoDispatcherKey;
import app.messaging.LayoutHelpers;
import app.messaging.Logger4;
import app.messaging.NamespacedId;
import app.messaging.HttpClient;
import app.messaging.Preconditions2;
import app.messaging.PreferenceStore;
import app.messaging.ProgressHolder;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceFactory2;
import app.messaging.StringUtils;
import app.messaging.SuspendContinuation;
import app.messaging.ThrowingProvider;

import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.discovery.HatchVmWakeClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HatchVmRepository$Companion {
    public HatchVmRepository$Companion() {}

    // Returns the cached repository for the workspace, rebuilding it when the handler changed or the entry was closed.
    public static final HatchVmRepository getOrCreate(AvatarShareHandler handler) {
        // A lookup outside the lock returns a live entry for the same handler object; the handler
        // is compared by reference, so a different handler with the same key forces a rebuild.
        ConcurrentHashMap<NamespacedId, ActivationHolder> cache = HatchVmRepository.repositoryCache;
        // The handler must be a ChatDispatcherHolder; anything else fails here with a
        // ClassCastException.
        ChatDispatcherHolder dispatcherHolder = (ChatDispatcherHolder) handler;
        String workspaceKey = dispatcherHolder.key;
        ActivationHolder cached = cache.get(new NamespacedId(workspaceKey));
        if (cached != null && cached.model == handler && !cached.closed) {
            return cached.repository;
        }

        // Locking the cache object serializes rebuilds, so two threads that miss the fast path
        // together for one handler end up sharing one repository.
        synchronized (cache) {
            // Re-check inside the cache lock after another thread may have replaced the entry.
            ActivationHolder current = cache.get(new NamespacedId(workspaceKey));
            HatchVmRepository existingRepo;
            if (current != null
                    && current.model == handler
                    && !current.closed) {
                existingRepo = current.repository;
            } else {
                // The job and scope of a stale or closed entry are cancelled when present, so they
                // do not outlive the entry that replaces it.
                if (current != null) {
                    Job j = current.job;
                    if (j != null) {
                        j.cancel(null);
                    }
                    CoroutineScope sah = current.scope;
                    if (sah != null) {
                        ContextRunner.cancel(null, sah);
                    }
                }

                // Each new repository gets its own IO scope; the scope is shared with the
                // discovery client and stored in the cache entry so that a later replacement can
                // cancel it.
                FlowConfig flowConfig = new FlowConfig(null, 0);
                CoroutineContext coroutineContext = DispatcherHolder3.DEFAULT;
                CoroutineScope coroutineHolder = ComposeHelpers.createScope(flowConfig, IoDispatcherKey.IO);
                ThrowingProvider provider = dispatcherHolder.endpoint;
                // A handler without an endpoint falls back to defaultEndpoint, and that one
                // provider then authenticates the control-plane, wake and discovery clients.
                if (provider == null) {
                    provider = HatchVmRepository.defaultEndpoint;
                }
                HttpClient httpClient = dispatcherHolder.httpClient;
                HatchControlPlaneClient controlPlaneClient = new HatchControlPlaneClient(provider, httpClient);
                Preconditions2.checkNotNullValue(provider);
                HatchVmWakeClient wakeClient = new HatchVmWakeClient();
                wakeClient.httpClient = httpClient;
                wakeClient.authProvider = provider;
                HatchVmDiscoveryClient discoveryClient = new HatchVmDiscoveryClient();
                discoveryClient.httpClient = httpClient;
                discoveryClient.authProvider = provider;
                discoveryClient.wakeClient = wakeClient;
                discoveryClient.scope = coroutineHolder;
                HatchActivationRepository activationRepository = new HatchActivationRepository();
                activationRepository.controlPlaneClient = controlPlaneClient;
                CredentialStore credentialMap = dispatcherHolder.credentialMap;
                PreferenceStore valueProvider = dispatcherHolder.valueProvider;
                ServiceFactory2 refreshWindowProvider = ServiceFactory2.create(150);
                // The handler's credential map and value store become the repository's stores, the
                // same objects that the helpers below read from the handler.
                Preconditions2.checkNotNullField(credentialMap);
                Preconditions2.checkNotNullArg(valueProvider);
                HatchVmRepository newRepo = new HatchVmRepository();
                newRepo.controlPlaneClient = controlPlaneClient;
                newRepo.discoveryClient = discoveryClient;
                newRepo.activationRepository = activationRepository;
                newRepo.credentialStore = credentialMap;
                newRepo.preferenceStore = valueProvider;
                newRepo.refreshWindow = refreshWindowProvider;
                newRepo.mutex = LayoutHelpers.newMutex();
                // The ready holder starts as false until updateReadyState publishes a result.
                ProgressHolder readyFlow = StateHelpers.stateFlowOf(false);
                newRepo.readyState = readyFlow;
                newRepo.readyFlow = LayoutHelpers.asReadOnly(readyFlow);
                NamespacedId cacheKey = new NamespacedId(workspaceKey);
                ActivationHolder entry = new ActivationHolder();
                entry.model = handler;
                entry.scope = coroutineHolder;
                entry.repository = newRepo;
                // The entry is stored only after every repository field is set, so fast-path
                // readers get a fully wired repository.
                cache.put(cacheKey, entry);
                return newRepo;
            }
            return existingRepo;
        }
    }

    // Returns the VM id of the cached credentials, falling back to the last stored VM id.
    public final Object readCredentials(
            CredentialStore credentialStore,
            PreferenceStore preferenceStore,
            SuspendContinuation continuation
    ) {
        CompanionFrame frame;
        // Kind 12 identifies this helper's CompanionFrame.
        if (continuation instanceof CompanionFrame
                && (frame = (CompanionFrame) continuation).kind == 12
                && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CompanionFrame.create(this, continuation, 12);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels: 0 fresh, 1 after the cache read, 2 after the last-VM-id read.
        switch (frame.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The preference store is parked in the frame before the read, so a resume at
                    // label 1 can still reach the fallback.
                    CompanionFrame.save(null, preferenceStore, frame, 1);
                    result = credentialStore.map.get("muse_vm_credentials");
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (IOException | IllegalArgumentException ignored) {
                    return null;
                }
                break;
            case 1:
                preferenceStore = (PreferenceStore) frame.saved;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (IOException | IllegalArgumentException ignored) {
                    return null;
                }
                break;
            case 2:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                } catch (IOException | IllegalArgumentException ignored) {
                    return null;
                }
            default:
                throw CoroutineUtils.illegalStateException();
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            String json = (String) result;
            if (json != null) {
                // A decodable entry with a non-blank vmId wins over the stored last VM id.
                HatchCachedVmCredentialsJson cached = (HatchCachedVmCredentialsJson) HatchJson.DEFAULT.decode(json, CachedVmCredentialsJsonSerializer.INSTANCE);
                String vmId = cached.vmId;
                if (vmId != null && !StringUtils.isBlank(vmId)) {
                    return vmId;
                }
            }

            // A missing entry or a blank vmId falls back to the stored "muse_last_vm_id", and
            // label 2 is set first so a suspended read returns its value in the final case.
            CompanionFrame.updateLabel(frame, 2);
            Object lastVmId = preferenceStore.getString("muse_last_vm_id", frame);
            if (lastVmId == suspended) {
                return suspended;
            }
            return lastVmId;
        } catch (IOException | IllegalArgumentException ignored) {
            // A read or decode failure of either kind returns null at once, without trying the
            // fallback.
            return null;
        }
    }

    // Stores the given VM id as the last known VM; write failures are ignored.
    public final Object saveLastVmId(AvatarShareHandler handler, String vmId, SuspendContinuation continuation) {
        CompanionFrame frame;
        // Kind 14 identifies this helper's CompanionFrame; labels are 0 for a fresh call and 1
        // after the write.
        if (continuation instanceof CompanionFrame
                && (frame = (CompanionFrame) continuation).kind == 14
                && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CompanionFrame.create(this, continuation, 14);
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
                // A failure carried into the resume is dropped when it is an IOException, and Unit
                // is returned either way.
                ResultUnwrapper2.throwOnFailure(result);
            } catch (IOException ignored) {
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Writes to the handler's value store, the same store getOrCreate gives the
                // repository as preferenceStore, so the repository's readers see the new id.
                PreferenceStore valueProvider = ((ChatDispatcherHolder) handler).valueProvider;
                CompanionFrame.setLabel(frame, 1);
                if (valueProvider.putString("muse_last_vm_id", vmId, frame) == suspended) {
                    return suspended;
                }
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }

    // Clears the cached VM credentials when the predicate allows it; failures other than cancellation are logged.
    public final Unit clearCredentials(AvatarShareHandler handler, SuspendContinuation continuation, Function0 predicate) {
        CompanionFrame frame;
        // Kind 13 identifies this helper's CompanionFrame; labels are 0 for a fresh call and 1
        // after the clear.
        if (continuation instanceof CompanionFrame
                && (frame = (CompanionFrame) continuation).kind == 13
                && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = CompanionFrame.create(this, continuation, 13);
        }
        Object result = frame.result;
        int label = frame.label;
        Exception failure;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                // Cancellation is rethrown so that coroutine cancellation still propagates; every
                // other Exception is kept and logged below.
                throw e;
            } catch (Exception e) {
                failure = e;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // The predicate is checked first, and when it returns false nothing is touched.
            if (!RuntimeHelpers.invokeBoolean(predicate)) {
                return Unit.INSTANCE;
            }
            try {
                CredentialStore credentialStore2 = ((ChatDispatcherHolder) handler).credentialMap;
                CompanionFrame.setLabel(frame, 1);
                // Clears the whole credential map, not only the "muse_vm_credentials" entry.
                credentialStore2.map.clear();
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                failure = e;
            }
        }
        // Logging replaces the throw, so callers get Unit unless the call was cancelled or an
        // Error escaped.
        Logger4.log("HatchVmRepository", "Credential cleanup failed", failure);
        return Unit.INSTANCE;
    }

    public HatchVmRepository$Companion(int marker) {}
}
