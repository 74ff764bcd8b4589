/*
 * Handles notifications from the mailbox notification center, with the kind fixed at construction
 * choosing the handler and the type the target is cast to. A kind paired with the wrong target
 * type fails with ClassCastException on the first notification. Most handlers read the userInfo
 * map by string keys, test value types with instanceof, and return quietly when the map, a key or
 * a type is missing. Results go to a connection listener, to a service-located attachment insert
 * listener, or into per-attachment MutableStateFlows through compareAndSet. Table changes start
 * mailbox tasks whose futures get callbacks, and stored-procedure changes go to mailbox listeners.
 * Any unlisted kind is a one-shot handler that unregisters its payload's listener before
 * delivering.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mci.NotificationCenterInternal$NotificationCallbackInternal;
import com.google.common.collect.ImmutableList;
import com.mcftypeholder.McfTypeHolder;
import com.mcrypto.AdvancedCryptoTransportMCFBridgejniDispatcher;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MailboxNotificationObserver implements NotificationCenterInternal$NotificationCallbackInternal, NotificationObserver {
    /**
     * Kinds 0 to 13 have their own branches in onNewNotification; any other value takes the
     * default one-shot branch.
     */
    public final int kind;
    /**
     * Cast per kind, for example to ConnectionStateHolder for kinds 0 and 1,
     * AttachmentProgressStore for kind 5, and Mailbox for kinds 12 and 13.
     */
    public final Object target;

    public MailboxNotificationObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Returns the int stored under the key, or -1 when it is missing. */
    @NeverInline
    public static int getIntOrMinusOne(Object key, Map map) {
        // The cast accepts any Number subtype, and a non-numeric value throws ClassCastException.
        // intValue truncates larger values: a Long of 4294967297 yields 1.
        Number number = (Number) map.get(key);
        if (number != null) {
            return number.intValue();
        }
        return -1;
    }

    @Override // com.facebook.msys.mci.NotificationCenterInternal$NotificationCallbackInternal
    public final void onNewNotification(String notificationName, NotificationPayload notificationPayload, Map map) {
        String stringFromMap;
        switch (this.kind) {
            case 0:
                if (map != null) {
                    ConnectionStateHolder connectionStateHolder = (ConnectionStateHolder) this.target;
                    // Without the state key nothing is reported. Source and reason are read before
                    // the state test because both the connecting and disconnected callbacks need
                    // them.
                    Number state = (Number) map.get("MEMContextConnectionStateChangeUserInfoKey");
                    if (state != null) {
                        // CoroutineUtils.getNumber plus the null check gives the same -1 fallback
                        // as getIntOrMinusOne, so every missing numeric field reaches the listener
                        // as -1.
                        Number source = CoroutineUtils.getNumber("MEMContextConnectionStateChangeSourceUserInfoKey", map);
                        int sourceValue = source != null ? source.intValue() : -1;
                        int reason = getIntOrMinusOne("MEMContextConnectionStateChangeReasonUserInfoKey", map);
                        int stateValue = state.intValue();
                        // State 2 reports onConnected, 1 onConnecting and 0 onDisconnected. Any
                        // other state value is dropped without a callback.
                        if (stateValue == 2) {
                            String ipAddresses = (String) map.get("MEMContextConnectionIpAddressesUserInfoKey");
                            String winnerIpAddress = (String) map.get("MEMContextConnectionWinnerStreamIpAddressUserInfoKey");
                            int winnerPort = getIntOrMinusOne("MEMContextConnectionWinnerStreamPortUserInfoKey", map);
                            int connectionId = getIntOrMinusOne("MEMContextConnectionIdUserInfoKey", map);
                            Number dnsMethod = CoroutineUtils.getNumber("MEMContextDNSResolutionMethodUserInfoKey", map);
                            int dnsMethodValue = dnsMethod != null ? dnsMethod.intValue() : -1;
                            String sequenceState = (String) map.get("MEMContextSequenceStateUserInfoKey");
                            // The winning stream address comes before the full address list, and
                            // missing string fields are passed as null. Reordering these arguments
                            // would silently swap same-typed values in the listener.
                            connectionStateHolder.listener.onConnected(winnerIpAddress, ipAddresses, sequenceState, connectionId, winnerPort, dnsMethodValue);
                            return;
                        }
                        if (stateValue == 1) {
                            // Only the connecting callback gets the token reason, defaulting to -1
                            // when absent.
                            Number tokenReason = CoroutineUtils.getNumber("MEMContextConnectionTokenReasonUserInfoKey", map);
                            int tokenReasonValue = tokenReason != null ? tokenReason.intValue() : -1;
                            connectionStateHolder.listener.onConnecting(sourceValue, reason, tokenReasonValue);
                            return;
                        }
                        if (stateValue == 0) {
                            Number failureCode = CoroutineUtils.getNumber("MEMContextConnectionFailureCodeUserInfoKey", map);
                            int failureCodeValue = failureCode != null ? failureCode.intValue() : -1;
                            Number disconnectFlags = CoroutineUtils.getNumber("MEMContextDisconnectFlagsUserInfoKey", map);
                            int disconnectFlagsValue = disconnectFlags != null ? disconnectFlags.intValue() : -1;
                            int dnsMethodValue = getIntOrMinusOne("MEMContextDNSResolutionMethodUserInfoKey", map);
                            String ipAddresses = (String) map.get("MEMContextConnectionIpAddressesUserInfoKey");
                            String sequenceState = (String) map.get("MEMContextSequenceStateUserInfoKey");
                            // Unlike onConnected, the sequence state is the first argument here,
                            // followed by the address list and then the -1-defaulted numeric
                            // fields.
                            connectionStateHolder.listener.onDisconnected(sequenceState, ipAddresses, sourceValue, reason, failureCodeValue, disconnectFlagsValue, dnsMethodValue);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                ((ConnectionStateHolder) this.target).listener.onNotification(map);
                return;
            case 2:
                // Kinds 2 and 3 differ only in the notification name they accept. Both read the
                // same metadata key and report the same ids.
                if ("act_attachment_prefetch_notification".equals(notificationName) && map != null) {
                    Object metadata = map.get("act_attachment_prefetch_notification_metadata");
                    McfTypeHolder holder = metadata instanceof McfTypeHolder ? (McfTypeHolder) metadata : null;
                    // The holder must be convertible to the metadata info class before it is
                    // wrapped. Only then are the native getters called on it.
                    if (holder != null && holder.eligibleToConvertToTargetClass("ACTAttachmentMetadataInfo")) {
                        MetadataWrapper metadataWrapper = new MetadataWrapper(-1590127763, holder);
                        long messagePk = AdvancedCryptoTransportMCFBridgejniDispatcher.ACTAttachmentMetadataInfoGetMessagePkNative(metadataWrapper);
                        long attachmentPk = AdvancedCryptoTransportMCFBridgejniDispatcher.ACTAttachmentMetadataInfoGetAttachmentPkNative(metadataWrapper);
                        ((AttachmentInsertListener) ServiceLocator.get(((AttachmentPrefetchHolder) this.target).serviceId)).onInsert(String.valueOf(messagePk), String.valueOf(attachmentPk));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // The video prefetch notification follows the same path as kind 2, including the
                // non-video metadata key.
                if ("act_attachment_video_prefetch_notification".equals(notificationName) && map != null) {
                    Object metadata2 = map.get("act_attachment_prefetch_notification_metadata");
                    McfTypeHolder holder2 = metadata2 instanceof McfTypeHolder ? (McfTypeHolder) metadata2 : null;
                    if (holder2 != null && holder2.eligibleToConvertToTargetClass("ACTAttachmentMetadataInfo")) {
                        MetadataWrapper metadataWrapper2 = new MetadataWrapper(-1590127763, holder2);
                        long messagePk2 = AdvancedCryptoTransportMCFBridgejniDispatcher.ACTAttachmentMetadataInfoGetMessagePkNative(metadataWrapper2);
                        long attachmentPk2 = AdvancedCryptoTransportMCFBridgejniDispatcher.ACTAttachmentMetadataInfoGetAttachmentPkNative(metadataWrapper2);
                        ((AttachmentInsertListener) ServiceLocator.get(((AttachmentPrefetchHolder) this.target).serviceId)).onInsert(String.valueOf(messagePk2), String.valueOf(attachmentPk2));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if ("mca_mailbox_attachment_insert_notification".equals(notificationName) && map != null) {
                    // A missing or non-String attachment id ends handling with no callback. The
                    // same applies to message_id below.
                    Object attachmentIdValue = map.get(StringPool.get(25));
                    String attachmentId = attachmentIdValue instanceof String ? (String) attachmentIdValue : null;
                    if (attachmentId != null) {
                        Object messageIdValue = map.get("message_id");
                        String messageId = messageIdValue instanceof String ? (String) messageIdValue : null;
                        if (messageId != null) {
                            ((AttachmentInsertListener) ServiceLocator.get(((AttachmentInsertHolder) this.target).serviceId)).onInsert(messageId, attachmentId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Kind 5 keeps a per-attachment upload state in the store's flows. Transcode start
                // moves a pending upload to an in-progress ReshareEntryPoint, upload start sets
                // its file size and zeroes the bytes uploaded, progress updates the bytes
                // uploaded, and complete turns any state into UploadComplete.
                if (notificationName != null) {
                    String stringValue;
                    long bytesUploaded;
                    MutableStateFlow stateFlowFor;
                    LabelSource2 labelSource;
                    long fileSize;
                    long totalBytes;
                    LabelSource2 newState;
                    // The progress and upload-start cases fill the shared locals and break out to
                    // the common update after the switch. Every other path returns inside its
                    // case.
                    switch (notificationName) {
                        case "MCAMailboxTransportAttachmentUploadProgressNotification": {
                            AttachmentProgressStore attachmentProgressStore = (AttachmentProgressStore) this.target;
                            if (map != null) {
                                Object attachmentPkValue = map.get("attachment_pk");
                                // Keys must hold Long values; an Integer under attachment_pk would
                                // be ignored.
                                Long attachmentPk = attachmentPkValue instanceof Long ? (Long) attachmentPkValue : null;
                                if (attachmentPk != null) {
                                    stringValue = ProviderFactory.toStringValue(attachmentPk);
                                    Object bytesUploadedValue = map.get("bytes_uploaded");
                                    Long uploaded = bytesUploadedValue instanceof Long ? (Long) bytesUploadedValue : null;
                                    if (uploaded != null) {
                                        bytesUploaded = uploaded.longValue();
                                        stateFlowFor = AttachmentProgressStore.stateFlowFor(attachmentProgressStore, stringValue);
                                        labelSource = (LabelSource2) stateFlowFor.getValue();
                                        // Progress is applied only to an upload already in the
                                        // in-progress state. Pending or completed uploads are left
                                        // unchanged.
                                        if (labelSource instanceof ReshareEntryPoint) {
                                            ReshareEntryPoint inProgress = (ReshareEntryPoint) labelSource;
                                            fileSize = inProgress.fileSize;
                                            totalBytes = inProgress.totalBytes;
                                            // Both sizes are carried over from the current state
                                            // and only the uploaded byte count changes.
                                            break;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case "MCAMailboxTransportAttachmentTranscodeStartNotification": {
                            AttachmentProgressStore attachmentProgressStore3 = (AttachmentProgressStore) this.target;
                            if (map != null) {
                                Object attachmentPks = map.get("attachment_pk_array");
                                if (attachmentPks != null) {
                                    Object fileSizes = map.get("total_file_size_array");
                                    // Both values must be Lists, and they are paired by index, one
                                    // file size per attachment key.
                                    if (fileSizes != null && (attachmentPks instanceof List) && (fileSizes instanceof List)) {
                                        List attachmentPkList = (List) attachmentPks;
                                        int count = attachmentPkList.size();
                                        List fileSizeList = (List) fileSizes;
                                        int fileSizeCount = fileSizeList.size();
                                        // The shorter list bounds the loop. With three keys and
                                        // two sizes, only the first two attachments are updated.
                                        if (count > fileSizeCount) {
                                            count = fileSizeCount;
                                        }
                                        for (int index = 0; index < count; index++) {
                                            Object attachmentPkItem = attachmentPkList.get(index);
                                            // Entries whose key or size is not a Long are skipped
                                            // individually, and the loop continues with the next
                                            // index.
                                            if (attachmentPkItem instanceof Long) {
                                                String attachmentId = ProviderFactory.toStringValue((Number) attachmentPkItem);
                                                Object fileSizeItem = fileSizeList.get(index);
                                                if (fileSizeItem instanceof Long) {
                                                    long totalFileSize = ((Number) fileSizeItem).longValue();
                                                    MutableStateFlow itemStateFlow = AttachmentProgressStore.stateFlowFor(attachmentProgressStore3, attachmentId);
                                                    Object currentState = itemStateFlow.getValue();
                                                    // Only pending uploads advance, so a repeated
                                                    // transcode notification does not reset an upload
                                                    // that is already in progress.
                                                    if (currentState instanceof UploadPending) {
                                                        // The one total size fills both size fields, with
                                                        // zero bytes uploaded so far; a 5000-byte file gives
                                                        // (id, 0, 5000, 5000).
                                                        itemStateFlow.compareAndSet(currentState, new ReshareEntryPoint(attachmentId, 0L, totalFileSize, totalFileSize));
                                                    }
                                                }
                                            }
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        case "MCAMailboxTransportAttachmentUploadCompleteNotification": {
                            AttachmentProgressStore attachmentProgressStore4 = (AttachmentProgressStore) this.target;
                            if (map != null) {
                                Object attachmentPkValue4 = map.get("attachment_pk");
                                Long attachmentPk4 = attachmentPkValue4 instanceof Long ? (Long) attachmentPkValue4 : null;
                                if (attachmentPk4 != null) {
                                    String stringValue4 = ProviderFactory.toStringValue(attachmentPk4);
                                    MutableStateFlow stateFlowFor3 = AttachmentProgressStore.stateFlowFor(attachmentProgressStore4, stringValue4);
                                    LabelSource2 labelSource3 = (LabelSource2) stateFlowFor3.getValue();
                                    // An in-progress state passes its two sizes into the completed
                                    // state, and any other earlier state completes with both sizes
                                    // zero.
                                    if (labelSource3 instanceof UploadComplete) {
                                        stateFlowFor3.compareAndSet(labelSource3, labelSource3);
                                        return;
                                    } else if (labelSource3 instanceof ReshareEntryPoint) {
                                        stateFlowFor3.compareAndSet(labelSource3, new UploadComplete(stringValue4, ((ReshareEntryPoint) labelSource3).fileSize, ((ReshareEntryPoint) labelSource3).totalBytes));
                                        return;
                                    } else {
                                        stateFlowFor3.compareAndSet(labelSource3, new UploadComplete(stringValue4, 0L, 0L));
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        case "MCAMailboxTransportAttachmentUploadStartNotification": {
                            AttachmentProgressStore attachmentProgressStore2 = (AttachmentProgressStore) this.target;
                            if (map != null) {
                                Object attachmentPkValue2 = map.get("attachment_pk");
                                Long attachmentPk2 = attachmentPkValue2 instanceof Long ? (Long) attachmentPkValue2 : null;
                                if (attachmentPk2 != null) {
                                    stringValue = ProviderFactory.toStringValue(attachmentPk2);
                                    Object totalFileSizeValue = map.get("total_file_size");
                                    Long totalFileSize = totalFileSizeValue instanceof Long ? (Long) totalFileSizeValue : null;
                                    if (totalFileSize != null) {
                                        // The file size comes from the notification, while
                                        // totalBytes is kept from the current state.
                                        fileSize = totalFileSize.longValue();
                                        stateFlowFor = AttachmentProgressStore.stateFlowFor(attachmentProgressStore2, stringValue);
                                        labelSource = (LabelSource2) stateFlowFor.getValue();
                                        // Upload start is applied only to an in-progress state, so
                                        // the attachment must already have reached it, for example
                                        // through transcode start.
                                        if (labelSource instanceof ReshareEntryPoint) {
                                            totalBytes = ((ReshareEntryPoint) labelSource).totalBytes;
                                            bytesUploaded = 0L;
                                            break;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        default:
                            return;
                    }
                    // The constructor order is (id, bytes uploaded, file size, total bytes), the
                    // same as in the transcode-start case.
                    newState = new ReshareEntryPoint(stringValue, bytesUploaded, fileSize, totalBytes);
                    // The compare is against the value read earlier. If another writer changed the
                    // flow in between, this update is dropped rather than overwriting the newer
                    // state.
                    stateFlowFor.compareAndSet(labelSource, newState);
                    return;
                }
                return;
            case 6: {
                TableUpdateHolder tableUpdateHolder = (TableUpdateHolder) this.target;
                FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) tableUpdateHolder.session;
                String userId = fbUserSessionImpl.userId;
                // Contact updates are processed only for a non-anonymous session whose user id
                // equals the one the holder expects.
                if (!fbUserSessionImpl.isAnonymous && userId.equals(tableUpdateHolder.expectedUserId) && map != null) {
                    Map tableActions = (Map) map.get("MCINotificationKeyTableUpdateActionsMap");
                    if (tableActions != null) {
                        Map contactActions = (Map) tableActions.get("contacts");
                        if (contactActions != null) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            // Two action lists in the contacts entry are read by integer keys.
                            // Updated ids are added before inserted ones, and ImmutableList keeps
                            // any id that appears in both.
                            Iterable insertedContacts = (Iterable) contactActions.get(18);
                            Iterable updatedContacts = (Iterable) contactActions.get(23);
                            if (updatedContacts != null) {
                                builder.addAll(updatedContacts);
                            }
                            if (insertedContacts != null) {
                                builder.addAll(insertedContacts);
                            }
                            ImmutableList contactIds = builder.build();
                            // An empty combined list starts no fetch.
                            if (!contactIds.isEmpty()) {
                                MailboxFeature mailboxFeature = (MailboxFeature) tableUpdateHolder.featureHolder.supplier.get();
                                MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                                MailboxFutureImpl mailboxFuture = new MailboxFutureImpl(apiHandle);
                                // When the task cannot be dispatched, the future is cancelled. The
                                // result callback is still attached below in both cases.
                                if (!apiHandle.dispatch(new ContactsFetchTask(4, mailboxFeature, contactIds, mailboxFuture))) {
                                    mailboxFuture.cancel(false);
                                }
                                mailboxFuture.addResultCallback(new MailboxResultHandler5(tableUpdateHolder, 2));
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 7:
                if (map != null) {
                    Object updatedTables = map.get("MCINotificationKeyUpdatedTables");
                    Set set = updatedTables instanceof Set ? (Set) updatedTables : null;
                    // Only changes that include the client_attachments table trigger a reload. The
                    // tracked id is read at notification time, so the latest stored value is used.
                    if (set != null && set.contains("client_attachments")) {
                        ClientAttachmentsObserver clientAttachmentsObserver = (ClientAttachmentsObserver) this.target;
                        MailboxFeature attachmentsFeature = clientAttachmentsObserver.mailboxFeature;
                        long trackedId = clientAttachmentsObserver.trackedId.get();
                        MailboxApiHandle attachmentsApiHandle = attachmentsFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl attachmentsFuture = new MailboxFutureImpl(attachmentsApiHandle);
                        if (!attachmentsApiHandle.dispatch(new MailboxRequestTask(18, trackedId, attachmentsFeature, attachmentsFuture))) {
                            attachmentsFuture.cancel(false);
                        }
                        Executor executor = clientAttachmentsObserver.executor;
                        // The result handler runs on the observer's own executor, not on the
                        // mailbox thread.
                        attachmentsFuture.addCallback(new AttachmentsResultHandler(clientAttachmentsObserver, 1), executor);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                if (map != null) {
                    map.get("migrated_thread_key");
                    StoredProcedureHolder storedProcedureHolder = (StoredProcedureHolder) this.target;
                    TincanState tincanState = storedProcedureHolder.tincan;
                    // Kind 8 reports and logs the deleted-tincan error whenever a map arrives,
                    // regardless of its contents.
                    TincanHelper.reportError(storedProcedureHolder.context, (TincanHelper) ServiceLocator.get(tincanState.serviceId), null, ReportCategory.TINCAN_DELETED, null, null, null, "Tincan migration handler called but tincan is deleted", null);
                    Logger4.logError(TincanState.TAG, "Tincan migration handler called but tincan is deleted");
                    return;
                }
                return;
            case 9:
                if (map != null) {
                    stringFromMap = CommonUtils.getString("MEMOnScreenDisplayMessage", map);
                    // A missing display message is logged and nothing is shown.
                    if (stringFromMap == null) {
                        Logger4.logError("SecureMessageOverWAMailboxImpl", "message for OSD is null");
                        return;
                    } else {
                        ((StoredProcedureHolder) this.target).display.show(MessageKind.OSD, stringFromMap);
                        return;
                    }
                }
                return;
            case 10:
                StoredProcedureHolder storedProcedureHolder2 = (StoredProcedureHolder) this.target;
                // Kind 10 does not read the map. It logs a sync event only when the config gate is
                // on.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(36321683724649438L)) {
                    EventLogger.getInstance().logEvent(EventType.Sync, null, null);
                }
                // When the feature config value is exactly "enabled", a DelayedRunnable is posted
                // 2000 ms later. Any other value, including null, calls
                // StoredProcedureHolder.resume immediately.
                if ("enabled".equals(storedProcedureHolder2.featureConfig.getStringValue())) {
                    storedProcedureHolder2.handler.postDelayed(new DelayedRunnable(storedProcedureHolder2), 2000L);
                    return;
                } else {
                    StoredProcedureHolder.resume(storedProcedureHolder2);
                    return;
                }
            case 11:
                if ("act_attachment_xma_receiver_fetch_prefetch_notification".equals(notificationName)) {
                    XmaPrefetchHolder xmaPrefetchHolder = (XmaPrefetchHolder) this.target;
                    if (map != null) {
                        Object xmaPkValue = map.get("act_attachment_xma_receiver_fetch_prefetch_notification_client_xma_pk");
                        Long xmaPk = xmaPkValue instanceof Long ? (Long) xmaPkValue : null;
                        Object contentRefValue = map.get("act_attachment_xma_receiver_fetch_prefetch_notification_content_ref");
                        String contentRef = contentRefValue instanceof String ? (String) contentRefValue : null;
                        // A missing pk is logged as a warning. A missing content reference is
                        // logged with its pk, and both cases stop here.
                        if (xmaPk == null) {
                            Logger4.warn("XmaRFPrefetchACTObserver", "xma_rf_prefetch_missing_xma_pk");
                            return;
                        }
                        if (contentRef == null) {
                            Logger4.logFormatted("XmaRFPrefetchACTObserver", "xma_rf_prefetch_missing_content_ref xmaPk=%d", xmaPk);
                            return;
                        }
                        long xmaPkValueLong = xmaPk.longValue();
                        XmaContent xmaContent;
                        // Any exception from JSON parsing or from XmaContent construction is
                        // caught, logged with the pk, and ends handling.
                        try {
                            xmaContent = new XmaContent(CoroutineUtils.parseJson(contentRef));
                        } catch (Exception e) {
                            Logger4.logFormatted("XmaRFPrefetchACTObserver", "xma_rf_prefetch_invalid_content_ref xmaPk=%d", ProviderFactory.boxLong(xmaPkValueLong));
                            return;
                        }
                        FbUserSession session = xmaPrefetchHolder.session;
                        // The fetch runs only when the config gate is on. With the gate off, the
                        // parsed content is discarded.
                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getContext(), 72343600205280807L)) {
                            // The sink is bound to the holder and this pk, so fetched updates are
                            // tied to the attachment that triggered them.
                            UpdateSink updateSink = new UpdateSink(xmaPrefetchHolder, xmaPkValueLong);
                            new XmaConfig(session).fetch(xmaContent, null, updateSink, xmaPrefetchHolder.executor, null, xmaPkValueLong);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 12:
                if (map != null) {
                    Object changedProcedures;
                    Set changedSet;
                    // An absent key or a null value both become the empty set, so listeners never
                    // receive a null set.
                    if (map.containsKey("MCINotificationKeyChangedStoredProcedures")
                            && (changedProcedures = map.get("MCINotificationKeyChangedStoredProcedures")) != null) {
                        changedSet = (Set) changedProcedures;
                    } else {
                        changedSet = Collections.EMPTY_SET;
                    }
                    // Each listener gets onChanged and then onChangedWithPayload with the same
                    // set. The unchecked cast means a non-ChangedListener element throws
                    // ClassCastException while iterating.
                    for (ChangedListener changedListener : (Set<ChangedListener>) ((Mailbox) this.target).mStoredProcedureChangedListeners) {
                        changedListener.onChanged(changedSet);
                        changedListener.onChangedWithPayload(changedSet, map);
                    }
                }
                return;
            case 13:
                if (map != null) {
                    if (map.containsKey("MCINotificationKeyChangedStoredProcedures")) {
                        map.get("MCINotificationKeyChangedStoredProcedures");
                    }
                    // Listeners are walked but not notified for this kind.
                    for (Object listener : ((Mailbox) this.target).mStoredProcedureChangedListeners) {
                    }
                }
                return;
            default:
                // Without a payload there is no registration to look up, so the notification is
                // ignored.
                if (notificationPayload != null) {
                    NotificationCallbackManager notificationCallbackManager = (NotificationCallbackManager) this.target;
                    // Removing and fetching in one step makes delivery one-shot: a repeat
                    // notification with the same payload finds no listener and is dropped.
                    NotificationListener2 notificationListener2 = (NotificationListener2) notificationCallbackManager.listeners.remove(notificationPayload);
                    if (notificationListener2 != null) {
                        // The observer is unregistered from the notification center before the
                        // listener runs.
                        notificationCallbackManager.notificationCenter.removeObserver(notificationCallbackManager.notificationKey, notificationName, notificationPayload);
                        notificationListener2.deliver(map);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
