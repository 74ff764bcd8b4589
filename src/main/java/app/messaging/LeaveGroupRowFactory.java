/*
 * Creates a thread-settings leave-group row holding the context, thread summary and extension
 * registry. The context and registry are checked first; the summary is stored as given, so it may
 * be null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.groups.plugins.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class LeaveGroupRowFactory {
    public static ThreadSettingsLeaveGroupRow createLeaveGroupRow(Context context, ThreadSummary threadSummary, ExtensionRegistry extensionRegistry) {
        NullChecks.checkNotNullParameter(context);
        NullChecks.requireNotNull(extensionRegistry);
        ThreadSettingsLeaveGroupRow threadSettingsLeaveGroupRow = new ThreadSettingsLeaveGroupRow();
        threadSettingsLeaveGroupRow.context = context;
        threadSettingsLeaveGroupRow.threadSummary = threadSummary;
        threadSettingsLeaveGroupRow.extensionRegistry = extensionRegistry;
        return threadSettingsLeaveGroupRow;
    }
}
