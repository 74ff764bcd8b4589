/*
 * Starts a font load for the asset of every loaded item. It combines the resulting futures with
 * FutureCallbacks.allOf and attaches a ResultDispatcher2 on the controller's executor. That
 * dispatcher receives the presenter, the list and the controller once the combined future settles.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.List;

public final class ArtPrefetcher implements ArtListCallback2 {
    public final ArtFontController controller;
    public final FbUserSession session;
    public final ItemsListener presenter;

    public ArtPrefetcher(FbUserSession fbUserSession, ItemsListener itemsListener, ArtFontController fontController) {
        this.controller = fontController;
        this.session = fbUserSession;
        this.presenter = itemsListener;
    }

    @Override
    public void onItemsLoaded(List list) {
        AbstractCollection futures = CollectionFactory.newList();
        // Every element is cast to FontState, so the list must hold only FontState items.
        for (FontState fontState : (List<FontState>) list) {
            futures.add(((FontAssetLoader) ServiceLocator7.resolveService(controller.fontLoaderProvider))
                            .loadFont(session, fontState.asset));
        }
        FutureCallbacks.addCallback(controller.executor, new ResultDispatcher2(13, presenter, list, controller), FutureCallbacks.allOf(futures));
    }
}
