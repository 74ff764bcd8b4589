/*
 * The thread view's messages fragment: the thread it shows (its summary holder), and the input
 * (composer) and output (message list) sides of the view, set once the view is created.
 */
package app.messaging;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import kotlin.Lazy;

public class ThreadState6 extends Fragment {
    public final ThreadSummaryHolder summaryHolder = new ThreadSummaryHolder();
    public ThreadInput threadInput;
    public ThreadOutput threadOutput;
    // The session the thread view runs under; callers check it is set before they use it.
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public Capabilities capabilities;
    public ComposeFragment composeFragment;
    public ItemBuffer eventBus;
    // The view that focus moving into counts as entering the thread view.
    public ViewGroup focusContainer;
    // Handles on the services the thread view resolves when it first needs them.
    public Lazy lazyViewFactory;
    public ServiceLocator7 lazyGate;
    public ServiceLocator7 lazyMessageFlag;
    public ServiceLocator7 lazyEventLogger;
    public ServiceLocator7 lazyEphemeralLogger;
    public ServiceLocator7 vpsControllerProvider;
    public ServiceLocator7 lazyPhotoLoader;
    public ServiceLocator7 lazyViewerLauncher;
    public ServiceLocator7 lazyAgentTracker;
    public ServiceLocator7 lazyReplyResolver;
    public LazyProvider4 cacheProvider;
    // Inline videos waiting to autoplay, in order; the debouncer runs after delayMs and takes the first.
    public SortedSet autoplayQueue;
    public DelayedRunner delayedRunner;
    public long delayMs;
    public Message currentAutoplayMessage;
    public Message fullScreenMessage;
    // Server ids of the messages whose players are playing.
    public final Set playingMessageIds = new HashSet();
    public final Set activeVideoStates = new HashSet();
    // The video attachments on screen, which leaving the thread view takes out of full screen.
    public final List attachments = new ArrayList();
    // Set once loading the thread has ended, failed or not.
    public boolean isLoaded;

    public static ThreadSummaryHolder getSummaryHolder(ThreadState6 fragment) {
        return fragment.summaryHolder;
    }

    public static List getAttachmentList(ThreadState6 fragment) {
        return fragment.attachments;
    }
}
