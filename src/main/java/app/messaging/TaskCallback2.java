/*
 * Consumes results of backup and restore tasks and acts on target according to kind. Kind 0 and
 * the default kind deliver a result to a BackupCallback. Kind 0 replaces null with a failure, and
 * the default kind first converts a restore result to JSON. Kinds 1 to 4 store a pending token,
 * store or clear an account value, log a restore outcome, or publish the opt-out status. Kind 5
 * processes a passkey list: it sets a credential pair from the first Google Drive entry, an HSM
 * token and the supported types, then hands the types on, after a mailbox request when sync is
 * enabled.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.lockbox.LockBoxStorageManager;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TaskCallback2 implements ResultConsumer3 {
    /**
     * Picks both the path through accept and the class target is cast to.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public TaskCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        BackupCallback callback;
        switch (this.kind) {
            case 0:
                callback = (BackupCallback) this.target;
                // A null result becomes a failure with error code 0, so this kind never delivers
                // null.
                if (obj == null) {
                    obj = new FailureResult(new ErrorInfo(0));
                }
                break;
            case 1: {
                Result2 result = (Result2) obj;
                // Any result that is not a success is ignored, and the previous pendingToken stays
                // in place.
                if (result instanceof SuccessResult5) {
                    ((TaskScheduler) this.target).pendingToken = (String) ((SuccessResult5) result).value;
                    return;
                }
                return;
            }
            case 2: {
                String value = (String) obj;
                AccountProvider accountProvider = (AccountProvider) this.target;
                // A null value clears the account instead of storing anything.
                if (value != null) {
                    accountProvider.storeValue(value, "block_store");
                    return;
                } else {
                    AccountProvider.clearAccount(accountProvider);
                    return;
                }
            }
            case 3: {
                BackupEventLogger eventLogger = (BackupEventLogger) ServiceLocator7.getService(((AccountProvider) this.target).context);
                String event;
                // Only whether a result arrived matters. Its content is not read.
                if (obj != null) {
                    event = "restore_success_after_blockstore_fail";
                } else {
                    event = "restore_fail_after_blockstore_fail";
                }
                eventLogger.logEvent(event);
                return;
            }
            case 4: {
                Result2 result = (Result2) obj;
                MutableStateFlow stateFlow;
                // A failure logs an error and publishes UNKNOWN, so observers of the flow get a
                // value in both cases.
                if (result instanceof SuccessResult5) {
                    stateFlow = ((OnboardingState) this.target).stateFlow;
                    Object value = ((SuccessResult5) result).value;
                    stateFlow.setValue(new OptOutResult(value));
                    return;
                }
                Logger4.error("EncryptedBackupStatusRepository", "failed to read opt out status");
                stateFlow = ((OnboardingState) this.target).stateFlow;
                stateFlow.setValue(OptOutFlags.UNKNOWN);
                return;
            }
            case 5: {
                Result2 result = (Result2) obj;
                StorageService storageService = (StorageService) this.target;
                StringPairHolderX credentials = null;
                // The HSM token is cleared first. It stays null when the result failed or when the
                // list has no HSM entry.
                storageService.hsmToken = null;
                if (result instanceof SuccessResult5) {
                    AbstractCollection supportedTypes = CollectionFactory.newCollection();
                    List list = ((PasskeyList) ((SuccessResult5) result).value).items;
                    Object candidate;
                    Iterator iterator = list.iterator();
                    // first Google Drive entry, or null when there is none
                    while (true) {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        } else {
                            candidate = iterator.next();
                            if (((PasskeyInfo) candidate).type != PasskeyType.GOOGLE_DRIVE) {
                            } else {
                                break;
                            }
                        }
                    }
                    PasskeyInfo driveEntry = (PasskeyInfo) candidate;
                    if (driveEntry != null) {
                        String value = driveEntry.value;
                        credentials = null;
                        if (value != null) {
                            // The value must split into exactly two parts. For example, "a:b"
                            // gives first "a" and second "b", while "ab" or "a:b:c" leaves
                            // credentials null.
                            List parts = StringUtils.splitString(value, new String[]{":"}, 0);
                            if (parts.size() == 2) {
                                String first = CoroutineUtils.getListItem(parts, 0);
                                String second = CoroutineUtils.getListItem(parts, 1);
                                Preconditions2.checkArgument(first, 0);
                                Preconditions2.checkArgument(second, 1);
                                credentials = new StringPairHolderX();
                                credentials.firstItem = first;
                                credentials.secondItem = second;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    }
                    // The pair is assigned even when it is null, replacing any earlier pair.
                    storageService.pairHolder = credentials;
                    // Only types in the supported set are collected. When several HSM entries
                    // exist, the last one's value becomes the token.
                    for (PasskeyInfo entry : (List<PasskeyInfo>) list) {
                        java.util.Set set = PasskeyType.supportedTypes;
                        PasskeyType type = entry.type;
                        if (set.contains(type)) {
                            supportedTypes.add(type);
                        }
                        if (type == PasskeyType.HSM) {
                            storageService.hsmToken = entry.hsmValue;
                        }
                    }
                    MultiTaskLambda2 onTypes = MultiTaskLambda2.create(supportedTypes, storageService, 31);
                    // With sync enabled, a mailbox request is issued and the restore step is
                    // dispatched on its callback together with onTypes. Otherwise onTypes runs at
                    // once with an empty collection.
                    if (MessengerHelpers.getSyncService(storageService.locator).isSyncEnabled()) {
                        MailboxRequestFactory2 requestFactory = (MailboxRequestFactory2) ServiceLocator7.getService(storageService.mailboxLocator);
                        BackupCallback pendingCallback = BackupCallback.newInstance();
                        BackupRequestor requestor = requestFactory.mailboxHelper;
                        MailboxCallbackWrapper wrapper = new MailboxCallbackWrapper(pendingCallback, 6);
                        MailboxApiHandle apiHandle = RuntimeHelpers.toApiHandle(requestor);
                        MailboxFutureImpl future = CancellableTask.create(apiHandle, wrapper);
                        RuntimeHelpers.cancelIfNotDone(future, apiHandle, new MailboxCompletionCallback(requestor, future, 7));
                        RestoreStepCallback.dispatch(pendingCallback, onTypes, storageService, 21);
                        return;
                    }
                    onTypes.invoke(CollectionFactory.emptyCollection());
                    return;
                }
                // A failed passkey read is only logged under the service's event name. Neither the
                // types callback nor the pair is touched.
                SpacingFactory.getLoggerByHandle(storageService.loggerHandle).log(storageService.eventName, LogOptions.DEFAULT);
                return;
            }
            default: {
                // The restore result is replaced by its JSON form before the end marker is logged
                // and the result is delivered.
                obj = LockBoxStorageManager.INSTANCE.parseToJsonResult((RestoreResult) obj);
                LockBoxLogger logger = LockBoxStorageManager.logger;
                if (logger != null) {
                    logger.logEvent("LOCK_BOX_GET_JSON_SECRET_END");
                }
                callback = (BackupCallback) this.target;
                break;
            }
        }
        // Shared by kind 0 and the default kind, which are the only branches that reach it.
        callback.deliver(obj);
    }
}
