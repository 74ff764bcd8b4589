/*
 * Routes msys notification callbacks to one of three handlers picked by the kind given at
 * construction. Kind 0 updates a snapshot waiter's sync source, current sequence id and status
 * when the notification's database id matches the waiter's. Kind 1 wakes an attachment syncer's
 * pending listeners when one named notification lists attachment keys among its changed keys. Any
 * other kind treats the payload as a mutation acknowledgement, logging and tracking it as success,
 * no-op or failure by its offline threading id. Values are read from maps by key and type-checked,
 * so a null map or a wrong-typed value counts as absent.
 */
package app.messaging;

import com.facebook.messaging.modularsync.networkfetcher.MsysSnapshotWaiter;
import com.facebook.msys.mci.NotificationCenterInternal$NotificationCallbackInternal;

import java.util.Map;
import java.util.Set;

public final class MessagingNotificationRouter implements NotificationCenterInternal$NotificationCallbackInternal, NotificationObserver {
    /**
     * 0 means the snapshot waiter, 1 the attachment syncer, and anything else mutation acks;
     * target is cast to match.
     */
    public final int kind;
    public final Object target;

    public MessagingNotificationRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.facebook.msys.mci.NotificationCenterInternal.NotificationCallbackInternal
    public void onNewNotification(String str, NotificationPayload notificationPayload, Map map) {
        int i = this.kind;
        Object changedKeys = null;
        String str2 = null;
        if (i == 0) {
            Object obj = null;
            if (map != null) {
                obj = map.get("MSCStatusUpdateDatabaseIdUserInfoKey");
            }
            // Only an Integer id counts; a Long or another number leaves databaseId null, and the
            // notification is ignored.
            Number databaseId = obj instanceof Integer ? (Number) obj : null;
            MsysSnapshotWaiter msysSnapshotWaiter = (MsysSnapshotWaiter) this.target;
            int i2 = msysSnapshotWaiter.databaseId;
            if (databaseId != null && databaseId.intValue() == i2) {
                Object obj2 = null;
                if (map != null) {
                    obj2 = map.get("MSCStatusUpdateIsClientStartUserInfoKey");
                }
                if (!(obj2 instanceof Boolean)) {
                    obj2 = null;
                }
                // The source is sync_requester only when the client-start flag is Boolean true; a
                // missing or false flag gives dasm_transaction.
                msysSnapshotWaiter.syncSource = TraceUtils.isTrueEquals(obj2) ? "sync_requester" : "dasm_transaction";
                Object obj3 = null;
                if (map != null) {
                    obj3 = map.get("MSCStatusUpdateCurrentSeqIdUserInfoKey");
                }
                Number number = !(obj3 instanceof Number) ? null : (Number) obj3;
                // Any Number is kept through boxLong; a missing or non-numeric value sets
                // currentSeqId to null.
                msysSnapshotWaiter.currentSeqId = number != null ? IteratorUtil.boxLong(number) : null;
                Object obj4 = null;
                if (map != null) {
                    obj4 = map.get("MSCStatusUpdateSyncStatusUserInfoKey");
                }
                // Status is posted only when it is an Integer; either way, the sync source and
                // sequence id set above stay updated.
                if (obj4 instanceof Integer) {
                    if (obj4 != null) {
                        Holder2.post(null, obj4, (Holder2) msysSnapshotWaiter.statusHolder);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } else if (i != 1) {
            // Acks are handled for any notification name; only the user-info map is read.
            MutationPayload mutationPayload = new MutationPayload(map);
            Map map2 = mutationPayload.data;
            Object obj5 = null;
            if (map2 != null) {
                obj5 = map2.get("offlineThreadingId");
            }
            if (obj5 instanceof String) {
                str2 = (String) obj5;
            }
            String str3 = str2;
            // Without an offline threading id nothing is tracked, and the ack is only logged as a
            // warning.
            if (str2 != null) {
                Object obj6 = null;
                if (map2 != null) {
                    obj6 = map2.get("success");
                }
                // Success needs a Boolean true; a missing or non-Boolean value falls through to
                // the error paths.
                if (TraceUtils.isTrueEquals(obj6 instanceof Boolean ? obj6 : null)) {
                    Logger6 logger = Logger6.INSTANCE;
                    logger.d("MessagingMutationStatusObserver", StringUtils2.concatStrings("Received MDCoreMutationAck success - otid: ", str2));
                    MutationHandlerHolder mutationHandlerHolder = (MutationHandlerHolder) this.target;
                    ((LogService) LazyProvider4.get(mutationHandlerHolder.logServiceProvider)).logSuccess(str3, "msys_server_ack_success");
                    ((MutationAckTracker) LazyProvider4.get(mutationHandlerHolder.ackTrackerProvider)).onSuccess(str2);
                    return;
                }
                MutationHandlerHolder mutationHandlerHolder2 = (MutationHandlerHolder) this.target;
                Number errorCode = mutationPayload.getErrorCode();
                // The log text marks 1545150 as an unchanged thread name; that ack completes as a
                // no-op and is not reported as a failure.
                if (errorCode != null && errorCode.intValue() == 1545150) {
                    Logger6 logger2 = Logger6.INSTANCE;
                    logger2.d("MessagingMutationStatusObserver", StringUtils2.concatStrings("Received MDCoreMutationAck no-op (thread name unchanged) - otid: ", str2));
                    ((MutationAckTracker) LazyProvider4.get(mutationHandlerHolder2.ackTrackerProvider)).onCompleted(IntConstants.NO_OP, str2);
                    return;
                }
                Logger6 logger6 = Logger6.INSTANCE;
                Integer failureCode = mutationPayload.getErrorCode();
                Object obj7 = null;
                if (map2 != null) {
                    obj7 = map2.get("errorMessage");
                }
                StringBuilder message = CollectionUtils2.builderWith("Received MDCoreMutationAck failure - otid: ", str2);
                message.append(", errorCode: ");
                logger6.e("MessagingMutationStatusObserver", TraceUtils.appendPair(", errorMessage: ", obj7 instanceof String ? (String) obj7 : null, message.append(failureCode)), null);
                ((LogService) LazyProvider4.get(mutationHandlerHolder2.logServiceProvider)).logFailure(str2, new MutationCallback(mutationPayload, 28));
                Object obj8 = null;
                if (map2 != null) {
                    obj8 = map2.get("errorMessage");
                }
                if (!(obj8 instanceof String)) {
                    obj8 = null;
                }
                String str4 = (String) obj8;
                // A missing or blank message becomes unknown_error_message, and a missing code
                // becomes unknown_error_code, so the failure result always carries both strings.
                if (str4 == null || StringUtils.isBlank(str4)) {
                    str4 = "unknown_error_message";
                }
                Number reportedCode = mutationPayload.getErrorCode();
                ((MutationAckTracker) LazyProvider4.get(mutationHandlerHolder2.ackTrackerProvider)).onFailure(new MutationResult(reportedCode != null ? String.valueOf(reportedCode.intValue()) : "unknown_error_code", str4, false, false, null, null), str2);
                return;
            }
            Logger6.INSTANCE.w("MessagingMutationStatusObserver", "Missing offlineThreadingId in payload, skipping");
            return;
        } else if (StringResources.getString(223).equals(str)) {
            if (map != null) {
                changedKeys = map.get(StringResources.getString(119));
            }
            if (changedKeys instanceof Set) {
                Set changedSet = (Set) changedKeys;
                if (changedSet != null) {
                    // Either attachment key in the changed set triggers a single notify; other
                    // changes are ignored.
                    if (changedSet.contains("client_attachments") || changedSet.contains("attachments")) {
                        AttachmentSyncer.notifyMediaUpdated(((AttachmentSyncer) this.target).pendingListeners);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } else {
            return;
        }
    }
}
