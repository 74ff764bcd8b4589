package app.nornevia.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the system picker and builds its result off the UI thread. A ResultJob carries that work
 * across a rotation, so one pick is turned into one result only once.
 */
public final class GalleryActivity extends Activity {
    private static final int PICK = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The watchdog backstop only: the ceiling that stops a stuck provider
    // from stranding the screen forever.
    static final long RESULT_TIMEOUT_MILLIS = 30_000L;
    // Hand-off work runs off the UI thread, but on ONE process-wide thread
    // with a single queue slot, so attempts never pile up. A full executor
    // means RESULT_BUSY, decided synchronously on the UI thread.
    static Executor work = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(1), runner -> {
                // A daemon thread never keeps the runtime from exiting, even if a provider call
                // hangs.
                Thread thread = new Thread(runner, "HushGalleryResult");
                thread.setDaemon(true);
                return thread;
            });
    /**
     * Non-null from the first accepted picker result onward. After that, later results are ignored
     * and "reading" is saved as true.
     */
    private ResultJob job;
    /**
     * Set when the job is handed to a replacement screen, so onDestroy keeps it running.
     */
    private boolean retained;
    /**
     * Outlives the screen that created it and owns the timeout and the worker task. Its flags are
     * read and written on the main thread.
     */
    public static final class ResultJob {
        private final Context context;
        private Intent data;
        /**
         * Starts empty, so a verdict reached before any attach reaches no screen. attach replays
         * it later.
         */
        private WeakReference<GalleryActivity> owner = new WeakReference<>(null);
        private boolean finished;
        private boolean canceled;
        private Intent result;
        private GalleryPicker.Outcome outcome;
        private FutureTask<Void> task;
        /**
         * finish runs first, so a verdict already delivered by the worker stands. Cancelling an
         * already completed FutureTask has no effect.
         */
        private final Runnable timeout = () -> {
            // The deadline passed with no result. Deliver RESULT_TIMEOUT, then
            // cancel the pending task so its worker is interrupted.
            finish(null, GalleryPicker.Outcome.RESULT_TIMEOUT);
            FutureTask<Void> pending = task;
            if (pending != null) {
                pending.cancel(true);
            }
        };

        public ResultJob(Context context, Intent data) {
            this.context = context;
            this.data = data;
        }

        /**
         * Replays a verdict reached while no screen was attached, so a replacement screen still
         * closes. Nothing is replayed after cancel.
         */
        public void attach(GalleryActivity activity) {
            owner = new WeakReference<>(activity);
            if (finished && !canceled) {
                activity.complete(result, outcome);
            }
        }

        /**
         * After this, finish never delivers. The worker is interrupted, and the timeout can no
         * longer fire.
         */
        public void cancel() {
            canceled = true;
            MAIN.removeCallbacks(timeout);
            FutureTask<Void> pending = task;
            if (pending != null) {
                pending.cancel(true);
            }
            owner.clear();
            data = null;
            result = null;
        }

        // First verdict wins; every later one (the worker's result or the
        // timeout) is ignored. Called on the main thread.
        public void finish(Intent delivered, GalleryPicker.Outcome determined) {
            if (finished || canceled) {
                return;
            }
            finished = true;
            MAIN.removeCallbacks(timeout);
            data = null;
            result = delivered;
            outcome = determined;
            GalleryActivity current = owner.get();
            if (current != null) {
                current.complete(result, outcome);
            }
        }

        public void start() {
            // Posted before the task is queued, so the deadline also covers time spent waiting for
            // the single thread.
            MAIN.postDelayed(timeout, RESULT_TIMEOUT_MILLIS);
            task = new FutureTask<>(() -> {
                Intent built = null;
                // Stays RESULT_INVALID when handBack returns null: an empty, non-media or
                // non-local selection.
                GalleryPicker.Outcome determined = GalleryPicker.Outcome.RESULT_INVALID;
                try {
                    built = GalleryPicker.handBack(context, data);
                    if (built != null) {
                        // Prove the selection is really readable before reporting
                        // success: a clip URI can be declared yet still refuse
                        // to open. Throws SecurityException on a permission
                        // failure and IOException when unavailable.
                        GalleryPicker.requireReadable(context, built);
                        determined = GalleryPicker.Outcome.SELECTED;
                    }
                } catch (SecurityException stale) {
                    built = null;
                    determined = GalleryPicker.Outcome.RESULT_REVOKED;
                } catch (IOException | RuntimeException ignored) {
                    built = null;
                    determined = GalleryPicker.Outcome.RESULT_INVALID;
                } finally {
                    // Drops the picker's intent once it has been read, whatever the outcome.
                    data = null;
                }
                final Intent delivered = built;
                final GalleryPicker.Outcome finalOutcome = determined;
                Runnable deliver = () -> finish(delivered, finalOutcome);
                // work is not final. An executor that runs the task inline on the main thread
                // delivers at once instead of posting.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    deliver.run();
                } else {
                    MAIN.post(deliver);
                }
                return null;
            });
            try {
                // One running task plus one queued task fit, so a third concurrent attempt is
                // rejected here.
                work.execute(task);
            } catch (RejectedExecutionException busy) {
                // The single hand-off thread is occupied; decline now rather
                // than parking the screen behind another attempt.
                finish(null, GalleryPicker.Outcome.RESULT_BUSY);
            }
        }
    }
    private void complete(Intent intent, GalleryPicker.Outcome determined) {
        // A closing screen records nothing. The verdict stays in the job for attach to replay.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        GalleryPicker.lastOutcome = determined;
        // A cancel closes silently; every other empty result shows a toast.
        if (intent == null && determined != GalleryPicker.Outcome.CANCELED) {
            Toast.makeText(this, new SettingsText(this).get("gallery_failed"),
                    Toast.LENGTH_LONG).show();
        }
        if (intent != null) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
    /**
     * Ends the screen with a toast before any job exists.
     */
    private void give(String message, GalleryPicker.Outcome determined) {
        GalleryPicker.lastOutcome = determined;
        Toast.makeText(this, new SettingsText(this).get(message), Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED);
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK || this.job != null || isFinishing()) {
            return; // while the result is being built, duplicate results must not duplicate work.
        }
        if (resultCode != RESULT_OK) {
            // The system picker was declined; there is nothing to forward.
            complete(null, GalleryPicker.Outcome.CANCELED);
            return;
        }
        // Application context, so the worker never holds this Activity.
        ResultJob next = new ResultJob(getApplicationContext(), data);
        this.job = next;
        // The job holds this screen only through its weak owner.
        next.attach(this);
        next.start();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object preserved = getLastNonConfigurationInstance();
        if (preserved instanceof ResultJob) {
            // The same running result job survived this rotation. Do not open
            // the picker again or start a second job for one result.
            this.job = (ResultJob) preserved;
            this.job.attach(this);
            return;
        }
        // "reading" with no retained job means the running job was lost, for example after the
        // process was rebuilt.
        if (savedInstanceState != null && savedInstanceState.getBoolean("reading")) {
            // A rebuilt screen whose running result job was lost: say so and
            // stop instead of opening the picker again.
            give("gallery_failed", GalleryPicker.Outcome.RESULT_INVALID);
            return;
        }
        // Any other restored screen waits for the pending picker result; launching again would
        // open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        try {
            Intent picker = GalleryPicker.pickIntent(this);
            if (picker == null) {
                give("gallery_missing", GalleryPicker.Outcome.PICKER_MISSING);
                return;
            }
            startActivityForResult(picker, PICK);
        } catch (ActivityNotFoundException cannotOpen) {
            give("gallery_missing", GalleryPicker.Outcome.PICKER_MISSING);
        } catch (RuntimeException cannotOpen) {
            Settings.hookFailedPrivately(GalleryPicker.KEY, "Can't open your gallery app", cannotOpen);
            give("gallery_failed", GalleryPicker.Outcome.LAUNCH_FAILED);
        }
    }
    @Override
    public void onDestroy() {
        ResultJob current = job;
        if (current != null) {
            // Cleared only if it still points here; a replacement screen may already have
            // attached.
            if (current.owner.get() == this) {
                current.owner.clear();
            }
            // A real rotation keeps the ResultJob for the replacement screen;
            // any other destruction cancels it.
            if (!retained && !isChangingConfigurations()) {
                current.cancel();
            }
        }
        super.onDestroy();
    }
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Read by onDestroy, which runs after this during a rotation.
        retained = true;
        if (job != null) {
            // Break the Activity edge immediately; a rotation replacement will
            // attach during creation.
            job.owner.clear();
        }
        return job;
    }
    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // true tells a rebuilt screen that a result was in progress, so it fails instead of
        // reopening the picker.
        out.putBoolean("reading", job != null);
    }
}
