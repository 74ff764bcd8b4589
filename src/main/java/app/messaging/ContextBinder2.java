/*
 * Binds the view with a fixed resource id and stores the session, a context taken from the parent
 * ViewGroup, the messaging scheduler provider and two providers looked up by key. It defines no
 * behavior of its own, so callers use the public final fields directly.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class ContextBinder2 extends BaseMontageItemView {
    public final Context context;
    public final ServiceLocator7 scheduler;
    public final ServiceLocator7 cacheProvider;
    public final FbUserSession userSession;
    public final ServiceLocator7 stringProvider;

    public ContextBinder2(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b00bb);
        this.userSession = userSession;
        this.context = viewGroup.getContext();
        this.scheduler = ThreadViewHelper.getMessagingProvider();
        this.stringProvider = ServiceLocator8.provide(147819);
        this.cacheProvider = ProviderFactory2.provide(147683);
    }
}
