/*
 * Builds a MediaPickerWithFoldersGridAdapter. Its inflater, click handlers and caches come from
 * locators. It starts with no media resources, no cloud items and no selection, while picker
 * state, limits and session come from the caller.
 */
package app.messaging;

import android.content.Context;
import android.view.LayoutInflater;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ComposerViewFactory {
    public ComposerViewFactory() {}

    public static MediaPickerWithFoldersGridAdapter create(Context context, FbUserSession session, PickerDisplayState pickerState, MediaLimits limits, Boolean enabled, Integer maxCount) {
        Preconditions2.checkNonNull(context);
        MediaPickerWithFoldersGridAdapter adapter = new MediaPickerWithFoldersGridAdapter();
        adapter.appContext = context;
        // The same context serves as both the app context and the view context.
        adapter.viewContext = context;
        adapter.inflater = (LayoutInflater) ComponentLocator2.getComponent(context, 131446);
        adapter.mediaLongClickHandler = (MediaLongClickListener) ServiceLocator5.getService(180844);
        adapter.mediaClickHandler = (MediaClickListener) ServiceLocator5.getService(180843);
        adapter.cacheHelper = ServiceLocator8.getLazy(180842);
        adapter.loader = RectFactory.newRect();
        // PlaybackPolicy and GatingConfig receive the adapter while its later fields are still
        // unset.
        adapter.playbackPolicy = new PlaybackPolicy(adapter);
        adapter.gatingConfig = new GatingConfig(adapter);
        adapter.selectedResources = CollectionFactory.newCollection();
        adapter.dataCache = ServiceLocator8.getLazy(82820);
        adapter.mediaResources = ImmutableList.of();
        adapter.cloudItemMap = MapFactory2.newEmptyMap();
        adapter.pickerState = pickerState;
        adapter.mediaLimits = limits;
        // A null maxCount becomes 10000, and 5 stays 5.
        adapter.maxCountValue = maxCount != null ? maxCount.intValue() : 10000;
        // enabled is turned into a primitive through BooleanHelpers, which decides how null is
        // handled.
        adapter.pendingRefresh = BooleanHelpers.toBoolean(enabled);
        adapter.userSession = session;
        // The volatile write orders the adapter's field writes before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return adapter;
    }

    public ComposerViewFactory(int i) {}
}
