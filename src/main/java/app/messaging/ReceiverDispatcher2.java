/*
 * Routes broadcasts to one of eleven handlers, chosen by the type passed at construction, and
 * casts primary and secondary to whatever that branch needs. Types 0 to 2 update a
 * DeviceConditionHelper's connectivity state, 3 and 4 dispatch screen enter and exit actions, 5
 * hands the intent to a connection starter, 6 subscribes for a user session, 7 forwards the intent
 * action, 8 and 9 drive sync, and any other type notifies a video controller. Most branches wrap
 * their work in a trace enter and exit pair.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.BadParcelableException;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.messaging.screensignaldetection.ScreenSecureActionRegistrationAppJob;
import com.facebook.omnistore.mqtt.ConnectionStarter;
import com.facebook.push.mqtt.service.ClientSubscriptionAutoSubscriber;
import com.facebook.sync.SyncInitializer;
import com.facebook.video.exoserviceclient.FbVpsController;

import java.util.Set;

public final class ReceiverDispatcher2 implements BroadcastHandler {
    /**
     * Selects the branch in onReceive, so the caller must pass primary and secondary of the types
     * that branch casts to, or a ClassCastException follows.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;

    public ReceiverDispatcher2(Object obj, Object obj2, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        Parcelable parcelableExtra;
        int i;
        int i2;
        switch (this.type) {
            case 0:
                i = TraceLogger2.enter(1042126191);
                boolean booleanExtra = intent.getBooleanExtra("connected", false);
                DeviceConditionHelper deviceConditionHelper = (DeviceConditionHelper) this.secondary;
                // Only a disconnect is recorded; a true "connected" extra leaves the state as it
                // was.
                if (!booleanExtra) {
                    DeviceConditionHelper.setConnectivityState(deviceConditionHelper, IntConstants.ONE);
                }
                i2 = -864486216;
                break;
            case 1:
                i = TraceLogger2.enter(-1868506465);
                try {
                    parcelableExtra = intent.getParcelableExtra("networkInfo");
                } catch (BadParcelableException e) {
                    DeviceConditionHelper deviceConditionHelper2 = (DeviceConditionHelper) this.secondary;
                    DeviceConditionHelper.setConnectivityState(deviceConditionHelper2, IntConstants.TWELVE);
                    CoroutineErrors.toErrorReporter(deviceConditionHelper2.errorReporter).softReport("DeviceConditionHelper", e);
                    TraceLogger2.exit(690963163, i);
                    return;
                }
                // Throws NullPointerException when the intent carries no networkInfo extra.
                parcelableExtra.getClass();
                boolean isConnected = ((NetworkInfo) parcelableExtra).isConnected();
                DeviceConditionHelper deviceConditionHelper3 = (DeviceConditionHelper) this.secondary;
                // TWELVE when connected, otherwise ONE, the same value case 0 uses for a
                // disconnect.
                DeviceConditionHelper.setConnectivityState(deviceConditionHelper3, isConnected ? IntConstants.TWELVE : IntConstants.ONE);
                i2 = -1999692824;
                break;
            case 2:
                i = TraceLogger2.enter(-627850020);
                DeviceConditionHelper.setConnectivityState((DeviceConditionHelper) this.secondary, IntConstants.TWELVE);
                i2 = 997415096;
                break;
            case 3:
                i = TraceLogger2.enter(501102514);
                // The secure action dispatch needs a context, so a null one fails here.
                Preconditions2.checkNotNull(context);
                Object obj = this.primary;
                ScreenSecureActionRegistrationAppJob.dispatchSecureAction(context, CollectionUtils2.newIntent("com.facebook.messaging.stateupdate.SYS_ENTER"), (ScreenSecureActionRegistrationAppJob) obj);
                i2 = -192367562;
                break;
            case 4:
                i = TraceLogger2.enter(-988283490);
                Preconditions2.checkNotNull(context);
                Object obj2 = this.primary;
                ScreenSecureActionRegistrationAppJob.dispatchSecureAction(context, CollectionUtils2.newIntent("com.facebook.messaging.stateupdate.SYS_EXIT"), (ScreenSecureActionRegistrationAppJob) obj2);
                i2 = 1899154380;
                break;
            case 5:
                // Begins tracing through enterReceiver with the intent, unlike the other branches.
                i = ContextUtil.enterReceiver(intent, 886179996);
                ((ConnectionStarter) this.primary).handleIntent(intent, (ConnectionListener2) this.secondary);
                i2 = -339593555;
                break;
            case 6:
                i = TraceLogger2.enter(-657896783);
                ((ClientSubscriptionAutoSubscriber) this.secondary).subscribe((FbUserSession) this.primary);
                i2 = 1580751085;
                break;
            case 7:
                i = TraceLogger2.enter(1512208383);
                ActionDispatcher.handleAction((ActionDispatcher) this.secondary, intent.getAction());
                i2 = -635413855;
                break;
            case 8:
                SyncInitializer syncInitializer = (SyncInitializer) this.secondary;
                FbUserSession fbUserSession = (FbUserSession) this.primary;
                // The broadcast is ignored when the gate is disabled, when no handler is
                // registered for the action, or when the handler declines the session. These
                // returns skip the trace exit because no trace was entered.
                if (((SyncGate) syncInitializer.syncGateProvider.get()).isEnabled()) {
                    String action = intent.getAction();
                    ActionSyncHandler handler = (ActionSyncHandler) syncInitializer.actionHandlers.get(action);
                    if (handler != null && handler.shouldHandle(fbUserSession)) {
                        handler.handle(fbUserSession, action);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                SyncInitializer syncInitializer2 = (SyncInitializer) this.secondary;
                FbUserSession fbUserSession2 = (FbUserSession) this.primary;
                // A missing event extra defaults to 3, and only events that map to ONE start a
                // normal sync of every configured type, tagged mqtt_connected.
                if (IntConstants.ONE == ConnectionEventMapper.fromEventCode(intent.getIntExtra("event", 3))) {
                    Set set = syncInitializer2.syncTypes;
                    SyncMode mode = SyncMode.NORMAL;
                    SyncInitializer.startSync(fbUserSession2, mode, syncInitializer2, "mqtt_connected", set);
                    return;
                }
                return;
            default:
                i = TraceLogger2.enter(-21500340);
                // Covers every type outside 0 to 9.
                FbVpsController.onBroadcastReceived((FbVpsController) this.primary);
                i2 = 1922466855;
                break;
        }
        TraceLogger2.exit(i2, i);
    }
}
