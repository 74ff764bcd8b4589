/*
 * Binds the view with a fixed resource id and keeps the session, the ring surface and two
 * providers looked up by key; it adds no behavior, so these are reached through its public fields.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class ProviderBinder extends BaseMontageItemView {
    public final ServiceLocator7 firstProvider;
    public final ServiceLocator7 secondProvider;
    public final FbUserSession userSession;
    public final StoryRingSurface viewModel;

    public ProviderBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder, StoryRingSurface storyRingSurface) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b1007);
        this.userSession = userSession;
        this.viewModel = storyRingSurface;

        this.firstProvider = ServiceLocator8.provide(82401);
        this.secondProvider = ServiceLocator8.provide(147846);
    }
}
