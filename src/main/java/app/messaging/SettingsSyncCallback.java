/*
 * Dispatches one network result to one of four handlers chosen by kind, which is fixed at
 * construction. Payload is typed to match that kind: a three-argument callback, a result receiver,
 * or one of two app jobs whose preferences get updated. The caller must pair kind and payload
 * correctly, since each branch casts payload without a check and a mismatch throws
 * ClassCastException.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.newfriendbump.pqresort.appjob.NewFriendBumpPQResortAppJob;
import com.facebook.messaging.newfriendbump.turnonsetting.appjob.NewFriendBumpTurnOnSettingAppJob;

import kotlin.jvm.functions.Function3;

public final class SettingsSyncCallback implements ResponseHandler4 {
    /**
     * 0 invokes a callback, 1 delivers notification settings, 2 stamps a resort time, and any
     * other value handles the turn-on setting.
     */
    public final int kind;
    public final Object payload;

    public SettingsSyncCallback(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onResult(ArchiveGridResult searchBackupMsysResultWrapper) {
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNull(searchBackupMsysResultWrapper);
                Function3 function3 = (Function3) this.payload;
                ResponseMeta responseMeta = searchBackupMsysResultWrapper.getResponseMeta();
                Enum status = null;
                // isFinal is null, not false, when the response has no meta, so the callback can
                // see three states.
                Boolean valueOf = responseMeta != null ? Boolean.valueOf(responseMeta.isFinal()) : null;
                ResultType resultType = searchBackupMsysResultWrapper.getResultType();
                Preconditions2.checkResultNotNull(resultType);
                GraphQlTree treeJNI = MessagingUtils.getCachedValue(searchBackupMsysResultWrapper);
                if (treeJNI != null) {
                    // status stays null when there is no cached tree or no nested status tree.
                    // When the nested tree exists but its enum is unset or unknown,
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is used instead.
                    GraphQlTree cachedTree = CoroutineUtils.getNestedTree(treeJNI, ResponseStatusTree.class, 462452591, 532665093);
                    if (cachedTree != null) {
                        status = cachedTree.getCachedEnum(-1106507950, ResponseStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                }
                function3.invoke(valueOf, resultType, status);
                return;
            case 1:
                MessengerNotificationSettingsResponseImpl messengerNotificationSettingsResponseImpl = (MessengerNotificationSettingsResponseImpl) ThreadSettingsHelpers.getRawValue(searchBackupMsysResultWrapper);
                MessengerNotificationSettings messengerNotificationSettingsModel = null;
                // A missing response and a response without a policy log the same warning. In both
                // cases null is still delivered to the payload below, so receivers must handle a
                // null model.
                if (messengerNotificationSettingsResponseImpl != null) {
                    messengerNotificationSettingsModel = messengerNotificationSettingsResponseImpl.getPolicy();
                    if (messengerNotificationSettingsModel == null) {
                        Logger4.warn(StringPool.get(575), "MessengerNotificationSettingsQuery returned no settings.");
                    }
                } else {
                    Logger4.warn(StringPool.get(575), "MessengerNotificationSettingsQuery returned no settings.");
                }
                ResultWrapper.deliverResult(this.payload, messengerNotificationSettingsModel);
                return;
            case 2:
                SharedPrefsHolder sharedPrefsHolder = (SharedPrefsHolder) ServiceLocator7.get(((NewFriendBumpPQResortAppJob) this.payload).pqResortJob);
                PrefKey prefKey = SharedPrefsHolder.PREFIX;
                // The stored value is the time provider's current reading and replaces any earlier
                // one.
                ServiceLocator7.getPreferences(sharedPrefsHolder.preferences).edit().putLong(SharedPrefsHolder.LAST_RESORT_KEY, ServiceLocator7.currentTime(sharedPrefsHolder.timeProvider)).commit();
                return;
            default:
                GraphQlTree treeJNI2 = MessagingUtils.getCachedValue(searchBackupMsysResultWrapper);
                if (treeJNI2 != null) {
                    TreeJNI messengerNotificationsSettingTreeJNI = treeJNI2.getCachedNullableTree(-385546967, TreeWrapper52.class, -1417348776);
                    // The flag is written only when the nested tree exists and its boolean is
                    // true. A false or absent value leaves the stored setting untouched rather
                    // than clearing it.
                    if (messengerNotificationsSettingTreeJNI == null || !messengerNotificationsSettingTreeJNI.getBooleanValue(-160224211)) {
                        return;
                    }
                    SharedPrefsHolder sharedPrefsHolder2 = (SharedPrefsHolder) ServiceLocator7.get(((NewFriendBumpTurnOnSettingAppJob) this.payload).turnOnSettingJob);
                    PrefKey prefKey2 = SharedPrefsHolder.PREFIX;
                    ServiceLocator7.getPreferences(sharedPrefsHolder2.preferences).edit().putBoolean(SharedPrefsHolder.SETTING_TURNED_ON_KEY, true).commit();
                    return;
                }
                return;
        }
    }
}
