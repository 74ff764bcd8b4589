/*
 * Schedules a job when the lifecycle resume event arrives for a thread. A job builder resolved
 * from the context gets a CutoverMigrationRunnable over this handler, a policy and a job name, and
 * the built job goes to the job scheduler. The runnable later reads threadKey, userSession and
 * executorHolderProvider from this object. Any other event name throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CutoverMigrationTriggerHandler implements EventHandler4 {
    public final ServiceLocator7 jobSchedulerProvider;
    public final ServiceLocator7 executorHolderProvider;
    public final Context context;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public CutoverMigrationTriggerHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.context = context;
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
        this.jobSchedulerProvider = ProviderFactory2.getProvider(65656);
        this.executorHolderProvider = ServiceLocator8.getService(82870);
    }

    @Override
    public String getHandlerName() {
        return "ThreadViewCutoverMigrationTriggerHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnResume")) {
            FetchRequest2 jobBuilder = (FetchRequest2) ServiceLocator8.getServiceWithContext(this.context, 65660);
            JobScheduler2 jobScheduler2 = (JobScheduler2) this.jobSchedulerProvider.provider.get();
            jobBuilder.task = new CutoverMigrationRunnable(this);
            jobBuilder.setPolicy("Default");
            jobBuilder.jobName = "RunCutoverMigration";
            // Each resume event calls schedule again under the same job name, passing the
            // "KeepExisting" mode with the built job.
            jobScheduler2.schedule(jobBuilder.build(), "KeepExisting");
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
