/*
 * Routes media-callback events to one of two targets chosen by a type code. With type 0 the target
 * is treated as a media grid fragment; with any other code it is treated as shared media state.
 * Grid events pass actions to the fragment's listener, dismiss the fragment, or rebuild its filter
 * map and reload its items, while refresh goes only to the shared-media branch. Several callbacks
 * do nothing for either type, and getThreadKey returns null.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

import java.util.AbstractMap;

public final class MediaCallbackAdapter implements MediaCallback {
    /**
     * The target is cast on each event according to type, so an object that does not match the
     * type code causes a ClassCastException at the first handled event.
     */
    public final Object target;
    // 0: target is a MediaGridViewFragment; otherwise a SharedMediaState
    public final int type;

    public MediaCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public ThreadKey getThreadKey() {
        return null;
    }

    @Override
    public void onAction(String str) {
        if (this.type == 0) {
            // For type 0 the action is passed on only when the fragment has a listener; other
            // types ignore it.
            MediaGridListener mediaGridListener = ((MediaGridViewFragment) this.target).listener;
            if (mediaGridListener != null) {
                mediaGridListener.onAction(str);
            }
        }
    }

    @Override
    public void onCancel() {
        // The type 0 target is dismissed through its dialog-fragment base type.
        if (this.type == 0) {
            ((DialogFragmentBase) this.target).dismissFragment();
        }
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onItemsChanged(ImmutableMultimap immutableMultimap, String str) {
        if (this.type == 0) {
            Preconditions2.requireParameter(str);
            MediaGridViewFragment mediaGridViewFragment = (MediaGridViewFragment) this.target;
            // Filter changes are ignored while the fragment is not added.
            if (mediaGridViewFragment.isAdded()) {
                // The filter map is converted to a mutable map, edited, and then assigned back to
                // the fragment.
                AbstractMap filters = MapHelpers.toMutableMap(mediaGridViewFragment.filterMap);
                // An empty multimap removes the filter for that key instead of storing an empty
                // one; for example, an empty multimap for key "type" deletes the "type" entry.
                if (!immutableMultimap.isEmpty()) {
                    filters.put(str, immutableMultimap);
                } else {
                    filters.remove(str);
                }
                mediaGridViewFragment.filterMap = filters;
                // Items reload only when some were already loaded, and the reload receives an
                // ArrayList built from them.
                if (!mediaGridViewFragment.loadedItems.isEmpty()) {
                    MediaGridViewFragment.reloadItems(mediaGridViewFragment, CollectionUtils2.toArrayList(mediaGridViewFragment.loadedItems));
                }
            }
        }
    }

    @Override
    public void onMediaAction(Message message, MediaResource mediaResource) {
        if (this.type == 0) {
            MediaGridViewFragment mediaGridViewFragment = (MediaGridViewFragment) this.target;
            MediaGridListener mediaGridListener = mediaGridViewFragment.listener;
            if (mediaGridListener != null) {
                // The fragment is dismissed only when a listener exists and has received the media
                // action; with no listener it stays open.
                mediaGridListener.onMediaAction(message, mediaResource);
                mediaGridViewFragment.dismissFragment();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh is handled only for the shared-media target, the opposite branch from the other
        // events; event code 111 goes to its pending factory when one is set.
        if (this.type != 0) {
            PendingFactory pendingFactory = ((SharedMediaState) this.target).pendingFactory;
            if (pendingFactory != null) {
                pendingFactory.onEvent(111);
            }
        }
    }

    @Override
    public void onResourceSelected(MediaResource mediaResource) {
    }

    @Override
    public void onRowChanged(MessageRow2 messageRow2, MediaResource mediaResource) {
    }

    @Override
    public boolean shouldHandle(MediaResource mediaResource) {
        return false;
    }
}
