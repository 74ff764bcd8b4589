package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The core component that CoreModule builds and CoreComponentHolder keeps: the session, context,
 * hosts and settings that CoreModule stores in it.
 */
public final class CoreComponent {
    public int priority;
    public TraceLogger3 traceLogger;
    public FbUserSession userSession;
    public Context context;
    public ActionsMenuConfig actionsMenuConfig;
    public LifecycleOwner lifecycleOwner;
    public FragmentManager fragmentManager;
    public String label;
    public HatchKitContent hatchKitContent;
    public Long optionalId;
    public ActionHolder2 actionHolder;
}
