/*
 * Debounces marketing-messages status-hub updates per key. run replaces any pending update for its
 * key with a new MarketingStatusHubRunnable posted 500 ms later, and cancel drops the pending one.
 * The pending runnables live in a static map and handler on
 * MarketingMessagesStatusHubThreadSettingsRow, shared by all instances, so tasks with the same key
 * supersede each other. Only the last run within the delay window posts its update.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.plugins.marketingmessaging.threadsettings.MarketingMessagesStatusHubThreadSettingsRow;

import java.util.AbstractMap;

public final class MarketingStatusHubTask implements Task {
    public final String key;
    public final String label;
    public final FbUserSession session;

    public MarketingStatusHubTask(FbUserSession userSession, String str, String str2) {
        this.key = str;
        this.session = userSession;
        this.label = str2;
    }

    @Override
    public final void cancel() {
        Runnable runnable = (Runnable) MarketingMessagesStatusHubThreadSettingsRow.pendingUpdates.remove(this.key);
        if (runnable != null) {
            MarketingMessagesStatusHubThreadSettingsRow.handler.removeCallbacks(runnable);
        }
    }

    @Override
    public final void run() {
        AbstractMap abstractMap = MarketingMessagesStatusHubThreadSettingsRow.pendingUpdates;
        String str = this.key;
        // The previous update is removed and unposted first, so at most one update per key is
        // queued on the handler.
        Runnable runnable = (Runnable) abstractMap.remove(str);
        if (runnable != null) {
            MarketingMessagesStatusHubThreadSettingsRow.handler.removeCallbacks(runnable);
        }
        MarketingStatusHubRunnable delayedUpdate = new MarketingStatusHubRunnable(this.session, str, this.label);
        abstractMap.put(str, delayedUpdate);
        MarketingMessagesStatusHubThreadSettingsRow.handler.postDelayed(delayedUpdate, 500);
    }
}
