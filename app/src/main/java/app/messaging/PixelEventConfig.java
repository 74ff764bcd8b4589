package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

/**
 * The pixel event settings of a session: the handlers that pixel events go to, the keys left out of
 * them and the names of the event handlers. PixelEventConfigFactory fills it.
 */
public final class PixelEventConfig {
    public FbUserSession session;
    public Object provider;
    public List handlers;
    public List excludedKeys;
    public List eventHandlers;
}
