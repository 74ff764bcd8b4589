/*
 * Serves the media viewer menu for a grid fragment: every capability query answers false, while
 * download-all, ellipsis, forward and share do real work. Each active handler reads state from the
 * primary fragment (thread key, media items, message, listener) and fails through the shared
 * exception helpers when required state is missing. The secondary fragment is only passed along to
 * the download and share helpers. Download picks its path by whether the thread is encrypted-like,
 * and share picks its path by whether the share helper accepts any item.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MediaGridMenuCallbacks implements MediaViewerActionListener {
    public final MediaGridViewFragment fragment;
    /**
     * Only passed through to the download helpers, the share callback factory and shareItems.
     */
    public final MediaGridViewFragment secondaryFragment;

    public MediaGridMenuCallbacks(MediaGridViewFragment mediaGridViewFragment, MediaGridViewFragment mediaGridViewFragment2) {
        this.fragment = mediaGridViewFragment;
        this.secondaryFragment = mediaGridViewFragment2;
    }

    @Override
    public boolean canCopyLink() {
        return false;
    }

    @Override
    public boolean canDelete() {
        return false;
    }

    @Override
    public boolean canEdit() {
        return false;
    }

    @Override
    public boolean canHide() {
        return false;
    }

    @Override
    public boolean canPin() {
        return false;
    }

    @Override
    public boolean canReport() {
        return false;
    }

    @Override
    public boolean canSave() {
        return false;
    }

    @Override
    public boolean canSelectAll() {
        return false;
    }

    /**
     * Returns false without running the supplied function.
     */
    @Override
    public boolean onConfirm(Function0 function0, int i) {
        return false;
    }

    @Override
    public boolean onDownloadAll() {
        MediaGridViewFragment mediaGridViewFragment = this.fragment;
        List items = MediaGridViewFragment.getItems(mediaGridViewFragment, true);
        AbstractCollection abstractCollection = mediaGridViewFragment.mediaMessageItems;
        // Both failure branches fall through to the throw at the end of the method, so a missing
        // item list or thread key never returns normally.
        if (abstractCollection == null) {
            Preconditions2.throwUninitialized("mediaMessageItems");
        } else {
            // z compares the full item count with the count returned by getItems using notEqual;
            // for example, 10 stored items and 3 returned ones make it true, while 10 and 10 make
            // it false. The same value goes to both the callback object and the download helper.
            boolean z = IteratorUtil.notEqual(abstractCollection.size(), items.size());
            ThreadKey threadKey = mediaGridViewFragment.threadKey;
            if (threadKey != null) {
                // Encrypted-like threads take the encrypted download path, whose PreviewUpdate
                // callback also receives the item list; other threads take the plain path, whose
                // callback gets no item list.
                if (threadKey.isEncryptedLike()) {
                    MediaGridViewFragment.downloadEncryptedItems(mediaGridViewFragment, this.secondaryFragment, new PreviewUpdate(2, items, mediaGridViewFragment, z), z, true);
                } else {
                    MediaGridViewFragment.downloadItems(mediaGridViewFragment, this.secondaryFragment, new GridDownloadCallback(2, mediaGridViewFragment, z), z, true);
                }
                // Returns true once either download path has started.
                return true;
            }
            DrawableFactory.throwMissingThreadKey();
        }
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public boolean onEllipsisClicked() {
        // Returns true whether or not a listener exists; the "ellipsis" action is reported only
        // when a listener is set.
        MediaGridListener mediaGridListener = this.fragment.listener;
        if (mediaGridListener != null) {
            mediaGridListener.onAction("ellipsis");
            return true;
        }
        return true;
    }

    @Override
    public boolean onForward() {
        // The context is required before the thread key is checked, so a fragment that is not
        // attached fails here first.
        Context requireContext = this.fragment.requireContext();
        MediaGridViewFragment mediaGridViewFragment = this.fragment;
        ThreadKey threadKey = mediaGridViewFragment.threadKey;
        if (threadKey == null) {
            DrawableFactory.throwMissingThreadKey();
        } else {
            ForwardHelper forwardHelper = new ForwardHelper(requireContext, threadKey);
            // A missing forward host fails through failUninitialized and the final throw, while a
            // missing message returns false without forwarding.
            if (mediaGridViewFragment.forwardHost != null) {
                Message message = mediaGridViewFragment.message;
                if (message == null) {
                    return false;
                }
                ((ForwardLauncher) LazyProvider4.get(forwardHelper.launcherProvider)).forward(forwardHelper.forwardContext, null, message, NavigationTrigger.create(ContactInfo.MESSENGER_BROADCAST_FLOW_FROM_MESSENGER, "media_viewer_grid_view"), false);
                return true;
            }
            CoroutineErrors.failUninitialized();
        }
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public boolean onSelect(int i) {
        return false;
    }

    @Override
    public boolean onShare() {
        MediaGridViewFragment mediaGridViewFragment = this.fragment;
        LazyValue shareHelperLazy = mediaGridViewFragment.shareHelper;
        // The share helper is taken from the lazy value before the null checks, so it is resolved
        // even when the method then throws.
        BaseSessionHolder baseSessionHolder = (BaseSessionHolder) shareHelperLazy.getValue();
        ThreadKey threadKey = mediaGridViewFragment.threadKey;
        String str = null;
        if (threadKey == null) {
            Preconditions2.throwUninitialized("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        ArrayList arrayList = mediaGridViewFragment.mediaMessageItems;
        if (arrayList == null) {
            Preconditions2.throwUninitialized("mediaMessageItems");
            throw ExceptionFactory.createAndThrow();
        }
        // Use the share helper if it supports any item, otherwise the default share flow
        boolean shareable = false;
        // For a non-null ArrayList the instanceof test always holds, so the scan runs only when
        // the list is non-empty; an empty list leaves shareable false and takes the default flow.
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // The scan stops at the first item the helper accepts; with three items where only
                // the second is accepted, the third is never checked.
                if (baseSessionHolder.canShare(threadKey, (MediaMessageItem) it.next())) {
                    shareable = true;
                    break;
                }
            }
        }
        if (shareable) {
            BaseSessionHolder shareHolder = (BaseSessionHolder) shareHelperLazy.getValue();
            Context requireContext = mediaGridViewFragment.requireContext();
            ThreadKey threadKey2 = mediaGridViewFragment.threadKey;
            if (threadKey2 == null) {
                Preconditions2.throwUninitialized("threadKey");
                throw ExceptionFactory.createAndThrow();
            }
            Message message = mediaGridViewFragment.message;
            if (message != null) {
                // The message id is passed when a message is set, and null otherwise.
                str = message.messageId;
            }
            shareHolder.share(requireContext, ShareSheetStyle.CARD_STACK, threadKey2, str, ShareCallbackFactory.create(this.secondaryFragment, mediaGridViewFragment, 61));
        } else {
            MediaGridViewFragment.shareItems(mediaGridViewFragment, this.secondaryFragment);
        }
        // Both branches return true; the "share" action reaches the listener only when one is set,
        // and only after the share has started.
        MediaGridListener mediaGridListener = mediaGridViewFragment.listener;
        if (mediaGridListener != null) {
            mediaGridListener.onAction("share");
            return true;
        }
        return true;
    }

    @Override
    public void onItemRemoved(int i) {
    }

    @Override
    public void onItemSelected(int i) {
    }

    @Override
    public void onMenuDismissed() {
    }
}
