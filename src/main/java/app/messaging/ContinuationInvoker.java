/*
 * Serves as the resumable continuation for six different suspend methods, with kind choosing which
 * receiver and method an instance belongs to. When the coroutine machinery resumes it,
 * invokeSuspend goes through stashResult, which saves the resumed value, sets bit 31 of label and
 * hands back the receiver. It then calls the chosen method again with this same object, so that
 * method can continue from the state it saved.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.messaging.encryptedbackups.appjob.InfiniteRetroactiveBackupsStartupJob;
import com.facebook.messaging.search.repository.SearchPersistentStoreSync;
import com.facebook.wearable.common.comms.rtc.hera.video.util.RawVideoFrameDistributor;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceCache;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceDiskCache;

import dalvik.annotation.optimization.NeverInline;

public final class ContinuationInvoker extends ContinuationImpl {
    public final Object receiver;
    /**
     * Resume state: stashResult ORs in bit 31 on every resume and leaves the lower bits as the
     * resumed method set them.
     */
    public int label;
    public Object result;
    public final int kind;

    @NeverInline
    public ContinuationInvoker(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    // Stores the resumed result, marks the continuation as resumed and returns the receiver
    @NeverInline
    public static Object stashResult(Object result, ContinuationInvoker invoker) {
        invoker.result = result;
        invoker.label |= Integer.MIN_VALUE;
        return invoker.receiver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // Values 0 to 4 select a fixed receiver type, and any other kind falls to the disk-cache
        // read; a receiver of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return ((AndroidComposeView) stashResult(arg, this)).FEx(this, null);
            }
            case 1: {
                return ((InfiniteRetroactiveBackupsStartupJob) stashResult(arg, this)).refreshBackupProgress(this);
            }
            case 2: {
                return SearchPersistentStoreSync.sync((SearchPersistentStoreSync) stashResult(arg, this), this);
            }
            case 3: {
                return ((RawVideoFrameDistributor) stashResult(arg, this)).release(this);
            }
            case 4: {
                return ((MetaSubsEntrypointExperienceCache) stashResult(arg, this)).refreshEntries(this);
            }
            default: {
                return ((MetaSubsEntrypointExperienceDiskCache) stashResult(arg, this)).readFromDisk(this);
            }
        }
    }
}
