/*
 * Consumes results from encrypted-backup and block-store operations, with kind choosing the branch
 * and what callback, extra and payload hold. Kind 0 subscribes to backup state or fails the
 * callback. Kinds 1 and 2 record an add-device result and complete the callback. Kind 3 follows a
 * recovery-code validation with a GraphQL mutation that updates the virtual device timestamp. Kind
 * 4 logs a block-store backup outcome, and any higher kind restores saved accounts from block
 * store and starts a session switch. Kinds 0 through 3 report back through a BackupCallback, while
 * the others only log or start further work.
 */
package app.messaging;

import android.os.Bundle;

import com.encryptedbackups.statemanager.model.ApiCacheNotInitializedException;
import com.facebook.auth.credentials.FacebookAccountCredentials;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** A ResultConsumer that dispatches to existing code. */
public final class ResultDispatcher4 implements ResultConsumer4 {
    public final int kind;
    public final Object callback;
    public final Object extra;
    public final Object payload;

    @NeverInline
    public ResultDispatcher4(int kind, Object callback, Object extra, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public void onResult(Object value) {
        Result2 result;
        BackupCallback backupCallback;
        switch (kind) {
        case 0:
            ThreadCallbackState threadCallbackState = (ThreadCallbackState) payload;
            BackupState backupState = ThreadCallbackState.stateOf(threadCallbackState);
            // Subscribing needs both a SuccessResult5 value and a passing isReady check. Anything
            // else, including null, fails the callback with ApiCacheNotInitializedException.
            if (value instanceof SuccessResult5
                    && ThreadCallbackState.isReady(threadCallbackState, backupState)) {
                ThreadCallbackState.subscribe((Listener) extra, threadCallbackState,
                        backupState, (BackupCallback) callback);
            } else {
                BackupCallback.fail((BackupCallback) callback,
                        new ApiCacheNotInitializedException(0));
            }
            break;

        case 1:
            Result2 result1 = (Result2) value;
            AddDeviceTracker tracker1 = (AddDeviceTracker) callback;
            PasskeyType passkeyType1 = (PasskeyType) payload;
            // The tracker sees the raw result, which may be null, before the callback is
            // completed.
            tracker1.handleAddDeviceResult(result1, passkeyType1);
            backupCallback = (BackupCallback) extra;
            // A null result is replaced by a default FailureResult, so the callback is completed
            // with a value in every case.
            result = result1 != null ? result1 : FailureResult.createDefault();
            backupCallback.complete(result);
            break;

        case 3:
            Result2 result3 = (Result2) value;
            RecoveryState recoveryState = (RecoveryState) extra;
            LightweightQuickPerformanceLogger logger3 = recoveryState.logger;
            int instanceKey3 = recoveryState.instanceId;
            int markerId3 = 1021652377;
            // Marker points and annotations on the same marker id and instance key trace this
            // recovery step in the performance log.
            logger3.markerPoint(markerId3, instanceKey3, "validate_recovery_code_end");
            if (result3 instanceof SuccessResult5) {
                // Only a success that carries a non-null virtual device id goes on. A failure or a
                // missing id falls through to the VALIDATE_RECOVERY_CODE_FAILED result below.
                String id3 = ((DeviceInfo2) ((SuccessResult5) result3).deviceInfo).virtualDeviceId;
                if (id3 != null) {
                    logger3.markerAnnotate(markerId3, instanceKey3, "virtual_device_id", id3);
                    logger3.markerPoint(markerId3, instanceKey3, "update_virtual_device_timestamp_begin");
                    ThreadCallbackState threadCallbackState3 = ((TaskScheduler) payload).threadState;
                    BackupCallback backupCallback3 = BackupCallback.create();
                    // A fresh request id is saved on recoveryState and also sent with the
                    // mutation, which ties the state to this request.
                    String rid3 = ProviderFactory.newId();
                    recoveryState.setRequestUuid(rid3);
                    LoopingUploadSender loopUS3 = threadCallbackState3.uploadSender;
                    // Both continuations wrap the same new BackupCallback. One goes to the success
                    // runner and the other to the failure dispatcher, so either outcome settles
                    // that callback.
                    SwitchContinuation sc3s = SwitchContinuation.create(backupCallback3, 20);
                    SwitchContinuation sc3f = SwitchContinuation.create(backupCallback3, 21);
                    GraphQlQueryParamSet gpset3 = ThreadViewHelper.newQueryParamSet();
                    gpset3.put("virtual_device_id", id3);
                    gpset3.put("request_uuid", rid3);
                    GraphQlRequest req3 = GraphQlRequestFactory.create(gpset3,
                            new GraphQlRequestDescriptor(UpdateVirtualDeviceTimestampResult.class,
                                    "MSGEBUpdateVirtualDeviceTimestampMutation", null, null,
                                    "fbandroid", -796305926, 0, 1296556472L, 1296556472L, false, true));
                    req3.setFlag(false);
                    req3.config = loopUS3.clientConfig;
                    req3.setOptions(loopUS3.requestOptions);
                    req3.mode = 2;
                    GraphQlExecutor exec3 = loopUS3.executor;
                    StatefulCallbackRunner cr3s = new StatefulCallbackRunner(sc3s, 0);
                    // After the request is submitted, the outer callback is not completed here but
                    // is chained to backupCallback3 through RestoreStepCallback.
                    exec3.submit(new ResultFailureDispatcher(sc3f, 2), cr3s, req3, loopUS3.timeout);
                    RestoreStepCallback.dispatch(backupCallback3, callback, recoveryState, 6);
                    break;
                }
            }
            SuccessResult5 sr3 = new SuccessResult5(RecoveryCodeResult.VALIDATE_RECOVERY_CODE_FAILED);
            // On failure, the recovery state is cleared before the callback is completed with the
            // failed-validation code, which is wrapped in a SuccessResult5.
            recoveryState.clear();
            ((BackupCallback) callback).complete(sr3);
            break;

        case 2:
            Result2 result2 = (Result2) value;
            AddDeviceTracker tracker2 = (AddDeviceTracker) callback;
            PasskeyType passkeyType2 = (PasskeyType) payload;
            tracker2.handleAddDeviceResult(result2, passkeyType2);
            backupCallback = (BackupCallback) extra;
            // This is handled the same way as kind 1, including the default FailureResult for
            // null.
            result = result2 != null ? result2 : FailureResult.createDefault();
            backupCallback.complete(result);
            break;

        case 4:
            BlockStoreResult blockResult = (BlockStoreResult) value;
            // A null block-store result is ignored, and nothing is logged.
            if (blockResult == null) {
                break;
            }
            if (blockResult instanceof BlockStoreEmpty) {
                BackupHelper backupHelper4 = (BackupHelper) payload;
                BackupHelper.getEventLogger(backupHelper4).logEvent((LoginLogEvent) extra, IntConstants.SUCCESS_EVENT);
                break;
            }
            if (!(blockResult instanceof BlockStoreError)) {
                // Any result other than BlockStoreEmpty or BlockStoreError throws here.
                throw CoroutineUtils.noWhenBranchMatched();
            }
            BackupHelper backupHelper5 = (BackupHelper) payload;
            BlockStoreError blockStoreError5 = (BlockStoreError) blockResult;
            // The logged error text falls back to backup_failure when the error or its message is
            // null.
            String errorMsg5 = "backup_failure";
            Throwable cause = blockStoreError5.error;
            if (cause != null) {
                String thrmsg = cause.getMessage();
                if (thrmsg != null) {
                    errorMsg5 = thrmsg;
                }
            }
            HashMap map5 = CollectionUtils2.newHashMap();
            map5.put("error", errorMsg5);
            BackupHelper.getEventLogger(backupHelper5);
            LoginEventLogger.logEventWithExtras((LoginLogEvent) extra, IntConstants.FAILURE_EVENT, IntConstants.FAILURE_TAG, map5);
            break;

        default:
            RestoreResult restoreResult = (RestoreResult) value;
            if (restoreResult instanceof RestoreAccounts) {
                RestoreAccounts ra = (RestoreAccounts) restoreResult;
                // The saved accounts arrive as one string: records are separated by || and each
                // record is userId|token, so "a|t1||b|t2" yields two accounts.
                String line = ComposeHelpers.decodeBytes(ra.data);
                // An empty decoded string means there is nothing to restore, so no preference is
                // written and no switch is started.
                if (line.length() == 0) {
                    break;
                }
                AbstractCollection lines = ListUtils2.asCollection(StringUtils.split(line, new String[]{"||"}, 0));
                BackupHelper backupHelper = (BackupHelper) payload;
                FbUserSession session = (FbUserSession) extra;
                AbstractCollection collection = CollectionUtils2.newList();
                Iterator iterator = lines.iterator();
                while (iterator.hasNext()) {
                    List fields = StringUtils.split(CollectionUtils2.nextString(iterator), new String[]{"|"}, 2);
                    String userId = CoroutineUtils.getListItem(fields, 0);
                    String token = CoroutineUtils.getListItem(fields, 1);
                    // Each token is also saved to preferences under ACCOUNT_KEY scoped to its user
                    // id, with a commit for each record.
                    PrefKey prefKey = RuntimeHelpers.prefKey(PrefKeyConstants.ACCOUNT_KEY, userId);
                    PrefsEditor2 editor1 = ServiceLocator7.getEditor(backupHelper.store);
                    editor1.put(prefKey, token);
                    editor1.commit();
                    String label = StringTable11.getString(148);
                    FacebookAccountCredentials fbc = new FacebookAccountCredentials();
                    fbc.id = userId;
                    fbc.token = token;
                    fbc.label = label;
                    collection.add(fbc);
                }
                // The switch operation starts only when at least one credential was built.
                if (collection.isEmpty()) {
                    break;
                }
                // The switch task receives the operation's future result on the service holder's
                // executor.
                SessionSwitchTask switchTask = new SessionSwitchTask(backupHelper, session, 19);
                ServiceHolder3 serviceHolder = (ServiceHolder3) ServiceLocator5.getService(131928);
                Bundle params = CollectionUtils2.newBundle();
                ArrayList accountsList = CollectionUtils2.toArrayList(collection);
                // The parameters carry the built credential list and a source tag for the queued
                // operation.
                params.putParcelableArrayList("session_info_list", accountsList);
                params.putString("source", "logged_in_switcher");
                BlueServiceOperationFactory opFactory = (BlueServiceOperationFactory) ServiceLocator7.getFactory(serviceHolder.factoryHolder);
                Operation2 opx = OperationFactory.create(params, session, ServiceHolder3.QUEUE, opFactory, StringTable3.lookupString(240), 0, -1619587611);
                Preconditions2.checkNotNull(opx);
                OperationFuture operationFuture = Operation2.execute(opx, true);
                Preconditions2.checkNotNull(operationFuture);
                FutureCallbacks.addCallback(serviceHolder.executor, switchTask, operationFuture);
                break;
            }
            Object[] args;
            String message;
            // Every result that is not RestoreAccounts ends in a warning, and only RestoreError
            // passes its error as the log argument.
            if (restoreResult instanceof NoAccounts) {
                args = new Object[]{null};
                message = "No accounts found in block store during cache operation";
            } else if (restoreResult instanceof RestoreError) {
                RestoreError re = (RestoreError) restoreResult;
                args = new Object[]{re.error};
                message = "Error restoring from block store during cache operation";
            } else {
                args = new Object[]{null};
                message = "Unexpected restore result type during cache operation";
            }
            Logger5.warn("MaaBlockStoreHelper", message, args);
            break;
        }
    }
}
