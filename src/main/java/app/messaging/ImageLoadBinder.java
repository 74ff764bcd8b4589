/*
 * Holds the state that ImageLoadListener4 reads and writes while a story background loads: the
 * page to draw, the story id used for logging, an error sink and a cancel flag.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class ImageLoadBinder extends BaseMontageItemView {
    public final FbUserSession userSession;
    public final ImageLoadListener4 imageListener;
    /**
     * Set by the listener when an image starts; after that, ready callbacks return without
     * drawing.
     */
    public boolean cancelled;
    public final StoryNavigator navigator;
    public PageModel page;
    public ErrorSink errorSink;
    public String storyId;

    public ImageLoadBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder, StoryNavigator navigator) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b0a6a);
        this.userSession = userSession;

        ServiceLocator7 provider = ServiceLocator4.provide(userSession, 149219);
        // The listener is built with this binder, so it sees the binder's fields as they change
        // after construction.
        this.imageListener = new ImageLoadListener4(provider, this);

        this.navigator = navigator;
    }
}
