/*
 * Holds one thread row's view and data: the thread key, title and subtitle with their binders,
 * color scheme, avatar loader, action handler, scope, work handle, clock, state holder and user
 * session.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ClearableHolder {
    public MigColorScheme colorScheme;
    public ServiceLocator7 avatarLoader;
    public ActionHandler actionHandler;
    public Dismissable2 subtitleBinder;
    public ThreadKey threadKey;
    public String title;
    public String subtitle;
    public HiddenPetStore titleBinder;

    public CoroutineScope viewState;

    public WorkHandle eventState;

    public View view;

    public Clock3 dataSource;

    public MutableStateFlow extra;

    public FbUserSession userSession;
}
