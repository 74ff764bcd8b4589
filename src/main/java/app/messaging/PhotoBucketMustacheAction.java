/*
 * Runs the photo-bucket mustache action. A VIEW_MOMENTS type must pass the isActive check and win
 * a cooldown slot for this thread, message and visit; any other type goes straight through. A
 * passing call records the visit, updates the moments view model for the thread with a
 * branch-specific code, then branches on opt-in. Threads that are not opted in get the
 * photo-bucket NUX bottom sheet on the hosting activity. Opted-in threads open the thread media
 * gallery activity. Both branches resolve the thread key from the decoration's config first.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photobucket.nux.PhotoBucketNuxBottomSheet;
import com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration;
import com.facebook.messaging.sharedcontent.tlccontroller.TlcOpenThreadMediaGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoBucketMustacheAction extends LambdaBase implements Function0 {
    public final MustacheType type;
    public final Function0 isActive;
    public final ViewMomentsCooldown viewMomentsCooldown;
    public final ThreadKey threadKey;
    public final String messageId;
    public final long visitId;
    public final MomentsVisit visit;
    public final boolean isThreadOptedIn;
    public final boolean isJustEnabled;
    public final PhotoBucketMustacheTextDecoration textDecoration;

    public PhotoBucketMustacheAction(final ThreadKey threadKey, final ViewMomentsCooldown viewMomentsCooldown, final PhotoBucketMustacheTextDecoration textDecoration, final MomentsVisit visit, final MustacheType type, final String messageId, final Function0 isActive, final long visitId, final boolean isThreadOptedIn, final boolean isJustEnabled) {
        super(0);
        this.type = type;
        this.isActive = isActive;
        this.viewMomentsCooldown = viewMomentsCooldown;
        this.threadKey = threadKey;
        this.messageId = messageId;
        this.visitId = visitId;
        this.visit = visit;
        this.isThreadOptedIn = isThreadOptedIn;
        this.textDecoration = textDecoration;
        this.isJustEnabled = isJustEnabled;
    }

    @Override
    public Object invoke() {
        // The || short-circuits, so isActive and tryAcquire are evaluated only for VIEW_MOMENTS.
        // tryAcquire runs only after isActive passes, so an inactive mustache never takes a
        // cooldown slot.
        if ((this.type != MustacheType.VIEW_MOMENTS) || (BooleanUtils2.isTrue(this.isActive) && this.viewMomentsCooldown.tryAcquire(this.threadKey, this.messageId, this.visitId))) {
            this.visit.recordVisit(this.type, this.messageId);
            // The updater is fetched from ServiceLocator6 by a numeric id and cast. The
            // not-opted-in path then updates with 39L and the opted-in path with 40L.
            final MomentsViewModelUpdater momentsViewModelUpdater = (MomentsViewModelUpdater) ServiceLocator6.getInstance(164386);
            final MomentsViewModelUpdateArgs forThread = MomentsViewModelUpdateArgs.forThread(this.threadKey);
            if (!this.isThreadOptedIn) {
                MomentsViewModelUpdater.update(forThread, momentsViewModelUpdater, 39L);
                final PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration = this.textDecoration;
                final BottomSheetConfig2 config = photoBucketMustacheTextDecoration.config;
                final ThreadSummary threadSummary = config.threadSummary;
                ThreadKey threadKey;
                // The thread summary's key is used when both the summary and its key are non-null;
                // otherwise the config thread's key is used. If that is also null, nothing is
                // shown.
                if (threadSummary == null || (threadKey = threadSummary.threadKey) == null) {
                    threadKey = config.thread.threadKey;
                }
                if (threadKey != null) {
                    final String launchSource = config.thread.launchSource;
                    Context baseContext = photoBucketMustacheTextDecoration.context;
                    // Walk the wrapper chain to the hosting activity.
                    while (baseContext instanceof ContextWrapper) {
                        // The first FragmentActivity found stops the walk whether or not the sheet
                        // is shown. A context that is not a ContextWrapper, or a chain with no
                        // FragmentActivity, ends the loop with nothing shown.
                        if (baseContext instanceof FragmentActivity) {
                            final FragmentActivity fragmentActivity = (FragmentActivity) baseContext;
                            final FragmentManager fragmentManager = CoroutineErrors.getFragmentManager(fragmentActivity);
                            // The sheet is skipped when the fragment manager has saved its state
                            // or is destroyed, because committing a fragment transaction after
                            // state is saved throws.
                            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                                PhotoBucketNuxBottomSheet.show(fragmentManager, threadKey, launchSource, 5L);
                            }
                            break;
                        }
                        // Each step moves one wrapper inward through getBaseContext, and the
                        // result is null-checked before the next loop test.
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        Preconditions2.checkNotNullResult(baseContext);
                    }
                }
            } else {
                MomentsViewModelUpdater.update(forThread, momentsViewModelUpdater, 40L);
                final PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration2 = this.textDecoration;
                final boolean justEnabled = this.isJustEnabled;
                final BottomSheetConfig2 config2 = photoBucketMustacheTextDecoration2.config;
                final ThreadSummary threadSummary2 = config2.threadSummary;
                ThreadKey threadKey2;
                if (threadSummary2 == null || (threadKey2 = threadSummary2.threadKey) == null) {
                    threadKey2 = config2.thread.threadKey;
                }
                if (threadKey2 != null) {
                    final Context context = photoBucketMustacheTextDecoration2.context;
                    // The gallery is opened through the navigator with an intent built from the
                    // decoration's context, the resolved key, false and the just-enabled flag.
                    ContextUtil.getNavigator().openActivity(context, TlcOpenThreadMediaGalleryActivity.createIntent(context, threadKey2, false, justEnabled));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
