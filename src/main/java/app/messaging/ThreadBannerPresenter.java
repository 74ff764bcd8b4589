/*
 * Base class for a thread-view banner that owns a bottom-sheet controller and one coroutine job.
 * Subclasses build the view, bind it and react to visibility. The base class provides
 * startCollecting, which launches at most one job on the main dispatcher while no avatar URI is
 * set, and release, which cancels that job and drops the sheet. The sheet helpers do nothing when
 * sheetController is null, so they become no-ops after release.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public abstract class ThreadBannerPresenter {
    /**
     * Null until a subclass sets it, and null again after release; every sheet method checks it
     * first.
     */
    public BannerSheet sheetController;
    /**
     * The single collection job, replaced on each launch.
     */
    public RunningTask job;
    public Uri avatarUri;
    public Integer state;

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final MailboxThreadSourceKey sourceKey;
    public final FbUserSession userSession;
    public final ComposerEventQueue listener;
    public final boolean isEnabled;
    public final ServiceLocator7 featureProvider;
    public final LazyValue4 valueFlow;

    public ThreadBannerPresenter(Context context, Bundle args, LifecycleOwner lifecycleOwner, FbUserSession userSession, ThreadViewAiBotParamsMetadata aiBotParams, ComposerEventQueue listener, MailboxThreadSourceKey sourceKey) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sourceKey = sourceKey;
        this.userSession = userSession;
        this.listener = listener;
        // The coroutine scope is created lazily in synchronized mode, so the first getValue in
        // startCollecting builds it exactly once.
        this.valueFlow = TaskFactory.createLazy(LazyMode.SYNCHRONIZED, this, 73);
        this.featureProvider = ServiceLocator4.getProvider(userSession, 197122);
        // Enabled only when the aiBotParams flag is set and the args are either missing or do not
        // hold true for the looked-up key. A null bundle therefore never disables the banner.
        this.isEnabled = (args == null || !args.getBoolean(StringTable2.lookupString(467))) && aiBotParams.isAiBotFlag1;
    }

    public abstract FrameLayout createView(ViewGroup container);
    public abstract void bind();
    public abstract void onVisibilityChanged(boolean visible);

    public void onResume() {}

    public void startCollecting() {
        RunningTask currentJob = this.job;
        // A job that is still active blocks a relaunch, so repeated calls while collecting do
        // nothing.
        if (currentJob == null || !currentJob.isActive()) {
            Uri avatarUri = this.avatarUri;
            // Once avatarUri is known, no new job is launched.
            if (avatarUri == null) {
                if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 72340649562937732L)) {
                    RunningTask currentJob2 = this.job;
                    if (currentJob2 != null) {
                        currentJob2.cancel(null);
                    }
                }
                CoroutineScope scope = (CoroutineScope) valueFlow.getValue();
                BackgroundTaskContinuation continuation = new BackgroundTaskContinuation(this, null, 7);
                // Storing the returned job lets later calls check whether it is still active.
                this.job = CoroutineLauncher2.launch(Dispatchers.getMain(), continuation, scope);
            }
        }
    }

    public void dismissSheet(boolean animate) {
        if (this.sheetController != null) {
            // Passes false and the caller's animate choice; showSheet passes true and false
            // instead.
            BannerSheet.update(sheetController, false, animate, false);
        }
    }

    public void showSheet() {
        if (this.sheetController != null) {
            BannerSheet.update(sheetController, true, false, false);
        }
    }

    public void clearState() {
        // Progress is reset only while the sheet is shown; a hidden sheet keeps its value.
        if (this.sheetController != null && sheetController.shown) {
            sheetController.progress = 0;
        }
    }

    public void release() {
        RunningTask currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Dropping the reference turns later dismissSheet, showSheet and clearState calls into
        // no-ops.
        sheetController = null;
    }
}
