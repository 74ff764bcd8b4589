/*
 * Bundles one Message with a User, a ThreadSummary, a Context, a session, a ProfileHolder, a
 * ThreadFolder, a ContextualProfileClickImplementation, a FragmentManager, a GatekeeperStore, a
 * GatekeeperStore2 and a TraceSession3; it has no methods, so all its state comes from callers.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.contextualprofile.contextualprofileimplementation.ContextualProfileClickImplementation;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;

public final class MessageContextState {
    public FragmentManager helper;
    public FbUserSession userSession;
    public GatekeeperStore2 renderer;
    public Message message;
    public ProfileHolder handler;
    public GatekeeperStore model;
    public TraceSession3 viewBinder;
    public ThreadFolder callbacks;
    public Context context;
    public User user;
    public ThreadSummary thread;
    /**
     * The payload is declared as Object, so any reader must cast it, and a mismatched cast throws
     * ClassCastException at runtime.
     */
    public Object payload;
    public ContextualProfileClickImplementation clickHandler;
}
