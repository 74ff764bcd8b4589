/*
 * A broadcast receiver whose variant decides both what the target is and what is done with it. The
 * action is one of: refresh a value holder, run a Function0, dismiss a pending dialog, refresh
 * presence on PresenceManagerV2, or hand presence work off to it. Every branch wraps its work
 * between a trace begin and end. It uses SyncTrace.begin, or ProviderFactory.traceReceive when the
 * intent itself is traced. The target's runtime type must match the variant, or the cast in that
 * branch throws ClassCastException.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.contacts.interfaces.model.ContactsUploadState;
import com.facebook.presence.PresenceManagerV2;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class SyncBroadcastReceiver implements IntentReceiver {
    public final Object target;
    public final int variant;

    @NeverInline
    public SyncBroadcastReceiver(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onReceive(final Context ctx, final Intent intent, final ReceiverContext recvCtx) {
        switch (this.variant) {
            case 0: {
                // The value returned by begin is passed back to end, pairing the two calls; each
                // branch uses its own fixed ids.
                final int epochMicros = TraceLogger2.begin(-827501621);
                final ValueHolder holder = (ValueHolder) this.target;
                // A fresh value is pulled from the holder's provider and stored, so each broadcast
                // refreshes the held value.
                holder.update(holder.provider.get());
                TraceLogger2.end(1814627523, epochMicros);
                break;
            }
            case 1: {
                final int epochMicros2 = TraceLogger2.begin(-581941920);
                ((Function0) this.target).invoke();
                TraceLogger2.end(-514703515, epochMicros2);
                break;
            }
            case 2: {
                final int epochMicros3 = TraceLogger2.begin(388284647);
                ((Function0) this.target).invoke();
                TraceLogger2.end(797852271, epochMicros3);
                break;
            }
            case 3: {
                final int epochMicros4 = TraceLogger2.begin(1128870243);
                final ThreadSessionHost host = (ThreadSessionHost) this.target;
                // Without a session nothing is touched. With a session, a showing dialog is
                // dismissed and both dialog and dialogData are cleared, so a later broadcast finds
                // nothing to dismiss.
                if (host.session != null) {
                    final DataQuery dataQuery = (DataQuery) ServiceLocator7.getInstance(host.dataQueryProvider);
                    final Dialog dialog = dataQuery.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        dataQuery.dialog = null;
                        dataQuery.dialogData = null;
                    }
                }
                TraceLogger2.end(350883442, epochMicros4);
                break;
            }
            case 4: {
                final int traceId = ProviderFactory.traceReceive(intent, -1026525140);
                // A missing "state" extra yields a null status, which never equals RUNNING.
                // Presence is therefore refreshed only while a contacts upload is running.
                final ContactsUploadState contactsUploadState = (ContactsUploadState) intent.getParcelableExtra("state");
                TaskState2 uploadStatus;
                if (contactsUploadState != null) {
                    uploadStatus = contactsUploadState.status;
                }
                else {
                    uploadStatus = null;
                }
                if (uploadStatus == TaskState2.RUNNING) {
                    ((PresenceManagerV2) this.target).refreshPresence();
                }
                TraceLogger2.end(-1436227095, traceId);
                break;
            }
            case 5: {
                final int epochMicros5 = TraceLogger2.begin(1155538315);
                ((PresenceManagerV2) this.target).refreshPresence();
                TraceLogger2.end(899877628, epochMicros5);
                break;
            }
            case 6: {
                final int epochMicros6 = TraceLogger2.begin(-1059753529);
                ((PresenceManagerV2) this.target).refreshPresence();
                TraceLogger2.end(229502328, epochMicros6);
                break;
            }
            case 7: {
                final int traceId = ProviderFactory.traceReceive(intent, 11969577);
                final PresenceManagerV2 presenceManagerV2 = (PresenceManagerV2) this.target;
                // The work is handed to the manager's executor as a task that holds the intent, so
                // onReceive returns without running it.
                PresenceManagerV2.getExecutor(presenceManagerV2).execute(new PresenceIntentTask(intent, presenceManagerV2));
                TraceLogger2.end(232819403, traceId);
                break;
            }
            default: {
                // Same hand-off as variant 7, but with PresenceIntentTask2 as the task type.
                final int traceId = ProviderFactory.traceReceive(intent, 1160124871);
                final PresenceManagerV2 presenceManagerV3 = (PresenceManagerV2) this.target;
                PresenceManagerV2.getExecutor(presenceManagerV3).execute(new PresenceIntentTask2(intent, presenceManagerV3));
                TraceLogger2.end(606590703, traceId);
                break;
            }
        }
    }
}
