/*
 * Refreshes LocaleManager2 when the system's locale-changed broadcast arrives and ignores other
 * actions, all inside a start/end trace pair.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    public final void onReceive(Context context, Intent intent) {
        int traceId = TraceLogger2.startTrace(-1067704972);
        if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
            LocaleManager2.refresh();
        }
        TraceLogger2.endTrace(438572510, traceId, intent);
    }
}
