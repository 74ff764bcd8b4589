/*
 * Handles taps on a status reply item. isVisible and bind both accept only items whose content is
 * a ContentSubtype with non-null filtered content. bind resolves the activity unless the device
 * has a notch and uses clickInFlight to keep a single click active. It then records a monotonic
 * timestamp and launches a coroutine with an exception handler that does the work. openNoteViewer,
 * driven by a visibility policy, chooses between showing a note screen inside a content view
 * manager and using the note viewer launcher. showLoadingDialog shows a toast through a
 * session-scoped presenter.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.xma.statusreply.ctahandler.StatusReplyClickHandler$onClick$$inlined$CoroutineExceptionHandler$1;
import com.facebook.messaging.msys.thread.xma.statusreply.ctahandler.StatusReplyClickHandler$onClick$1;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.user.model.User;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StatusReplyClickHandler implements ViewModelBinder {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Set when a tap is accepted; while it is set, bind starts no further coroutine.
     */
    public final AtomicBoolean clickInFlight = new AtomicBoolean(false);
    /**
     * When true, a rejected tap cancels the current toast and shows a fresh one; when false, the
     * tap is simply dropped.
     */
    public boolean dialogPending;
    /**
     * Latest toast shown from bind, cancelled before it is replaced.
     */
    public ToastHolder progressDialog;
    public final ServiceLocator7 messageViewerProvider;
    public final ServiceLocator7 threadRepositoryProvider;
    public final ServiceLocator7 noteLauncherProvider;
    public final ServiceLocator7 noteVisibilityProvider;
    public final ServiceLocator7 userProfileProvider;
    public final ServiceLocator7 noteViewerLauncherProvider;
    public final ServiceLocator7 mediaProvider;
    public final ServiceLocator7 typingIndicatorProvider;
    public final ServiceLocator7 timeProviderProvider;

    /**
     * Looks up the presenter from the handler's session on each call and returns the holder so the
     * caller can cancel it later.
     */
    public static final ToastHolder showLoadingDialog(Context context, StatusReplyClickHandler handler, int resId) {
        return ((ToastPresenter) ServiceLocator4.getService(handler.userSession, 114780)).show(context, new ToastMessage(resId));
    }

    public static final void openNoteViewer(View view, FragmentActivity activity, ContentViewManager2 contentViewManager, StatusReplyClickHandler handler, Note note, GhostSeenTracker ghostSeenTracker, User myUser, boolean useLightbox) {
        NoteViewerLauncher launcher;
        NoteViewerCallback callback;

        EntryOrigin origin = EntryOrigin.THREAD_VIEW_XMA_REPLY;

        // The own-or-shared note state is passed as one boolean. When the policy declines the
        // viewer, the note is shown inside contentViewManager instead, and with no manager, or one
        // that cannot show, nothing happens.
        if (!((StatusPolicy) ServiceLocator7.get(handler.noteVisibilityProvider)).shouldOpenNoteViewer(handler.userSession, note.isOwnNote || note.isSharedNote)) {
            if (contentViewManager == null) return;
            if (!contentViewManager.canShow()) return;

            BaseFragment4 destination;
            String message;
            // Lightbox shows a consumption fragment for the note paired with myUser; otherwise a
            // viewer screen is built for this thread's key with a fresh data model.
            if (useLightbox) {
                destination = NoteConsumptionFragment.newInstance(null, new NoteWithUserInfo(note, myUser), null, false);
                message = StringTable4.getString(97);
            } else {
                NoteViewerDataModel nvdm = new NoteViewerDataModel(null, origin, null, NavigationTrigger.create("StatusReplyClickHandler"), IconSpec.NONE, 0, false);
                destination = NoteViewerScreen.newInstance(handler.threadKey, note, nvdm, myUser, null, false);
                message = StringTable4.getString(96);
            }

            contentViewManager.show(destination, LazyMode.DEFAULT, message);
            return;
        }

        launcher = (NoteViewerLauncher) ServiceLocator7.get(handler.noteViewerLauncherProvider);

        FragmentManager fragmentHost = activity.getSupportFragmentManager();
        // Without a content view manager the launcher gets no callback.
        if (contentViewManager == null) {
            callback = null;
        } else {
            callback = new NoteViewerCallback(1, view, activity, contentViewManager, handler);
        }
        NoteViewerDataModel noteViewerDataModel = null;
        // Lightbox mode gives the launcher a null data model, while the in-place screen path above
        // always builds one.
        if (!useLightbox) {
            noteViewerDataModel = new NoteViewerDataModel(null, origin, null, NavigationTrigger.create("StatusReplyClickHandler"), IconSpec.NONE, 0, false);
        }

        NoteViewerListener listener = new NoteViewerListener(1, origin, handler, view);
        launcher.launch(fragmentHost, origin, null, handler.threadKey, note, noteViewerDataModel, ghostSeenTracker, myUser, listener, null, null, callback);
    }

    public StatusReplyClickHandler(FbUserSession session, ThreadKey key) {
        this.userSession = session;
        this.threadKey = key;
        ServiceLocator7 provider = ServiceLocator8.lazy(82518);
        this.messageViewerProvider = provider;
        this.threadRepositoryProvider = ProviderFactory2.create(197313);
        this.noteLauncherProvider = ProviderFactory2.create(131270);
        this.noteVisibilityProvider = ServiceLocator8.lazy(82393);
        this.userProfileProvider = ServiceLocator8.lazy(131650);
        this.noteViewerLauncherProvider = ServiceLocator8.lazy(114963);
        this.mediaProvider = ServiceLocator8.lazy(116249);
        this.typingIndicatorProvider = ProviderFactory2.create(83702);
        this.timeProviderProvider = ServiceLocator8.lazy(164145);
    }

    @Override
    public int getCount(ComponentContextRef dataItem) {
        return 0;
    }

    @Override
    public boolean isVisible(ComponentContextRef dataItem) {
        NullChecks.checkParameter(dataItem, 0);

        // Visible only when content is a ContentSubtype whose filtered content is non-null; bind
        // applies the same tests before acting.
        MessageThreadInfo message = ((FilterItemInput) dataItem).content;
        if (!(message instanceof ContentSubtype)) return false;
        AdminMessageGroup dataModel = (AdminMessageGroup) message;
        if (dataModel == null) return false;
        return dataModel.getContent(DefaultFilter2.INSTANCE) != null;
    }

    @Override
    public void bind(Context context, View view, ComponentContextRef dataItem) {
        boolean checked = RuntimeHelpers.checkBoth(context, view);
        NullChecks.checkItemNotNull(dataItem);

        MessageThreadInfo message = ((FilterItemInput) dataItem).content;
        if (!(message instanceof ContentSubtype)) return;
        AdminMessageGroup dataModel = (AdminMessageGroup) message;
        if (dataModel == null) return;

        // Assumes the filtered content is StatusReplyContent; anything else throws
        // ClassCastException.
        StatusReplyContent contentUnit = (StatusReplyContent) dataModel.getContent(DefaultFilter2.INSTANCE);
        if (contentUnit == null) return;

        // On notched devices no activity is looked up and null is passed on; otherwise a missing
        // FragmentActivity ends the tap before clickInFlight is touched.
        boolean supportsNotch = NotchDetector.hasNotch(context);

        FragmentActivity activity;
        if (supportsNotch) {
            activity = null;
        } else {
            activity = InternalHelpers.getFragmentActivity(context);
            if (activity == null) return;
        }

        // Only one click is handled at a time; further taps replace the loading toast.
        if (!this.clickInFlight.compareAndSet(false, checked)) {
            if (this.dialogPending) {
                ToastHolder toastHolder = this.progressDialog;
                if (toastHolder != null) {
                    toastHolder.toast.cancel();
                }
                // Storing the new holder lets the next rejected tap cancel this toast.
                this.progressDialog = showLoadingDialog(context, this, 2132037623);
            }
            return;
        }

        // The timestamp is taken at tap time, before the coroutine starts, and passed into it.
        long clickTimestamp = ComposerAnalytics.getClock((ComposerAnalytics) ServiceLocator7.get(this.timeProviderProvider)).currentMonotonicTimestamp();
        CoroutineContext.Key key = CoroutineExceptionHandler.Key;
        // The exception handler is given this handler, so coroutine failures are reported back to
        // it.
        StatusReplyClickHandler$onClick$$inlined$CoroutineExceptionHandler$1 exHandler = new StatusReplyClickHandler$onClick$$inlined$CoroutineExceptionHandler$1(key, this);
        ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
        JobScope scope = JobScopeFactory.create(DispatcherFactory.get(false));
        CoroutineLauncher2.launch(exHandler, new StatusReplyClickHandler$onClick$1(context, view, activity, contentViewManager, this, contentUnit, null, clickTimestamp, supportsNotch), scope);
    }
}
