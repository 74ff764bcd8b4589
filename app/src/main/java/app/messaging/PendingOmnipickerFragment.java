package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/**
 * The omnipicker screen (picking people for a new chat or group) while its selection is pending;
 * its handlers read the user session it was opened for.
 */
public class PendingOmnipickerFragment extends Fragment {
    public FbUserSession fbUserSession;
    /** The handle on the omnipicker's logger; its handlers open it before they log. */
    public LazyProvider4 loggerProvider;
    public String omnipickerSessionId;
    public Context hostContext;
    // The users picked so far; none when the picker opens.
    public ImmutableList selectedUsers = ImmutableList.of();
    // The first thread the current selection already has, and whether a chat can start from it.
    public ThreadSummary latestThread;
    public boolean canStart;
    public boolean groupCreationStarted;
    // The view that held accessibility focus, and the importance the picker had, while it is hidden.
    public View savedViewRef;
    public int savedAccessibilityImportance;
    // Handles on the services the picker's handlers open or load when they first need them.
    public ServiceLocator7 lifecycleHolder;
    public ServiceLocator7 spectraLifecycleHolder;
    public ServiceLocator7 groupCreationLogger;
    public LazyProvider4 groupCreationDependency;
    public LazyProvider4 userCacheLazy;
    public Provider4 groupMrEligibilityChecker;
}
