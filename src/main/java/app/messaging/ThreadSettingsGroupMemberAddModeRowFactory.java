/*
 * Builds a ThreadSettingsGroupMemberAddModeRow that holds the context, thread summary and edit
 * listener; no provider is attached.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupmemberaddmode.ThreadSettingsGroupMemberAddModeRow;

public abstract class ThreadSettingsGroupMemberAddModeRowFactory {
    public static ThreadSettingsGroupMemberAddModeRow create(Context context, ThreadSummary threadSummary, EditListener editListener) {
        Checks.requireArg(context);
        Checks.requireNonNull(editListener);
        ThreadSettingsGroupMemberAddModeRow threadSettingsGroupMemberAddModeRow = new ThreadSettingsGroupMemberAddModeRow();
        threadSettingsGroupMemberAddModeRow.context = context;
        // The thread summary is stored without a null check, unlike the context and listener, so
        // the row may hold null here.
        threadSettingsGroupMemberAddModeRow.threadSummary = threadSummary;
        threadSettingsGroupMemberAddModeRow.editListener = editListener;
        return threadSettingsGroupMemberAddModeRow;
    }
}
