/*
 * Binds the view with a fixed resource id and keeps the session and the messaging scheduler
 * provider; it adds no behavior beyond its base class.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class SchedulerBinder extends BaseMontageItemView {
    public final FbUserSession userSession;
    public final ServiceLocator7 scheduler;

    public SchedulerBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b013c);
        this.userSession = userSession;
        this.scheduler = ThreadViewHelper.getMessagingProvider();
    }
}
