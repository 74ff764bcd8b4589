/*
 * Starts a PTT operation guarded by authentication tickets and hands its future to an AuthFlowTask
 * on the context's main executor. It builds a request parameter map and creates PIN, biometric or
 * trusted-device tickets through the ModularAuthTicketManager for the request's context. It wraps
 * those tickets in an AuthRequestDescriptor whose callback depends on whether authMethod is BIO,
 * and may register a ModularSyncListener under a fresh ModularSyncKey. It then calls
 * pttManager.startOperation and passes the tickets, sync key, future and item keys to
 * AuthFlowTask.
 */
package app.messaging;

import android.content.Context;

import com.facebook.fbpay.modularatmanager.BlueModularAuthTicketManagerProvider;

import java.security.KeyStoreException;
import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

public abstract class ModularAuthFlowLauncher {
    public static final void launch(ModularAuthRequest modularAuthRequest) {
        CancelableTicket cancelableTicket;
        AuthRequestDescriptor authRequestDescriptor;
        // This map is sent as the PttRequest parameters. requiresTrustedDevice is stored as the
        // string "true" or "false", and extraValues is added only when non-null.
        AbstractMap map = CollectionFactory.newHashMap();
        map.put("flow_name", modularAuthRequest.flowName);
        map.put("session_id", modularAuthRequest.sessionId);
        map.put("ptt_operation", modularAuthRequest.pttOperation);
        map.put("ptt_generation_type", "modular");
        map.put(StringTable13.getStringByIndex(1393), String.valueOf(modularAuthRequest.requiresTrustedDevice));
        List list = modularAuthRequest.extraValues;
        if (list != null) {
            map.put(StringTable13.getStringByIndex(1574), list);
        }
        Context context = modularAuthRequest.context;
        ModularAuthTicketManager modularAuthTicketManager = BlueModularAuthTicketManagerProvider.get(context);
        CancelableTicket cancelableTicket2 = null;
        String pin = modularAuthRequest.pin;
        // Without a pin no PIN ticket is created, so the ticket set can start out empty.
        if (pin != null) {
            cancelableTicket = ModularAuthTicketManager.createTicket(modularAuthTicketManager, LazyMode.STANDARD, pin, "PIN", "", null, EmptyList.INSTANCE, true);
        } else {
            cancelableTicket = null;
        }
        // The LinkedHashSet keeps tickets in insertion order and drops duplicates.
        LinkedHashSet linkedHashSet = CoroutineUtils.newLinkedHashSet();
        if (cancelableTicket != null) {
            linkedHashSet.add(cancelableTicket);
        }

        String str2 = modularAuthRequest.authMethod;
        boolean areEqual = "BIO".equals(str2);

        if (areEqual) {
            // If the biometric ticket cannot be created, the exception goes to the request
            // callback and launch returns without starting any operation.
            try {
                cancelableTicket2 = ModularAuthTicketManager.createTaggedTicket(modularAuthTicketManager, LazyMode.STANDARD, 0, "BIO", "FBPayBiometricAuthTicketTag", modularAuthRequest.sessionId, modularAuthRequest.flowName, EmptyList.INSTANCE, false);
                linkedHashSet.add(cancelableTicket2);
                // The biometric ticket replaces the PIN ticket for the flow task.
                cancelableTicket = null;
            } catch (Exception e) {
                modularAuthRequest.callback.onError(e);
                return;
            }
        }

        ObjectRef refObj = DrawableFactory.newObjectRef();
        // The trusted-device ticket is requested only for non-BIO flows that need a trusted device
        // or whose operation is CREATE_TRUST_BINDING. refObj carries it to AuthFlowTask, and its
        // element stays unset if creation fails with a KeyStoreException.
        if (!areEqual && (modularAuthRequest.requiresTrustedDevice || "CREATE_TRUST_BINDING".equals(modularAuthRequest.pttOperation))) {
            try {
                refObj.element = ModularAuthTicketManager.createTicket(modularAuthTicketManager, LazyMode.TRUSTED_DEVICE, StringTable13.getStringByIndex(1057), "MFT_TRUSTED_DEVICE", "", null, EmptyList.INSTANCE, false);
                linkedHashSet.add(refObj.element);
            } catch (Exception e) {
                // A key store failure only skips the trusted-device ticket.
                if (!(e instanceof KeyStoreException)) {
                    // Any other exception propagates out of launch before an operation starts.
                    throw e;
                }
            }
        }

        // BIO flows get an AuthSuccessCallback that also holds the request; other flows get an
        // AuthFailureCallback that holds only the ticket manager.
        if (areEqual) {
            authRequestDescriptor = AuthRequestDescriptors.create(new AuthSuccessCallback(modularAuthRequest, modularAuthTicketManager, 0), linkedHashSet);
        } else {
            authRequestDescriptor = AuthRequestDescriptors.create(new AuthFailureCallback(modularAuthTicketManager, 0), linkedHashSet);
        }

        // The same random id is placed in both the sync key and the PttRequest.
        String requestId = ProviderFactory.randomId();

        // set2 holds the ticket keys of every ticket gathered above.
        java.util.Set set2 = ListUtils.toSet(AuthRequestDescriptors.toTicketKeys(linkedHashSet));

        ModularSyncKey modularSyncKey = new ModularSyncKey(0);
        modularSyncKey.extraData = null;
        modularSyncKey.entryPoint = null;
        modularSyncKey.productType = null;
        modularSyncKey.flowName = modularAuthRequest.flowName;
        modularSyncKey.requestId = requestId;

        Map itemsByKey = modularAuthRequest.itemsByKey;
        java.util.Set keySet;
        List list4;
        // A missing itemsByKey map or key set yields an empty list instead of null, so neither the
        // isEmpty check below nor AuthFlowTask sees null.
        if (itemsByKey == null || (keySet = itemsByKey.keySet()) == null || (list4 = ListUtils.toList(keySet)) == null) {
            list4 = EmptyList.INSTANCE;
        }

        List list5 = modularAuthRequest.listenerItems;
        // The listener is registered only when there are both listener items and item keys, and it
        // is stored under the new sync key in the manager's listener map.
        if (list5 != null && !list5.isEmpty() && !list4.isEmpty()) {
            modularAuthRequest.pttManager.listenerRegistry.listeners.put(modularSyncKey, new ModularSyncListener(modularAuthRequest));
        }
        String flowName = modularAuthRequest.flowName;

        PttManager pttManager = modularAuthRequest.pttManager;
        PttRequest pttRequest = new PttRequest(null, null, null, flowName, requestId, map, true);
        PttFuture pttFuture = pttManager.startOperation(PttOperationType.INSTANCE, pttRequest, authRequestDescriptor);

        // Context.getMainExecutor requires Android API level 28.
        Executor mainExecutor = context.getMainExecutor();
        Preconditions2.checkNotNullResult(mainExecutor);
        // Under BIO, cancelableTicket is null here and cancelableTicket2 holds the biometric
        // ticket. Otherwise cancelableTicket2 is null and cancelableTicket holds the PIN ticket,
        // if there is one.
        mainExecutor.execute(new AuthFlowTask(modularAuthRequest, cancelableTicket, cancelableTicket2, modularSyncKey, pttFuture, list4, set2, mainExecutor, refObj));
    }
}
