/*
 * Converts picked media resources into an AnimationEventSnapshot and passes it, with the
 * presenter, to ResultDispatcher for the success callback; errors send the EMPTY snapshot to the
 * error callback instead. The int given to the constructor sets the mode: 0 uses only the first
 * resource's URL, and any other value collects the URL of every resource. An empty list causes no
 * dispatch in either mode, and cancellation is ignored.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaResourceCallback implements MediaResourceListener {
    /**
     * 0 selects single-resource mode; any other value selects multi-resource mode.
     */
    public final int $r8$classId;
    public final ActionCallback successCallback;
    public final ServiceLocator7 sessionSource;
    public final ThreadKeyParam presenter;
    /**
     * May be null, in which case onError does nothing.
     */
    public final ActionCallback errorCallback;

    public MediaResourceCallback(ServiceLocator7 serviceLocator7, ThreadKeyParam threadKeyParam, ActionCallback actionCallback, ActionCallback actionCallback2, int i) {
        this.$r8$classId = i;
        this.successCallback = actionCallback;
        this.presenter = threadKeyParam;
        this.sessionSource = serviceLocator7;
        this.errorCallback = actionCallback2;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onMediaResources(List list) {
        if (this.$r8$classId != 0) {
            Preconditions2.checkNotNullParameter(list);
            if (!list.isEmpty()) {
                // URL strings are appended to the collection returned by copyToMutable, one for
                // each resource in list order.
                AbstractCollection copyToMutable = ListCopier2.copyToMutable(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    copyToMutable.add(MediaUrlResolver.toUrl(((MediaResource) it.next()).uri).toString());
                }
                ViewHelpers.getFutureValue(this.sessionSource);
                ActionCallback actionCallback = this.successCallback;
                AnimationEventSnapshot animationEventSnapshot = AnimationEventSnapshot.EMPTY;
                // The whole collection becomes the single element of the snapshot's list.
                AnimationEventSnapshot result = new AnimationEventSnapshot(Collections.singletonList(copyToMutable));
                ThreadKeyParam threadKeyParam = this.presenter;
                // presenter goes through Preconditions2.checkNotNull before dispatch; the callback
                // does not.
                Preconditions2.checkNotNull(threadKeyParam);
                ResultDispatcher.dispatch(threadKeyParam, result, actionCallback);
            }
        } else if (!list.isEmpty()) {
            // Only list.get(0) is used: three picked images produce one snapshot holding just the
            // first image's wrapped URL.
            String wrapSingle = CoroutineUtils.wrapSingle(MediaUrlResolver.toUrl(((MediaResource) list.get(0)).uri));
            ViewHelpers.getFutureValue(this.sessionSource);
            ActionCallback actionCallback2 = this.successCallback;
            AnimationEventSnapshot animationEventSnapshot2 = AnimationEventSnapshot.EMPTY;
            AnimationEventSnapshot result2 = new AnimationEventSnapshot(Collections.singletonList(wrapSingle));
            ThreadKeyParam threadKeyParam2 = this.presenter;
            Preconditions2.checkNotNull(threadKeyParam2);
            ResultDispatcher.dispatch(threadKeyParam2, result2, actionCallback2);
        }
    }

    @Override
    public void onError(Throwable th) {
        ActionCallback actionCallback = this.errorCallback;
        // Without an error callback the error is dropped.
        if (actionCallback != null) {
            ViewHelpers.getFutureValue(this.sessionSource);
            ThreadKeyParam threadKeyParam = this.presenter;
            Preconditions2.checkNotNull(threadKeyParam);
            // The Throwable is not passed on; the callback receives only the EMPTY snapshot.
            ResultDispatcher.dispatch(threadKeyParam, AnimationEventSnapshot.EMPTY, actionCallback);
        }
    }
}
