package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The state of resolving one content link of an XMA: the link's url, the session and stores
 * that the resolvers read, and, per kind of content (threads, horizon world, moment link,
 * video, post), the decision that its resolver made once (null until it is made).
 */
public final class ContentRefFetchState {

    public String url;
    public FbUserSession userSession;
    public TraceSession3 traceSession;
    public GatekeeperStore gatekeeperStore;
    public GatekeeperStore2 gatekeeperStore2;
    public Object threadsState;
    public Object horizonWeelState;
    public Object momentLinkState;
    public Object videoState;
    public Object postState;
}
