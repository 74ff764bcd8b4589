/*
 * Runnable that turns the UploadScheduler's pending job-id list into one JobScheduler request for
 * TraceUploadRetryJob. It keeps its backoff state (lastHash, lastDelay) on the scheduler between
 * runs.
 */
package app.messaging;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.facebook.orca.sheul.R;
import com.facebook.profilo.upload.TraceUploadRetryJob;

import java.util.ArrayList;
import java.util.Collections;

/**
 * {@code BackgroundUploadServiceImpl$1} — schedules the upload retry job for pending entries.
 * Nothing is scheduled while the scheduler's lock set is not empty.
 *
 * <p>When the sorted pending list hashes the same as last time, the previous delay is
 * doubled, capped at {@code UploadScheduler.MAX_DELAY_MS}. The hash and delay are
 * remembered and the pending list is cleared.
 */
public final class UploadRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BackgroundUploadServiceImpl$1";
    public final UploadScheduler parent;

    public UploadRetryRunnable(final UploadScheduler scheduler) {
        super();
        this.parent = scheduler;
    }

    @Override  // java.lang.Runnable
    public void run() {
      UploadScheduler scheduler = this.parent;
      String className = UploadScheduler.__redex_internal_original_name;
      ArrayList pendingJobIds = scheduler.pendingJobIds;

      if(pendingJobIds.isEmpty()) {
          return;
      }
      java.util.Set pendingJobsLock = scheduler.lock;

      // The lock set is checked under its own monitor; while it holds any entry, the pending list
      // is left as is for a later run.
      synchronized(pendingJobsLock) {
          if(!pendingJobsLock.isEmpty()) {
              return;
          }
      }
      long l2 = UploadScheduler.BASE_DELAY_MS;

      // Sorting in place makes the hash independent of the order the ids were added, so the same
      // set of ids gives the same hash.
      Collections.sort(pendingJobIds);
      int hash = pendingJobIds.hashCode();

      if(scheduler.lastHash == hash) {
          // Example: a previous delay of 4000 ms becomes 8000 ms unless MAX_DELAY_MS is lower; a
          // different set of ids starts again from BASE_DELAY_MS.
          l2 = Math.min(scheduler.lastDelay * 2L, UploadScheduler.MAX_DELAY_MS);
      }

      Context context = scheduler.holder.context;
      JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");

      if(jobScheduler == null) {
          JobSchedulerLogger.instance().warn("JsUploadRetrySchedulerImpl", "Unable to schedule: JobScheduler is not supported.");
      }
      else {
          ComponentName jobComponentName = new ComponentName(context, TraceUploadRetryJob.class);
          // Network type 1 asks for any network connection. Reusing the same resource job id makes
          // this request replace any earlier pending one, and schedule returns 0 on failure.
          int jobId = jobScheduler.schedule(
                  new JobInfo.Builder(R.id.jobscheduler_profilo_upload_retry, jobComponentName)
                      .setRequiredNetworkType(1).setMinimumLatency(l2).build()
          );
          String success = jobId == 0 ? "failure" : "success";
          JobSchedulerLogger.instance().infoFormatted(success, l2, "JsUploadRetrySchedulerImpl",
                  "Scheduled upload retry job with res = %s and min delay = %d ms");
      }

      // Backoff state is saved and the list cleared even when no JobScheduler was available.
      scheduler.lastDelay = l2;
      scheduler.lastHash = hash;
      pendingJobIds.clear();
    }
}
