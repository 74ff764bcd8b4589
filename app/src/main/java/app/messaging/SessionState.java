package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state that a session listener is given: the user session it belongs to. IdleState3 and
 * NoneState are its stateless variants.
 */
public class SessionState {
    public FbUserSession session;
    public ServiceLocator7 lazyService;
    /** The two session-scoped services SessionHolderFactory gives the state, resolved on first use. */
    public LazyValue primaryService;
    public LazyValue secondaryService;
    /** The thread the state is for, with the spec, color scheme and box MultiModeTask builds it with. */
    public ThreadKey threadKey;
    public SessionSpec spec;
    public MigColorScheme colorScheme;
    public ComponentBox box;
    /** The flag the browser lite callback service is given with the session. */
    public boolean enabled;
    /** The game a game session plays and when it started, in milliseconds. */
    public String gameId;
    public long startTime;
    /** The state the instant game reports, and whether the bridge supports it. */
    public String gameState;
    public boolean supported;
    /** When the AI threading session was last refreshed, by the plugin's clock. */
    public long lastRefreshTime;

    // An ABR session of AbrSessionTracker: reset fills these, its callbacks add to them and
    // publishHeaders turns them into headers.
    public int primaryIndex;
    public int secondaryIndex;
    public List trackNames;
    public String origin;
    public AtomicReference trackSummary;
    public CopyOnWriteArrayList listeners;
    public CopyOnWriteArrayList eventLog;
    public AtomicReference streamError;
    public AbstractMap bweByKey;
    public AtomicReference inbandHeaders;
    public AtomicReference networkType;
    public AtomicReference sessionId;
    public AtomicReference streamId;
}
