/*
 * Opens a MediaViewFragment for a thread's shared media. The required arguments are checked first,
 * and the session-scoped payload builder receives the thread key and the items. Viewer options are
 * worked out from the surface type and the thread key. The fragment is then created with or
 * without an item list, configured, shown, and finally given its callback.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class MediaViewLauncher {

	public static final void launchMediaView(
			Context context, FragmentManager fragmentHost, FbUserSession session, CaptionListener captionListener,
			ThreadKey key, ThreadSummary summary, SurfaceType surfaceType,
			SharedMedia media, ImmutableList itemList, String tag, Function1 function,
			int position, boolean viewerOption, boolean withItemList, boolean forceShowActions) {

		Preconditions2.checkNotNullAt((Object) session, 0);
		Preconditions2.checkNotNullAt((Object) context, 1);
		Preconditions2.checkNotNullAt(fragmentHost, 2);
		AppUtils.requireNonNulls(key, itemList, media);
		Preconditions2.checkNotNullReference(surfaceType);

		ColorSchemeProvider2 colorSchemeProvider = ColorSchemeProvider2.getProvider(116182);
		MediaPayloadBuilder builder = (MediaPayloadBuilder) ServiceLocator4.getService(session, 148803);
		builder.setThreadKey(key);
		// The payload builder gets the items in reverse order, while the item-list branch below
		// passes the fragment a copy in the original order.
		ImmutableList reversedItems = itemList.reverse();
		Preconditions2.checkNotNullCollection(reversedItems);
		builder.setItems(reversedItems);

		// The native viewer is used on the thread settings surface, or for interop, AI or
		// broadcast-channel threads.
		boolean shouldUseNativeViewer = ((surfaceType == SurfaceType.THREAD_SETTINGS || key.isInteropThread()
				|| key.isAiOrMetaAi()) || key.isBroadcastChannel());

		// isOffline is false only on the thread settings surface with non-null media items and
		// access granted; the access policy is consulted only when the first two conditions hold.
		// It is passed only in the branch without an item list.
		final boolean isOffline = !(surfaceType == SurfaceType.THREAD_SETTINGS
				&& media.mediaItems != null
				&& ((MediaAccessPolicy) colorSchemeProvider.get()).isMediaAccessible(session, key, media));

		// Picks the flow type from the surface's enum ordinal, so ordinal 2 gives MODE_TERTIARY,
		// ordinal 1 gives MODE_SECONDARY and any other gives MODE_DEFAULT; reordering SurfaceType
		// would change the result.
		Integer flowType = switch (surfaceType.ordinal()) {
			case 2 -> LazyMode.MODE_TERTIARY;
			case 1 -> LazyMode.MODE_SECONDARY;
			default -> LazyMode.MODE_DEFAULT;
		};

		MediaViewFragment fragment = null;
		if (withItemList) {
			ArrayList mutableItems = CollectionFactory.newArrayList(itemList);

			// Actions appear for community or announcement threads, or whenever forceShowActions
			// is set.
			boolean showActions = key.isCommunityOrAnnouncement() || forceShowActions;
			fragment = MediaViewFragment.newInstanceWithItems(null, null, key, media, flowType, mutableItems, position, shouldUseNativeViewer, showActions, viewerOption, false);
		}
		else {
			boolean showReactions = key.isCommunityOrAnnouncement();
			fragment = MediaViewFragment.newInstance(null, key, media, flowType, null, position, false, shouldUseNativeViewer, isOffline, showReactions, viewerOption, false, false, false, false, false);
		}

		fragment.threadSummary = summary;
		fragment.captionListener = captionListener;
		DisplayOptions displayOptions = fragment.displayOptions;
		// Header and footer are turned on for both kinds of fragment, before show is called.
		displayOptions.showHeader = true;
		displayOptions.showFooter = true;

		fragment.show(fragmentHost, tag, true);

		// The callback is set only after show returns.
		fragment.callback = new MediaViewerCallback(session, fragment, key, surfaceType, function);
	}
}
